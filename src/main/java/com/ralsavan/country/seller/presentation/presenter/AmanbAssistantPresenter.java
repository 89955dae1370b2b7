package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.AmanbAssistantContract;
import com.ralsavan.country.seller.data.model.SystemUnreadListBean;
import com.ralsavan.country.seller.data.repository.datasource.impl.SystemNoticeDataSourceImpl;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the read and unread system notice lists. It is not built by injection; it makes its own
 * data source.
 */
public class AmanbAssistantPresenter extends BasePresenter<AmanbAssistantContract.View> implements AmanbAssistantContract.Presenter {
    private SystemNoticeDataSourceImpl systemNoticeDataSource = new SystemNoticeDataSourceImpl();

    public static final String TAG_SYSTEM_READ_LIST_DATA = "tag_system_read_list_data";
    public static final String TAG_IS_FIRST_LOAD = "tag_is_first_load";
    public static final String TAG_PAGE = "tag_page";
    public static final String TAG_PAGE_SIZE = "tag_page_size";
    public static final String TAG_STATE = "tag_state";

    public SystemUnreadListBean systemUnreadListBean;

    /**
     * Paging, state and the last result are saved and restored through the Bundle keys above, so
     * they survive activity recreation.
     */
    public boolean isFristLoad = true;
    public int page = 1;
    public int pageSize = 10;

    public static final int STATE_UNREAD = 0;
    public static final int STATE_READ = 1;
    public int state = STATE_UNREAD;

    public AmanbAssistantPresenter(Context context, AmanbAssistantContract.View view) {
        super(context, view);
    }

    @Override
    public void resetRefreshState() {
        // Only the page is reset; the page size and state stay as they are.
        page = 1;
    }

    @Override
    public void getUnreadData() {
        systemNoticeDataSource.getSystemUnreadData(UserInfo.getInstance().getUserInfo().getId(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SystemUnreadListBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        view.onGetUnreadDataFailed(e);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(SystemUnreadListBean systemUnreadListBean) {
                        // Only a code of 1 counts as success; any other code is reported to the
                        // view as a failure.
                        if (systemUnreadListBean.getCode() == 1) {
                            AmanbAssistantPresenter.this.systemUnreadListBean = systemUnreadListBean;
                            view.onGetUnreadDataSuccess();
                        } else {
                            view.onGetUnreadDataFailed(new Exception("Get data failed."));
                        }
                        // Pull-to-refresh is ended on every response here, whereas getReadData
                        // ends it in onComplete.
                        view.getmPullToRefreshView().onRefreshComplete();
                    }
                });
    }

    @Override
    public void getReadData() {
        systemNoticeDataSource.getSystemReadData(UserInfo.getInstance().getUserInfo().getId(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SystemUnreadListBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onGetReadDataFailed(e);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        view.getmPullToRefreshView().onRefreshComplete();
                    }

                    @Override
                    public void onNext(SystemUnreadListBean systemUnreadListBean) {
                        if (systemUnreadListBean.getCode() == 1) {
                            AmanbAssistantPresenter.this.systemUnreadListBean = systemUnreadListBean;
                            view.onGetReadDataSuccess();
                        } else {
                            view.onGetReadDataFailed(new Exception("Get data failed."));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When restoring, missing keys fall back to Bundle defaults, so page and pageSize would
        // read 0.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            page = savedInstanceState.getInt(TAG_PAGE);
            pageSize = savedInstanceState.getInt(TAG_PAGE_SIZE);
            systemUnreadListBean = savedInstanceState.getParcelable(TAG_SYSTEM_READ_LIST_DATA);
            state = savedInstanceState.getInt(TAG_STATE);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        savedInstanceState.putInt(TAG_PAGE, page);
        savedInstanceState.putInt(TAG_PAGE_SIZE, pageSize);
        savedInstanceState.putParcelable(TAG_SYSTEM_READ_LIST_DATA, systemUnreadListBean);
        savedInstanceState.putInt(TAG_STATE, state);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
