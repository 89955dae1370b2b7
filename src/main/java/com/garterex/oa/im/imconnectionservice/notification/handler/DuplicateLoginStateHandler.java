/*
 * Handles a login of the same account elsewhere: it shows the bar with a re-login button whose
 * click hides the bar and starts a background login using the name and password saved in the
 * "savepass" preferences. The activity and view are kept in fields because the inner task reads
 * them after handle returns, and the task's outcome picks the toast and whether the bar reappears.
 */
package com.garterex.oa.im.imconnectionservice.notification.handler;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.config.Constants;
import com.garterex.im.client.IncompatibleProtocolException;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

/**
 * 账号在其他终端登录后的处理类
 * 
 *
 */
public class DuplicateLoginStateHandler extends ConnectionStateHandler {

	/**
	 * Set on each handle call and read by DoLoginAsy; a later call overwrites them, so a pending
	 * task reports to the newest activity and view.
	 */
	private Activity activity;
	private View view;

	@Override
	protected void handle(final Activity activity, final View view) {

		this.activity = activity;
		this.view = view;

		view.setVisibility(View.VISIBLE);
		final Button button = (Button) view.findViewById(R.id.recent_top_notif_loginbtn);
		button.setVisibility(View.VISIBLE);
		button.setText(button.getResources().getString(R.string.log_in_again));
		final TextView textView = (TextView) view.findViewById(R.id.recent_top_notif_txt);
		textView.setText(view.getResources().getString(R.string.off_site_login));

		//点击后在子线程中重新登录服务器
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hiding the bar first stops repeat clicks while the login runs; it is shown again
				// only if the login fails.
				view.setVisibility(View.GONE);
				new DoLoginAsy().execute();
				ToastUtil.showToast(activity, Toast.LENGTH_SHORT, view.getResources().getString(R.string.logging_in_again));
			}
		});
	}

	/**
	 * Any exception from the login is caught into ex on the worker thread; onPostExecute, on the
	 * UI thread, treats ex == null as success.
	 */
	private class DoLoginAsy extends AsyncTask<Void, Void, Void> {

		private Exception ex = null;

		@Override
		protected Void doInBackground(Void... params) {
			try {
				SharedPreferences sharedPreferences = activity.getSharedPreferences("savepass", activity.MODE_PRIVATE);
				String loginName = sharedPreferences.getString("loginName", "");
				String pwd = sharedPreferences.getString("pwd", "");
				//登录
				ServiceUtils.login(activity,Constants.SERVER_ADDRESS, Constants.SERVER_PORT, loginName, pwd);
			} catch (Exception e) {
				ex = e;
			}
			return null;
		};
		@Override
		protected void onPostExecute(Void result) {
			if(ex==null){
				ToastUtil.showToast(activity, Toast.LENGTH_SHORT, view.getResources().getString(R.string.login_again_successfully));
			}else{
				ToastUtil.showToast(activity, Toast.LENGTH_SHORT, view.getResources().getString(R.string.login_failed_again));

				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
				if(ex instanceof IncompatibleProtocolException){

				}
			}
		}
	}

}
