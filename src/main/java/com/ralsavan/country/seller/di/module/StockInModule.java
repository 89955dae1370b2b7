/*
 * Serves one screen graph with two view and presenter pairs. The stock-in and stock-out views
 * given to the constructor are returned unchanged, and each contract's presenter interface is
 * bound to its injected concrete presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockInContract;
import com.ralsavan.country.seller.constract.StockOutContract;
import com.ralsavan.country.seller.presentation.presenter.StockInPresenter;
import com.ralsavan.country.seller.presentation.presenter.StockOutPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StockInModule {
    private StockInContract.View view;
    private StockOutContract.View view2;

    /**
     * Argument order decides the binding. The first view answers StockInContract.View and the
     * second answers StockOutContract.View. Both are kept for the module's lifetime.
     */
    public StockInModule(StockInContract.View view, StockOutContract.View view2) {
        this.view = view;
        this.view2 = view2;
    }

    @Provides
    StockInContract.View provideView() {
        return view;
    }
    @Provides
    StockOutContract.View provideView2() {
        return view2;
    }

    @Provides
    StockInContract.Presenter providePresenter(StockInPresenter presenter) {
        return presenter;
    }
    @Provides
    StockOutContract.Presenter providePresenter2(StockOutPresenter presenter) {
        return presenter;
    }

}
