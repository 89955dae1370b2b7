/*
 * Drives the add-or-edit delivery address form. It loads the default country's region info, the
 * address being edited, and province and city lists from remote data sources, then turns the form
 * back into an AddressAddPostBean and posts it. Every request runs on the io scheduler and
 * delivers on the main thread, and a response counts as success only when its code is 1. The
 * default-region result is shared state: getProvinceListData and buildAddressAddedPostDataAndPost
 * read its country, so getDefaultCountryRegionInfoData must have delivered first. Both
 * initEditPostInfo and the post step work on the bean the view returns from getAddressAddPostBean.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.constract.OrderDeliveryAddressAddContract;
import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.repository.datasource.IAddressRemoteDataSrouce;
import com.ralsavan.country.seller.data.repository.datasource.impl.AddressRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDeliveryAddressAddPresneter extends BasePresenter<OrderDeliveryAddressAddContract.View> 
                                            implements OrderDeliveryAddressAddContract.Presenter{

    private static final String TAG = "OrderDeliveryAddressAddPresneter";
    /**
     * Read once from the activity's static field when the presenter is created, and the post step
     * uses this copy. getAddressEditInfo reads the static field again at call time, so the two can
     * differ if it changes in between.
     */
    private long nowUserId = OrderDeliveryAddressMainActivity.nowUserId;
    /**
     * Null until the default-region request delivers a result, and then set to that result
     * whatever its code. getProvinceListData and the post step dereference its country without a
     * null check.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;

    private IAddressRemoteDataSrouce addressDataSrouce = new AddressRmDsImpl();

    private RegionRmDsImpl regionDataSource = new RegionRmDsImpl(1);


    public OrderDeliveryAddressAddPresneter(Context context, OrderDeliveryAddressAddContract.View view) {
        super(context, view);
    }

    @Override
    public void getDefaultCountryRegionInfoData() {
        String countryCode = CommonConstants.updateCurrentCountryCode();
        // onStart shows both the dialog and the loading page. onComplete and onError each dismiss
        // the dialog, because a stream ends with exactly one of the two.
        regionDataSource.getDefaultCountryRegionInfo(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<DefaultCountryRegionResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        view.showLoadingPage();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(DefaultCountryRegionResultBean result) {

                        // Stored before the code check, so a failed response still replaces any
                        // earlier result.
                        defaultCountryRegionResultBean = result;
                        if(defaultCountryRegionResultBean.getCode() == 1){
                            view.onGetDefaultRegionInfoSuccess();
                        }else{
                            view.showServerErrorPage();
                            view.onGetDefaultRegionInfoFailed(new Exception("Server error."));
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Error: " + e.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("server Error!");
                        dimissLoadingDialog();
                        view.showServerErrorPage();
                        view.onGetDefaultRegionInfoFailed(new Exception("Server error."));
                    }
                });
    }

    @Override
    @Deprecated
    public void getKenyaDefaultRegionInfoData() {

    }

    @Override
    public void getAddressEditInfo() {

        // Both ids are read at call time: the edit id from the view, and the user id straight from
        // the activity's static field.
        long editId = view.getEditId();
        long userId = OrderDeliveryAddressMainActivity.nowUserId;

        addressDataSrouce.toEditAddress(editId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<AddressToEditResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        view.showLoadingPage();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(AddressToEditResultBean result) {

                        // Code 1 shows the data page and passes the whole result to the view; any
                        // other code switches to the error page.
                        if(result.getCode() == 1){
                            view.showDataPage();
                            view.toAddressEditSuccess(result);
                        }else{
                            view.showServerErrorPage();
                            view.toAddressEditFailed();
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Error: " + e.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("server Error!");
                    }
                });

    }

    @Override
    public void initEditPostInfo(AddressToEditResultBean addressToEditResultBean) {
        // Every address field from the server is copied into the view's post bean, including id
        // and user name, which the post step never overwrites. The visible text fields are then
        // filled from that bean.
        AddressAddPostBean bean = view.getAddressAddPostBean();

        AddressToEditResultBean.AddressBean addressBean = addressToEditResultBean.getAddress();
        bean.setId(addressBean.getId());
        bean.setUserId(addressBean.getUserId());
        bean.setUserName(addressBean.getUserName());
        bean.setAddress2(addressBean.getAddress2());
        bean.setConsignee(addressBean.getConsignee());
        bean.setCountryId(addressBean.getCountryId());
        bean.setCountryName(addressBean.getCountryName());
        bean.setProvinceId(addressBean.getProvinceId());
        bean.setProvinceName(addressBean.getProvinceName());
        bean.setCityId(addressBean.getCityId());
        bean.setCityName(addressBean.getCityName());
        bean.setAddress(addressBean.getAddress());
        bean.setPhonePrefix(addressBean.getPhonePrefix());
        bean.setPhoneArea(addressBean.getPhoneArea());
        bean.setPhoneNo(addressBean.getPhoneNo());
        bean.setMobile(addressBean.getMobile());
        bean.setMobilePrefix(addressBean.getMobilePrefix());


        view.getEtContactName().setText(bean.getConsignee());
        view.getEtAddress1().setText(bean.getAddress());
        view.getEtAddress2().setText(bean.getAddress2());


        // A province or city the user already picked is kept. Only a missing one is rebuilt from
        // the stored id and name, with the same name used for all three languages. The id goes
        // through Integer.parseInt of its text, so an id outside the int range throws
        // NumberFormatException.
        if(view.getSelectedCity() == null){
            RegionInfoModel city = new RegionInfoModel();
            city.setId(Integer.parseInt(String.valueOf(bean.getCityId())));
            city.setRegionNameEn(bean.getCityName());
            city.setRegionNameFr(bean.getCityName());
            city.setRegionNameZh(bean.getCityName());
            view.setSelectedCity(city);
        }
        if(view.getSelectedProvince() == null){
            RegionInfoModel region = new RegionInfoModel();
            region.setId(Integer.parseInt(String.valueOf(bean.getProvinceId())));
            region.setRegionNameEn(bean.getProvinceName());
            region.setRegionNameFr(bean.getProvinceName());
            region.setRegionNameZh(bean.getProvinceName());
            view.setSelectedProvince(region);
        }
        // Both selections are non-null by this point, so the labels always get the English name.
        view.getTvSelectCity().setText(view.getSelectedCity().getRegionNameEn());
        view.getTvSelectProvince().setText(view.getSelectedProvince().getRegionNameEn());


        // An empty or null stored prefix falls back to the country default. Either way the label
        // shows a leading plus; for example, prefix 44 shows as +44, and the post step strips the
        // plus off again.
        if(!TextUtils.isEmpty(bean.getMobilePrefix())){
            view.getTvShopMobilePrefix().setText("+"+bean.getMobilePrefix());
        }else{
            view.getTvShopMobilePrefix().setText("+"+ CommonConstants.countryPhonePrefix);
        }
        view.getEtShopMobileNumber().setText(bean.getMobile());

        if(!TextUtils.isEmpty(bean.getPhonePrefix())){
            view.getTvShopTelPrefix().setText("+"+bean.getPhonePrefix());
        }else{
            view.getTvShopTelPrefix().setText("+"+ CommonConstants.countryPhonePrefix);
        }
        view.getEtShopTelAreaCode().setText(bean.getPhoneArea());
        view.getEtShopTelNumber2().setText(bean.getPhoneNo());



    }

    @Override
    public void getProvinceListData() {

        // Provinces are the sub-regions of the default country, so this throws if the
        // default-region request has not yet delivered.
        long regionId = defaultCountryRegionResultBean.getCountry().getId();

        regionDataSource.getAllSubRegionListData(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(ctxRef.get()) {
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
                    public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {



                        // Only the code is checked here. This subscriber overrides neither onError
                        // nor onServerError, so network errors are handled by the base
                        // subscriber's implementations alone.
                        if(parseMultiCountryRegionBean.getCode() == 1){
                            view.onGetProvinceListOfCountrySucceeded(parseMultiCountryRegionBean);
                        }else{
                            view.onGetProvinceListOfCountryFailed(new Exception("Get data failed."));
                        }
                    }
                });
    }

    @Override
    public void getCityListData() {

        RegionInfoModel selectedProvince = view.getSelectedProvince();

        // Cities are the sub-regions of the selected province, so without one there is nothing to
        // query and the user is asked to pick a region first.
        if(selectedProvince == null){
            ToastUtils.show("Please select region first.");
            return;
        }

        long regionId = selectedProvince.getId();

        regionDataSource.getAllSubRegionListData(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(ctxRef.get()) {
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
                    public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {

                        if(parseMultiCountryRegionBean.getCode() == 1){
                            view.onGetCityListOfProvinceSucceeded(parseMultiCountryRegionBean);
                        }else{
                            view.onGetCityListOfProvinceFailed(new Exception("Get data failed."));
                        }
                    }
                });
    }

    @Override
    public void onRegionItemSelected(RegionInfoModel item) {

        // The item's own level decides the branch. The level of the dialog it came from tells
        // apart a city that was listed among the provinces and a city picked from a city list.
        // Items of any other level change nothing.
        int selectRegionLevel = item.getRegionLevel();
        int currentDialogLevel = view.getRegionLevel();

        switch (selectRegionLevel){
            // Picking a province clears the city, resets its label to "City" and re-enables the
            // city picker, so the user must choose a city again.
            case 1: //province
                view.setSelectedProvince(item);
                view.getTvSelectProvince().setText(item.getRegionNameEn());
                view.setSelectedCity(null);
                view.getTvSelectCity().setText("City");
                view.getTvSelectCity().setEnabled(true);
                break;
            case 2: //city
                // A city shown in the province dialog stands for both province and city, so both
                // are set to it and the city picker is locked.
                if(currentDialogLevel == 1){
                    view.setSelectedProvince(item);
                    view.getTvSelectProvince().setText(item.getRegionNameEn());

                    view.setSelectedCity(item);
                    view.getTvSelectCity().setText(item.getRegionNameEn());

                    view.getTvSelectCity().setEnabled(false);

                }else{

                    String regionName = item.getRegionNameEn();
                    // One specific item, matched by both name and id, is also made the province
                    // and locks the city picker. Every other city leaves the province as it was
                    // and keeps the picker enabled.
                    if("Kehancha".equals(regionName) && 3506 == item.getId()){
                        view.setSelectedProvince(item);
                        view.getTvSelectProvince().setText(item.getRegionNameEn());
                        view.getTvSelectCity().setEnabled(false);
                    }else{
                        view.getTvSelectCity().setEnabled(true);
                    }

                    view.setSelectedCity(item);
                    view.getTvSelectCity().setText(item.getRegionNameEn());
                }
                break;
        }

    }

    @Override
    public boolean checkInputValid() {

        // Checks run in this order and stop at the first failure, each with its own toast: contact
        // name, address 1, province, city, mobile number. Text is trimmed first, so spaces alone
        // count as empty. Address 2 and the telephone fields are optional.
        String name = view.getEtContactName().getText().toString().trim();
        String address1 = view.getEtAddress1().getText().toString().trim();
        RegionInfoModel selectedProvince = view.getSelectedProvince();
        RegionInfoModel selectedCity = view.getSelectedCity();
        String shopMobile = view.getEtShopMobileNumber().getText().toString().trim();

        if(TextUtils.isEmpty(name)){
            ToastUtils.show("Please input contact name.");
            return false;
        }
        if(TextUtils.isEmpty(address1)){
            ToastUtils.show("Please input address 1.");
            return false;
        }
        if(selectedProvince == null){
            ToastUtils.show("Please select region.");
            return false;
        }
        if(selectedCity == null){
            ToastUtils.show("Please select city.");
            return false;
        }
        if(TextUtils.isEmpty(shopMobile)){
            ToastUtils.show("Please input mobile number.");
            return false;
        }
        return true;
    }

    /**
     * The lifecycle callbacks are empty, so this presenter starts no request and keeps no state
     * across lifecycle changes on its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void buildAddressAddedPostDataAndPost() {

        // Invalid input stops here with a toast from checkInputValid, so the getters below can
        // rely on non-null province and city.
        if(!checkInputValid()){
            return;
        }

        AddressAddPostBean bean = view.getAddressAddPostBean();

        String contactName = view.getEtContactName().getText().toString().trim();
        bean.setConsignee(contactName);

        // Unlike the other fields, address 1 is stored untrimmed, although validation only looked
        // at its trimmed form.
        String address1 = view.getEtAddress1().getText().toString();
        bean.setAddress(address1);

        String address2 = view.getEtAddress2().getText().toString().trim();
        // An empty address 2 replaces any value already in the bean, for example one copied there in
        // edit mode.
        bean.setAddress2(address2);

        // The country comes from the default-region result, not from the form, so this throws if
        // that result has not arrived.
        long countryId = defaultCountryRegionResultBean.getCountry().getId();
        String countryName = defaultCountryRegionResultBean.getCountry().getRegionNameEn();
        LoggerUtils.d(TAG, "country id : " + countryId + " , country name : " + countryName);
        bean.setCountryId(countryId);
        bean.setCountryName(countryName);
        RegionInfoModel province = view.getSelectedProvince();
        bean.setProvinceName(province.getRegionNameEn());
        bean.setProvinceId(province.getId());
        RegionInfoModel city = view.getSelectedCity();
        bean.setCityName(city.getRegionNameEn());
        bean.setCityId(city.getId());

        // The prefix labels carry a leading plus for display. replace removes every "+", so "+44"
        // is posted as "44".
        String mobilePrefix = view.getTvShopMobilePrefix().getText().toString().trim();
        String mobileNumber = view.getEtShopMobileNumber().getText().toString().trim();
        mobilePrefix = mobilePrefix.replace("+","");
        bean.setMobile(mobileNumber);
        bean.setMobilePrefix(mobilePrefix);


        String telPrefix = view.getTvShopTelPrefix().getText().toString().trim();
        String areaCode = view.getEtShopTelAreaCode().getText().toString().trim();
        String telNumber = view.getEtShopTelNumber2().getText().toString().trim();

        telPrefix = telPrefix.replace("+","");
        bean.setPhonePrefix(telPrefix);
        bean.setPhoneArea(areaCode+"");
        bean.setPhoneNo(telNumber);
        bean.setUserId(nowUserId);

        addressDataSrouce.addNewAddressData(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // Save stays disabled while the request is in flight, and onComplete turns
                        // it back on along with dismissing the dialog.
                        view.disableSave();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        view.enableSave();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Code 1 means success. Any other code, a network error or a server error
                        // all reach the view through onAddNewAddressFailed.
                        if(baseResultBean.getCode() == 1){
                            view.onAddNewAddressSuccess(baseResultBean);
                        }else{
                            view.onAddNewAddressFailed(new Exception("Add new Address data error."));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onAddNewAddressFailed(new Exception("Server Error!"));
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.onAddNewAddressFailed(new Exception("Server Error!"));
                    }
                });
    }
}
