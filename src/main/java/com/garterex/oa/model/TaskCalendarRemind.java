/*
 * Builder-style holder: its setters collect an event's title, text, times and alert lead, and
 * setCalendarRemind then writes the event to the device calendar through Android's calendar
 * content provider. The event goes into the first calendar the provider returns. The event id it
 * returns is what removeRemind later needs to delete the event. Failures, including missing
 * calendar permissions, are reported as -1 or 0 rather than thrown.
 */
package com.garterex.oa.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Date;
import java.util.TimeZone;

/**
 * A reminder of a plan or memo put into the device calendar: an event (title, text, start and end)
 * with an alert the given minutes before it starts.
 */
public class TaskCalendarRemind {

	/** Length of an event whose end is not given. */
	private static final long DEFAULT_LENGTH = 60 * 60 * 1000;

	private String title;

	private String content;

	/**
	 * Start of the event; setCalendarRemind returns -1 without writing anything while it is null.
	 */
	private Date stareTime;

	/**
	 * Optional end; when it is null, the event lasts DEFAULT_LENGTH, one hour, from the start.
	 */
	private Date endTime;

	/**
	 * Minutes before the start at which the alert fires; negative values are written as 0.
	 */
	private int remindMinutes;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setStareTime(Date stareTime) {
		this.stareTime = stareTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setRemindMinutes(int remindMinutes) {
		this.remindMinutes = remindMinutes;
	}

	/**
	 * Adds the event and its alert to the first calendar of the device; the event's id, or -1 when
	 * there is no calendar or it cannot be written.
	 */
	public long setCalendarRemind(Context context) {
		long calendarId = firstCalendar(context);
		// Both checks come before any write, so a missing start or calendar leaves the device
		// calendar untouched.
		if (calendarId < 0 || stareTime == null) {
			return -1;
		}
		ContentValues event = new ContentValues();
		event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
		event.put(CalendarContract.Events.TITLE, title);
		event.put(CalendarContract.Events.DESCRIPTION, content);
		event.put(CalendarContract.Events.DTSTART, stareTime.getTime());
		// Example: a start at 9:00 with no end gives an end at 10:00, 3,600,000 ms later.
		event.put(CalendarContract.Events.DTEND, endTime != null ? endTime.getTime() : stareTime.getTime() + DEFAULT_LENGTH);
		// The device's default zone is recorded, while DTSTART and DTEND are absolute epoch
		// milliseconds.
		event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
		// Marks the event as having an alarm; the matching reminder row is inserted below.
		event.put(CalendarContract.Events.HAS_ALARM, 1);
		try {
			Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
			if (uri == null) {
				return -1;
			}
			// The new event's id is the last path segment of the returned URI; a non-numeric
			// segment throws and is caught below, returning -1.
			long eventId = Long.parseLong(uri.getLastPathSegment());
			ContentValues alert = new ContentValues();
			alert.put(CalendarContract.Reminders.EVENT_ID, eventId);
			alert.put(CalendarContract.Reminders.MINUTES, Math.max(0, remindMinutes));
			alert.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			// The URI returned by this reminder insert is ignored, so the event id is returned
			// either way.
			context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, alert);
			return eventId;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Removes an event this class added; the number of events removed.
	 */
	public static int removeRemind(Context context, Long eventId) {
		if (eventId == null) {
			return 0;
		}
		try {
			// Deleting through the event's own URI targets only that row; the result is the count
			// the provider reports.
			return context.getContentResolver().delete(
					Uri.withAppendedPath(CalendarContract.Events.CONTENT_URI, String.valueOf(eventId)), null, null);
		} catch (Exception e) {
			// the calendar cannot be written
			return 0;
		}
	}

	/**
	 * Returns the id of the first calendar the query yields, in the provider's order, or -1 when
	 * there is none or the query fails. The cursor is always closed in finally.
	 */
	private static long firstCalendar(Context context) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
					new String[]{CalendarContract.Calendars._ID}, null, null, null);
			// A null cursor means the provider could not be queried, and it is treated like an
			// empty result.
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getLong(0);
			}
			return -1;
		} catch (Exception e) {
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
