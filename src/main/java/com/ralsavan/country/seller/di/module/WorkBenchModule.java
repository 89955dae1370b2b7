/*
 * Declares the work-bench bindings for Dagger. One method returns the view given to the
 * constructor, and the others return their parameter unchanged, mapping each DAO, repository and
 * presenter interface to its concrete class. Because the view comes only through the constructor,
 * a WorkBenchModule must be built with the view before the graph that uses it.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;
import com.ralsavan.country.seller.presentation.presenter.WorkBenchPresenter;

import dagger.Provides;

@dagger.Module
public class WorkBenchModule {
    /**
     * Assigned only in the constructor, so provideWorkBenchContractView returns this same
     * reference on every call.
     */
    private WorkBenchContract.View view;

    public WorkBenchModule(WorkBenchContract.View view){
        this.view = view;
    }

    @Provides
    WorkBenchContract.View provideWorkBenchContractView(){
        return view;
    }

    @Provides
    IFunctionListDao provideFuncDao(FunctionListDao dao){
        return dao;
    }

    @Provides
    IFunctionsReposity provideFuncRepo(FunctionRepImpl rep){
        return rep;
    }

    @Provides
    IToDoListDao provideToDoDao(ToDoListDao dao){
        return dao;
    }

    @Provides
    IToDoReposity provideToDoRepo(ToDoRepImpl rep){
        return rep;
    }

    @Provides
    WorkBenchContract.Presenter provideWorkBenchContractPresenter(WorkBenchPresenter presenter){
        return presenter;
    }
}
