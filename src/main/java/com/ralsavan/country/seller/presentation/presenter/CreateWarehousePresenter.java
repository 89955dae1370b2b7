/*
 * Drives a screen for creating or editing a warehouse. It loads the signed-in user's record and
 * the selected country site, fetches an existing warehouse when an id is given, and merges all of
 * it into one WarehouseCreateParamModel that the view shows and edits. Province and city lists
 * come from the region repository in two steps: provinces are keyed by the site's country code,
 * and cities by the chosen province's id. Each request runs on the io scheduler, reports on the
 * main thread through a BaseHttpSubscriber that shows a loading dialog, and stores its result in
 * fields the view reads back through getters. getWarehouseInitData, or state restored in onCreate,
 * must supply the country site before getProvinceData runs; submit validates the param model and
 * sends it with addWarehouse.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoByCountryCodeResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoSubListResultModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.WarehouseCreateParamModel;
import com.ralsavan.country.seller.data.model.WarehouseEditInfoResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.product.ProductAdtImageSelectionModel;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * The constructor takes only the context and view, and the repositories and data source below
 * arrive by field injection after it runs, so none of them can be used inside the constructor.
 */
@PerActivity
public class CreateWarehousePresenter extends BasePresenter<CreateWarehouseContract.View> implements CreateWarehouseContract.Presenter {
    private final static String TAG = "CreateWarehousePresenter";
    private static final String TAG_PRODUCT_PUBLISH_DATA_LIST = "TAG_PRODUCT_PUBLISH_DATA_LIST";
    private static final String TAG_PRODUCT_PUBLISH_PARAM = "TAG_PRODUCT_PUBLISH_PARAM";
    private static final String TAG_PRODUCT_PUBLISH_INFO = "TAG_PRODUCT_PUBLISH_INFO";
    private static final String TAG_USER_LOGIN_RECORD = "TAG_USER_LOGIN_RECORD";
    private static final String TAG_COUNTRY_SITE_INFO = "TAG_COUNTRY_SITE_INFO";

    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;
    /**
     * Holds the last result of getWarehouseInitData, including the placeholder with code -999 made
     * for a new warehouse. It stays null until that call emits.
     */
    private WarehouseEditInfoResultModel warehouseEditInfoResultModel;

    @Inject
    ICountryRegionReposity countryRegionReposity;

    /**
     * The region selection state starts as empty models and empty lists, so the getters return
     * non-null values before any fetch. Each fetch replaces these objects instead of changing them
     * in place.
     */
    private RegionInfoModel currentCountry = new RegionInfoModel();
    private RegionInfoModel defaultCurrentCountry = new RegionInfoModel();

    private RegionInfoModel currentProvince = new RegionInfoModel();
    private List<RegionInfoModel> currentProvinceList = new ArrayList<>();

    private RegionInfoModel currentCity = new RegionInfoModel();
    private List<RegionInfoModel> currentCityList = new ArrayList<>();

    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    /**
     * Filled by getWarehouseInitData or restored from the saved bundle. getProvinceData reads
     * countrySiteInfoModel and needs it set.
     */
    private UserLoginRecordModel userLoginRecordModel;
    private CountrySiteInfoModel countrySiteInfoModel;



    private ArrayList<BaseAdapterItem> dataList;

    private int priceType = 2;


    /**
     * The single form state shared by the load, by edits the view makes and by submit. It is
     * written to the bundle so it survives recreation.
     */
    private WarehouseCreateParamModel warehouseCreateParamModel = new WarehouseCreateParamModel();

    @Inject
    public CreateWarehousePresenter(@ActivityContext Context context, CreateWarehouseContract.View view) {
        super(context, view);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keys match onSaveInstanceState. A missing key gives null for that field;
        // getWarehouseInitData rebuilds a null param model, but a null countrySiteInfoModel stays
        // null until that call runs.
        if (savedInstanceState != null) {
            warehouseCreateParamModel = savedInstanceState.getParcelable(TAG_PRODUCT_PUBLISH_PARAM);
            userLoginRecordModel = savedInstanceState.getParcelable(TAG_USER_LOGIN_RECORD);
            countrySiteInfoModel = savedInstanceState.getParcelable(TAG_COUNTRY_SITE_INFO);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these three models are saved. Region lists, selections and the edit result are not,
        // so after recreation they start empty again.
        outState.putParcelable(TAG_PRODUCT_PUBLISH_PARAM, warehouseCreateParamModel);
        outState.putParcelable(TAG_USER_LOGIN_RECORD, userLoginRecordModel);
        outState.putParcelable(TAG_COUNTRY_SITE_INFO, countrySiteInfoModel);
    }

    /**
     * A warehouseId of 0 means create mode: no server lookup is made, and the form is prefilled
     * from the current user instead of from an existing warehouse.
     */
    @Override
    public void getWarehouseInitData(int warehouseId) {
        // This doOnNext runs when the login record arrives, and zip only calls the BiFunction
        // after that. The param model is therefore non-null inside the BiFunction.
        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable().doOnNext(new Consumer<UserLoginRecordModel>() {
            @Override
            public void accept(UserLoginRecordModel userLoginRecordModel) throws Exception {
                CreateWarehousePresenter.this.userLoginRecordModel = userLoginRecordModel;
                if (warehouseCreateParamModel == null) {
                    warehouseCreateParamModel = new WarehouseCreateParamModel();
                }
                warehouseCreateParamModel.setSupplierUserId(userLoginRecordModel.getUserId());

            }
        }).zipWith(countrySiteInfoReposity.getSelectedCountrySiteInfoObservable(), new BiFunction<UserLoginRecordModel, CountrySiteInfoModel, CountrySiteInfoModel>() {
            @Override
            public CountrySiteInfoModel apply(UserLoginRecordModel userLoginRecordModel, CountrySiteInfoModel countrySiteInfoModel) throws Exception {
                // Stored here for later use by getProvinceData. The site's phone prefix is only a
                // default and is overwritten below when a stored mobile carries its own prefix.
                CreateWarehousePresenter.this.countrySiteInfoModel = countrySiteInfoModel;
                warehouseCreateParamModel.setCountryName(countrySiteInfoModel.getCountryName());
                warehouseCreateParamModel.setMobilePrefix(countrySiteInfoModel.getPhonePrefix());
                // An empty id leaves countryId unchanged. A non-numeric id makes Long.parseLong
                // throw NumberFormatException, which ends the stream through onError.
                if (!StringUtils.isEmpty(countrySiteInfoModel.getCountryId())) {
                    warehouseCreateParamModel.setCountryId(Long.parseLong(countrySiteInfoModel.getCountryId()));
                }
                return countrySiteInfoModel;
            }
        }).flatMap(new Function<CountrySiteInfoModel, Observable<WarehouseEditInfoResultModel>>() {
            @Override
            public Observable<WarehouseEditInfoResultModel> apply(CountrySiteInfoModel countrySiteInfoResultModel) {
                if (warehouseId == 0) {
                    //预先模拟一个edit info model返回
                    WarehouseEditInfoResultModel warehouseEditInfoResultModel = new WarehouseEditInfoResultModel();
                    // Code -999 is the marker the next doOnNext checks, so it takes the prefill
                    // branch instead of calling getData on a result that has no data.
                    warehouseEditInfoResultModel.setCode(-999);
                    return Observable.just(warehouseEditInfoResultModel);
                }
                return warehouseRemoteDataSource.warehouseToEdit(warehouseId);
            }
        }).doOnNext(new Consumer<WarehouseEditInfoResultModel>() {
            @Override
            public void accept(WarehouseEditInfoResultModel resultModel) {
                warehouseEditInfoResultModel = resultModel;
                if (resultModel == null || -999 == resultModel.getCode()) {
                    // New warehouse: prefill contact name and mobile from the current user
                    UserInfoModel userInfo = UserInfo.getInstance().getUserInfo();
                    // The names are joined with no separator, so "Ann" and "Lee" give "AnnLee".
                    // When the first name is empty this step is skipped and any restored contact
                    // name is kept.
                    if (StringUtils.isNotEmpty(userInfo.getFirstName())) {
                        warehouseCreateParamModel.setContactName(userInfo.getFirstName() + userInfo.getLastName());
                    }
                    // The split is on one space. "86 5551234" gives prefix "86" and mobile
                    // "5551234". A value with no space becomes the mobile as is, keeping the site
                    // prefix. With two or more spaces only the part before the first space is kept
                    // as the mobile.
                    String[] ss = userInfo.getMobile().split(" ");
                    if (ss.length == 2) {
                        warehouseCreateParamModel.setMobilePrefix(ss[0]);
                        warehouseCreateParamModel.setMobile(ss[1]);
                    } else {
                        warehouseCreateParamModel.setMobile(ss[0]);
                    }
                    return;
                }
                WarehouseEditInfoResultModel.DataBean data = resultModel.getData();
                //装配返回数据
                warehouseCreateParamModel.setId(warehouseId);
                warehouseCreateParamModel.setWarehouseName(data.getWarehouseName());
                warehouseCreateParamModel.setContactName(data.getContactName());
                // The server's prefix is a fallback. A space-separated mobile below overrides it,
                // using the same split rules as the create branch.
                warehouseCreateParamModel.setMobilePrefix(data.getMobilePrefix());

                String[] ss = data.getMobile().split(" ");
                if (ss.length == 2) {
                    warehouseCreateParamModel.setMobilePrefix(ss[0]);
                    warehouseCreateParamModel.setMobile(ss[1]);
                } else {
                    warehouseCreateParamModel.setMobile(ss[0]);
                }
                // Replaces the country id taken from the site info with the warehouse's own stored
                // country.
                warehouseCreateParamModel.setCountryId(data.getCountryId());
                warehouseCreateParamModel.setProvinceName(data.getProvinceName());
                warehouseCreateParamModel.setProvinceId(data.getProvinceId());
                warehouseCreateParamModel.setCityName(data.getCityName());
                warehouseCreateParamModel.setCityId(data.getCityId());
                warehouseCreateParamModel.setAddress(data.getAddress());
                // The server's warehouseType field is copied into qualityType.
                warehouseCreateParamModel.setQualityType(data.getWarehouseType());
                warehouseCreateParamModel.setIsPickupSupported(data.getIsPickupSupported());

            }
        }).doOnNext(new Consumer<WarehouseEditInfoResultModel>() {
            @Override
            public void accept(WarehouseEditInfoResultModel resultModel) {
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<WarehouseEditInfoResultModel>(ctxRef.get()) {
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
                    public void onNext(WarehouseEditInfoResultModel resultModel) {
                        // The view receives the very param model instance this presenter keeps, so
                        // edits it makes to that object are what submit later sends.
                        view.showDataView();
                        view.getWarehouseCreateinfoSuccessful(warehouseCreateParamModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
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


    @Override
    public void getProvinceData() {
        // fromCallable reads countrySiteInfoModel at subscription time, not when the chain is
        // built. If the field is still null, RxJava 2 delivers a NullPointerException to onError
        // instead of emitting.
        Observable.fromCallable(new Callable<CountrySiteInfoModel>() {
                    @Override
                    public CountrySiteInfoModel call() {
                        return countrySiteInfoModel;
                    }
                })
                .flatMap(new Function<CountrySiteInfoModel, Observable<RegionInfoByCountryCodeResultModel>>() {
                    @Override
                    public Observable<RegionInfoByCountryCodeResultModel> apply(CountrySiteInfoModel countrySiteInfoModel) {
                        return countryRegionReposity.getRegionInfoByCountryCode(countrySiteInfoModel.getCountryCode());
                    }
                }).doOnNext(new Consumer<RegionInfoByCountryCodeResultModel>() {
            @Override
            public void accept(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                // The country is stored before the province request, so getCurrentCountry reflects
                // the site even when the next step fails.
                currentCountry = regionInfoByCountryCodeResultModel.getCountry();
            }
        }).flatMap(new Function<RegionInfoByCountryCodeResultModel, Observable<RegionInfoSubListResultModel>>() {
            @Override
            public Observable<RegionInfoSubListResultModel> apply(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                // Provinces are looked up as children of the country's region id, not of its code.
                return countryRegionReposity.getRegionSubList(regionInfoByCountryCodeResultModel.getCountry().getId());
            }
        }).doOnNext(new Consumer<RegionInfoSubListResultModel>() {
            @Override
            public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                // The list is stored on the io thread before onNext reaches the view.
                // getCityListData later indexes into this list using the wheel position.
                currentProvinceList = regionInfoSubListResultModel.getDataList();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegionInfoSubListResultModel>(ctxRef.get()) {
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
                    public void onNext(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                        // Logs the province list as pretty-printed JSON for debugging before it is
                        // shown.
                        log.d("province list : \n" + GsonUtils.fromJsonObjectToJsonString(regionInfoSubListResultModel.getDataList(), true));
                        view.showProvinceCityPopupWindow(regionInfoSubListResultModel.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        // These hooks only delegate to BaseHttpSubscriber and leave the view state
                        // unchanged, unlike the initial load, which shows an error view.
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }


    /**
     * Emits the first adapter item that is a ProductAdtImageSelectionModel, cast to that type, and
     * then completes. It emits nothing when no such item exists. The adapter items are read when
     * this method is called.
     */
    private Observable<ProductAdtImageSelectionModel> getProductPublishSelectionModelObservable() {
        return Observable.fromIterable(view.getAdapter().getItems()).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                return baseAdapterItem instanceof ProductAdtImageSelectionModel;
            }
        }).map(new Function<BaseAdapterItem, ProductAdtImageSelectionModel>() {
            @Override
            public ProductAdtImageSelectionModel apply(BaseAdapterItem baseAdapterItem) {
                return (ProductAdtImageSelectionModel) baseAdapterItem;
            }
        }).take(1);
    }


    @Override
    public void getCityListData() {
        int selectedItemPosition = view.getWheelPickerForProvince().getSelectedItemPosition();
        // Position 0 on the wheel means nothing chosen, and a null list means provinces were never
        // loaded; both stop here with a toast and make no request.
        if (currentProvinceList == null || selectedItemPosition == 0) {
            ToastUtils.show("Please select province first.");
            return;
        }
        // Position 0 of the province wheel is not an entry of the province list
        currentProvince = currentProvinceList.get(selectedItemPosition - 1);
        // currentProvince is set before the request, so it follows the wheel even if the city
        // fetch fails. With the wheel at position 3, the province at list index 2 is used.
        countryRegionReposity.getRegionSubList(currentProvince.getId())
                .doOnNext(new Consumer<RegionInfoSubListResultModel>() {
                    @Override
                    public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                        // Stored before the view updates its popup, so getCurrentCityList and the
                        // popup see the same list.
                        currentCityList = regionInfoSubListResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegionInfoSubListResultModel>(ctxRef.get()) {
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
                    public void onNext(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                        log.d("city list : \n" + GsonUtils.fromJsonObjectToJsonString(regionInfoSubListResultModel.getDataList(), true));
                        view.updatePopupCityList(regionInfoSubListResultModel.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });

    }


    @Override
    public void submit() {
        // just captures the param model reference held at call time; later replacement through
        // setWarehouseCreateParamModel does not affect a submit already started.
        Observable.just(warehouseCreateParamModel)
                .map(new Function<WarehouseCreateParamModel, WarehouseCreateParamModel>() {
                    @Override
                    public WarehouseCreateParamModel apply(WarehouseCreateParamModel paramModel) {
                        // The checks run in this order and stop at the first empty field, so only
                        // one message is shown. With both name and address empty, only "Please
                        // enter warehouse name." appears. TextUtils.isEmpty treats null and ""
                        // alike.
                        if (TextUtils.isEmpty(paramModel.getWarehouseName())) {
                            // Throwing inside map ends the stream through onError before any
                            // network call is made.
                            throw new SubmitCheckException("Please enter warehouse name.");
                        } else if (TextUtils.isEmpty(paramModel.getProvinceName())) {
                            throw new SubmitCheckException("Please select region.");
                        } else if (TextUtils.isEmpty(paramModel.getAddress())) {
                            throw new SubmitCheckException("Please input address.");
                        } else if (TextUtils.isEmpty(paramModel.getMobile())) {
                            throw new SubmitCheckException("Please enter mobile.");
                        } else if (TextUtils.isEmpty(paramModel.getContactName())) {
                            throw new SubmitCheckException("Please enter contact name.");
                        }
                        return paramModel;
                    }
                })
                .flatMap(new Function<WarehouseCreateParamModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(WarehouseCreateParamModel warehouseCreateParamModel) {
                        // The same call serves both create and edit. The two cases differ only by
                        // the id that the edit branch of getWarehouseInitData sets.
                        return warehouseRemoteDataSource.addWarehouse(warehouseCreateParamModel);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // The button is disabled for the whole request so a second tap cannot send
                        // the form twice.
                        view.getBtSubmit().setEnabled(false);
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // After success the button stays disabled, and control passes to the view
                        // through submitSuccessfully.
                        view.getBtSubmit().setEnabled(false);
                        dimissLoadingDialog();
                        ToastUtils.show(baseResultBean.getMessage());
                        view.submitSuccessfully();
                    }

                    // Nothing to do here because onNext already dismissed the dialog.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dimissLoadingDialog();
                        // The button is enabled again only on failure, so the user can correct the
                        // form and retry.
                        view.getBtSubmit().setEnabled(true);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        e.printStackTrace();
                        // A validation failure shows its own field message. Any other error in
                        // this category gets a generic toast.
                        if (e instanceof SubmitCheckException) {
                            ToastUtils.show(e.getMessage());
                        } else {
                            ToastUtils.show("Server error.");
                        }
                    }
                });
    }

    @Override
    public List<RegionInfoModel> getCurrentProvinceList() {
        // Returns the field itself. Because each fetch replaces the list, a caller holding an
        // earlier reference keeps the old list.
        return currentProvinceList;
    }

    @Override
    public List<RegionInfoModel> getCurrentCityList() {
        return currentCityList;
    }

    @Override
    public void setCurrentProvince(RegionInfoModel currentProvince) {
        // Lets the view record a choice made in the popup without a fetch. getCityListData
        // overwrites this value from the wheel position.
        this.currentProvince = currentProvince;
    }

    @Override
    public void setCurrentCity(RegionInfoModel currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public RegionInfoModel getCurrentCountry() {
        return currentCountry;
    }

    @Override
    public RegionInfoModel getCurrentProvince() {
        return currentProvince;
    }

    @Override
    public RegionInfoModel getCurrentCity() {
        return currentCity;
    }

    /**
     * Delegates to BasePresenter; the subscribers above call these to show and hide the loading
     * dialog.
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
     * The lifecycle hooks required by the contract do no work here.
     */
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
    }

    @Override
    public void unRegisterEvent() {
    }

    @Override
    public ArrayList<BaseAdapterItem> getDataList() {
        return dataList;
    }

    @Override
    public WarehouseEditInfoResultModel getWarehouseEditInfoResultModel() {
        // This may be the -999 placeholder, which has no data, rather than a server result.
        return warehouseEditInfoResultModel;
    }

    @Override
    public WarehouseCreateParamModel getWarehouseCreateParamModel() {
        return warehouseCreateParamModel;
    }

    @Override
    public void setWarehouseCreateParamModel(WarehouseCreateParamModel warehouseCreateParamModel) {
        // Replaces the shared form state. Later submits and saved bundles use the new object.
        this.warehouseCreateParamModel = warehouseCreateParamModel;
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to the presenter.
     * Extending the unchecked IllegalStateException lets it be thrown from Function.apply, and
     * onOtherError tells it apart from other errors.
     */
    public class  SubmitCheckException extends IllegalStateException{
        public SubmitCheckException() {
            super();
        }

        public SubmitCheckException(String s) {
            super(s);
        }
    }
}
