/*
 * Loads the current user's bound accounts page by page into a list view, and switches the session
 * to another account by logging out and then logging in. loadDataList fetches one page on an IO
 * thread and rejects a null or code-0 response as a server error. On the main thread it then
 * either fills the first page, appends a later page or marks the end of the list. pageNum and
 * isHasMore are the paging state shared by loadDataList, resetPageNum and loadmore, and
 * resetPageNum sets the page that the next load requests.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class SwitchAccountPresenter extends BasePresenter<SwitchAccountContract.View> implements SwitchAccountContract.Presenter {

    @Inject
    ILoginRegisterReposity loginRegisterReposity;

    /**
     * Rows requested per page, sent unchanged with every request.
     */
    private int pageSize = 15;
    /**
     * Page asked for by the next load; page 1 replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Turns false once a later page comes back empty, after which loadmore stops sending requests;
     * resetPageNum sets it back to true.
     */
    private boolean isHasMore = true;


    @Inject
    public SwitchAccountPresenter(@ActivityContext Context context, SwitchAccountContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle saveBundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }


    @Override
    public void loadDataList() {
        // The request and the doOnNext check run on the IO scheduler, and results reach the
        // subscriber on the main thread.
        loginRegisterReposity.
                getBoundAccounts(UserInfo.getInstance().getUserInfo().getId(), pageSize, pageNum).
                subscribeOn(Schedulers.io()).
                doOnNext(boundAccountsModel -> {
                    if (boundAccountsModel == null || boundAccountsModel.getCode() == 0) {
                        // Throwing here turns a null or code-0 reply into an error signal, so
                        // onNext never receives it.
                        throw new ServerException("server error!");
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseHttpSubscriber<BoundAccountsModel>(ctxRef.get()) {
                    @Override
                    public void onNext(BoundAccountsModel result) {
                        view.showDataView();
                        // A null list on any page, or an empty list on page 1, shows the no-data
                        // state instead of touching the list.
                        if (result.getDataList() == null ||
                                (result.getDataList().size() <= 0 && pageNum == 1)) {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        } else {
                            if (pageNum == 1) {
                                view.refreshDatasSuccessful(result.getDataList());
                            } else {
                                // An empty later page ends the loading: isHasMore turns false and
                                // the footer shows no more data.
                                if (result.getDataList() == null || result.getDataList().size() <= 0) {
                                    isHasMore = false;
                                    view.getLoadmoreAdapter().setLoadMoreNoData();
                                } else {
                                    isHasMore = true;
                                    view.loadMoreSuccessful(result.getDataList());
                                    view.getLoadmoreAdapter().setLoadMoreToLoad();
                                }
                            }
                        }
                        // pageNum advances after every onNext, including the no-data and
                        // end-of-list cases. For example, a first page of 15 rows replaces the
                        // list and moves pageNum to 2, and an empty page 2 ends paging and moves
                        // it to 3, so resetPageNum must be called before loading from the top
                        // again.
                        pageNum++;
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs before the view switches to
                        // the unknown-error state.
                        super.onError(e);
                        e.printStackTrace();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server errors show the exception's own message, unlike the fixed texts
                        // used in login.
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resetPageNum(int pageNum) {
        this.pageNum = pageNum;
        isHasMore = true;
    }

    @Override
    public void loadmore() {
        // Once paging has ended, no request is made; the no-data footer is set again after a 200
        // ms delay posted on the list view, which runs on the main thread.
        if (isHasMore) {
            loadDataList();
        } else {
            view.getRvStockItems().postDelayed(() -> {
                        view.getLoadmoreAdapter().setLoadMoreNoData();
                    }
                    , 200L
            );
        }
    }

    @Override
    public void login(String userName, String password) {
        // flatMap starts the login call only after logout emits, so the old session ends before
        // the new login is sent; subscribeOn moves the whole chain, logout included, onto the IO
        // scheduler.
        view.getApplicationUseCase().
                logout().
                flatMap(isLogout -> {
                    return loginRegisterReposity.login(userName, password);
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseHttpSubscriber<UserLoginResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is dismissed in onComplete, and in onError on the
                        // error paths.
                        SwitchAccountPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        SwitchAccountPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserLoginResultModel userLoginResultModel) {

                        // The login-success message goes out on the app bus before the view itself
                        // is told through loginSuccessful.
                        BusUtils.getAppBus().post(MessageLoginLogout.newLoginSuccessMessage());

                        view.loginSuccessful();
                    }


                    @Override
                    public void onError(Throwable e) {
                        SwitchAccountPresenter.this.dimissLoadingDialog();
                        super.onError(e);
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        // Server, network and other failures each show a toast and then the
                        // unknown-error state; network and other failures use fixed texts.
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Network error.");
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }
}
