/*
 * Presenter for the buy-demand manager screen, built by constructor injection from an activity
 * context and its contract view. Its lifecycle callbacks and order-count hook do no work, and back
 * presses are never intercepted.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class BuyDemandPresenter extends BasePresenter<BuyDemandManagerMainContract.View> implements BuyDemandManagerMainContract.Presenter {


    private static final String TAG = "BuyDemandPresenter";
    private List<BaseAdapterItem> initBaseItems;
    private List<OrderCatModel> initCatModels;

    /**
     * The constructor only hands context and view to BasePresenter;
     * BuyDemandPresenter_MembersInjector then sets the view again through setView after
     * construction.
     */
    @Inject
    public BuyDemandPresenter(@ActivityContext Context context, BuyDemandManagerMainContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean onBackPressedIntercept() {
        // Returning false tells the caller this presenter never consumes the back press.
        return false;
    }

    @Override
    public void onUpdateOrderCatCount(final OrderListAllStateCountModel stateCountModel) {

    }
}
