/*
 * Sends a reply to a mail and prepares the images picked for it. replyMail copies the text typed
 * in the view's reply field into the view's mail item bean, then sends that bean with the photos
 * adapter's selected list through the mail data source. The result arrives on the main thread:
 * code 1 counts as success, while any other code or a stream error counts as failure.
 * handleSelectedPicture copies each picked image into a cache on a pool thread and posts the
 * outcome back through UIUtils.postTask. Both flows show the loading dialog first and close it
 * when they finish.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.MailReplyContract;
import com.ralsavan.country.seller.data.repository.datasource.impl.MailDataSourceImpl;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.executor.ThreadManager;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MailReplyPresenter extends BasePresenter<MailReplyContract.View> implements MailReplyContract.Presenter {

    private static final String TAG = "MailReplyPresenter";

    private MailDataSourceImpl mailDataSource;

    public MailReplyPresenter(Context ctx, MailReplyContract.View view) {
        super(ctx, view);
        mailDataSource = new MailDataSourceImpl();
    }

    /**
     * 回复问题
     */
    @Override
    public void replyMail() {

        // The content has to be written into the bean before the request is built, since the same
        // bean object is what gets sent; the view's bean keeps this text even if the request later
        // fails.
        view.getMailItemDataBean().setContent(view.getEtMailContactReplyContent().getText().toString());

        mailDataSource.replyMail(view.getMailItemDataBean(),view.getPhotosAdapter().getAllSelectedPhotoList())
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
                        super.onError(e);
                        dimissLoadingDialog();
                        view.replyMailFailed(e);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (baseResultBean.getCode() == 1){
                            view.replyMailSuccess(baseResultBean);
                        } else {
                            // Any code other than 1 is reported as a failure with a fixed message;
                            // the dialog is then closed by onComplete.
                            view.replyMailFailed(new Exception("Reply failed."));
                        }
                    }
                });

    }

    /**
     * 处理选中的图片
     *
     * @param selectedPictures 选中的图片列表
     */
    @Override
    public void handleSelectedPicture(final List<String> selectedPictures, final int requestCode) {

        // The dialog is shown on the calling thread before the work moves off it, and each of the
        // three outcomes below closes it again on the UI thread.
        showLoadingDialog();

        // Copying runs on the ThreadManager download pool so that file work stays off the calling
        // thread; the parameters are final so the inner Runnables can capture them.
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {

                // Filled on the pool thread and handed to the UI task only after the loop ends; it
                // keeps only the paths that pass the null and exists check below.
                final List<String> newFileList = new ArrayList<String>();

                for (String imagePath : selectedPictures) {
                    String imgPath = null;
                    try {
                        // The returned path is not trusted as is: it is checked below for null and
                        // for an existing file before it is kept.
                        imgPath = ConfigCache.transformSourceImageToCacheImage(imagePath);
                    } catch (final ConfigCache.StorageNotEnoughException e) {
                        e.printStackTrace();
                        LoggerUtils.d(TAG, e.getMessage());
                        UIUtils.postTask(new Runnable() {
                            @Override
                            public void run() {
                                dimissLoadingDialog();
                                view.onStorageNotEnough(e);
                            }
                        });
                        return;
                    }
                    // A null path or a missing file is skipped without notice. For example, if 3
                    // images are picked and 1 fails this check, the list holds 2 and the outcome
                    // is still success.
                    if (imgPath != null && new File(imgPath).exists()) {
                        newFileList.add(imgPath);
                    }
                }

                // Success needs at least one usable path; an empty selection, or one where every
                // image is skipped, ends in onHandleSelectedPictureFailed.
                if (newFileList.size() > 0) {
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            view.onHandleSelectedPictureSuccess(newFileList, requestCode);
                        }
                    });
                } else {
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            view.onHandleSelectedPictureFailed();
                        }
                    });
                }
            }
        });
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
