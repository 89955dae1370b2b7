/*
 * Builds the to-do settings screen and saves the user's on/off choices. getToDoListData loads
 * every to-do item. Each item is marked selected if it is a default or if the current user has a
 * stored config row with the same name. The items are then sorted, a title row is put before each
 * run of one type, and the flat list goes to the view. Toggle events come in through EventBus and
 * go to selectToDoModule or unselectToDoModule. These add or delete config rows on the io
 * scheduler, re-number sort orders and set the dirty flag; if one fails, recoverViewState flips
 * the toggle back. EventBus registration spans onCreate to onDestroy, and the dirty flag survives
 * recreation through the saved-state Bundle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ToDoListType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.data.model.AppToDoConfigModel;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.model.ToDoListTitleModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageToDoSettingSwitched;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PerActivity
public class ToDoListSettingPresenter extends BasePresenter<ToDoListSettingContract.View> implements ToDoListSettingContract.Presenter {

    @Inject
    IToDoReposity toDoReposity;

    @Inject
    IAppToDoConfigReposity appToDoConfigReposity;

    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    /**
     * The last loaded item list. It is stored before Collections.sort runs on the same list
     * object, so it ends up sorted too. It is written on the io thread.
     */
    private List<ToDoListModel> toDoList;

    private List<BaseAdapterItem> dataList = new ArrayList<>();

    /**
     * The item most recently toggled. selectToDoModule, unselectToDoModule and recoverViewState
     * all read it, so it must be set first, by the event handler or by updateToDoSetting.
     */
    private ToDoListModel toDoListModelCurrent;

    private static final String TAG = "ToDoListSettingPresenter";

    private static final String TAG_IS_ALREADY_DIRTY = "TAG_IS_ALREADY_DIRTY";

    /**
     * Becomes true once any add or delete reaches onNext. Nothing here sets it back to false, so
     * it means that at least one change was saved during this screen's life.
     */
    private boolean isAlreadyDirty;

    /**
     * Config rows for the current user, cached by the first flatMap of
     * getToDoListDataWithUserConfigData so that the later map step in the same chain can match
     * names against them.
     */
    private List<AppToDoConfigModel> appToDoConfigModels;

    /**
     * The repository fields are filled by member injection after this constructor returns, so they
     * are still null inside it.
     */
    @Inject
    public ToDoListSettingPresenter(@ActivityContext Context ctx, ToDoListSettingContract.View view) {
        super(ctx, view);
    }

    @Override
    public Observable<List<ToDoListModel>> getToDoListDataWithUserConfigData() {
        // Three stages: fetch all items, load the user's config rows, then set each item's
        // selected flag. The stream emits a single list holding every item.
        return toDoReposity.getAllToDoListDataObservable()
                .flatMap(new Function<List<ToDoListModel>, Observable<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>>>() {
                    @Override
                    public Observable<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>> apply(List<ToDoListModel> toDoListModels) {
                        //还原所有数据状态
                        try {
                            // These repository calls run synchronously inside the operator. Any
                            // exception is rethrown unchecked, so Rx delivers it to the
                            // subscriber's onError.
                            UserLoginRecordModel userInfo = userLoginRecordReposity.getUserInfoForCurrentCountrySite();
                            ToDoListSettingPresenter.this.appToDoConfigModels = appToDoConfigReposity.getAppToDoConfigListByUserId(userInfo.getUserId());
                            return Observable.just(new Pair<>(toDoListModels, appToDoConfigModels));
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                })
                .flatMap(new Function<Pair<List<ToDoListModel>, List<AppToDoConfigModel>>, Observable<ToDoListModel>>() {
                    @Override
                    public Observable<ToDoListModel> apply(Pair<List<ToDoListModel>, List<AppToDoConfigModel>> listListPair) {
                        // Only the item list goes on from here. The config rows reach the next
                        // step through the field, not through the pair.
                        return Observable.fromIterable(listListPair.first);
                    }
                })
                .map(new Function<ToDoListModel, ToDoListModel>() {
                    @Override
                    public ToDoListModel apply(ToDoListModel toDoListModel) {
                        //默认是选中状态
                        if (toDoListModel.isDefault()) {
                            toDoListModel.setIsSelected(true);
                            return toDoListModel;
                        }
                        //根据用户的数据配置查看状态
                        if (appToDoConfigModels != null) {
                            for (AppToDoConfigModel appToDoConfigModel : appToDoConfigModels) {
                                // Config rows match items by exact name equality, not by id. The
                                // first match ends the loop.
                                if (appToDoConfigModel.getName().equals(toDoListModel.getName())) {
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

    @Override
    public void getToDoListData() {
        log.d("getToDoListData : ");
        getToDoListDataWithUserConfigData()
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<List<ToDoListModel>>() {
                    @Override
                    public void accept(List<ToDoListModel> toDoListModels) throws Exception {
                        ToDoListSettingPresenter.this.toDoList = toDoListModels;
                        //排序
                        Collections.sort(toDoListModels);
                    }
                })
                .flatMap(new Function<List<ToDoListModel>, Observable<ToDoListModel>>() {
                    @Override
                    public Observable<ToDoListModel> apply(List<ToDoListModel> toDoListModels) {
                        return Observable.fromIterable(toDoListModels);
                    }
                })
                .map(new Function<ToDoListModel, BaseAdapterItem>() {
                    @Override
                    public BaseAdapterItem apply(ToDoListModel toDoListModel) {
                        return toDoListModel;
                    }
                })
                .toList()
                .map(new Function<List<BaseAdapterItem>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<BaseAdapterItem> baseAdapterItems) {
                        // The leading title always uses TYPE_ORDERS, whatever the first item's
                        // type is.
                        ToDoListTitleModel toDoListTitleModel = new ToDoListTitleModel(ToDoListType.TYPE_ORDERS);
                        baseAdapterItems.add(0, toDoListTitleModel);

                        // -999 means that no item has been seen yet, so the first item never gets
                        // a second title.
                        int toDoTypePrevious = -999;
                        for (int i = 0; i < baseAdapterItems.size(); i++) {
                            BaseAdapterItem baseAdapterItem = baseAdapterItems.get(i);
                            if (baseAdapterItem instanceof ToDoListModel) {

                                ToDoListModel toDoListModel = (ToDoListModel) baseAdapterItem;
                                int type = toDoListModel.getType();
                                if (toDoTypePrevious != -999) {
                                    if (type != toDoTypePrevious) {
                                        toDoListTitleModel = new ToDoListTitleModel(ToDoListType.getByTypeInt(type));
                                        // Example: item types [1,1,2] become [T,1,1,2] after the
                                        // leading title. At i=3 the type 2 differs from 1, so a
                                        // title goes in at 3, giving [T,1,1,T2,2]. The i++ moves i
                                        // onto the shifted item, which this pass has already
                                        // handled, so the loop carries on after it.
                                        baseAdapterItems.add(i, toDoListTitleModel);
                                        //add了title
                                        i++;
                                    }
                                }
                                toDoTypePrevious = type;
                            }
                        }
                        return baseAdapterItems;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new Observer<List<BaseAdapterItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Both the loading dialog and the pull-to-refresh indicator are shown.
                        // Each end path hides them.
                        showLoadingDialog();
                        view.showRefreshing();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> toDoListModels) {
                        view.getAllToDoListDataSuccessfully(toDoListModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        // Every failure, including repository exceptions wrapped above, is shown
                        // as the network-error state.
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                        view.hideRefreshing();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the single onNext, so the data view is shown only once the
                        // list has been handed over.
                        view.showDataView();
                        view.hideRefreshing();
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    //#### EventBus section start ####

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageToDoSettingSwitched(MessageToDoSettingSwitched messageToDoSettingSwitched) {
        // Delivered on the main thread. The item's selected flag already holds the state the user
        // switched to, so a default item is flipped back at once and never saved; other items are
        // saved as their new state.
        log.d("onMessageToDoSettingSwitched : " + messageToDoSettingSwitched.item.getIsSelected());
        toDoListModelCurrent = messageToDoSettingSwitched.item;
        if (toDoListModelCurrent.isDefault()) {
            //recover
            recoverViewState();
            ToastUtils.show("App default To-do item cannot be modified.");
        } else {
            if (toDoListModelCurrent.isSelected()) {
                selectToDoModule();
            } else {
                unselectToDoModule();
            }
        }
    }

    //#### EventBus section end ####

    @Override
    public void selectToDoModule() {
        // Makes a config row with the current user's id and the toggled item's name, stores it,
        // then fixes the sort orders, all on the io scheduler.
        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .map(new Function<UserLoginRecordModel, AppToDoConfigModel>() {
                    @Override
                    public AppToDoConfigModel apply(UserLoginRecordModel userLoginRecordModel) {
                        Long userId = userLoginRecordModel.getUserId();
                        AppToDoConfigModel appToDoConfigModel = new AppToDoConfigModel();
                        appToDoConfigModel.setId(null);
                        appToDoConfigModel.setUserId(userId);
                        appToDoConfigModel.setName(toDoListModelCurrent.getName());
                        return appToDoConfigModel;
                    }
                })
                .map(new Function<AppToDoConfigModel, AppToDoConfigModel>() {
                    @Override
                    public AppToDoConfigModel apply(AppToDoConfigModel appToDoConfigModel) {
                        appToDoConfigReposity.addAppToDoConfigById(appToDoConfigModel);
                        return appToDoConfigModel;
                    }
                }).doOnNext(new Consumer<AppToDoConfigModel>() {
            @Override
            public void accept(AppToDoConfigModel appToDoConfigModel) {
                // Re-reads every config row for the user. Any row whose sortOrder is null or
                // negative gets size-1, the last place. For example, orders [0,1,null] become
                // [0,1,2]. The whole list is then written back.
                List<AppToDoConfigModel> appToDoConfigListByUserId = appToDoConfigReposity.getAppToDoConfigListByUserId(UserInfo.getInstance().getUserInfo().getId());
                //更新sortorder
                if (appToDoConfigListByUserId != null && appToDoConfigListByUserId.size() > 0) {
                    for (int i = 0; i < appToDoConfigListByUserId.size(); i++) {
                        AppToDoConfigModel appToDoConfig = appToDoConfigListByUserId.get(i);
                        if (appToDoConfig.getSortOrder() == null || appToDoConfig.getSortOrder() < 0) {
                            appToDoConfig.setSortOrder(appToDoConfigListByUserId.size() - 1);
                        }
                    }
                    appToDoConfigReposity.addAppToDoConfigList(appToDoConfigListByUserId);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AppToDoConfigModel>(ctxRef.get()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(AppToDoConfigModel appToDoConfigModel) {
                        // The row is stored by now, so the screen counts as changed.
                        isAlreadyDirty = true;
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        // Saving failed, so the switch is turned back to its earlier state.
                        recoverViewState();
                    }


                });
    }

    @Override
    public void unselectToDoModule() {
        // Looks up the user's row for the toggled item's name. If there is one, it deletes it and
        // emits it, so the next step can close the gap it left in the sort orders.
        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .map(new Function<UserLoginRecordModel, AppToDoConfigModel>() {
                    @Override
                    public AppToDoConfigModel apply(UserLoginRecordModel userLoginRecordModel) {
                        AppToDoConfigModel appToDoConfigModel = appToDoConfigReposity.getAppToDoConfigByUserIdName(userLoginRecordModel.getUserId(), toDoListModelCurrent.getName());
                        if (appToDoConfigModel != null) {
                            appToDoConfigReposity.deleteAppToDoConfigByUserIdName(userLoginRecordModel.getUserId(), toDoListModelCurrent.getName());
                            return appToDoConfigModel;
                        }
                        return null;
                    }
                }).doOnNext(new Consumer<AppToDoConfigModel>() {
            @Override
            public void accept(AppToDoConfigModel appToDoConfigModel) {
                // Closes the gap left by the delete. After sorting, any row whose sortOrder is
                // exactly one above its index moves down by one. For example, [0,2,3] becomes
                // [0,1,2]. The list is written back only if a row changed.
                List<AppToDoConfigModel> appToDoConfigListByUserId = appToDoConfigReposity.getAppToDoConfigListByUserId(UserInfo.getInstance().getUserInfo().getId());
                boolean updateDB = false;
                //更新sortorder
                if (appToDoConfigListByUserId != null && appToDoConfigListByUserId.size() > 0) {
                    Collections.sort(appToDoConfigListByUserId);
                    for (int i = 0; i < appToDoConfigListByUserId.size(); i++) {
                        AppToDoConfigModel appToDoConfig = appToDoConfigListByUserId.get(i);
                        if (appToDoConfig.getSortOrder() != i) {
                            if (appToDoConfig.getSortOrder() - 1 == i) {
                                appToDoConfig.setSortOrder(i);
                                updateDB = true;
                            }
                        }
                    }
                }
                if (updateDB) {
                    appToDoConfigReposity.addAppToDoConfigList(appToDoConfigListByUserId);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AppToDoConfigModel>(ctxRef.get()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(AppToDoConfigModel appToDoConfigModel) {
                        isAlreadyDirty = true;
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        recoverViewState();
                    }


                });
    }

    /**
     * An older toggle path that goes through the to-do repository's select or unselect call
     * instead of the config repository. It picks between them by the item's new selected flag.
     */
    @Override
    @Deprecated
    public void updateToDoSetting(ToDoListModel toDoListModel) {
        toDoListModelCurrent = toDoListModel;
        Observable<ToDoListModel> toDoListModelObservableUpdate = null;
        if (toDoListModel.getIsSelected()) {
            //更改为选中
            toDoListModelObservableUpdate = toDoReposity.selectToDoListItemObservable(toDoListModel);
        } else {
            //更改为不选中
            toDoListModelObservableUpdate = toDoReposity.unselectToDoListItemObservable(toDoListModel);
        }
        toDoListModelObservableUpdate.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToDoListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ToDoListModel toDoListModel) {
                        log.d("updateToDoSetting successfully : ");
                        isAlreadyDirty = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.d("updateToDoSetting error : ");
                        dimissLoadingDialog();
                        recoverViewState();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void recoverViewState() {
        // Turns the current item's flag back and asks the adapter to redraw that row. This relies
        // on getPosition matching the item's adapter position.
        toDoListModelCurrent.setIsSelected(!toDoListModelCurrent.getIsSelected());
        view.getToDoSettingAdapter().notifyItemChanged(toDoListModelCurrent.getPosition());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroy, so toggle events reach this presenter
        // only while the activity exists.
        EventBus.getDefault().register(this);

        // Restores the dirty flag after recreation, so a change saved before a rotation is still
        // reported.
        if (savedInstanceState != null) {
            isAlreadyDirty = savedInstanceState.getBoolean(TAG_IS_ALREADY_DIRTY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TAG_IS_ALREADY_DIRTY, isAlreadyDirty);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Override
    public boolean isAlreadyDirty() {
        // Lets the caller know whether any setting was saved while this screen was open.
        return isAlreadyDirty;
    }
}
