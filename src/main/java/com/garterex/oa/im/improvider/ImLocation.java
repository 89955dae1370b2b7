/*
 * Keeps GPS points in the ImLocation table and moves them between the database and the upload
 * format. Points are inserted by save and read back by getImLocationItemList, which also deletes
 * incomplete rows. They are converted by getGeoTraceItemList into GeoTraceItems with
 * integer-scaled coordinates, and update removes them by a caller-supplied where clause. Time is
 * stored as the string from DateUtil, and pointRepit compares against that same string to detect a
 * point already recorded. getSignChatCount counts the rows whose wasSync is 0.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.garterex.im.extension.packet.GeoTraceItem;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.interfaces.IOaInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Entity(fields = { "_id",ImLocation.LOCATION_ID,ImLocation.METER_ID,ImLocation.IM_LATITUDE,ImLocation.IM_LONGITUDE,ImLocation.TIME,ImLocation.WAS_SYNC,ImLocation.PRECISION,"userName" },uriIdentity=24,table=ImLocation.TABLE_NAME)
public class ImLocation implements IOaInterface,Serializable {

	public static final String TABLE_NAME = "ImLocation";

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/"
					+ TABLE_NAME);

	public static final String LOCATION_ID = "locationId";
	public static final String METER_ID = "meterId";
	public static final String IM_LATITUDE = "imLatitude";
	public static final String IM_LONGITUDE = "imLongitude";
	public static final String TIME = "time";
	public static final String WAS_SYNC = "wasSync";
	public static final String PRECISION = "precision";

	public static final String[] PROJECTION = {"_id", LOCATION_ID, METER_ID, IM_LATITUDE, IM_LONGITUDE, TIME, WAS_SYNC, PRECISION, "userName" };

	// Filled from _id when reading, and never written by toContentValues.
	private long id;
	
	private String locationId;
	private String meterId;
	private double imLatitude;
	private double imLongitude;
	private Date time;
	private boolean wasSync;
	// A boxed Float that may be null, but getGeoTraceItemList unboxes it, so points passed there
	// need a precision.
	private Float precision;

	public ImLocation() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}
	public String getMeterId() {
		return this.meterId;
	}

	public void setMeterId(String meterId) {
		this.meterId = meterId;
	}

	public double getImLatitude() {
		return imLatitude;
	}

	public void setImLatitude(double imLatitude) {
		this.imLatitude = imLatitude;
	}

	public double getImLongitude() {
		return imLongitude;
	}

	public void setImLongitude(double imLongitude) {
		this.imLongitude = imLongitude;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public boolean isWasSync() {
		return wasSync;
	}

	public void setWasSync(boolean wasSync) {
		this.wasSync = wasSync;
	}

	public Float getPrecision() {
		return precision;
	}

	public void setPrecision(Float precision) {
		this.precision = precision;
	}

	/**
	 * save an im point to local databases
	 */
	public Uri save(Context mContext) throws Exception {
		if (mContext == null) {
			return null;
		}
		// The insert result is null when the context is null or the insert throws, because the
		// exception is swallowed. Exceptions from toContentValues still propagate.
		Uri resultUri = null;

		ContentValues values = toContentValues();
		try {
			resultUri = mContext.getContentResolver().insert(CONTENT_URI,
					values);
		} catch (Exception e) {
		}
		return resultUri;
	}

	// Returns true when any row's time column equals the date formatted by DateUtil, so two points
	// count as duplicates at that format's resolution.
	public static boolean pointRepit(Context mContext, Date date)
			throws Exception {
		// The formatted date is placed inside double quotes in the selection rather than passed as
		// a selection argument.
		String where = TIME + " = \"" + DateUtil.dateToString(date) + '"';
		Cursor c = mContext.getContentResolver().query(CONTENT_URI,
				new String[] { "_id" }, where, null, null);
		boolean isExit = false;
		if ((c != null) && (c.moveToNext())) {
			isExit = true;
		}

		if ((c != null) && !c.isClosed()) {
			c.close();
		}

		return isExit;
	}

	private ContentValues toContentValues() throws Exception {
		ContentValues values = new ContentValues();
		values.put(LOCATION_ID, locationId);
		values.put(METER_ID, meterId);
		values.put(IM_LATITUDE, imLatitude);
		values.put(IM_LONGITUDE, imLongitude);
		values.put(TIME, DateUtil.dateToString(time));
		values.put(WAS_SYNC, wasSync);
		values.put(PRECISION, precision);
		return values;
	}

	// Skips points with an empty meterId or a null time. meterId must parse as a UUID, because
	// UUID.fromString throws on anything else and that exception ends the whole conversion.
	public static List<GeoTraceItem> getGeoTraceItemList(
			ArrayList<ImLocation> gpsList) throws Exception {
		List<GeoTraceItem> geoTraceItems = new ArrayList<GeoTraceItem>();
		GeoTraceItem geoTraceItem;
		if (gpsList != null) {
			for (ImLocation imLocation : gpsList) {
				if (!TextUtils.isEmpty(imLocation.getMeterId())
						&& imLocation.getTime() != null) {
					geoTraceItem = new GeoTraceItem();
					geoTraceItem.setTraceSessionId(UUID.fromString(imLocation
							.getMeterId()));
					geoTraceItem.setTraceTime(imLocation.getTime());
					// Degrees are scaled by 1e6 and truncated toward zero; for example, 31.2304567
					// becomes about 31230456.7, which is stored as 31230456.
					geoTraceItem
							.setLatitude((int) (imLocation.getImLatitude() * 1e6));
					geoTraceItem
							.setLongitude((int) (imLocation.getImLongitude() * 1e6));
					// Precision is scaled by 100 and truncated, so 12.5 becomes 1250.
					geoTraceItem.setAccuracy((int) (imLocation.getPrecision() * 100.0));
					if (geoTraceItem.getTraceSessionId() != null) {
						geoTraceItems.add(geoTraceItem);
					}
				}
			}
		}
		return geoTraceItems;
	}

	// Queries all columns with the caller's where clause and sort order. Rows missing a
	// locationId, meterId or time are left out of the result.
	public static ArrayList<ImLocation> getImLocationItemList(Context context,
			String where, String sortOrder)
			throws Exception {
		ArrayList<ImLocation> imLocationItems = new ArrayList<ImLocation>();
		Cursor cursor = context.getContentResolver().query(CONTENT_URI,
				null, where, null, sortOrder);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ImLocation imLocation = new ImLocation();
				imLocation.setMeterId(cursor.getString(cursor
						.getColumnIndex(METER_ID)));
				imLocation.setLocationId(cursor.getString(cursor
						.getColumnIndex(LOCATION_ID)));
				imLocation.setTime(DateUtil.stringToDate(cursor.getString(cursor
						.getColumnIndex(TIME))));
				imLocation.setImLatitude(cursor.getDouble(cursor
						.getColumnIndex(IM_LATITUDE)));
				imLocation.setImLongitude(cursor.getDouble(cursor
						.getColumnIndex(IM_LONGITUDE)));
				imLocation.setPrecision(cursor.getFloat(cursor
						.getColumnIndex(PRECISION)));
				// wasSync is read back as an integer, and any value above 0 means true.
				imLocation.setWasSync(cursor.getInt(cursor
						.getColumnIndex(WAS_SYNC)) > 0);
				imLocation.setId(cursor.getLong(cursor.getColumnIndex("_id")));
				if (TextUtils.isEmpty(imLocation.getLocationId())
						|| TextUtils.isEmpty(imLocation.getMeterId())
						|| (imLocation.getTime() == null)) {
					// Incomplete rows are deleted as a side effect of reading. A row with an empty
					// locationId cannot be matched by this delete, so it stays in the table and is
					// skipped on every read.
					if (!TextUtils.isEmpty(imLocation.getLocationId())) {
						// Remove the incomplete point
						context.getContentResolver().delete(
								CONTENT_URI,
								CursorUtil.getWhere(LOCATION_ID,
										imLocation.getLocationId()), null);
					}
				}else {
					imLocationItems.add(imLocation);
				}

			}
		}

		if ((cursor != null) && !cursor.isClosed()) {
			cursor.close();
		}

		return imLocationItems;
	}

	// Sets wasSync on the matching rows and then deletes those same rows with the same where
	// clause, so the net effect is that the rows are removed. Errors are printed, not thrown.
	public static void update(Context mContext, String where) {
		try {
			ContentValues values = new ContentValues();
			values.put(WAS_SYNC, true);
			mContext.getContentResolver().update(CONTENT_URI, values, where,
					null);
			mContext.getContentResolver().delete(CONTENT_URI, where, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// Counts rows whose wasSync equals "0", meaning rows not yet marked synced. Returns 0 when the
	// query yields no cursor, and CursorUtil closes the cursor in the finally block.
	public static int getSignChatCount(Context context) throws Exception {
		String selection = CursorUtil.getWhere(WAS_SYNC, "0");
		Cursor c = null;
		try {
			c = context.getContentResolver().query(CONTENT_URI,
					new String[] {"_id"}, selection, null, null);
			if (c == null) {
				return 0;
			}
			return c.getCount();
		} finally {
			CursorUtil.close(c);
		}
	}

	@Override
	public String toString() {
		return "ImLocation{" +
				"locationId='" + locationId + '\'' +
				", meterId='" + meterId + '\'' +
				", imLatitude=" + imLatitude +
				", imLongitude=" + imLongitude +
				", time=" + time +
				", wasSync=" + wasSync +
				", precision=" + precision +
				'}';
	}
}
