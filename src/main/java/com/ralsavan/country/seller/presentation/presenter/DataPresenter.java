/*
 * Presenter for the screen behind DataFragmentContract. Construction passes the context and view
 * to BasePresenter, and every lifecycle callback is empty. applicationUseCase is filled by field
 * injection after the constructor returns.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the data (report) tab. The tab's tiles open the report screen themselves; the tab
 * only uses the inherited network check (postRunnableWithNetworkCheck), so every lifecycle step
 * is empty.
 */
@PerActivity
public class DataPresenter extends BasePresenter<DataFragmentContract.View> implements DataFragmentContract.Presenter {

    /**
     * Field-injected, so it is still null while the constructor runs and can be used only after
     * injection has finished.
     */
    @Inject
    ApplicationUseCase applicationUseCase;

    @Inject
    public DataPresenter(@ActivityContext Context context, DataFragmentContract.View view) {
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
