/*
 * Loads the signed-in seller and the selected country site, then either fetches an existing store
 * by id or builds defaults, and writes both into one StoreCreateParamModel. The list items built
 * for the screen hold that same model, so image and form edits made through them reach what submit
 * later sends. Region pickers fetch provinces and then cities on demand and cache the lists and
 * the choices for the view. Image actions find the first StoreCreateImageSelectionModel among the
 * adapter items, edit its image list and renumber positions from zero. getStoreInitData must run
 * before getProvinceData, because the latter reads the country site that the former caches.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoByCountryCodeResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoSubListResultModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceItemModel;
import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;
import com.ralsavan.country.seller.data.model.store.StoreBasesInfoModel;
import com.ralsavan.country.seller.data.model.store.StoreCreateImageSelectionModel;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.ShowImageActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to one activity and built by injection with the activity context and view. The
 * repositories below are field-injected, so they are only filled after the constructor returns and
 * must not be used inside it.
 */
@PerActivity
public class CreateStorePresenter extends BasePresenter<CreateStoreContract.View> implements CreateStoreContract.Presenter {

    private static final String TAG = CreateStorePresenter.class.getSimpleName();
    /**
     * Bundle key that onCreate reads to restore a saved StoreCreateParamModel.
     */
    private static final String TAG_PRODUCT_PUBLISH_PARAM = "TAG_PRODUCT_PUBLISH_PARAM";
    private static final String TAG_PRODUCT_PUBLISH_INFO = "TAG_PRODUCT_PUBLISH_INFO";
    private static final String TAG_PRODUCT_PUBLISH_DATA_LIST = "TAG_PRODUCT_PUBLISH_DATA_LIST";
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; the same string must be used on both
     * sides or restore finds nothing.
     */
    private static final String TAG_USER_LOGIN_RECORD = "TAG_USER_LOGIN_RECORD";
    private static final String TAG_COUNTRY_SITE_INFO = "TAG_COUNTRY_SITE_INFO";

    /**
     * Supplies the stored login record for the current country site, which getStoreInitData zips
     * with the site info.
     */
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    /**
     * Supplies the selected country site; its id and name seed the param model, and its code
     * drives the province lookup.
     */
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    /**
     * Region lookups: country by code, then child regions by id, used for both the province list
     * and the city list.
     */
    @Inject
    ICountryRegionReposity countryRegionReposity;

    /**
     * Store endpoints used here: storeToEdit for loading, and addEShop and addStore for submit.
     */
    @Inject
    IEShopReposity storeReposity;

    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * The one mutable request model for the screen. The constructor creates it, onCreate or
     * setStoreCreateParam may replace it, getStoreInitData fills it, the image methods edit it
     * through the adapter item, and submit sends it to addStore.
     */
    private StoreCreateParamModel storeCreateParamModel;

    /**
     * Rebuilt on every getStoreInitData result: the image selection item first, then the base info
     * item, both pointing at storeCreateParamModel. It stays null until the first result arrives.
     */
    private ArrayList<BaseAdapterItem> dataList;

    /**
     * Holds either the server's edit result or the synthetic result with code -999 that stands for
     * creating a new store.
     */
    private StoreEditInfoResultModel storeEditInfoResultModel;

    /**
     * Cached from the zip in getStoreInitData. Both are saved in onSaveInstanceState, and
     * getProvinceData reads countrySiteInfoModel.
     */
    private UserLoginRecordModel userLoginRecordModel;
    private CountrySiteInfoModel countrySiteInfoModel;

    /**
     * Start as empty instances so the getters below return objects before any region lookup has
     * run; later lookups replace them with fetched values.
     */
    private RegionInfoModel currentCountry = new RegionInfoModel();
    private RegionInfoModel defaultCurrentCountry = new RegionInfoModel();
    private RegionInfoModel currentProvince = new RegionInfoModel();
    /**
     * Replaced by getProvinceData. getCityListData indexes it one slot below the wheel position.
     */
    private List<RegionInfoModel> currentProvinceList = new ArrayList<>();
    private RegionInfoModel currentCity = new RegionInfoModel();
    private List<RegionInfoModel> currentCityList = new ArrayList<>();

    private int priceType = 2;
    private UserInfoModel userInfoModel;

    @Inject
    public CreateStorePresenter(@ActivityContext Context context, CreateStoreContract.View view) {
        super(context, view);
        // Created here so getStoreCreateParam returns an object even before getStoreInitData has
        // run.
        storeCreateParamModel = new StoreCreateParamModel();
    }

    @Override
    public void getStoreInitData(final int storeId) {
        // zip waits until both the login record and the country site have emitted, then combines
        // the first value of each into a Pair.
        Observable.zip(userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable(), countrySiteInfoReposity.getSelectedCountrySiteInfoObservable(), new BiFunction<UserLoginRecordModel, CountrySiteInfoModel, Pair<UserLoginRecordModel, CountrySiteInfoModel>>() {
            @Override
            public Pair<UserLoginRecordModel, CountrySiteInfoModel> apply(UserLoginRecordModel userLoginRecordModel, CountrySiteInfoModel countrySiteInfoModel) {
                // These cached copies are what getProvinceData and onSaveInstanceState rely on
                // later.
                CreateStorePresenter.this.userLoginRecordModel = userLoginRecordModel;
                CreateStorePresenter.this.countrySiteInfoModel = countrySiteInfoModel;

                // The UserInfo singleton is filled from the stored JSON only when it is empty. The
                // create branch further down reads the user name and mobile from it.
                if (UserInfo.getInstance().getUserInfo() == null) {
                    UserInfo.getInstance().setUserInfo(GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class));
                }

                // The model can be null here if onCreate restored a bundle without it or
                // setStoreCreateParam received null, so it is rebuilt before any field is written.
                if (storeCreateParamModel == null) {
                    storeCreateParamModel = new StoreCreateParamModel();
                }

                // The seller id comes from the login record first; in edit mode the store's own
                // seller id overwrites it below.
                storeCreateParamModel.setSellerId(userLoginRecordModel.getUserId());
                storeCreateParamModel.setStoreCountryName(countrySiteInfoModel.getCountryName());
                // The gallery list is reset on each load so images from an earlier load do not
                // carry over.
                storeCreateParamModel.setStoreGallerysBeans(new ArrayList<>());

                // The site's country id string is parsed to a long, so "86" becomes 86L. An empty
                // id falls back to 1, and a non-numeric id throws NumberFormatException, which
                // ends the stream in onError.
                if (!StringUtils.isEmpty(countrySiteInfoModel.getCountryId())) {
                    storeCreateParamModel.setStoreCountryId(Long.parseLong(countrySiteInfoModel.getCountryId()));
                } else {
                    storeCreateParamModel.setStoreCountryId(1L);
                }

                return new Pair<>(userLoginRecordModel, countrySiteInfoModel);
            }
        }).flatMap(new Function<Pair<UserLoginRecordModel, CountrySiteInfoModel>, Observable<StoreEditInfoResultModel>>() {
            @Override
            public Observable<StoreEditInfoResultModel> apply(Pair<UserLoginRecordModel, CountrySiteInfoModel> userLoginRecordModelCountrySiteInfoModelPair) {
                // A storeId of 0 means create mode. Instead of calling the server, a local result
                // with code -999 is emitted, and the next step checks for that code to pick the
                // default values.
                if (storeId == 0) {
                    StoreEditInfoResultModel model = new StoreEditInfoResultModel();
                    model.setMessage("error");
                    model.setCode(-999);
                    return Observable.just(model);
                }
                return storeReposity.storeToEdit(storeId);
            }
        }).doOnNext(new Consumer<StoreEditInfoResultModel>() {
            @Override
            public void accept(StoreEditInfoResultModel resultModel) throws Exception {
                storeEditInfoResultModel = resultModel;

                // Create mode: the name becomes the user name followed by " Offline Shop", the
                // mobile comes from the user profile, and business hours take the default week
                // list.
                if (-999 == resultModel.getCode()) {
                    UserInfoModel userInfo = UserInfo.getInstance().getUserInfo();
                    storeCreateParamModel.setStoreName(userInfo.getUserName() + " Offline Shop");
                    storeCreateParamModel.setMobile(userInfo.getMobile());
                    storeCreateParamModel.setBusinessHoursList(BusinessWeekBeen.getDefaultList());
                } else {
                    // Edit mode copies the stored store's fields into the param model and sets its
                    // id to storeId, so submit sends the existing store's id.
                    StoreEditInfoResultModel.StoreBean store = resultModel.getData().getStore();
                    storeCreateParamModel.setSellerId(store.getSellerId());
                    storeCreateParamModel.setId(storeId);
                    storeCreateParamModel.setStoreName(store.getStoreName());
                    // Appending "" turns the numeric coordinates into strings, so 12.5 becomes
                    // "12.5".
                    storeCreateParamModel.setLatitude(store.getLatitude() + "");
                    storeCreateParamModel.setLongitude(store.getLongitude() + "");
                    storeCreateParamModel.setMobile(store.getMobile());
                    storeCreateParamModel.setTel(store.getTel());
                    storeCreateParamModel.setDefaultWarehouseId(store.getDefaultWarehouseId());
                    storeCreateParamModel.setSecondWarehouseId(store.getSecondWarehouseId());
                    storeCreateParamModel.setStoreAddress(store.getStoreAddress());
                    storeCreateParamModel.setStoreProvinceName(store.getStoreProvinceName());
                    storeCreateParamModel.setStoreProvinceId(store.getStoreProvinceId());
                    storeCreateParamModel.setStoreCountryName(store.getStoreCountryName());
                    // A country id of 0 is stored as null. This replaces the site-based country id
                    // that was set in the zip step.
                    storeCreateParamModel.setStoreCountryId(store.getStoreCountryId() == 0 ? null : store.getStoreCountryId());
                    storeCreateParamModel.setStoreCityName(store.getStoreCityName());
                    storeCreateParamModel.setStoreCityId(store.getStoreCityId());

                    // A null or empty gallery becomes a fresh empty list, so later code gets a
                    // list here instead of null; warehouses below follow the same rule.
                    if (resultModel.getData().getStoreGallerys() != null && resultModel.getData().getStoreGallerys().size() > 0) {
                        storeCreateParamModel.setStoreGallerysBeans(resultModel.getData().getStoreGallerys());
                    } else {
                        storeCreateParamModel.setStoreGallerysBeans(new ArrayList<>());
                    }

                    if (resultModel.getData().getWarehouses() != null && resultModel.getData().getWarehouses().size() > 0) {
                        storeCreateParamModel.setWarehousesBeans(resultModel.getData().getWarehouses());
                    } else {
                        storeCreateParamModel.setWarehousesBeans(new ArrayList<>());
                    }

                    storeCreateParamModel.setBusinessHoursList(store.getBusinessHoursList());
                }

            }
        }).doOnNext(new Consumer<StoreEditInfoResultModel>() {
            @Override
            public void accept(StoreEditInfoResultModel resultModel) throws Exception {
                // The list is created once and cleared on each load, so calling this again
                // replaces the items instead of adding duplicates.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }

                dataList.clear();

                StoreCreateImageSelectionModel selectionModel = new StoreCreateImageSelectionModel();
                selectionModel.setStoreCreateParamModel(storeCreateParamModel);

                // The image area is shown whenever the param model has a gallery list.
                if (storeCreateParamModel.getStoreGallerysBeans() != null) {
                    selectionModel.setShowSelectedImage(true);
                }
                // The image selection item goes first; getProductPublishSelectionModelObservable
                // takes the first item of that type it finds.
                dataList.add(selectionModel);

                StoreBasesInfoModel storeBasesInfoModel = new StoreBasesInfoModel();
                storeBasesInfoModel.setStoreCreateParamModel(storeCreateParamModel);
                dataList.add(storeBasesInfoModel);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<StoreEditInfoResultModel>(ctxRef.get()) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onComplete or onError.
                showLoadingDialog();
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
            }

            @Override
            public void onNext(StoreEditInfoResultModel resultModel) {
                view.showDataView();
                // The view receives both the rebuilt item list and the raw result, including the
                // synthetic -999 result in create mode.
                view.getStoreCreateinfoSuccessful(dataList, resultModel);
            }

            @Override
            public void onError(Throwable e) {
                // After the base handling, the dialog is closed and the message shown. The hooks
                // below switch the page to a server or network error state.
                super.onError(e);
                dimissLoadingDialog();
                ToastUtils.show(e.getMessage());
                e.printStackTrace();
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

        Observable.just(countrySiteInfoModel)
        .flatMap(new Function<CountrySiteInfoModel, Observable<RegionInfoByCountryCodeResultModel>>() {
            @Override
            public Observable<RegionInfoByCountryCodeResultModel> apply(CountrySiteInfoModel countrySiteInfoModel) {
                return countryRegionReposity.getRegionInfoByCountryCode(countrySiteInfoModel.getCountryCode());
            }
        })
        .doOnNext(new Consumer<RegionInfoByCountryCodeResultModel>() {
            @Override
            public void accept(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) throws Exception {
                // The fetched country is cached for getCurrentCountry before its id is used for
                // the next request.
                currentCountry = regionInfoByCountryCodeResultModel.getCountry();
            }
        })
        .flatMap(new Function<RegionInfoByCountryCodeResultModel, Observable<RegionInfoSubListResultModel>>() {
            @Override
            public Observable<RegionInfoSubListResultModel> apply(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                // The country's child regions are the provinces.
                return countryRegionReposity.getRegionSubList(regionInfoByCountryCodeResultModel.getCountry().getId());
            }
        })
        .doOnNext(new Consumer<RegionInfoSubListResultModel>() {
            @Override
            public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) throws Exception {
                // Cached so getCityListData can find the chosen province by wheel index.
                currentProvinceList = regionInfoSubListResultModel.getDataList();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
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
                log.d("province list : \n" + GsonUtils.fromJsonObjectToJsonString(regionInfoSubListResultModel.getDataList(), true));
                // The fetched list is logged as JSON and handed to the view to open the picker.
                view.showProvinceCityPopupWindow(regionInfoSubListResultModel.getDataList());
            }

            @Override
            public void onError(Throwable e) {
                // After the base handling, the stack trace is printed, the dialog closed and the
                // message shown; the three hooks below add nothing to the base behaviour.
                super.onError(e);
                e.printStackTrace();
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

    /**
     * Emits the first StoreCreateImageSelectionModel among the adapter's items, or completes empty
     * if there is none. In that case every chain built on it does nothing and never reaches its
     * onNext.
     */
    private Observable<StoreCreateImageSelectionModel> getProductPublishSelectionModelObservable() {
        return Observable.fromIterable(view.getAdapter().getItems()).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                return baseAdapterItem instanceof StoreCreateImageSelectionModel;
            }
        }).map(new Function<BaseAdapterItem, StoreCreateImageSelectionModel>() {
            @Override
            public StoreCreateImageSelectionModel apply(BaseAdapterItem baseAdapterItem) {
                return (StoreCreateImageSelectionModel) baseAdapterItem;
            }
        }).take(1);
    }

    @Override
    public void getCityListData() {
        int selectedItemPosition = view.getWheelPickerForProvince().getSelectedItemPosition();
        if (currentProvinceList != null && selectedItemPosition != 0) {
            // the first wheel item is not a province
            currentProvince = currentProvinceList.get(selectedItemPosition - 1);
            countryRegionReposity.getRegionSubList(currentProvince.getId()).doOnNext(new Consumer<RegionInfoSubListResultModel>() {
                @Override
                public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) throws Exception {
                    // Cached for getCurrentCityList before the view is updated.
                    currentCityList = regionInfoSubListResultModel.getDataList();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<RegionInfoSubListResultModel>(ctxRef.get()) {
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
                    // The popup that is already open gets the new city list.
                    view.updatePopupCityList(regionInfoSubListResultModel.getDataList());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dimissLoadingDialog();
                    // Closes the dialog and shows the error text; the hooks below add nothing to
                    // the base behaviour.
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
            // Returns so the "select province first" toast is shown only when no request was made.
            return;
        }
        ToastUtils.show("Please select province first.");
    }

    @Override
    public Observable<List<ProductAdtProductWholeSalePriceItemModel>> getAllWholesalePriceItemObservable() {
        return Observable.fromIterable(view.getAdapter().getItems()).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                return baseAdapterItem instanceof ProductAdtProductWholeSalePriceItemModel;
            }
        }).map(new Function<BaseAdapterItem, ProductAdtProductWholeSalePriceItemModel>() {
            @Override
            public ProductAdtProductWholeSalePriceItemModel apply(BaseAdapterItem baseAdapterItem) {
                return (ProductAdtProductWholeSalePriceItemModel) baseAdapterItem;
            }
        }).sorted(new Comparator<ProductAdtProductWholeSalePriceItemModel>() {
            @Override
            public int compare(ProductAdtProductWholeSalePriceItemModel o1, ProductAdtProductWholeSalePriceItemModel o2) {
                // Subtraction gives ascending order: orders 3 and 1 give 2, which is positive, so
                // the item with order 1 comes first.
                return o1.getMoqSortOrder() - o2.getMoqSortOrder();
            }
        }).toList().toObservable();
    }

    @Deprecated
    public Observable<Boolean> sortWholesalePriceMoqSortOrder() {

        return getAllWholesalePriceItemObservable().flatMap(new Function<List<ProductAdtProductWholeSalePriceItemModel>, Observable<ProductAdtProductWholeSalePriceItemModel>>() {
            @Override
            public Observable<ProductAdtProductWholeSalePriceItemModel> apply(List<ProductAdtProductWholeSalePriceItemModel> productAdtProductWholeSalePriceItemModels) {
                return Observable.fromIterable(productAdtProductWholeSalePriceItemModels);
            }
        }).sorted(new Comparator<ProductAdtProductWholeSalePriceItemModel>() {
            // descending by position
            @Override
            public int compare(ProductAdtProductWholeSalePriceItemModel o1, ProductAdtProductWholeSalePriceItemModel o2) {
                return o2.getPosition() - o1.getPosition();
            }
        }).scan(Integer.valueOf(1), new BiFunction<Integer, ProductAdtProductWholeSalePriceItemModel, Integer>() {
            @Override
            public Integer apply(Integer integer, ProductAdtProductWholeSalePriceItemModel productAdtProductWholeSalePriceItemModel) {
                productAdtProductWholeSalePriceItemModel.setMoqSortOrder(integer);
                return integer + 1;
            }
        }).toList().map(new Function<List<Integer>, Boolean>() {
            @Override
            public Boolean apply(List<Integer> integers) {
                // The emitted integers are not used; after logging the param model the result is
                // always true.
                log.d("sortWholesalePriceMoqSortOrder : " + GsonUtils.fromJsonObjectToJsonString(storeCreateParamModel, true));
                return true;
            }
        }).toObservable();
    }

    @Override
    public StoreCreateParamModel getStoreCreateParam() {
        return storeCreateParamModel;
    }

    @Override
    public void setStoreCreateParam(StoreCreateParamModel shopCreateParam) {
        storeCreateParamModel = shopCreateParam;
    }

    @Override
    public void handleSelectedImage(List<File> result) {
        Observable.just(result).flatMap(new Function<List<File>, Observable<File>>() {
            @Override
            public Observable<File> apply(List<File> files) {
                return Observable.fromIterable(files);
            }
        }).map(new Function<File, ImageSelectModel>() {
            @Override
            public ImageSelectModel apply(File file) {
                ImageSelectModel imageSelectModel = new ImageSelectModel();
                imageSelectModel.setImagePath(file.getAbsolutePath());
                return imageSelectModel;
            }
        }).reduce(new ArrayList<ImageSelectModel>(), new BiFunction<ArrayList<ImageSelectModel>, ImageSelectModel, ArrayList<ImageSelectModel>>() {
            @Override
            public ArrayList<ImageSelectModel> apply(ArrayList<ImageSelectModel> imageSelectModels, ImageSelectModel imageSelectModel) {
                imageSelectModels.add(imageSelectModel);
                return imageSelectModels;
            }
        }).toObservable()
                .zipWith(getProductPublishSelectionModelObservable(), new BiFunction<ArrayList<ImageSelectModel>, StoreCreateImageSelectionModel, StoreCreateImageSelectionModel>() {
            @Override
            public StoreCreateImageSelectionModel apply(ArrayList<ImageSelectModel> imageSelectModels, StoreCreateImageSelectionModel productAdtImageSelectionModel) {
                // 新加入的图片set到populate的参数对象中
                StoreCreateParamModel storeCreateParamModel = productAdtImageSelectionModel.getStoreCreateParamModel();
                // The cast assumes the stored list is an ArrayList, so new images can be appended
                // to it in place.
                ArrayList<ImageSelectModel> templates = (ArrayList<ImageSelectModel>) storeCreateParamModel.getImageSelectModels();
                // When there is no list yet, or it is empty, the new list takes its place instead
                // of being merged.
                if (templates != null && templates.size() > 0) {
                    templates.addAll(imageSelectModels);
                    storeCreateParamModel.setImageSelectModels(templates);
                } else {
                    storeCreateParamModel.setImageSelectModels(imageSelectModels);
                }
                // Positions are reassigned 0 to n-1 across the merged list. For example, two
                // existing images plus one new one end up at positions 0, 1 and 2. Both delete
                // methods match on these positions.
                for (int i = 0; i < storeCreateParamModel.getImageSelectModels().size(); i++) {
                    storeCreateParamModel.getImageSelectModels().get(i).setPosition(i);
                }


                log.d("new data list for image selected : \n" + GsonUtils.fromJsonObjectToJsonString(storeCreateParamModel.getImageSelectModels(), true));

                // 控制显示图片
                productAdtImageSelectionModel.setShowSelectedImage(true);
                return productAdtImageSelectionModel;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoreCreateImageSelectionModel>() {
                    // A plain Observer: an error only closes the dialog and shows nothing to the
                    // user.
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StoreCreateImageSelectionModel productAdtImageSelectionModel) {
                        // The view refreshes with the updated item, whose image area has been set
                        // to show.
                        view.selectImageSuccessfully(productAdtImageSelectionModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void toShowImagePage(ImageSelectModel imageSelectModel) {
        final Integer currentPosition = imageSelectModel.getPosition();
        getProductPublishSelectionModelObservable().map(new Function<StoreCreateImageSelectionModel, Pair<Integer, ArrayList<ImageSelectModel>>>() {
            @Override
            public Pair<Integer, ArrayList<ImageSelectModel>> apply(StoreCreateImageSelectionModel productAdtImageSelectionModel) {
                List<ImageSelectModel> imageSelectModels = productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();
                // The cast assumes the stored list is an ArrayList, which the viewer's start
                // intent takes.
                return new Pair<>(currentPosition, (ArrayList<ImageSelectModel>) imageSelectModels);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<Integer, ArrayList<ImageSelectModel>>>() {
                    @Override
                    public void accept(Pair<Integer, ArrayList<ImageSelectModel>> integerArrayListPair) throws Exception {
                        Intent intent = ShowImageActivity.newStartIntent(ctxRef.get(), integerArrayListPair.first, integerArrayListPair.second);
                        ctxRef.get().startActivity(intent);
                    }
                });
    }

    @Override
    public void handleImageEditResult(MessageShowImageOptEvents messageShowImageOptEvents) {
        ArrayList<ImageSelectModel> deletedImages = messageShowImageOptEvents.getDeletedImages();
        if (deletedImages != null && deletedImages.size() > 0) {
            deleteSelectedImage(deletedImages);
        }
    }

    @Override
    public void deleteSelectedImage(final ImageSelectModel imageSelectModel) {
        getProductPublishSelectionModelObservable().doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
            @Override
            public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                // 删除 图片src
                List<ImageSelectModel> imageSelectModels = productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();
                ImageSelectModel removedItem = null;
                for (int i = 0; i < imageSelectModels.size(); i++) {
                    if (imageSelectModels.get(i).getPosition() == imageSelectModel.getPosition()) {
                        removedItem = imageSelectModels.remove(i);
                        // Stepping i back after a removal makes the loop check the element that
                        // moved into the removed slot.
                        i--;
                    }
                }

                // 控制显示图片
                if (imageSelectModels != null && imageSelectModels.size() > 0) {
                    if (imageSelectModels.size() > 0) {
                        productAdtImageSelectionModel.setShowSelectedImage(true);
                    }
                } else {
                    productAdtImageSelectionModel.setShowSelectedImage(false);
                }

                log.d("remove item : false : \n" + GsonUtils.fromJsonObjectToJsonString(removedItem, true));
            }
        })
                .doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                        // postion变动
                        ArrayList<ImageSelectModel> imageSelectModels = (ArrayList<ImageSelectModel>) productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();
                        if (imageSelectModels != null && imageSelectModels.size() > 0) {
                            for (int i = 0; i < imageSelectModels.size(); i++) {
                                // Renumbering closes the gap. For example, deleting position 1
                                // from 0, 1, 2 leaves 0 and 2, which become 0 and 1.
                                imageSelectModels.get(i).setPosition(i);
                            }
                        }

                        log.d("remove retuls : \n" + GsonUtils.fromJsonObjectToJsonString(productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels(), true));
                    }
                })
                .doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StoreCreateImageSelectionModel productAdtImageSelectionModel) {
                        // Redraws only the adapter row at the image item's position instead of the
                        // whole list.
                        view.getAdapter().notifyItemChanged(productAdtImageSelectionModel.getPosition());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        log.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void deleteSelectedImage(final ArrayList<ImageSelectModel> imageDeletedModels) {
                getProductPublishSelectionModelObservable().doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                        // 删除 图片src
                        List<ImageSelectModel> imageSelectModels = productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();

                        for (int i = 0; i < imageDeletedModels.size(); i++) {
                            ImageSelectModel selectModel = imageDeletedModels.get(i);
                            for (int j = 0; j < imageSelectModels.size(); j++) {
                                ImageSelectModel imageSelectModel = imageSelectModels.get(j);
                                // For example, deleting positions 1 and 3 from 0, 1, 2, 3 removes
                                // both and leaves 0 and 2. Those are then renumbered to 0 and 1 by
                                // the next step.
                                if (selectModel.getPosition() == imageSelectModel.getPosition()) {
                                    imageSelectModels.remove(imageSelectModel);
                                    // Stepping j back makes the loop check the element that moved
                                    // into the removed slot.
                                    j--;
                                }
                            }
                        }

                        // 控制显示图片
                        if (imageSelectModels != null && imageSelectModels.size() > 0) {
                            if (imageSelectModels.size() > 0) {
                                productAdtImageSelectionModel.setShowSelectedImage(true);
                            }
                        } else {
                            productAdtImageSelectionModel.setShowSelectedImage(false);
                        }

                        log.d("remove item : false : \n" + GsonUtils.fromJsonObjectToJsonString(null, true));
                    }
                })
                        .doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                        // postion变动
                        ArrayList<ImageSelectModel> imageSelectModels = (ArrayList<ImageSelectModel>) productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();
                        if (imageSelectModels != null && imageSelectModels.size() > 0) {
                            for (int i = 0; i < imageSelectModels.size(); i++) {
                                // Positions are renumbered from zero only after every match has
                                // been removed.
                                imageSelectModels.get(i).setPosition(i);
                            }
                        }

                        log.d("remove retuls : \n" + GsonUtils.fromJsonObjectToJsonString(productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels(), true));
                    }
                })
                        .doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoreCreateImageSelectionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StoreCreateImageSelectionModel productAdtImageSelectionModel) {
                        // Redraws only the adapter row at the image item's position.
                        view.getAdapter().notifyItemChanged(productAdtImageSelectionModel.getPosition());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        log.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * An inner class, so creating one needs an instance of this presenter.
     */
    public class WholesaleItemExceededException extends IllegalStateException {
        public WholesaleItemExceededException() {
            super();
        }

        public WholesaleItemExceededException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Thrown by showSelectImagePopupWindow when the limit is reached; its message reaches the user
     * through that chain's onError toast.
     */
    public class PictureExceededException extends IllegalStateException {
        public PictureExceededException() {
            super();
        }

        public PictureExceededException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Thrown by the field checks in submit; submit's onOtherError shows its message as written,
     * while other errors there show a generic text.
     */
    public class SubmitCheckException extends IllegalStateException {
        public SubmitCheckException() {
            super();
        }

        public SubmitCheckException(String detailMessage) {
            super(detailMessage);
        }
    }

    @Override
    public void showSelectImagePopupWindow() {
        getProductPublishSelectionModelObservable().doOnNext(new Consumer<StoreCreateImageSelectionModel>() {
            @Override
            public void accept(StoreCreateImageSelectionModel productAdtImageSelectionModel) throws Exception {
                List<ImageSelectModel> imageSelectModels = productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();
                // At 4 or more images the chain ends with PictureExceededException, so the picker
                // does not open and onError shows the limit message.
                if (imageSelectModels != null && imageSelectModels.size() >= 4) {
                    throw new PictureExceededException("Pictures can not be more than 4.");
                }
            }
        }).map(new Function<StoreCreateImageSelectionModel, Integer>() {
            @Override
            public Integer apply(StoreCreateImageSelectionModel productAdtImageSelectionModel) {
                List<ImageSelectModel> imageSelectModels = productAdtImageSelectionModel.getStoreCreateParamModel().getImageSelectModels();
                if (imageSelectModels == null) {
                    // With no list, all 4 slots are free; otherwise the free count is the
                    // difference, so one existing image leaves 3.
                    return 4;
                }
                return 4 - imageSelectModels.size();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Integer selectCount) {
                        view.showSelectImagePopupWindow(selectCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void submit() {
        Observable.just(storeCreateParamModel).doOnNext(new Consumer<StoreCreateParamModel>() {
            @Override
            public void accept(StoreCreateParamModel storeCreateParamModel) throws Exception {
                List<ImageSelectModel> imageSelectModels = storeCreateParamModel.getImageSelectModels();
                // The picture check runs first, so a form with no images reports that before any
                // missing text field.
                if (imageSelectModels == null || imageSelectModels.size() <= 0) {
                    throw new SubmitCheckException("Please select picture.");
                }
            }
        }).doOnNext(new Consumer<StoreCreateParamModel>() {
            @Override
            public void accept(StoreCreateParamModel storeCreateParamModel) throws Exception {
                // Only the first missing field is reported, in this order: store name, province
                // name (shown as region), address, mobile.
                if (TextUtils.isEmpty(storeCreateParamModel.getStoreName())) {
                    throw new SubmitCheckException("Please enter store name.");
                } else if (TextUtils.isEmpty(storeCreateParamModel.getStoreProvinceName())) {
                    throw new SubmitCheckException("Please select region.");
                } else if (TextUtils.isEmpty(storeCreateParamModel.getStoreAddress())) {
                    throw new SubmitCheckException("Please select store address.");
                } else if (TextUtils.isEmpty(storeCreateParamModel.getMobile())) {
                    throw new SubmitCheckException("Please enter mobile.");
                }
            }
        }).doOnNext(new Consumer<StoreCreateParamModel>() {
            @Override
            public void accept(StoreCreateParamModel storeCreateParamModel) throws Exception {
                storeCreateParamModel.getDefaultWarehouseId();
            }
        })
                // 这里做创建shop
                .map(new Function<StoreCreateParamModel, ShopCreateParam>() {
                    @Override
                    public ShopCreateParam apply(StoreCreateParamModel storeCreateParamModel) {

                        // On a repeat create, a placeholder whose supplier id is -999 is returned.
                        // The next step reads that value to skip the shop request.
                        if (!view.getIsFirstTimeCreate()) { // 再次创建的时候跳过了创建shop的步骤
                            ShopCreateParam param = new ShopCreateParam();
                            ShopCreateParam.EshopBean eshopBean = new ShopCreateParam.EshopBean();
                            eshopBean.setSupplierId(-999L);
                            param.setEshop(eshopBean);
                            return param;
                        }

                        // First and last name are required only when a shop is being created.
                        if (TextUtils.isEmpty(storeCreateParamModel.getFirstName())) {
                            throw new SubmitCheckException("Please enter first name.");
                        } else if (TextUtils.isEmpty(storeCreateParamModel.getLastName())) {
                            throw new SubmitCheckException("Please enter last name.");
                        }

                        ShopCreateParam shopCreateParam = new ShopCreateParam();

                        ShopCreateParam.EshopBean eshopBean = new ShopCreateParam.EshopBean();
                        // The shop name is the user name followed by " Online Store"; the region
                        // fields and supplier id are copied from the param model.
                        eshopBean.setEshopName(UserInfo.getInstance().getUserInfo().getUserName() + " Online Store");
                        eshopBean.setEshopType(0);
                        eshopBean.setStoreCityId(storeCreateParamModel.getStoreCityId());
                        eshopBean.setStoreCityName(storeCreateParamModel.getStoreCityName());
                        eshopBean.setStoreProvinceId(storeCreateParamModel.getStoreProvinceId());
                        eshopBean.setStoreProvinceName(storeCreateParamModel.getStoreProvinceName());
                        eshopBean.setStoreCountryId(storeCreateParamModel.getStoreCountryId());
                        eshopBean.setStoreCountryName(storeCreateParamModel.getStoreCountryName());
                        eshopBean.setSupplierId(storeCreateParamModel.getSellerId());

                        shopCreateParam.setEshop(eshopBean);


                        ShopCreateParam.UserBean userBean = new ShopCreateParam.UserBean();
                        userBean.setFirstName(storeCreateParamModel.getFirstName());
                        userBean.setLastName(storeCreateParamModel.getLastName());
                        userBean.setMobile(storeCreateParamModel.getMobile());

                        shopCreateParam.setUser(userBean);

                        // Index 0 always exists here because the picture check above rejects an
                        // empty list.
                        shopCreateParam.setSelectedShopLogo(storeCreateParamModel.getImageSelectModels().get(0)); // 第一张图片就是shop的

                        return shopCreateParam;
                    }
                }).flatMap(new Function<ShopCreateParam, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(ShopCreateParam shopCreateParam) {
                        if (-999 == shopCreateParam.getEshop().getSupplierId()) { // 再次创建的时候跳过了创建shop的步骤
                            // The skipped shop step is reported as a local result with code 1, so
                            // the failure check below lets it through.
                            return Observable.<BaseResultBean>just(new BaseResultBean(1));
                        }

                        return storeReposity.addEShop(shopCreateParam);
                    }
                }).doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // A null result passes; a result with code 0 becomes a ServerException,
                        // which ends the chain before the store is added.
                        if (baseResultBean != null && baseResultBean.getCode() == 0) {
                            throw new ServerException("create store failed");
                        }
                    }
                })
                .flatMap(new Function<BaseResultBean, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(BaseResultBean baseResultBean) {
                        // The shop result is not used further. The store request sends the
                        // storeCreateParamModel field, not the value first passed into the chain.
                        return storeReposity.addStore(storeCreateParamModel);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
                // The button stays disabled for the whole request; only a failed request turns it
                // back on, so a successful submit leaves it disabled.
                view.getBtSubmit().setEnabled(false);
            }

            @Override
            public void onNext(BaseResultBean baseResultBean) {
                // On a code-0 result, the branch below both shows the message and re-enables the
                // button.
                view.getBtSubmit().setEnabled(false);
                dimissLoadingDialog();
                // A result with code 0 is a failure reported inside onNext, so the message is
                // shown and the button re-enabled here.
                if (baseResultBean.getCode() == 0) {
                    ToastUtils.show(baseResultBean.getMessage());
                    view.getBtSubmit().setEnabled(true);
                    return;
                }

                // The view is told only when the store result is not code 0.
                view.submitSuccessfully();
            }

            @Override
            public void onServerError(Throwable t) {
                // Server and network failures show the error text as a toast after the base
                // handling.
                super.onServerError(t);
                t.printStackTrace();
                ToastUtils.show(t.getMessage());
            }

            @Override
            public void onNetworkError(Throwable t) {
                super.onNetworkError(t);
                t.printStackTrace();
                ToastUtils.show(t.getMessage());
            }

            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                e.printStackTrace();
                // Validation messages are shown as written; any other error here shows the generic
                // "Server error." text.
                if (e instanceof SubmitCheckException) {
                    ToastUtils.show(e.getMessage());
                } else {
                    ToastUtils.show("Server error.");
                }
            }

            @Override
            public void onError(Throwable t) {
                // Closes the dialog and re-enables the button so the user can submit again.
                super.onError(t);
                t.printStackTrace();
                dimissLoadingDialog();
                view.getBtSubmit().setEnabled(true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public List<RegionInfoModel> getCurrentProvinceList() {
        return currentProvinceList;
    }

    @Override
    public List<RegionInfoModel> getCurrentCityList() {
        return currentCityList;
    }

    @Override
    public void setCurrentProvince(RegionInfoModel currentProvince) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            storeCreateParamModel = savedInstanceState.getParcelable(TAG_PRODUCT_PUBLISH_PARAM);
            userLoginRecordModel = savedInstanceState.getParcelable(TAG_USER_LOGIN_RECORD);
            countrySiteInfoModel = savedInstanceState.getParcelable(TAG_COUNTRY_SITE_INFO);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_USER_LOGIN_RECORD, userLoginRecordModel);
        outState.putParcelable(TAG_COUNTRY_SITE_INFO, countrySiteInfoModel);
    }

    /**
     * This lifecycle hook and the ones that follow have empty bodies; no registration or cleanup
     * happens in them.
     */
    @Override
    public void onDestroy() {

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
    public void unRegisterEvent() {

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
    public ArrayList<BaseAdapterItem> getDataList() {
        return dataList;
    }

    @Override
    public StoreEditInfoResultModel getStoreEditInfoResultModel() {
        return storeEditInfoResultModel;
    }
}
