package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.AppModuleCode;
import com.ralsavan.country.seller.common.types.AppToDoCode;
import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ToDoListType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.ActivityListResultBean;
import com.ralsavan.country.seller.data.model.AppModuleConfigModule;
import com.ralsavan.country.seller.data.model.AppModuleListResultModel;
import com.ralsavan.country.seller.data.model.AppToDoConfigModel;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;
import com.ralsavan.country.seller.data.model.AssetsFunctionBean;
import com.ralsavan.country.seller.data.model.AssetsFunctionModel;
import com.ralsavan.country.seller.data.model.FunctionListtemModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ToDoListItemModel;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.model.TransactionReportListBean;
import com.ralsavan.country.seller.data.model.TransationAmountReportResultBean;
import com.ralsavan.country.seller.data.model.TransationReportResultModule;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.WorkBenchHeadChartModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.echart.EchartsDataBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSalesLineBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSourcePieBean;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IInformationDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.net.RetryWithDelay;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class WorkBenchPresenter extends BasePresenter<WorkBenchContract.View> implements WorkBenchContract.Presenter {

    /**
     * Tag for the Log.e call in getSaleSourceReport; all other logging goes through the log field.
     */
    private static final String TAG = "WorkBenchPresenter";

    /**
     * Source of all to-do entries; getToDoListDataWithUserConfigData merges them with the user's
     * to-do config.
     */
    @Inject
    IToDoReposity toDoReposity;

    /**
     * Supplies both the plain function models used by getFunctionListWithUserConfigData and the
     * adapter items used by initFunctionList.
     */
    @Inject
    IFunctionsReposity functionsReposity;

    /**
     * Reads the login record for the current country site, either as a blocking call (inside the
     * config merges) or as an Observable (assets and order counts); the record's user id keys the
     * config lookups.
     */
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    /**
     * Per-user function-module config. It is read locally first, and fetched remotely and saved
     * when nothing is stored.
     */
    @Inject
    IAppModuleConfigReposity appModuleConfigReposity;

    /**
     * Per-user to-do config, including the write-back of repaired sort orders.
     */
    @Inject
    IAppToDoConfigReposity appToDoConfigReposity;

    /**
     * Only passes the context and view to BasePresenter; nothing is loaded until the view calls
     * one of the init methods.
     */
    @Inject
    public WorkBenchPresenter(@ActivityContext Context context, WorkBenchContract.View view) {
        super(context, view);
    }

    /**
     * Function-module config of the current user. It is set inside
     * getFunctionListWithUserConfigData and read by that method's selection step, and stays null
     * until that flatMap has run.
     */
    private List<AppModuleConfigModule> appModuleConfigModules;
    /**
     * To-do config of the current user, set and possibly re-numbered in
     * getToDoListDataWithUserConfigData; when it is null or empty, only default to-dos end up
     * selected.
     */
    private List<AppToDoConfigModel> appToDoConfigModels;
    /**
     * The same list that getToDoListObservable received, with the add entry appended; it is also
     * logged by initToDoListAndFunctionList.
     */
    private List<ToDoListModel> toDoListModels;
    /**
     * The function list after sorting and selection, with the add tile appended by
     * getFunctionListObservable.
     */
    private List<FunctionModel> functionModels;


    @Override
    public void initToDoListAndFunctionList() {
        // Each source ends in toList().toObservable(), so each emits a single list and zip emits
        // at most one pair. An error in either source ends the zip with that error.
        Observable.zip(
                getToDoListObservable()
                , getFunctionListObservable()
                , new BiFunction<List<ToDoListItemModel>, List<FunctionListtemModel>, Pair<List<ToDoListItemModel>, List<FunctionListtemModel>>>() {
                    //第二步：将Observable1,Observable2的数据合并根据自己的需求处理
                    @Override
                    public Pair<List<ToDoListItemModel>, List<FunctionListtemModel>> apply(List<ToDoListItemModel> notificationListEntity, List<FunctionListtemModel> functionListtemModelList) throws Exception {
                        // Both lists are logged as pretty JSON, and then paired unchanged.
                        log.d("zip done 1 todo     : " + GsonUtils.fromJsonObjectToJsonString((notificationListEntity), true));
                        log.d("zip done 2 function :" + GsonUtils.fromJsonObjectToJsonString((functionListtemModelList), true));
                        return new Pair<List<ToDoListItemModel>, List<FunctionListtemModel>>(notificationListEntity, functionListtemModelList);
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .subscribe(new BaseHttpSubscriber<Pair<List<ToDoListItemModel>, List<FunctionListtemModel>>>(ctxRef.get()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        view.hideRefreshing();

                        log.d(e.getMessage());
                    }

                    @Override
                    public void onNext(Pair<List<ToDoListItemModel>, List<FunctionListtemModel>> listListPair) {
                        //第五步：Subscriber中通过onNext(t)接收到了上面zip中合并的数据，进行你想要的操作，更新UI等。
                        dimissLoadingDialog();
                        // The success path also clears the loading UI before switching to the data
                        // view.
                        view.hideRefreshing();
                        view.showDataView();

                        // Logs the raw to-do models, which by now include the appended add entry.
                        log.d(System.currentTimeMillis() + " : " + GsonUtils.fromJsonObjectToJsonString((toDoListModels), true));
                        todoListItems = (List<BaseAdapterItem>) (List) listListPair.first;
                        getOrderCounts();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Left empty because onNext has already cleared the dialog and the refresh
                    // indicator.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server failures and uncategorised failures (onOtherError) both map to
                        // STATE_ERROR_SERVER; only network failures get STATE_ERROR_NET.
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }
                });
    }


    /**
     * Placeholders that initFunctionList creates and appends to the function list. getActivitys
     * and getNews fill them in place, so their adapter position can still be found by identity.
     */
    ActivityListResultBean activityListResultBean;
    ArticleListResultBean articleListResultBean;
    /**
     * Assets placeholder inserted at index 1 of the function list; it is null until
     * initFunctionList's first step runs.
     */
    AssetsFunctionModel assetsFunctionModel;

    /**
     * Used only to load the logged-in seller's shop data.
     */
    @Inject
    IEShopReposity eShopReposity;
    /**
     * Last shop data delivered by getLoginedShopInfo, which is also pushed to the view.
     */
    private ToEshopUpdateEntity toEshopUpdateEntity;
    /**
     * User parsed from the login record's JSON during getOrderCounts.
     */
    private UserInfoModel userInfoModel;
    /**
     * Latest order counts. The field is set before the to-do amounts are filled, and it is exposed
     * through getOrderCountResultBean.
     */
    private OrderCountResultBean orderCountResultBean;

    /**
     * Assets endpoint, queried by user id in getAssetsInfo.
     */
    @Inject
    IAssetsDataSource assetsDataSource;

    /**
     * Source of the per-status order counts used for the to-do amounts.
     */
    @Inject
    IOrderMGReposity orderMGReposity;

    /**
     * Source of the activity and news lists.
     */
    @Inject
    IInformationDataSource informationDataSource;

    /**
     * Source of the sales-amount and sales-source reports.
     */
    @Inject
    IChartDataSource chartDataSource;


    /**
     * Header chart item placed at index 0 of the function list. The two report methods store their
     * chart beans here, but only when it exists.
     */
    WorkBenchHeadChartModel workBenchHeadChartModel;

    /**
     * To-do adapter items from the last successful initToDoListAndFunctionList, including the add
     * entry. It is null before that call, and getOrderCounts needs it to be set.
     */
    private List<BaseAdapterItem> todoListItems;

    /**
     * The very list handed to view.getFunctionListSuccessfully, so indexOf on it gives the
     * positions passed to notifyItemChanged.
     */
    private List<BaseAdapterItem> functionListItems;

    /**
     * Returns the shared list itself, not a copy, or null before initFunctionList has delivered.
     */
    @Override
    public List<BaseAdapterItem> getFunctionListItems() {
        return functionListItems;
    }

    /**
     * Reads the current user and company. It then either shows the logged-in header and loads that
     * seller's shop, or shows the logged-out state when no user is present. The dialog shown on
     * subscribe is cleared on completion or error, and any error shows the network error view
     * whatever its cause.
     */
    @Override
    public void initUserLoginInfo() {
        view.getApplicationUseCase().getCurrentUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .subscribe(new Observer<Pair<UserInfoModel,UserCompanyInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<UserInfoModel,UserCompanyInfoModel> userInfoAndCompany) {
                        // A null user leads to the logged-out view; otherwise the company half is
                        // passed on as it arrives.
                        if(userInfoAndCompany.first!=null){
                            view.initUserLoginInfo(userInfoAndCompany.first,userInfoAndCompany.second);
                            // The shop lookup uses the user's id as the seller id.
                            getLoginedShopInfo(userInfoAndCompany.first.getId());
                        }else{
                            view.initUserLogoutInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches shop data for the given seller id, keeps it, and passes it to view.updateShopViews.
     * Failures dismiss the dialog and show the exception message as a toast.
     */
    public void getLoginedShopInfo(long sellerId){
        eShopReposity.toupdateShop(sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .subscribe(new BaseHttpSubscriber<ToEshopUpdateEntity>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();

                    }

                    @Override
                    public void onNext(ToEshopUpdateEntity entity) {
                        toEshopUpdateEntity = entity;
                        view.updateShopViews(toEshopUpdateEntity);
                    }

                });
    }

    /**
     * Null until getOrderCounts has received counts.
     */
    @Override
    public OrderCountResultBean getOrderCountResultBean() {
        return orderCountResultBean;
    }

    /**
     * Passes straight through to the view; no presenter state is cleared.
     */
    @Override
    public void initUserLogoutInfo() {
        view.initUserLogoutInfo();
    }

    /**
     * Opens order management filtered to the status that matches the to-do. Matching is by name
     * against three AppToDoCode entries. Any other name throws IllegalArgumentException, and a
     * null name throws NullPointerException from the first equals.
     */
    @Override
    public void toOrderManagementPage(ToDoListModel toDoListModel) {
        // Started from the view's activity, not from the context in ctxRef.
        BaseActivity toActivity = view.getBaseActivity();
        if (toDoListModel.getName().equals(AppToDoCode.PENDING_CONFIRMING.getName())) {
            toActivity.startActivity(OrderMGActivity.newStartIntentWithStatus(toActivity, OrderStatusType.CONFIRMING));
        } else if (toDoListModel.getName().equals(AppToDoCode.PENDING_PAYMENT.getName())) {
            toActivity.startActivity(OrderMGActivity.newStartIntentWithStatus(toActivity, OrderStatusType.PENDING_PAYMENT));
        } else if (toDoListModel.getName().equals(AppToDoCode.PENDING_DELIVERY.getName())) {
            toActivity.startActivity(OrderMGActivity.newStartIntentWithStatus(toActivity, OrderStatusType.PENDING_DELIVERY));
        } else {
            throw new IllegalArgumentException("To-do type error : " + toDoListModel.getName());
        }
    }

    /**
     * Opens the page for a function tile by its app module code. Online orders open order
     * management with OrderStatusType.ALL, products open product management, and any other code
     * does nothing.
     */
    @Override
    public void toSpecificFunctionPage(FunctionModel functionModel) {
        if (functionModel.getAppModuleCode().equals(AppModuleCode.MANAGE_ONLINE_ORDER.getAppModuleCode())) {
            // Started from the context in ctxRef, unlike toOrderManagementPage, which uses the
            // view's activity.
            Intent start2 = OrderMGActivity.newStartIntentWithStatus(ctxRef.get(), OrderStatusType.ALL);
            ctxRef.get().startActivity(start2);
        } else if (functionModel.getAppModuleCode().equals(AppModuleCode.MANAGE_PRODUCT.getAppModuleCode())) {

            Intent mIntent = ProductManagementActivity.newStartIntent(ctxRef.get());
            ctxRef.get().startActivity(mIntent);

        }
    }

    /**
     * Loads the sales-amount report for the current user and the given period, builds the
     * line-chart data into the header chart item while still on the io thread, then tells the view
     * to redraw. An error code of 403 turns into notifyChartView instead of a toast; other server
     * failures show their message as a toast.
     */
    @Override
    public void getSalesAmountReport(int tabIndex, String month, String year, String startDate, String endDate) {
        // The id comes from UserInfo's cached user; the period arguments are passed on unchanged.
        chartDataSource.getSalesAmountReport(UserInfo.getInstance().getUserInfo().getId(), tabIndex, month, year, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<TransationAmountReportResultBean>() {
                    @Override
                    public void accept(TransationAmountReportResultBean resultBean) throws Exception {
                        // A null bean becomes a ServerException, so it goes through the error
                        // callbacks like any other server failure.
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }
                        // The result is rejected when code is 0 or when the social data or report
                        // list is missing or empty. For error code 403 the thrown message is
                        // "403", so onServerError can recognise it; otherwise it is the server's
                        // message.
                        if (resultBean.getCode() == 0 || resultBean.getData().getSocial() == null || resultBean.getData().getTransactionReportList() == null || resultBean.getData().getTransactionReportList().size() == 0) {

                            if (resultBean.getErrorCode() == 403){
                                throw new ServerException(resultBean.getErrorCode() + "");
                            }else {
                                throw new ServerException(resultBean.getMessage());
                            }
                        }
                        EchartsSalesLineBean salesLineBean = new EchartsSalesLineBean();
                        // Takes the largest element under TransactionReportListBean's own
                        // ordering; its paid amount sets the chart ceiling.
                        TransactionReportListBean max = Collections.max(resultBean.getData().getTransactionReportList());
                        // The ceiling adds 20% headroom, or 1000 when the top amount is 0. A top
                        // of 2500 gives 2500 + 500 = 3000, and a top of 0 gives 1000.
                        double wrapValue = max.getPaidAmount() + (max.getPaidAmount() == 0 ? 1000 : max.getPaidAmount() / 5);
                        salesLineBean.socialBean = resultBean.getData().getSocial();
                        // The value goes through BigDecimalUtils.getRoundHalf as a string and is
                        // then parsed as a long. Long.parseLong accepts only a whole-number
                        // string, so any other result throws NumberFormatException and fails the
                        // stream, just like the checks above.
                        salesLineBean.maxValue = Long.parseLong(BigDecimalUtils.getRoundHalf(wrapValue + ""));
                        salesLineBean.minValue = 0;
                        // Data points are mapped from the report list, and the time labels come
                        // from the view's current times bean.
                        salesLineBean.datas = EchartsDataBean.mapDatesBean(resultBean.getData().getTransactionReportList());
                        salesLineBean.times = view.getTimesBean().getTimes();
                        // Without a header chart item (initFunctionList not yet run) the bean is
                        // dropped, yet the view is still notified on success.
                        if (workBenchHeadChartModel != null)
                            workBenchHeadChartModel.salesLineBean = salesLineBean;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribe(new BaseHttpSubscriber<TransationAmountReportResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Errors from the request and from the checks first reach the retryWhen with
                    // RetryWithDelay(3, 1000), which decides whether to resubscribe and so repeat
                    // the request and checks. Whatever it lets through arrives here, and this
                    // handler only clears the dialog.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(TransationAmountReportResultBean trBean) {
                        // Code 0 is routed to onError by hand, which only clears the dialog. Error
                        // code 403 calls notifyChartView, and anything else redraws the line
                        // chart.
                        if (trBean.getCode() == 0){
                            onError(new Exception("Permission delayed!"));
                        }else if (trBean.getErrorCode() == 403) {
                            view.notifyChartView();
                        }else{
                            view.onSalesAmountReportUpdate();
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        e.printStackTrace();
                        // Matches the "403" message thrown by the check above.
                        if ("403".equals(e.getMessage())) {
                            view.notifyChartView();
                        }else {
                            ToastUtils.show(e.getMessage());
                        }
                    }
                });
    }


    /**
     * Same flow as getSalesAmountReport, but for the sales-source pie chart. Social data is not
     * required here, and there is no retryWhen, so a single failure goes straight to the error
     * callbacks.
     */
    @Override
    public void getSaleSourceReport(int tabIndex, String month, String year, String startDate, String endDate) {
        chartDataSource.getSaleSourceReport(UserInfo.getInstance().getUserInfo().getId(), tabIndex, month, year, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<TransationReportResultModule>() {
                    @Override
                    public void accept(TransationReportResultModule resultBean) throws Exception {
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }
                        // Rejected when code is 0 or the report list is missing or empty; error
                        // code 403 again becomes the message "403".
                        if (resultBean.getCode() == 0 || resultBean.getData().getTransactionReportList() == null || resultBean.getData().getTransactionReportList().size() == 0 ) {

                            if (resultBean.getErrorCode() == 403){
                                throw new ServerException(resultBean.getErrorCode() + "");
                            }else {
                                throw new ServerException(resultBean.getMessage());
                            }
                        }
                        EchartsSourcePieBean sourcePieBean = new EchartsSourcePieBean();
                        // Pie values and names are both mapped from the same report list.
                        sourcePieBean.values = EchartsDataBean.mapValuesBean(resultBean.getData().getTransactionReportList());
                        sourcePieBean.names = EchartsDataBean.mapNames(resultBean.getData().getTransactionReportList());
                        // Stored only if the header chart item exists, as in the sales-amount
                        // report.
                        if (workBenchHeadChartModel != null)
                            workBenchHeadChartModel.sourcePieBean = sourcePieBean;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .subscribe(new BaseHttpSubscriber<TransationReportResultModule>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();

                    }

                    @Override
                    public void onNext(TransationReportResultModule trBean) {
                        // Logs the code and error code at error level under TAG for each delivered
                        // result.
                        Log.e(TAG, "Code->" + trBean.getCode() +
                                "\n" +
                                "ErrorCode" + trBean.getErrorCode());
                        // Same three-way split as in the sales-amount report, ending in
                        // onSalesSourceReportUpdate.
                        if (trBean.getCode() == 0){
                            onError(new Exception("Permission delayed!"));
                        }else if (trBean.getErrorCode() == 403) {
                            view.notifyChartView();
                        }else{
                            view.onSalesSourceReportUpdate();
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        e.printStackTrace();
                        if ("403".equals(e.getMessage())) {
                            view.notifyChartView();
                        } else {
                            ToastUtils.show(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Parses the current user from the stored login record, fetches that user's assets, copies
     * them into the assets placeholder and refreshes its row. Only completion starts getActivitys,
     * so a failure that reaches onError leaves the activity and news items unloaded.
     */
    @Override
    public void getAssetsInfo() {

        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .map(new Function<UserLoginRecordModel, UserInfoModel>() {
                    @Override
                    public UserInfoModel apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        // The user id comes from the JSON kept in the login record, not from
                        // UserInfo.
                        return GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class);
                    }
                })
                .flatMap(new Function<UserInfoModel, Observable<AssetsFunctionBean>>() {

                    @Override
                    public Observable<AssetsFunctionBean> apply(UserInfoModel userInfoModel) throws Exception {
                        return assetsDataSource.getAssetsInfo(userInfoModel.getId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<AssetsFunctionBean>() {
                    @Override
                    public void accept(AssetsFunctionBean resultBean) throws Exception {
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }
                        // Code 0 or missing data become a ServerException that carries the
                        // server's message.
                        if (resultBean.getCode() == 0 || resultBean.getData() == null) {
                            throw new ServerException(resultBean.getMessage());
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribe(new BaseHttpSubscriber<AssetsFunctionBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();

                        // Activities load only after the assets stream completes, so the chained
                        // requests run one after another.
                        getActivitys();

                    }

                    @Override
                    public void onNext(AssetsFunctionBean assetsFunctionBean) {
                        if (assetsFunctionBean != null) {
                            // Fills the placeholder created by initFunctionList instead of
                            // replacing it, so indexOf still finds it. This call therefore needs
                            // initFunctionList to have run first.
                            assetsFunctionModel.setWalletFunctionBean(assetsFunctionBean);
                            // The assets item is inserted at index 1 in initFunctionList; the to-do
                            // row the fragment inserts later moves it down, so its place is looked up.
                            view.getFunctionListAdapter().notifyItemChanged(functionListItems.indexOf(assetsFunctionModel));
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * Calls getActivitys(1), copies the result into the activity placeholder and refreshes its
     * row; completion starts getNews.
     */
    @Override
    public void getActivitys() {

        informationDataSource.getActivitys(1)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ActivityListResultBean>() {
                    @Override
                    public void accept(ActivityListResultBean resultBean) throws Exception {
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }
                        // Code 0 or a null activity list fail the stream with the server's
                        // message.
                        if (resultBean.getCode() == 0 || resultBean.getActivitys() == null) {
                            throw new ServerException(resultBean.getMessage());
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribe(new BaseHttpSubscriber<ActivityListResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();

                        // News follows activities, which ends the chain started by
                        // initFunctionList.
                        getNews();

                    }

                    @Override
                    public void onNext(ActivityListResultBean activityListResultBean) {
                        if (activityListResultBean != null) {
                            // The parameter shadows the field, hence the qualified name. Only the
                            // activity list is copied, so the placeholder keeps its function name
                            // and identity.
                            WorkBenchPresenter.this.activityListResultBean.setActivitys(activityListResultBean.getActivitys());
                            // The activity item's place, after the function items and the to-do
                            // row (once the fragment has inserted it).
                            view.getFunctionListAdapter().notifyItemChanged(functionListItems.indexOf(WorkBenchPresenter.this.activityListResultBean));
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });

    }


    /**
     * Calls getNewsList(1, 4), copies the articles into the news placeholder and refreshes its
     * row. It is the last step of the chain and starts nothing further.
     */
    @Override
    public void getNews() {

        informationDataSource.getNewsList(1, 4)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ArticleListResultBean>() {
                    @Override
                    public void accept(ArticleListResultBean resultBean) throws Exception {
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }
                        // Code 0 or a null article list fail the stream with the server's message.
                        if (resultBean.getCode() == 0 || resultBean.getArticleList() == null) {
                            throw new ServerException(resultBean.getMessage());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//第四步：调整流程，这里指定了主线程，那么后面的所有关于Observable(subscriber)的代码都会在主线程中执行。
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribe(new BaseHttpSubscriber<ArticleListResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();

                    }

                    @Override
                    public void onNext(ArticleListResultBean articleListResultBean) {
                        if (articleListResultBean != null) {
                            // Copies the list into the field's placeholder, keeping the same
                            // object that indexOf must find.
                            WorkBenchPresenter.this.articleListResultBean.setArticleList(articleListResultBean.getArticleList());
                            // The news item's place, the last one.
                            view.getFunctionListAdapter().notifyItemChanged(functionListItems.indexOf(WorkBenchPresenter.this.articleListResultBean));
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Builds the function grid items in order: a header chart at index 0, the assets item at index
     * 1, the repository's function items, then activity and news placeholders at the end. With
     * three function items the list reads chart 0, assets 1, functions 2–4, activity 5, news 6,
     * before the view changes it. No scheduler is set here, so every step runs on whatever thread
     * the repository observable emits on.
     */
    @Override
    public void initFunctionList() {
        functionsReposity.getAllFunctionModelDataObservable()
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) throws Exception {
                        // New header and assets objects are made on every call, so earlier chart
                        // or assets data is not carried over.
                        workBenchHeadChartModel = new WorkBenchHeadChartModel();
                        baseAdapterItems.add(0, workBenchHeadChartModel);
                        assetsFunctionModel = new AssetsFunctionModel();
                        baseAdapterItems.add(1, assetsFunctionModel);
                    }
                })
                .subscribe(new Observer<List<BaseAdapterItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> functionListtemModels) {
                        dimissLoadingDialog();
                        view.hideRefreshing();
                        view.showDataView();
                        // The placeholders carry only their localized function name until
                        // getActivitys and getNews fill them.
                        activityListResultBean = new ActivityListResultBean();
                        activityListResultBean.setFunctionName(ctxRef.get().getResources().getString(R.string.function_name_activity));
                        functionListtemModels.add(activityListResultBean);

                        articleListResultBean = new ArticleListResultBean();
                        articleListResultBean.setFunctionName(ctxRef.get().getResources().getString(R.string.function_name_news));
                        functionListtemModels.add(articleListResultBean);

                        functionListItems = functionListtemModels;
                        view.getFunctionListSuccessfully(functionListtemModels);
                        // Started only after functionListItems is set, because the chain looks up
                        // placeholder positions in it.
                        getAssetsInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        // Any failure shows the network error view.
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Takes the sorted, selection-marked function models and appends an add tile. It then wraps
     * each model in a FunctionListtemModel and keeps the add tile plus every selected function.
     * For functions A (selected), B (not selected) and C (selected), the result is A, C, add.
     */
    @Override
    public Observable<List<FunctionListtemModel>> getFunctionListObservable() {

        return getFunctionListWithUserConfigData()
                .doOnNext(new Consumer<List<FunctionModel>>() {
                    @Override
                    public void accept(List<FunctionModel> functionModelList) throws Exception {
                        // The field aliases the list from getFunctionListWithUserConfigData, and
                        // the add tile is appended after sorting, so it ends up last.
                        functionModels = functionModelList;
                        FunctionModel functionModel = new FunctionModel();
                        functionModel.setType(FunctionListType.TYPE_ADD.getType());
                        functionModels.add(functionModel);
                    }
                })
                .flatMap(new Function<List<FunctionModel>, Observable<FunctionModel>>() {
                    @Override
                    public Observable<FunctionModel> apply(List<FunctionModel> notificationModelList) throws Exception {
                        return Observable.fromIterable(notificationModelList);
                    }
                })
                .map(new Function<FunctionModel, FunctionListtemModel>() {
                    @Override
                    public FunctionListtemModel apply(FunctionModel functionModel) throws Exception {
                        FunctionListtemModel listtemModel = new FunctionListtemModel();
                        listtemModel.setFunctionModel(functionModel);
                        return listtemModel;
                    }
                })
                .filter(new Predicate<FunctionListtemModel>() {
                    @Override
                    public boolean test(FunctionListtemModel functionListtemModel) throws Exception {
                        // The type check comes first, so the add tile's own selected flag is never
                        // read; other items pass only when the merge step marked them selected.
                        return
                                functionListtemModel.getFunctionModel().getType() == FunctionListType.TYPE_ADD.getType()
                        ||
                        (
                                functionListtemModel.getFunctionModel().getIsSelected()
                        );
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    /**
     * Same shape as getFunctionListObservable, but for to-dos. It stores the merged list, appends
     * an add entry after sorting, wraps each model, and keeps the add entry plus the selected
     * to-dos, emitting them as one list subscribed on io.
     */
    @Override
    public Observable<List<ToDoListItemModel>> getToDoListObservable() {
        return getToDoListDataWithUserConfigData()
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<List<ToDoListModel>>() {
                    @Override
                    public void accept(List<ToDoListModel> toDoListModels) throws Exception {
                        // The field and the stream share one list, so the add entry appended here
                        // is visible through both.
                        WorkBenchPresenter.this.toDoListModels = toDoListModels;
                        ToDoListModel addToDoListModel = new ToDoListModel();
                        addToDoListModel.setType(ToDoListType.TYPE_ADD.getType());
                        WorkBenchPresenter.this.toDoListModels.add(addToDoListModel);
                    }
                })
                .flatMap(new Function<List<ToDoListModel>, Observable<ToDoListModel>>() {
                    @Override
                    public Observable<ToDoListModel> apply(List<ToDoListModel> toDoListModels) throws Exception {
                        return Observable.fromIterable(toDoListModels);
                    }
                })
                .map(new Function<ToDoListModel, ToDoListItemModel>() {
                    @Override
                    public ToDoListItemModel apply(ToDoListModel toDoListModel) throws Exception {
                        ToDoListItemModel toDoListItemModel = new ToDoListItemModel();
                        toDoListItemModel.setToDoListModel(toDoListModel);
                        return toDoListItemModel;
                    }
                })
                .filter(new Predicate<ToDoListItemModel>() {
                    @Override
                    public boolean test(ToDoListItemModel toDoListItemModel) throws Exception {
                        // The add entry is always kept; other entries only when the merge step
                        // marked them selected.
                        return toDoListItemModel.getToDoListModel().getType() == ToDoListType.TYPE_ADD.getType()
                                ||
                                (
                                        toDoListItemModel.getToDoListModel().getIsSelected()
                                );
                    }
                })
                .toList()
                .toObservable();
    }

    /**
     * Merges all to-do entries with the current user's to-do config. Config sort orders are
     * repaired and saved if needed, then copied onto matching to-dos by name. The to-dos are
     * sorted, and each is marked selected if it is a default or is named in the config. The
     * blocking repository reads inside flatMap run on the subscribing thread, which is io when
     * called through getToDoListObservable.
     */
    @Override
    public Observable<List<ToDoListModel>> getToDoListDataWithUserConfigData() {
        return toDoReposity.getAllToDoListDataObservable()
                .flatMap(new Function<List<ToDoListModel>, Observable<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>>>() {
                    @Override
                    public Observable<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>> apply(List<ToDoListModel> toDoListModels) throws Exception {
                        try {
                            // Blocking read of the login record; its user id keys the config
                            // lookup.
                            UserLoginRecordModel userInfoLoginRecord = userLoginRecordReposity.getUserInfoForCurrentCountrySite();
                            appToDoConfigModels = appToDoConfigReposity.getAppToDoConfigListByUserId(userInfoLoginRecord.getUserId());
                            if(appToDoConfigModels!=null && appToDoConfigModels.size()>0){
                                boolean isNeedUpdate = false;
                                // Any negative sort order is replaced by the entry's position:
                                // orders -1, 5, -1 become 0, 5, 2. The whole list is then saved
                                // back once.
                                for (int i = 0; i < appToDoConfigModels.size(); i++) {
                                    AppToDoConfigModel item = appToDoConfigModels.get(i);
                                    if(item.getSortOrder().intValue()<0){
                                        item.setSortOrder(i);
                                        isNeedUpdate = true;
                                    }
                                }
                                if(isNeedUpdate){
                                    appToDoConfigReposity.addAppToDoConfigList(appToDoConfigModels);
                                }
                            }
                            return Observable.just(new Pair<List<ToDoListModel>, List<AppToDoConfigModel>>(toDoListModels, appToDoConfigModels));
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                })
                .doOnNext(new Consumer<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>>() {

                    @Override
                    public void accept(Pair<List<ToDoListModel>, List<AppToDoConfigModel>> listListPair) throws Exception {
                        if(listListPair.second!=null && listListPair.second.size()>0){
                            for (ToDoListModel fitem:listListPair.first) {
                                for (AppToDoConfigModel configItem:listListPair.second) {
                                    // Config entries are matched by name; with duplicate names,
                                    // the last match wins.
                                    if(fitem.getName().equals(configItem.getName())){
                                        fitem.setSortOrder(configItem.getSortOrder());
                                    }
                                }
                            }
                        }
                        Collections.sort(listListPair.first);
                    }
                })
                .flatMap(new Function<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>, Observable<ToDoListModel>>() {
                    @Override
                    public Observable<ToDoListModel> apply(Pair<List<ToDoListModel>, List<AppToDoConfigModel>> listListPair) throws Exception {
                        return Observable.fromIterable(listListPair.first);
                    }
                })
                .map(new Function<ToDoListModel, ToDoListModel>() {
                    @Override
                    public ToDoListModel apply(ToDoListModel toDoListModel) throws Exception {
                        // Default entries are always selected, whatever the config holds.
                        if (toDoListModel.isDefault()) {
                            toDoListModel.setIsSelected(true);
                            return toDoListModel;
                        }
                        // Reads the field set in the flatMap above; a null or empty config leaves
                        // only the defaults selected.
                        if (appToDoConfigModels != null) {
                            for (AppToDoConfigModel config : appToDoConfigModels) {
                                if (config.getName().equals(toDoListModel.getName())) {
                                    toDoListModel.setIsSelected(true);
                                    return toDoListModel;
                                }
                            }
                        }
                        toDoListModel.setIsSelected(false);
                        return toDoListModel;
                    }
                })
                .toList()
                .toObservable();
    }

    /**
     * Merges all function models with the current user's module config. A non-empty locally stored
     * config is used as it is. Otherwise the config is fetched remotely, given sort orders and
     * saved locally, so later calls take the local path. Sort orders are then copied onto
     * functions with the same module code, the functions are sorted, and each is marked selected
     * if it is a default or appears in the config.
     */
    @Override
    public Observable<List<FunctionModel>> getFunctionListWithUserConfigData() {
        return functionsReposity.getAllFunctionListDataObservable()
                .flatMap(new Function<List<FunctionModel>, Observable<Pair<List<FunctionModel>, List<AppModuleConfigModule>>>>() {
                    @Override
                    public Observable<Pair<List<FunctionModel>, List<AppModuleConfigModule>>> apply(List<FunctionModel> functionModelList) throws Exception {
                        try {

                            UserLoginRecordModel userInfoLoginRecord = userLoginRecordReposity.getUserInfoForCurrentCountrySite();

                            // Local config first; the remote request below runs only when this is
                            // null or empty.
                            List<AppModuleConfigModule> appModuleConfigModules_LocalDb = appModuleConfigReposity.getAppModuleConfigListLocal(userInfoLoginRecord.getUserId());

                            if (appModuleConfigModules_LocalDb != null && appModuleConfigModules_LocalDb.size() > 0) {
                                Pair<List<FunctionModel>, List<AppModuleConfigModule>> pair = new Pair<List<FunctionModel>, List<AppModuleConfigModule>>(functionModelList, appModuleConfigModules_LocalDb);
                                // The field is updated so the selection step below sees the same
                                // config as the pair.
                                appModuleConfigModules = appModuleConfigModules_LocalDb;
                                return Observable.just(pair);
                            } else {
                                // Blocking remote request; its data list becomes the shared
                                // config.
                                AppModuleListResultModel appModuleListResultModel = appModuleConfigReposity.listAllAppModuleConfig(userInfoLoginRecord.getUserId());
                                appModuleConfigModules = appModuleListResultModel.getDataList();

                                if (appModuleConfigModules_LocalDb != null && appModuleConfigModules_LocalDb.size() > 0) {
                                    if (appModuleConfigModules != null && appModuleConfigModules.size() > 0) {
                                        for (int i = 0; i < appModuleConfigModules.size(); i++) {
                                            AppModuleConfigModule configRemote = appModuleConfigModules.get(i);
                                            for (int j = 0; j < appModuleConfigModules_LocalDb.size(); j++) {
                                                AppModuleConfigModule configLocal = appModuleConfigModules_LocalDb.get(j);
                                                if (configLocal.getAppModuleCode().equals(configRemote.getAppModuleCode())) {
                                                    configRemote.setSortOrder(configLocal.getSortOrder());
                                                }
                                            }
                                        }
                                    } else {
                                        appModuleConfigReposity.deleteAppModuleConfigByUserId(userInfoLoginRecord.getUserId());
                                    }
                                }else{
                                    // Remote entries take their list position as sort order, so
                                    // M1, M2, M3 get 0, 1, 2.
                                    if (appModuleConfigModules != null && appModuleConfigModules.size() > 0) {
                                        for (int i = 0; i < appModuleConfigModules.size(); i++) {
                                            AppModuleConfigModule configRemote = appModuleConfigModules.get(i);
                                            configRemote.setSortOrder((long) i);
                                        }
                                    }
                                }

                                // Saved locally, so the next call finds a non-empty local config.
                                appModuleConfigReposity.addAppModuleConfigList(appModuleConfigModules);

                                Pair<List<FunctionModel>, List<AppModuleConfigModule>> pair = new Pair<List<FunctionModel>, List<AppModuleConfigModule>>(functionModelList, appModuleListResultModel.getDataList());
                                return Observable.just(pair);
                            }
                        } catch (Exception e) {
                            // Checked exceptions from the blocking reads and the remote call are
                            // wrapped, so they end the stream as an error.
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                })
                .doOnNext(new Consumer<Pair<List<FunctionModel>, List<AppModuleConfigModule>>>() {
                    @Override
                    public void accept(Pair<List<FunctionModel>, List<AppModuleConfigModule>> listListPair) throws Exception {
                        if(listListPair.second!=null && listListPair.second.size()>0){
                            for (FunctionModel fitem:listListPair.first) {
                                for (AppModuleConfigModule configItem:listListPair.second) {
                                    if(fitem.getAppModuleCode().equals(configItem.getAppModuleCode())){
                                        // The config's long sort order is narrowed to int for the
                                        // function model.
                                        fitem.setSortOrder(configItem.getSortOrder().intValue());
                                    }
                                }
                            }
                        }
                        // Sorted by FunctionModel's own ordering once the orders are copied.
                        Collections.sort(listListPair.first);
                    }
                })
                .flatMap(new Function<Pair<List<FunctionModel>, List<AppModuleConfigModule>>, Observable<FunctionModel>>() {
                    @Override
                    public Observable<FunctionModel> apply(Pair<List<FunctionModel>, List<AppModuleConfigModule>> listListPair) throws Exception {
                        return Observable.fromIterable(listListPair.first);
                    }
                })
                .map(new Function<FunctionModel, FunctionModel>() {
                    @Override
                    public FunctionModel apply(FunctionModel gridviewBeanDb) throws Exception {
                        // Defaults stay selected; other functions are selected only when their
                        // module code appears in the shared config.
                        if (gridviewBeanDb.isDefault()) {
                            gridviewBeanDb.setIsSelected(true);
                            return gridviewBeanDb;
                        }
                        if (appModuleConfigModules != null) {
                            for (AppModuleConfigModule bean : appModuleConfigModules) {
                                if (bean.getAppModuleCode().equals(gridviewBeanDb.getAppModuleCode())) {
                                    gridviewBeanDb.setIsSelected(true);
                                    return gridviewBeanDb;
                                }
                            }
                        }
                        gridviewBeanDb.setIsSelected(false);
                        return gridviewBeanDb;
                    }
                })
                .toList()
                .toObservable();
    }

    @Override
    public void getOrderCounts() {
        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .map(new Function<UserLoginRecordModel, UserInfoModel>() {
                    @Override
                    public UserInfoModel apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class);
                    }
                })
                .doOnNext(new Consumer<UserInfoModel>() {
                    @Override
                    public void accept(UserInfoModel currentUserInfo) throws Exception {
                        // Kept in userInfoModel; the id drives the count request.
                        userInfoModel = currentUserInfo;
                    }
                })
                .flatMap(new Function<UserInfoModel, Observable<OrderCountResultBean>>() {
                    @Override
                    public Observable<OrderCountResultBean> apply(UserInfoModel currentUserInfo) throws Exception {
                        return orderMGReposity.getAllOrderCounts(currentUserInfo.getId());
                    }
                })
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean countResult) throws Exception {
                        // Stored before the items are processed, because the amount step reads
                        // this field rather than the emitted value.
                        orderCountResultBean = countResult;
                    }
                })
                .flatMap(new Function<OrderCountResultBean, Observable<BaseAdapterItem>>() {
                    @Override
                    public Observable<BaseAdapterItem> apply(OrderCountResultBean countResult) throws Exception {
                        return Observable.fromIterable(todoListItems);
                    }
                })
                .map(new Function<BaseAdapterItem, ToDoListItemModel>() {
                    @Override
                    public ToDoListItemModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (ToDoListItemModel) baseAdapterItem;
                    }
                })
                .doOnNext(new Consumer<ToDoListItemModel>() {
                    @Override
                    public void accept(ToDoListItemModel toDoListItemModel) throws Exception {
                        String todoName = toDoListItemModel.getToDoListModel().getName();
                        // Amounts come from the spot order counts; the item code tags the entry
                        // for the filter below.
                        if (AppToDoCode.PENDING_CONFIRMING.getName().equals(todoName)) {
                            toDoListItemModel.setAmmount(orderCountResultBean.getOrderCounts().getSpotOrderCounts().getConfirmingCount());
                            toDoListItemModel.setTodoItemCode("CODE_PENDING_CONFIRMATION");
                        } else if (AppToDoCode.PENDING_PAYMENT.getName().equals(todoName)) {
                            toDoListItemModel.setAmmount(orderCountResultBean.getOrderCounts().getSpotOrderCounts().getNotPaidCount());
                            toDoListItemModel.setTodoItemCode("CODE_PENDING_PAYMENT");
                        } else if (AppToDoCode.PENDING_DELIVERY.getName().equals(todoName)) {
                            toDoListItemModel.setAmmount(orderCountResultBean.getOrderCounts().getSpotOrderCounts().getNotDeliverCount());
                            toDoListItemModel.setTodoItemCode("CODE_PENDING_DELIVERY");
                        }
                    }
                })
                .filter(new Predicate<ToDoListItemModel>() {
                    @Override
                    public boolean test(ToDoListItemModel toDoListItemModel) throws Exception {
                        // Only entries given a code in the step above survive.
                        if (StringUtils.isNotEmpty(toDoListItemModel.getTodoItemCode())) {
                            return true;
                        }
                        return false;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ToDoListItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog and refresh indicator are shown here and cleared on success
                        // or on error.
                        showLoadingDialog();
                        view.showRefreshing();
                    }

                    @Override
                    public void onSuccess(List<ToDoListItemModel> todoList) {
                        dimissLoadingDialog();
                        view.hideRefreshing();
                        //前三项倒序显示
                        ToDoListItemModel first = todoList.get(0);
                        ToDoListItemModel second = todoList.get(1);
                        ToDoListItemModel third = todoList.get(2);
                        // Keeps only the first three entries, reversed. Confirming, payment and
                        // delivery in sorted order are shown as delivery, payment, confirming, and
                        // clear() drops any further entries.
                        todoList.clear();
                        todoList.add(third);
                        todoList.add(second);
                        todoList.add(first);
                        view.getToDoListDataSuccessfully(todoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        view.hideRefreshing();
                        // A failure shows only a toast; no to-do data is pushed to the view.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * The lifecycle hooks from the contract have empty bodies, so nothing is saved to or restored
     * from the Bundle.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Delegates to BasePresenter. The requests above show and clear the loading dialog through
     * this method and dimissLoadingDialog.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }
}
