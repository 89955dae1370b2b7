/*
 * Dagger module for the category selection screen: it holds the view given at construction and
 * binds each category contract interface (DAO, data source, repository, presenter) to the concrete
 * object Dagger passes in, returning that same argument unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCategoryContract;
import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.db.dao.CategoryDao;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl;
import com.ralsavan.country.seller.presentation.presenter.SelectCategoryPresenter;

import dagger.Provides;

@dagger.Module
public class SelectCategoryModule {

    /**
     * Set once by the constructor and handed out by provideView; the module performs no null check
     * on it.
     */
    private SelectCategoryContract.View view;

    public SelectCategoryModule(SelectCategoryContract.View view){
        this.view = view;
    }

    @Provides
    SelectCategoryContract.View provideView(){
        return this.view;
    }

    /**
     * The parameter is returned as is, so a request for ICategoryDao receives whatever CategoryDao
     * Dagger supplied for this call.
     */
    @Provides
    ICategoryDao provideCatDao(CategoryDao dao){
        return dao;
    }

    @Provides
    ICategoryDataSource provideCatDs(CategoryRmDsImpl rmDs){
        return rmDs;
    }

    @Provides
    ICategoryReposity provideCatRepo(CategoryRepImpl rep){
        return rep;
    }

    @Provides
    SelectCategoryContract.Presenter providePresenter(SelectCategoryPresenter presenter){
        return presenter;
    }
}
