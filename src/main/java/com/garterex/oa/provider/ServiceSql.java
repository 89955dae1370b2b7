/*
 * Keeps each SQL script as an array of statements in a map keyed by name, and runs a named script
 * against a SQLiteDatabase as one transaction. The map is filled once, in the static initializer:
 * the full schema goes under "createsq", and every version step below
 * OaProvidersSupplier.DATABASE_VERSION gets an empty array. Callers get the one shared instance
 * through newInstance and then call executeSql. A name with no entry makes executeSql throw before
 * the database is touched.
 */
package com.garterex.oa.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The SQL scripts of the IM database (rightIM.db) that OaProvidersSupplier runs: "createsq" makes a
 * new database, and "createsqNtoN+1" brings a database of version N to N+1. The tables are those of
 * the provider's entities (their @Entity fields; every table the provider keeps apart per user has a
 * userName column). createsq creates them at their version-21 form, so the steps from version 2 up
 * to 21 have nothing to add to a database it made.
 */
public class ServiceSql {

	/**
	 * Every statement uses CREATE TABLE IF NOT EXISTS, so running the script where a table already
	 * exists leaves that table and its columns as they are and adds no missing columns. Column
	 * names must match each entity's column constants, for example customerconfigurationmenu's
	 * allowBlank INTEGER holding 1 or 0 and personalcontact's id TEXT. In SQLite, INTEGER PRIMARY
	 * KEY AUTOINCREMENT keeps a deleted row's _id from being reused. The last two tables carry
	 * ownerUserId but no userName column.
	 */
	private static final String[] CREATE = {
			// Contact
			"CREATE TABLE IF NOT EXISTS contact ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, name TEXT, customer TEXT, "
					+ "customerName TEXT, mobilePhone TEXT, email TEXT, userName TEXT)",
			// ContactData
			"CREATE TABLE IF NOT EXISTS contactdata ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, contactMethod TEXT, customerSource TEXT, "
					+ "customerStatus TEXT, customerType TEXT, customerLevel TEXT, ownership TEXT, "
					+ "companyScale TEXT, customerSaleVolume TEXT, contactType TEXT, userName TEXT)",
			// FollowUp
			"CREATE TABLE IF NOT EXISTS imFollowup ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, contact INTEGER, customer INTEGER, "
					+ "sales TEXT, contactDate TEXT, contactMethod INTEGER, contactMethodName TEXT, "
					+ "content TEXT, feedback TEXT, createUserName TEXT, createDate TEXT, "
					+ "nextFollowupContent TEXT, nextFollowupDate TEXT, contactName TEXT, customerName TEXT, "
					+ "userName TEXT, signId INTEGER)",
			// AreaCustomer
			"CREATE TABLE IF NOT EXISTS areacustomer ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, parentId INTEGER, "
					+ "userName TEXT)",
			// IndustryCustomer
			"CREATE TABLE IF NOT EXISTS industrycustomer ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, parentId INTEGER, "
					+ "userName TEXT)",
			// FollowAddPhotoList
			"CREATE TABLE IF NOT EXISTS followaddphotolist ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, followId TEXT, picPhotoPath TEXT, isLoad INTEGER, "
					+ "userName TEXT)",
			// UserPermission
			"CREATE TABLE IF NOT EXISTS userpermission ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, oaPermission TEXT, oaPermissionName TEXT, "
					+ "userName TEXT)",
			// CustomerConfigurationMenu
			"CREATE TABLE IF NOT EXISTS customerconfigurationmenu ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, fieldName TEXT, titleName TEXT, "
					+ "type TEXT, xtype TEXT, allowBlank INTEGER, property1 TEXT, property2 TEXT, "
					+ "property3 TEXT, userName TEXT)",
			// CustomerConfigurationMenuShow
			"CREATE TABLE IF NOT EXISTS customerconfigurationmenushow ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, fieldName TEXT, titleName TEXT, type TEXT, "
					+ "property1 TEXT, userName TEXT)",
			// UserDefinedBaseData
			"CREATE TABLE IF NOT EXISTS userdefinedbasedata ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, stringProperty1 TEXT, stringProperty2 TEXT, "
					+ "stringProperty3 TEXT, numberProperty1 TEXT, numberProperty2 TEXT, userName TEXT)",
			// CustomerSubrConfigurationMenuShow
			"CREATE TABLE IF NOT EXISTS customersubrconfigurationmenushow ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, fieldName TEXT, titleName TEXT, type TEXT, "
					+ "property1 TEXT, userName TEXT)",
			// ImMessage
			"CREATE TABLE IF NOT EXISTS ImMessage ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, msgId TEXT, msgOwn TEXT, msgFromId TEXT, "
					+ "msgFromComponentId TEXT, msgToId TEXT, msgSenderId TEXT, msgBody TEXT, msgTime TEXT, "
					+ "msgType INTEGER, msgBusinessType INTEGER, isMsgReceiver INTEGER, msgSendStatus TEXT, "
					+ "userName TEXT)",
			// RecentChat
			"CREATE TABLE IF NOT EXISTS RecentChat ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, msgOwn TEXT, componentId TEXT, msgId TEXT, "
					+ "lastTime TEXT, msgUnReadCount INTEGER, userName TEXT)",
			// MyGroup
			"CREATE TABLE IF NOT EXISTS MyGroup ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, groupId TEXT, name TEXT, type TEXT, adminId TEXT, "
					+ "adminName TEXT, remark TEXT, createDate TEXT, available INTEGER, userName TEXT)",
			// ChatId
			"CREATE TABLE IF NOT EXISTS ChatId (_id INTEGER PRIMARY KEY AUTOINCREMENT, ownId TEXT, userName TEXT)",
			// UserContactsRoot
			"CREATE TABLE IF NOT EXISTS UserContactsRoot ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, rootId TEXT, name TEXT, type TEXT, userName TEXT)",
			// ImUnifyContact
			"CREATE TABLE IF NOT EXISTS ImUnifyContact ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, imNumber TEXT, name TEXT, nickName TEXT, "
					+ "remark TEXT, mobilePhone TEXT, email TEXT, department TEXT, type TEXT, friend INTEGER, "
					+ "colleague INTEGER, state TEXT, dateOfBirth TEXT, userName TEXT)",
			// LecterBaseType
			"CREATE TABLE IF NOT EXISTS LecterBaseType ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, userName TEXT)",
			// LecterBaseSource
			"CREATE TABLE IF NOT EXISTS LecterBaseSource ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, userName TEXT)",
			// LecterBaseStatus
			"CREATE TABLE IF NOT EXISTS LecterBaseStatus ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, userName TEXT)",
			// RosterIcon
			"CREATE TABLE IF NOT EXISTS RosterIcon ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, imNumber TEXT, iconName TEXT, iconPath TEXT, "
					+ "size INTEGER, userName TEXT)",
			// ImLocation
			"CREATE TABLE IF NOT EXISTS ImLocation ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, locationId TEXT, meterId TEXT, imLatitude REAL, "
					+ "imLongitude REAL, time TEXT, wasSync INTEGER, precision REAL, userName TEXT)",
			// MessageBlob
			"CREATE TABLE IF NOT EXISTS MessageBlob ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, msgId TEXT, msgBlob BLOB, msgVersion INTEGER, "
					+ "userName TEXT)",
			// PendTransferFile
			"CREATE TABLE IF NOT EXISTS PendTransferFile ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, msgId TEXT, sender TEXT, sessionId TEXT, "
					+ "receiver TEXT, target TEXT, receiverComponentId TEXT, senderComponentId TEXT, "
					+ "targetComponentId TEXT, fileName TEXT, filePath TEXT, fileSize INTEGER, sendSize INTEGER, "
					+ "mimeType TEXT, way TEXT, transferStatus TEXT, userName TEXT)",
			// JobItem
			"CREATE TABLE IF NOT EXISTS JobItem ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, state TEXT, jobClassName TEXT, bundleData BLOB, "
					+ "userName TEXT)",
			// ImSign
			"CREATE TABLE IF NOT EXISTS ImSign ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude INTEGER, longitude INTEGER, remark TEXT, "
					+ "state TEXT, time TEXT, picPath TEXT, remoteId INTEGER, fileSessionId TEXT, userName TEXT)",
			// ImIcon
			"CREATE TABLE IF NOT EXISTS ImIcon ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, imNumber TEXT, iconCrc TEXT, photoUrl TEXT, "
					+ "state TEXT, userName TEXT)",
			// ImNewContact
			"CREATE TABLE IF NOT EXISTS ImNewContact ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, imNumber TEXT, nickName TEXT, "
					+ "remark TEXT, photo BLOB, mobile TEXT, unread INTEGER, userName TEXT, sortKey TEXT)",
			// PersonalContact
			"CREATE TABLE IF NOT EXISTS personalcontact ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, name TEXT, mobilePhone TEXT, email TEXT, "
					+ "remark TEXT, userName TEXT)",
			// ImGroupMember
			"CREATE TABLE IF NOT EXISTS ImGroupMember ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, groupId TEXT, memberId TEXT, groupRemark TEXT, "
					+ "nickName TEXT, available INTEGER, userName TEXT)",
			// ImPersonalContact
			"CREATE TABLE IF NOT EXISTS ImPersonalContact ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, mobile TEXT, name TEXT, userName TEXT)",
			// ImNotification
			"CREATE TABLE IF NOT EXISTS ImNotification ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, notificationId TEXT, userName TEXT)",
			// RecordTime
			"CREATE TABLE IF NOT EXISTS RecordTime ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, recordId INTEGER, content TEXT, type TEXT, "
					+ "createDate TEXT, userName TEXT, remind INTEGER, remindTime TEXT)",
			// RecordTimeFile
			"CREATE TABLE IF NOT EXISTS RecordTimeFile ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, recordId INTEGER, fileName TEXT, "
					+ "fileSize INTEGER, voiceLength INTEGER, fileId TEXT, fileUploaded INTEGER, filePath TEXT, "
					+ "uploadSessionId TEXT, downLoadSessionId TEXT, thumbnailPath TEXT, userName TEXT)",
			// PlanRemind
			"CREATE TABLE IF NOT EXISTS PlanRemind ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, planId INTEGER, calendarId INTEGER, content TEXT, "
					+ "startDate TEXT, remindDate TEXT, userName TEXT)",
			// Sign
			"CREATE TABLE IF NOT EXISTS Sign ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, signId INTEGER, name TEXT, signDate TEXT, "
					+ "imNumber TEXT, userId TEXT, userName TEXT)",
			// SignInOut
			"CREATE TABLE IF NOT EXISTS SignInOut ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, signId INTEGER, place TEXT, signTime TEXT, "
					+ "remark TEXT, x INTEGER, y INTEGER, photoId TEXT, signType TEXT, userName TEXT)",
			// RalsavanContact
			"CREATE TABLE IF NOT EXISTS RalsavanContact ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, imNumber TEXT, userId INTEGER, "
					+ "contactUserName TEXT, nickName TEXT, remarkName TEXT, phone TEXT, countryCode TEXT, "
					+ "mobile TEXT, isMobileActive INTEGER, email TEXT, isEmailActive INTEGER, countryName TEXT, "
					+ "provinceName TEXT, cityName TEXT, address TEXT, postCode TEXT, department TEXT, job TEXT, "
					+ "groupId INTEGER, groupName TEXT, hasContactsCard INTEGER, isRequestCard INTEGER, "
					+ "isReceiveRequestCard INTEGER, isSendMyCard INTEGER, createTime TEXT, "
					+ "lastContactTime TEXT, ownerUserId INTEGER, userName TEXT)",
			// RalsavanContactGroup
			"CREATE TABLE IF NOT EXISTS RalsavanContactGroup ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, groupId INTEGER, groupName TEXT, "
					+ "ownerUserId INTEGER, createTime TEXT, updateTime TEXT, groupType INTEGER)",
			// RalsavanCompany
			"CREATE TABLE IF NOT EXISTS RalsavanCompany ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, userId INTEGER, companyName TEXT, "
					+ "companyAddress TEXT, contactorJob TEXT, faxNo TEXT, postCode TEXT, profile TEXT, "
					+ "webSite TEXT, auditStatus INTEGER, userName TEXT)",
			// RalsavanProduct
			"CREATE TABLE IF NOT EXISTS RalsavanProduct ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, productId TEXT, productName TEXT, price TEXT, "
					+ "minNumber TEXT, imageUrl TEXT, ownerUserId INTEGER)",
	};

	/**
	 * Declared after CREATE and before the static block that fills it. Java runs static
	 * initializers in text order, so moving either declaration below the block would leave it null
	 * when the block runs.
	 */
	private static final Map<String, String[]> SCRIPTS = new HashMap<String, String[]>();

	static {
		SCRIPTS.put("createsq", CREATE);
		// Adds one key per step from version 2 upward; with a DATABASE_VERSION of 4, for example,
		// the keys would be createsq2to3 and createsq3to4. No createsq1to2 key is ever made, so
		// asking for it throws, and a DATABASE_VERSION of 2 or less adds no step keys at all.
		for (int version = 2; version < OaProvidersSupplier.DATABASE_VERSION; version++) {
			// An empty step still runs through executeSql without error: it opens and commits a
			// transaction that executes nothing, so an upgrade that calls every step in turn does
			// not fail.
			SCRIPTS.put("createsq" + version + "to" + (version + 1), new String[0]);
		}
	}

	/**
	 * Created during class initialization after SCRIPTS is filled; the class keeps no per-instance
	 * state, so one shared object serves every caller.
	 */
	private static final ServiceSql INSTANCE = new ServiceSql();

	/**
	 * Despite its name, this returns the same object on every call rather than building a new one.
	 */
	public static ServiceSql newInstance() {
		return INSTANCE;
	}

	/**
	 * Runs the statements of the named script in one transaction.
	 *
	 * @throws IllegalArgumentException for a script that does not exist
	 */
	public void executeSql(SQLiteDatabase db, String scriptName) {
		// HashMap.get returns the stored array itself; executeSql only reads it.
		String[] statements = SCRIPTS.get(scriptName);
		if (statements == null) {
			// Thrown before any transaction starts, so an unknown name leaves the database
			// unchanged.
			throw new IllegalArgumentException("No SQL script " + scriptName);
		}
		// Logs under the RIM_log tag; createsq reports 41 statements and every version step
		// reports 0.
		Log.d("RIM_log", "executeSql " + scriptName + " (" + statements.length + " statements)");
		// All statements share one transaction, so if the tenth fails, none of the first nine stay
		// in place. If the caller already holds a transaction on db, this one nests inside it, and
		// a failure here makes the outer transaction roll back as well.
		db.beginTransaction();
		try {
			for (String sql : statements) {
				// execSQL runs a single statement, which is why each CREATE is its own array
				// element rather than part of one long string.
				db.execSQL(sql);
			}
			// Reached only when every statement returned; an exception skips it, so endTransaction
			// rolls everything back.
			db.setTransactionSuccessful();
		} finally {
			// In finally, so the transaction is closed whether the statements succeed or throw;
			// any exception still propagates to the caller.
			db.endTransaction();
		}
	}
}
