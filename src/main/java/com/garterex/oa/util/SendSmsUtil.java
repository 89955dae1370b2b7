/*
 * Sends a text message to one number and then writes a copy into the system SMS content provider
 * as a sent, unread message. Messages longer than 70 characters are split with divideMessage and
 * sent as a multipart message; shorter ones go out as a single text. Every failure is caught and
 * printed.
 */
package com.garterex.oa.util;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.telephony.gsm.SmsManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * sendSms
 */
public class SendSmsUtil {
  public static void sendMsn(AppCompatActivity activity, String phone, String msn) {
    try {
      SmsManager smsManager = SmsManager.getDefault();
      // A broadcast PendingIntent built from an empty Intent serves as the sent-status intent, and
      // the same one is reused for every part.
      Intent sentIntent = new Intent();
      PendingIntent paIntent = PendingIntent
          .getBroadcast(activity, 0, sentIntent,
              0);
      // For example, a 71-character body goes through divideMessage, while a 70-character body is
      // sent in one call.
      if (msn.length() > 70) {
        ArrayList<String> msgs = smsManager.divideMessage(msn);
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
          sentIntents.add(paIntent);
        }
        smsManager.sendMultipartTextMessage(phone, null, msgs, sentIntents, null);
      } else {
        smsManager.sendTextMessage(phone, null, msn, paIntent, null);
      }
      // The copy is written only if the send calls returned without throwing.
      insertToDb(activity, phone, msn);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void insertToDb(AppCompatActivity activity, String phone, String msn) throws Exception {
    // An empty phone or body skips the write.
    if (TextUtils.isEmpty(phone))
      return;
    if (TextUtils.isEmpty(msn))
      return;
    try {
      ContentValues values = new ContentValues();
      // date is in milliseconds, read 0 marks the message unread, and type 2 is the SMS provider's
      // sent-box value.
      values.put("date", System.currentTimeMillis());
      values.put("read", 0);
      values.put("type", 2);
      values.put("address", phone);
      values.put("body", msn);
      ContentResolver cr = activity.getContentResolver();
      // If insert returns null, toString throws, and the catch below absorbs it.
      cr.insert(Uri.parse("content://sms"), values).toString();
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }
}
