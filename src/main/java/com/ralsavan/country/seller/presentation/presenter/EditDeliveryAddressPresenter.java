/*
 * Presenter for the delivery-address edit screen. It loads region info for the current country
 * through the injected region source, then loads that country's provinces and the cities of a
 * chosen province, and passes results back to the view on the main thread. The country lookup has
 * to finish first, because the province request reads the country id from the bean it stores.
 * Picks from the region list update the province and city selections and labels held by the view.
 * checkInputValid gates submission on the form fields and both selections.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class EditDeliveryAddressPresenter extends BasePresenter<EditDeliveryAddressContract.View> implements EditDeliveryAddressContract.Presenter {

    /**
     * Set by member injection after the constructor runs, so the request methods below depend on
     * that step having happened before they are called.
     */
    @Inject
    IRegionDataSource regionDataSource;

    /**
     * Last country-region response, written by getDefaultCountryRegionInfoData even when its code
     * is not 1; getProvinceListData reads the country id from it.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;

    @Inject
    public EditDeliveryAddressPresenter(@ActivityContext Context context, EditDeliveryAddressContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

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

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public void setView(EditDeliveryAddressContract.View view) {

    }

    @Override
    public EditDeliveryAddressContract.View getView() {
        return null;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    /**
     * Fetches region info for the country code returned by
     * CommonConstants.updateCurrentCountryCode(). A response code of 1 counts as success; any
     * other code shows the server-error state and reports a failure to the view.
     */
    @Override
    public void getDefaultCountryRegionInfoData() {
        regionDataSource.getDefaultCountryRegionInfo(CommonConstants.updateCurrentCountryCode())
                .doOnNext(new Consumer<DefaultCountryRegionResultBean>() {
                    @Override
                    public void accept(DefaultCountryRegionResultBean defaultCountryRegionResultBean) throws Exception {
                        EditDeliveryAddressPresenter.this.defaultCountryRegionResultBean = defaultCountryRegionResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<DefaultCountryRegionResultBean>(ctxRef.get()){
                    @Override
                    public void onNext(DefaultCountryRegionResultBean defaultCountryRegionResultBean) {
                        int code = defaultCountryRegionResultBean.getCode();
                        if(code == 1){
                            view.onGetDefaultRegionInfoSuccess();

                        }else {
                            view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                            view.onGetDefaultRegionInfoFailed(new Exception("Server error."));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires a stored country bean, because the country's id is used as the parent region id.
     * When the code is 1, the sub-regions returned are delivered to the view as the province list.
     */
    @Override
    public void getProvinceListData() {
        long fatherRegionId = defaultCountryRegionResultBean.getCountry().getId();
        regionDataSource.getAllSubRegionListData(fatherRegionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(ctxRef.get()){
                    @Override
                    public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                        int code = parseMultiCountryRegionBean.getCode();
                        if(code == 1){
                            view.onGetProvinceListOfCountrySucceeded(parseMultiCountryRegionBean);
                        }else {
                            view.onGetProvinceListOfCountryFailed(new Exception("Get data failed."));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the children of the province currently selected in the view as the city list; with no
     * province selected it shows a toast and sends no request.
     */
    @Override
    public void getCityListData() {
        // The selection lives in the view and is set by onRegionItemSelected.
        RegionInfoModel selectedProvinceBean = view.getSelectedProvince();
        if(selectedProvinceBean == null){
            ToastUtils.show("Please select region first.");
            return;
        }
        long fatherRegionId = selectedProvinceBean.getId();

        regionDataSource.getAllSubRegionListData(fatherRegionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(ctxRef.get()){
                    @Override
                    public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                        int code = parseMultiCountryRegionBean.getCode();
                        if(code == 1){
                            view.onGetCityListOfProvinceSucceeded(parseMultiCountryRegionBean);
                        }else {
                            view.onGetCityListOfProvinceFailed(new Exception("Get data failed."));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Applies a picked list item to the view's selection by comparing the item's level with the
     * level the view is currently selecting. A level-1 item sets the province, clears the city,
     * resets its label to "City" and enables the city picker. A level-2 item picked while the view
     * is selecting level 1 becomes both province and city and disables the city picker, so no
     * separate city step follows. Otherwise a level-2 item becomes the city. Items of any other
     * level change nothing.
     */
    @Override
    public void onRegionItemSelected(RegionInfoModel regionInfoModel) {
        int regionLevelOfItem = regionInfoModel.getRegionLevel();
        int regionLevelInSelect = view.getRegionLevel();
        switch (regionLevelOfItem){
            case 1: {
                view.setSelectedProvince(regionInfoModel);
                view.getTvSelectProvince().setText(regionInfoModel.getRegionNameEn());
                view.setSelectedCity(null);
                view.getTvSelectCity().setText("City");
                view.getTvSelectCity().setEnabled(true);
                break;
            }

            case 2: {
                if(regionLevelInSelect == 1){
                    view.setSelectedProvince(regionInfoModel);
                    view.getTvSelectProvince().setText(regionInfoModel.getRegionNameEn());
                    view.setSelectedCity(regionInfoModel);
                    view.getTvSelectCity().setText(regionInfoModel.getRegionNameEn());
                    view.getTvSelectCity().setEnabled(false);
                }else {
                    regionInfoModel.getRegionNameEn();
                    // A level-2 item matching both this English name and this id also replaces the
                    // province and disables the city picker; any other city leaves the picker
                    // enabled.
                    if ("Kehancha".equals(regionInfoModel.getRegionNameEn()) && 3506 == regionInfoModel.getId()){
                        view.setSelectedProvince(regionInfoModel);
                        view.getTvSelectProvince().setText(regionInfoModel.getRegionNameEn());
                        view.getTvSelectCity().setEnabled(false);
                    } else {
                        view.getTvSelectCity().setEnabled(true);
                    }
                    view.setSelectedCity(regionInfoModel);
                    view.getTvSelectCity().setText(regionInfoModel.getRegionNameEn());
                }
                break;
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * returning false. Text is trimmed first, so input of only spaces, e.g. "  " becoming "",
     * counts as empty.
     */
    @Override
    public boolean checkInputValid() {
        String contactName = view.getEtContactName().getText().toString().trim();
        if(TextUtils.isEmpty(contactName)){
            ToastUtils.show("Please input contact name.");
            return false;
        }

        String addressOne = view.getEtAddress1().getText().toString().trim();
        if(TextUtils.isEmpty(addressOne)){
            ToastUtils.show("Please input address 1.");
            return false;
        }

        // Both selections are required, even when a level-2 pick set them to the same region.
        RegionInfoModel selectedProvinceResultBean = view.getSelectedProvince();
        if(selectedProvinceResultBean == null){
            ToastUtils.show("Please select region.");
            return false;
        }

        RegionInfoModel selectedCityResultBean = view.getSelectedCity();
        if(selectedCityResultBean == null){
            ToastUtils.show("Please select city.");
            return false;
        }

        String contactPhoneNo = view.getEtShopMobileNumber().getText().toString().trim();
        if(TextUtils.isEmpty(contactPhoneNo)){
            ToastUtils.show("Please input mobile number.");
            return false;
        }

        return true;
    }

    @Override
    public void buildAddressAddedPostDataAndPost() {

    }

    @Override
    public void initEditPostInfo(AddressToEditResultBean addressData) {

    }

    @Override
    public void getAddressEditInfo() {

    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable runnable) {

    }
}
