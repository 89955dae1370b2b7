/*
 * Describes one file attached to a memo entry, with its name, size, voice length, upload state,
 * server and session ids and local paths, and maps it to the RecordTimeFile table through the
 * content provider. The table keeps the provider's _id row key and a separate id column, and
 * recordId links the file to its memo entry. toContentValues builds the row that save inserts.
 */
package com.garterex.oa.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;
import java.util.UUID;

/**
 * 备忘录附件
 */
@Entity(table = RecordTimeFile.TABLE_NAME,
        uriIdentity = 39,
        fields = {"_id", RecordTimeFile.ID, RecordTimeFile.RECORD_ID, RecordTimeFile.FILE_NAME,
                RecordTimeFile.FILE_SIZE, RecordTimeFile.VOICE_LENGTH,
                RecordTimeFile.FILE_ID, RecordTimeFile.FILE_UPLOADED, RecordTimeFile.FILE_PATH,
                RecordTimeFile.UPLOAD_SESSION_ID, RecordTimeFile.DOWNLOAD_SESSION_ID, RecordTimeFile.THUMBNAIL_PATH, "userName"})
public class RecordTimeFile implements Serializable {
    public static final String TABLE_NAME = "RecordTimeFile";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/RecordTimeFile");

    // The object's own id goes into the "id" column, apart from the "_id" row key listed first in
    // PROJECTION.
    public static final String ID = "id";
    public static final String RECORD_ID = "recordId";
    public static final String FILE_NAME = "fileName";
    public static final String FILE_SIZE = "fileSize";
    public static final String FILE_UPLOADED = "fileUploaded";
    public static final String FILE_ID = "fileId";
    public static final String FILE_PATH = "filePath";
    public static final String UPLOAD_SESSION_ID = "uploadSessionId";
    public static final String DOWNLOAD_SESSION_ID = "downLoadSessionId";
    public static final String VOICE_LENGTH = "voiceLength";
    public static final String THUMBNAIL_PATH = "thumbnailPath";

    // Column order of the entity fields, with each index in the trailing comment; _id is at 0 and
    // id at 1.
    public static final String[] PROJECTION = {"_id",  // 0
            ID, // 1
            RECORD_ID, // 2
            FILE_NAME, // 3
            FILE_SIZE, // 4
            VOICE_LENGTH, // 5
            FILE_UPLOADED, // 6
            FILE_ID, // 7
            FILE_PATH, // 8
            UPLOAD_SESSION_ID, // 9
            DOWNLOAD_SESSION_ID, // 10
            THUMBNAIL_PATH, // 11
            "userName"  // 12
    };

    private Long id;// 自己
    private Long recordId;// 备忘录ID
    private String fileName; // 名称
    private Long fileSize;// 大小
    private Long voiceLength;
    private boolean fileUploaded;// 是否上传
    private UUID fileId; // 文件ID
    private String filePath; // 本地路径
    private UUID uploadSessionId; // 上传文件临时id
    private UUID downLoadSessionId; // 下载文件session id
    private String thumbnailPath;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Long getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(Long voiceLength) {
        this.voiceLength = voiceLength;
    }

    public boolean isFileUploaded() {
        return fileUploaded;
    }

    public void setFileUploaded(boolean fileUploaded) {
        this.fileUploaded = fileUploaded;
    }

    public UUID getFileId() {
        return fileId;
    }

    public void setFileId(UUID fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public UUID getUploadSessionId() {
        return uploadSessionId;
    }

    public void setUploadSessionId(UUID uploadSessionId) {
        this.uploadSessionId = uploadSessionId;
    }

    public UUID getDownLoadSessionId() {
        return downLoadSessionId;
    }

    public void setDownLoadSessionId(UUID downLoadSessionId) {
        this.downLoadSessionId = downLoadSessionId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    // Returns the new row id parsed from the insert URI, or 0 for a null context; it declares
    // Exception because toContentValues does.
    public long save(Context mContext) throws Exception {
        if (mContext == null) return 0;
        ContentValues values = toContentValues();
        return ContentUris.parseId(mContext.getContentResolver().insert(CONTENT_URI, values));
    }


    // The numeric and boolean fields are always put, so a null id, recordId, size or voice length
    // is written as an explicit null column value.
    public ContentValues toContentValues() throws Exception {
        ContentValues values = new ContentValues();

        values.put(ID, id);
        values.put(RECORD_ID, recordId);
        values.put(FILE_NAME, fileName);
        values.put(FILE_SIZE, fileSize);
        values.put(VOICE_LENGTH, voiceLength);
        // fileUploaded is a primitive, false unless set, and is written on every save.
        values.put(FILE_UPLOADED, fileUploaded);
        // Each UUID is stored in its string form and left out when null, so the column then keeps
        // the provider's default.
        if (fileId != null)
            values.put(FILE_ID, fileId.toString());
        // Paths are left out when null or empty, so an empty string never reaches the filePath or
        // thumbnailPath column.
        if (!TextUtils.isEmpty(filePath))
            values.put(FILE_PATH, filePath);
        if (uploadSessionId != null)
            values.put(UPLOAD_SESSION_ID, uploadSessionId.toString());
        if (downLoadSessionId != null)
            values.put(DOWNLOAD_SESSION_ID, downLoadSessionId.toString());
        if (!TextUtils.isEmpty(thumbnailPath))
            values.put(THUMBNAIL_PATH, thumbnailPath);

        return values;
    }

}
