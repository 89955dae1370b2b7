/*
 * Defines the View and Presenter pair for a function list settings screen with search. The view
 * exposes its RecyclerView, swipe-refresh container, FunctionSettingAdapter and a stream of search
 * text events. The presenter loads FunctionModel entries together with user configuration, updates
 * one model at a time and reports whether anything changed.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.FunctionSettingAdapter;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;

import java.util.List;

public class FunctionListSettingContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<FunctionListSettingContract.Presenter> {

        RecyclerView getRvTodoItems();

        SwipeRefreshLayout getSrlContainer();

        void hideRefreshing();

        void showRefreshing();

        FunctionSettingAdapter getFunctionSettingAdapter();

        /**
         * Java generics do not let a List of FunctionModel be passed here as is, so the presenter
         * has to build a List of BaseAdapterItem before calling this.
         */
        void getAllFunctionListDataSuccessfully(List<BaseAdapterItem> items);

        void onTitleBack();

        /**
         * RxBinding after-text-change events exposed as an Observable, so the presenter can
         * subscribe to search input without touching the widget.
         */
        Observable<TextViewAfterTextChangeEvent> getSerachEnterObservable();

    }

    public interface Presenter extends BaseStateConstract.Presenter<FunctionListSettingContract.View> {

        void getFunctionListData();

        Observable<List<FunctionModel>> getFunctionListWithUserConfigData();

        void updateFunctionSetting(FunctionModel model);

        boolean isAlreadyDirty();

        void recoverViewState();
    }

}
