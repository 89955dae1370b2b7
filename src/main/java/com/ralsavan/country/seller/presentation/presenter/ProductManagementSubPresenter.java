/*
 * Loads and pages one seller's own product list for a single list tab, and runs the actions picked
 * from a product's edit dialog. Refresh and load-more both build a MyProductListParam from the
 * view's type code and the parent activity's search filters. getProductListResultObservable stamps
 * the current user's id on the request, stores the response in productListResultModel and
 * pageInfoModel, and works out the next page; the shared list subscriber then replaces or appends
 * items depending on isRefresh. The shelf, new/hot, discount and delete actions all work on
 * currentEditProduct, so onEditProduct must run first. Each of them files that product in
 * tempProducts under a millisecond key and posts a MessageProductEvents through EventBus with that
 * key when it succeeds.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
import com.ralsavan.country.seller.data.model.MyProductListParam;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.ProductListResultModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.ProductUpdateParamModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerFragment
public class ProductManagementSubPresenter extends BasePresenter<ProductManagementFragmentContract.View> implements
                                    ProductManagementFragmentContract.Presenter{

    private static final String TAG = "ProductManagementSubPresenter";

    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads back. Both methods must use
     * the same keys for a restore to find the values.
     */
    private final String TAG_PRODUCT_LIST_RESULT = "TAG_PRODUCT_LIST_RESULT";
    private final String TAG_PAGE_INFO = "TAG_PAGE_INFO";
    private final int SITE_PAGE = 5;
    /**
     * Maps the System.currentTimeMillis() value taken when an action starts to the product that
     * action works on. The result handler can then find the product even if currentEditProduct has
     * changed meanwhile. Two actions started in the same millisecond share a key, and the later
     * one overwrites the earlier. Nothing here removes entries, and the map itself is handed out
     * by getTempProducts.
     */
    private Map<Long, ProductModel> tempProducts = new HashMap<>();

    /**
     * Supplies the list, shelf, state, discount and delete requests.
     */
    @Inject
    IProductReposity productReposity;
    /**
     * Supplies the logged-in user record whose id goes on each list request as the supplier id.
     */
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    /**
     * Downloads QR code images in onDownLoadQRCode.
     */
    @Inject
    IDownloadDataSource downloadDataSource;

    /**
     * Last full list response, including its page info. It is saved across configuration changes
     * and is also the payload of the list event.
     */
    private ProductListResultModel productListResultModel;

    /**
     * The product whose edit dialog was opened last. Every dialog action reads it, so it is null,
     * and those actions would fail, until onEditProduct has run.
     */
    private ProductModel currentEditProduct;

    private MyProductListParam myProductListParam;
    /**
     * Paging state. onRefresh resets it to page 1, and each response replaces it with the server's
     * page info plus the computed hasNextPage and nextPage. Load-more reads it, so it must be
     * non-null before onLoadMoreRequest or the retry handlers run.
     */
    private PageInfoModel pageInfoModel;
    /**
     * Tells the shared list subscriber whether a response replaces the list (true) or is appended
     * to it (false). The subscriber reads the field when the response arrives, not when the
     * request was made.
     */
    private boolean isRefresh;

    /**
     * Items shown so far. A refresh swaps in the received list, and each load-more appends to it
     * and passes the whole list to the view.
     */
    private List<ProductModel> dataList = new ArrayList<>();
    private List<ProductModel> dataListNew = new ArrayList<>();

    @Inject
    public ProductManagementSubPresenter(@ActivityContext Context ctx, ProductManagementFragmentContract.View view) {
        super(ctx, view);
    }

    /**
     * With no saved state both fields stay null, and the first onRefresh creates fresh page info.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(savedInstanceState != null){
            pageInfoModel = savedInstanceState.getParcelable(TAG_PAGE_INFO);
            productListResultModel = savedInstanceState.getParcelable(TAG_PRODUCT_LIST_RESULT);
        }
    }

    /**
     * Both values are written even when null, so a restore can bring back null as well.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_PRODUCT_LIST_RESULT, productListResultModel);
        outState.putParcelable(TAG_PAGE_INFO, pageInfoModel);
    }

    /**
     * The parameter only becomes the request's refresh flag. The field is always set to true here,
     * so the response always takes the replace branch of the subscriber.
     */
    @Override
    public void onRefresh(boolean isRefresh) {
        this.isRefresh = true;
        // Both branches end at page 1 with size 8. The size must stay 8 because the full-page test
        // in getProductListResultObservable compares against a literal 8.
        if(pageInfoModel == null){
            pageInfoModel = new PageInfoModel();
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        }else {
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        }
        refreshProductList(isRefresh);
    }

    /**
     * Builds a first-page request that carries the parent activity's search filters: name, id,
     * model and date range. Load-more requests carry the same filters.
     */
    private void refreshProductList(boolean isRefresh) {
        // Each request gets a new local param. The field of the same name is not touched.
        MyProductListParam myProductListParam = new MyProductListParam();
        // Tags the request with the view's type code.
        myProductListParam.setView(view.getType().getType());
        myProductListParam.setRefresh(isRefresh);
        myProductListParam.setPageNo(pageInfoModel.getPageNo());
        myProductListParam.setPageSize(pageInfoModel.getPageSize());

        // The filters are read from the parent activity at request time, so the results reflect
        // whatever search is active when the refresh starts.
        myProductListParam.setProductName(view.getParentActivity().getSearchProductName());
        myProductListParam.setProductId(view.getParentActivity().getSearchProductID());
        myProductListParam.setProductModel(view.getParentActivity().getSearchProductModel());
        myProductListParam.setStartTime(view.getParentActivity().getSearchDateStart());
        myProductListParam.setEndTime(view.getParentActivity().getSearchDateEnd());
        // bindToLifecycle disposes the request when the fragment's lifecycle ends, so no callback
        // reaches a destroyed view. The work runs on the io scheduler, and from the doOnNext
        // onwards everything runs on the main thread.
        getProductListResultObservable(myProductListParam)
                .compose(view.getRxFragment().<ProductListResultModel>bindToLifecycle())
                .map(new Function<ProductListResultModel, List<ProductModel>>() {
                    @Override
                    public List<ProductModel> apply(ProductListResultModel productListResultModel) throws Exception {
                        // A null data list makes this map return null, which RxJava 2 turns into a
                        // NullPointerException delivered to onError instead of onNext.
                        return productListResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<ProductModel>>() {
                    @Override
                    public void accept(List<ProductModel> productModels) throws Exception {
                        // productListResultModel here is the presenter's field, not the lambda
                        // argument. By now getProductListResultObservable has replaced it with
                        // this response, so listeners receive the full result with page info.
                        MessageProductEvents events = MessageProductEvents.newInstance();
                        events.setProductListResultModel(productListResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getProductListSubscriber());
    }

    /**
     * Builds a separate PageInfoModel so the field still holds the last received page until the
     * new response replaces it. After page 1 came back with 8 items, nextPage is 2 and this asks
     * for page 2 with size 8. The request's refresh flag is never set on this path.
     */
    @Override
    public void loadMoreProductList() {
        PageInfoModel pageInfoModel = new PageInfoModel();
        pageInfoModel.setPageNo(this.pageInfoModel.getNextPage());
        pageInfoModel.setPageSize(this.pageInfoModel.getPageSize());

        MyProductListParam myProductListParam = new MyProductListParam();
        myProductListParam.setView(view.getType().getType());
        myProductListParam.setPageNo(pageInfoModel.getPageNo());
        myProductListParam.setPageSize(pageInfoModel.getPageSize());

        // Uses the same search filters as refresh, so appended pages match the list already on
        // screen.
        myProductListParam.setProductName(view.getParentActivity().getSearchProductName());
        myProductListParam.setProductId(view.getParentActivity().getSearchProductID());
        myProductListParam.setProductModel(view.getParentActivity().getSearchProductModel());
        myProductListParam.setStartTime(view.getParentActivity().getSearchDateStart());
        myProductListParam.setEndTime(view.getParentActivity().getSearchDateEnd());
        // Same pipeline as refresh. Callers set isRefresh to false beforehand, so the subscriber
        // appends the items instead of replacing the list.
        getProductListResultObservable(myProductListParam)
                .compose(view.getRxFragment().<ProductListResultModel>bindToLifecycle())
                .map(new Function<ProductListResultModel, List<ProductModel>>() {
                    @Override
                    public List<ProductModel> apply(ProductListResultModel productListResultModel) throws Exception {
                        return productListResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<ProductModel>>() {
                    @Override
                    public void accept(List<ProductModel> productModels) throws Exception {
                        MessageProductEvents events = MessageProductEvents.newInstance();
                        events.setProductListResultModel(productListResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getProductListSubscriber());
    }

    /**
     * Looks up the current site's user record first, then chains the product list request with
     * flatMap, so the list call only starts once a user id is known. The doOnNext runs upstream of
     * the callers' observeOn(mainThread).
     */
    @Override
    public Observable<ProductListResultModel> getProductListResultObservable(final MyProductListParam myProductListParam){
        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .flatMap(new Function<UserLoginRecordModel, Observable<ProductListResultModel>>() {
                    @Override
                    public Observable<ProductListResultModel> apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        // Changes the caller's param object in place by adding the supplier id.
                        myProductListParam.setSupplierUserId(userLoginRecordModel.getUserId());
                        return productReposity.myProductList(myProductListParam);
                    }
                })
                .doOnNext(new Consumer<ProductListResultModel>() {
                    @Override
                    public void accept(ProductListResultModel productListResultModel) throws Exception {
                        // The qualified name is needed because the lambda parameter has the same
                        // name as the field it assigns.
                        ProductManagementSubPresenter.this.productListResultModel = productListResultModel;
                        // The server's page info replaces the local one. If the response has none,
                        // the field becomes null and the flag logic below is skipped.
                        pageInfoModel = productListResultModel.getPageInfo();
                        if(pageInfoModel != null) {
                            // a full page means more items may follow
                            if(productListResultModel.getDataList() != null
                                    && productListResultModel.getDataList().size() == 8) {
                                // For example, a response for page 2 with 8 items gives
                                // hasNextPage true. One with 5 items, an empty list or a null list
                                // gives false.
                                pageInfoModel.setHasNextPage(true);
                            }else {
                                pageInfoModel.setHasNextPage(false);
                            }
                            // nextPage is always pageNo + 1 whatever the item count, so page 2
                            // yields nextPage 3. Only hasNextPage decides whether load-more
                            // actually asks for it.
                            pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
                        }
                    }
                });
    }

    /**
     * Returns a new subscriber for each request, shared by refresh and load-more. Loading-dialog
     * and error handling are the same for both, and the differences depend on isRefresh.
     */
    @Override
    public BaseHttpSubscriber<List<ProductModel>> getProductListSubscriber(){

        // ctxRef is the context reference held by the base presenter.
        return new BaseHttpSubscriber<List<ProductModel>>(ctxRef.get()) {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the loading dialog as soon as the subscription starts, before any network
                // call.
                showLoadingDialog();
            }

            // Left empty. The loading dialog is closed in onNext and onError instead.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<ProductModel> dataList) {
                dimissLoadingDialog();
                view.showDataView();

                if (isRefresh) {
                    // Clears the old list, then replaces the reference with the received list.
                    // Later load-more pages are appended to that received list object itself.
                    ProductManagementSubPresenter.this.dataList.clear();
                    ProductManagementSubPresenter.this.dataList = dataList;
                    // Stops the swipe-refresh spinner that the user's pull started.
                    view.getSrlContainer().setRefreshing(false);
                    // A size is never below zero, so only a null list shows the empty view. An
                    // empty list still goes to refreshProductListSuccess.
                    if (dataList == null || dataList.size() < 0) {
                        view.showEmptyDataView();
                    }else {
                        view.refreshProductListSuccess(dataList);
                    }
                } else {
                    // Appends the new page and hands the view the whole accumulated list.
                    // setLoadMoreToLoad then re-arms the adapter's footer for the next request.
                    ProductManagementSubPresenter.this.dataList.addAll(dataList);
                    view.loadMoreProductListSuccess(ProductManagementSubPresenter.this.dataList);
                    view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
                }
            }

            // Both modes close the dialog, stop the refresh spinner and toast the throwable's
            // message here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
                view.getSrlContainer().setRefreshing(false);
                ToastUtils.show(e.getMessage());
            }

            // On refresh the whole view switches to an error state. On load-more only the adapter
            // footer changes, so items already loaded stay visible.
            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                }else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorServer();
                }
            }

            // Same split as the server case, using the network states.
            @Override
            public void onNetworkError(Throwable e) {
                super.onNetworkError(e);
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_NET);
                }else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

            // Other errors show the server error view on refresh and the network footer state on
            // load-more.
            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                }else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

        };
    }

    /**
     * Null until the first response arrives, unless onCreate restored it.
     */
    @Override
    public ProductListResultModel getProductListResultModel() {
        return productListResultModel;
    }


    /**
     * Must run before any dialog action, because they all work on the product stored here. A later
     * call retargets every action started after it.
     */
    @Override
    public void onEditProduct(ProductModel item) {
        currentEditProduct = item;
        view.showProductEditDialog(item);
    }

    /**
     * Exposed through the contract so the view side can open and close the base presenter's
     * loading dialog.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    /**
     * Left empty. Requests tied to the fragment with bindToLifecycle are disposed by that binding.
     */
    @Override
    public void onDestroy() {

    }



    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    /**
     * Only logs. Cancelling the dialog changes no state.
     */
    @Override
    public void onCannel() {
        log.d("onCannel");

    }

    @Override
    public void onDismiss() {
        log.d("onDismiss");

    }

    /**
     * Takes currentEditProduct off the shelf. The posted event carries only the timestamp key, and
     * the product stays reachable through getTempProducts under that key.
     */
    @Override
    public void onRemove(AlertDialog dialog) {
        log.d("onRemove");
        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, currentEditProduct);
        // Reads currentEditProduct's id at call time, so it fails if onEditProduct has not run
        // yet.
        productReposity.offShelf(currentEditProduct.getId())
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                        // Pairs the response with this action's key so onNext can say which
                        // started action finished.
                        return new Pair<>(currentTimeMillis, baseResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }



                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBeanPair) {
                        // Posted for any response that arrives, whatever its result code.
                        MessageProductEvents events = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_REMOVE_FROM_SHELF);
                        events.setTimeStamp(baseResultBeanPair.first);
                        EventBus.getDefault().post(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }


                });
    }

    /**
     * Toggles the new flag of currentEditProduct. A value of 1 becomes 0, and any other value
     * becomes 1. The request carries only goodsId and isNew.
     */
    @Override
    public void onSetNew(AlertDialog dialog) {
        log.d("onSetNew");
        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, currentEditProduct);
        // Starting from just(true) puts the param building inside the stream, so with
        // subscribeOn(io) it runs on the io scheduler at subscription rather than on the caller's
        // thread.
        Observable.just(true)
                .compose(view.getRxFragment().<Boolean>bindToLifecycle())
                .map(new Function<Boolean, ProductUpdateParamModel>() {
                    @Override
                    public ProductUpdateParamModel apply(Boolean aBoolean) throws Exception {
                        ProductUpdateParamModel updateParamModel = new ProductUpdateParamModel();
                        // Example: isNew 1 sends isNew 0 and sets isNewTemp to 0. isHotTemp copies
                        // the current isHot, so the pending pair differs from the current flags
                        // only in the toggled one.
                        if(currentEditProduct.getIsNew() == 1) {
                            updateParamModel.setIsNew(0);
                            currentEditProduct.setIsNewTemp(0);
                            currentEditProduct.setIsHotTemp(currentEditProduct.getIsHot());
                        }else {
                            updateParamModel.setIsNew(1);
                            currentEditProduct.setIsNewTemp(1);
                            currentEditProduct.setIsHotTemp(currentEditProduct.getIsHot());
                        }
                        updateParamModel.setGoodsId(currentEditProduct.getId());
                        return updateParamModel;
                    }
                })
                .flatMap(new Function<ProductUpdateParamModel, ObservableSource<BaseResultBean>>() {
                    @Override
                    public ObservableSource<BaseResultBean> apply(ProductUpdateParamModel productUpdateParamModel) throws Exception {
                        return productReposity.updateProductState(productUpdateParamModel);
                    }
                }).map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
            @Override
            public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                return new Pair<>(currentTimeMillis, baseResultBean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBeanPair) {
                        MessageProductEvents events = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE);
                        events.setTimeStamp(baseResultBeanPair.first);
                        // The product taken from tempProducts is the same object whose temp flags
                        // were set above, so listeners see the pending values.
                        events.setCurrentProductItem(tempProducts.get(baseResultBeanPair.first));
                        EventBus.getDefault().post(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }


                });
    }

    /**
     * Mirror of onSetNew for the hot flag. A value of 1 becomes 0, and anything else becomes 1.
     */
    @Override
    public void onSetHot(AlertDialog dialog) {
        log.d("onSetHot");
        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, currentEditProduct);
        Observable.just(true)
                .compose(view.getRxFragment().<Boolean>bindToLifecycle())
                .map(new Function<Boolean, ProductUpdateParamModel>() {
                    @Override
                    public ProductUpdateParamModel apply(Boolean aBoolean) throws Exception {
                        ProductUpdateParamModel updateParamModel = new ProductUpdateParamModel();
                        // Example: isHot 0 sends isHot 1 and sets isHotTemp to 1. isNewTemp copies
                        // the current isNew, so only the hot value changes in the pending pair.
                        if(currentEditProduct.getIsHot() == 1) {
                            updateParamModel.setIsHot(0);
                            currentEditProduct.setIsHotTemp(0);
                            currentEditProduct.setIsNewTemp(currentEditProduct.getIsNew());

                        }else {
                            updateParamModel.setIsHot(1);
                            currentEditProduct.setIsHotTemp(1);
                            currentEditProduct.setIsNewTemp(currentEditProduct.getIsNew());
                        }
                        updateParamModel.setGoodsId(currentEditProduct.getId());
                        return updateParamModel;
                    }
                })
                .flatMap(new Function<ProductUpdateParamModel, ObservableSource<BaseResultBean>>() {
                    @Override
                    public ObservableSource<BaseResultBean> apply(ProductUpdateParamModel productUpdateParamModel) throws Exception {
                        return productReposity.updateProductState(productUpdateParamModel);
                    }
                }).map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
            @Override
            public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                return new Pair<>(currentTimeMillis, baseResultBean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBeanPair) {
                        MessageProductEvents events = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE);
                        events.setTimeStamp(baseResultBeanPair.first);
                        // Same event type as the new-flag toggle. Listeners tell the two apart by
                        // the temp flags on the product.
                        events.setCurrentProductItem(tempProducts.get(baseResultBeanPair.first));
                        EventBus.getDefault().post(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }


                });
    }

    /**
     * Downloads the product's QR image into the picture directory from ConfigCache, then registers
     * it with the media store. The full URL wins, and the short one is used only when the full URL
     * is empty. If both are empty it toasts and returns without any request.
     */
    @Override
    public void onDownLoadQRCode(AlertDialog dialog) {
        log.d("onDownLoadQRCode");
        final String qrCodeUrlShort = currentEditProduct.getQrCodeUrlShort();
        final String qrCodeUrl = currentEditProduct.getQrCodeUrl();
        String url = null;
        if(TextUtils.isEmpty(qrCodeUrl)){
            if(TextUtils.isEmpty(qrCodeUrlShort)){
                ToastUtils.show("No QR Code to download.");
                return;
            }else {
                url = qrCodeUrlShort;
            }
        }else {
            url = qrCodeUrl;
        }
        if(TextUtils.isEmpty(url)){
            ToastUtils.show("No QR Code to download.");
            return;
        }
        String qrcodeImageDirPath = ConfigCache.getDirForPicture();
        // The file name is whatever follows the last File.separator, which is "/" on Android. For
        // example, a URL ending in /codes/item.png is saved as item.png, and a second download of
        // the same name targets the same file.
        String qrFileName = url.substring(url.lastIndexOf(File.separator) + 1);
        final File savePath = new File(qrcodeImageDirPath, qrFileName);
        final String finalQrFileName = qrFileName;
        downloadDataSource.downloadFromUrl(url
        , savePath.getAbsolutePath())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs before observeOn, so the media-store insert and broadcast happen
                        // off the main thread. A false result skips both steps.
                        if (aBoolean) {//success
                            try {
                                // Copies the saved file into the system image collection. If the
                                // file is missing, the exception is only printed and the scan
                                // broadcast below is still sent.
                                MediaStore.Images.Media.insertImage(ctxRef.get().getContentResolver(),
                                        savePath.getAbsolutePath(), finalQrFileName, null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            //保存图片后发送广播通知更新数据库
                            Uri uri = null;
                            Intent intent = null;
                            if (Build.VERSION.SDK_INT >= 24) {
                                uri = FileProvider.getUriForFile(ctxRef.get(), "com.ralsavan.country.supplier.fileprovider", savePath);
                                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(savePath);
                                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                            }

                            ctxRef.get().sendBroadcast(intent);

                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Boolean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false result means the download ran without an error but did not
                        // succeed, so the failure is reported here rather than through onError.
                        if(aBoolean){
                            ToastUtils.show("Download successfully :\n" + savePath.getAbsolutePath());
                        }else {
                            ToastUtils.show("Download failed.");
                        }
                    }

                    // Only closes the dialog. The toast comes from the specific error callbacks.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        // Other failures show a fixed message instead of the throwable's text.
                        ToastUtils.show("Server error.");
                    }
                });
    }

    /**
     * Asks to put currentEditProduct back on the shelf. On success it posts the product along with
     * its key.
     */
    @Override
    public void onApplyForOnline(AlertDialog dialog) {
        log.d("onApplyForOnline");
        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, currentEditProduct);
        // subscribeOn takes effect wherever it sits in the chain, so this request still runs on
        // the io scheduler even though it comes after compose.
        productReposity.onShelf(currentEditProduct.getId())
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                        return new Pair<>(currentTimeMillis, baseResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBeanPair) {
                        // The product is looked up by key, not read from currentEditProduct, which
                        // another onEditProduct call may have changed.
                        ProductModel currentModel = tempProducts.get(baseResultBeanPair.first);
                        MessageProductEvents events =MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_APPLY_FOR_ONLINE);
                        events.setCurrentProductItem(currentModel);
                        events.setTimeStamp(baseResultBeanPair.first);
                        EventBus.getDefault().post(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                });
    }

    /**
     * Permanently deletes currentEditProduct on the server, then posts an event that carries the
     * deleted product and its key.
     */
    @Override
    public void onDeleteForever(AlertDialog dialog) {
        log.d("onDeleteForever");
        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, currentEditProduct);
        productReposity.delete(currentEditProduct.getId())
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                        return new Pair<>(currentTimeMillis, baseResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBeanPair) {
                        ProductModel currentModel = tempProducts.get(baseResultBeanPair.first);
                        MessageProductEvents events = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_DELETE_FOREVER);
                        events.setCurrentProductItem(currentModel);
                        events.setTimeStamp(baseResultBeanPair.first);
                        EventBus.getDefault().post(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                });
    }

    /**
     * Toggles the discount. A product with isDiscount 0 gets a dialog asking for a percentage, and
     * any other value switches the discount off at once by sending isDiscount 0 with "0". Cancel
     * sends nothing.
     */
    @Override
    public void onSetDiscount(final AlertDialog alertDialog) {
        if(currentEditProduct.getIsDiscount() == 0) {
            LinearLayout linearLayout = new LinearLayout(ctxRef.get());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            final EditText et = new EditText(ctxRef.get());
            // Converts 60 dp to pixels, so the input field has the same minimum width on any
            // screen density.
            et.setMinWidth(UIUtils.dip2px(60));
            et.setGravity(Gravity.END);
            // TYPE_CLASS_NUMBER brings up a digits-only keyboard, but the field can still be left
            // empty when OK is pressed.
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextView tv = new TextView(ctxRef.get());
            tv.setText("%");
            linearLayout.addView(et);
            linearLayout.addView(tv);
            AlertDialog.Builder inputDialog = new AlertDialog.Builder(ctxRef.get());
            inputDialog.setTitle("Discount").setIcon(null).setView(linearLayout)
                    .setNegativeButton("CANCEL", null);
            // The id and the text are read when OK is pressed, not when the dialog opens. Entering
            // 15 sends setDiscount(id, 1, "15").
            inputDialog.setPositiveButton("OK", (dialog, which) -> {
                setDiscount(currentEditProduct.getId(), 1, et.getText().toString());
            });
            inputDialog.show();
        }else {
            setDiscount(currentEditProduct.getId(), 0, "0");
        }
    }

    /**
     * Sends the discount change and, only when the response code is 1, updates the stored product
     * and posts it. isDiscount and discount are effectively final, so the subscriber below can
     * capture them.
     */
    private void setDiscount(Long goodsId, int isDiscount, String discount){

        log.d("onSetDiscount");
        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, currentEditProduct);
        productReposity.setDiscount(goodsId, isDiscount, discount)
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                        return new Pair<>(currentTimeMillis, baseResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBeanPair) {
                        // Any other code posts nothing and shows no message. onComplete still
                        // closes the dialog.
                        if(baseResultBeanPair.second.getCode() == 1){
                            MessageProductEvents events = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE);
                            events.setTimeStamp(baseResultBeanPair.first);
                            ProductModel productModel = tempProducts.get(baseResultBeanPair.first);
                            // Writes the new values into the product object filed under this key,
                            // which is the same object as currentEditProduct was at call time.
                            productModel.setIsDiscount(isDiscount);
                            // An empty entry leaves the stored discount unchanged. A digit string
                            // beyond int range makes Integer.valueOf throw NumberFormatException
                            // here.
                            if (!TextUtils.isEmpty(discount)) {
                                productModel.setDiscount(Integer.valueOf(discount));
                            }
                            events.setCurrentProductItem(productModel);
                            EventBus.getDefault().post(events);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                });

    }


    /**
     * Clears isRefresh before requesting, so the response is appended. With no next page, the
     * no-data footer is set through post, so the adapter change runs after the current callback
     * instead of inside it.
     */
    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        if (pageInfoModel.isHasNextPage()) {
            loadMoreProductList();
        }else {
            view.getRvItems().post(new Runnable() {
                @Override
                public void run() {
                    view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            });
        }
    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshNoData() {
    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Retries from a load-more error footer. A failed request never replaces pageInfoModel, so
     * nextPage still points at the page that failed and the same page is requested again.
     */
    @Override
    public void onErrorServerRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    /**
     * Recomputes nextPage as pageNo + 1 before loading. With pageNo 3 this asks for page 4, even
     * after the last response reported no next page.
     */
    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
        loadMoreProductList();
    }

    @Override
    public ProductModel getCurrentEditProduct() {
        return currentEditProduct;
    }

    /**
     * Returns the live map itself, so changes made by callers are seen by the action handlers
     * here.
     */
    @Override
    public Map<Long, ProductModel> getTempProducts() {
        return tempProducts;
    }

    @Override
    public void onDownLoad(String baseResultBean) {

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

}
