/*
 * Runs as one background thread that sleeps on its own monitor until locationAvailable sets the
 * flag. It then drains unsynced points in batches for as long as the connection stays up. Each
 * batch becomes a JSON "items" array sent through the session handler's rpcCall. Only a reply with
 * success true lets the batch's row ids go to ImLocation.update. Failures are logged and the
 * thread waits for the next wake.
 */
package com.garterex.oa.im.imlocationmanage;

import android.util.Log;

import com.garterex.im.extension.packet.GeoTraceItem;
import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.oa.im.imconnectionservice.ImServiceHandler;
import com.garterex.oa.im.improvider.ImLocation;
import com.garterex.oa.im.imutil.CursorUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the recorded location trace (ImLocation points not yet synced) to the OA zone service
 * "addGeoTraceItems" (the counterpart of getGeoTraceItems) whenever the IM connection is there:
 * locationAvailable() wakes it after a login; sent points are marked synced and removed.
 */
public class LocationUploader extends Thread {

	private static final String TAG = "RIM_log";

	public static final String ADD_GEO_TRACE_ITEMS = "addGeoTraceItems";

	/** Points sent in one call. */
	private static final int BATCH = 50;

	private final ConnectionService service;

	/**
	 * Wake flag guarded by this object's monitor; set by locationAvailable and cleared by run
	 * before each pass.
	 */
	private boolean available;

	public LocationUploader(ConnectionService service) {
		this.service = service;
	}

	/**
	 * The connection is up: send what is waiting.
	 */
	public synchronized void locationAvailable() {
		available = true;
		notifyAll();
	}

	@Override
	public void run() {
		while (true) {
			synchronized (this) {
				// The loop guards against spurious wakeups; interrupting the thread ends it.
				while (!available) {
					try {
						wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				// Cleared before uploading, so a call to locationAvailable during a pass causes
				// one more pass.
				available = false;
			}
			try {
				upload();
			} catch (Exception e) {
				Log.d(TAG, "Location upload failed: " + e.getMessage());
			}
		}
	}

	private void upload() throws Exception {
		// Stops between batches when the connection drops; the remaining points wait for the next
		// wake.
		while (service.isConnected()) {
			// Takes the oldest points first by _id, at most BATCH rows at a time. For example, 120
			// waiting points go as 50, 50 and 20, and then an empty query ends the loop.
			ArrayList<ImLocation> points = ImLocation.getImLocationItemList(service.getApplicationContext(),
					CursorUtil.getWhere(ImLocation.WAS_SYNC, "0"), " _id ASC LIMIT " + BATCH);
			if (points.isEmpty()) {
				return;
			}
			List<GeoTraceItem> items = ImLocation.getGeoTraceItemList(points);
			JSONArray array = new JSONArray();
			for (GeoTraceItem item : items) {
				JSONObject o = new JSONObject();
				o.put("traceSessionId", item.getTraceSessionId().toString());
				// traceTime is sent as epoch milliseconds.
				o.put("traceTime", item.getTraceTime().getTime());
				o.put("latitude", item.getLatitude());
				o.put("longitude", item.getLongitude());
				o.put("accuracy", item.getAccuracy());
				array.put(o);
			}
			JSONObject params = new JSONObject();
			params.put("items", array);
			ImServiceHandler handler = service.getServiceHandler();
			JSONObject answer = new JSONObject(handler.rpcCall(ADD_GEO_TRACE_ITEMS, params.toString()));
			// A missing or false success ends this pass with the batch still unsynced, so it is
			// sent again next time.
			if (!answer.optBoolean("success")) {
				return;
			}
			StringBuilder ids = new StringBuilder();
			for (ImLocation point : points) {
				if (ids.length() > 0) ids.append(',');
				ids.append(point.getId());
			}
			// The ids are joined with commas, for example "_id in (7,8,9)".
			ImLocation.update(service.getApplicationContext(), "_id in (" + ids + ")");
		}
	}
}
