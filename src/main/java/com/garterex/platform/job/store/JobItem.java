/*
 * Maps one row of a content-provider job table to a plain object holding the row id, run state,
 * job class name and a serialized blob. The static loader queries the provider for rows whose
 * state column equals the name of Working and builds one object per row. It always returns a list,
 * which is empty when the query yields no cursor, no rows or fails at once.
 */
package com.garterex.platform.job.store;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.im.imutil.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The field list matches PROJECTION, including a userName column that this class reads into no
 * field.
 */
@Entity(uriIdentity = 30, table = JobItem.TABLE_NAME, fields = { JobItem.STATE,
		JobItem.JOBCLASSNAME, JobItem.BUNDLEDATA, JobItem.ID,
		"userName" })
public class JobItem {
	public static final String TABLE_NAME = "JobItem";
	//记录主键ID
	public static final String ID = "_id";
	//执行状态
	public static final String STATE = "state";
	//Job类名（相当于Job类型ID用)
	public static final String JOBCLASSNAME = "jobClassName";
	//Job实例序列化保存
	public static final String BUNDLEDATA = "bundleData";

	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/JobItem");
	
	// The loader below passes null instead of this array, so the provider returns all of its
	// columns.
	public static final String[] PROJECTION = {STATE, JOBCLASSNAME ,BUNDLEDATA,ID, "userName"};
	
	private long id;

	private JobItemState state;

	private String jobClassName;

	private byte[] bundleData;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public JobItemState getState() {
		return state;
	}

	public void setState(JobItemState state) {
		this.state = state;
	}

	public String getJobClassName() {
		return jobClassName;
	}

	public void setJobClassName(String jobClassName) {
		this.jobClassName = jobClassName;
	}

	public byte[] getBundleData() {
		return bundleData;
	}

	public void setBundleData(byte[] bundleData) {
		this.bundleData = bundleData;
	}
	
	/**
	 * 获取状态为Working的Job列表
	 */
	public static List<JobItem> getAllJobList(Context context) {
		List<JobItem> jobItems = new ArrayList<JobItem>();
		Cursor c = null;
		try {
			// State is stored as the enum constant's name, which is why the loader turns it back
			// into an enum with valueOf.
			String Watting = CursorUtil.getWhere(STATE, JobItemState.Working.toString());
			c = context.getContentResolver().query(CONTENT_URI, null, Watting, null, null);
			if(c != null) {
				while(c.moveToNext()) {
					JobItem newinfo = new JobItem();
					newinfo.setId(c.getLong(c.getColumnIndex(ID)));
					newinfo.setJobClassName(c.getString(c.getColumnIndex(JOBCLASSNAME)));
					newinfo.setBundleData(c.getBlob(c.getColumnIndex(BUNDLEDATA)));
					// valueOf throws on an unknown or null name. The catch then ends the loop, and
					// the list keeps only the rows read before it.
					newinfo.setState(JobItemState.valueOf(c.getString(c.getColumnIndex(STATE))));
					jobItems.add(newinfo);
				}
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}finally {
			// This runs on every path, including a failed query where c is still null.
			CursorUtil.close(c);
		}
		
		return jobItems;
	}
}
