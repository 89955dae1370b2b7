/*
 * Loads the signed-in user's received or sent mail one page at a time, appends each non-empty page
 * to dataList and moves the view between loading, data, empty and error states. Both load methods
 * share isFirstLoad, pageIndex, pageInfo and dataList. isFirstLoad decides whether pageIndex
 * advances before a request and whether feedback is a full page or a dialog. Requests run on the
 * io scheduler and their callbacks run on the Android main thread. onSaveInstanceState and
 * onCreate carry all four fields across recreation under fixed bundle keys.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.BaseMailListContract;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.data.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.seller.data.repository.datasource.impl.MailDataSourceImpl;
import com.ralsavan.country.seller.framework.bean.PageInfo;
import com.ralsavan.country.seller.framework.presenter.BasePresenterDeprecated;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BaseMailListPresenter extends BasePresenterDeprecated<BaseMailListContract.View>
            implements BaseMailListContract.Presenter {

    private static final String TAG = "com.ralsavan.country.seller.presentation.presenter.BaseMailListPresenter";

    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreate; each key must match
     * between the two.
     */
    private static final String TAG_FIRST_LOAD = "tag_first_load";
    private static final String TAG_PAGE_INDEX = "tag_page_index";
    private static final String TAG_PAGE_INFO = "tag_page_info";
    private static final String TAG_DATA_LIST = "tag_data_list";

    /**
     * Stays true until onNext handles a first response. While true, a load shows the full loading
     * page, and a failed result shows an error page instead of a dialog or failure callback.
     */
    private boolean isFirstLoad = true;
    /**
     * One-based page number sent with the next request. A later load raises it before requesting,
     * and the handlers lower it again when a page yields no rows or fails, so the next call asks
     * for that same page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Paging details from the latest response, replaced on every onNext whatever its result code.
     */
    public PageInfo pageInfo;
    /**
     * Collects rows from every page loaded so far. Nothing here clears it, and onCreate may
     * replace it with a saved list.
     */
    public ArrayList<MailContactBoxListItemBean> dataList = new ArrayList<>();

    /**
     * Created directly here rather than injected, one per presenter.
     */
    MailDataSourceImpl mailDataSource = new MailDataSourceImpl();

    public BaseMailListPresenter(Context context, BaseMailListContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMailReceived() {
        // The first call uses pageIndex as it stands (1 by default). For example, after page 1 has
        // loaded, the next call raises it and requests page 2.
        if (!isFirstLoad) {
            increasePageIndex();
        }

        // The user id comes from the UserInfo singleton, so its user info must be present before a
        // load starts.
        mailDataSource.getMailRecevied(UserInfo.getInstance().getUserInfo().getId(), pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiMailContactBoxListItemBean>(mContext) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Before the request, a first load covers the screen with the loading
                        // page, while later loads show a dialog over the rows already listed.
                        if (isFirstLoad) {
                            mView.showLoadingPage();
                        } else {
                            BaseMailListPresenter.this.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(ParseMultiMailContactBoxListItemBean bean) {
                        // pageInfo is taken before the code check, so hasMoreData below reads this
                        // response's totals.
                        pageInfo = bean.getPageInfo();
                        // Result code 1 marks success; any other code is handled as a server-side
                        // failure.
                        if (bean.getCode() == 1) {
                            List<MailContactBoxListItemBean> list = bean.getDataList();    //包含联系人数据的列表
                            if (list != null && list.size() > 0) {
                                // New rows are appended rather than replacing earlier pages.
                                dataList.addAll(list);
                                mView.showDataPage();
                                //设置分页
                                if (hasMoreData(pageInfo)) {
                                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                                } else {
                                    mView.disableLoadMoreData();
                                }

                                //显示数据
                                mView.onGetMailReceivedSuccess(bean);
                            } else {
                                // An empty first page means there is no mail at all; an empty
                                // later page only means the end has been reached.
                                if (isFirstLoad) {
                                    mView.showNoDataPage();
                                } else {
                                    mView.disableLoadMoreData();
                                }
                                //恢复pageIndex
                                decreasePageIndex();
                            }
                            //标记数据已经加载
                            if (isFirstLoad) {
                                isFirstLoad = false;
                            }
                        } else {
                            // A failed result shows the server error page when nothing is listed
                            // yet. Otherwise the rows already shown stay, and the view gets a
                            // failure callback with a fixed message.
                            if (isFirstLoad) {
                                mView.showServerErrorPage();
                            } else {
                                mView.onGetMailReceivedFailed(new Exception("Load data failed."));
                            }
                            //恢复pageIndex
                            decreasePageIndex();
                        }

                        //标记数据已经加载
                        if (isFirstLoad) {
                            isFirstLoad = false;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext but not after onError, so onError clears the dialog
                        // and refresh spinner itself.
                        BaseMailListPresenter.this.dimissLoadingDialog();
                        mView.hideRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure moves to the network error page even when rows are
                        // already shown, and rolls a later page number back.
                        super.onError(e);
                        BaseMailListPresenter.this.dimissLoadingDialog();
                        mView.hideRefreshing();
                        mView.showNetErrorPage();
                        mView.onGetMailSentFailed(e);
                        //恢复pageIndex
                        if (!isFirstLoad) {
                            // Example: a failed request for page 3 leaves pageIndex at 2, so the
                            // next call raises it and asks for page 3 again.
                            decreasePageIndex();
                        }
                    }
                });
    }

    @Override
    public void increasePageIndex() {
        this.pageIndex = this.pageIndex + 1;
    }

    @Override
    public void decreasePageIndex() {
        this.pageIndex = this.pageIndex - 1;
    }

    @Override
    public void resetPageIndex() {
        // Only the page number is reset; dataList and isFirstLoad keep their values. So if
        // isFirstLoad is already false, the next load raises pageIndex to 2 before requesting.
        this.pageIndex = 1;
    }

    /**
     * Compares total rows with page number times page size; e.g. total 25, page 2, size 10 gives
     * 25 > 20, so more pages are offered.
     */
    @Override
    public boolean hasMoreData(PageInfo pageInfo) {
        return pageInfo.getTotalCount() > pageInfo.getPageNo() * pageInfo.getPageSize();
    }



    @Override
    public void getMailSent() {

        // Same paging rule as getMailReceived: later calls advance pageIndex before the request.
        if (!isFirstLoad) {
            increasePageIndex();
        }

        // Same flow as getMailReceived but against the sent mailbox, reporting through
        // onGetMailSentSuccess and onGetMailSentFailed.
        mailDataSource.getMailSent(UserInfo.getInstance().getUserInfo().getId(), pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiMailContactBoxListItemBean>(mContext) {
                    @Override
                    public void onNext(ParseMultiMailContactBoxListItemBean bean) {
                        pageInfo = bean.getPageInfo();
                        if (bean.getCode() == 1) {
                            List<MailContactBoxListItemBean> list = bean.getDataList();    //包含联系人数据的列表
                            if (list != null && list.size() > 0) {
                                dataList.addAll(list);
                                mView.showDataPage();
                                //设置分页
                                if (hasMoreData(pageInfo)) {
                                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                                } else {
                                    mView.disableLoadMoreData();
                                }

                                //显示数据
                                mView.onGetMailSentSuccess(bean);
                            } else {
                                if (isFirstLoad) {
                                    mView.showNoDataPage();
                                } else {
                                    mView.disableLoadMoreData();
                                }
                                //恢复pageIndex
                                decreasePageIndex();
                            }
                            //标记数据已经加载
                            if (isFirstLoad) {
                                isFirstLoad = false;
                            }
                        } else {
                            if (isFirstLoad) {
                                mView.showServerErrorPage();
                            } else {
                                mView.onGetMailSentFailed(new Exception("Load data failed."));
                            }
                            //恢复pageIndex
                            decreasePageIndex();
                        }

                        //标记数据已经加载
                        if (isFirstLoad) {
                            isFirstLoad = false;
                        }

                        // Runs after every response, success or not, so the adapter redraws all
                        // rows, including ones just appended.
                        mView.getLoadMoreRecyclerViewAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isFirstLoad) {
                            mView.showLoadingPage();
                        } else {
                            BaseMailListPresenter.this.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are handled as in getMailReceived, including the switch
                        // to the network error page.
                        super.onError(e);
                        BaseMailListPresenter.this.dimissLoadingDialog();
                        mView.hideRefreshing();
                        mView.showNetErrorPage();
                        mView.onGetMailSentFailed(e);
                        //恢复pageIndex
                        if (!isFirstLoad) {
                            decreasePageIndex();
                        }
                    }

                    @Override
                    public void onComplete() {
                        BaseMailListPresenter.this.dimissLoadingDialog();
                        mView.hideRefreshing();
                    }
                });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the paging state and loaded rows so a recreated presenter resumes at the same page
        // with the same list.
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
        outState.putInt(TAG_PAGE_INDEX, pageIndex);
        outState.putParcelable(TAG_PAGE_INFO, pageInfo);
        outState.putParcelableArrayList(TAG_DATA_LIST, dataList);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Bundle savedBundle) {
        // Without a saved bundle the field defaults stand: first load, page 1 and an empty list.
        if (savedBundle != null) {
            this.isFirstLoad = savedBundle.getBoolean(TAG_FIRST_LOAD);
            this.pageIndex = savedBundle.getInt(TAG_PAGE_INDEX);
            this.pageInfo = savedBundle.getParcelable(TAG_PAGE_INFO);
            // The restored list is a new object assigned to dataList, not merged into the current
            // one.
            this.dataList = savedBundle.getParcelableArrayList(TAG_DATA_LIST);
        }
    }
}
