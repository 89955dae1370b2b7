/*
 * Drives a shop screen that both creates a new shop and edits an existing one, keeping form state
 * in shopCreateParam and pushing results to the view. init loads the selected country site, then
 * the user info for that site, then the country's region record, and shows its name, logo and
 * phone prefix. initEdit instead loads an existing shop into toEshopUpdateEntity; updateShopName,
 * updateIntroduction, updateAddress and updateShopLogo then change that object and send it, so
 * they need initEdit to have delivered first. Province and city lists are fetched on demand, and
 * submit checks the form before sending it. Network work runs on the io scheduler and results come
 * back on the main thread; shopCreateParam, the site and the user info are saved and restored
 * across activity recreation.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoByCountryCodeResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoSubListResultModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.rx.BaseSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.bumptech.glide.Glide;
import com.litesuits.android.log.Log;

import de.hdodenhof.circleimageview.CircleImageView;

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
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class EshopPresenter extends BasePresenter<EShopContract.View> implements EShopContract.Presenter {

    /**
     * Thrown inside the getProvinceData and submit pipelines when a form check fails. The pipeline
     * ends in the subscriber's onError, which shows getMessage() as a toast, so the message is
     * user-facing text. Being a non-static inner class, each instance is tied to an
     * EshopPresenter.
     */
    public class CheckException extends IllegalStateException{
        public CheckException() {}

        public CheckException(String message) {
            super(message);
        }

        public CheckException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private static final String TAG = "EshopPresenter";

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; a value written under one key is
     * read back only under the same key.
     */
    private static final String TAG_ADD_ESHOP_PARAM = "TAG_ADD_ESHOP_PARAM";
    private static final String TAG_COUNTRY_SITE_INFO = "TAG_COUNTRY_SITE_INFO";
    private static final String TAG_USER_INFO = "TAG_USER_INFO";

    /**
     * Shop being edited, set only by initEdit's onNext and null until then. updateShopName,
     * updateIntroduction, updateAddress and updateShopLogo dereference it, so they must only run
     * after initEdit has delivered.
     */
    private ToEshopUpdateEntity toEshopUpdateEntity;
    /**
     * Set through setIsEdit; when true, each logo picked in updateSelectImage is uploaded at once
     * through updateShopLogo.
     */
    private boolean isEdit = false;

    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;
    @Inject
    ICountryRegionReposity countryRegionReposity;

    /**
     * Site loaded by init, kept as the fallback that onSelectCountrySite restores when a new
     * site's lookup fails.
     */
    private CountrySiteInfoModel defaultCountrySiteInfoModel;
    /**
     * Site currently chosen; written by init, by a successful onSelectCountrySite, by
     * setCountrySiteInfoModel and by onCreate's restore.
     */
    private CountrySiteInfoModel countrySiteInfoModel;
    private RegionInfoModel defaultCurrentCountry;  //根据国家站点获取到国家后，默认设置为当前所选国家
    /**
     * Country in use; written by init, onSelectCountrySite and getProvinceData, and reset to
     * defaultCurrentCountry when a site switch fails.
     */
    private RegionInfoModel currentCountry;
    /**
     * Written by getCityListData from the province wheel position, or directly by
     * setCurrentProvince.
     */
    private RegionInfoModel currentProvince;
    private RegionInfoModel currentCity;

    /**
     * Last list fetched by getProvinceData and last list fetched by getCityListData. Both are null
     * until their fetch succeeds, and the getters return these live lists.
     */
    private List<RegionInfoModel> currentProvinceList;
    private List<RegionInfoModel> currentCityList;

    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    /**
     * Parsed from JSON in init or restored in onCreate; submit reads its id as the supplier id, so
     * submit needs one of those to have run.
     */
    private UserInfoModel userInfoModel;
    @Inject
    IEShopReposity eShopReposity;

    /**
     * Form state for a new shop; the form setters write into it. onCreate and setShopCreateParam
     * replace it with a new object, so code that keeps the old reference stops seeing later
     * changes.
     */
    public ShopCreateParam shopCreateParam = new ShopCreateParam();

    /**
     * Context and view are passed to BasePresenter, which supplies ctxRef, view, log and the
     * loading dialog helpers used below.
     */
    @Inject
    public EshopPresenter(@ActivityContext Context context, EShopContract.View view) {
        super(context, view);
    }

    @Override
    public void init() {
        // Runs one step after another: site, then user info for that site, then the site's
        // country. Each doOnNext stores a field before the next step needs it, and a failure at
        // any step skips the rest and lands in onError.
        countrySiteInfoReposity.getSelectedCountrySiteInfoObservable()
                .doOnNext(new Consumer<CountrySiteInfoModel>() {
                    @Override
                    public void accept(CountrySiteInfoModel countrySiteInfoModel) throws Exception {
                        // Storing both fields here gives onSelectCountrySite a fallback that
                        // survives later site switches.
                        EshopPresenter.this.defaultCountrySiteInfoModel = countrySiteInfoModel;
                        EshopPresenter.this.countrySiteInfoModel = countrySiteInfoModel;
                    }
                })
                .flatMap(new Function<CountrySiteInfoModel, Observable<UserLoginRecordModel>>() {
                    @Override
                    public Observable<UserLoginRecordModel> apply(CountrySiteInfoModel countrySiteInfoModel) throws Exception {
                        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable();
                    }
                })
                .doOnNext(new Consumer<UserLoginRecordModel>() {
                    @Override
                    public void accept(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        // The login record keeps the user as a JSON string; it is parsed here into
                        // UserInfoModel for submit's supplier id.
                        EshopPresenter.this.userInfoModel = GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class);
                    }
                })
                .map(new Function<UserLoginRecordModel, CountrySiteInfoModel>() {
                    @Override
                    public CountrySiteInfoModel apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        // The parameter is the login record, so countrySiteInfoModel here is the
                        // presenter field set a step earlier. This brings the site back into the
                        // chain for the region lookup.
                        return countrySiteInfoModel;
                    }
                })
                .flatMap(new Function<CountrySiteInfoModel, Observable<RegionInfoModel>>() {
                    @Override
                    public Observable<RegionInfoModel> apply(CountrySiteInfoModel countrySiteInfoModel) throws Exception {
                        // Looks the region up by the site's country code and keeps only the
                        // country part of the result.
                        return countryRegionReposity.getRegionInfoByCountryCode(countrySiteInfoModel.getCountryCode())
                                .map(new Function<RegionInfoByCountryCodeResultModel, RegionInfoModel>() {
                                    @Override
                                    public RegionInfoModel apply(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) throws Exception {

                                        return regionInfoByCountryCodeResultModel.getCountry();
                                    }
                                });
                    }
                })
                .doOnNext(new Consumer<RegionInfoModel>() {
                    @Override
                    public void accept(RegionInfoModel regionInfoModel) throws Exception {
                        // Default and current both start as this country so that a failed site
                        // switch can fall back to it.
                        EshopPresenter.this.defaultCurrentCountry = regionInfoModel;
                        EshopPresenter.this.currentCountry = regionInfoModel;
                        shopCreateParam.setCountry(currentCountry);  //选择国家后，设置参数中的国家对象
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RegionInfoModel>(ctxRef.get()){

                    // The loading dialog opens when the subscription starts and closes in
                    // onComplete or onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                        EshopPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        EshopPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(RegionInfoModel country) {
                        // The country's name, logo and prefix are shown only when the prefix and
                        // logo views exist. The prefix is stored in shopCreateParam either way.
                        if(view.getTvPhonePrefix() != null && view.getIvCountrtLogo() != null) {
                            CircleImageView ivCountrtLogo = view.getIvCountrtLogo();
                            view.getTvSelectedCountry().setText(country.getRegionNameEn());
                            // Glide loads the country logo URL, with R.drawable.error_back shown
                            // if loading fails. The view is cast to Activity, so the view
                            // implementation must be an Activity.
                            Glide.with((Activity) view).load(country.getCountryLogo()).error(R.drawable.error_back).into(ivCountrtLogo);
                            // A prefix of "44" is shown as "+44". The stored value at the end of
                            // this method keeps no plus sign.
                            view.getTvPhonePrefix().setText("+" + country.getPhonePrefix());
                            view.updateInitViews(country);
                            //单独处理中国版
                            if (country != null && country.getCountryCode().equals("CN")) {
                                view.getLLMsgChina().setVisibility(View.VISIBLE);
                            } else {
                                view.getLLMsgChina().setVisibility(View.GONE);
                            }
                        }
                        // submit reads this prefix both to check it is set and to build the stored
                        // mobile number.
                        shopCreateParam.setPhonePrefix(country.getPhonePrefix());
                    }

                    @Override
                    public void onError(Throwable e) {
                        EshopPresenter.this.dimissLoadingDialog();
                        // A failing step shows its exception message as a toast; nothing is
                        // retried.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
    @Override
    public void initEdit() {
        // Loads the shop for the view's supplier id. The result is kept as toEshopUpdateEntity,
        // and later update calls edit that same object in place.
        eShopReposity.toupdateShop(view.getSupplierId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ToEshopUpdateEntity>(ctxRef.get()) {
                    @Override
                    public void onComplete() {
                        EshopPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ToEshopUpdateEntity baseResultBean) {
                        // From here on the edit methods can reach the shop and company objects.
                        toEshopUpdateEntity = baseResultBean;
                        view.updateShopViews(toEshopUpdateEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EshopPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        // The dialog opens on start and closes in onComplete or onError.
                        super.onStart();
                        EshopPresenter.this.showLoadingDialog();
                    }
                });}

    @Override
    public void selectShopLogoImage() {
        shopCreateParam.getSelectedShopLogo();
        view.showSelectImagePopupWindowForEShop(200, 1);
    }

    /**
     * The view's selected slot must be set before this call, because the filter reads its position
     * for every slot in the list.
     */
    @Override
    public void updateSelectImage(List<File> files) {
        // use rxjava zip function
        List<ImageSelectModel> imageDataList = view.getSivSelectImage().getImageDataList();
        // zip emits only as many items as its shorter source has, so at most one pair comes out.
        // take(1) keeps the first file, and the filter keeps the slots whose position matches the
        // view's selected slot. For files [a.jpg, b.jpg] and slots at positions 0, 1 and 2 with
        // slot 1 selected, slot 1 receives a.jpg. With no files or no matching slot, nothing is
        // emitted and only onComplete runs.
        Observable.zip(Observable.fromIterable(files).take(1),
                Observable.fromIterable(imageDataList)
                        .filter(new Predicate<ImageSelectModel>() {
                            @Override
                            public boolean test(ImageSelectModel imageSelectModel) throws Exception {
                                return imageSelectModel.getPosition() == view.getImageSelectedModel().getPosition();
                            }
                        }),
                new BiFunction<File, ImageSelectModel, ImageSelectModel>() {
                    @Override
                    public ImageSelectModel apply(File file, ImageSelectModel imageSelectModel) throws Exception {
                        // The matched slot is changed in place, so the view's own list holds the
                        // new path once refresh runs.
                        imageSelectModel.setSelected(true);
                        imageSelectModel.setImagePath(file.getAbsolutePath());
                        return imageSelectModel;
                    }
                })
                .doOnNext(new Consumer<ImageSelectModel>() {
                    @Override
                    public void accept(ImageSelectModel imageSelectModel) throws Exception {
                        // The view's list of selected slots is copied into the form after the slot
                        // changes, so it includes the new image. updateShopLogo reads the first
                        // entry of this list.
                        List<ImageSelectModel> selectedImageDataList = view.getSivSelectImage().getSelectedImageDataList();
                        shopCreateParam.setSelectedImages(selectedImageDataList);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageSelectModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs synchronously on the main thread, so the dialog opens before the
                        // zip emits.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ImageSelectModel imageSelectModel) {
                        dimissLoadingDialog();
                        log.d(GsonUtils.fromJsonObjectToJsonString(view.getSivSelectImage().getImageDataList(), true));
                        view.getSivSelectImage().refresh();
                        // In edit mode the logo is sent at once. When creating a shop, the image
                        // stays in shopCreateParam until submit.
                        if (isEdit) {
                            updateShopLogo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        e.printStackTrace();
                        // onComplete and onError both clear the view's selected slot, so the next
                        // pick has to set it again.
                        view.setImageSelectedModel(null);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        view.setImageSelectedModel(null);
                    }
                });
    }
    @Override
    public void updateShopLogo(){
        eShopReposity.updateShopLogo(toEshopUpdateEntity.getEshop().getId(),view.getSupplierId(),shopCreateParam.getSelectedImages().get(0).getImagePath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        Log.e("Presenter","头像传成功");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updatePhysicalStoreSelection(boolean isChecked) {
        shopCreateParam.setPhysicalStore(isChecked);
    }

    @Override
    public void updateShopName(String shopName ) {
        toEshopUpdateEntity.getEshop().setEshopName(shopName);
        eShopReposity.updateShopInfo(toEshopUpdateEntity.getEshop())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {

                    }
                });
    }

    @Override
    public void updateIntroduction(String introdction) {
        toEshopUpdateEntity.getEshop().setEshopDescription(introdction);
        eShopReposity.updateShopInfo(toEshopUpdateEntity.getEshop())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {

                    }
                });
    }

    @Override
    public void updateAddress() {
        eShopReposity.updateShopAddress(toEshopUpdateEntity.getCompany())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {

                    }
                });
    }

    @Override
    public ToEshopUpdateEntity getToUpdateEntity() {
        return toEshopUpdateEntity;
    }

    @Deprecated
    @Override
    public void updateSelectedIndustryCategories(List<CategoryModel> selectedCategory) {
        if (selectedCategory != null && selectedCategory.size() > 0) {
            this.shopCreateParam.setIndustryCategories(selectedCategory);
            Observable
                    .fromIterable(selectedCategory)
                    .map(new Function<CategoryModel, String>() {
                        @Override
                        public String apply(CategoryModel categoryModel) throws Exception {
                            return categoryModel.getId()  + "";
                        }
                    })
                    .reduce("", new BiFunction<String, String, String>() {
                        @Override
                        public String apply(String s, String s2) throws Exception {
                            return s + "," + s2;
                        }
                    })
                    .toObservable()
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String result) throws Exception {
                            if (result.startsWith(",")) {
                                result.substring(1, result.length());
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<String>(ctxRef.get()){

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The dialog opens on subscribe and closes in onComplete or onError;
                            // nothing is done with the joined string.
                            super.onSubscribe(d);
                            EshopPresenter.this.showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            EshopPresenter.this.dimissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            EshopPresenter.this.dimissLoadingDialog();
                        }

                        @Override
                        public void onNext(String s) {

                        }
                    });
        }
    }

    /**
     * The lookup uses the country code of the argument; the argument is stored only once the
     * lookup succeeds.
     */
    @Override
    public void onSelectCountrySite(final CountrySiteInfoModel countrySiteInfoModel) {
        // Success calls updateCountrySiteSuccessfully on the view and failure calls
        // updateCountrySiteFailed, so the view learns the outcome either way.
        this.countryRegionReposity.getRegionInfoByCountryCode(countrySiteInfoModel.getCountryCode())
                .doOnNext(new Consumer<RegionInfoByCountryCodeResultModel>() {
                    @Override
                    public void accept(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) throws Exception {
                        // The site, country and form country are written together so that all
                        // three stay in step.
                        EshopPresenter.this.countrySiteInfoModel = countrySiteInfoModel;
                        EshopPresenter.this.currentCountry = regionInfoByCountryCodeResultModel.getCountry();
                        shopCreateParam.setCountry(currentCountry);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegionInfoByCountryCodeResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        EshopPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        EshopPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                        view.updateCountrySiteSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        EshopPresenter.this.dimissLoadingDialog();
                        // Falls back to the values stored by init; if init has not completed,
                        // these defaults are still null.
                        EshopPresenter.this.countrySiteInfoModel = defaultCountrySiteInfoModel;
                        EshopPresenter.this.currentCountry = defaultCurrentCountry;
                        shopCreateParam.setCountry(currentCountry);
                        view.updateCountrySiteFailed();
                    }
                });
    }

    @Override
    public void getProvinceData() {
        Observable.just(shopCreateParam)
                .map(new Function<ShopCreateParam, RegionInfoModel>() {
                    @Override
                    public RegionInfoModel apply(ShopCreateParam shopCreateParam) throws Exception {
                        if(shopCreateParam.getCountry() == null){
                            // This message reaches the user through onError's toast.
                            throw new CheckException("Please select country first.");
                        }
                        return shopCreateParam.getCountry();
                    }
                })
                .flatMap(new Function<RegionInfoModel, Observable<RegionInfoByCountryCodeResultModel>>() {
                    @Override
                    public Observable<RegionInfoByCountryCodeResultModel> apply(RegionInfoModel regionInfoModel) throws Exception {
                        return countryRegionReposity.getRegionInfoByCountryCode(regionInfoModel.getCountryCode());
                    }
                }).doOnNext(new Consumer<RegionInfoByCountryCodeResultModel>() {
                    @Override
                    public void accept(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) throws Exception {
                        // currentCountry is replaced with the freshly fetched record, but the
                        // form's country is left as it was.
                        EshopPresenter.this.currentCountry = regionInfoByCountryCodeResultModel.getCountry();
                    }
                }).flatMap(new Function<RegionInfoByCountryCodeResultModel, Observable<RegionInfoSubListResultModel>>() {
                    @Override
                    public Observable<RegionInfoSubListResultModel> apply(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) throws Exception {
                        return countryRegionReposity.getRegionSubList(regionInfoByCountryCodeResultModel.getCountry().getId());
                    }
                })
                .doOnNext(new Consumer<RegionInfoSubListResultModel>() {
                    @Override
                    public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) throws Exception {
                        List<RegionInfoModel> dataList = regionInfoSubListResultModel.getDataList();
                        // The list is stored before the popup opens, so getCityListData can index
                        // it once a wheel position is chosen.
                        EshopPresenter.this.currentProvinceList = dataList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegionInfoSubListResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        EshopPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        EshopPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                        log.d("province list : \n" + GsonUtils.fromJsonObjectToJsonString(regionInfoSubListResultModel.getDataList(), true));
                        // The same list instance goes to the popup, so popup positions and list
                        // indexes line up, offset by one as getCityListData expects.
                        view.showProvinceCityPopupWindow(regionInfoSubListResultModel.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        EshopPresenter.this.dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    // These three overrides only delegate to BaseHttpSubscriber and add nothing.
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
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public void getCityListData() {
        int selectedItemPosition = view.getWheelPickerForProvince().getSelectedItemPosition();
        if(currentProvinceList != null && selectedItemPosition != 0){
            // Wheel position 3 picks currentProvinceList.get(2). The province is stored before the
            // request, so it stays set even if fetching its cities fails.
            EshopPresenter.this.currentProvince = currentProvinceList.get(selectedItemPosition - 1);
            countryRegionReposity.getRegionSubList(EshopPresenter.this.currentProvince.getId())
                    .doOnNext(new Consumer<RegionInfoSubListResultModel>() {
                        @Override
                        public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) throws Exception {
                            // Stored before onNext so the city list is available through
                            // getCurrentCityList once the popup updates.
                            EshopPresenter.this.currentCityList = regionInfoSubListResultModel.getDataList();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<RegionInfoSubListResultModel>(ctxRef.get()) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            EshopPresenter.this.showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            EshopPresenter.this.dimissLoadingDialog();
                        }

                        @Override
                        public void onNext(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                            log.d("city list : \n" + GsonUtils.fromJsonObjectToJsonString(regionInfoSubListResultModel.getDataList(), true));
                            view.updatePopupCityList(regionInfoSubListResultModel.getDataList());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            EshopPresenter.this.dimissLoadingDialog();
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
        }else{

            ToastUtils.show("Please select province first.");
        }
    }

    @Override
    public void setCountrySiteInfoModel(CountrySiteInfoModel countrySiteInfoModel) {
        this.countrySiteInfoModel = countrySiteInfoModel;
    }

    @Override
    public void submit() {
        // A one-element array lets the callbacks below write a value that onError can read later,
        // since an anonymous class may only capture effectively final locals.
        final String[] rawMobile = new String[1];

        Observable.just(shopCreateParam)
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) throws Exception {
                        // 1、store country
                        if(shopCreateParam.getCountry() == null){
                            throw new CheckException("Please select country.");
                        }
                        // 2、province
                        if(shopCreateParam.getProvince() == null ||
                                shopCreateParam.getCity() == null){
                            throw new CheckException("Please select region.");
                        }
                        // 3、shop name
                        if(TextUtils.isEmpty(shopCreateParam.getEshop().getEshopName())){
                            throw new CheckException("Please enter shop name.");
                        }
                        // 4、full name
                        if(TextUtils.isEmpty(shopCreateParam.getEshop().getConcact())){
                            throw new CheckException("Please enter full name.");
                        }
                        // 5、last name
                        TextUtils.isEmpty(shopCreateParam.getUser().getLastName());
                        // 6、phone prefix
                        if(TextUtils.isEmpty(shopCreateParam.getPhonePrefix())){
                            throw new CheckException("Please select mobile prefix.");
                        }
                        // 7、mobile number
                        if(TextUtils.isEmpty(shopCreateParam.getUser().getMobile())){
                            throw new CheckException("Please enter mobile name.");
                        }
                        // 8、shop type, (至少需要选择一个)
                        if(-1 == view.getEshopType()){
                            throw new CheckException("Please choose type of shop.");
                        }
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) throws Exception {
                        String mobile = shopCreateParam.getUser().getMobile();
                        // Kept before the rewrite below so that onError can restore the number the
                        // user typed.
                        rawMobile[0] = mobile;
                        String phonePrefix = shopCreateParam.getPhonePrefix();
                        // A "86" prefix leaves the mobile number bare; any other prefix is joined
                        // in front with one space, e.g. prefix "254" and mobile "712345678" give
                        // "254 712345678". This step rewrites the stored mobile in place; onError
                        // puts the original number back so a later submit starts from it.
                        if("86".equals(phonePrefix)){ // 国内站设置为 1333333
                            shopCreateParam.getUser().setMobile(mobile);
                        }else{ // 其他国家 86 123456
                            shopCreateParam.getUser().setMobile(phonePrefix + " " + mobile);
                        }
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) throws Exception {
                        // Country, province and city are non-null here because the first step
                        // checked them. Their ids and English names are copied into the shop
                        // object.
                        ShopCreateParam.EshopBean eshop = shopCreateParam.getEshop();
                        eshop.setStoreCountryId(shopCreateParam.getCountry().getId());
                        eshop.setStoreCountryName(shopCreateParam.getCountry().getRegionNameEn());
                        // store address
                        eshop.setStoreProvinceId(shopCreateParam.getProvince().getId());
                        eshop.setStoreProvinceName(shopCreateParam.getProvince().getRegionNameEn());
                        eshop.setStoreCityId(shopCreateParam.getCity().getId());
                        eshop.setStoreCityName(shopCreateParam.getCity().getRegionNameEn());

                        // supplier id
                        eshop.setSupplierId(userInfoModel.getId());
                        eshop.setEshopType(view.getEshopType());
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) throws Exception {
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) throws Exception {
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) throws Exception {
                        // Logs the full request as pretty-printed JSON, with the mobile number
                        // already rewritten.
                        log.d("request param data : \n" + GsonUtils.fromJsonObjectToJsonString(shopCreateParam, true));
                    }
                })
                .flatMap(new Function<ShopCreateParam, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(ShopCreateParam shopCreateParam) throws Exception {

                        // A single emission leads to exactly one create request.
                        return eShopReposity.addEShop(shopCreateParam);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        EshopPresenter.this.showLoadingDialog();
                        // The button stays disabled while the request is in flight, so a repeated
                        // tap cannot send a second create. onNext and onError enable it again.
                        view.getBtSubmit().setEnabled(false);
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        EshopPresenter.this.dimissLoadingDialog();
                        view.getBtSubmit().setEnabled(true);
                        view.createEShopSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EshopPresenter.this.dimissLoadingDialog();
                        view.getBtSubmit().setEnabled(true);
                        // rawMobile stays null when a check failed before the mobile step; in that
                        // case the number was never rewritten and nothing is restored.
                        if (rawMobile[0] != null) {
                            shopCreateParam.getUser().setMobile(rawMobile[0]);
                        }
                        // For a failed check, this shows the CheckException text, such as "Please
                        // enter shop name.".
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

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a fresh start there is no bundle and the fields keep their defaults. On recreation
        // the three values saved in onSaveInstanceState are read back under the same keys.
        if(savedInstanceState != null) {
            this.shopCreateParam = savedInstanceState.getParcelable(TAG_ADD_ESHOP_PARAM);
            this.countrySiteInfoModel  = savedInstanceState.getParcelable(TAG_COUNTRY_SITE_INFO);
            this.userInfoModel = savedInstanceState.getParcelable(TAG_USER_INFO);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these three values survive recreation. The loaded shop, the region lists and the
        // current province and city are not saved.
        outState.putParcelable(TAG_ADD_ESHOP_PARAM, shopCreateParam);
        outState.putParcelable(TAG_COUNTRY_SITE_INFO, countrySiteInfoModel);
        outState.putParcelable(TAG_USER_INFO, userInfoModel);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public ShopCreateParam getShopCreateParam() {
        return shopCreateParam;
    }

    @Override
    public void setShopCreateParam(ShopCreateParam shopCreateParam) {
        this.shopCreateParam = shopCreateParam;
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
}
