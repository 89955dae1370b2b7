/*
 * Maps a shareable product between Java fields and rows of the RalsavanProduct table behind a
 * content provider. PROJECTION and the @Entity field list name the same columns. toContentValues
 * turns an object into a row for save (insert) and update. getRalsavanProduct and
 * getRalsavanProducts turn query cursors back into objects. Price and minimum order are kept as
 * strings exactly as given, and ownerUserId is a boxed Long so that a missing owner stays null
 * instead of becoming a number.
 */
package com.garterex.amanborimsdk.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.im.improvider.Entity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product that can be shared in a chat as a goods message (business type 65567: picture url, name,
 * price, minimum order and id). Products are the same for every user, so the provider does not keep
 * them apart per user.
 */
@Entity(table = RalsavanProduct.TABLE_NAME, uriIdentity = 1003, fields = {"_id", RalsavanProduct.PRODUCTID, RalsavanProduct.PRODUCTNAME, RalsavanProduct.PRICE, RalsavanProduct.MINNUMBER, RalsavanProduct.IMAGEURL, RalsavanProduct.OWNERUSERID})
public class RalsavanProduct implements Serializable {

	public static final String TABLE_NAME = "RalsavanProduct";
	// Every request goes through the content resolver to this provider authority, with the table
	// name as the path; both save and update use it.
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String PRODUCTID = "productId";
	public static final String PRODUCTNAME = "productName";
	public static final String PRICE = "price";
	public static final String MINNUMBER = "minNumber";
	public static final String IMAGEURL = "imageUrl";
	public static final String OWNERUSERID = "ownerUserId";

	// Column list for queries, in the same order as the @Entity fields; getRalsavanProduct reads
	// columns by name, so it does not depend on this order.
	public static final String[] PROJECTION = {"_id", PRODUCTID, PRODUCTNAME, PRICE, MINNUMBER, IMAGEURL, OWNERUSERID};

	// Row id from the _id column; toContentValues never writes it, so the provider assigns it on
	// insert.
	private long id;
	private String productId;
	private String productName;
	private String price;
	private String minNumber;
	private String imageUrl;
	private Long ownerUserId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMinNumber() {
		return minNumber;
	}

	public void setMinNumber(String minNumber) {
		this.minNumber = minNumber;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Long getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(Long ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	// The _id column is left out, so an insert gets a new id and an update keeps the stored one.
	// Null fields are put as null and overwrite the stored values on update.
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(PRODUCTID, productId);
		values.put(PRODUCTNAME, productName);
		values.put(PRICE, price);
		values.put(MINNUMBER, minNumber);
		values.put(IMAGEURL, imageUrl);
		values.put(OWNERUSERID, ownerUserId);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static RalsavanProduct getRalsavanProduct(Cursor cursor) {
		RalsavanProduct item = new RalsavanProduct();
		int i;
		// Each column is looked up by name, and a missing one (index -1) is skipped. A narrow
		// projection therefore leaves the other fields at their defaults: 0 for id and null for
		// the rest.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(PRODUCTID)) >= 0) item.productId = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PRODUCTNAME)) >= 0) item.productName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PRICE)) >= 0) item.price = cursor.getString(i);
		if ((i = cursor.getColumnIndex(MINNUMBER)) >= 0) item.minNumber = cursor.getString(i);
		if ((i = cursor.getColumnIndex(IMAGEURL)) >= 0) item.imageUrl = cursor.getString(i);
		// isNull is checked first because getLong has no null result; this keeps a missing owner
		// as null rather than a number.
		if ((i = cursor.getColumnIndex(OWNERUSERID)) >= 0) item.ownerUserId = cursor.isNull(i) ? null : cursor.getLong(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<RalsavanProduct> getRalsavanProducts(Cursor cursor) {
		List<RalsavanProduct> list = new ArrayList<RalsavanProduct>();
		if (cursor == null) {
			return list;
		}
		try {
			while (cursor.moveToNext()) {
				list.add(getRalsavanProduct(cursor));
			}
		} finally {
			// The finally block closes the cursor even if reading a row throws, so the caller
			// hands ownership of the cursor to this method.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * Writes this object over the stored row with the same productId; the number of rows changed.
	 */
	public int update(Context context) {
		// Rows are matched by productId, not by _id, so an object read without _id can still
		// update its row; every matching row is overwritten.
		return context.getContentResolver().update(CONTENT_URI, toContentValues(),
				com.garterex.oa.im.imutil.CursorUtil.getWhere(PRODUCTID, String.valueOf(productId)), null);
	}


}
