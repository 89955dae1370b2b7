/*
 * Presenter for a seller's product detail screen: it loads one product's JSON detail and handles
 * the product action dialog. The actions take a product off the shelf, toggle its new and hot
 * flags, apply to put it online, delete it, set or clear a discount, and download a code image
 * into the picture folder. Each product-changing action stores the view's current product in
 * tempProducts under the millisecond time the action started. That time travels through the Rx
 * chain as the first half of a Pair, and on success the action posts a MessageProductEvents
 * carrying it on EventBus. Requests subscribe on the io scheduler and deliver on the main thread.
 * Each action's subscriber shows a loading dialog in onStart and dismisses it in onComplete or
 * onError.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductDetailContract;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.ProductUpdateParamModel;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped per activity by the injector, so one instance, with its tempProducts map and
 * productDetailJson, lives for the activity component; every action below reads the product to act
 * on from the view passed to the constructor.
 */
@PerActivity
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View>
        implements ProductDetailContract.Presenter {

    /**
     * Log tag used by the Log.e calls in loadProductDetail and setDiscount.
     */
    private static final String TAG = "ProductDetailPresenter";

    private static final String TAG_COUNTRY_SITE_INFO = "TAG_COUNTRY_SITE_INFO";
    private static final String TAG_USER_LOGIN_RECORD = "TAG_USER_LOGIN_RECORD";
    private static final String TAG_PRODUCT_PUBLISH_PARAM = "TAG_PRODUCT_PUBLISH_PARAM";
    private static final String TAG_PRODUCT_PUBLISH_INFO = "TAG_PRODUCT_PUBLISH_INFO";
    private static final String TAG_PRODUCT_PUBLISH_DATA_LIST = "TAG_PRODUCT_PUBLISH_DATA_LIST";

    private int priceType = 2;
    /**
     * Field-injected repositories and data source; they stay null until the injector has run, so
     * no action method may be called before injection completes.
     */
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    @Inject
    IProductReposity productReposity;
    @Inject
    IDownloadDataSource downloadDataSource;

    /**
     * Keyed by System.currentTimeMillis() at the moment an action starts, valued by the product
     * the view showed then; the response looks its product up again by the timestamp in its Pair,
     * and if two actions start in the same millisecond the second put replaces the first product
     * under that shared key.
     */
    private Map<Long, ProductModel> tempProducts = new HashMap<>();


    /**
     * Context and view go to BasePresenter, which supplies the ctxRef and view fields used
     * throughout this class.
     */
    @Inject
    public ProductDetailPresenter(@ActivityContext Context context,
                                  ProductDetailContract.View view) {
        super(context, view);
    }

    /**
     * Lifecycle hook with no work; everything in this class starts from the view calling an action
     * method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    /**
     * Written on the io thread inside doOnNext, before the observeOn hop, so by the time
     * onDataSuccess runs on the main thread it already holds the response just received.
     */
    public JSONObject productDetailJson;

    @Override
    public void loadProductDetail(Long goodsId) {

        // A null id or 0 shows the no-data state and sends no request; null is tested first, so
        // the unboxing in goodsId == 0 cannot throw.
        if (goodsId == null || goodsId == 0) {
            view.showErrorView(ViewStateType.STATE_NO_DATA);
            return;
        }

        // Chain order matters: the doOnNext step stores and logs the JSON upstream of observeOn,
        // so it runs on the io thread, and only then is onNext delivered on the main thread.
        productReposity.loadProductDetail(goodsId)
                .doOnNext(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {

                        productDetailJson = jsonObject;

                        // Logs the whole response at error level so it shows even with low log
                        // filtering.
                        Log.e(TAG,jsonObject.toString());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<JSONObject>(ctxRef.get()) {
                    // The emitted value is not used here because the JSON was already saved to
                    // productDetailJson; the view is switched to its data state first and then
                    // told the load succeeded.
                    @Override
                    public void onNext(JSONObject value) {

                        view.showDataView();
                        view.onDataSuccess();

                    }

                    // Base error handling runs first, then the stack trace is printed; this
                    // override sets no view state itself.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Dialog callback that only logs; nothing is sent to the server.
     */
    @Override
    public void onCannel() {
        log.d("onCannel");
    }

    /**
     * Dialog callback that only logs.
     */
    @Override
    public void onDismiss() {
        log.d("onDismiss");
    }

    /**
     * Takes the current product off the shelf; the dialog argument is not used. The posted event
     * carries only the timestamp and sets no product item, unlike the other actions.
     */
    @Override
    public void onRemove(final AlertDialog dialog) {
        log.d("onRemove");

        // This timestamp is the only link between the request and its response; it is captured by
        // the map step below and becomes Pair.first.
        final long currentTimeMillis = System.currentTimeMillis();
        // The map keeps a reference to the product object, not a copy, so later changes to that
        // object are seen through the map too.
        tempProducts.put(currentTimeMillis, view.getCurrentProduct());

        // The id is read once, on the calling thread, when the request is built.
        productReposity.offShelf(view.getCurrentProduct().getId())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {

                        // Pairs the response with the start time so onNext knows which action it
                        // belongs to.
                        return new Pair(currentTimeMillis, baseResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {

                    // Loading dialog opens on subscribe, before the request leaves.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Rx ends a stream with either onComplete or onError, never both, so each of
                    // them dismisses the dialog.
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBean) {

                        // Receivers get the remove-from-shelf event with the start timestamp and
                        // can match it against their own records.
                        MessageProductEvents productEvents = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_REMOVE_FROM_SHELF);
                        productEvents.setTimeStamp(baseResultBean.first);
                        EventBus.getDefault().post(productEvents);
                    }

                    // Base handling first, then the dialog is closed and the exception message is
                    // toasted.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();

                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Toggles the product's new flag; the dialog argument is not used. Observable.just(true) only
     * seeds the chain, so that the map building the request also runs on the io scheduler named by
     * subscribeOn, and the view's product is read and changed there.
     */
    @Override
    public void onSetNew(final AlertDialog dialog) {
        log.d("onSetNew");

        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, view.getCurrentProduct());

        Observable.just(true)
                .map(new Function<Boolean, ProductUpdateParamModel>() {
                    @Override
                    public ProductUpdateParamModel apply(Boolean aBoolean) throws Exception {
                        ProductUpdateParamModel productUpdateParamModel = new ProductUpdateParamModel();

                        // Only a value of 1 counts as set: isNew 1 sends isNew 0, and any other
                        // value, 0 or otherwise, sends 1.
                        if (view.getCurrentProduct().getIsNew() == 1) {
                            productUpdateParamModel.setIsNew(0);

                            // The Temp fields hold the state being requested, with the hot flag
                            // copied unchanged; getIsNew itself is not modified in this class.
                            view.getCurrentProduct().setIsNewTemp(0);
                            view.getCurrentProduct().setIsHotTemp(view.getCurrentProduct().getIsHot());

                        } else {
                            productUpdateParamModel.setIsNew(1);

                            view.getCurrentProduct().setIsNewTemp(1);
                            view.getCurrentProduct().setIsHotTemp(view.getCurrentProduct().getIsHot());
                        }

                        // The goods id is read after the flag decision, from the same view call.
                        productUpdateParamModel.setGoodsId(view.getCurrentProduct().getId());

                        return productUpdateParamModel;
                    }
                })
                .flatMap(new Function<ProductUpdateParamModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(ProductUpdateParamModel productUpdateParamModel) throws Exception {
                        // flatMap swaps the built parameters for the repository's update request,
                        // so the request starts only after the map step finishes.
                        return productReposity.updateProductState(productUpdateParamModel);
                    }
                })
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                        // Same timestamp pairing as in onRemove, so onNext can fetch the stored
                        // product.
                        return new Pair<>(currentTimeMillis, baseResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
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
                    public void onNext(Pair<Long, BaseResultBean> baseResultPair) {

                        // The sale-state event carries the stored product; if the view still
                        // returned the same object in the map step, that product already has its
                        // Temp fields set for the requested state.
                        MessageProductEvents productEvents = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE);
                        productEvents.setTimeStamp(baseResultPair.first);
                        productEvents.setCurrentProductItem(tempProducts.get(baseResultPair.first));
                        EventBus.getDefault().post(productEvents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Toggles the hot flag with the same steps as onSetNew, the roles of new and hot swapped; the
     * dialog argument is not used.
     */
    @Override
    public void onSetHot(AlertDialog dialog) {
        log.d("onSetHot");

        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, view.getCurrentProduct());

        Observable.just(true)
                .map(new Function<Boolean, ProductUpdateParamModel>() {
                    @Override
                    public ProductUpdateParamModel apply(Boolean aBoolean) throws Exception {
                        ProductUpdateParamModel productUpdateParamModel = new ProductUpdateParamModel();

                        // isHot 1 sends isHot 0 and any other value sends 1; the new flag is
                        // copied into isNewTemp unchanged.
                        if (view.getCurrentProduct().getIsHot() == 1) {
                            productUpdateParamModel.setIsHot(0);

                            view.getCurrentProduct().setIsHotTemp(0);
                            view.getCurrentProduct().setIsNewTemp(view.getCurrentProduct().getIsNew());
                        } else {
                            productUpdateParamModel.setIsHot(1);

                            view.getCurrentProduct().setIsHotTemp(1);
                            view.getCurrentProduct().setIsNewTemp(view.getCurrentProduct().getIsNew());
                        }

                        // The goods id goes into the same parameter object as the flag change.
                        productUpdateParamModel.setGoodsId(view.getCurrentProduct().getId());
                        return productUpdateParamModel;
                    }
                })
                .flatMap(new Function<ProductUpdateParamModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(ProductUpdateParamModel productUpdateParamModel) throws Exception {
                        // The update request is built only after the map step has run on the io
                        // thread.
                        return productReposity.updateProductState(productUpdateParamModel);
                    }
                })
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {
                        // Start time and server reply paired for the onNext lookup.
                        return new Pair<Long, BaseResultBean>(currentTimeMillis, baseResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {
                    // Loading dialog opens before the update request.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Dialog closed on normal completion; onError closes it on failure.
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBean) {

                        // Uses the same sale-state event type as onSetNew, so receivers tell the
                        // two actions apart only by the product item they carry.
                        MessageProductEvents productEvents = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE);
                        productEvents.setTimeStamp(baseResultBean.first);
                        productEvents.setCurrentProductItem(tempProducts.get(baseResultBean.first));
                        EventBus.getDefault().post(productEvents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling, then dialog dismissal and a toast of the exception
                        // message.
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Downloads the current product's QR image; the full URL wins whenever it is non-empty and the
     * short URL is only a fallback. With both empty, a toast is shown and nothing is downloaded.
     */
    @Override
    public void onDownLoadQRCode(final AlertDialog dialog) {
        log.d("onDownLoadQRCode");

        String codeUrl = view.getCurrentProduct().getQrCodeUrlShort();
        String codeUrl2 = view.getCurrentProduct().getQrCodeUrl();

        if (!TextUtils.isEmpty(codeUrl2)) {
            codeUrl = codeUrl2;
        }

        if (TextUtils.isEmpty(codeUrl)) {
            ToastUtils.show("No QR Code to download.");
            return;
        }

        // Files are saved in the directory ConfigCache reports for pictures.
        String picPath = ConfigCache.getDirForPicture();
        // The file name is everything after the last separator: a URL ending in "/qr/123.png"
        // gives "123.png". With no separator, lastIndexOf returns -1, the start becomes 0 and the
        // whole URL is the name; two URLs ending in the same name map to the same file.
        final String picName = codeUrl.substring(codeUrl.lastIndexOf(File.separator) + 1);

        final File outFile = new File(picPath, picName);

        // The data source emits a Boolean for success; the doOnNext step sits upstream of
        // observeOn, so the gallery work runs on the io thread before the toast.
        downloadDataSource.downloadFromUrl(codeUrl, outFile.getAbsolutePath())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        // Gallery registration happens only for a successful download.
                        if (aBoolean) {

                            try {
                                // Inserts the saved file into the system image store under its
                                // file name; a FileNotFoundException is printed and the scan
                                // broadcast below is still sent.
                                MediaStore.Images.Media.insertImage(ctxRef.get().getContentResolver(), outFile.getAbsolutePath(), picName, null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                            Intent inScanner ;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The authority has to match a provider declared in the manifest;
                                // otherwise getUriForFile throws IllegalArgumentException and the
                                // stream ends in onError.
                                Uri uriFile = FileProvider.getUriForFile(ctxRef.get(),
                                        "com.ralsavan.country.supplier.fileprovider", outFile);
                                inScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriFile);
                                // Lets the receiver of the scan broadcast read the content Uri.
                                inScanner.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            } else {
                                inScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outFile));
                            }

                            // Asks the media scanner to index the file so it appears in gallery
                            // apps.
                            ctxRef.get().sendBroadcast(inScanner);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Boolean>(ctxRef.get()) {
                    // Loading dialog shown from subscribe until a terminal event.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    // A false result means the download failed without an exception, so only a
                    // short failure toast is shown.
                    @Override
                    public void onNext(Boolean aBoolean) {

                        if (aBoolean) {
                            ToastUtils.showLong("Download successfully :\n" + outFile.getAbsolutePath());
                        } else {
                            ToastUtils.show("Download failed." );
                        }
                    }

                    // This override only closes the dialog; failure toasts come from the three
                    // error hooks below.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();
                    }

                    // Server and network errors show the exception's own message.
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

                    // Errors of any other kind show a fixed message instead of the exception text.
                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");
                    }
                });

    }

    /**
     * Asks the server to put the current product online; the dialog argument is not used.
     * subscribeOn is placed before map, but its position does not matter in Rx: the request and
     * the map both run on the io scheduler.
     */
    @Override
    public void onApplyForOnline(final AlertDialog dialog) {
        log.d("onApplyForOnline");

        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, view.getCurrentProduct());

        productReposity.onShelf(view.getCurrentProduct().getId())
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {

                        // Start time paired with the reply for the onNext lookup.
                        return new Pair(currentTimeMillis, baseResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {

                    // Loading dialog opens before the request is sent.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Dismissed here on success; onError handles the failure path.
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBean) {

                        // Fetches the product stored when the action started, not whatever the
                        // view shows now.
                        ProductModel productModel = tempProducts.get(baseResultBean.first);

                        // Apply-for-online event with the stored product and its timestamp.
                        MessageProductEvents productEvents = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_APPLY_FOR_ONLINE);
                        productEvents.setCurrentProductItem(productModel);
                        productEvents.setTimeStamp(baseResultBean.first);

                        EventBus.getDefault().post(productEvents);
                    }

                    // Base handling, then the dialog is closed and the message toasted.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();

                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Deletes the current product on the server with the same timestamp and event pattern as
     * onApplyForOnline; the dialog argument is not used.
     */
    @Override
    public void onDeleteForever(AlertDialog dialog) {
        log.d("onDeleteForever");


        final long currentTimeMillis = System.currentTimeMillis();
        tempProducts.put(currentTimeMillis, view.getCurrentProduct());

        productReposity.delete(view.getCurrentProduct().getId())
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {

                        // Pairs the reply with the start time.
                        return new Pair(currentTimeMillis, baseResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {

                    // Loading dialog shown before the delete request.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Closed on completion; onError closes it on failure.
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBean) {

                        // The delete event carries the product as stored at the start of the
                        // action.
                        ProductModel productModel = tempProducts.get(baseResultBean.first);
                        MessageProductEvents productEvents = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_DELETE_FOREVER);
                        productEvents.setCurrentProductItem(productModel);
                        productEvents.setTimeStamp(baseResultBean.first);

                        EventBus.getDefault().post(productEvents);
                    }

                    // Base handling, then the dialog is closed and the message toasted.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();

                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Discount toggle: an isDiscount of 0 opens a percentage prompt, and any other value clears
     * the discount at once by sending isDiscount 0 with "0". For example, a product at 0 where the
     * user types 15 sends setDiscount(id, 1, "15"). The alertDialog argument is not used.
     */
    @Override
    public void onSetDiscount(AlertDialog alertDialog) {

        if(view.getCurrentProduct().getIsDiscount() == 0){
            //形成折扣

            LinearLayout layout = new LinearLayout(ctxRef.get());
            // One centred row holding the number field followed by a "%" label.
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            final EditText editText = new EditText(ctxRef.get());
            // 60 dp converted to pixels, so the field keeps a usable width when it is empty.
            editText.setMinWidth(UIUtils.dip2px(60));
            editText.setGravity(Gravity.END);
            // A digits-only keyboard, but the field can still be left empty; then "" is sent and
            // the parse in setDiscount is caught and skipped.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextView textView = new TextView(ctxRef.get());
            textView.setText("%");
            layout.addView(editText);
            layout.addView(textView);

            AlertDialog.Builder builder = new AlertDialog.Builder(ctxRef.get());
            builder.setTitle("Discount")
                    .setIcon(null)
                    .setView(layout)
                    .setNegativeButton("CANCEL",null );
            // The typed text and the current product are read when OK is tapped, not when the
            // prompt opens; CANCEL has no listener and just closes the prompt.
            builder.setPositiveButton("OK",(dialog, which) -> {
                setDiscount(view.getCurrentProduct().getId(),1,editText.getText().toString());
            });

            // show() builds and displays the prompt; nothing is sent until OK is tapped.
            builder.show();

        }else {
            // Clearing needs no input, so the request goes out without a prompt.
            setDiscount(view.getCurrentProduct().getId(),0,"0");
        }


    }

    /**
     * Downloads an image from a caller-supplied URL through the same save, gallery-insert and scan
     * steps as onDownLoadQRCode, with no fallback URL.
     */
    @Override
    public void onDownLoad(String codeUrl) {
        log.d("onDownLoad");


        if (TextUtils.isEmpty(codeUrl)) {
            ToastUtils.show("No Code to download.");
            return;
        }

        // Same picture directory as the QR download.
        String picPath = ConfigCache.getDirForPicture();
        // The name is the text after the last separator, or the whole URL if there is none; equal
        // names overwrite the same path.
        final String picName = codeUrl.substring(codeUrl.lastIndexOf(File.separator) + 1);

        final File outFile = new File(picPath, picName);

        // The Boolean result decides both the gallery steps and the toast.
        downloadDataSource.downloadFromUrl(codeUrl, outFile.getAbsolutePath())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        // Only a successful download is inserted and scanned.
                        if (aBoolean) {

                            try {
                                // The insert failure is printed, and the scan broadcast is still
                                // sent.
                                MediaStore.Images.Media.insertImage(ctxRef.get().getContentResolver(), outFile.getAbsolutePath(), picName, null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                            Intent inScanner ;
                            // Content Uri from N on, file Uri before, as in onDownLoadQRCode.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Uri uriFile = FileProvider.getUriForFile(ctxRef.get(),
                                        "com.ralsavan.country.supplier.fileprovider", outFile);
                                inScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriFile);
                                inScanner.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            } else {
                                inScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outFile));
                            }

                            // Broadcast so the media scanner indexes the new file.
                            ctxRef.get().sendBroadcast(inScanner);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Boolean>(ctxRef.get()) {
                    // Loading dialog shown while downloading.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    // Chooses the toast from the Boolean result.
                    @Override
                    public void onNext(Boolean aBoolean) {

                        if (aBoolean) {
                            ToastUtils.showLong("Download successfully :\n" + outFile.getAbsolutePath());
                        } else {
                            ToastUtils.show("Download failed." );
                        }
                    }

                    // Only closes the dialog; the hooks below show the messages.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();
                    }

                    // Server and network failures toast the exception message.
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

                    // Any other failure gets a fixed message.
                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");
                    }
                });
    }

    /**
     * Sends the discount change and, only when the reply code is 1, updates the stored product and
     * posts a sale-state event. Any other code posts nothing and shows no toast; onComplete still
     * closes the dialog.
     */
    private void setDiscount(Long id,int isDiscount,String discount){
        log.d("onSetDiscount");


        final long currentTimeMillis = System.currentTimeMillis();
        // The product is captured before the request, so the reply updates the object that was
        // current when the action began.
        tempProducts.put(currentTimeMillis, view.getCurrentProduct());

        productReposity.setDiscount(id,isDiscount,discount)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResultBean, Pair<Long, BaseResultBean>>() {
                    @Override
                    public Pair<Long, BaseResultBean> apply(BaseResultBean baseResultBean) throws Exception {

                        // Pairs the reply with the start time.
                        return new Pair(currentTimeMillis, baseResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Long, BaseResultBean>>(ctxRef.get()) {

                    // Loading dialog opens before the request.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    // Closed on completion, including the case where the reply code is not 1.
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Long, BaseResultBean> baseResultBean) {


                        // Only code 1 counts as success here; any other reply is ignored without a
                        // message.
                        if(baseResultBean.second.getCode() == 1){
                            MessageProductEvents productEvents = MessageProductEvents.newInstance(MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE);
                            productEvents.setTimeStamp(baseResultBean.first);
                            // This is the same object reference the view returned at the start, so
                            // the changes below are made in place on that product.
                            ProductModel productModel = tempProducts.get(baseResultBean.first);
                            // Applies the flag that was sent, 1 for set and 0 for cleared.
                            productModel.setIsDiscount(isDiscount);
                            // "15" becomes 15. Text that does not parse as an integer leaves the
                            // stored discount as it was, and the event is still posted.
                            try {
                                productModel.setDiscount(Integer.valueOf(discount));
                            } catch (NumberFormatException e) {
                                Log.e(TAG, "Discount is not an integer: " + discount);
                            }
                            productEvents.setCurrentProductItem(productModel);
                            EventBus.getDefault().post(productEvents);
                        }

                    }

                    // Transport or base-class failures close the dialog and toast the message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();

                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Like onCreate, these lifecycle hooks do nothing; no work here depends on resume, start,
     * stop, destroy or saved state.
     */
    @Override
    public void onResume() {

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
    public void onSaveInstanceState(Bundle outState) {

    }


}
