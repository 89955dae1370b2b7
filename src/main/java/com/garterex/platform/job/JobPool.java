/*
 * Ties a daemon worker thread to connection events: success() sets a flag and wakes the worker,
 * fail() clears it, and the worker sleeps on this object's monitor until the flag is set. start()
 * must be called once for anything to run, but the flag keeps a success() that came earlier. Each
 * pass runs whatever JobItem.getAllJobList returns, creating each job by reflection from its class
 * name and handing it the app context and the row's bytes. Only a job that returns without
 * throwing gets its row updated.
 */
package com.garterex.platform.job;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.garterex.oa.im.imconnectionservice.notification.ConnectListener;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateEnum;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.platform.job.store.JobItem;
import com.garterex.platform.job.store.JobItemState;

import java.util.List;

/**
 * Runs the stored background jobs (JobItem rows in state Working) that need the IM connection: each
 * time the connection comes up, a worker thread runs them in order and marks the ones that ran
 * Finished; a job that fails stays Working for the next connection. A job is its class (named by the
 * row, implementing Job) and its saved data.
 */
public class JobPool implements ConnectListener {

	/**
	 * A stored job.
	 */
	public interface Job {
		/**
		 * Implementations need an accessible no-argument constructor, because the pool creates
		 * them with newInstance; throwing leaves the row unchanged.
		 */
		void run(Context context, byte[] bundleData) throws Exception;
	}

	private final Context context;

	/**
	 * Guarded by this object's monitor: success sets it, and fail and the worker at the start of
	 * each pass clear it.
	 */
	private boolean connected;

	/**
	 * Guarded by the monitor, so concurrent start calls create only one thread.
	 */
	private boolean started;

	public JobPool(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Starts the worker thread (once).
	 */
	public synchronized void start() {
		if (started) {
			return;
		}
		started = true;
		Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				work();
			}
		}, "IM job pool");
		worker.setDaemon(true);
		worker.start();
	}

	@Override
	public synchronized void success() {
		connected = true;
		// notifyAll wakes the worker from wait(). A success during a running pass sets the flag
		// again, so another pass follows right after.
		notifyAll();
	}

	@Override
	public synchronized void fail(ConnectionStateEnum state) {
		// Clearing the flag does not stop a pass already running; it only keeps the next pass from
		// starting until a new success.
		connected = false;
	}

	private void work() {
		while (true) {
			synchronized (this) {
				while (!connected) {
					try {
						wait();
					} catch (InterruptedException e) {
						// An interrupt ends the worker for good; started stays true, so start()
						// will not create another thread.
						return;
					}
				}
				// one pass per connection
				connected = false;
			}
			List<JobItem> jobs = JobItem.getAllJobList(context);
			for (JobItem item : jobs) {
				try {
					// The class must exist and implement Job; a missing class or a
					// ClassCastException is caught below like any job failure.
					Job job = (Job) Class.forName(item.getJobClassName()).newInstance();
					job.run(context, item.getBundleData());
					ContentValues values = new ContentValues();
					values.put(JobItem.STATE, JobItemState.Finished.toString());
					// Only the row with this job's id changes.
					context.getContentResolver().update(JobItem.CONTENT_URI, values,
							CursorUtil.getWhere(JobItem.ID, String.valueOf(item.getId())), null);
				} catch (Exception e) {
					// The loop goes on to the next job; this row keeps its state and can run again
					// on a later pass.
					Log.d("RIM_log", "Job " + item.getJobClassName() + " failed", e);
				}
			}
		}
	}
}
