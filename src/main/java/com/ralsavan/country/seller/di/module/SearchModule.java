/*
 * Dagger module for category search. It exposes the SearchCategoryContact view passed to its
 * constructor and binds three interfaces to concrete classes: the search data source to
 * SearchRmDsImpl, the search repository to SearchRepImpl, and the presenter contract to
 * SearchCategoryPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.data.repository.ISearchReposity;
import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SearchRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.SearchRepImpl;
import com.ralsavan.country.seller.presentation.presenter.SearchCategoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    /**
     * Held from construction and returned unchanged by provideView, so the graph receives exactly
     * the view instance that built this module.
     */
    private SearchCategoryContact.View view;


    public SearchModule(SearchCategoryContact.View view) {
        this.view = view;
    }

    @Provides
    SearchCategoryContact.View provideView() {
        return view;
    }

    @Provides
    ISearchInfoDataSource provideCatDs(SearchRmDsImpl rmDs) {
        return rmDs;
    }

    @Provides
    ISearchReposity provideCatRepo(SearchRepImpl rep) {
        return rep;
    }

    @Provides
    SearchCategoryContact.Presenter providePresenter(SearchCategoryPresenter presenter) {
        return presenter;
    }
}
