/*
 * Runs in the usual AsyncTask order: onPreExecute on the main thread may open the dialog,
 * doInBackground blocks on the connection and stores any error in a field instead of throwing, and
 * onPostExecute closes the dialog and chooses one callback from that field and the reply.
 * pressBack and exception are the state the three phases share. An instance runs only once, and
 * the wait length comes from getReplyTimeout, which subclasses override.
 */
package com.garterex.platform.invoke;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.garterex.im.client.ImConnection;
import com.garterex.im.client.PacketFilter;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;

/**
 * Sends a Command over the IM connection and waits in the background for the server's reply (the
 * Command with the same packet id), then hands it to the result callback on the main thread; a
 * missing connection, a send error or no reply in time goes to the failure callback. With a wait
 * message and an Activity as context, a cancelable progress dialog shows meanwhile; once it is
 * canceled no callback runs.
 */
public class CommandInvokeTask extends AsyncTask<Command, Void, Command> {

	/** How long to wait for the reply. */
	public static final long REPLY_TIMEOUT = 60000;

	private final Context parent;

	private final String waitMsg;

	private final CommandCallback result;

	private final FailureCallback failure;

	private ProgressDialog pd;

	private volatile boolean pressBack;

	private Throwable exception;

	public CommandInvokeTask(Context parent, String waitMsg, CommandCallback result, FailureCallback failure) {
		this.parent = parent;
		this.waitMsg = waitMsg;
		this.result = result;
		this.failure = failure;
	}

	/**
	 * How long this task waits for the reply.
	 */
	protected long getReplyTimeout() {
		return REPLY_TIMEOUT;
	}

	@Override
	protected void onPreExecute() {
		// A dialog needs a live activity window, so with an application context or an activity
		// that is finishing the task runs without one.
		if (!TextUtils.isEmpty(waitMsg) && parent instanceof Activity && !((Activity) parent).isFinishing()) {
			pd = new ProgressDialog(parent);
			pd.setMessage(waitMsg);
			pd.setCancelable(true);
			pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					pressBack = true;
					// cancel(true) marks the task cancelled and interrupts its worker thread; a
					// cancelled AsyncTask then calls onCancelled instead of onPostExecute.
					cancel(true);
				}
			});
			pd.show();
		}
	}

	@Override
	protected Command doInBackground(Command... params) {
		// params[0] is read outside the try, so the task must be executed with a command.
		final Command command = params[0];
		try {
			ImConnection connection = ServiceUtils.getConnection(parent.getApplicationContext());
			return (Command) connection.sendPacketAndWait(command, new PacketFilter() {
				@Override
				public boolean accept(Packet packet) {
					// Only a Command carrying the sent command's id counts as the reply, and
					// packets of other types or ids do not end the wait; the sent command must
					// have an id.
					return packet instanceof Command && command.getId().equals(packet.getId());
				}
			}, getReplyTimeout());
		} catch (Throwable e) {
			// Any failure, including a missing connection, is kept here for onPostExecute to
			// report on the main thread.
			exception = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(Command reply) {
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		if (pressBack || isCancelled()) {
			return;
		}
		// With no stored exception, a null reply becomes a plain No reply exception, so onFailure
		// always receives a non-null Throwable.
		if (exception != null || reply == null) {
			if (failure != null) {
				failure.onFailure(exception != null ? exception : new Exception("No reply"));
			}
		} else if (result != null) {
			result.onResult(reply);
		}
	}
}
