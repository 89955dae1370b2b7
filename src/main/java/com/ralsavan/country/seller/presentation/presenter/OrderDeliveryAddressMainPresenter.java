/*
 * Presenter for the screen behind OrderDeliveryAddressMainContract. It keeps the context and view
 * in BasePresenter, and every lifecycle callback does nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.OrderDeliveryAddressMainContract;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

/**
 * Presenter of the delivery address host screen. The screen only switches between its address
 * fragments (list, add, edit, pickup places), which load their own data, so there is nothing to
 * load here.
 */
public class OrderDeliveryAddressMainPresenter extends BasePresenter<OrderDeliveryAddressMainContract.View> implements OrderDeliveryAddressMainContract.Presenter {

    public OrderDeliveryAddressMainPresenter(Context context, OrderDeliveryAddressMainContract.View view) {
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
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
