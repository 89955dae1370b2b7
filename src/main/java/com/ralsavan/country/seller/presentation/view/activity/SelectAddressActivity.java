/*
 * Lets the user pick a point on a map and lists that point together with up to ten nearby places.
 * initView requests the map and builds the Play services client, and onMapReady then wires the map
 * listeners and centres on the last known fix when permission allows. Every picked point goes
 * through placeMarkerOnMap, which moves the one marker and fetches nearby places on an io thread
 * into poiList. Back on the main thread, showPOIList labels the point and refills the
 * RecyclerView. mLocationUpdateState gates fused location updates, onStart and onStop connect and
 * disconnect the client, and a select-address-result event closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.CurrentLocationModel;
import com.ralsavan.country.seller.data.model.store.NearlyLocationModel;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.MapsApiUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.AddressListAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garterex.oa.im.implaces.PoiInfo;
import com.garterex.oa.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own map, click, camera, connection and location listener, so every callback
 * below runs on this instance; the long-click, camera-idle, connection-failed and suspended
 * callbacks are left empty.
 */
public class SelectAddressActivity extends BaseActivity implements
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnCameraIdleListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {


    /**
     * Matched in onRequestPermissionsResult for the fine-location prompt.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * Matched in onActivityResult when the location-settings dialog returns.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2;

    private static final int PLACE_PICKER_REQUEST = 3;
    public static final String TAG = "SelectAddressActivity";
    /**
     * Null until onMapReady, yet setUpMap and placeMarkerOnMap both dereference it.
     */
    GoogleMap googleMap;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Seeded from getLastKnownLocation in setUpMap and replaced on each fused-provider update.
     */
    private Location mLastLocation;
    /**
     * The one marker for the chosen point; it is created on first placement and only moved
     * afterwards.
     */
    private Marker myLocationMarker;
    /**
     * Set when the location settings are confirmed, either at once or through the dialog;
     * onConnected starts updates only while it is true.
     */
    private boolean mLocationUpdateState;
    /**
     * Written on an io thread in placeMarkerOnMap and read on the main thread by showPOIList.
     */
    private List<PoiInfo> poiList;
    /**
     * Adapter data, cleared and rebuilt on each showPOIList, with the current-location row always
     * first.
     */
    private List<BaseAdapterItem> addressItems = new ArrayList<BaseAdapterItem>();
    private AddressListAdapter poiInfosAdapter;
    /**
     * Label of the current-location row: signType if non-blank, otherwise the reverse-geocoded
     * lines, or "UnknowAddress" when nothing matches.
     */
    private String firstAdress;

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.rv_select_address)
    RecyclerView rvSelectAddress;
    @BindView(R.id.tv_input_detail_address)
    TextView tvInputDetailAddress;

    /**
     * Only read in this class; while it is blank, showPOIList reverse-geocodes the point instead.
     */
    private String signType;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbarTitle.setText("Select Address");
        // The back arrow just closes the screen without setting a result.
        toolbarLeft.setOnClickListener(v->finish());
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_nearby_address;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {
    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Returns no component, and inject above is empty as well.
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must hold a SupportMapFragment with id map; getMapAsync later calls back
        // onMapReady on this activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);

        // Built only once, so a repeated initView keeps the existing client.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
        }
        // Starts the settings check; its callback either starts updates or shows the resolution
        // dialog.
        createLocationRequest();
        tvInputDetailAddress.setOnClickListener(v->{
            // Opens manual entry; this screen stays open until onReceiveMessage receives the
            // result event.
            startActivity(new Intent(SelectAddressActivity.this, AddressManuallyActivity.class));
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap moves the marker to that point and starts a nearby-places lookup for it.
        placeMarkerOnMap(latLng, mLastLocation);
    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Listeners are attached only after googleMap is set, so map events cannot reach handlers
        // that use a null map.
        googleMap.setOnMapClickListener(this);
        googleMap.setOnMapLongClickListener(this);
        googleMap.setOnCameraIdleListener(this);

        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Without permission, setUpMap asks for it, and onRequestPermissionsResult calls setUpMap
        // again when it is granted.
        setUpMap();
    }

    /**
     * Sends fused updates to onLocationChanged using mLocationRequest's intervals. Without
     * permission it only prompts, and a later grant re-runs setUpMap rather than this method.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //if there is no permission request permission to user
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);
    }

    private void setUpMap() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //if there is no permission request permission to user
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        googleMap.setMyLocationEnabled(true);

        // 调用时需要获取系统位置管理器，用手机的位置服务器获取当前位置的方法为getLastKnownLocation
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Passing false to getBestProvider may pick a disabled provider, in which case no last
        // location is returned.
        Location location = locationManager.getLastKnownLocation(locationManager.
                getBestProvider(new Criteria(), false));

        mLastLocation = location;
        // With no cached fix there is no marker and no camera move, so the user has to tap the
        // map.
        if (mLastLocation != null) {

            LatLng mCurrentlatLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
            LoggerUtils.e("我的地址", mCurrentlatLng.latitude + "," + mCurrentlatLng.longitude);

            placeMarkerOnMap(mCurrentlatLng, mLastLocation);
            // Animates to the fix at zoom level 12.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentlatLng, 12));
        }

    }

    private String getAddress(LatLng latLng) {
        Geocoder geocoder = new Geocoder(this);
        String address = "";
        try {
            List<Address> list = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (list != null && !list.isEmpty()) {
                Address address1 = list.get(0);
                for (int i = 0; i < address1.getMaxAddressLineIndex(); i++) {
                    address += i == 0 ? address1.getAddressLine(i) : "\n" + address1.getAddressLine(i);
                }
            }
        } catch (IOException e) {
        }
        return address;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //定位权限请求
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant re-runs map setup only; location updates are not restarted here.
                setUpMap();
            } else {
                ToastUtils.show("Location permission delayed,some functions maybe not work!");
            }
        }
    }


    protected void createLocationRequest() {
        // The request asks for an update every 10 s, at most every 5 s, with high accuracy. The
        // same request feeds both the settings check and startLocationUpdates.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                .checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Any other status code leaves updates off.
                switch(status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        mLocationUpdateState = true;
                        startLocationUpdates();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // The system dialog reports back to onActivityResult with
                            // REQUEST_CHECK_SETTINGS; if the dialog cannot be launched, the error
                            // is ignored.
                            status.startResolutionForResult(SelectAddressActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {

                        }
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageStoreCreateEvents events) {
        // Only the select-address-result type closes this screen; other events are ignored.
        if (events.getType() == MessageStoreCreateEvents.TYPE_SELECT_ADDRESS_RESULT) {
            finish();
        }
    }

    /**
     * Called after placeMarkerOnMap has refilled poiList for the same point; a null point does
     * nothing.
     */
    private void showPOIList(LatLng latLng) {
        if (latLng == null) {
            return;
        }

        try {
            if (StringUtils.isNotBlank(signType)) {
                firstAdress = signType;
            } else {
                //获取经纬度对应的位置信息
                List<Address> addressList = new Geocoder(this).getFromLocation(latLng.latitude, latLng.longitude, 10);
                LoggerUtils.e("GMap", "addressList=" + addressList.size());
                //获取第一个位置信息
                if (addressList != null && addressList.size() > 0) {
                    // Joins up to the first three existing address lines with no separator between them.
                    Address firstAddress = addressList.get(0);
                    StringBuilder joined = new StringBuilder();
                    for (int i = 0; i <= Math.min(2, firstAddress.getMaxAddressLineIndex()); i++) {
                        joined.append(firstAddress.getAddressLine(i));
                    }
                    firstAdress = joined.toString();
                } else {
                    // A point with no geocoder match still gets a labelled row.
                    firstAdress = "UnknowAddress";
                }
            }
        } catch (Exception e) {
            // A geocoding failure shows a toast and returns, leaving the screen open; the toast
            // and finish below run only if reading the string resource throws.
            try {
                ToastUtils.show(getResources().getString(R.string.cannot_get_my_location));
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            ToastUtils.show(getResources().getString(R.string.cannot_get_my_location));
            finish();
            return;
        }

        try {
            LoggerUtils.e("GMap", "poiList=" + poiList);
            // An empty poiList leaves the list as it was, earlier rows included.
            if (poiList != null && poiList.size() > 0) {
                LoggerUtils.e("GMap", "poiList.size=" + poiList.size());
                // The tapped point becomes the first row, with the derived label used as both its
                // name and its address.
                PoiInfo currentPosition = new PoiInfo();
                currentPosition.setAddress(firstAdress);
                currentPosition.setName(firstAdress);
                currentPosition.setLatLng(new LatLng(latLng.latitude, latLng.longitude));
                addressItems.clear();
                addressItems.add(new CurrentLocationModel(currentPosition));

                // The adapter and layout manager are created on the first fill and reused for
                // later taps.
                if (poiInfosAdapter == null) {
                    poiInfosAdapter = new AddressListAdapter();
                    rvSelectAddress.setAdapter(poiInfosAdapter);
                    rvSelectAddress.setLayoutManager(new LinearLayoutManager(this));

                }
                // Nearby rows follow in parse order, at most ten of them.
                for (PoiInfo info : poiList) {
                    addressItems.add(new NearlyLocationModel(info));
                }
                poiInfosAdapter.setItems(addressItems);
                poiInfosAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure while building the rows closes the screen after a toast.
            e.printStackTrace();
            ToastUtils.show(getResources().getString(R.string.cannot_get_my_location));
            finish();
        }
    }


    /**
     * Tries up to three times to connect the client, sleeping 5 s on the calling thread after each
     * try. If the client is found connected at the start of the second pass, the loop breaks with
     * reConnCount 1. Three passes that never find it connected leave the count at 3.
     */
    public void requestPoiList(String keyStr) {
        int reConnCount = 0;
        do {
            if (mGoogleApiClient.isConnected()) {
                break;
            }
            mGoogleApiClient.connect();

            reConnCount++;
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (reConnCount < 3);

        // A count of 3 leads to a toast, finish, and a setUpMap call.
        if (reConnCount >= 3) {
            LoggerUtils.e("GMap", "mGoogleApiClient.isConnected()=false, reConnCount=" + reConnCount);
            ToastUtils.show(getString(R.string.network_unstable));
            finish();
            setUpMap();
            return;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the disconnect in onStop; once connected, onConnected restarts updates if the
        // settings were confirmed.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Fused updates are requested only after the settings check has succeeded.
        if (mLocationUpdateState) {

            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Only stores the fix; neither the marker nor the list follows these updates.
        mLastLocation = location;
    }


    /**
     * Moves the marker, then fetches nearby places off the main thread and, if parsing succeeds,
     * rebuilds the list for the same point.
     */
    protected void placeMarkerOnMap(LatLng location, Location lastLocation) {
        MarkerOptions markerOptions = new MarkerOptions().position(location);
        if (myLocationMarker == null) {
            myLocationMarker = googleMap.addMarker(markerOptions);
        } else {
            myLocationMarker.setPosition(location);
        }

        Observable.just(location).map(new Function<LatLng, String>() {
            @Override
            public String apply(LatLng latLng) throws Exception {
                // Sends the point as "lat,lng", for example "12.5,77.25"; this network call runs
                // on the io scheduler chosen below.
                return MapsApiUtils.getInstance().getAddress(latLng.latitude + "," + latLng.longitude);
            }
        }).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String address) throws Exception {
                if (poiList == null) {
                    poiList = new ArrayList<>();
                }
                // Clearing first means a failed lookup leaves poiList empty, not stale.
                poiList.clear();
                JsonObject jsonObject = GsonUtils.toJsonObject(address);
                // Only status OK is parsed. ZERO_RESULTS, OVER_QUERY_LIMIT and any other status
                // throw, and the thrown message is the toast shown by the error consumer.
                if ("OK".equals(jsonObject.get("status").getAsString())) {
                    int count = 0;
                    int size = jsonObject.get("results").getAsJsonArray().size();
                    // Caps the list at ten places, so 14 results give 10 and 6 results give 6.
                    count = size > 10 ? 10 : jsonObject.get("results").getAsJsonArray().size();
                    JsonArray resultsArray = jsonObject.get("results").getAsJsonArray();
                    for (int i = 0; i < count; i++) {
                        JsonObject object = resultsArray.get(i).getAsJsonObject();
                        PoiInfo poiInfo = new PoiInfo();
                        // The address is the name followed directly by the vicinity, with no
                        // separator.
                        poiInfo.setAddress(object.get("name").getAsString() + object.get("vicinity").getAsString());
                        poiInfo.setName(object.get("name").getAsString());
                        // Coordinates are read from geometry.location.lat and
                        // geometry.location.lng of each result.
                        poiInfo.setLatLng(new LatLng(
                                object.get("geometry").getAsJsonObject().get("location").getAsJsonObject().get("lat").getAsDouble(),
                                object.get("geometry").getAsJsonObject().get("location").getAsJsonObject().get("lng").getAsDouble()));
                        poiList.add(poiInfo);
                    }
                } else if ("ZERO_RESULTS".equals(jsonObject.get("status").getAsString())) {
                    throw new Error("Please select a precise address");
                } else if ("OVER_QUERY_LIMIT".equals(jsonObject.get("status").getAsString())) {
                    throw new Error("Exceeded request limit");
                } else {
                    throw new Error("some error occur");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String address) throws Exception {
                        // The fetched text is not used here; only the original point is passed on.
                        showPOIList(location);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only a connected client; onStart reconnects it when the screen comes back.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an accepted settings dialog enables updates; a declined one leaves them off.
        if(requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            mLocationUpdateState = true;
            startLocationUpdates();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, updates start when the client is connected but the settings are not yet
        // confirmed; startLocationUpdates still checks permission itself.
        if(mGoogleApiClient.isConnected() && !mLocationUpdateState) {
            startLocationUpdates();
        }
    }
}
