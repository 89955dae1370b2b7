/*
 * Adds a customer to the seller's contacts from a form. The view supplies a RegisterPostBean, and
 * a lookup by mobile decides whether that person is already a registered user. If so, the found
 * user is added directly; if not, the person is first registered, an avatar is uploaded when a
 * path is set, and then the new user is added. Two region methods issue the same sub-region query
 * by parent id and hand the list to the view's province or city setter. Each network chain
 * subscribes on the io scheduler and reports on the Android main thread. The registerPostBean
 * field carries the form from buildParamsAndPost into register, so register only works after that
 * field is set.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralsavan.country.seller.constract.NewCustomerContract;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegisterPostBean;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class NewCustomerPresenter extends BasePresenter<NewCustomerContract.View> implements NewCustomerContract.Presenter{

    /**
     * Supplies the sub-region lists for both region methods. Like the other two data sources, it
     * is assigned by NewCustomerPresenter_MembersInjector after the constructor runs, so it is
     * still null inside the constructor.
     */
    @Inject
    IRegionDataSource regionDataSource;

    /**
     * Used for the mobile lookup, for registration and for the add-to-contacts request.
     */
    @Inject
    ILoginRegisterDataSource registerDataSource;

    /**
     * Used only by uploadAvatar, to post the chosen picture for a new user id.
     */
    @Inject
    IUserEditDataSource userEditDataSource;

    /**
     * Form data of the latest submission. It is replaced on each buildParamsAndPost call and read
     * again later by register when the chain reaches it.
     */
    RegisterPostBean registerPostBean;

    /**
     * Only the Context and the view come in here, and both are passed to BasePresenter; the
     * data-source fields are filled afterwards by field injection.
     */
    @Inject
    public NewCustomerPresenter(@ActivityContext Context ctx, NewCustomerContract.View view) {
        super(ctx, view);
    }

    @Override
    public void buildParamsAndPost() {
        // A null bean from the view ends the call before any request is made.
        registerPostBean = view.checkAndBuildPostParams();

        if (registerPostBean == null){
            return;
        }

        //判断是否已经有了该联系人且成为注册用户。
        registerDataSource
                .selectUserByMobile(registerPostBean.getMobile())
                .flatMap(new Function<UserQueryInfoResultEntity, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(UserQueryInfoResultEntity userQueryInfoResultEntity) throws Exception {
                        // A code of 1 means the mobile matched a registered user, so only the
                        // contact add runs; for example, a data id of 42 gives addToContacts(42).
                        // Any other code sends the flow through register().
                        if (userQueryInfoResultEntity.getCode() == 1){
                            //确定该联系人是用户，那么直接将其加入联系人
                            return registerDataSource.addToContacts(userQueryInfoResultEntity.getData().getId());
                        } else {
                            //这个联系人不是注册用户，则首先要先将该联系人注册为一个用户，然后再添加为联系人。
                            return register();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    // onStart first runs the base start logic and then the presenter's
                    // showLoadingDialog hook, which onComplete pairs with dimissLoadingDialog.
                    @Override
                    public void onStart() {
                        super.onStart();
                        NewCustomerPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        NewCustomerPresenter.this.dimissLoadingDialog();
                    }
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The final response decides the outcome: code 1 shows a success toast and
                        // asks the view to go back, and any other code shows the server's message.
                        if (baseResultBean.getCode() == 1){
                            ToastUtils.show("Success");
                            view.onTitleBack();
                        } else {
                            ToastUtils.show(baseResultBean.getMessage());
                        }
                    }
                    // Both error callbacks keep the base handling and then add a toast:
                    // onServerError shows the exception message, and onError shows a fixed text.
                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Error: "+e.getMessage());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("server Error!");
                    }
                });
    }

    /**
     * Registers the person from registerPostBean and, only if that succeeds, adds the returned
     * user id to contacts. The returned Observable becomes the second half of buildParamsAndPost's
     * chain, so its errors reach that chain's subscriber.
     */
    private Observable<BaseResultBean> register() {
        return registerDataSource.registerForCreateOrder(registerPostBean)
                .doOnNext(new Consumer<UserQueryInfoResultEntity>() {
                    @Override
                    public void accept(UserQueryInfoResultEntity userQueryInfoResultEntity) throws Exception {
                        // Throwing here turns a registration code other than 1 into an error
                        // carrying the server message, which stops the chain before addToContacts.
                        if (userQueryInfoResultEntity.getCode() != 1 ){
                            throw new ServerException(userQueryInfoResultEntity.getMessage());
                        }
                        // The avatar upload is a separate subscription started from here and not
                        // waited for, so the contact add goes ahead regardless of the upload's
                        // result. It is skipped when StringUtils.isNotEmpty rejects the path.
                        if (StringUtils.isNotEmpty(registerPostBean.getImgHeaderPath())){
                            uploadAvatar(userQueryInfoResultEntity.getData().getId(), registerPostBean.getImgHeaderPath());
                        }
                    }
                })
                .flatMap(new Function<UserQueryInfoResultEntity, Observable<BaseResultBean>>() {
                    // Reached only for a code of 1, because the doOnNext above throws otherwise.
                    @Override
                    public Observable<BaseResultBean> apply(UserQueryInfoResultEntity userQueryInfoResultEntity) throws Exception {
                        return registerDataSource.addToContacts(userQueryInfoResultEntity.getData().getId());
                    }
                });
    }

    /**
     * Posts the file at filePath as the avatar of userId, with its own subscriber that runs on io
     * and reports on the main thread. The response body is ignored in onNext; on error, the
     * dismiss hook runs, the message is toasted, and then the base error handling runs.
     */
    private void uploadAvatar(long userId, String filePath) {
        userEditDataSource.postAvatar(userId, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        NewCustomerPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        NewCustomerPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NewCustomerPresenter.this.dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {

                    }
                });
    }

    /**
     * Requests the children of parentId and passes them to setProvinceList when the code is 1; any
     * other code only writes a debug log.
     */
    @Override
    public void getProvinceListDataAndShow(long parentId) {
        regionDataSource.getAllSubRegionListData(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(ctxRef.get()) {
                    @Override
                    public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                        if (parseMultiCountryRegionBean.getCode() == 1) {
                            Log.d("print", "获取数据成功");
                            view.setProvinceList(parseMultiCountryRegionBean.getDataList());
                        } else {
                            Log.d("print", "获取失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Makes the same sub-region query as the province method, but sends the result to setCityList;
     * a code other than 1 is dropped without a log.
     */
    @Override
    public void getCityListDataAndShow(long parentId) {
        regionDataSource.getAllSubRegionListData(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(ctxRef.get()) {
                    @Override
                    public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                        if (parseMultiCountryRegionBean.getCode() == 1) {
                            view.setCityList(parseMultiCountryRegionBean.getDataList());
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public NewCustomerContract.View getView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable run) {

    }

    @Override
    public void setView(NewCustomerContract.View mView) {

    }

    @Override
    public void showLoadingDialog() {

    }
}
