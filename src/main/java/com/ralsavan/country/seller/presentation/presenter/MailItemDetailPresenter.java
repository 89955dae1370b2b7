/*
 * Loads one mail's detail for the detail screen. viewMailDetail turns a numeric category into a
 * request word, asks the mail data source on an io thread and handles the reply on the Android
 * main thread. A reply with code 1 is stored in a field that the view can read back through
 * getMailDetailViewResultBean once viewMailDetailSuccess is called. Any other code, or a stream
 * error, switches the view to an error page. The loading dialog opens in the subscriber's onStart
 * and closes in onComplete or onError, and the presenter's own lifecycle hooks do nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.MailItemDetailContract;
import com.ralsavan.country.seller.data.model.MailDetailViewResultBean;
import com.ralsavan.country.seller.data.repository.datasource.impl.MailDataSourceImpl;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MailItemDetailPresenter extends BasePresenter<MailItemDetailContract.View> implements MailItemDetailContract.Presenter {

    /**
     * Created once in the constructor; each viewMailDetail call starts a new request through this
     * same instance.
     */
    private MailDataSourceImpl mailDataSource;
    /**
     * Holds the last successful detail: it stays null until a reply with code 1 arrives, and each
     * later success replaces it.
     */
    private MailDetailViewResultBean mailDetailViewResultBean;

    public MailItemDetailPresenter(Context ctx, MailItemDetailContract.View view) {
        super(ctx, view);
        mailDataSource = new MailDataSourceImpl();
    }


    @Override
    public void viewMailDetail(long messageMbId, int category) {
        // Only 1 and 0 are accepted: 1 gives "send" and 0 gives "receive", so category 0 requests
        // "receive". Any other value throws before a request is made and before the dialog is
        // shown.
        String categoryStr = "";
        if (category == 1) {
            categoryStr = "send";
        } else if (category == 0) {
            categoryStr = "receive";
        } else {
            throw new IllegalStateException("category parameter is valid.");
        }

        mailDataSource.viewMailDetail(messageMbId, categoryStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<MailDetailViewResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(MailDetailViewResultBean mailDetailViewResultBean) {
                        // The bean is stored before the view callbacks run so that
                        // viewMailDetailSuccess can already read it through the getter.
                        if (mailDetailViewResultBean.getCode() == 1) {//success
                            setMailDetailViewResultBean(mailDetailViewResultBean);
                            view.showDataPage();
                            view.viewMailDetailSuccess();
                        } else {
                            // A reply that arrives with any code other than 1 still completes the
                            // stream, so the dialog is closed later by onComplete and not here.
                            view.showServerErrorPage();
                            view.viewMailDetailFailed(new Exception(UIUtils.getString(R.string.get_data_failed)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed here because, after onError, onComplete is not
                        // called.
                        dimissLoadingDialog();
                        view.showNetErrorPage();
                        view.viewMailDetailFailed(e);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    public MailDetailViewResultBean getMailDetailViewResultBean() {
        return mailDetailViewResultBean;
    }

    public void setMailDetailViewResultBean(MailDetailViewResultBean mailDetailViewResultBean) {
        this.mailDetailViewResultBean = mailDetailViewResultBean;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
