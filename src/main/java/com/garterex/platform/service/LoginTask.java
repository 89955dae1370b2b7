/*
 * Logs in to the configured server off the main thread and reports the outcome back on the main
 * thread. doInBackground stores any exception in a field instead of throwing it, and onPostExecute
 * chooses the failure or success path from that field. On success it saves the account, the
 * password and a flag to the "savepass" preferences, runs DbHandler.handleDb, and then calls the
 * success callback with null.
 */
package com.garterex.platform.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.garterex.config.Constants;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.util.DbHandler;
import com.garterex.oa.widget.ImProgressDialog;

import org.json.JSONObject;

public class LoginTask extends AsyncTask<Void, Void, Void> implements
		IOaInterface {

	private SuccessCallback<JSONObject> successCallback;

	private Context context;

	private ImProgressDialog imProgressDialog;

	private FailureCallback failureCallback;

	/**
	 * Written only on the background thread and read in onPostExecute. AsyncTask runs them in that
	 * order, so the read sees the write.
	 */
	private Exception ex = null;

	private String mUname;

	private String pwd;

	private SharedPreferences sharedPreferences;

	public LoginTask(Context context, String account, String pwd,
			SuccessCallback<JSONObject> successCallback,
			FailureCallback failureCallback) {
		this.context = context;
		this.successCallback = successCallback;
		this.failureCallback = failureCallback;
		sharedPreferences = context.getSharedPreferences("savepass",
				Context.MODE_PRIVATE);
		
		mUname = account;
		this.pwd = pwd;
	}

	@Override
	protected void onPreExecute() {
		Log.d("RIM_log", "onPreExecute");
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Logs the server, port and user name, but not the password.
			Log.v("zhendou", "Server:"+Constants.SERVER_ADDRESS+" port:"+Constants.SERVER_PORT+"  username:"+mUname);
			ServiceUtils.login(context, Constants.SERVER_ADDRESS,
					Constants.SERVER_PORT, mUname, pwd);
			Log.d("RIM_log", "doInBackground");
		} catch (Exception e) {
			ex = e;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		try {
			if (ex != null) {
				Log.d("RIM_log", "onPostExecute");
				// Both callbacks must be non-null. A null one throws inside this try and is only
				// printed by the catch below.
				failureCallback.onFailure(ex);
			} else {
				Log.d("RIM_log", "onPostExecute");
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("loginName",mUname);
				editor.putString("pwd",pwd);
				editor.putString("PKL_ID", "Y");
				// commit writes synchronously on the main thread, and its boolean result is
				// ignored.
				editor.commit();

				DbHandler.handleDb(context);
				successCallback.onSuccess(null);
			}
		} catch (Exception ex2) {
			ex2.printStackTrace();
		} finally {
			try {
				if (imProgressDialog != null && imProgressDialog.isShowing()) {
					imProgressDialog.dismiss();
				}
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
		}
	}

}
