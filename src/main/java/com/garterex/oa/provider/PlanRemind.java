/*
 * Keeps a local table that links each plan id or memo entry id to the calendar event made for its
 * reminder, so a later sync can tell whether that event must be rebuilt. updateRemind and
 * updateRemind2RecordTime run on a daemon thread, drop items whose fields are missing or whose
 * reminder time has passed, and look up the stored row with getRemind through the PLANID column.
 * With no row they call newRemind or newRemind2RecordTime, which create the event through
 * TaskCalendarRemind and insert a row. With a row they call check or check2RecordTime, which
 * remove and recreate the event and update the row when the stored values differ.
 */
package com.garterex.oa.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.garterex.oa.enums.PlanState;
import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.model.Plan;
import com.garterex.oa.model.TaskCalendarRemind;
import com.garterex.oa.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * 日程重要事项的提醒
 */
@Entity(table = PlanRemind.TABLE_NAME,
        uriIdentity = 40,
        fields = {PlanRemind.ID, PlanRemind.PLANID, PlanRemind.CALENDARID,
                PlanRemind.CONTENT, PlanRemind.STARTDATE, PlanRemind.REMINDDATE, "userName"})
public class PlanRemind implements Serializable {
    public static final String TABLE_NAME = "PlanRemind";
    // Content URI of this table; all inserts, queries, updates and deletes in this class go
    // through it.
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/PlanRemind");

    public static final String ID = "_id";
    public static final String PLANID = "planId";
    public static final String CALENDARID = "calendarId";
    public static final String STARTDATE = "startDate";
    public static final String REMINDDATE = "remindDate";
    public static final String CONTENT = "content";

    // Column order of the entity fields, with each index in the trailing comment; getRemind does
    // not use it, since it queries with a null projection and finds columns by name.
    public static final String[] PROJECTION = {ID,  // 0
            PLANID, // 1
            CALENDARID, // 2
            CONTENT, // 3
            STARTDATE, // 4
            REMINDDATE, // 5
            "userName" // 6
    };

    private Long planId; // 关联计划ID
    // Id returned by TaskCalendarRemind.setCalendarRemind for the event made; it stays null when
    // the stored value reads as 0 or less.
    private Long calendarId; // 提醒ID
    // For memo entries this holds the remind time as well, so both dates are equal in those rows.
    private Date startDate; // 计划开始时间
    private Date remindDate;// 提醒时间
    private String content;

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public Long getCalendarId() {
        return calendarId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setCalendarId(Long calendarId) {
        this.calendarId = calendarId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(Date remindDate) {
        this.remindDate = remindDate;
    }

    // Inserts the row built by toContentValues and returns the new row id parsed from the returned
    // URI; with a null context it returns 0 without touching the provider.
    public long save(Context mContext) {
        if (mContext == null) return 0;
        ContentValues values = toContentValues();
        return ContentUris.parseId(mContext.getContentResolver().insert(CONTENT_URI, values));
    }


    // Dates are written as strings with DateUtil.dateToString and read back in getRemind with
    // DateUtil.stringToDate, so the two must agree on the format. planId and content are always
    // put, even when null; the userName column is not written here.
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put(PLANID, planId);

        // calendarId is stored as its decimal string, for example 1234 as "1234", and getRemind
        // reads it back with getLong.
        if (calendarId != null)
            values.put(CALENDARID, String.valueOf(calendarId));

        values.put(CONTENT, content);

        if (remindDate != null)
            values.put(REMINDDATE, DateUtil.dateToString(remindDate));
        if (startDate != null)
            values.put(STARTDATE, DateUtil.dateToString(startDate));

        return values;
    }

    /**
     * 更新提醒
     */
    public static void updateRemind(final ArrayList<com.garterex.oa.model.Plan> planList, final Context context) {
        // Returns at once for a null or empty list; otherwise the whole list is handled on one
        // daemon thread, so the call returns before any event exists and the thread does not keep
        // the process alive.
        if (planList == null || planList.size() == 0) return;
        Thread thread = new Thread() {
            @Override
            public void run() {
                // One catch wraps the whole loop: an exception that escapes getRemind, or a
                // ConcurrentModificationException from a list changed while it is iterated, is
                // printed and ends the loop for the remaining plans.
                try {
                    for (com.garterex.oa.model.Plan plan : planList) {
                        // Every later step reads the id, start time, remind date and title, so a
                        // plan missing any of them is passed over.
                        if (plan.getId() == null || plan.getStartTime() == null || plan.getRemindDate() == null
                                || TextUtils.isEmpty(plan.getTitle())) continue;
                        // A reminder already in the past, such as 9:00 seen at 9:05, is passed
                        // over; its existing event and row, if any, are left untouched.
                        if (plan.getRemindDate().getTime() < new Date().getTime()) continue;
                        // The plan id is the lookup key, so at most one stored row per plan is
                        // consulted.
                        PlanRemind planRemind = getRemind(plan.getId(), context);
                        if (planRemind != null) {
                            check(context, plan, planRemind);
                        } else {
                            newRemind(context, plan);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }


    // Same flow for one memo entry, keyed by its recordId in the PLANID column, so plan ids and
    // record ids share one key space in this table. Only the remind time and content are needed;
    // there is no start time or duration.
    public static void updateRemind2RecordTime(final RecordTime recordTime, final Context context) {
        if (recordTime == null) return;
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    if (recordTime.getRecordId() == null || recordTime.getRemindTime() == null
                            || TextUtils.isEmpty(recordTime.getContent())) return;
                    if (recordTime.getRemindTime().getTime() < new Date().getTime()) return;
                    PlanRemind planRemind = getRemind(recordTime.getRecordId(), context);
                    if (planRemind != null) {
                        check2RecordTime(context, recordTime, planRemind);
                    } else {
                        newRemind2RecordTime(context, recordTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * 新的提醒
     */
    private static void newRemind(Context context, Plan plan) {
        try {
            // Only plans in the NORMAL state get a calendar event; any other state returns before
            // anything is created.
            if (plan.getPlanState() != PlanState.NORMAL) return;
            if (plan.getRemindDate() != null && !TextUtils.isEmpty(plan.getTitle()) &&
                    plan.getRemindDate().getTime() > new Date().getTime()) {
                // 直接提醒
                TaskCalendarRemind calendarRemind = new TaskCalendarRemind();
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("RIM日程提醒：");
                // Titles of 5 or more characters are cut to their first 5 and an ellipsis is
                // added, so a title of exactly 5 still gets one; a 6-character title such as
                // "Weekly" becomes "Weekl" plus the ellipsis, while "Tea" is used whole.
                if (plan.getTitle().length() >= 5) {
                    stringBuffer.append(plan.getTitle().substring(0, 5));
                    stringBuffer.append("……");
                } else {
                    stringBuffer.append(plan.getTitle());
                }

                calendarRemind.setTitle(stringBuffer.toString());

                StringBuffer cStringBuffer = new StringBuffer();
                // The body gives the plan's start time in the pattern shown and, after a line
                // break, the full title, which is never cut here.
                cStringBuffer.append("您于").
                        append(DateUtil.dateToString(plan.getStartTime(), "yyyy年M月d HH点mm分"))
                        .append("有一个新的日程计划").append("\n");

                cStringBuffer.append("内容：");
                cStringBuffer.append(plan.getTitle());

                calendarRemind.setContent(cStringBuffer.toString());
                // Lead time in minutes between reminder and start, truncated toward zero: start
                // 10:00 and remind 9:30 differ by 1,800,000 ms, which gives 30. A remind date
                // after the start gives a negative value.
                long remindMinutes = (int) ((plan.getStartTime().getTime() - plan.getRemindDate().getTime()) / 1000 / 60);
                calendarRemind.setRemindMinutes((int) remindMinutes);
                calendarRemind.setStareTime(plan.getStartTime());
                // The end time is set only for a positive planned duration, read as minutes: 90
                // adds 90 * 60 * 1000 = 5,400,000 ms to the start. Otherwise the event gets no end
                // time.
                if (plan.getPlanUsedTime() > 0) {
                    calendarRemind.setEndTime(new Date(plan.getStartTime().getTime() + plan.getPlanUsedTime() * 60 * 1000));
                }
                long id = calendarRemind.setCalendarRemind(context);
                // A local row is saved only when the calendar returned an id above 0; without a
                // row, the next sync again finds nothing in getRemind and tries newRemind again.
                if (id > 0) {
                    PlanRemind planRemind = new PlanRemind();
                    planRemind.setPlanId(plan.getId());
                    planRemind.setContent(plan.getTitle());
                    planRemind.setRemindDate(plan.getRemindDate());
                    planRemind.setStartDate(plan.getStartTime());
                    planRemind.setCalendarId(id);
                    planRemind.save(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Unlike newRemind there is no state check, no lead time and no end time: the event starts at
    // the memo's remind time. The title and body are built the same way, from the memo content.
    private static void newRemind2RecordTime(Context context, RecordTime recordTime) {
        try {
            if (recordTime.getRemindTime() != null &&
                    !TextUtils.isEmpty(recordTime.getContent()) &&
                    recordTime.getRemindTime().getTime() > new Date().getTime()) {
                // 直接提醒
                TaskCalendarRemind calendarRemind = new TaskCalendarRemind();
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("RIM日程提醒：");
                if (recordTime.getContent().length() >= 5) {
                    stringBuffer.append(recordTime.getContent().substring(0, 5));
                    stringBuffer.append("……");
                } else {
                    stringBuffer.append(recordTime.getContent());
                }

                calendarRemind.setTitle(stringBuffer.toString());

                StringBuffer cStringBuffer = new StringBuffer();
                cStringBuffer.append("您于").
                        append(DateUtil.dateToString(recordTime.getRemindTime(), "yyyy年M月d HH点mm分"))
                        .append("有一个新的日程计划").append("\n");

                cStringBuffer.append("内容：");
                cStringBuffer.append(recordTime.getContent());

                calendarRemind.setContent(cStringBuffer.toString());
                calendarRemind.setStareTime(recordTime.getRemindTime());
                long id = calendarRemind.setCalendarRemind(context);
                if (id > 0) {
                    PlanRemind planRemind = new PlanRemind();
                    planRemind.setPlanId(recordTime.getRecordId());
                    planRemind.setContent(recordTime.getContent());
                    planRemind.setRemindDate(recordTime.getRemindTime());
                    // The start date is also set to the remind time, because a memo entry has no
                    // separate start.
                    planRemind.setStartDate(recordTime.getRemindTime());
                    planRemind.setCalendarId(id);
                    planRemind.save(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新本地的提醒
     */
    private static void check2RecordTime(Context context, RecordTime serviceRecordTime, PlanRemind localPlanRemind) {
        try {
            // When both the remind time (compared in milliseconds) and the content match the
            // stored row, nothing is done.
            if (serviceRecordTime.getRemindTime().getTime() != localPlanRemind.getRemindDate().getTime() ||
                    !serviceRecordTime.getContent().equals(localPlanRemind.getContent())) {
                // The old event must be removed first: with a null calendarId, or when
                // removeRemind reports nothing removed, the method stops and neither the event nor
                // the row changes.
                if (localPlanRemind.getCalendarId() != null &&
                        TaskCalendarRemind.removeRemind(context, localPlanRemind.getCalendarId()) > 0) {
                    // If the new remind time is already past, the old event stays removed and the
                    // row keeps its old values.
                    if (serviceRecordTime.getRemindTime() != null &&
                            !TextUtils.isEmpty(serviceRecordTime.getContent()) &&
                            serviceRecordTime.getRemindTime().getTime() > new Date().getTime()) {
                        TaskCalendarRemind calendarRemind = new TaskCalendarRemind();
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("RIM日程提醒：");
                        if (serviceRecordTime.getContent().length() >= 5) {
                            stringBuffer.append(serviceRecordTime.getContent().substring(0, 5));
                            stringBuffer.append("……");
                        } else {
                            stringBuffer.append(serviceRecordTime.getContent());
                        }

                        calendarRemind.setTitle(stringBuffer.toString());

                        StringBuffer cStringBuffer = new StringBuffer();
                        cStringBuffer.append("您于").
                                append(DateUtil.dateToString(serviceRecordTime.getRemindTime(), "yyyy年M月d HH点mm分"))
                                .append("将会有一个新的日程计划").append("\n");

                        cStringBuffer.append("内容：");
                        cStringBuffer.append(serviceRecordTime.getContent());

                        calendarRemind.setContent(cStringBuffer.toString());
                        calendarRemind.setStareTime(serviceRecordTime.getRemindTime());

                        long id = calendarRemind.setCalendarRemind(context);
                        if (id > 0) {
                            // 更新本地
                            ContentValues values = new ContentValues();
                            values.put(PlanRemind.CALENDARID, id);
                            values.put(PlanRemind.CONTENT, serviceRecordTime.getContent());
                            values.put(PlanRemind.REMINDDATE, DateUtil.dateToString(serviceRecordTime.getRemindTime()));
                            values.put(PlanRemind.STARTDATE, DateUtil.dateToString(serviceRecordTime.getRemindTime()));
                            context.getContentResolver().update(PlanRemind.CONTENT_URI, values,
                                    CursorUtil.getWhere(PlanRemind.PLANID, String.valueOf(serviceRecordTime.getRecordId())), null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新本地的提醒
     */
    private static void check(Context context, Plan serviceRecordPlan, PlanRemind localPlanRemind) {
        try {
            // A rebuild is triggered by a change in start time, remind date or title. The local
            // dates are read without null checks, and any exception here is printed by the catch
            // below, ending the call with nothing changed.
            if (serviceRecordPlan.getStartTime().getTime() != localPlanRemind.getStartDate().getTime() ||
                    serviceRecordPlan.getRemindDate().getTime() != localPlanRemind.getRemindDate().getTime() ||
                    !serviceRecordPlan.getTitle().equals(localPlanRemind.getContent())) {
                // As in check2RecordTime, nothing is rebuilt unless the old event is first
                // removed; a null calendarId or a failed removal leaves both event and row as they
                // were.
                if (localPlanRemind.getCalendarId() != null &&
                        TaskCalendarRemind.removeRemind(context, localPlanRemind.getCalendarId()) > 0) {
                    if (serviceRecordPlan.getRemindDate() != null &&
                            !TextUtils.isEmpty(serviceRecordPlan.getTitle()) &&
                            serviceRecordPlan.getRemindDate().getTime() > new Date().getTime()) {
                        // This check comes after the old event was removed, so a plan that left
                        // the NORMAL state loses its event and its local row is deleted, letting a
                        // later sync create a new event.
                        if (serviceRecordPlan.getPlanState() != PlanState.NORMAL) {
                            context.getContentResolver().delete(PlanRemind.CONTENT_URI,
                                    CursorUtil.getWhere(PlanRemind.PLANID, String.valueOf(serviceRecordPlan.getId())), null);
                            return;
                        }
                        TaskCalendarRemind calendarRemind = new TaskCalendarRemind();
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("RIM日程提醒：");
                        if (serviceRecordPlan.getTitle().length() >= 5) {
                            stringBuffer.append(serviceRecordPlan.getTitle().substring(0, 5));
                            stringBuffer.append("……");
                        } else {
                            stringBuffer.append(serviceRecordPlan.getTitle());
                        }

                        calendarRemind.setTitle(stringBuffer.toString());

                        StringBuffer cStringBuffer = new StringBuffer();
                        cStringBuffer.append("您于").
                                append(DateUtil.dateToString(serviceRecordPlan.getStartTime(), "yyyy年M月d HH点mm分"))
                                .append("将会有一个新的日程计划").append("\n");

                        cStringBuffer.append("内容：");
                        cStringBuffer.append(serviceRecordPlan.getTitle());

                        calendarRemind.setContent(cStringBuffer.toString());
                        // Same lead-time rule as newRemind: start 14:00 and remind 13:45 give 15
                        // minutes.
                        long remindMinutes = (int) ((serviceRecordPlan.getStartTime().getTime() -
                                serviceRecordPlan.getRemindDate().getTime()) / 1000 / 60);
                        calendarRemind.setRemindMinutes((int) remindMinutes);
                        calendarRemind.setStareTime(serviceRecordPlan.getStartTime());
                        if (serviceRecordPlan.getPlanUsedTime() > 0) {
                            calendarRemind.setEndTime(new Date(serviceRecordPlan.getStartTime().getTime() +
                                    serviceRecordPlan.getPlanUsedTime() * 60 * 1000));
                        }
                        long id = calendarRemind.setCalendarRemind(context);
                        // The row is updated only when the new event got an id above 0; it then
                        // points at that new event, and the new values become the baseline for the
                        // next comparison.
                        if (id > 0) {
                            // 更新本地
                            ContentValues values = new ContentValues();
                            values.put(PlanRemind.CALENDARID, id);
                            values.put(PlanRemind.CONTENT, serviceRecordPlan.getTitle());
                            values.put(PlanRemind.REMINDDATE, DateUtil.dateToString(serviceRecordPlan.getRemindDate()));
                            values.put(PlanRemind.STARTDATE, DateUtil.dateToString(serviceRecordPlan.getStartTime()));
                            context.getContentResolver().update(PlanRemind.CONTENT_URI, values,
                                    CursorUtil.getWhere(PlanRemind.PLANID, String.valueOf(serviceRecordPlan.getId())), null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Runs on the calling thread; here it is called from the background threads above. Queries by
    // PLANID and reads only the first matching row, returning null when the cursor is null or
    // holds no rows.
    public static PlanRemind getRemind(Long planId, Context context) {
        PlanRemind remind = null;
        Cursor cursor = context.getContentResolver().query(PlanRemind.CONTENT_URI,
                null, CursorUtil.getWhere(PlanRemind.PLANID, String.valueOf(planId)), null, null);
        if (cursor != null && cursor.moveToNext()) {
            remind = new PlanRemind();
            remind.setPlanId(cursor.getLong(cursor.getColumnIndex(PlanRemind.PLANID)));
            // calendarId is set only when the stored value reads above 0; otherwise it stays null,
            // and check and check2RecordTime then skip removal and change nothing.
            if (cursor.getLong(cursor.getColumnIndex(PlanRemind.CALENDARID)) > 0) {
                remind.setCalendarId(cursor.getLong(cursor.getColumnIndex(PlanRemind.CALENDARID)));
            }
            remind.setContent(cursor.getString(cursor.getColumnIndex(PlanRemind.CONTENT)));
            // Dates are parsed only from non-empty strings, so a row saved without a date leaves
            // that field null.
            if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(PlanRemind.REMINDDATE)))) {
                remind.setRemindDate(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(PlanRemind.REMINDDATE))));
            }

            if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(PlanRemind.STARTDATE)))) {
                remind.setStartDate(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(PlanRemind.STARTDATE))));
            }
        }
        // Runs whether or not a row was found, so the cursor is closed before returning.
        CursorUtil.close(cursor);
        return remind;
    }
}
