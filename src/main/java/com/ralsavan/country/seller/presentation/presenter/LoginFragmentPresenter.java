/*
 * Drives the login screen. It watches the identifier and password fields to enable the login
 * button, and fills the phone prefix label from the selected country site. It hashes the password
 * and submits the login, and afterwards checks whether the logged-in user has an e-shop. Results
 * go back to the view through its callbacks. The repositories are injected as fields after
 * construction, so they can be used from initView onward but not in the constructor. The chosen
 * country survives recreation through onSaveInstanceState and onCreate, and getPhonePrefix falls
 * back to the label text when no country was picked.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;
import com.ralsavan.country.seller.data.model.message.EShopHasModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.MD5Util;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.fragment.LoginFragment;
import com.litesuits.android.log.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps two pieces of state between calls: selectedCountryInfo, which getPhonePrefix reads, and
 * userInfoModel, which isEshopCreated writes and then hands to the view with its result.
 */
public class LoginFragmentPresenter extends BasePresenter<LoginFragmentContract.View> implements LoginFragmentContract.Presenter {

    /**
     * The repository fields are package-private and the constructor leaves them unset; the members
     * injector in the same package writes them right after construction.
     */
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;
    @Inject
    ILoginRegisterReposity loginRegisterReposity;
    @Inject
    IEShopReposity eShopReposity;
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    /**
     * Null until the user picks a country or saved state restores one; while it is null,
     * getPhonePrefix reads the prefix back from the label.
     */
    private RegionInfoModel selectedCountryInfo;
    /**
     * Bundle key under which onSaveInstanceState stores selectedCountryInfo and onCreate reads it
     * back.
     */
    private final String TAG_SELECTED_COUNTRY_INFO = "TAG_SELECTED_COUNTRY_INFO";
    /**
     * Written inside isEshopCreated's map step so that its onNext can give the parsed user to the
     * view together with the shop result; it holds the most recently parsed record.
     */
    UserInfoModel userInfoModel;

    /**
     * The repositories are not available here yet; the members injector assigns them after
     * construction.
     */
    @Inject
    public LoginFragmentPresenter(@ActivityContext Context context, LoginFragmentContract.View view) {
        super(context, view);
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
    public void onCreate(Bundle savedInstanceState) {
        // On a fresh start the bundle is null and selectedCountryInfo stays null; after recreation
        // the parcel written by onSaveInstanceState is restored.
        if (savedInstanceState != null) {
            selectedCountryInfo = savedInstanceState.getParcelable(TAG_SELECTED_COUNTRY_INFO);
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Must run after injection, because it subscribes to countrySiteInfoReposity; it wires the
     * button-enabling stream and fills the phone prefix label.
     */
    @Override
    public void initView() {
        final Observable<CharSequence> phoneNumberObservable = view.getPhoneNumberObservable();
        final Observable<CharSequence> userNameEamilObservable = view.getUserNameEamilObservable();
        final Observable<CharSequence> passwordObservable = view.getPasswordObservable();
        List<Observable<CharSequence>> list = new ArrayList<>();
        // Type 0 is the phone-number form and any other value uses the username or email field, so
        // only the identifier field in use counts toward enabling login.
        if (view.getType() == 0) {
            list.add(phoneNumberObservable);
        } else {
            list.add(userNameEamilObservable);
        }
        list.add(passwordObservable);
        // combineLatest emits nothing until every listed field has emitted once, then re-checks on
        // each change; for example, phone "712" with password "  " gives false because the
        // password trims to empty.
        Observable.combineLatest(list, new Function<Object[], Boolean>() {
            @Override
            public Boolean apply(Object[] objects) throws Exception {
                List list = Arrays.asList(objects);
                if (list == null || list.size() <= 0) {
                    return false;
                }
                // The array holds the latest value of each field in the order they were added:
                // identifier first, then password.
                for (CharSequence charSequence : (List<CharSequence>) list) {
                    if (charSequence == null || charSequence.toString().trim().length() <= 0) {
                        return false;
                    }
                }
                return true;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The button follows the validation result, so it turns off again as soon as
                // either field becomes blank.
                view.getBtLogin().setEnabled(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Loads the current country site on an IO thread and shows its phone prefix on the main
        // thread, with the loading dialog covering the wait.
        countrySiteInfoReposity.getSelectedCountrySiteInfoObservable()
                .subscribeOn(Schedulers.io())
                .map(new Function<CountrySiteInfoModel, CountrySiteInfoModel>() {
                    @Override
                    public CountrySiteInfoModel apply(CountrySiteInfoModel countrySiteInfoModel) throws Exception {
                        // A missing site model is replaced by one with prefix "254", so the label
                        // always gets a prefix.
                        if (countrySiteInfoModel == null) {
                            countrySiteInfoModel = new CountrySiteInfoModel();
                            countrySiteInfoModel.setPhonePrefix("254");
                        }
                        return countrySiteInfoModel;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountrySiteInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens at subscription and closes on the first value or on
                        // error; completion alone does not close it.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(CountrySiteInfoModel countrySiteInfoModel) {
                        dimissLoadingDialog();
                        // The label shows the prefix with a leading plus, e.g. "+254";
                        // getPhonePrefix strips the plus again when no country was selected.
                        view.getTvNumberPhonePrefix().setText("+" + countrySiteInfoModel.getPhonePrefix());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called when the user picks a country. Storing the choice makes getPhonePrefix prefer it over
     * the label and lets it be saved with the instance state.
     */
    @Override
    public void onCountryInfoSelected(RegionInfoModel selectedCountryInfo) {
        this.selectedCountryInfo = selectedCountryInfo;
        view.getTvNumberPhonePrefix().setText("+" + selectedCountryInfo.getPhonePrefix());
    }

    @Override
    public String getPhonePrefix() {
        // For example, with no selection and a label reading "+44", the result is "44".
        if (selectedCountryInfo != null) {
            return selectedCountryInfo.getPhonePrefix();
        } else {
            return view.getTvNumberPhonePrefix().getText().toString().replace("+", "");
        }
    }

    /**
     * In phone mode the prefix is joined to the number with a space unless the prefix is "86", and
     * an empty number gives null. In the other mode the trimmed field is returned as is, which can
     * be an empty string.
     */
    @Override
    public String getUserName() {
        String userName = null;

        if (view.getType() == 0) {
            String phonePrefix = getPhonePrefix();
            userName = view.getEtUrPhonenumber().getText().toString().trim();
            if (!TextUtils.isEmpty(userName)) {
                // Example: prefix "44" with number " 7000 " gives "44 7000", while prefix "86"
                // with the same number gives "7000".
                if (!"86".equals(phonePrefix)) {
                    userName = phonePrefix + " " + userName;
                }
            } else {
                userName = null;
            }
        } else {
            userName = view.getEtEmailUsernameSubaccount().getText().toString().trim();
        }

        return userName;
    }

    @Override
    public String getPassword() {
        // Trimmed, so leading and trailing spaces never reach the hash in login.
        return view.getEtPassword().getText().toString().trim();
    }

    /**
     * Reads the identifier and password, hashes the password with MD5Util before sending it, and
     * attaches the view's bind data; the request runs on an IO thread and results arrive on the
     * main thread.
     */
    @Override
    public void login() {
        String userName = getUserName();
        String password = getPassword();
        password = MD5Util.MD5(password);
        UserBindBean userBind = view.getUserBind();

        loginRegisterReposity.login(userName, password,userBind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserLoginResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Disabling the button when the request starts blocks a second submit
                        // until a result or an error enables it again.
                        view.getBtLogin().setEnabled(false);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserLoginResultModel userLoginResultModel) {
                        view.getBtLogin().setEnabled(true);
                        ToastUtils.show("Login successfully.");

                        // The view receives the user name, the id as a string and the id itself,
                        // all from the result's data object.
                        view.loginSuccessfully(userLoginResultModel.getData().getUserName(), userLoginResultModel.getData().getId() + "", userLoginResultModel.getData().getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first; then the dialog closes and
                        // the button becomes usable again for a retry.
                        super.onError(e);
                        dimissLoadingDialog();
                        view.getBtLogin().setEnabled(true);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onOtherError(String code, String errMsg) {
                        super.onOtherError(code, errMsg);
                        dimissLoadingDialog();
                        ToastUtils.show(errMsg);
                        view.loginFailed();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Pairs with onCreate: the selected country, which may be null, is written under the same
        // key.
        outState.putParcelable(TAG_SELECTED_COUNTRY_INFO, selectedCountryInfo);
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
     * Reads the login record stored for the current country site and parses its JSON into a
     * UserInfoModel. It then asks the shop repository whether that user id has an e-shop. The
     * whole chain, parsing included, runs on an IO thread.
     */
    @Override
    public void isEshopCreated() {

        userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .map(new Function<UserLoginRecordModel, UserInfoModel>() {
                    @Override
                    public UserInfoModel apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        // Keeping the parsed user in the field is what lets onNext pass it to the
                        // view, since flatMap forwards only the shop result.
                        userInfoModel = GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class);
                        return userInfoModel;
                    }
                }).flatMap(new Function<UserInfoModel, Observable<IsEShopCreatedResultBean>>() {
            @Override
            public Observable<IsEShopCreatedResultBean> apply(UserInfoModel userInfoModel) throws Exception {
                return eShopReposity.isEShopCreated(userInfoModel.getId());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IsEShopCreatedResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike login, this flow opens the loading dialog at start and closes it
                        // on the result or on error.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(IsEShopCreatedResultBean isEShopCreatedResultBean) {
                        dimissLoadingDialog();
                        view.getIsEShopCreatedResultSuccessfully(isEShopCreatedResultBean,userInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Marked deprecated. Asks the login repository whether the user has a shop and passes
     * eShopName back to the view with the answer.
     */
    @Override
    @Deprecated
    public void hasEShop(long userId, final String eShopName) {
        Log.i("wjx", getClass().getSimpleName() + "--hasEShop--");
        loginRegisterReposity.hasEShop(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<EShopHasModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        Log.i("wjx", getClass().getSimpleName() + "--onStart--");
                        super.onStart();

                    }

                    @Override
                    public void onComplete() {
                        Log.i("wjx", getClass().getSimpleName() + "--onCompleted--");
                    }

                    @Override
                    public void onNext(EShopHasModel eShopHasModel) {
                        Log.i("wjx", getClass().getSimpleName() + "--onNext--");
                        // The view is cast to LoginFragment, so this path requires the view to be
                        // that fragment; any other implementation throws ClassCastException here.
                        if (eShopHasModel.isHasCreated()) {
                            ((LoginFragment)view).hasEShop(true, eShopName);
                        } else {
                           ((LoginFragment)view). hasEShop(false, eShopName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("wjx", getClass().getSimpleName() + "--onError--");

                        super.onError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        Log.i("wjx", getClass().getSimpleName() + "--onServerError--");
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        Log.i("wjx", getClass().getSimpleName() + "--onNetworkError--");

                        super.onNetworkError(e);
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        Log.i("wjx", getClass().getSimpleName() + "--onOtherError--" + e.toString());
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");
                    }
                });
    }
}
