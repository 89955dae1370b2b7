/*
 * Wires the category search screen: the SearchCategoryContact.View given at construction,
 * SearchRmDsImpl as ISearchInfoDataSource, SearchRepImpl as ISearchReposity, and
 * SearchCategoryPresenter as the contract's Presenter. Each provider method returns its argument
 * unchanged, so building the concrete objects happens elsewhere in the graph.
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
public class ProductsListModule {

    /**
     * Returned as-is by provideView.
     */
    private SearchCategoryContact.View view;

    public ProductsListModule(SearchCategoryContact.View view) {
        this.view = view;
    }

    @Provides
    SearchCategoryContact.View provideView() {
        return view;
    }

    /**
     * Binds the SearchRmDsImpl data source to its interface type.
     */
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
