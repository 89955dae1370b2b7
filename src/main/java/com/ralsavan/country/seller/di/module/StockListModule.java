/*
 * Serves a screen with two contracts, the stock list and the goods list from the shop. The two
 * views passed in are returned unchanged, and each presenter interface is bound to its injected
 * concrete presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.StockListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StockListModule {
    private StockListContract.View view;
    private GoodListFromMyShopContact.View view2;

    /**
     * Argument order decides the binding. The first view answers StockListContract.View and the
     * second answers GoodListFromMyShopContact.View.
     */
    public StockListModule(StockListContract.View view, GoodListFromMyShopContact.View View2) {
        this.view = view;
        this.view2 = View2;
    }

    @Provides
    StockListContract.View provideView() {
        return view;
    }
    @Provides
    GoodListFromMyShopContact.View provideView2() {
        return view2;
    }

    @Provides
    StockListContract.Presenter providePresenter(StockListPresenter presenter) {
        return presenter;
    }
    @Provides
    GoodListFromMyShopContact.Presenter providePresenter2(GoodlistFromMyShopPresenter presenter) {
        return presenter;
    }

}
