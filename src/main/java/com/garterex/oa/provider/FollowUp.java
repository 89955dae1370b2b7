/*
 * Models a follow-up record, with its contact, customer, dates, content and feedback, that is
 * stored in a local content-provider table and can also be sent as JSON through getJson. save
 * writes the fields through toContentValues, which turns the three dates into strings with
 * DateUtil.dateToString. getFollowUp reads one row back by its id and parses those strings with
 * DateUtil.stringToDate. getFollowUpList finds rows whose contactDate text contains a given
 * string, then loads each numeric id through getFollowUp, so it runs one extra query per match.
 * compareTo orders records by createDate, newest first.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These column names match PROJECTION one for one and in the same order, including userName, which
 * no field in this class holds.
 */
@Entity(table = FollowUp.TABLE_NAME, uriIdentity = 5, fields = { "_id", "id", "contact", "customer", "sales",
                "contactDate", "contactMethod", "contactMethodName", "content", "feedback", "createUserName",
                "createDate", "nextFollowupContent", "nextFollowupDate", "contactName", "customerName", "userName",
                "signId"})
public class FollowUp implements Serializable, Cloneable,Comparable<FollowUp> {

    // Names the record's own id column, which is separate from the provider's _id column that
    // PROJECTION also lists.
    public static final String ID = "id";
    public static final String TABLE_NAME = "imFollowup";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/imFollowup");
    public static final String CONTACT = "contact";
    public static final String CUSTOMER = "customer";
    public static final String SIGNID = "signId";
    public static final String CONTACTNAME = "contactName";
    public static final String CUSTOMERNAME = "customerName";
    public static final String SALES = "sales";
    public static final String CONTACTDATE = "contactDate";
    public static final String CONTACTMETHOD = "contactMethod";
    public static final String CONTACTMETHODNAME = "contactMethodName";
    public static final String CONTENT = "content";
    public static final String FEEDBACK = "feedback";
    public static final String CREATEUSERNAME = "createUserName";
    public static final String CREATEDATE = "createDate";
    public static final String NEXTFOLLOWUPCONTENT = "nextFollowupContent";
    public static final String NEXTFOLLOWUPDATE = "nextFollowupDate";
    public static final String[] PROJECTION = new String[] { "_id", ID, CONTACT, CUSTOMER, SALES, CONTACTDATE,
                    CONTACTMETHOD, CONTACTMETHODNAME, CONTENT, FEEDBACK, CREATEUSERNAME, CREATEDATE,
                    NEXTFOLLOWUPCONTENT, NEXTFOLLOWUPDATE, CONTACTNAME, CUSTOMERNAME, "userName",SIGNID};
    // Boxed Longs let the id fields stay null, and getJson treats a null as a key to leave out.
    private Long id;
    private Long contact;
    private Long customer;
    private Long signId;
    private String customerName;
    private String contactName;
    private String sales;
    // The three Date fields are turned into strings only when stored or sent as JSON.
    private Date contactDate;
    private Long contactMethod;
    private String contactMethodName;
    private String content;
    private String feedback;
    private String createUserName;
    private Date createDate;
    private String nextFollowupContent;
    private Date nextFollowupDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContact() {
        return contact;
    }

    public void setContact(Long contact) {
        this.contact = contact;
    }

    public Long getCustomer() {
        return customer;
    }

    public void setCustomer(Long customer) {
        this.customer = customer;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public Date getContactDate() {
        return contactDate;
    }

    public void setContactDate(Date contactDate) {
        this.contactDate = contactDate;
    }

    public Long getContactMethod() {
        return contactMethod;
    }

    public void setContactMethod(Long contactMethod) {
        this.contactMethod = contactMethod;
    }

    public String getContactMethodName() {
        return contactMethodName;
    }

    public void setContactMethodName(String contactMethodName) {
        this.contactMethodName = contactMethodName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getNextFollowupContent() {
        return nextFollowupContent;
    }

    public void setNextFollowupContent(String nextFollowupContent) {
        this.nextFollowupContent = nextFollowupContent;
    }

    public Date getNextFollowupDate() {
        return nextFollowupDate;
    }

    public void setNextFollowupDate(Date nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    /**
     * 以json数据的形式返回发布参数
     */
    public JSONObject getJson() {
        // Adds keys one at a time. A Long or Date is added only when it is non-null, and a string
        // only when it is non-empty, so an unset field is left out rather than sent as null or "".
        // id, sales, the two name fields and the create fields are never added.
        JSONObject json = new JSONObject();
        try {
            if (getContact() != null) {
                // The contact id goes out twice, under contact and under contactId, with the same
                // value.
                json.put("contact", getContact());
                json.put("contactId", getContact());
            }
            if (getCustomer() != null) {
                json.put("customer", getCustomer());
            }
            if (getContactDate() != null) {
                // Dates are sent in DateUtil.dateToString's format, the same format
                // toContentValues stores.
                json.put("contactDate", DateUtil.dateToString(getContactDate()));
            }
            if (getContactMethod() != null) {
                json.put("contactMethod", getContactMethod());
            }
            if (!TextUtils.isEmpty(getContactMethodName())) {
                json.put("contactMethodName", getContactMethodName());
            }
            if (!TextUtils.isEmpty(getContent())) {
                json.put("content", getContent());
            }
            if (!TextUtils.isEmpty(getFeedback())) {
                json.put("feedback", getFeedback());
            }
            if (!TextUtils.isEmpty(getNextFollowupContent())) {
                json.put("nextFollowupContent", getNextFollowupContent());
            }
            if (getNextFollowupDate() != null) {
                json.put("nextFollowupDate", DateUtil.dateToString(getNextFollowupDate()));
            }
            if (signId!=null){
                json.put("signId",signId);
            }
        } catch (JSONException e) {
            // On a JSONException the keys added so far are still returned.
            e.printStackTrace();
        }
        return json;
    }

    // Returns the Uri from insert; a null context returns null, and exceptions from the insert
    // reach the caller.
    public Uri save(Context mContext) {
        if (mContext == null) {
            return null;
        }
        ContentValues values = toContentValues();
        return mContext.getContentResolver().insert(CONTENT_URI, values);
    }

    // contactMethod and contactMethodName are written here as well, so save keeps what getJson
    // sends. Date fields go through DateUtil.dateToString, and the
    // contactDate LIKE query depends on that format.
    private ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // Null Long and String fields are stored as null columns. The three dates are passed to
        // DateUtil.dateToString even when they are null, so that method decides what is stored for
        // an unset date.
        values.put(ID, id);
        values.put(CONTACT, contact);
        values.put(CUSTOMER, customer);
        values.put(SIGNID,signId);
        values.put(CONTACTNAME, contactName);
        values.put(CUSTOMERNAME, customerName);
        values.put(SALES, sales);
        values.put(CONTACTDATE, DateUtil.dateToString(contactDate));
        values.put(CONTACTMETHOD, contactMethod);
        values.put(CONTACTMETHODNAME, contactMethodName);
        values.put(CONTENT, content);
        values.put(FEEDBACK, feedback);
        values.put(CREATEUSERNAME, createUserName);
        values.put(CREATEDATE, DateUtil.dateToString(createDate));
        values.put(NEXTFOLLOWUPCONTENT, nextFollowupContent);
        values.put(NEXTFOLLOWUPDATE, DateUtil.dateToString(nextFollowupDate));
        return values;
    }

    /**
     * 查询沟通日期中包含给定日期串的沟通列表
     */
    public static ArrayList<FollowUp> getFollowUpList(Context mContext, String createdate) {
        // Returns null for a null context but an empty list when nothing matches, so callers must
        // handle both results.
        ArrayList<FollowUp> followUpList = new ArrayList<FollowUp>();
        if (mContext == null) {
            return null;
        }
        // The value is wrapped in % on both sides, so a partial string such as a day prefix
        // matches every contactDate containing it. Any % or _ inside createdate also acts as a
        // LIKE wildcard.
        String where = " contactDate like ? ";
        Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, null, where, new String[] { "%" + createdate + "%" }, null);
        // The first pass only collects the id column into an array sized by getCount. The full
        // rows are loaded later, one query each, through getFollowUp.
        String[] followId = new String[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            followId[i] = cursor.getString(cursor.getColumnIndex(ID));
            Log.d("login", followId[i] + "id");
            i++;
        }
        // After trimming, [0-9]* accepts only digit strings, and also the empty string. For
        // example, "42" is loaded, "4a" is skipped, and a null id is skipped.
        Pattern pattern = Pattern.compile("[0-9]*");
        for (int k = 0; k < followId.length; k++) {
            if (followId[k] != null && pattern.matcher(followId[k].trim()).matches()) {
                // If two rows share one id, both pass the filter, and each list entry is built
                // from whichever row getFollowUp reads first.
                FollowUp followUp = getFollowUp(mContext, followId[k]);
                if (followUp!=null){
                    followUpList.add(followUp);
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return followUpList;
    }

    // Always returns a FollowUp object. When the cursor is null or no row matches, every field
    // stays null. Only the first matching row is read, and the selection comes from
    // CursorUtil.getWhere with no bound arguments.
    public static FollowUp getFollowUp(Context mContext, String id) {
        FollowUp followUp = new FollowUp();
        Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, null, CursorUtil.getWhere(ID, id), null, null);
        if (cursor != null && cursor.moveToNext()) {
            followUp.setId(cursor.getLong(cursor.getColumnIndex(ID)));
            // An unset contact, customer or signId reads back as null, so getJson leaves it out.
            followUp.setContact(getLongOrNull(cursor, CONTACT));
            followUp.setCustomer(getLongOrNull(cursor, CUSTOMER));
            followUp.setSales(cursor.getString(cursor.getColumnIndex(SALES)));
            // Date columns are parsed with DateUtil.stringToDate, which pairs with the
            // dateToString used in toContentValues.
            followUp.setContactDate(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(CONTACTDATE))));
            followUp.setContactMethod(getLongOrNull(cursor, CONTACTMETHOD));
            followUp.setContactMethodName(cursor.getString(cursor.getColumnIndex(CONTACTMETHODNAME)));
            followUp.setContent(cursor.getString(cursor.getColumnIndex(CONTENT)));
            followUp.setFeedback(cursor.getString(cursor.getColumnIndex(FEEDBACK)));
            followUp.setCreateUserName(cursor.getString(cursor.getColumnIndex(CREATEUSERNAME)));
            followUp.setCreateDate(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(CREATEDATE))));
            followUp.setNextFollowupContent(cursor.getString(cursor.getColumnIndex(NEXTFOLLOWUPCONTENT)));
            followUp.setNextFollowupDate(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(NEXTFOLLOWUPDATE))));
            followUp.setContactName(cursor.getString(cursor.getColumnIndex(CONTACTNAME)));
            followUp.setCustomerName(cursor.getString(cursor.getColumnIndex(CUSTOMERNAME)));
            followUp.setSignId(getLongOrNull(cursor, SIGNID));
        }
        CursorUtil.close(cursor);
        return followUp;
    }

    // getLong returns a primitive long and cannot report NULL, so isNull is checked first. This
    // keeps an unset column as null instead of turning it into a number.
    private static Long getLongOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    // contactMethodName is not printed, and the dates use Date.toString rather than the DateUtil
    // format.
    @Override
    public String toString() {
        return "FollowUp{" +
                "id=" + id +
                ", contact=" + contact +
                ", customer=" + customer +
                ", signId=" + signId +
                ", customerName='" + customerName + '\'' +
                ", contactName='" + contactName + '\'' +
                ", sales='" + sales + '\'' +
                ", contactDate=" + contactDate +
                ", contactMethod=" + contactMethod +
                ", content='" + content + '\'' +
                ", feedback='" + feedback + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createDate=" + createDate +
                ", nextFollowupContent='" + nextFollowupContent + '\'' +
                ", nextFollowupDate=" + nextFollowupDate +
                '}';
    }

    // Negates Date.compareTo so that the later createDate sorts first. For example, with A earlier
    // than B, A.compareTo(B) is -(-1) = 1, which puts B ahead of A. Both createDates must be
    // non-null, because Date.compareTo throws NullPointerException on null.
    @Override
    public int compareTo(FollowUp another) {
        return -this.createDate.compareTo(another.createDate);
    }
}
