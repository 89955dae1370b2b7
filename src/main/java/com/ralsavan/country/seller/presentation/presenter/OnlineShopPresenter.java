/*
 * Presenter for a shop screen that either creates a new online shop or edits an existing one. init
 * runs a chain on the IO thread: it reads the selected country site, then the user login record
 * (parsed into user info), then the region data for the site's country code. It stores the results
 * in shared fields and fills the view's country label, logo and phone prefix on the main thread.
 * In create mode, input gathers in shopCreateParam until submit checks and sends it. In edit mode,
 * initEdit loads an entity whose shop id every update method reads, so it must succeed first.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.OnlineShopContract;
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
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Scoped per activity by the injector. The four repositories are field-injected, so they are set
 * only after the constructor returns and cannot be used inside it.
 */
@PerActivity
public class OnlineShopPresenter extends BasePresenter<OnlineShopContract.View> implements OnlineShopContract.Presenter{

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate. A key changed in only one of the two
     * places means that value is not restored after recreation.
     */
    private static final String TAG_COUNTRY_SITE_INFO = "TAG_COUNTRY_SITE_INFO";
    private static final String TAG_USER_INFO = "TAG_USER_INFO";
    private static final String TAG_ADD_ESHOP_PARAM = "TAG_ADD_ESHOP_PARAM";
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;
    @Inject
    ICountryRegionReposity countryRegionReposity;
    @Inject
    IEShopReposity eShopReposity;
    /**
     * Set through setIsEdit. When true, updateSelectImage uploads a newly picked logo at once
     * through updateShopLogo instead of only keeping it for submit.
     */
    private boolean isEdit = false;

    /**
     * Snapshot of the site loaded by init, kept so onSelectCountrySite can roll back when a site
     * change fails. Both site fields start as empty instances, so readers get a non-null object
     * even before init emits.
     */
    private CountrySiteInfoModel defaultCountrySiteInfoModel = new CountrySiteInfoModel();
    private CountrySiteInfoModel countrySiteInfoModel = new CountrySiteInfoModel();
    private UserInfoModel userInfoModel = new UserInfoModel();

    /**
     * The country currently chosen, replaced by init, onSelectCountrySite and getProvinceData.
     * defaultCurrentCountry is the rollback copy written only by init.
     */
    private RegionInfoModel currentCountry = new RegionInfoModel();
    private RegionInfoModel defaultCurrentCountry = new RegionInfoModel();
    private RegionInfoModel currentProvince = new RegionInfoModel();
    /**
     * Province list from getProvinceData. getCityListData reads it by wheel position minus one, so
     * its order must match the order shown in the picker.
     */
    private List<RegionInfoModel> currentProvinceList = new ArrayList<>();
    private RegionInfoModel currentCity = new RegionInfoModel();
    private List<RegionInfoModel> currentCityList = new ArrayList<>();
    /**
     * Shop data loaded by initEdit. Every edit method reads getEshop().getId() from this object,
     * so a call made before initEdit's onNext works on this empty default instead.
     */
    private ToEshopUpdateEntity toEshopUpdateEntity = new ToEshopUpdateEntity();

    /**
     * Holds the create form across screen interactions. It is validated, partly rewritten and sent
     * by submit, and it is replaced wholesale by onCreate or setShopCreateParam.
     */
    public ShopCreateParam shopCreateParam = new ShopCreateParam();

    @Inject
    public OnlineShopPresenter(@ActivityContext Context context, OnlineShopContract.View view) {
        super(context, view);
    }

    @Override
    public void init() {
        // Each step waits for the previous one. The site is stored as both current and default
        // before anything else, so a later failed site switch has a value to return to.
        countrySiteInfoReposity.getSelectedCountrySiteInfoObservable()
                .doOnNext(new Consumer<CountrySiteInfoModel>() {
                    @Override
                    public void accept(CountrySiteInfoModel selectedCountrySiteInfoModel) {
                        defaultCountrySiteInfoModel = selectedCountrySiteInfoModel;
                        countrySiteInfoModel = selectedCountrySiteInfoModel;
                    }
                })
                .flatMap(new Function<CountrySiteInfoModel, Observable<UserLoginRecordModel>>() {
                    @Override
                    public Observable<UserLoginRecordModel> apply(CountrySiteInfoModel regionInfoModel) {
                        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable();
                    }
                })
                .doOnNext(new Consumer<UserLoginRecordModel>() {
                    @Override
                    public void accept(UserLoginRecordModel userLoginRecordModel) {
                        // The user info parsed here supplies the supplier id that submit copies
                        // into the shop.
                        userInfoModel = GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class);
                    }
                })
                .map(new Function<UserLoginRecordModel, CountrySiteInfoModel>() {
                    @Override
                    public CountrySiteInfoModel apply(UserLoginRecordModel userLoginRecordModel) {
                        return countrySiteInfoModel;
                    }
                })
                .flatMap(new Function<CountrySiteInfoModel, Observable<RegionInfoModel>>() {
                    @Override
                    public Observable<RegionInfoModel> apply(CountrySiteInfoModel countrySiteInfoModel) {
                        return countryRegionReposity.getRegionInfoByCountryCode(countrySiteInfoModel.getCountryCode())
                                .map(new Function<RegionInfoByCountryCodeResultModel, RegionInfoModel>() {
                                    @Override
                                    public RegionInfoModel apply(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                                        return regionInfoByCountryCodeResultModel.getCountry();
                                    }
                                });
                    }
                })
                .doOnNext(new Consumer<RegionInfoModel>() {
                    @Override
                    public void accept(RegionInfoModel regionInfoModel) {
                        // Writes the country to three places: the rollback copy, the current value
                        // and the create form.
                        defaultCurrentCountry = regionInfoModel;
                        currentCountry = regionInfoModel;
                        shopCreateParam.setCountry(currentCountry);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RegionInfoModel>(ctxRef.get()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(RegionInfoModel countrySiteInfoModel) {
                        // The labels and logo are filled only when the view provides both the
                        // prefix text view and the logo view. The prefix is stored in the form
                        // either way. For example, prefix 86 shows as "+86" and is saved as "86".
                        if (view.getTvPhonePrefix() != null && view.getIvCountrtLogo() != null) {
                            CircleImageView ivCountrtLogo = view.getIvCountrtLogo();
                            view.getTvSelectedCountry().setText(countrySiteInfoModel.getRegionNameEn());
                            // The view is cast to Activity for Glide. A view that is not an
                            // Activity would make this cast throw a ClassCastException.
                            Glide.with(((Activity) view))
                                    .load(countrySiteInfoModel.getCountryLogo())
                                    .error(R.drawable.error_back)
                                    .into(ivCountrtLogo);
                            view.getTvPhonePrefix().setText("+" + countrySiteInfoModel.getPhonePrefix());
                        }

                        shopCreateParam.setPhonePrefix(countrySiteInfoModel.getPhonePrefix());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog opened in onSubscribe is closed on both terminal
                        // paths. An error is also shown as a toast with its message.
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void initEdit() {
        // Loads the shop by the supplier id the view reports. The result replaces
        // toEshopUpdateEntity and is pushed to the view to fill its fields. The dialog opens in
        // onStart and closes on completion or error.
        eShopReposity.toupdateShop(view.getSupplierId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ToEshopUpdateEntity>(ctxRef.get()) {
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ToEshopUpdateEntity entity) {
                        toEshopUpdateEntity = entity;
                        view.updateShopViews(toEshopUpdateEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                });
    }

    @Override
    public void selectShopLogoImage() {
        shopCreateParam.getSelectedShopLogo();
        // Opens the view's image picker. The chosen files come back through updateSelectImage.
        view.showSelectImagePopupWindowForEShop(200, 1);
    }

    @Override
    public void updateSelectImage(List<File> files) {
        // The slot list is read from the view, and its elements are changed in place below, so the
        // view sees the new path after refresh.
        List<ImageSelectModel> imageDataList = view.getSivSelectImage().getImageDataList();

        // zip pairs the first file with the slot whose position matches the view's selected slot,
        // and it stops at the shorter source. With files [a, b] and one matching slot, one pair is
        // emitted. With no files or no matching slot, nothing is emitted and only onComplete runs.
        Observable.zip(
                Observable.fromIterable(files)
                        .take(1),
                Observable.fromIterable(imageDataList).filter(new Predicate<ImageSelectModel>() {
                    @Override
                    public boolean test(ImageSelectModel imageSelectModel) throws Exception {
                        // getImageSelectedModel is read for each slot. If it is null, the
                        // exception goes to onError, which also clears the selection.
                        return imageSelectModel.getPosition() == view.getImageSelectedModel().getPosition();
                    }
                }),
                new BiFunction<File, ImageSelectModel, ImageSelectModel>() {
                    @Override
                    public ImageSelectModel apply(File file, ImageSelectModel imageSelectModel) {
                        // Marks the slot as chosen and stores the file's absolute path in it.
                        imageSelectModel.setSelected(true);
                        imageSelectModel.setImagePath(file.getAbsolutePath());
                        return imageSelectModel;
                    }
                })
                .doOnNext(new Consumer<ImageSelectModel>() {
                    @Override
                    public void accept(ImageSelectModel imageSelectModel) {
                        // Copies the view's selected slots into the form after the change.
                        // updateShopLogo later uploads the first entry of this list.
                        List<ImageSelectModel> selectedImageDataList = view.getSivSelectImage().getSelectedImageDataList();
                        shopCreateParam.setSelectedImages(selectedImageDataList);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageSelectModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ImageSelectModel imageSelectModel) {
                        // Closes the dialog as soon as the pair arrives. The view's slot list is
                        // logged as pretty-printed JSON and then redrawn.
                        dimissLoadingDialog();
                        log.d(GsonUtils.fromJsonObjectToJsonString(view.getSivSelectImage().getImageDataList(), true));
                        view.getSivSelectImage().refresh();
                        // In edit mode the new logo is uploaded right away. In create mode it
                        // waits for submit.
                        if (isEdit) {
                            updateShopLogo();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        e.printStackTrace();
                        // Clears the view's selected slot on error, so the next pick does not
                        // reuse a stale position.
                        view.setImageSelectedModel(null);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        // Clears the selection on normal completion too, including the case where
                        // zip emitted nothing.
                        view.setImageSelectedModel(null);
                    }
                });


    }

    @Override
    public void updateShopLogo() {
        // Sends the loaded shop's id, the supplier id and the path of the first selected image. It
        // needs initEdit to have loaded the shop and at least one selected image, or the arguments
        // cannot be built. A failure is shown as a toast.
        eShopReposity.updateShopLogo(toEshopUpdateEntity.getEshop().getId(), view.getSupplierId(), shopCreateParam.getSelectedImages().get(0).getImagePath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Success is only logged. The view is not notified.
                        Log.e("Presenter", "头像传成功");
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

    /**
     * 更新是否有实体店
     *
     * @param opened
     */
    @Override
    public void updatePhysicalStoreSelection(boolean opened) {
        // Only stored in the form. It reaches the server when submit sends shopCreateParam.
        shopCreateParam.setPhysicalStore(opened);
    }

    @Override
    public void updateShopName(String shopName) {
        // Changes the loaded entity first and then sends the whole eshop object. The local name
        // keeps the new value even if the request fails. Errors are shown as a toast.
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

    /**
     * 更新公司简介
     *
     * @param introduction
     */
    @Override
    public void updateIntroduction(String introduction) {
        // Same pattern as updateShopName. The description is set on the loaded eshop, and the full
        // object is sent.
        toEshopUpdateEntity.getEshop().setEshopDescription(introduction);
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

    /**
     * 更新联系人
     *
     * @param shopName
     */
    @Override
    public void updateContact(String shopName) {
        // Unlike the name and description updates, this sends only a map of the shop id plus one
        // field. The loaded entity is not changed. The map keys are the request field names, so
        // they must be kept exactly as written.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("concact", shopName);
        eShopReposity.updateShopInfo(map)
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

    /**
     * 更新域名
     *
     * @param domainName
     * @param domainView
     */
    @Override
    public void updateDomain(String domainName, TextView domainView) {
        // Sends the shop id with the new domain name. The label is updated only on success.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("domainName", domainName);
        eShopReposity.updateShopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // A reply with code 1 and a non-empty errorInfo counts as a rejection: the
                        // message is shown and the label stays as it is. For example, code 1 with
                        // "taken" shows "taken". Code 1 with empty errorInfo, or any other code,
                        // sets the label to the name plus the fixed suffix.
                        if (baseResultBean.getCode() == 1 && StringUtils.isNotEmpty(baseResultBean.getErrorInfo())) {
                            ToastUtils.show(baseResultBean.getErrorInfo());
                        } else {
                            domainView.setText(domainName + ".shop.example");
                        }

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

    /**
     * 更新电话
     *
     * @param mobile
     */
    @Override
    public void updateMobile(String mobile) {
        // Sends the shop id with the mobile number as given. No prefix is added here, unlike
        // submit.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("mobile", mobile);
        eShopReposity.updateShopInfo(map)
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

    /**
     * 更新邮箱
     *
     * @param email
     */
    @Override
    public void updateEmail(String email) {
        // Sends the shop id with the email, following the single-field map pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("email", email);
        eShopReposity.updateShopInfo(map)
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

    /**
     * 更新微信
     *
     * @param wechat
     */
    @Override
    public void updateWeChat(String wechat) {
        // Sends the shop id with the wechat value. Errors are shown as a toast, and success has no
        // visible effect.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("wechat", wechat);
        eShopReposity.updateShopInfo(map)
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

    /**
     * 更新QQ
     *
     * @param qq
     */
    @Override
    public void updateQQ(String qq) {
        // Sends the shop id with the qq value, the same way as the other single-field updates.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("qq", qq);
        eShopReposity.updateShopInfo(map)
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

    /**
     * 更新省市
     *
     * @param provinceId
     * @param provinceName
     * @param cityId
     * @param cityName
     */
    @Override
    public void updateRegion(Long provinceId, String provinceName, Long cityId, String cityName) {
        // Sends province and city together in one request, so both parts of the region change at
        // once. The boxed ids may be null, and HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("id", toEshopUpdateEntity.getEshop().getId());
        map.put("provinceId", provinceId);
        map.put("provinceName", provinceName);
        map.put("cityId", cityId);
        map.put("cityName", cityName);
        eShopReposity.updateShopInfo(map)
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
    @Deprecated
    public void updateAddress() {
        // Sends the company object from the loaded entity as the address update.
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

    @Override
    @Deprecated
    public void updateSelectedIndustryCategories(List<CategoryModel> selectedCategory) {
        // A null or empty list returns early and leaves the form unchanged. Otherwise the list is
        // stored in the form before the id string is built.
        if (selectedCategory == null || selectedCategory.size() <= 0) return;
        shopCreateParam.setIndustryCategories(selectedCategory);
        Observable.fromIterable(selectedCategory)
                .map(new Function<CategoryModel, String>() {
                    @Override
                    public String apply(CategoryModel categoryModel) {
                        return "" + categoryModel.getId();
                    }
                })
                .reduce("", new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String s, String s2) {
                        return s + "," + s2;
                    }
                })
                .toObservable()
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if (s.startsWith(",")) {
                            s.substring(1, s.length());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(ctxRef.get()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {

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

    /**
     * A null argument falls back to the current country site.
     */
    @Override
    public void onSelectCountrySite(final CountrySiteInfoModel selectedCountrySiteInfoModel) {

        CountrySiteInfoModel countrySiteToLoad = selectedCountrySiteInfoModel != null ? selectedCountrySiteInfoModel : countrySiteInfoModel;
        // Commits the new site and country only when the lookup emits. On error, the fields are
        // reset to the defaults from init, which also undoes any earlier successful switch.
        countryRegionReposity.getRegionInfoByCountryCode(countrySiteToLoad.getCountryCode())
                .doOnNext(new Consumer<RegionInfoByCountryCodeResultModel>() {
                    @Override
                    public void accept(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                        // countrySiteToLoad is captured by the callback, so it must stay
                        // effectively final.
                        countrySiteInfoModel = countrySiteToLoad;
                        currentCountry = regionInfoByCountryCodeResultModel.getCountry();
                        shopCreateParam.setCountry(currentCountry);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RegionInfoByCountryCodeResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();

                    }

                    @Override
                    public void onNext(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                        // Tells the view the switch worked. The dialog is closed in onComplete.
                        view.updateCountrySiteSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        countrySiteInfoModel = defaultCountrySiteInfoModel;
                        currentCountry = defaultCurrentCountry;
                        shopCreateParam.setCountry(currentCountry);
                        // Tells the view the switch failed, after the site, country and form
                        // country have gone back to init's values.
                        view.updateCountrySiteFailed();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void getProvinceData() {
        // Uses the site held at the moment of the call. A later onSelectCountrySite does not
        // affect a request already under way.
        Observable.just(countrySiteInfoModel)
                .flatMap(new Function<CountrySiteInfoModel, Observable<RegionInfoByCountryCodeResultModel>>() {
                    @Override
                    public Observable<RegionInfoByCountryCodeResultModel> apply(CountrySiteInfoModel countrySiteInfoModel) {
                        return countryRegionReposity.getRegionInfoByCountryCode(countrySiteInfoModel.getCountryCode());
                    }
                })
                .doOnNext(new Consumer<RegionInfoByCountryCodeResultModel>() {
                    @Override
                    public void accept(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                        // Refreshes currentCountry from the lookup. The form's country is not
                        // changed here.
                        currentCountry = regionInfoByCountryCodeResultModel.getCountry();
                    }
                })
                .flatMap(new Function<RegionInfoByCountryCodeResultModel, Observable<RegionInfoSubListResultModel>>() {
                    @Override
                    public Observable<RegionInfoSubListResultModel> apply(RegionInfoByCountryCodeResultModel regionInfoByCountryCodeResultModel) {
                        // The country's id from the first lookup is the parent key for the
                        // province list.
                        Long countryId = regionInfoByCountryCodeResultModel.getCountry().getId();
                        return countryRegionReposity.getRegionSubList(countryId);
                    }
                })
                .doOnNext(new Consumer<RegionInfoSubListResultModel>() {
                    @Override
                    public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                        // Stores the provinces before the popup opens, so getCityListData can
                        // resolve the picker's position against the same list.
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
                        // Logs the list as pretty-printed JSON, then hands it to the view to open
                        // the province and city popup.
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
    public void setIsEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void getCityListData() {
        // Wheel position 0 counts as no province chosen. Position p maps to list index p - 1, so
        // position 3 picks the entry at index 2.
        int selectedItemPosition = view.getWheelPickerForProvince().getSelectedItemPosition();
        if (currentProvinceList == null || selectedItemPosition == 0) {
            ToastUtils.show("Please select province first.");
            return;
        }
        // The province is stored before the request, so it stays chosen even if loading the cities
        // fails.
        currentProvince = currentProvinceList.get(selectedItemPosition - 1);
        countryRegionReposity.getRegionSubList(currentProvince.getId())
                .doOnNext(new Consumer<RegionInfoSubListResultModel>() {
                    @Override
                    public void accept(RegionInfoSubListResultModel regionInfoSubListResultModel) {
                        // The cities replace the previous list before the view's popup is updated
                        // with them.
                        currentCityList = regionInfoSubListResultModel.getDataList();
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

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void submit() {
        // A one-element array lets the callbacks write the mobile number as entered. onError
        // restores it, so a retry starts from the unprefixed number.
        final String[] mobileBeforePrefix = new String[1];
        Observable.just(shopCreateParam)
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) {
                        // Checks run in order, and the first failure throws a CheckException.
                        // RxJava sends it to onError, where its message is toasted and the button
                        // is enabled again. When a check fails, the mobile has not been rewritten
                        // yet.
                        if (shopCreateParam.getCountry() == null) throw new CheckException("Please select country.");
                        if (shopCreateParam.getProvince() == null || shopCreateParam.getCity() == null)
                            throw new CheckException("Please select region.");
                        if (TextUtils.isEmpty(shopCreateParam.getEshop().getEshopName()))
                            throw new CheckException("Please enter shop name.");
                        if (shopCreateParam.getSelectedShopLogo() == null)
                            throw new CheckException("Please select shop logo.");
                        if (TextUtils.isEmpty(shopCreateParam.getUser().getFirstName()))
                            throw new CheckException("Please enter first name.");
                        if (TextUtils.isEmpty(shopCreateParam.getUser().getLastName()))
                            throw new CheckException("Please enter last name.");
                        if (TextUtils.isEmpty(shopCreateParam.getPhonePrefix()))
                            throw new CheckException("Please select mobile prefix.");
                        if (TextUtils.isEmpty(shopCreateParam.getUser().getMobile()))
                            throw new CheckException("Please enter mobile name.");
                        if (-1 == view.getEshopType())
                            throw new CheckException("Please choose type of shop.");
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) {
                        String mobile = shopCreateParam.getUser().getMobile();
                        mobileBeforePrefix[0] = mobile;
                        String phonePrefix = shopCreateParam.getPhonePrefix();
                        // Prefix 86 keeps the number as it is. Any other prefix is joined with a
                        // space, so prefix 44 and mobile 7700 become "44 7700".
                        if ("86".equals(phonePrefix)) {
                            shopCreateParam.getUser().setMobile(mobile);
                        } else {
                            shopCreateParam.getUser().setMobile(phonePrefix + " " + mobile);
                        }
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) {
                        // Copies the ids and English names of the chosen country, province and
                        // city into the shop, plus the shop type from the view. The supplier id
                        // comes from userInfoModel, which stays the empty default until init
                        // emits.
                        ShopCreateParam.EshopBean eshop = shopCreateParam.getEshop();

                        eshop.setStoreCountryId(shopCreateParam.getCountry().getId());
                        eshop.setStoreCountryName(shopCreateParam.getCountry().getRegionNameEn());
                        eshop.setStoreProvinceId(shopCreateParam.getProvince().getId());
                        eshop.setStoreProvinceName(shopCreateParam.getProvince().getRegionNameEn());
                        eshop.setStoreCityId(shopCreateParam.getCity().getId());
                        eshop.setStoreCityName(shopCreateParam.getCity().getRegionNameEn());

                        eshop.setSupplierId(userInfoModel.getId());
                        eshop.setEshopType(view.getEshopType());
                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) {

                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) {

                    }
                })
                .doOnNext(new Consumer<ShopCreateParam>() {
                    @Override
                    public void accept(ShopCreateParam shopCreateParam) {
                        // Logs the final request body as pretty-printed JSON after all the
                        // rewrites.
                        log.d("request param data : \n" + GsonUtils.fromJsonObjectToJsonString(shopCreateParam, true));
                    }
                })
                .flatMap(new Function<ShopCreateParam, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(ShopCreateParam shopCreateParam) {
                        return eShopReposity.addEShop(shopCreateParam);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // The submit button stays disabled while the request is pending. It is
                        // enabled again in both onNext and onError.
                        view.getBtSubmit().setEnabled(false);
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        view.getBtSubmit().setEnabled(true);
                        view.createEShopSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Undoes the prefix rewrite only if it happened. A validation failure
                        // leaves the array null.
                        if (mobileBeforePrefix[0] != null) {
                            shopCreateParam.getUser().setMobile(mobileBeforePrefix[0]);
                        }
                        view.getBtSubmit().setEnabled(true);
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
        // Restores only the form, the site and the user info. The region lists, the loaded entity
        // and isEdit are not saved, so they start from their defaults again.
        if (savedInstanceState != null) {
            shopCreateParam = savedInstanceState.getParcelable(TAG_ADD_ESHOP_PARAM);
            countrySiteInfoModel = savedInstanceState.getParcelable(TAG_COUNTRY_SITE_INFO);
            userInfoModel = savedInstanceState.getParcelable(TAG_USER_INFO);

        }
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

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the same three fields under the keys read back in onCreate. Each must be
        // Parcelable for putParcelable.
        outState.putParcelable(TAG_ADD_ESHOP_PARAM, shopCreateParam);
        outState.putParcelable(TAG_COUNTRY_SITE_INFO, countrySiteInfoModel);
        outState.putParcelable(TAG_USER_INFO, userInfoModel);
    }

    @Override
    public ShopCreateParam getShopCreateParam() {
        return shopCreateParam;
    }

    @Override
    public void setShopCreateParam(ShopCreateParam shopCreateParam) {
        // Replaces the form object outright. Views or callbacks holding the old object will not
        // see later changes.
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
        // The picker sets this province. Note that submit reads province and city from
        // shopCreateParam, not from these fields.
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
     * Thrown by submit's checks so the message reaches the error toast. It is an inner class, so
     * each instance keeps a reference to this presenter.
     */
    public class CheckException extends IllegalStateException {
        public CheckException() {
        }

        public CheckException(String detailMessage) {
            super(detailMessage);
        }

        public CheckException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }


}
