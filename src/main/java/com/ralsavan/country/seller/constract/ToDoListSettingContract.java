package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.ToDoSettingAdapter;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;

import java.util.List;

public class ToDoListSettingContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();

        RecyclerView getRvTodoItems();

        SwipeRefreshLayout getSrlContainer();

        ToDoSettingAdapter getToDoSettingAdapter();

        void showRefreshing();

        void hideRefreshing();

        /**
         * The view hands out its search field's after-text-change events as an RxJava Observable,
         * so the presenter can subscribe to typing without touching the widget itself.
         */
        Observable<TextViewAfterTextChangeEvent> getSerachEnterObservable();

        void getAllToDoListDataSuccessfully(List<BaseAdapterItem> toDoSettingAdapterDataList);

    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void getToDoListData();

        Observable<List<ToDoListModel>> getToDoListDataWithUserConfigData();

        void updateToDoSetting(ToDoListModel toDoItemModel);

        void selectToDoModule();

        void unselectToDoModule();

        boolean isAlreadyDirty();

        void recoverViewState();
    }
}
