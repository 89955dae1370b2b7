/*
 * Drives the country-site picker. It fetches the site list from the repository, marks the site
 * that is already current, and lets the user tap a site and pick one of its languages. It then
 * makes the chosen site current and routes either to login or to the launcher screen. Choosing has
 * two stages: a tap stores the site in countrySiteInfoCache and opens the language popup, and the
 * language pick moves it into countrySiteInfoSelected, which is the only field Apply reads.
 * Network work is subscribed on the io scheduler, delivered on the main thread, and bound to the
 * activity lifecycle where shown.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the country site page. The site list comes from the server (site/listAll), is kept
 * in the database, and the user picks a site and one of its languages. Apply makes that site the
 * current one, which points the mall API at the site's apiUrl; then the user logs in for that site
 * unless a login for it is already stored.
 */
public class SelectCountrySitePresenter extends BasePresenter<SelectCountrySiteContract.View> implements SelectCountrySiteContract.Presenter {

    /**
     * Field-injected, so it is null until injection has run after the constructor. It supplies the
     * current site, applies a new site, and logs out.
     */
    @Inject
    ApplicationUseCase applicationUseCase;
    @Inject
    IGreenDaoDBManager greenDaoDBManager;
    @Inject
    IEShopReposity eShopReposity;

    /**
     * The constructor supplies this repository, so unlike the field-injected dependencies it is
     * set before injection finishes.
     */
    private ICountrySiteInfoReposity countrySiteInfoReposity;

    /**
     * The site tapped in the list while its language is being chosen; cleared when the language
     * popup closes.
     */
    private CountrySiteInfoModel countrySiteInfoCache;
    /**
     * The site chosen with its language, which Apply makes current.
     */
    private CountrySiteInfoModel countrySiteInfoSelected;

    /**
     * Null after initForFirst and after a logout that emits a record. initForSetting sets it to
     * the logged-in user. The view reads it through getUserInfoModel.
     */
    private UserInfoModel userInfoModel;

    @Inject
    public SelectCountrySitePresenter(@ActivityContext Context context, SelectCountrySiteContract.View view, ICountrySiteInfoReposity countrySiteInfoReposity) {
        super(context, view);
        this.countrySiteInfoReposity = countrySiteInfoReposity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public Observable<CountrySiteInfoResultModel> getCountrySiteInfoObservable() {
        return countrySiteInfoReposity.getCountrySiteInfo();
    }

    /**
     * First start: nobody is logged in yet, the list comes straight from the server.
     */
    @Override
    public void initForFirst() {
        userInfoModel = null;
        getCountrySiteInfo();
    }

    /**
     * From settings: the logged-in user is kept, so a change of site can log them out; the
     * current site shows as chosen.
     */
    @Override
    public void initForSetting() {
        userInfoModel = UserInfo.getInstance().getUserInfo();
        getCountrySiteInfo();
    }

    @Override
    public void getCountrySiteInfo() {
        getCountrySiteInfoObservable()
                .map(new Function<CountrySiteInfoResultModel, List<CountrySiteInfoModel>>() {
                    @Override
                    public List<CountrySiteInfoModel> apply(CountrySiteInfoResultModel resultModel) {
                        List<CountrySiteInfoModel> sites = resultModel.getDataList();
                        // The site already current stays marked, so settings open on it.
                        CountrySiteInfoModel current = applicationUseCase.getSelectedCountrySiteInfo().blockingFirst();
                        for (CountrySiteInfoModel site : sites) {
                            // A site counts as current only when the stored site has isActive 1
                            // and its country code matches, ignoring case; a null code never
                            // matches. Example: stored code "my" with isActive 1 marks a listed
                            // "MY" as 1. If the stored isActive is 0, every site gets 0.
                            boolean isCurrent = current.getIsActive() == 1
                                    && site.getCountryCode() != null
                                    && site.getCountryCode().equalsIgnoreCase(current.getCountryCode());
                            // Every site's flag is overwritten, so any isActive value the server
                            // sent is discarded.
                            site.setIsActive(isCurrent ? 1 : 0);
                            if (isCurrent) {
                                // The current site takes the language chosen before, not whatever
                                // the server list carries.
                                site.setCurrentLanguageName(current.getCurrentLanguageName());
                                // Pre-selecting the current site lets Apply work without a new
                                // tap. If several sites share the code, the last one in the list
                                // wins.
                                countrySiteInfoSelected = site;
                            }
                        }
                        return sites;
                    }
                })
                .compose(view.getRxAppCompatActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<CountrySiteInfoModel>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading shows as soon as the subscription starts. onNext then hands over
                        // the whole list, and onComplete adds nothing.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(List<CountrySiteInfoModel> countrySiteInfoModels) {
                        view.getCountrySiteInfoSuccess(countrySiteInfoModels);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        // Each error kind first runs the base handler, then shows its matching
                        // error state.
                        super.onNetworkError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A tapped site is held until its language is chosen from the popup.
     */
    @Override
    public void selectCountrySiteItemCache(CountrySiteInfoModel countrySiteInfoModel) {
        // Replaces any earlier tapped site without touching countrySiteInfoSelected, so the
        // previous choice stands until a language is picked.
        countrySiteInfoCache = countrySiteInfoModel;
        showSelectedCountrySiteLanguagePopup();
    }

    /**
     * Marks the site as the chosen one in the list (isActive 1, the others 0).
     */
    @Override
    public void selectCountrySiteItem(CountrySiteInfoModel countrySiteInfoModel) {
        // The choice is set before the adapter check, so it is kept even when the view has no
        // adapter or items yet.
        countrySiteInfoSelected = countrySiteInfoModel;
        if (view.getAdapter() != null && view.getAdapter().getItems() != null) {
            // Items are compared by reference, so only the exact object passed in gets 1. The cast
            // requires every adapter item to be a CountrySiteInfoModel.
            for (BaseAdapterItem item : view.getAdapter().getItems()) {
                ((CountrySiteInfoModel) item).setIsActive(item == countrySiteInfoModel ? 1 : 0);
            }
            // The whole list is redrawn, because any row may have changed its mark.
            view.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void disselectCountrySiteInfo() {
        // Only the pending tap is dropped. countrySiteInfoSelected and the marks in the list stay
        // as they were.
        countrySiteInfoCache = null;
    }

    /**
     * Makes the site current (database row, mall API address, country constants, app language),
     * then goes on to the login for that site, or back to the start when a login for it is
     * stored.
     */
    @Override
    public void setSelectedCountrySiteInfo(CountrySiteInfoModel countrySiteInfoModel) {
        // The site is applied first, and only then is the login record for the now-current site
        // read, so the record belongs to the new site.
        applicationUseCase.setSelectedCountrySiteInfo(countrySiteInfoModel)
                .flatMap(new Function<CountrySiteInfoModel, Observable<UserLoginRecordModel>>() {
                    @Override
                    public Observable<UserLoginRecordModel> apply(CountrySiteInfoModel site) {
                        return applicationUseCase.getUserInfoForCurrentCountrySite();
                    }
                })
                .compose(view.getRxAppCompatActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserLoginRecordModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(UserLoginRecordModel userLoginRecordModel) {
                        dimissLoadingDialog();
                        // A non-null, logged-in record skips the login screen: the launcher screen
                        // starts and this activity finishes. A null record, or one that is not
                        // logged in, opens the login screen and this activity stays.
                        if (userLoginRecordModel != null && userLoginRecordModel.isLogin()) {
                            toWelcomeActivity();
                            view.finishActivity();
                        } else {
                            view.toLoginActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog closes on failure as on success, so it never stays up after
                        // an error; the error text is shown as a toast.
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkSelectedState() {
        // Apply with nothing chosen only shows a toast. A tapped site whose language was never
        // picked does not count, because only countrySiteInfoSelected is checked.
        if (countrySiteInfoSelected == null) {
            ToastUtils.show("Please select a country site.");
            return;
        }
        setSelectedCountrySiteInfo(countrySiteInfoSelected);
    }

    @Override
    public void showSelectedCountrySiteLanguagePopup() {
        // With no tapped site there is nothing to list, so no popup opens.
        if (countrySiteInfoCache == null) {
            return;
        }
        // The languages come from Observable.just, so they are emitted at once on the calling
        // thread and need no scheduler.
        getSelectedCountrySiteLanguages(countrySiteInfoCache)
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> languages) {
                        view.showLanguageSelectionPopup(languages);
                    }
                });
    }

    /**
     * A site lists its languages in languageName, separated by commas.
     */
    @Override
    public Observable<List<String>> getSelectedCountrySiteLanguages(CountrySiteInfoModel countrySiteInfoModel) {
        List<String> languages = new ArrayList<>();
        String languageName = countrySiteInfoModel.getLanguageName();
        if (!TextUtils.isEmpty(languageName)) {
            // Parts are trimmed and blank parts dropped. Example: "en, zh ,," gives ["en", "zh"].
            for (String language : languageName.split(",")) {
                if (!TextUtils.isEmpty(language.trim())) {
                    languages.add(language.trim());
                }
            }
        }
        // A null, empty or all-blank name falls back to ApplicationUseCase.DEFAULT_LANG, so the
        // popup always has at least one entry.
        if (languages.isEmpty()) {
            languages.add(ApplicationUseCase.DEFAULT_LANG);
        }
        return Observable.just(languages);
    }

    /**
     * The language chosen in the popup completes the choice of the tapped site.
     */
    @Override
    public void onSelectCountryLanguage(String language) {
        // A language picked after disselectCountrySiteInfo cleared the tap is ignored.
        if (countrySiteInfoCache == null) {
            return;
        }
        // The language is written onto the tapped site object before it becomes the selection, so
        // applying that object carries the language with it.
        countrySiteInfoCache.setCurrentLanguageName(language);
        selectCountrySiteItem(countrySiteInfoCache);
    }

    /**
     * The start screen (WelcomeActivity) is the app's launcher activity; it runs the start again
     * for the site now current.
     */
    @Override
    public void toWelcomeActivity() {
        Context context = ctxRef.get();
        // The intent is the launcher intent for the app's own package. The caller finishes this
        // activity afterwards, as onNext does.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Override
    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    /**
     * The logout message this posts brings the login screen up (SelectCountrySiteActivity.logout).
     */
    @Override
    public void logout() {
        // userInfoModel is cleared only when logout emits a record. Errors go to the base
        // subscriber alone and leave it set.
        applicationUseCase.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserLoginRecordModel>(ctxRef.get()) {
                    @Override
                    public void onNext(UserLoginRecordModel userLoginRecordModel) {
                        userInfoModel = null;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
}
