/*
 * Presenter for the screen behind MailBoxContract. It holds only the context and view it passes to
 * BasePresenter, and every lifecycle callback is empty.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.MailBoxContract;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

/**
 * Presenter of the mail box host; the inbox and outbox tabs load their lists through their own presenters.
 */
public class MailBoxPresenter extends BasePresenter<MailBoxContract.View> implements MailBoxContract.Presenter {

    public MailBoxPresenter(Context context, MailBoxContract.View view) {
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
