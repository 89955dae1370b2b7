/*
 * Drives a screen that lists self-pickup addresses and narrows them by province and city.
 * getDefaultInfo loads the current country's default region data and, on success, chains into
 * getPickupPlaceList, which stores the user's pickup addresses and hands them to the view.
 * selectProvince and selecCity fetch sub-region lists for the picker dialogs, using the stored
 * country and the selected province as parents, so each depends on the earlier step having filled
 * its field. onRegionItemSelected writes the user's choice into the shared selection fields and
 * then calls filterPickupPlaceList, which filters the stored address list and pushes the result to
 * the view.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.OrderPickupPlaceAddressListContract;
import com.ralsavan.country.seller.data.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.repository.datasource.IAddressRemoteDataSrouce;
import com.ralsavan.country.seller.data.repository.datasource.impl.AddressRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderPickupPlaceAddressListPresenter extends BasePresenter<OrderPickupPlaceAddressListContract.View> implements OrderPickupPlaceAddressListContract.Presenter {

    /**
     * City-level matches; filterPickupPlaceList clears and refills this same list object on each
     * call and passes it to the view.
     */
    public List<PickupAddressListResultBean.PickupPlaceBean> filteredPickupAddressList = new ArrayList<>();

    /**
     * Last pickup-address response, set by getPickupPlaceList; filterPickupPlaceList reads its
     * list, so it must be set before any filtering.
     */
    public PickupAddressListResultBean pickupAddressListResultBean;

    /**
     * Serves both the default-country lookup and the sub-region lists for the province and city
     * dialogs.
     */
    private RegionRmDsImpl regionDataSource = new RegionRmDsImpl(1);

    private IAddressRemoteDataSrouce addressDataSource = new AddressRmDsImpl();

    /**
     * Current picks from the region dialogs; a province pick clears the city, and
     * filterPickupPlaceList treats a null city as province-only filtering.
     */
    public RegionInfoModel selectedProvince;
    public RegionInfoModel selectedCity;

    /**
     * Set by getDefaultInfo; selectProvince reads the country id from it and does nothing while it
     * is null.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;

    public OrderPickupPlaceAddressListPresenter(Context context, OrderPickupPlaceAddressListContract.View view) {
        super(context, view);
    }

    @Override
    public void getDefaultInfo() {
        String countryCode = CommonConstants.updateCurrentCountryCode();
        // The request runs on the io scheduler and its callbacks on the main thread, because they
        // update the view and dialogs.
        regionDataSource.getDefaultCountryRegionInfo(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<DefaultCountryRegionResultBean>(this.ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the network error page; a server failure shows
                        // the server error page.
                        super.onError(e);
                        view.showNetErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.showServerErrorPage();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(DefaultCountryRegionResultBean resultBean) {
                        defaultCountryRegionResultBean = resultBean;
                        // Only a code of 1 counts as success, and it then starts the pickup-list
                        // load, so the two requests run one after the other, each with its own
                        // loading dialog.
                        if(defaultCountryRegionResultBean.getCode() == 1) {
                            getPickupPlaceList();
                        } else {
                            view.showServerErrorPage();
                        }
                    }
                });
    }

    @Override
    public void getPickupPlaceList() {

        // Addresses are requested for the logged-in user's id, read from the UserInfo singleton.
        long userId = UserInfo.getInstance().getUserInfo().getId();
        addressDataSource.getSelfPickAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<PickupAddressListResultBean>(this.ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Here a transport failure also shows the server error page, not the
                        // network one.
                        view.showServerErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.showServerErrorPage();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(PickupAddressListResultBean resultBean) {
                        // Stored whatever the response code, so the field always holds the latest
                        // response, even a failed one.
                        pickupAddressListResultBean = resultBean;
                        if(pickupAddressListResultBean.getCode() == 1) {
                            view.showDataPage();
                            view.onGetPickPlaceAddressListSuccess(pickupAddressListResultBean);
                        } else {
                            view.showServerErrorPage();
                        }
                    }
                });

    }

    @Override
    public void selectProvince() {

        DefaultCountryRegionResultBean defaultCountryRegionResultBean = this.defaultCountryRegionResultBean;

        // Without the default region response there is no country id, so the call returns without
        // any message and no dialog opens.
        if(defaultCountryRegionResultBean == null) {
            return;
        }

        long countryId = defaultCountryRegionResultBean.getCountry().getId();

        // Sub-regions of the country id are loaded and shown as the province choices.
        regionDataSource.getAllSubRegionListData(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(this.ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here only show a toast and leave the current page in place.
                        super.onError(e);
                        ToastUtils.show("Net Error!");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Server Error!");
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ParseMultiCountryRegionBean resultBean) {
                        if(resultBean.getCode() == 1) {
                            view.showProvinceSelectDialog(resultBean);
                        } else {
                            ToastUtils.show("Load region data failed.");
                        }
                    }
                });
    }

    @Override
    public void selecCity() {
        RegionInfoModel parentRegionInfo = selectedProvince;

        // The city list needs a province id as its parent, so with no province the user is
        // prompted and no request is made.
        if (parentRegionInfo == null) {
            ToastUtils.show("Please select region first.");
            return;
        }

        long parentId = parentRegionInfo.getId();

        // The selected province's id is the parent for the city list.
        regionDataSource.getAllSubRegionListData(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(this.ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("Net Error!");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Server Error!");
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ParseMultiCountryRegionBean resultBean) {
                        if (resultBean.getCode() == 1) {
                            view.showCitySelectDialog(resultBean);
                        } else {
                            ToastUtils.show("Load city data failed.");
                        }
                    }
                });
    }


    @Override
    public void onRegionItemSelected(RegionInfoModel regionInfo) {

        // Level 1 is handled as a province pick and level 2 as a city pick; any other level is
        // ignored.
        switch (regionInfo.getRegionLevel()) {
            case 1:
                this.selectedProvince = regionInfo;
                // Clearing the city makes the next filter province-only, and the city label is
                // reset to match.
                this.selectedCity = null;

                view.getTvSelectProvince().setText(selectedProvince.getRegionNameEn());
                view.getTvSelectCity().setText("City");

                filterPickupPlaceList();
                break;
            case 2:
                // A level-2 region with id 3506 and this exact English name becomes both province
                // and city, so both labels show its name and filtering uses its id for both
                // province and city.
                if(regionInfo.getId() == 3506 && "Kehancha".equals(regionInfo.getRegionNameEn())) {
                    this.selectedProvince = regionInfo;
                    this.selectedCity = regionInfo;

                    view.getTvSelectProvince().setText(selectedProvince.getRegionNameEn());
                    view.getTvSelectCity().setText(selectedProvince.getRegionNameEn());

                    filterPickupPlaceList();
                } else {
                    // Any other city pick keeps the current province.
                    this.selectedCity = regionInfo;

                    view.getTvSelectCity().setText(selectedCity.getRegionNameEn());

                    filterPickupPlaceList();
                }

                break;
        }
    }

    /**
     * The lifecycle callbacks do nothing, so the selections are neither saved in
     * onSaveInstanceState nor restored.
     */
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Filters in two passes: by province id, then by city id when a city is set. Example: with
     * province 5 and city 12, addresses with provinceId 5 form the first list; if the city were
     * null that list would go straight to the view, otherwise only those with cityId 12 are kept.
     * An empty result at either stage shows a toast and calls initAddressListData instead of
     * updating the filter.
     */
    @Override
    public void filterPickupPlaceList() {
        if(selectedProvince == null && selectedCity == null) {
            // Having no selection at all is an error here, not a silent no-op.
            throw new IllegalStateException("Region and city are not selected.");
        }

        // The field is public and may be reassigned to null, so it is recreated in that case;
        // otherwise it is emptied so matches from an earlier call do not carry over.
        if(filteredPickupAddressList == null) {
            filteredPickupAddressList = new ArrayList<>();
        } else {
            filteredPickupAddressList.clear();
        }

        // Province matches go into a fresh local list, so the province-only result never shares
        // the field's list.
        List<PickupAddressListResultBean.PickupPlaceBean> provinceFilteredList = new ArrayList<>();

        for(PickupAddressListResultBean.PickupPlaceBean address : pickupAddressListResultBean.getPickupPlaceList()) {
            if(selectedProvince.getId() == address.getProvinceId()) {
                provinceFilteredList.add(address);
            }
        }

        if (provinceFilteredList.size() <= 0) {
            ToastUtils.show("No match for " + selectedProvince.getRegionNameEn());
            view.initAddressListData();
            return;
        }

        // With no city chosen, the province matches are shown and filteredPickupAddressList stays
        // empty.
        if(selectedCity == null) {
            view.updateAddressFilter(provinceFilteredList);
            return;
        }

        for(PickupAddressListResultBean.PickupPlaceBean address : provinceFilteredList) {
            if(selectedCity.getId() == address.getCityId()) {
                filteredPickupAddressList.add(address);
            }
        }

        if(filteredPickupAddressList.size() <= 0) {
            ToastUtils.show("No match for " + selectedProvince.getRegionNameEn() + " and " + selectedCity.getRegionNameEn());
            view.initAddressListData();
            return;
        }

        view.updateAddressFilter(filteredPickupAddressList);
    }
}
