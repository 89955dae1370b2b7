/*
 * Drives a settings screen where the user turns app function modules on or off.
 * getFunctionListData builds the list for the view: every function from the functions repository,
 * marked selected when it is a default function or when the current user has a module config with
 * the same code, then sorted and split by type under title rows. A toggle arrives as an EventBus
 * message on the main thread. The presenter then adds or deletes the module config on the server,
 * mirrors the result into the local store, and on failure flips the switch back through
 * recoverViewState. The field functionModelCurrent links each toggle to its possible rollback, and
 * isAlreadyDirty records that at least one change succeeded.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.data.model.AppModuleConfigModule;
import com.ralsavan.country.seller.data.model.AppModuleListResultModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.FunctionTitleModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionSettingSwitched;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One presenter per activity scope; it receives toggle messages only between the EventBus
 * registration in onCreate and the unregistration in onDestroy.
 */
@PerActivity
public class FunctionSettingPresenter extends BasePresenter<FunctionListSettingContract.View> implements FunctionListSettingContract.Presenter {

    /**
     * Item of the most recent toggle, set before any request starts; recoverViewState reverts this
     * object, so it must be non-null whenever a request can fail.
     */
    private FunctionModel functionModelCurrent;

    /**
     * Bundle key under which isAlreadyDirty survives activity recreation.
     */
    private static final String TAG_IS_ALREADY_DIRTY = "TAG_IS_ALREADY_DIRTY";






    /**
     * Only ever set to true in this class, in the onNext of a successful update, and restored from
     * the saved bundle, so once true it stays true for this screen's session.
     */
    private boolean isAlreadyDirty;//在本次功能设置的交互期间，是否已经设置过功能选项 ，false:没有, true:已经设置过

    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    @Inject
    IFunctionsReposity functionsReposity;
    @Inject
    IAppModuleConfigReposity appModuleConfigReposity;

    /**
     * Sorted list from the last load, assigned on an io thread inside getFunctionListData.
     */
    private List<FunctionModel> functionList;

    private List<BaseAdapterItem> dataList;


    /**
     * Written on the background thread by the first step of getFunctionListWithUserConfigData and
     * read by that pipeline's later map step, so that step depends on the first one having run.
     */
    private List<AppModuleConfigModule> appModuleConfigModules;//用户用于缓存用户已经开启对应功能的模块数据(带功能模块 code)


    private static final String TAG="FunctionSettingPresenter";

    /**
     * Config built for the module being added; a later step of selectFunctionModule matches server
     * entries against its code.
     */
    private AppModuleConfigModule appModuleConfigModuleSelected;


    /**
     * Only the context and view come through the constructor; the three repositories are
     * field-injected afterwards, so they are still null inside this constructor.
     */
    @Inject
    public FunctionSettingPresenter(@ActivityContext Context context, FunctionListSettingContract.View view) {
        super(context, view);

        dataList=new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needed for onMessageFunctionSettingSwitched to receive toggles; balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        // On first creation the bundle is null and the flag keeps its default of false.
        if(savedInstanceState!=null){
            isAlreadyDirty = savedInstanceState.getBoolean(TAG_IS_ALREADY_DIRTY);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TAG_IS_ALREADY_DIRTY,isAlreadyDirty);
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

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns an Observable that emits one list: every function with its selected flag set from
     * the user's module configs. Configs come from the local store first and from the server only
     * when none are stored locally. Nothing runs until subscribed, and the blocking repository
     * calls inside run on the scheduler the subscriber picks.
     */
    @Override
    public Observable<List<FunctionModel>> getFunctionListWithUserConfigData() {
        return functionsReposity.getAllFunctionListDataObservable()
                .flatMap(new Function<List<FunctionModel>, Observable<Pair<List<FunctionModel>,List<AppModuleConfigModule>>>>() {
                    @Override
                    public Observable<Pair<List<FunctionModel>,List<AppModuleConfigModule>>> apply(List<FunctionModel> functionModelList) throws Exception {
                        // The user record for the current country site; its user id keys both the
                        // local lookup and the server fetch.
                        UserLoginRecordModel userLoginRecordModel = userLoginRecordReposity.getUserInfoForCurrentCountrySite();
                        try {
                            List<AppModuleConfigModule> moduleConfigModuleList = appModuleConfigReposity.getAppModuleConfigListLocal(userLoginRecordModel.getUserId());

                            log.d("local app module list : \n"+GsonUtils.fromJsonObjectToJsonString(moduleConfigModuleList,true));

                            // A non-empty local list wins; a null or empty one falls through to a
                            // blocking server fetch.
                            if(moduleConfigModuleList!=null && moduleConfigModuleList.size()>0) {
                                Pair<List<FunctionModel>,List<AppModuleConfigModule>> pair = new Pair<>(functionModelList, moduleConfigModuleList);
                                appModuleConfigModules = moduleConfigModuleList;
                                return Observable.just(pair);
                            }else{

                                AppModuleListResultModel model = appModuleConfigReposity.listAllAppModuleConfig(userLoginRecordModel.getUserId());
                                // getDataList may be null here; the map step below checks the
                                // field for null and then marks every non-default function
                                // unselected.
                                appModuleConfigModules = model.getDataList();
                                Pair<List<FunctionModel>,List<AppModuleConfigModule>> pair1 = new Pair<>(functionModelList, model.getDataList());
                                return Observable.just(pair1);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrown unchecked so the failure ends the stream through the
                            // subscriber's onError.
                            throw new RuntimeException(e);
                        }

                    }
                })
                .flatMap(new Function<Pair<List<FunctionModel>, List<AppModuleConfigModule>>, Observable<FunctionModel>>() {
                    @Override
                    public Observable<FunctionModel> apply(Pair<List<FunctionModel>, List<AppModuleConfigModule>> pairResult) throws Exception {
                        // Only the function list goes on; the map step reads the config list
                        // through the field, not from this pair.
                        return Observable.fromIterable(pairResult.first);
                    }
                })
                .map(new Function<FunctionModel, FunctionModel>() {
                    @Override
                    public FunctionModel apply(FunctionModel functionModel) throws Exception {
                        // Default functions are always shown selected, whatever the configs say.
                        if (functionModel.isDefault()){
                            functionModel.setIsSelected(true);
                            return functionModel;
                        }

                        // A function is selected when any config has the same module code: for a
                        // function with code "X" and configs "A" and "X" the result is true; with
                        // no match it falls through to false.
                        if(appModuleConfigModules!=null) {
                            for (AppModuleConfigModule appModuleConfigModule : appModuleConfigModules) {
                                if (appModuleConfigModule.getAppModuleCode().equals(functionModel.getAppModuleCode())) {
                                    functionModel.setIsSelected(true);
                                    return functionModel;
                                }
                            }
                        }

                        functionModel.setIsSelected(false);
                        return functionModel;
                    }
                })
                .toList()
                .toObservable();
    }

    /**
     * Loads the marked function list, sorts it, inserts title rows and hands it to the view; the
     * loading dialog opens on subscribe and closes on completion or error.
     */
    @Override
    public void getFunctionListData() {
        log.d("getFunctionListData : ");

        getFunctionListWithUserConfigData()
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<List<FunctionModel>>() {
                    @Override
                    public void accept(List<FunctionModel> functionModels) throws Exception {
                        // The same list instance travels downstream, so this in-place sort, by
                        // FunctionModel's natural ordering, also orders what the view receives.
                        functionList = functionModels;
                        Collections.sort(functionList);
                    }
                })
                .flatMap(new Function<List<FunctionModel>, Observable<FunctionModel>>() {
                    @Override
                    public Observable<FunctionModel> apply(List<FunctionModel> functionModels) throws Exception {
                        return Observable.fromIterable(functionModels);
                    }
                })
                .map(new Function<FunctionModel, BaseAdapterItem>() {
                    @Override
                    public BaseAdapterItem apply(FunctionModel functionModel) throws Exception {

                        // Identity step that only widens the element type so title rows can share
                        // the list.
                        return functionModel;
                    }
                })
                .toList()
                .map(new Function<List<BaseAdapterItem>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<BaseAdapterItem> baseAdapterItems) throws Exception {

                        // The first title is always the online shop type, placed before the first
                        // function whatever that function's type is.
                        FunctionListType functionListType = FunctionListType.TYPE_ONLINE_SHOP;
                        FunctionTitleModel functionTitleModel = new FunctionTitleModel(functionListType);

                        baseAdapterItems.add(0,functionTitleModel);

                        // -999 marks that no function has been seen yet, so the first function
                        // gets no extra title because index 0 already holds one.
                        int type_temp = -999;

                        for (int i = 0; i < baseAdapterItems.size(); i++) {
                            BaseAdapterItem baseAdapterItem = baseAdapterItems.get(i);
                            if (baseAdapterItem instanceof FunctionModel) {
                                FunctionModel functionModel = (FunctionModel) baseAdapterItem;
                                int type_now = functionModel.getType();

                                if (type_temp == -999) {

                                } else {
                                    // A title is inserted at each change of type, so equal types
                                    // must be adjacent after sorting; a type that reappears later
                                    // gets a second title. Example with types 1, 1, 2: [online
                                    // shop title, f1, f1, title for 2, f2].
                                    if (type_now != type_temp) {
                                        FunctionListType titleTypeNew = FunctionListType.getByTypeInt(type_now);

                                        functionTitleModel = new FunctionTitleModel(titleTypeNew);

                                        //插到分类数据前面
                                        baseAdapterItems.add(i, functionTitleModel);
                                        // After inserting at i the function sits at i+1; this
                                        // increment plus the loop's own step moves past it so it
                                        // is not visited again.
                                        i++;
                                    }
                                }
                                type_temp = type_now;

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
                        // Runs synchronously on the thread that calls getFunctionListData, before
                        // the io work is scheduled.
                        showLoadingDialog();
                        view.showRefreshing();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> toDoListModels) {
                        view.getAllFunctionListDataSuccessfully(toDoListModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, including a failed server config fetch, is shown as the
                        // network error state.
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                        view.hideRefreshing();
                    }

                    @Override
                    public void onComplete() {
                        // The list arrives once in onNext, so completion is the point to switch
                        // from loading to the data view.
                        view.showDataView();
                        view.hideRefreshing();
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Delivered on the main thread. The message item already carries the switch's new state, so
     * selected means add the module config and unselected means delete it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFunctionSettingSwitched(MessageFunctionSettingSwitched message){

        log.d("onMessageFunctionSettingSwitched : "+ message.item.getIsSelected());

        FunctionModel functionModel = message.item;
        // Stored before any branch so recoverViewState has a target, including the default case
        // just below.
        functionModelCurrent = functionModel;

        if(functionModel.isDefault()){
            // Default functions cannot change: the toggle is undone at once and no request is
            // made.
            recoverViewState();
            ToastUtils.show("App default function cannot be modified.");
            return;
        }

        boolean isSelected = functionModel.isSelected();

        if(isSelected){
            selectFunctionModule();
        }else{
            unselectFunctionModule();
        }

    }

    /**
     * Adds the current module for the user on the server, fetches the server's full config list,
     * then writes the matching entry and repaired sort orders into the local store. A result code
     * other than 1 or any thrown error ends in onError, which reverts the switch.
     */
    public void selectFunctionModule(){
        // The code is read once at call time, so the request uses this toggle's item even if
        // functionModelCurrent changes before the io work runs.
        String appModuleCode = functionModelCurrent.getAppModuleCode();
        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .flatMap(new Function<UserLoginRecordModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        Long userId = userLoginRecordModel.getUserId();
                        // Built on the io thread; the first doOnNext below compares server entries
                        // with this object's code, so this step must run before it.
                        appModuleConfigModuleSelected = new AppModuleConfigModule();
                        appModuleConfigModuleSelected.setUserId(userId);
                        appModuleConfigModuleSelected.setAppModuleCode(appModuleCode);
                        return appModuleConfigReposity.addAppModuleConfigObservable(userId, appModuleCode);
                    }
                })
                .flatMap(new Function<BaseResultBean, Observable<AppModuleListResultModel>>() {
                    @Override
                    public Observable<AppModuleListResultModel> apply(BaseResultBean resultBean) throws Exception {
                        // Only result code 1 counts as success; a null bean or any other code
                        // fails the whole chain. The list fetch uses the UserInfo id, not the
                        // login record's id.
                        if(resultBean==null || resultBean.getCode()!= 1){
                            throw new ServerException("Add user module config setting failed.");
                        }

                        return appModuleConfigReposity.listAllAppModuleConfigObservable(UserInfo.getInstance().getUserInfo().getId());
                    }
                })
                .doOnNext(new Consumer<AppModuleListResultModel>() {
                    @Override
                    public void accept(AppModuleListResultModel appModuleListResultModel) throws Exception {
                        if(appModuleListResultModel==null || appModuleListResultModel.getCode()!=1){
                            throw new ServerException("Add user module config setting failed.");
                        }

                        List<AppModuleConfigModule> appModuleConfigModuleList = appModuleListResultModel.getDataList();
                        if(appModuleConfigModuleList!=null && appModuleConfigModuleList.size()>0){
                            for (AppModuleConfigModule appModuleConfigModule : appModuleConfigModuleList) {
                                if(appModuleConfigModule.getAppModuleCode().equals(appModuleConfigModuleSelected.getAppModuleCode())){

                                    // Only server entries whose code equals the added module are
                                    // stored locally.
                                    appModuleConfigReposity.addAppModuleConfig(appModuleConfigModule);

                                }
                            }
                        }
                    }
                })
                .doOnNext(new Consumer<AppModuleListResultModel>() {
                    @Override
                    public void accept(AppModuleListResultModel appModuleListResultModel) throws Exception {
                        List<AppModuleConfigModule> appModuleConfigModuleList = appModuleConfigReposity.getAppModuleConfigListLocal(UserInfo.getInstance().getUserInfo().getId());
                        if(appModuleConfigModuleList!=null && appModuleConfigModuleList.size()>0){
                            for (int i = 0; i < appModuleConfigModuleList.size(); i++) {
                                AppModuleConfigModule appModuleConfigModule = appModuleConfigModuleList.get(i);
                                Long sortOrder = appModuleConfigModule.getSortOrder();
                                // Each entry with a null or negative order gets size minus one,
                                // placing it last: with 4 local entries it gets 3. Several such
                                // entries all get the same value.
                                if(sortOrder == null || sortOrder<0){
                                    appModuleConfigModule.setSortOrder(appModuleConfigModuleList.size()-1L);
                                }
                            }
                        }
                        // The whole local list is written back whether or not any order changed.
                        appModuleConfigReposity.addAppModuleConfigList(appModuleConfigModuleList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<AppModuleListResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(AppModuleListResultModel appModuleListResultModel) {
                        dimissLoadingDialog();
                        log.d("selectFunctionModule updateFunctionSetting successfully : ");
                        // Marks the session changed only after the local store has been updated.
                        isAlreadyDirty = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        log.d( "selectFunctionModule updateFunctionSetting error : " );

                        // The switch flips back because the add did not take effect, or failed
                        // partway through the local updates.
                        recoverViewState();
                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        super.onServerError(throwable);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                    }

                    // Left empty because onNext or onError already closed the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Deletes the current module on the server, removes the matching local row, closes the gap in
     * local sort orders, then stores the server's list locally and deletes local rows the server
     * no longer returns. Any failure reverts the switch through onError.
     */
    public void unselectFunctionModule(){
        String appModuleCode = functionModelCurrent.getAppModuleCode();
        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .flatMap(new Function<UserLoginRecordModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(UserLoginRecordModel userLoginRecordModel) throws Exception {

                        Long userId = userLoginRecordModel.getUserId();


                        return appModuleConfigReposity.deleteAppModuleConfigObservable(userId, appModuleCode);
                    }
                })
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        if(baseResultBean==null || baseResultBean.getCode()!= 1){
                            throw new ServerException("delete user module config setting failed.");
                        }

                        UserInfoModel userInfoModel = UserInfo.getInstance().getUserInfo();
                        // The local row is looked up by the UserInfo id and the code; a missing
                        // row fails the chain, so the switch reverts even though the server delete
                        // has already succeeded.
                        AppModuleConfigModule appModuleConfigModuleCurrent = appModuleConfigReposity.getAppModuleConfigByUserIdModuleCode(userInfoModel.getId(),appModuleCode);
                        if(appModuleConfigModuleCurrent == null){
                            throw new ServerException("delete user module config setting failed.");
                        }

                        appModuleConfigReposity.deleteAppModuleConfig(appModuleConfigModuleCurrent);
                    }
                })
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        List<AppModuleConfigModule> appModuleConfigModuleList = appModuleConfigReposity.getAppModuleConfigListLocal(UserInfo.getInstance().getUserInfo().getId());
                        // Sorted by AppModuleConfigModule's natural ordering so positions can be
                        // compared with stored orders.
                        Collections.sort(appModuleConfigModuleList);
                        boolean isNeedToUpdateSortOrder = false;
                        if(appModuleConfigModuleList!=null && appModuleConfigModuleList.size()>0){
                            for (int i = 0; i < appModuleConfigModuleList.size(); i++) {
                                AppModuleConfigModule appModuleConfigModuleAfter = appModuleConfigModuleList.get(i);
                                // Only entries exactly one above their index move down, which
                                // closes a single gap: orders 0, 1, 3, 4 after deleting 2 become
                                // 0, 1, 2, 3. Entries off by more than one keep their order.
                                if(appModuleConfigModuleAfter.getSortOrder() != i){
                                    if(appModuleConfigModuleAfter.getSortOrder() - 1 == i){
                                        appModuleConfigModuleAfter.setSortOrder((long) i);
                                        isNeedToUpdateSortOrder = true;
                                    }
                                }
                            }
                        }

                        if(isNeedToUpdateSortOrder){
                            // Saved only when at least one order changed.
                            appModuleConfigReposity.addAppModuleConfigList(appModuleConfigModuleList);
                        }

                    }
                })
                .flatMap(new Function<BaseResultBean, Observable<AppModuleListResultModel>>() {
                    @Override
                    public Observable<AppModuleListResultModel> apply(BaseResultBean baseResultBean) throws Exception {
                        // The same bean is checked again; it has already passed the check in the
                        // first doOnNext.
                        if(baseResultBean==null || baseResultBean.getCode()!= 1){
                            throw new ServerException("delete user module config setting failed.");
                        }
                        return appModuleConfigReposity.listAllAppModuleConfigObservable(UserInfo.getInstance().getUserInfo().getId());
                    }
                })
                .doOnNext(new Consumer<AppModuleListResultModel>() {
                    @Override
                    public void accept(AppModuleListResultModel appModuleListResultModel) throws Exception {
                        if(appModuleListResultModel==null || appModuleListResultModel.getCode()!=1){
                            throw new ServerException("Add user module config setting failed.");
                        }

                        List<AppModuleConfigModule> appModuleConfigModuleListLocal = appModuleConfigReposity.getAppModuleConfigListLocal(UserInfo.getInstance().getUserInfo().getId());
                        // The server list is stored and the returned list becomes the set to keep.
                        // Each older local row not contained in it, by equals, is deleted by id:
                        // local A, B, C against returned A, C deletes B.
                        List<AppModuleConfigModule> appModuleConfigModuleListAfterCreated = appModuleConfigReposity.addAppModuleConfigList(appModuleListResultModel.getDataList());

                        if(appModuleConfigModuleListLocal!=null){
                            for (AppModuleConfigModule appModuleConfigModuleOld : appModuleConfigModuleListLocal) {
                                if(appModuleConfigModuleListAfterCreated!=null && appModuleConfigModuleListAfterCreated.contains(appModuleConfigModuleOld)){
                                    continue;
                                }else{
                                    appModuleConfigReposity.deleteAppModuleConfig(appModuleConfigModuleOld.getId());
                                }
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<AppModuleListResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(AppModuleListResultModel appModuleListResultModel) {
                        dimissLoadingDialog();
                        log.d("selectFunctionModule updateFunctionSetting successfully : ");

                        // Set only after the server and local store both reflect the deletion.
                        isAlreadyDirty = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        log.d( "selectFunctionModule updateFunctionSetting error : " );

                        // Reverts the switch because the deletion failed at some step.
                        recoverViewState();
                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        super.onServerError(throwable);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Older toggle path that goes through the functions repository's select and unselect calls
     * instead of module configs; it still records dirtiness and reverts on error.
     */
    @Override
    @Deprecated
    public void updateFunctionSetting(FunctionModel functionModel) {

        functionModelCurrent = functionModel;

        // Boxed Boolean, unboxed by the if below.
        Boolean isSelected = functionModel.getIsSelected();

        Observable<FunctionModel> observable;

        if (isSelected) {
            observable = functionsReposity.selectFunctionListItemObservable(functionModel);
        } else {
            observable = functionsReposity.unselectFunctionListItemObservable(functionModel);
        }

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FunctionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }


                    @Override
                    public void onNext(FunctionModel functionModel) {
                        log.d("updateFunctionSetting successfully : ");

                        isAlreadyDirty = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.d( "updateFunctionSetting error : " );
                        dimissLoadingDialog();


                        recoverViewState();
                    }

                    @Override
                    public void onComplete() {

                        // The dialog closes here or in onError, not in onNext.
                        dimissLoadingDialog();
                    }
                });

    }

    /**
     * 恢复点击前状态
     */
    @Override
    public void recoverViewState(){
        //恢复状态
        functionModelCurrent.setIsSelected(!functionModelCurrent.getIsSelected());
        // Inverts whatever state the item holds now, which equals the state before the click only
        // when called once per toggle; the adapter then redraws the row at the item's stored
        // position.
        view.getFunctionSettingAdapter().notifyItemChanged(functionModelCurrent.getPosition());
    }


    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    /**
     * Lets the view tell whether any setting changed during this screen's session.
     */
    @Override
    public boolean isAlreadyDirty() {
        return isAlreadyDirty;
    }
}
