/*
 * Builds its layout in code: the address text above a MapView that takes the remaining height. The
 * map loads asynchronously, and onMapReady then drops a marker titled with the address and centres
 * the camera there at zoom 16. Each lifecycle callback is forwarded to the MapView, which needs
 * them to work.
 */
package com.garterex.oa.im.imlocationmanage;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.rim.sdk.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows a place of a location message on the in-app map: "lat" and "lon" in micro-degrees (degrees
 * x 1e6) and "address" as its text.
 */
public class ShowLocationActivity extends BaseActivity implements OnMapReadyCallback {

	private static final float ZOOM = 16f;

	private MapView mapView;

	private LatLng place;

	private String address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing extras read as 0, which puts the marker at 0,0. For example, a lat of 31230416
		// becomes 31.230416 degrees.
		place = new LatLng(getIntent().getIntExtra("lat", 0) / 1e6, getIntent().getIntExtra("lon", 0) / 1e6);
		address = getIntent().getStringExtra("address");
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(this);
		text.setId(R.id.show_location_address);
		text.setText(address);
		text.setPadding(24, 24, 24, 24);
		root.addView(text);
		mapView = new MapView(this);
		mapView.setId(R.id.show_location_map);
		// Height 0 with weight 1 lets the map fill whatever space the text leaves.
		root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		// The MapView needs onCreate forwarded before getMapAsync is called.
		mapView.onCreate(savedInstanceState);
		mapView.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap map) {
		map.addMarker(new MarkerOptions().position(place).title(address));
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, ZOOM));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// Paused before super, mirroring onResume, which resumes the map after super.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mapView.onLowMemory();
	}
}
