/*
 * Extends IBasePresenter with hooks named like an activity's lifecycle callbacks, including
 * saved-state Bundles, and a network-gated task runner.
 */
package com.ralsavan.country.seller.framework.presenter;

import android.os.Bundle;

import com.ralsavan.country.seller.framework.view.base.IBaseView;

public interface IBaseStatePresenter<V extends IBaseView> extends IBasePresenter<V> {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onStop();
    void onDestroy();
    void onSaveInstanceState(Bundle outState);

    void postRunnableWithNetworkCheck(Runnable task);
}
