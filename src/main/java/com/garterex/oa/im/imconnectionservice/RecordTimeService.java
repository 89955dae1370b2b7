/*
 * Stores and reads records (text content, type, creation date, reminder flag and time) and their
 * attached files through the app's content provider, and forwards create, rename and delete
 * requests to a remote service. One shared instance holds a Context. The query methods build
 * RecordTime and RecordTimeFile objects or JSON arrays from provider cursors. The write methods
 * insert a row when none exists for the key and otherwise update a few columns, and
 * saveRecordTimes runs that path for a batch on a background thread through getRecordTime and
 * updateRecordTimeFile.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.enums.RecordTimeType;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.provider.RecordTime;
import com.garterex.oa.provider.RecordTimeFile;
import com.garterex.oa.util.DateUtil;
import com.garterex.platform.invoke.ServiceInvokers;
import com.garterex.platform.service.FailureCallback;
import com.garterex.platform.service.SuccessCallback;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordTimeService {
    /**
     * Shared instance created by the first newInstance call; it keeps the Context from that call
     * for its whole life.
     */
    private static RecordTimeService RECORDTIMESERVICE;

    private Context context;
    private RecordTimeService(Context ctx){
        this.context = ctx;
    }

    /**
     * Returns the shared instance and creates it on first use; a Context passed on any later call
     * is ignored.
     */
    public static RecordTimeService newInstance(Context context){
        if(RECORDTIMESERVICE==null){
            RECORDTIMESERVICE = new RecordTimeService(context);
        }
        return RECORDTIMESERVICE;
    }

    /**
     * 上传文本
     */
    public void uploadTxt(AppCompatActivity activity, JSONObject parms, SuccessCallback<JSONObject> success, FailureCallback failure){
        // Sends parms to the remote addFreeTips operation through a new ServiceInvokers, passing
        // the app's loading string; the result arrives through success or failure rather than as a
        // return value.
        ServiceInvokers si=new ServiceInvokers();
        si.invoke(false, activity, "addFreeTips",parms,  activity.getResources().getString(R.string.loading), success, failure);
    }


    /**
     * 修改标签
     */
    public void updateTitle(AppCompatActivity activity, JSONObject parms, SuccessCallback<JSONObject> success, FailureCallback failure){
        // Same call shape as uploadTxt, against updateFreeTips.
        ServiceInvokers si=new ServiceInvokers();
        si.invoke(false, activity , "updateFreeTips",parms, activity.getResources().getString(R.string.loading), success, failure);

    }

    /**
     * 删除随手记
     */
    public void remove(AppCompatActivity activity,JSONObject parms, SuccessCallback<JSONObject> success, FailureCallback failure){
        // Same call shape as uploadTxt, against deleteFreeTips.
        ServiceInvokers si=new ServiceInvokers();
        si.invoke(false,activity, "deleteFreeTips",parms, activity.getResources().getString(R.string.loading), success, failure);
    }

    /**
     * Runs the raw where clause against the file table and maps only the first matching row,
     * returning null when the cursor is null or empty. fileId, uploadSessionId and
     * downLoadSessionId stay unset when their column is empty, and a non-empty value that is not a
     * UUID makes UUID.fromString throw IllegalArgumentException out of this method.
     */
    public RecordTimeFile getRecordTimeFile(String where) throws Exception {
        RecordTimeFile recordTimeFile = null;
        Cursor cursor = context.getContentResolver().query(RecordTimeFile.CONTENT_URI, null, where, null, null);
        if(cursor!=null&&cursor.moveToNext()){
            recordTimeFile = new RecordTimeFile();
            recordTimeFile.setId(cursor.getLong(cursor.getColumnIndex("id")));
            recordTimeFile.setRecordId(cursor.getLong(cursor.getColumnIndex("recordId")));
            recordTimeFile.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
            recordTimeFile.setFileSize(cursor.getLong(cursor.getColumnIndex("fileSize")));
            recordTimeFile.setVoiceLength(cursor.getLong(cursor.getColumnIndex("voiceLength")));
            // Stored as an integer; any value above zero reads as true.
            recordTimeFile.setFileUploaded(cursor.getInt(cursor.getColumnIndex("fileUploaded"))>0?true:false);
            if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("fileId")))){
                recordTimeFile.setFileId(UUID.fromString(cursor.getString(cursor.getColumnIndex("fileId"))));
            }
            recordTimeFile.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
            if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("uploadSessionId")))){
                recordTimeFile.setUploadSessionId(UUID.fromString(cursor.getString(cursor.getColumnIndex("uploadSessionId"))));
            }
            if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("downLoadSessionId")))){
                recordTimeFile.setDownLoadSessionId(UUID.fromString(cursor.getString(cursor.getColumnIndex("downLoadSessionId"))));
            }
            if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("thumbnailPath")))){
                recordTimeFile.setThumbnailPath(cursor.getString(cursor.getColumnIndex("thumbnailPath")));
            }
        }
        CursorUtil.close(cursor);
        return recordTimeFile;
    }
    /**
     * Looks up one record by recordId and returns null when none matches. The type column must
     * hold the exact name of a RecordTimeType constant, or valueOf throws.
     */
    public RecordTime getRecordTime(Long recordId) throws Exception {
        RecordTime recordTime = null;
        Cursor cursor = context.getContentResolver().query(RecordTime.CONTENT_URI, null, CursorUtil.getWhere("recordId",String.valueOf(recordId)), null, null);
        if(cursor!=null&&cursor.moveToNext()){
            recordTime = new RecordTime();
            recordTime.setRecordId(cursor.getLong(cursor.getColumnIndex("recordId")));
            recordTime.setContent(cursor.getString(cursor.getColumnIndex("content")));
            recordTime.setType(RecordTimeType.valueOf(cursor.getString(cursor.getColumnIndex("type"))));
            recordTime.setCreateDate(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex("createDate"))));
            recordTime.setRemind(cursor.getInt(cursor.getColumnIndex("remind"))>0?true:false);
            recordTime.setRemindTime(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex("remindTime"))));
        }
        CursorUtil.close(cursor);
        return recordTime;
    }


    /**
     * Insert-or-update keyed on id. With no stored row the whole object is saved; with a stored
     * row only fileUploaded and, when non-null, fileId are written, so the stored name, path, size
     * and session ids stay as they were.
     */
    public void updateRecordTimeFile(RecordTimeFile recordTimeFile) throws Exception {
        RecordTimeFile temp = getRecordTimeFile(CursorUtil.getWhere("id", String.valueOf(recordTimeFile.getId())));
        if(temp==null){
            recordTimeFile.save(context);
        }else{
            ContentValues contentValues = new ContentValues();
            contentValues.put("fileUploaded", recordTimeFile.isFileUploaded());
            // A null fileId leaves the stored fileId unchanged rather than clearing it.
            if(recordTimeFile.getFileId()!=null){
                contentValues.put("fileId", recordTimeFile.getFileId().toString());
            }
            context.getContentResolver().update(RecordTimeFile.CONTENT_URI, contentValues, CursorUtil.getWhere("id", String.valueOf(recordTimeFile.getId())), null);
        }
    }

    /**
     * Returns at once; the work runs on a daemon thread, so the caller gets no signal when it ends
     * and the thread does not keep the process alive.
     */
    public void saveRecordTimes(final ArrayList<RecordTime> recordTimes) {
        Thread thread = new Thread(){
            public void run() {
                try {
                    for(RecordTime recordTime:recordTimes){
                        RecordTime temp = getRecordTime(recordTime.getRecordId());
                        // A record whose recordId is already stored is not saved again and its
                        // fields are not updated; only its files are processed.
                        if(temp==null){
                            recordTime.save(context);
                        }
                        // TEXT records skip their files entirely; for other types each attached
                        // file is inserted or updated by id.
                        if(recordTime.getFileList()!=null&&RecordTimeType.TEXT!=recordTime.getType()){
                            for(RecordTimeFile recordTimeFile:recordTime.getFileList()){
                                updateRecordTimeFile(recordTimeFile);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The first exception ends the whole batch, so records after the failing one
                    // are not saved.
                    e.printStackTrace();
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Returns one page of records, newest createDate first, as JSON objects with id, type,
     * content, createDate, remind and remindTime, plus a files array when the record has stored
     * files. With no non-empty query the where clause stays null and every record is a candidate.
     */
    public JSONArray getRecordJsonArr(JSONObject parms, int start,int rows)throws Exception{
        String where = null;
        // For a query of x"y the clause becomes content like "%x""y%", a substring match on
        // content.
        if(parms!=null&&parms.has("query")&&!TextUtils.isEmpty(parms.getString("query"))){
            // double quotes delimit the literal, so they are doubled inside it
            where = " 1=1 and ( content like \""+"%"+parms.getString("query").replace("\"", "\"\"")+"%\""+"  ) ";
        }
        // The limit rides on the sort order as LIMIT offset, count: start 20 and rows 10 skip the
        // 20 newest matches and return at most the next 10.
        String sort = "createDate desc LIMIT  "+String.valueOf(start)+" , "+String.valueOf(rows);
        Cursor cursor = context.getContentResolver().query(RecordTime.CONTENT_URI, null,where, null, sort);
        JSONArray jsonArray = new JSONArray();
        if(cursor!=null){
            while (cursor.moveToNext()){
                // Rows with an empty recordId or type are dropped after the LIMIT, so a page can
                // hold fewer than rows entries even when more records exist.
                if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("recordId")))&&!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("type")))){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", cursor.getLong(cursor.getColumnIndex("recordId")));
                    jsonObject.put("type", cursor.getString(cursor.getColumnIndex("type")));
                    jsonObject.put("content", cursor.getString(cursor.getColumnIndex("content")));
                    jsonObject.put("createDate", cursor.getString(cursor.getColumnIndex("createDate")));

                    jsonObject.put("remind", cursor.getInt(cursor.getColumnIndex("remind"))>0?true:false);
                    jsonObject.put("remindTime", cursor.getString(cursor.getColumnIndex("remindTime")));

                    // One extra query per record fetches its files by recordId.
                    Cursor cursor1 = context.getContentResolver().query(RecordTimeFile.CONTENT_URI, null, CursorUtil.getWhere("recordId",jsonObject.getString("id")), null, null);
                    if(cursor1!=null){
                        JSONArray jsonArray1 = new JSONArray();
                        while (cursor1.moveToNext()){
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("id", cursor1.getLong(cursor1.getColumnIndex("id")));

                            // Optional file fields are emitted only when present: fileName and
                            // fileId when non-empty, fileSize and voiceLength when above zero.
                            if(!TextUtils.isEmpty(cursor1.getString(cursor1.getColumnIndex("fileName")))){
                                jsonObject1.put("fileName", cursor1.getString(cursor1.getColumnIndex("fileName")));
                            }
                            if(cursor1.getLong(cursor1.getColumnIndex("fileSize"))>0){
                                jsonObject1.put("fileSize", cursor1.getLong(cursor1.getColumnIndex("fileSize")));
                            }
                            if(cursor1.getLong(cursor1.getColumnIndex("voiceLength"))>0){
                                jsonObject1.put("voiceLength", cursor1.getLong(cursor1.getColumnIndex("voiceLength")));
                            }
                            jsonObject1.put("fileUploaded", cursor1.getInt(cursor1.getColumnIndex("fileUploaded"))>0?true:false);
                            if(!TextUtils.isEmpty(cursor1.getString(cursor1.getColumnIndex("fileId")))){
                                jsonObject1.put("fileId", cursor1.getString(cursor1.getColumnIndex("fileId")));
                            }
                            jsonArray1.put(jsonObject1);
                        }
                        CursorUtil.close(cursor1);
                        // The files key is left out, not set to an empty array, when the record
                        // has no file rows.
                        if(jsonArray1.length()>0){
                            jsonObject.put("files",jsonArray1);
                        }
                    }
                    jsonArray.put(jsonObject);
                }
            }
        }
        CursorUtil.close(cursor);
        return jsonArray;
    }
    /**
     * Same query and shape as getRecordJsonArr, but only records with remind set are returned. The
     * filter is part of the where clause, so it applies before LIMIT.
     */
    public JSONArray getRecordJsonArr2Memo(JSONObject parms, int start,int rows)throws Exception{
        // Starts from remind>0 so that, even without a query, only records with a reminder are
        // selected.
        String where = " remind>0 ";
        if(parms!=null&&parms.has("query")&&!TextUtils.isEmpty(parms.getString("query"))){
            // double quotes delimit the literal, so they are doubled inside it
            where = " remind>0 and ( content like \""+"%"+parms.getString("query").replace("\"", "\"\"")+"%\""+"  ) ";
        }
        String sort = "createDate desc LIMIT  "+String.valueOf(start)+" , "+String.valueOf(rows);
        Cursor cursor = context.getContentResolver().query(RecordTime.CONTENT_URI, null,where, null, sort);
        JSONArray jsonArray = new JSONArray();
        if(cursor!=null){
            while (cursor.moveToNext()){
                if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("recordId")))&&!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("type")))){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", cursor.getLong(cursor.getColumnIndex("recordId")));
                    jsonObject.put("type", cursor.getString(cursor.getColumnIndex("type")));
                    jsonObject.put("content", cursor.getString(cursor.getColumnIndex("content")));
                    jsonObject.put("createDate", cursor.getString(cursor.getColumnIndex("createDate")));

                    jsonObject.put("remind", cursor.getInt(cursor.getColumnIndex("remind"))>0?true:false);
                    jsonObject.put("remindTime", cursor.getString(cursor.getColumnIndex("remindTime")));

                    Cursor cursor1 = context.getContentResolver().query(RecordTimeFile.CONTENT_URI, null, CursorUtil.getWhere("recordId",jsonObject.getString("id")), null, null);
                    if(cursor1!=null){
                        JSONArray jsonArray1 = new JSONArray();
                        while (cursor1.moveToNext()){
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("id", cursor1.getLong(cursor1.getColumnIndex("id")));

                            if(!TextUtils.isEmpty(cursor1.getString(cursor1.getColumnIndex("fileName")))){
                                jsonObject1.put("fileName", cursor1.getString(cursor1.getColumnIndex("fileName")));
                            }
                            if(cursor1.getLong(cursor1.getColumnIndex("fileSize"))>0){
                                jsonObject1.put("fileSize", cursor1.getLong(cursor1.getColumnIndex("fileSize")));
                            }
                            if(cursor1.getLong(cursor1.getColumnIndex("voiceLength"))>0){
                                jsonObject1.put("voiceLength", cursor1.getLong(cursor1.getColumnIndex("voiceLength")));
                            }
                            jsonObject1.put("fileUploaded", cursor1.getInt(cursor1.getColumnIndex("fileUploaded"))>0?true:false);
                            if(!TextUtils.isEmpty(cursor1.getString(cursor1.getColumnIndex("fileId")))){
                                jsonObject1.put("fileId", cursor1.getString(cursor1.getColumnIndex("fileId")));
                            }
                            jsonArray1.put(jsonObject1);
                        }
                        CursorUtil.close(cursor1);
                        if(jsonArray1.length()>0){
                            jsonObject.put("files",jsonArray1);
                        }
                    }
                    // Checks the same remind column before adding, so only rows with remind above
                    // zero reach the result.
                    if(cursor.getInt(cursor.getColumnIndex("remind"))>0){
                        jsonArray.put(jsonObject);
                    }
                }
            }
        }
        CursorUtil.close(cursor);
        return jsonArray;
    }

    /**
     * Writes filePath, uploadSessionId and downLoadSessionId for the row with this id, each only
     * when set on the object; an unset value leaves the stored column as it is. Unlike
     * updateRecordTimeFile it never inserts, so it changes nothing when no row has that id.
     */
    public void updateSessionId(RecordTimeFile recordTimeFile) {
        ContentValues contentValues = new ContentValues();
        if(!TextUtils.isEmpty(recordTimeFile.getFilePath())){
            contentValues.put("filePath",recordTimeFile.getFilePath());
        }
        if(recordTimeFile.getUploadSessionId()!=null){
            contentValues.put("uploadSessionId", recordTimeFile.getUploadSessionId().toString());
        }
        if(recordTimeFile.getDownLoadSessionId()!=null){
            contentValues.put("downLoadSessionId", recordTimeFile.getDownLoadSessionId().toString());
        }
        context.getContentResolver().update(RecordTimeFile.CONTENT_URI, contentValues,CursorUtil.getWhere("id",String.valueOf(recordTimeFile.getId())), null);
    }
}
