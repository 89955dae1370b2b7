/*
 * Lets the user pick a location to send in a chat. It shows the device position on a Google map,
 * lists nearby places from the Places API, and returns the chosen point as an ImSign result.
 * Control runs from onResume to the client connect and then to requestPoiList, whose places
 * callback fills poiList and calls requestLocation. The main-thread handler then enables the
 * my-location layer and feeds a cached fix into onMyLocationChange, which moves the camera and
 * builds the list through showPOIList. imSign is shared state that each fix and each list tap
 * overwrite, and whatever it holds when OK is pressed is returned.
 */
package com.garterex.oa.im.imactivity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.implaces.PoiInfo;
import com.garterex.oa.im.implaces.PoiInfosAdapter;
import com.garterex.oa.provider.ImSign;
import com.garterex.oa.util.StringUtils;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Acts as the map's my-location change and button listener and gets the map asynchronously through
 * onMapReady; mGoogleMap stays null until then, and the location and camera code dereferences it.
 */
public class GoogleLocationActivity extends BaseActivity implements GoogleMap.OnMyLocationChangeListener, GoogleMap.OnMyLocationButtonClickListener, OnMapReadyCallback {
    private GoogleMap mGoogleMap;
    /**
     * Picked point and its description: latitude and longitude as int micro-degrees, a time and a
     * remark; it is created up front and returned to the caller as it stands.
     */
    private ImSign imSign = new ImSign();
    private GoogleApiClient mGoogleApiClient;
    private String signType;
    public static final String CHAT_LOC = "chat_loc";
    /**
     * Nearby places from the last Places lookup, sorted by PoiInfo's own ordering; null until the
     * first lookup result arrives, and showPOIList puts the own-position entry in front of it.
     */
    private List<PoiInfo> poiList;
    private Location myLocation;
    /**
     * Set once the camera has been moved; list taps recentre the map only after that.
     */
    private boolean showMapView = false;
    /**
     * Geocoded address of the latest fix, or "UnknowAddress"; it names the own-position entry and
     * becomes the remark when setCurrentSelectedIndex returns true.
     */
    private String firstAdress;
    /**
     * Becomes true only when a fix has been shown together with a non-empty place list; the
     * five-minute check posted by the handler closes the screen while it is still false.
     */
    private boolean hasGetLocation = false;
    /**
     * Own-position entry last inserted at index 0, kept so the next fix replaces it instead of
     * adding another one.
     */
    private PoiInfo myPoiInfo;
    /**
     * Static, so one MapView reference is shared by every instance; the lifecycle calls below are
     * forwarded only when it was set, which happens only if Play Services were available.
     */
    static MapView mMapView;
    /**
     * Bound to the main looper because it touches the map and views; message 1 comes from
     * requestLocation.
     */
    private Handler getLocationHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    mGoogleMap.setMyLocationEnabled(true);
                    mGoogleMap.setOnMyLocationChangeListener(GoogleLocationActivity.this);
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // Best enabled provider for default criteria; getLastKnownLocation gives a
                    // cached fix or null, so a list can appear without waiting for a fresh update
                    // from the map.
                    String provider = locationManager.getBestProvider(new Criteria(), true);
                    Log.e("GMap", "provider=" + provider);
                    Location location = locationManager.getLastKnownLocation(provider);
                    Log.e("GMap", "location=" + location);
                    if(location != null){
                        onMyLocationChange(location);
                    }
                    // 300000 ms is five minutes: if no fix has produced a list by then, the user
                    // is told and the screen closes, and the client is disconnected either way.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if(!hasGetLocation){
                                    ToastUtil.showToast(GoogleLocationActivity.this, 0, getResources().getString(R.string.cannot_get_my_location));
                                    finish();
                                }
                                if (mGoogleApiClient.isConnected()) {
                                    mGoogleApiClient.disconnect();
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }, 300000);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Each successful connect, including the one after every onResume, starts a new places lookup.
     */
    private ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            requestPoiList();
        }
        @Override
        public void onConnectionSuspended(int i) {

        }
    };
    private OnConnectionFailedListener onConnectionFailedListener = new OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {}
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_googlemap_view);
        // Without the extra the screen says so and closes; the rest of the setup needs signType.
        if (!getIntent().hasExtra("signType")) {
            ToastUtil.showToast(this, 0, getResources().getString(R.string.operate_fail));
            finish();
            return;
        }
        signType = getIntent().getStringExtra("signType");
        Log.e("GMap", "signType=" + signType);
        initTopView();
        buildGoogleApiClient();
        // Without usable Play Services only the error dialog is shown; the map view is never
        // initialised, so mGoogleMap stays null.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
        Log.e("GMap", "isGooglePlayServicesAvailable="+status);
        if(status != ConnectionResult.SUCCESS) {
            int requestCode = 10;
            GooglePlayServicesUtil.getErrorDialog(status, this, requestCode).show();
        }else{
            mMapView = (MapView) findViewById(R.id.gmapView);
            // MapView needs onCreate forwarded with the saved state before getMapAsync; onResume,
            // onPause and onDestroy are forwarded below.
            mMapView.onCreate(savedInstanceState);
            mMapView.getMapAsync(this);
        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            mGoogleMap = googleMap;
        }
        Log.e("GMap", "mGoogleMap=" + mGoogleMap);
    }
    /**
     * Routes the location step through the main-looper handler, so the map and view work runs on
     * the main thread wherever this is called from.
     */
    public void requestLocation(){
        Message msg = getLocationHandler.obtainMessage(1);
        synchronized (this) {
            getLocationHandler.sendMessage(msg);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Connecting here and disconnecting in onPause means every return to the screen reruns the
        // places lookup and the location step and posts another five-minute check.
        mGoogleApiClient.connect();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }
    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }
    /**
     * Builds the client at most once, with only the place-detection API; connecting is left to
     * onResume.
     */
    private void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            return;
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.PLACE_DETECTION_API)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(onConnectionFailedListener).build();
    }
    /**
     * Attaches imSign to the intent that started this activity and reuses that intent as the
     * result.
     */
    private void setChatLocationAndReturn() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("imsign", imSign);
        Intent i = getIntent();
        i.putExtras(bundle);
        // The caller reads the picked point from the "imsign" extra.
        setResult(RESULT_OK, i);
        finish();
    }
    private void initTopView() {
        ((ImageView)this.findViewById(R.id.exsys_topview_backimg)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                GoogleLocationActivity.this.finish();
            }
        });

        // Only chat location mode gets a title and an OK button; in other modes the top bar offers
        // just the back arrow.
        if (this.signType.equals(CHAT_LOC)) {
            ((TextView)this.findViewById(R.id.exsys_topview_title)).setText(this.getResources().getString(R.string.get_my_location));
            ((TextView)this.findViewById(R.id.exsys_topview_btnOk)).setText(this.getResources().getString(R.string.ok));
            ((TextView)this.findViewById(R.id.exsys_topview_btnOk)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A longitude of exactly 0 micro-degrees counts as no fix: the screen closes
                    // with a message and without setting a result, so the caller receives
                    // RESULT_CANCELED.
                    if ((GoogleLocationActivity.this.imSign == null) || (GoogleLocationActivity.this.imSign.getLongitude() == 0) || (GoogleLocationActivity.this.imSign.getLongitude() == 0)) {
                        ToastUtil.showToast(GoogleLocationActivity.this, 0, GoogleLocationActivity.this.getResources().getString(R.string.cannot_get_my_location));
                        GoogleLocationActivity.this.finish();
                    } else {
                        GoogleLocationActivity.this.setChatLocationAndReturn();
                    }
                }
            });
        }
    }
    /**
     * Called from the handler with a cached fix and by the map for later updates; every call
     * recentres the camera and rebuilds the list.
     */
    @Override
    public void onMyLocationChange(Location location) {
        this.showCurrentLocationInGoogleMap(location);
        this.showPOIList(location);
    }
    private void showPOIList(final Location location) {
        try {

            if (location == null) {
                ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
                if (this.signType.equals(CHAT_LOC)) {
                    ((TextView)this.findViewById(R.id.poi_txtview)).setText(this.getResources().getString(R.string.cannot_get_my_location));
                    this.setChatLocationAndReturn();
                }
                return;
            } else {
                // Coordinates are stored as micro-degrees truncated toward zero: 31.2304567
                // becomes 31230456 and -0.1278999 becomes -127899.
                this.imSign.setLatitude((int) (location.getLatitude() * 1000000.0));
                this.imSign.setLongitude((int) (location.getLongitude() * 1000000.0));
            }
            this.imSign.setTime(new Date());

            if (StringUtils.isNotBlank(null)) {
                this.imSign.setRemark(null);
                this.firstAdress = null;
            } else {
                Geocoder geocoder = new Geocoder(this);
                List addressList = null;
                // getFromLocation blocks during the lookup and can throw IOException, which the
                // outer catch turns into the close-with-message path.
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);

                Log.e("GMap", "addressList=" + addressList.size());
                if ((addressList != null) && (addressList.size() > 0)) {
                    String address = ((Address)addressList.get(0)).getAddressLine(0) + ((Address)addressList.get(0)).getAddressLine(1) + ((Address)addressList.get(0)).getAddressLine(2);
                    this.imSign.setRemark(address);
                    this.firstAdress = address;
                } else {
                    this.imSign.setRemark("UnknowAddress");
                    this.firstAdress = "UnknowAddress";
                }
            }

            Log.e("GMap", "poiList=" + this.poiList);
            // With no places yet, the list stays hidden and hasGetLocation stays false, so this
            // fix only moves the camera.
            if ((this.poiList != null) && (this.poiList.size() > 0)) {
                Log.e("GMap", "poiList.size=" + this.poiList.size());
                ((ProgressBar)this.findViewById(R.id.progressbar)).setVisibility(View.GONE);
                ((TextView)this.findViewById(R.id.poi_txtview)).setVisibility(View.GONE);
                ListView listView = (ListView)this.findViewById(R.id.poi_listview);
                PoiInfo info = new PoiInfo();
                info.setName(this.firstAdress);
                info.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                // The own-position entry is inserted at index 0 on every location change, and the
                // one from the previous update is removed first.
                if (this.myPoiInfo != null && this.poiList.get(0) == this.myPoiInfo) {
                    this.poiList.remove(0);
                }
                this.poiList.add(0, info);
                this.myPoiInfo = info;
                // A new adapter is set on each fix, and the click listener captures it, so
                // selection state lives in the adapter of the latest update.
                final PoiInfosAdapter poiInfosAdapter = new PoiInfosAdapter(this, this.poiList);
                listView.setAdapter(poiInfosAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // A tap copies the entry's point into imSign and builds the remark as
                            // name, then a comma and the address; empty parts are skipped, so
                            // "Cafe" with no address gives "Cafe" and an empty name with "1 Main
                            // St" gives ",1 Main St".
                            double latitude = GoogleLocationActivity.this.poiList.get(position).getLatLng().latitude;
                            double longitude = GoogleLocationActivity.this.poiList.get(position).getLatLng().longitude;
                            if (GoogleLocationActivity.this.showMapView) {
                                GoogleLocationActivity.this.mGoogleMap.clear();
                                GoogleLocationActivity.this.showCurrentLocationInGoogleMap(longitude, latitude);
                            }
                            GoogleLocationActivity.this.imSign.setLatitude((int) (latitude * 1000000.0));
                            GoogleLocationActivity.this.imSign.setLongitude((int) (longitude * 1000000.0));
                            StringBuffer remark = new StringBuffer();
                            if (!TextUtils.isEmpty(GoogleLocationActivity.this.poiList.get(position).getName())) {
                                remark.append(GoogleLocationActivity.this.poiList.get(position).getName());
                            }
                            if(!TextUtils.isEmpty(GoogleLocationActivity.this.poiList.get(position).getAddress())){
                                remark.append(",");
                                remark.append(GoogleLocationActivity.this.poiList.get(position).getAddress());
                            }
                            GoogleLocationActivity.this.imSign.setRemark(remark.toString());
                            // When setCurrentSelectedIndex returns true, the remark becomes the
                            // geocoded address, while the coordinates from the tap are kept.
                            if (poiInfosAdapter.setCurrentSelectedIndex(position)) {
                                GoogleLocationActivity.this.imSign.setRemark(GoogleLocationActivity.this.firstAdress);
                            }
                            poiInfosAdapter.notifyDataSetChanged();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            ToastUtil.showToast(GoogleLocationActivity.this, 0, GoogleLocationActivity.this.getResources().getString(R.string.cannot_get_my_location));
                            GoogleLocationActivity.this.finish();
                        }
                    }
                });
                hasGetLocation = true;
            } else {
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            ToastUtil.showToast(GoogleLocationActivity.this, 0, this.getResources().getString(R.string.cannot_get_my_location));
            GoogleLocationActivity.this.finish();
        }
    }



    /**
     * Moves to the fix without animation first, so the zoom-to-15 animation starts from the new
     * centre.
     */
    private void showCurrentLocationInGoogleMap(Location location) {
        double latitude = location.getLatitude();
        Log.e("GMap", "latitude="+latitude);
        double longitude = location.getLongitude();
        Log.e("GMap", "longitude="+longitude);
        LatLng latLng = new LatLng(latitude, longitude);
        this.mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        this.mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(15f));
        this.showMapView = true;
    }
    /**
     * Same as the Location overload but takes longitude before latitude, matching the call in the
     * list click handler.
     */
    private void showCurrentLocationInGoogleMap(double longitude, double latitude) {
        Log.e("GMap", "latitude=" + latitude + ",longitude=" + longitude);
        LatLng latLng = new LatLng(latitude, longitude);
        this.mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        this.mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(15f));
        this.showMapView = true;
    }
    /**
     * Turns Places API CharSequence fields into plain strings and passes null through.
     */
    private static String toStringOrNull(CharSequence text) {
        return text == null ? null : text.toString();
    }
    @Override
    public boolean onMyLocationButtonClick() {
        Toast.makeText(this, "locating your current position\u2026\u2026", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Runs from onConnected; the retry loop runs only if the client is not yet connected, making
     * up to three connect calls with a 5 s sleep on the calling thread after each one.
     */
    public void requestPoiList() {
        int reConnCount = 0;
        while ((!this.mGoogleApiClient.isConnected()) && (reConnCount < 3)) {
            this.mGoogleApiClient.connect();
            reConnCount++;
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Once three attempts were made, this failure path is taken whether or not the last
        // connect succeeded; in chat mode it shows the unstable-network message and closes.
        if (reConnCount >= 3) {
            Log.e("GMap", "mGoogleApiClient.isConnected()=false, reConnCount=" + reConnCount);
            ((ProgressBar)this.findViewById(R.id.progressbar)).setVisibility(View.GONE);
            if (this.signType.equals(CHAT_LOC)) {
                ToastUtil.showToast(this, 0, this.getString(R.string.network_unstable));
                this.finish();
            }
            return;
        } else {
            Log.e("GMap", "mGoogleApiClient.isConnected()=true");
            // A null filter asks for all likely current places, and the result arrives
            // asynchronously in onResult.
            PendingResult<PlaceLikelihoodBuffer> result = Places.PlaceDetectionApi.getCurrentPlace(this.mGoogleApiClient, null);
            result.setResultCallback(new ResultCallback<PlaceLikelihoodBuffer>() {

                @Override
                public void onResult(PlaceLikelihoodBuffer likelyPlaces) {
                    // Replaces the previous list rather than appending to it, so each lookup
                    // starts fresh.
                    GoogleLocationActivity.this.poiList = new ArrayList<PoiInfo>();
                    for (final PlaceLikelihood placeLikelihood : likelyPlaces) {
                        PoiInfo info = new PoiInfo();
                        info.setName(toStringOrNull(placeLikelihood.getPlace().getName()));
                        info.setAddress(toStringOrNull(placeLikelihood.getPlace().getAddress()));
                        info.setPhoneNumber(toStringOrNull(placeLikelihood.getPlace().getPhoneNumber()));
                        info.setLikelihood(placeLikelihood.getLikelihood());
                        info.setLatLng(placeLikelihood.getPlace().getLatLng());
                        GoogleLocationActivity.this.poiList.add(info);
                    }
                    Log.e("GMap", "connectionCallbacks --> poiList=" + GoogleLocationActivity.this.poiList.size());
                    // The buffer is released only after every field has been copied into plain
                    // PoiInfo values, since the place objects are backed by the buffer.
                    likelyPlaces.release();
                    Collections.sort(GoogleLocationActivity.this.poiList);
                    // The location step is started only after the list exists, so the first fix
                    // can be shown with places.
                    requestLocation();
                }
            });
        }
    }
}
