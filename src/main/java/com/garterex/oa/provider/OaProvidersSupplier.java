/*
 * Exposes one SQLite database through a ContentProvider, with one table for each class in ENTITIES
 * that carries the Entity annotation. A static block registers each such table's path and
 * uriIdentity with the UriMatcher, stores the Entity by that code and builds a projection map of
 * its fields. query, insert, update and delete look the Entity up by matched code and reject
 * unknown URIs. Rows are tagged with, and filtered on, a userName column taken from the saved
 * "uuid" preference, except for tables that isAppendUsername excludes. DatabaseHelper builds the
 * schema from stepwise SQL scripts, and writes notify the resolver so cursors from query refresh.
 */
package com.garterex.oa.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.amanborimsdk.provider.RalsavanCompany;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.amanborimsdk.provider.RalsavanProduct;
import com.garterex.oa.im.improvider.ChatId;
import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.im.improvider.ImGroupMember;
import com.garterex.oa.im.improvider.ImIcon;
import com.garterex.oa.im.improvider.ImLocation;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.im.improvider.ImNotification;
import com.garterex.oa.im.improvider.ImPersonalContact;
import com.garterex.oa.im.improvider.ImUnifyContact;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.improvider.RecentChat;
import com.garterex.oa.im.improvider.Sign;
import com.garterex.oa.im.improvider.SignInOut;
import com.garterex.oa.im.improvider.UserContactsRoot;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.platform.job.store.JobItem;

import java.util.HashMap;
import java.util.Map;

public class OaProvidersSupplier extends ContentProvider implements IOaInterface {

    //数据库名称
    public static final String DATABASE_NAME = "rightIM.db";

    //数据库版本号
    public static final int DATABASE_VERSION = 21;

    /**
     * Used both to register URIs in the matcher and to build the Uri that insert returns, so the
     * two share one authority string.
     */
    public static final String AUTHORITY = "com.ralsavan.country.provider.OaProvidersSupplier";

    public static final int BEFROE_PERSONAL_VERSION = 12;
    /**
     * onUpgrade clears contacts when the database being upgraded is at or below this version.
     */
    public static final int REMOVE_PERSONAL_CONTACT_VERSION = 11;
    public static final int UPDATE_FILE_STATUSE = 15;
    public static final int CUSTOMER_BASE_DATA = 16;

    /**
     * The static block skips any class without the Entity annotation; if two entities share a
     * uriIdentity, the later one replaces the earlier in entityMap and entityProjectMap.
     */
    public static final Class<?>[] ENTITIES = {
            //包括客户数据表，跟进表等等
            Contact.class, ContactData.class, FollowUp.class, AreaCustomer.class, IndustryCustomer.class,
            FollowAddPhotoList.class, UserPermission.class, CustomerConfigurationMenu.class,
            CustomerConfigurationMenuShow.class, UserDefinedBaseData.class, CustomerSubrConfigurationMenuShow.class,

            ImMessage.class, RecentChat.class, MyGroup.class, ChatId.class, UserContactsRoot.class,
            ImUnifyContact.class, LecterBaseType.class, LecterBaseSource.class, LecterBaseStatus.class, RosterIcon.class,

            //获取地理位置的
            ImLocation.class,

            //下面是和文件传输和下载相关的
            //消息正文
            MessageBlob.class,
            PendTransferFile.class,
            JobItem.class,

            ImSign.class,
            ImIcon.class,
            ImNewContact.class,
            PersonalContact.class,

            ImGroupMember.class,
            ImPersonalContact.class,
            ImNotification.class,

            //行程统计工程数据
            RecordTime.class,
            RecordTimeFile.class,

            //计划提醒实体类
            PlanRemind.class,
            //虚拟考勤实体类
            Sign.class,
            SignInOut.class,

            RalsavanContact.class,
            RalsavanContactGroup.class,
            RalsavanCompany.class,
            RalsavanProduct.class,
    };

    // --- Instance ---
    public DatabaseHelper mOpenHelper;

    /**
     * Keyed by uriIdentity, the code that sUriMatcher returns, so a matched URI leads straight to
     * its table name and field list.
     */
    private static final Map<Integer, Entity> entityMap = new HashMap<Integer, Entity>();
    /**
     * Each map sends a field name to itself; query hands it to SQLiteQueryBuilder so requested
     * columns are checked against the entity's declared fields.
     */
    private static final Map<Integer, Map<String, String>> entityProjectMap = new HashMap<Integer, Map<String, String>>();
    /**
     * Unregistered URIs match as NO_MATCH (-1), which has no entry in entityMap, so every
     * operation then throws IllegalArgumentException.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        for (int i = 0, n = ENTITIES.length; i < n; i++) {
            Class<?> clazz = ENTITIES[i];
            if (clazz.isAnnotationPresent(Entity.class)) {
                Entity entity = clazz.getAnnotation(Entity.class);
                sUriMatcher.addURI(AUTHORITY, entity.table(), entity.uriIdentity());

                entityMap.put(entity.uriIdentity(), entity);
                HashMap<String, String> projectMap = new HashMap<String, String>();
                for (String f : entity.fields()) {
                    projectMap.put(f, f);
                }
                entityProjectMap.put(entity.uriIdentity(), projectMap);
            }
        }
    }

    /**
     * Static so the static DatabaseHelper can reach it; the helper constructor sets it and
     * onUpgrade passes it to Contact.clearContact.
     */
    private static Context mContext;
    static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(final Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            mContext = context;
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            Log.d("Zuo", "@@@@@@@@onCreate(SQLiteDatabase db");
            try {
                // A fresh database first runs the base "createsq" script and then every stepwise
                // script from version 2 up, so it ends with the same schema as an upgraded one;
                // exceptions are printed here rather than rethrown.
                ServiceSql.newInstance().executeSql(db, "createsq");
                updateDb(db, 2, DATABASE_VERSION);//DATABASE_VERSION是21
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        //通过版本号的升级，来进行数据库的升级
        private void updateDb(final SQLiteDatabase db, final int oldVersion, final int betweenVersion) {
            // Example: upgrading from 15 to 21 gives 6 steps, running createsq15to16 through
            // createsq20to21; a result of zero or less, as on a downgrade or equal versions, runs
            // nothing.
            int tempVersion = betweenVersion - oldVersion;

            if (tempVersion <= 0) {
                return;
            }

            //依次执行每个版本的升级脚本，例如createsq2to3
            for(int i=0;i<tempVersion;i++){
                String sqlName="createsq"+(i+oldVersion)+"to"+(i+oldVersion+1);
                ServiceSql.newInstance().executeSql(db, sqlName);
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            Log.d("Zuo", "@@@@@@@@pdateDb(SQLiteDatabas");
            Log.v("rim_exit", "onUpgrade" + oldVersion + "   " + newVersion);
            updateDb(db, oldVersion, newVersion);

            //当数据库版本号不大于11时
            if(oldVersion<=REMOVE_PERSONAL_CONTACT_VERSION)
                Contact.clearContact(mContext);
        }
    }

    @Override
    public boolean onCreate() {
        // Only builds the helper; SQLiteOpenHelper opens or creates the database on the first
        // getReadableDatabase or getWritableDatabase call.
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * 判断该流程是否需要拼接userName
     * @param uriIdentity uri匹配到的编号
     * @return true拼接，false不拼接
     */
    private boolean isAppendUsername(int uriIdentity){
        Entity entity;
        boolean append = true;

        // RalsavanContactGroup and RalsavanProduct are the only tables not scoped by userName; every
        // other match, including no match, returns true.
        entity = RalsavanContactGroup.class.getAnnotation(Entity.class);
        if (uriIdentity ==entity.uriIdentity()) {
            append = false;
        }

        entity = RalsavanProduct.class.getAnnotation(Entity.class);
        if (uriIdentity ==entity.uriIdentity()) {
            append = false;
        }

        if (!append) {
            Log.d("RIM_log","mark:"+uriIdentity+"  RalsavanContactGroup.class.getAnnotation(Entity.class).uriIdentity():"+RalsavanContactGroup.class.getAnnotation(Entity.class).uriIdentity());
        }
        return append;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projectionIn, final String selection,
                        final String[] selectionArgs, final String sortOrderIn) {
        Log.d("RIM_log","uri:"+uri);
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        Context context = this.getContext();
        // With no uuid saved, the literal "unexsit_userName" is used, so rows are read and written
        // under that value.
        String userName = context.getSharedPreferences("savepass",Context.MODE_PRIVATE).getString("uuid"
                ,"unexsit_userName");

        int uriIdentity = sUriMatcher.match(uri);
        Entity entity = entityMap.get(uriIdentity);
        if (null == entity) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        String[] projection;
        // A null projection selects every declared field of the entity.
        if(projectionIn==null){
            projection =entity.fields();
        }
        else{
            projection =projectionIn;
        }

        String sortOrder;
        // A null or empty sort order falls back to ordering by _id.
        if (TextUtils.isEmpty(sortOrderIn)) {
            sortOrder = "_id";
        } else {
            sortOrder = sortOrderIn;
        }
        qb.setTables(entity.table());
        qb.setProjectionMap(entityProjectMap.get(entity.uriIdentity()));
        // Reads are scoped to the saved uuid like insert, update and delete, so one account never
        // sees another account's rows on the same device.
        if (isAppendUsername(uriIdentity)) {
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside it;
            // the builder ANDs this clause with the caller's selection.
            qb.appendWhere("userName = " + DatabaseUtils.sqlEscapeString(userName));
        }

        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        // Any notifyChange on this uri, as the write methods issue, tells observers of the
        // returned cursor to reload.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues initialValues) {
        ContentValues values;

    //    Used for userName
        Context context = this.getContext();
        String userName = context.getSharedPreferences("savepass",Context.MODE_PRIVATE).getString("uuid"
                ,"unexsit_userName");


        if (initialValues != null) {
    //    Used for userName
            if (isAppendUsername(sUriMatcher.match(uri))) {
                initialValues.put("userName",userName);
            }
    //    Used for userName

            values = new ContentValues(initialValues);

        } else {
            values = new ContentValues();
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        int uriIdentity = sUriMatcher.match(uri);
        Entity entity = entityMap.get(uriIdentity);
        if (null == entity) {
            throw new IllegalArgumentException("Uri 无效" + uri.toString());
        }
        // db.insert returns -1 on failure, which the check below turns into a null result with no
        // change notification.
        long rowId = db.insert(entity.table(), "", values);
        if (rowId > 0) {
            Uri employeeUri = ContentUris.withAppendedId(
                    Uri.parse("content://" + AUTHORITY + "/" + entity.table()), rowId);
            getContext().getContentResolver().notifyChange(employeeUri, null);
            return employeeUri;
        }
        return null;
    }

    @Override
    public int delete(final Uri uri, final String where, final String[] whereArgs) {
    //    Used for userName

        String uuid = getContext().getSharedPreferences("savepass", Context.MODE_PRIVATE).getString("uuid"
                , "unexsit_userName");
        int currentUriIdentity;
        currentUriIdentity =sUriMatcher.match(uri);

        String selection = where;

        // Example: where "type = ? or flag = 1" becomes "(type = ? or flag = 1) and userName =
        // 'abc'"; the parentheses keep the caller's OR from escaping the user filter.
        if (isAppendUsername(currentUriIdentity)) {
            if (TextUtils.isEmpty(selection)) {
                selection = "userName = " + DatabaseUtils.sqlEscapeString(uuid);
            } else {
                selection = "(" + selection + ") and " + "userName = " + DatabaseUtils.sqlEscapeString(uuid);
            }
        }


    //    Used for userName

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int uriIdentity = sUriMatcher.match(uri);
        Entity entity = entityMap.get(uriIdentity);
        if (null == entity) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // whereArgs bind only the caller's placeholders, because the userName value is written
        // into the selection as an escaped literal.
        int count = db.delete(entity.table(), selection, whereArgs);
        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        // Deleting through the Employee URI also notifies the EmployeeView URI, so observers of
        // that view reload too.
        if(uri.equals(Employee.CONTENT_URI)){
            getContext().getContentResolver().notifyChange(Employee.EmployeeView.CONTENT_URI, null);
        }
        return count;
    }

    @Override
    public int update(final Uri uri, final ContentValues valuesIn, final String where, final String[] whereArgs) {

    //    Used for userName
        Context context = this.getContext();
        String userName = context.getSharedPreferences("savepass", Context.MODE_PRIVATE).getString("uuid", "unexsit_userName");
        ContentValues values;
        if (valuesIn != null) {
    //    Used for userName

            if (isAppendUsername(sUriMatcher.match(uri))) {
                // As in insert, the caller's ContentValues is changed in place, so an update can
                // never move a row to a different userName.
                valuesIn.put("userName", userName);
            }
    //    Used for userName

            values = new ContentValues(valuesIn);
        } else {
            values = new ContentValues();
        }

    //    Used for userName
        int uriIdentity =sUriMatcher.match(uri);
        String selection =where;

        // The same scoping as delete: only rows of the current uuid can be changed, and an empty
        // where updates all of that user's rows.
        if (isAppendUsername(uriIdentity)) {
            if (TextUtils.isEmpty(selection)) {
                selection = "userName = " + DatabaseUtils.sqlEscapeString(userName);
            } else {
                selection = "(" + selection + ") and " + "userName = " + DatabaseUtils.sqlEscapeString(userName);
            }
        }

    //     Used for userName

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        int uriIdentity1 = sUriMatcher.match(uri);
        Entity entity = entityMap.get(uriIdentity1);
        if (null == entity) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // count is the number of rows changed; the notifications below are sent even when it is
        // zero.
        int count = db.update(entity.table(), values, selection, whereArgs);

        getContext().getContentResolver().notifyChange(uri, null);

        //如果我们修改了本地联系人，则立即刷新视图，然后展示效果
        if(uri.equals(Employee.CONTENT_URI)){
            getContext().getContentResolver().notifyChange(Employee.EmployeeView.CONTENT_URI, null);
        }
        return count;
    }
}
