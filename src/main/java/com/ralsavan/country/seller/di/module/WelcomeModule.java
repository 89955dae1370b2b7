package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;
import com.ralsavan.country.seller.presentation.presenter.WelcomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WelcomeModule {

    /**
     * Set only by the constructor and returned by provideWelcomeConstractView; the module keeps no
     * other state.
     */
    private WelcomeContract.View view;

    public WelcomeModule(WelcomeContract.View view) {
        this.view = view;
    }


    @Provides
    WelcomeContract.View provideWelcomeConstractView() {
        return view;
    }


    @Provides
    WelcomeContract.Presenter provideWelcomeConstractPresenter(WelcomePresenter presenter) {
        return presenter;
    }

    @Provides
    IToDoListDao provideToDoDao(ToDoListDao toDoDao) {
        return toDoDao;
    }

    @Provides
    IToDoReposity provideToDoRep(ToDoRepImpl toDoRep) {
        return toDoRep;
    }

    @Provides
    IFunctionListDao provideFunctionDao(FunctionListDao toDoDao) {
        return toDoDao;
    }

    @Provides
    IFunctionsReposity provideFunctionRep(FunctionRepImpl toDoRep) {
        return toDoRep;
    }

}
