/*
 * Declares the contract for the workbench home screen, which combines a user header, a to-do list,
 * a function grid, order counts and two sales charts. The presenter gathers each part, often as an
 * RxJava Observable, and pushes results to the view through its callbacks. Some state stays inside
 * the presenter and is read on demand through getters. The view supplies the refresh spinner, its
 * BaseActivity, the FunctionListAdapter and the date range used by the reports.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.FunctionListtemModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ToDoListItemModel;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.presentation.view.adapter.FunctionListAdapter;

import io.reactivex.Observable;

import java.util.List;

public class WorkBenchContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {


        void showRefreshing();

        void hideRefreshing();

        BaseActivity getBaseActivity();

        FunctionListAdapter getFunctionListAdapter();


        /**
         * The view's version receives both the UserInfoModel and the UserCompanyInfoModel, while
         * the presenter's method of the same name takes no arguments.
         */
        void initUserLoginInfo(UserInfoModel userInfoModel, UserCompanyInfoModel userCompanyInfoModel);

        void initUserLogoutInfo();

        void getFunctionListSuccessfully(List<BaseAdapterItem> functionListtemModelList);

        void getToDoListDataSuccessfully(List<ToDoListItemModel> toDoListItemModelList);

        void updateShopViews(ToEshopUpdateEntity toEshopUpdateEntity);

        /**
         * These two report callbacks carry no data, so the view has to read the new report from
         * somewhere other than the call itself.
         */
        void onSalesSourceReportUpdate();

        void onSalesAmountReportUpdate();

        /**
         * Supplies the view's current DateUtils.TimesBean, which gives the presenter a date range
         * for the report requests.
         */
        DateUtils.TimesBean getTimesBean();

        void notifyChartView();

    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void initUserLoginInfo();

        void initUserLogoutInfo();

        void initToDoListAndFunctionList();

        void initFunctionList();

        void getOrderCounts();

        Observable<List<ToDoListItemModel>> getToDoListObservable();

        Observable<List<FunctionListtemModel>> getFunctionListObservable();

        void getActivitys();

        void getNews();

        void getAssetsInfo();

        /**
         * Together with getOrderCountResultBean, this lets the view read state that the presenter
         * holds or builds, rather than receiving it through a callback.
         */
        List<BaseAdapterItem> getFunctionListItems();

        OrderCountResultBean getOrderCountResultBean();

        /**
         * Both user-config variants return Observables, so a caller can chain or combine them with
         * the plain list observables above.
         */
        Observable<List<ToDoListModel>> getToDoListDataWithUserConfigData();

        Observable<List<com.ralsavan.country.seller.data.model.FunctionModel>> getFunctionListWithUserConfigData();

        void toOrderManagementPage(ToDoListModel toDoListItemModel);

        void toSpecificFunctionPage(FunctionModel functionModel);

        /**
         * Takes a date type, a currency code and name, and start and end strings. The sales amount
         * request below takes the same parameters in the same order, and each finishes through its
         * own no-argument view callback.
         */
        void getSaleSourceReport(int dateType, String currencyCode, String currencyName, String start, String end);

        void getSalesAmountReport(int dateType, String currencyCode, String currencyName, String start, String end);
    }

}
