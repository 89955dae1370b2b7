package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the DAO and repository interfaces to their concrete classes, which the graph builds
 * itself.
 */
@Module
public class ToDoDataModule {
    @Provides
    IToDoListDao provideToDoDao(ToDoListDao toDoDao) {
        return toDoDao;
    }

    @Provides
    IToDoReposity provideToDoRepo(ToDoRepImpl toDoRep) {
        return toDoRep;
    }
}
