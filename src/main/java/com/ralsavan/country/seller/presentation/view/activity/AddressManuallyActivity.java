/*
 * Lets the seller type a free-text address, geocodes it, and hands the result back to the previous
 * screen over EventBus. Tapping save trims the input and rejects an empty string. It then passes
 * the text to MapsApiUtils on an io thread and parses the returned JSON by its status field. On
 * status OK it builds a PoiInfo from the typed text and the first result's latitude and longitude,
 * posts it as a TYPE_SELECT_ADDRESS_RESULT event and closes; every other status ends in a toast. A
 * LoadingDialog owned by the activity is shown when the lookup is subscribed and dismissed on
 * every outcome.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.MapsApiUtils;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.framework.view.loadingdialog.ILoadingDialog;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.garterex.oa.im.implaces.PoiInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AddressManuallyActivity extends BaseActivity implements ILoadingDialog.OnCannelListener{
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_save)
    TextView btnSave;
    private LoadingDialog loadingDialog;
    /**
     * Set inside the stream's doOnNext before the item reaches onNext, which reads it on the main
     * thread; until a lookup succeeds it is null or holds the previous result.
     */
    PoiInfo poiInfo;
    /**
     * Trimmed text from the last save tap; it is used as the geocoding keywords and also as the
     * PoiInfo's address and name.
     */
    String detailAddress;
    private Intent intent;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_address_manually;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
    // Returns null because this screen builds no status layout.
    return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarTitle.setText("Detail Address");
        toolbarLeft.setOnClickListener(view -> finish());
        initLoadingDialog(this);
        btnSave.setOnClickListener(view -> {
            // Trimming first means input made only of spaces counts as empty and is rejected
            // below.
            detailAddress=etAddress.getText().toString().trim();
            if(StringUtils.isEmpty(detailAddress)){
                ToastUtils.show( "Please input a clear address");
                return;
            }
            // Each tap starts its own lookup; subscribeOn below moves the map step onto the io
            // scheduler, so the MapsApiUtils call runs off the main thread.
            Observable.just(detailAddress)
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String s) {
                            String addressByKeywords = MapsApiUtils.getInstance().getAddressByKeywords(s);
                            return addressByKeywords;
                        }
                    })
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            // Parses the raw response and branches on its status string: OK fills
                            // poiInfo, ZERO_RESULTS and OVER_QUERY_LIMIT each get their own
                            // message, and any other status gets a generic one. An Error thrown
                            // here ends the stream in onError, which toasts its message.
                            JsonObject dataResultObj = GsonUtils.toJsonObject(s);
                            if ("OK".equals(dataResultObj.get("status").getAsString())) {
                                // Only the first entry of results is used, and only its
                                // geometry.location lat and lng go into the LatLng; address and
                                // name are both the text the user typed.
                                JsonObject resultObj = dataResultObj.get("results").getAsJsonArray().get(0).getAsJsonObject();
                                //封装 PoiInfo
                                poiInfo = new PoiInfo();
                                poiInfo.setAddress(detailAddress);
                                poiInfo.setName(detailAddress);
                                LatLng latLng = new LatLng(
                                        resultObj.get("geometry").getAsJsonObject().get("location").getAsJsonObject().get("lat").getAsDouble(),
                                        resultObj.get("geometry").getAsJsonObject().get("location").getAsJsonObject().get("lng").getAsDouble());
                                poiInfo.setLatLng(latLng);

                            } else if ("ZERO_RESULTS".equals( dataResultObj.get("status").getAsString())) {
                                throw new Error("We can't search for your address on Google," +
                                        "please input a precise address and try again");

                            } else if ("OVER_QUERY_LIMIT".equals( dataResultObj.get("status").getAsString())) {
                                throw new Error("Exceeded request limit");
                            }
                            else {
                                throw new Error( "some error occur");
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                            // onSubscribe runs on the tapping thread before the io work starts, so
                            // the dialog appears at once.
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(String s) {
                            dimissLoadingDialog();
                            // poiInfo is set here because onNext is only reached through the OK
                            // branch, as every other status throws; the TYPE_SELECT_ADDRESS_RESULT
                            // event carries it, and then this screen closes.
                            MessageStoreCreateEvents storeCreateEvents = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_ADDRESS_RESULT);
                            storeCreateEvents.setAddress(poiInfo);
                            EventBus.getDefault().post(storeCreateEvents);
                            AddressManuallyActivity.this.finish();

                        }

                        @Override
                        public void onError(Throwable e) {
                            dimissLoadingDialog();
                            ToastUtils.show(e.getMessage());
                            e.printStackTrace();

                        }

                        @Override
                        public void onComplete() {
                            // onComplete also dismisses; dimissLoadingDialog checks isShowing, so
                            // repeating it after onNext has no effect.
                            dimissLoadingDialog();
                        }
                    });

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent baseComponent) {

    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    public void setPresenter(IBasePresenter presenter) {

    }

    /**
     * Built in initView with this activity as the context, so the finishing check in
     * showLoadingDialog inspects this activity; registers this as the cancel listener.
     */
    private void initLoadingDialog(Context context) {
        loadingDialog=new LoadingDialog(context);
        loadingDialog.setCannelListener(this);

    }


    public void showLoadingDialog() {
        // Synchronizing on the application instance serializes the check-then-show sequence across
        // threads.
        synchronized (RalsavanApplication.getInstance()) {
            if (null != loadingDialog) {
                // If the dialog's host activity is already finishing, nothing is shown.
                Context conx = loadingDialog.getContext();
                if (conx instanceof AppCompatActivity) {
                    if (((FragmentActivity) conx).isFinishing()) {
                        return;
                    }
                }
                if (conx instanceof AppCompatActivity) {
                    if (((AppCompatActivity) conx).isFinishing()) {
                        return;
                    }
                }
            }
            // Any dialog already up is dismissed first, so isShowing is false afterwards and a
            // non-null dialog is always shown by the next step.
            dimissLoadingDialog();


            if(null!=loadingDialog&&!loadingDialog.isShowing()){
                loadingDialog.show();

            }
        }
    }

    @Override
    public void onLoadingDialogCannel() {

    }

    /**
     * The null and isShowing checks let the observer call this from onNext, onError and onComplete
     * in any combination.
     */
    public void dimissLoadingDialog() {
        if(null!=loadingDialog&&loadingDialog.isShowing()){
            loadingDialog.dismiss();

        }
    }

}
