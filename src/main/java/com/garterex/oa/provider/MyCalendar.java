/*
 * Holds one scheduled work item with progress, time, score and supervisor-review fields, and
 * converts it to and from loosely typed data. setAttribute copies three keys from a map into the
 * item, and getJsonObj builds a JSONObject from a different subset of fields. clone gives a
 * shallow copy. No method here reads or writes the provider named by CONTENT_URI.
 */
package com.garterex.oa.provider;

import android.net.Uri;
import android.text.TextUtils;

import com.garterex.oa.model.ReportItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public class MyCalendar implements Serializable,Cloneable {

	/**
	 * JSON keys. setAttribute and getJsonObj use some of them; getJsonObj writes the next-plan
	 * date under "toDate", which has no constant here.
	 */
	public static final String JSUBJECT = "subject";
	public static final String JCONTENT = "content";
	public static final String JPROGRESS = "progress";
	public static final String JPLANNEDTIMEUSED = "plannedTimeUsed";
	public static final String JACTUALTIMEUSED = "actualTimeUsed";
	public static final String JSCORE = "score";
	public static final String JREMARK = "remark";
	public static final String JMARKCANCEL = "markCancel";
	public static final String JTYPENAME = "typeName";
	public static final String JTYPE = "type";
	public static final String JSTATENAME = "stateName";
	public static final String JSTATE = "state";
	public static final String JSUPERSCORE = "superScore";
	public static final String JSUPERREMARK = "superRemark";
	public static final String JID = "id";
	
	/**
	 * Display labels that pair with the J keys of the same suffix; markCancel, type, state and id
	 * have no label.
	 */
	public static final String MSUBJECT = "标题";
	public static final String MCONTENT = "内容";
	
	public static final String MTYPENAME = "类型";
	public static final String MSTATENAME = "状态";
	public static final String MPROGRESS = "完成情况";
	public static final String MPLANNEDTIMEUSED = "计划工作量";
	public static final String MACTUALTIMEUSED = "实际工作量";
	public static final String MSCORE = "自评分";
	public static final String MREMARK = "完成说明";
	public static final String MSUPERSCORE = "主管评分";
	public static final String MSUPERREMARK = "主管评语";

	/**
	 * Flag key names that no method in this class reads or writes.
	 */
	public static final String ROUTINEWORK = "routineWork";
	public static final String FORCEFINISH = "forceFinish";
	
	public static final String TABLE_NAME = "mycalendar";
	
	public static final String REPORTITEMS = "reportItems";
	public static final String REPORTITEM = "reportItem";
	
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + MyCalendar.TABLE_NAME);

	/**
	 * The numeric fields are boxed Longs, so null means "not set"; getJsonObj leaves a null id,
	 * progress or score out of the JSON.
	 */
	private Long id;
	private String subject;
	private String content;
	private Long progress;
	private Long plannedTimeUsed;
	private Long actualTimeUsed;
	private Long score;
	private String remark;
	private boolean markCancel;
	private String typeName;
	private String type;
	private String stateName;
	private String state;
	private Long superScore;
	private String superRemark;
	private String originWorkItemId;
	private Date nextPlanDate;
	private Date nowDate;
	private int groupPosition;
	private boolean routineWork;//是否是常规工作的标志
	private boolean forceFinish;//是否是强制完成
	private boolean reportItem;//是否是汇报事项，在流程中显示
	private ArrayList<ReportItem> reportList;//汇报事项的集合


	public MyCalendar() {
	}


	/**
	 * Stores every argument as given; reportList and the two Dates are kept by reference, not
	 * copied.
	 */
	public MyCalendar(Long id, String subject, String content, Long progress,
			Long plannedTimeUsed, Long actualTimeUsed, Long score,
			String remark, boolean markCancel, String typeName, String type,
			String stateName, String state, Long superScore, String superRemark,String originWorkItemId,Date nextPlanDate,Date nowDate,int groupPosition,boolean routineWork,boolean forceFinish,boolean reportItem,ArrayList<ReportItem> reportList) {
		super();
		this.id = id;
		this.subject = subject;
		this.content = content;
		this.progress = progress;
		this.plannedTimeUsed = plannedTimeUsed;
		this.actualTimeUsed = actualTimeUsed;
		this.score = score;
		this.remark = remark;
		this.markCancel = markCancel;
		this.typeName = typeName;
		this.type = type;
		this.stateName = stateName;
		this.state = state;
		this.superScore = superScore;
		this.superRemark = superRemark;
		this.originWorkItemId = originWorkItemId;
		this.nextPlanDate = nextPlanDate;
		this.nowDate = nowDate;
		this.groupPosition = groupPosition;
		this.routineWork = routineWork;
		this.forceFinish = forceFinish;
		this.reportItem = reportItem;
		this.reportList = reportList;
		
	}

	/**
	 * Shallow copy: reportList and the Date objects are shared with the original, so changing the
	 * list or a Date through the clone also changes the original. The class implements Cloneable,
	 * so super.clone does not throw and null is not returned in practice.
	 */
	@Override
	public Object clone() {
		Object totalGeom = null;
		try {
			totalGeom = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return totalGeom;
	}

	public String getOriginWorkItemId() {
		return originWorkItemId;
	}


	public void setOriginWorkItemId(String originWorkItemId) {
		this.originWorkItemId = originWorkItemId;
	}


	public Date getNowDate() {
		return nowDate;
	}


	public void setNowDate(Date nowDate) {
		this.nowDate = nowDate;
	}


	public int getGroupPosition() {
		return groupPosition;
	}


	public void setGroupPosition(int groupPosition) {
		this.groupPosition = groupPosition;
	}


	public Date getNextPlanDate() {
		return nextPlanDate;
	}


	public void setNextPlanDate(Date nextPlanDate) {
		this.nextPlanDate = nextPlanDate;
	}


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getProgress() {
		return progress;
	}

	public void setProgress(Long progress) {
		this.progress = progress;
	}

	public Long getPlannedTimeUsed() {
		return plannedTimeUsed;
	}

	public void setPlannedTimeUsed(Long plannedTimeUsed) {
		this.plannedTimeUsed = plannedTimeUsed;
	}

	public Long getActualTimeUsed() {
		return actualTimeUsed;
	}

	public void setActualTimeUsed(Long actualTimeUsed) {
		this.actualTimeUsed = actualTimeUsed;
	}

	public Long getScore() {
		return score;
	}

	public void setScore(Long score) {
		this.score = score;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isMarkCancel() {
		return markCancel;
	}

	public void setMarkCancel(boolean markCancel) {
		this.markCancel = markCancel;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Long getSuperScore() {
		return superScore;
	}

	public void setSuperScore(Long superScore) {
		this.superScore = superScore;
	}

	public String getSuperRemark() {
		return superRemark;
	}

	public void setSuperRemark(String superRemark) {
		this.superRemark = superRemark;
	}

	public boolean isRoutineWork() {
		return routineWork;
	}

	public void setRoutineWork(boolean routineWork) {
		this.routineWork = routineWork;
	}

	public boolean isForceFinish() {
		return forceFinish;
	}

	public void setForceFinish(boolean forceFinish) {
		this.forceFinish = forceFinish;
	}

	public boolean isReportItem() {
		return reportItem;
	}

	public void setReportItem(boolean reportItem) {
		this.reportItem = reportItem;
	}

	public ArrayList<ReportItem> getReportList() {
		return reportList;
	}

	public void setReportList(ArrayList<ReportItem> reportList) {
		this.reportList = reportList;
	}

	/**
	 * Applies only the subject, content and plannedTimeUsed entries of the map. Other keys are
	 * ignored, and a null or empty value keeps the current field. Each value goes through
	 * toString, so an Integer 8 for plannedTimeUsed sets 8L. A Double 8.0 becomes "8.0", and
	 * Long.parseLong then throws NumberFormatException out of the method, after any entries met
	 * earlier in the map's iteration order have already been applied.
	 */
	public void setAttribute(Map<String, Object> map){
		String str = null;
		for(String key : map.keySet()){
			// Reset on every key, so a null value is not replaced by the previous key's text.
			str = null;
			if(map.get(key) != null)
				str = map.get(key).toString();
			
			if (MyCalendar.JSUBJECT.equals(key)) {
				if (!TextUtils.isEmpty(str)) {
					setSubject(str);

				}
			}
			if (MyCalendar.JCONTENT.equals(key)) {
				if (!TextUtils.isEmpty(str)) {
					setContent(str);

				}
			}
			
			if (MyCalendar.JPLANNEDTIMEUSED.equals(key)) {
				if (!TextUtils.isEmpty(str)) {
					setPlannedTimeUsed(Long.parseLong(str));

				}
			}
			
		}
	}

	/**
	 * Builds a JSONObject from id, subject, content, progress, score, remark and the next-plan
	 * date, omitting each one that is null or empty. Other fields, including plannedTimeUsed set
	 * by setAttribute, are never written.
	 */
	public JSONObject getJsonObj() {
		JSONObject json = new JSONObject();
		try {
			if (getId() != null)
				json.put(MyCalendar.JID, getId());

			if (!TextUtils.isEmpty(getSubject()))
				json.put(MyCalendar.JSUBJECT, getSubject());

			if (!TextUtils.isEmpty(getContent()))
				json.put(MyCalendar.JCONTENT, getContent());
			
			if (getProgress() != null)
				json.put(MyCalendar.JPROGRESS, getProgress());
			
			if (getScore() != null)
				json.put(MyCalendar.JSCORE, getScore());
			
			if (!TextUtils.isEmpty(getRemark()))
				json.put(MyCalendar.JREMARK, getRemark());
			
			// The date goes under "toDate" as year-month-day, formatted by a new SimpleDateFormat
			// in the default time zone. Any exception is swallowed, so the returned JSON holds
			// only what was put before the failure.
			if (getNextPlanDate() != null)
				json.put("toDate", new SimpleDateFormat("yyyy-MM-dd").format(getNextPlanDate()));
			
			
			
		} catch (Exception e) {

		}

		return json;
	}

	/**
	 * Lists every field, including reportList, which prints through its own toString.
	 */
	@Override
	public String toString() {
		return "MyCalendar [id=" + id + ", subject=" + subject + ", content="
				+ content + ", progress=" + progress + ", plannedTimeUsed="
				+ plannedTimeUsed + ", actualTimeUsed=" + actualTimeUsed
				+ ", score=" + score + ", remark=" + remark + ", markCancel="
				+ markCancel + ", typeName=" + typeName + ", type=" + type
				+ ", stateName=" + stateName + ", state=" + state
				+ ", superScore=" + superScore + ", superRemark=" + superRemark
				+ ", originWorkItemId=" + originWorkItemId + ", nextPlanDate="
				+ nextPlanDate + ", nowDate=" + nowDate + ", groupPosition="
				+ groupPosition + ", routineWork=" + routineWork
				+ ", forceFinish=" + forceFinish + ", reportItem=" + reportItem
				+ ", reportList=" + reportList + "]";
	}
	
}
