/*
 * The message page of the home screen. It builds its Dagger subcomponent from the host activity's
 * component and injects itself. It then finds its one empty-state text view and shows it as soon
 * as data setup runs. The loading and error callbacks of the contract do nothing here.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MessageContract;
import com.ralsavan.country.seller.di.component.HomeActivityComponent;
import com.ralsavan.country.seller.di.component.MessageComponent;
import com.ralsavan.country.seller.di.module.MessageModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;

/**
 * Message page of the home screen. Its contract carries no data, so it shows that there are no
 * messages.
 */
public class MessageFragment extends BaseFragment<MessageContract.Presenter, MessageComponent> implements MessageContract.View {

    /**
     * The only view this page controls; showDataView reads it, so it must be looked up before that
     * call.
     */
    private TextView tvEmpty;

    public MessageFragment() {
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected MessageComponent onCreateComponent(Bundle savedInstanceState) {
        // The cast assumes the host activity's component is a HomeActivityComponent. Any other
        // host throws ClassCastException here.
        return ((HomeActivityComponent) getActivityComponent()).getMessageComponent(new MessageModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, MessageComponent component) {
        component.inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The lookup is on mRootView, so that root must already be inflated from
        // getContentLayoutId's layout.
        tvEmpty = mRootView.findViewById(R.id.tv_empty);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The page has no data to load, so it goes straight to its data state, which here means
        // the empty text.
        showDataView();
    }

    /**
     * No loading indicator is shown; this callback is deliberately a no-op.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Errors leave the page as it is, whatever the state type.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {
    }
}
