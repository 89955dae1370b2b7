/*
 * Holds one sign-in record (place, time, result, photo path, upload flag, remark and type) and can
 * store or reload a single copy of it in the private "sign_in" SharedPreferences file. It also
 * publishes the content URI, table name and column names for a signin_log table, but none of the
 * methods here read or write that table. saveSignInLog and getSignInLog use the same six keys, so
 * a save followed by a load restores those six fields. Remark and type are not stored, so they do
 * not survive that round trip.
 */
package com.garterex.oa.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public class SignInLog {
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/signin_log");
	public static final String TABLE_NAME = "signin_log";
	public static final String PREFS_NAME = "sign_in";
	public static final String SIGN_IN_ID = "sign_in_id";
	public static final String PIC_PATH = "pic_path";
	public static final String IS_PHOTO_UPLOADED = "is_photo_uploaded";
	/**
	 * Column list for signin_log queries; "_id" and "userName" have no matching field in this
	 * class, so they are only column names for the provider.
	 */
	public static final String[] SIGNIN_LOG_PROJECTION = new String[] { "_id", SIGN_IN_ID, PIC_PATH, IS_PHOTO_UPLOADED, "userName"};
	private long id;
	private String place;
	private long time;
	private String result;
	private boolean isPhotoUploaded = false;
	private String picPath;
	private String remark, type;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public SignInLog(long id, String place, long time, boolean isPhotoUploaded, String picPath, String result, String remark, String type){
		this.id = id;
		this.place = place;
		this.time = time;
		this.isPhotoUploaded = isPhotoUploaded;
		this.picPath = picPath;
		this.result = result;
		this.remark = remark;
		this.type = type;
	}
	
	public SignInLog(){
	}
	
	/**
	 * Overwrites this instance's fields from the preferences and returns this same object, not a
	 * new one. Keys that were never saved fall back to 0, "" or false. Remark and type keep
	 * whatever they held before.
	 */
	public SignInLog getSignInLog(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		id = settings.getLong("id", 0);
		place = settings.getString("place", "");
		time = settings.getLong("time", 0);
		isPhotoUploaded = settings.getBoolean("isPhotoUploaded", false);
		picPath = settings.getString("picPath", "");
		result = settings.getString("result", "");
		return this;
	}
	
	/**
	 * Each key matches one that getSignInLog reads. A null place, picPath or result is passed to
	 * putString, which SharedPreferences treats as removing the key, so a later load returns ""
	 * for it. commit writes synchronously and its boolean result is ignored.
	 */
	public void saveSignInLog(Context context) {
		  SharedPreferences settings = context.getSharedPreferences(
		      PREFS_NAME, Context.MODE_PRIVATE);
		  SharedPreferences.Editor editor = settings.edit();
		  editor.putLong("id", id);
		  editor.putString("place", place);
		  editor.putLong("time",time);
		  editor.putBoolean("isPhotoUploaded", isPhotoUploaded);
		  editor.putString("picPath",picPath);
		  editor.putString("result",result);
		  
		  // Commit the edits!
		  editor.commit();
	}
	
	
	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public boolean isPhotoUploaded() {
		return isPhotoUploaded;
	}

	public void setPhotoUploaded(boolean isPhotoUploaded) {
		this.isPhotoUploaded = isPhotoUploaded;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
	
	public String getResult() {
		return result;
	}
	
	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "SignInLog [id=" + id + ", place=" + place + ", time=" + time
				+ ", isPhotoUploaded=" + isPhotoUploaded + ", picPath="
				+ picPath + ", result=" + result + ", remark=" + remark + ", type="+ type + "]";
	}
	
	
}
