/*
 * Presenter for the screen behind MessageContract. It holds the injected context and view through
 * BasePresenter and reacts to no lifecycle callback.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.MessageContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the message list page; its contract has nothing beyond the lifecycle.
 */
public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    /**
     * Takes the context bound under the ActivityContext qualifier, plus the view, and passes both
     * to BasePresenter.
     */
    @Inject
    public MessagePresenter(@ActivityContext Context context, MessageContract.View view) {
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
