/*
 * Loads the customer service list for the messenger screen. getCustomerServiceList asks the
 * field-injected customer data source for the current user's list, wraps the request in a retry,
 * runs it on an io thread and delivers the result on the main thread. The view shows loading when
 * the subscriber starts, receives the list only when the reply code is 1, switches to the data
 * view on completion and shows an unknown-error state on a server error. The lifecycle hooks do
 * nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.data.model.CustomerServiceListModel;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.framework.net.RetryWithDelay;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessengerPresenter extends BasePresenter<MessengerContract.View> implements MessengerContract.Presenter {

    /**
     * Dagger fills this field after the constructor, so it is null until injection has run, and
     * getCustomerServiceList must not be called before that.
     */
    @Inject
    ICustomerDataSource customerDataSource;


    @Inject
    public MessengerPresenter(@ActivityContext Context ctx, MessengerContract.View view) {
        super(ctx, view);
    }

    @Override
    public void getCustomerServiceList() {
        // The user id is read at call time, so UserInfo must already hold a user. retryWhen
        // resubscribes to the request as far as the RetryWithDelay handler, built with 3 and 3000,
        // allows, and only an error that the handler passes on reaches the subscriber.
        customerDataSource
                .getCustomerServiceList(UserInfo.getInstance().getUserInfo().getId())
                //这里加上重试机制
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CustomerServiceListModel>(ctxRef.get()){
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs on completion whatever the code was, so a reply with a code other
                        // than 1 still ends in the data view even though no list was delivered.
                        view.showDataView();
                    }

                    @Override
                    public void onNext(CustomerServiceListModel customerServiceListModel) {
                        if (customerServiceListModel.getCode() == 1) {
                            view.customerServiceListSuccessfully(customerServiceListModel.getData());
                        }

                    }

                    @Override
                    public void onServerError(Throwable e) {
                        // super runs first, then the view shows the unknown-error state; which
                        // failures reach this method is decided inside BaseHttpSubscriber.
                        super.onServerError(e);
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
