/*
 * Follows the same three-phase flow as CommandInvokeTask, but the background step turns positional
 * Object arguments into an rpcCall and parses its text answer. Every failure, from a missing first
 * argument to a non-JSON answer, is stored in the exception field and reported once on the main
 * thread. The dialog's cancel listener sets pressBack and cancels the task, which silences both
 * callbacks.
 */
package com.garterex.platform.invoke;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.garterex.oa.im.imconnectionservice.ImServiceHandler;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.platform.service.FailureCallback;
import com.garterex.platform.service.SuccessCallback;

import org.json.JSONObject;

/**
 * Calls an OA zone service over the IM connection (ImServiceHandler.rpcCall) in the background:
 * execute(method, JSONObject params[, zone]). The JSON answer goes to the success callback on the
 * main thread; no connection, an error or an answer that is not JSON goes to the failure callback.
 * With a wait message and an Activity as context, a cancelable progress dialog shows meanwhile.
 */
public class ServiceInvokeTask extends AsyncTask<Object, Void, JSONObject> {

	private final Context parent;

	private final String waitMsg;

	private final SuccessCallback<JSONObject> success;

	private final FailureCallback failure;

	private ProgressDialog pd;

	private volatile boolean pressBack;

	private Throwable exception;

	public ServiceInvokeTask(Context parent, String waitMsg, SuccessCallback<JSONObject> success, FailureCallback failure) {
		this.parent = parent;
		this.waitMsg = waitMsg;
		this.success = success;
		this.failure = failure;
	}

	@Override
	protected void onPreExecute() {
		if (!TextUtils.isEmpty(waitMsg) && parent instanceof Activity && !((Activity) parent).isFinishing()) {
			pd = new ProgressDialog(parent);
			pd.setMessage(waitMsg);
			pd.setCancelable(true);
			pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					pressBack = true;
					cancel(true);
				}
			});
			pd.show();
		}
	}

	@Override
	protected JSONObject doInBackground(Object... params) {
		try {
			// params[0] is read inside the try, so calling execute() without a method reaches the
			// failure callback instead of crashing.
			String method = params[0].toString();
			// The argument's toString is sent, so a JSONObject goes as its JSON text; a missing or
			// null second argument sends null.
			String json = params.length > 1 && params[1] != null ? params[1].toString() : null;
			// For example, execute(m, params) uses DEFAULT_ZONE and execute(m, params, z) uses z.
			String zone = params.length > 2 && params[2] != null ? params[2].toString() : ImServiceHandler.DEFAULT_ZONE;
			ImServiceHandler handler = ServiceUtils.getServiceHandler(parent.getApplicationContext());
			// A null answer, or text that is not a JSON object, throws here and so goes to the
			// failure callback.
			return new JSONObject(handler.rpcCall(method, json, zone));
		} catch (Throwable e) {
			exception = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject answer) {
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		if (pressBack || isCancelled()) {
			return;
		}
		// Only the exception decides, because a normal return always carries a parsed object: the
		// parse either succeeds or throws.
		if (exception != null) {
			if (failure != null) {
				failure.onFailure(exception);
			}
		} else if (success != null) {
			success.onSuccess(answer);
		}
	}
}
