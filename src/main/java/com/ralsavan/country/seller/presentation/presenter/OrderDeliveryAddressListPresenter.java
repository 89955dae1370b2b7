/*
 * Loads the current user's delivery addresses from the remote address source, and deletes or makes
 * default the address held in addressSelectedOperationBean, reloading the list after either
 * succeeds. Each request runs on the io scheduler and reports on the main thread, with a loading
 * dialog shown while it runs. isFirstLoad is shared across these calls: it decides whether the
 * full loading page appears, is cleared when a list load completes, and is set back to true before
 * each reload that follows a delete or default change. onCreate restores the list, the selections
 * and the flag from a saved Bundle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.OrderDeliveryAddressListContract;
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.IAddressRemoteDataSrouce;
import com.ralsavan.country.seller.data.repository.datasource.impl.AddressRmDsImpl;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.rx.BaseSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the delivery address list; loads addresses for the current user and deletes the
 * one chosen for an operation or makes it the default.
 */
public class OrderDeliveryAddressListPresenter extends BasePresenter<OrderDeliveryAddressListContract.View>
        implements OrderDeliveryAddressListContract.Presenter{
    public AddressEntity addressSelectedBean;
    /**
     * Address that setDefaultAddress and deleteAddress act on; it must be non-null before either
     * is called, since both read its id first.
     */
    public AddressEntity addressSelectedOperationBean;
    /**
     * Last list result received in onNext, holding the default address at the head of its list;
     * also restored from a saved Bundle.
     */
    public AddressListResultEntity addressListResultBean;
    /**
     * 判断是否第一次加载，看需不需要显示Loading画面
     * true:显示；  false:不显示，使用已有数据
     */
    public boolean isFirstLoad = true;
    /**
     * Remote source for every address request, built in the constructor as AddressRmDsImpl rather
     * than injected.
     */
    private IAddressRemoteDataSrouce addressDataSource;

    public OrderDeliveryAddressListPresenter(Context ctx, OrderDeliveryAddressListContract.View view) {
        super(ctx, view);
        addressDataSource = new AddressRmDsImpl();
    }

    public void resetFirstLoad(){
        this.isFirstLoad = true;
    }

    public void setFirstLoaded(){
        this.isFirstLoad = false;
    }

    @Override
    public void toGetAddressList() {

        // The user id comes from a static field of OrderDeliveryAddressMainActivity, so it must be
        // set before a load starts.
        long userId = OrderDeliveryAddressMainActivity.nowUserId;

        addressDataSource.listAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListResultEntity>(ctxRef.get()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The dialog appears on every load, but the full loading page only while
                        // isFirstLoad is true, so reloads keep the existing list on screen.
                        showLoadingDialog();
                        if (isFirstLoad) {
                            view.showLoadingPage();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        if (isFirstLoad){
                            // Only a completed load clears the flag; an error ends the stream
                            // without onComplete, so the next load still shows the loading page.
                            setFirstLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed here as well as in onComplete.
                        dimissLoadingDialog();
                        // The view receives a fixed exception, not the throwable e.
                        view.onGetAddressListFailed(new Exception("Server Error!"));
                    }

                    @Override
                    public void onNext(AddressListResultEntity resultEntity) {
                        addressListResultBean = resultEntity;
                        // A code of 1 marks success; any other code reaches the view as a failure
                        // with a generic exception, while the result stays stored in
                        // addressListResultBean.
                        if (addressListResultBean.getCode() == 1) {
                            AddressEntity defaultAddress =  addressListResultBean.getDefAdress();
                            List<AddressEntity> list = addressListResultBean.getAddressList();
                            // The default address is inserted at index 0 and marked selected, so a
                            // default D with list [A, B] gives the view [D, A, B]; this changes
                            // the list inside the stored result, and if either part is null the
                            // list goes on unchanged.
                            if (defaultAddress != null && list != null){
                                list.add(0, defaultAddress);
                                defaultAddress.setIsSelected(true);
                            }
                            // The data page is shown before the success callback, so the view
                            // leaves the loading page before it binds the list.
                            view.showDataPage();
                            view.onGetAddressListSuccess(resultEntity);
                        } else {
                            view.onGetAddressListFailed(new Exception("failed"));
                        }
                    }
                });
    }

    @Override
    public void setDefaultAddress() {
        long addressId = addressSelectedOperationBean.getId();
        addressDataSource.setDefaultAddress(addressId, OrderDeliveryAddressMainActivity.nowUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()){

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
                    public void onNext(BaseResultBean baseResultBean) {
                        // On code 1 the flag is reset and the list reloaded, so the new default
                        // returns at the head of the list with the loading page shown again; other
                        // codes do nothing further.
                        if (baseResultBean.getCode() == 1) {
                            resetFirstLoad();
                            toGetAddressList();
                        }
                    }
                });
    }

    @Override
    public void editAddress() {

    }

    @Override
    public void toEditAddress() {

    }

    @Override
    public void deleteAddress() {
        long addressId = addressSelectedOperationBean.getId();
        addressDataSource.deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()){

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows the failure toast after the base subscriber's
                        // own error handling.
                        super.onError(e);
                        ToastUtils.show(UIUtils.getString(R.string.delete_address_fail));
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // On success a toast is shown and the list reloaded as a first load; any
                        // other code shows the same failure toast as a transport error.
                        if (baseResultBean.getCode() == 1) {
                            ToastUtils.show(UIUtils.getString(R.string.delete_address_success));

                            resetFirstLoad();
                            toGetAddressList();
                        } else {
                            ToastUtils.show(UIUtils.getString(R.string.delete_address_fail));
                        }

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without saved state the fields keep their initial values; with it, a missing flag
        // defaults to true and missing parcelables come back null.
        if (savedInstanceState != null){
            this.isFirstLoad = savedInstanceState.getBoolean("tag_is_first_load", true);
            this.addressListResultBean = savedInstanceState.getParcelable("tag_address_list_result");
            this.addressSelectedBean = savedInstanceState.getParcelable("tag_address_selected_item_bean");
            this.addressSelectedOperationBean = savedInstanceState.getParcelable("TAG_ADDRESS_SELECT_OPERATION_ITEM_BEAN");
        }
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

}
