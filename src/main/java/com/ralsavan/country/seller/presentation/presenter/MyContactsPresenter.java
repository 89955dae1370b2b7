/*
 * Drives two paged lists, one for the contacts screen and one for the sub-account screen. Contacts
 * are fetched through ICustomerDataSource using filters read from the view, and sub-accounts
 * through ILoginRegisterDataSource by keyword. Both requests run on an IO thread, and each page is
 * merged into its list on the main thread in doOnNext before the subscriber refreshes the view.
 * The two queries share pageNo, hasMore and isRefresh, and the load-more and retry callbacks pick
 * a query by checking whether the view is a MyContactsActivity or a MySubAccountActivity. The page
 * counter advances only when a request completes.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MyContactsContract;
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.data.model.MyContactsListBean;
import com.ralsavan.country.seller.data.model.MySubAccountListBean;
import com.ralsavan.country.seller.data.model.SubAccountBean;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.seller.presentation.view.activity.MyContactsActivity;
import com.ralsavan.country.seller.presentation.view.activity.MySubAccountActivity;
import com.litesuits.android.log.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MyContactsPresenter extends BasePresenter<MyContactsContract.View> implements MyContactsContract.Presenter {

    /**
     * Filled by field injection after the constructor has run, so the list queries must not be
     * started from the constructor.
     */
    @Inject
    ICustomerDataSource customerDataSource;

    /**
     * Backing list for the contacts screen; it is cleared when page 1 arrives and appended to on
     * later pages, and getDataList hands out this same object.
     */
    public List<ContactsBean> dataList = new ArrayList<>();

    /**
     * Backing list for the sub-account screen, cleared by querySearch and again whenever page 1
     * arrives.
     */
    public List<SubAccountBean> subAccountBeans = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Both queries share it, and each subscriber's onComplete
     * increments it, so a failed request leaves it unchanged and a retry asks for the same page.
     */
    int pageNo = 1;

    /**
     * Set to false when a page comes back shorter than DEFAULT_PAGE_SIZE or empty; while it is
     * false, onLoadMoreRequest sends no request.
     */
    boolean hasMore = true;

    /**
     * True only for a fresh load; each subscriber's onStart shows the full loading view only when
     * this is set, so load-more and retries keep the current list on screen.
     */
    private boolean isRefresh = true;

    /**
     * Keywords of the latest sub-account query, reused when loading more or retrying.
     */
    private String lastKeywords = "";
    /**
     * Data source for the sub-account query, also filled by field injection.
     */
    @Inject
    ILoginRegisterDataSource registerDataSource;

    @Inject
    public MyContactsPresenter(@ActivityContext Context context, MyContactsContract.View view) {
        super(context, view);
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public void resetPageNum() {
        isRefresh = true;
        hasMore = true;
        pageNo = 1;
    }

    @Override
    public void getContactsList() {
        // The query is built from the view's email, mobile and user-name filters plus the
        // signed-in user's id, with pageNo and a fixed size of 20; the first argument is an empty
        // string.
        customerDataSource.getContactsList("", (view).getEmail(), (view).getMobile(), (view).getUserName(), UserInfo.getInstance().getUserInfo().getId(), pageNo, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<MyContactsListBean>() {
                    @Override
                    public void accept(MyContactsListBean myContactsListBean) {
                        if (myContactsListBean == null) {
                            // Throwing here ends the stream with an error instead of passing the
                            // item to the subscriber's onNext.
                            throw new ServerException("Server error: get myContacts fail!");
                        } else {
                            // Page 1 replaces the whole list; an empty first page shows the
                            // no-data state instead of rows.
                            if (pageNo == 1) {
                                dataList.clear();
                                if (myContactsListBean.getContacts() != null && myContactsListBean.getContacts().size() != 0) {
                                    dataList.addAll(myContactsListBean.getContacts());
                                } else {
                                    view.showErrorView(ViewStateType.STATE_NO_DATA);
                                }
                                // A short first page means nothing follows it. For example, if
                                // DEFAULT_PAGE_SIZE is 20 and 7 contacts arrive, hasMore becomes
                                // false.
                                if (myContactsListBean.getContacts() == null || myContactsListBean.getContacts().size() < DEFAULT_PAGE_SIZE) {
                                    hasMore = false;
                                }

                            } else {
                                // On later pages the adapter footer is set here. A partial page is
                                // kept and marks the end of the list, a full page leaves the
                                // footer ready to load, and an empty page only marks the end.
                                if (myContactsListBean.getContacts() != null && myContactsListBean.getContacts().size() != 0) {
                                    if (myContactsListBean.getContacts().size() < DEFAULT_PAGE_SIZE) {
                                        // less than a full page: nothing more to load
                                        hasMore = false;

                                        dataList.addAll(myContactsListBean.getContacts());

                                        view.getRefreshLoadMoreAdapter().setLoadMoreNoData();

                                    } else {
                                        dataList.addAll(myContactsListBean.getContacts());
                                        view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
                                    }

                                } else {
                                    hasMore = false;

                                    view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                                }
                            }
                        }
                    }
                })
                .subscribe(new BaseHttpSubscriber<MyContactsListBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isRefresh) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Shows the list only if it has rows, so an empty first page keeps the
                        // no-data state set in doOnNext.
                        if (!dataList.isEmpty()) {
                            view.showDataView();
                        }
                        // Advancing here, after the merge, makes the next load-more ask for the
                        // following page; for example, once page 1 completes, pageNo is 2.
                        pageNo++;
                    }

                    @Override
                    public void onNext(MyContactsListBean myContactsListBean) {
                        // Runs after doOnNext has merged the page, so the recycler view redraws
                        // with the updated list.
                        view.updateRecyclerView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Covers the list with the unknown-error state after the base class has
                        // handled the error.
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    @Override
    public void querySearch(String keyWords) {
        pageNo = 1;
        subAccountBeans.clear();
        isRefresh = true;
        hasMore = true;
        querySubAccountList(keyWords);
    }

    @Override
    public void querySubAccountList(String keywords) {
        // Remembered so that load-more and the retry callbacks repeat the same search.
        lastKeywords = keywords;
        // Queries by user id, page size 20, current page and keywords; here the size comes before
        // the page, unlike in the contacts call.
        registerDataSource.querySubaccount( UserInfo.getInstance().getUserInfo().getId(), 20, pageNo, keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<MySubAccountListBean>() {
                    @Override
                    public void accept(MySubAccountListBean myContactsListBean) {
                        if (myContactsListBean == null) {
                            throw new ServerException("Server error: get myContacts fail!");
                        } else {
                            // Follows the same page-1 rules as the contacts merge: clear the list,
                            // fill it or show no-data, and stop paging after a short page.
                            if (pageNo == 1) {
                                subAccountBeans.clear();
                                if (myContactsListBean.getDataList() != null && myContactsListBean.getDataList().size() != 0) {
                                    subAccountBeans.addAll(myContactsListBean.getDataList());
                                } else {
                                    view.showErrorView(ViewStateType.STATE_NO_DATA);
                                }
                                if (myContactsListBean.getDataList() == null || myContactsListBean.getDataList().size() < DEFAULT_PAGE_SIZE) {
                                    hasMore = false;
                                }

                            } else {
                                // Later pages only append rows or stop paging; unlike the contacts
                                // merge, this branch sets no adapter footer.
                                if (myContactsListBean.getDataList() != null && myContactsListBean.getDataList().size() != 0) {
                                    subAccountBeans.addAll(myContactsListBean.getDataList());

                                } else {
                                    hasMore = false;
                                }
                            }
                        }
                    }
                })
                .subscribe(new BaseHttpSubscriber<MySubAccountListBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isRefresh) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!subAccountBeans.isEmpty()) {
                            view.showDataView();
                        }

                        pageNo++;
                    }

                    @Override
                    public void onNext(MySubAccountListBean myContactsListBean) {
                        view.updateRecyclerView();
                        // The footer is set ready to load after every page, including the last
                        // one. The no-data footer appears only when the next load-more finds
                        // hasMore false.
                        view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);

                    }
                });

    }

    @Override
    public List getSubAccountList() {
        return subAccountBeans;
    }

    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        if (hasMore) {
            // The concrete view type decides which list to extend; a view that is neither activity
            // gets no request.
            if (view instanceof MyContactsActivity) {
                getContactsList();
            } else {
                if (view instanceof MySubAccountActivity) {
                    querySubAccountList(lastKeywords);
                }
            }

        } else {
            Log.e("onLoadMoreRequest", "请求更多");
            // With no pages left, the end-of-list footer is set after a 1000 ms delay posted on
            // the recycler view, which runs it on the main thread.
            view.getRv().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            }, 1000);
        }
    }

    @Override
    public void onErrorServerRequest() {
        isRefresh = false;
        if (view instanceof MyContactsActivity) {
            getContactsList();
        } else {
            if (view instanceof MySubAccountActivity) {
                querySubAccountList(lastKeywords);
            }
        }
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
        if (view instanceof MyContactsActivity) {
            getContactsList();
        } else {
            if (view instanceof MySubAccountActivity) {
                querySubAccountList(lastKeywords);
            }
        }
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
        if (view instanceof MyContactsActivity) {
            getContactsList();
        } else {
            if (view instanceof MySubAccountActivity) {
                querySubAccountList(lastKeywords);
            }
        }
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        if (view instanceof MyContactsActivity) {
            getContactsList();
        } else {
            if (view instanceof MySubAccountActivity) {
                querySubAccountList(lastKeywords);
            }
        }
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorServer() {
    }

    @Override
    public void onRefreshErrorNetwork() {
    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {
    }

    @Override
    public void onLoadMoreClicked() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setView(MyContactsContract.View view) {

    }

    @Override
    public MyContactsContract.View getView() {
        return null;
    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable task) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }




}
