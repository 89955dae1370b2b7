/*
 * Loads two seller transaction reports for the logged-in user and turns each into chart data that
 * the view reads afterwards. Each report call requests data on an IO thread and checks the reply
 * in doOnNext. It fills the shared chartBean (and, for the source report, dataList) there, then
 * switches to the main thread and tells the view to refresh. Reading getChartBean or getDataList
 * is meaningful only after that refresh callback, since both are written before onNext reaches the
 * view. chartDataSource must be injected after construction and before any report call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.HomeChartContract;
import com.ralsavan.country.seller.data.model.TransactionReportListBean;
import com.ralsavan.country.seller.data.model.TransationAmountReportResultBean;
import com.ralsavan.country.seller.data.model.TransationReportResultModule;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.echart.EchartsDataBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSalesLineBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSourcePieBean;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class HomeChartMorePresenter extends BasePresenter<HomeChartContract.View>
        implements HomeChartContract.Presenter {

    /**
     * Set by field injection after the constructor runs; both report methods dereference it, so
     * injection has to happen first.
     */
    @Inject
    IChartDataSource chartDataSource;

    /**
     * Holds the rows of the last successful source report; it is cleared and refilled in place,
     * and a failed request throws before the clear, so it leaves the previous rows untouched.
     */
    public List<TransactionReportListBean> dataList = new ArrayList<TransactionReportListBean>();

    /**
     * Chart model shared by both reports: created lazily by whichever report succeeds first, then
     * its fields are overwritten on each later success and handed out by getChartBean.
     */
    BaseAdapterItem chartBean;

    @Inject
    public HomeChartMorePresenter(@ActivityContext Context context,
                                  HomeChartContract.View view) {
        super(context, view);
    }

    @Override
    public List<TransactionReportListBean> getDataList() {
        return dataList;
    }

    /**
     * Fetches the sales amount report for the current user's id and builds line chart data;
     * dateType, month, year, startTime and endTime go to the data source unchanged.
     */
    @Override
    public void getSalesAmountReport(int dateType, String month, String year, String startTime, String endTime) {
        // The request runs on an IO thread, and doOnNext runs there too, so the chart model is
        // filled off the main thread before observeOn hands the result to the subscriber.
        chartDataSource.getSalesAmountReport(UserInfo.getInstance().getUserInfo().getId(),
                dateType, month, year, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<TransationAmountReportResultBean>() {
                    @Override
                    public void accept(TransationAmountReportResultBean resultBean) throws Exception {
                        // A null reply, and each failure case below, ends the stream by throwing,
                        // so onNext never runs and the view is not told to refresh.
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }

                        // A code of 0, a missing social block, or a missing or empty report list
                        // all count as failure; the list check also guarantees Collections.max
                        // below has an element to return.
                        if (resultBean.getCode() == 0
                                || resultBean.getData().getSocial() == null
                                || resultBean.getData().getTransactionReportList() == null
                                || resultBean.getData().getTransactionReportList().size() == 0
                                ) {
                            throw new ServerException(resultBean.getMessage());
                        }

                        // 首次使用时创建 chartBean
                        if (chartBean == null) {
                            chartBean = new EchartsSalesLineBean();
                        }

                        // 算出echarts 表要显示的最大值与最小值
                        TransactionReportListBean maxModule = Collections.max(resultBean.getData().getTransactionReportList());
                        // maxModule is the row ranked highest by the bean's natural ordering; the
                        // axis top is its paid amount plus one fifth, e.g. 500 gives 600, while a
                        // zero amount gives a fixed 1000 so the axis still spans a range.
                        double maxValue = maxModule.getPaidAmount() + (maxModule.getPaidAmount() == 0? 1000 : (maxModule.getPaidAmount() / 5));
                        // The lower bound is pinned at 0 whatever the data holds.
                        double minValue = 0;

                        // Copies the social block, both bounds, the mapped data points and the
                        // view's time labels into the model; the time labels are read from the
                        // view at this point, on the IO thread.
                        chartBean = (EchartsSalesLineBean)chartBean;
                        ((EchartsSalesLineBean)chartBean).socialBean = resultBean.getData().getSocial();
                        ((EchartsSalesLineBean)chartBean).maxValue = maxValue;
                        ((EchartsSalesLineBean)chartBean).minValue = minValue;
                        ((EchartsSalesLineBean)chartBean).datas = EchartsDataBean.mapDatesBean(resultBean.getData().getTransactionReportList());

                        ((EchartsSalesLineBean)chartBean).times = view.getTimesBean().getTimes();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<TransationAmountReportResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Opens the loading indicator through the presenter when the subscription
                        // starts; onComplete closes it again.
                        HomeChartMorePresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        HomeChartMorePresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(TransationAmountReportResultBean transationAmountReportResultBean) {
                        // Runs on the main thread only after doOnNext has filled chartBean, so the
                        // view can read getChartBean from here on.
                        HomeChartMorePresenter.this.view.onSalesAmountReportUpdate();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        // Delegates to the base subscriber first, then logs the error and shows
                        // its message, which for the validation failures above is the server's own
                        // message text.
                        super.onServerError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the sales source report for the current user and builds pie chart data from it, also
     * keeping the raw rows in dataList.
     */
    @Override
    public void getSaleSourceReport(int dateType, String month, String year, String startTime, String endTime) {
        chartDataSource.getSaleSourceReport(UserInfo.getInstance().getUserInfo().getId(),
                dateType, month, year, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<TransationReportResultModule>() {
                    @Override
                    public void accept(TransationReportResultModule resultBean) throws Exception {
                        if (resultBean == null) {
                            throw new ServerException("server error!");
                        }

                        // Same failure rule as the amount report minus the social check: a code of
                        // 0, or a missing or empty list.
                        if (resultBean.getCode() == 0 || resultBean.getData().getTransactionReportList() == null
                                || resultBean.getData().getTransactionReportList().size() == 0) {
                            throw new ServerException(resultBean.getMessage());
                        }

                        // Clearing before addAll makes repeated requests replace the rows instead
                        // of appending to them.
                        dataList.clear();
                        dataList.addAll(resultBean.getData().getTransactionReportList());

                        // 首次使用时创建 chartBean
                        if (chartBean == null) {
                            chartBean = new EchartsSourcePieBean();
                        }

                        // Pie values and names are each derived from the same report list that was
                        // just copied into dataList.
                        chartBean = (EchartsSourcePieBean)chartBean;
                        ((EchartsSourcePieBean)chartBean).values = EchartsDataBean.mapValuesBean(resultBean.getData().getTransactionReportList());
                        ((EchartsSourcePieBean)chartBean).names = EchartsDataBean.mapNames(resultBean.getData().getTransactionReportList());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<TransationReportResultModule>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        HomeChartMorePresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        HomeChartMorePresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(TransationReportResultModule transationReportResultModule) {
                        // Fires only after dataList and chartBean were both refreshed in doOnNext.
                        HomeChartMorePresenter.this.view.onSalesSourceReportUpdate();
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
     * Returns null until some report has succeeded, because chartBean is only created on the
     * success path.
     */
    @Override
    public BaseAdapterItem getChartBean() {
        return chartBean;
    }

    @Override
    public void setView(HomeChartContract.View view) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable task) {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public HomeChartContract.View getView() {
        return null;
    }

}
