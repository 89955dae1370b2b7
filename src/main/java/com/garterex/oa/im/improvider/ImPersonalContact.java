package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.im.protocol.packet.SuggestContactInfo;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.platform.invoke.ServiceInvokers;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;

import java.util.ArrayList;
import java.util.regex.Pattern;

@Entity(table = ImPersonalContact.TABLE_NAME, uriIdentity = 36, fields = {
        BaseColumns._ID,
        ImPersonalContact.MOBILE,
        ImPersonalContact.NAME,
        ImPersonalContact.USER_NAME
})
public class ImPersonalContact {
    public static final String
            TABLE_NAME = "ImPersonalContact",
            MOBILE = "mobile",
            NAME = "name",
            USER_NAME = "userName",
            INSERT_CONTACT = "upload_contacts";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

    /*联系人显示名称*/
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;
    /*电话号码*/
    private static final int PHONES_NUMBER_INDEX = 1;

    /*联系人名称*/
    private String name;
    /*联系人电话*/
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void delete(final Context context, String phone) {
        String where = CursorUtil.getWhere(MOBILE, phone);
        context.getContentResolver().delete(ImPersonalContact.CONTENT_URI, where, null);
    }

    public Uri save(final Context mContext) {
        if (mContext == null)
            return null;
        Uri uri = null;
        ContentValues values = toContentValues();
        try {
            uri = mContext.getContentResolver().insert(CONTENT_URI, values);
        } catch (Exception e) {
        }
        return uri;
    }

    private ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(MOBILE, mobile);
        values.put(NAME, name);
        return values;
    }

    /*获取库Phone表字段*/
    private static final String[] PHONES_PROJECTION_SORT_KEY = new String[]{
            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY};
    /*联系人提供者表的字段*/
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    // Looks up the contacts-provider sort label for an exact stored number; returns "" when no row
    // matches.
    private static String getSortKey(Context context, String phoneNumber) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Changes the shared static projection in place, so after the first call on KitKat or
            // later every later call asks for "phonebook_label" instead of SORT_KEY_PRIMARY.
            PHONES_PROJECTION_SORT_KEY[1] = "phonebook_label";
        }
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION_SORT_KEY, ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?", new String[]{phoneNumber}, null);

        String sortKey = "";
        // Only the first matching row is used; column 1 is the sort key or label set just above.
        if (cursor.moveToNext()) {
            sortKey = cursor.getString(1);
        }
        cursor.close();
        Log.v("ContactSync", "sortKey:" + sortKey);
        return sortKey;
    }

    // Sends the mobiles of one page as a string array with command 205; the reply is handled on a
    // separate daemon thread so the callback returns at once.
    public static void uploadContacts(final Context context, final ArrayList<ImPersonalContact> list) throws Exception {
        PacketBuffer packetBuffer = new PacketBuffer();
        try {
            String[] ext = new String[list.size()];
            for (int i = 0; i < list.size(); i++)
                ext[i] = list.get(i).getMobile();
            packetBuffer.writeStringArray(ext);

            Command command = new Command();
            command.setCommandId(205);
            command.setCommandType(0);
            command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
            command.setTo(new PeerId(""));
            command.setByteArrayAttribute(1, packetBuffer.toByteArray());
            new ServiceInvokers().invoke(context, command, null, new CommandCallback() {
                @Override
                public void onResult(final Command result) {
                    int commandKind = result.getCommandType();
                    // Only a reply of type 1 is processed; any other type drops the result and
                    // leaves the uploaded rows in the table.
                    if (commandKind == 1) {

                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    //推荐好友列表
                                    Log.v("ContactSync", "uploadContacts:");
                                    byte[] byteArrayResult = result.getByteArrayAttribute(1);
                                    PacketBuffer packetBuffer = new PacketBuffer(byteArrayResult);
                                    SuggestContactInfo[] infos = SuggestContactInfo.decodeContacts(packetBuffer);
                                    Log.v("ContactSync", "infos:" + infos.length);
                                    // Suggestions are saved as type "R" only when the user id is
                                    // non-empty, not the own IM number, not already a friend and
                                    // not already a new contact.
                                    if (infos.length > 0) {
                                        // Friend and new-contact lists are read once before the
                                        // loop, so two suggestions with the same user id in one
                                        // reply can both be saved.
                                        ArrayList<String> imFriendImNumberList = RosterService.newInstance(context.getApplicationContext()).getImFriendImNumber();
                                        ArrayList<String> newContactNumberList = ImNewContact.getAllImNewContactNumber(context);
                                        //infos处理成ImContact，更新到数据库
                                        for (SuggestContactInfo suggestContactInfo : infos) {
                                            Log.v("ContactSync", "infos phone:" + suggestContactInfo.getMobilePhone());
                                            // The null check comes after getMobilePhone() is
                                            // already called on the same entry in the log line
                                            // above.
                                            if (suggestContactInfo != null && !TextUtils.isEmpty(suggestContactInfo.getUserId()) && !suggestContactInfo.getUserId().equals(RosterService.newInstance(context).getMyImNumber()) && !imFriendImNumberList.contains(suggestContactInfo.getUserId()) && !newContactNumberList.contains(suggestContactInfo.getUserId())) {
                                                // 不是自己、好友或新朋友列表中已有的用户
                                                ImNewContact imNewContact = new ImNewContact();
                                                imNewContact.setImNumber(suggestContactInfo.getUserId());
                                                imNewContact.setMobile(suggestContactInfo.getMobilePhone());
                                                imNewContact.setSortKey(getSortKey(context, suggestContactInfo.getMobilePhone()));
                                                imNewContact.setNickName(suggestContactInfo.getNickName());
                                                imNewContact.setType("R");
                                                imNewContact.save(context);
                                                RosterService.newInstance(context).downloadNewContactIcon(suggestContactInfo.getUserId(), false);
                                                Log.d("NewContact", "imNewContact:" + imNewContact.toString());
                                            }
                                        }
                                    }

                                    //邀请好友列表
                                    byte[] inviteResult = result.getByteArrayAttribute(2);
                                    // With no attribute 2 the thread returns here, so the uploaded
                                    // contact rows below are not deleted.
                                    if (inviteResult == null) {
                                        return;
                                    }
                                    PacketBuffer inviteContactsBuff = new PacketBuffer(inviteResult);
                                    SuggestContactInfo[] inviteContacts = SuggestContactInfo.decodeContacts(inviteContactsBuff);
                                    Log.v("ContactSync", "infos:" + inviteContacts.length);
                                    if (inviteContacts.length > 0) {
                                        //infos处理成ImContact，保存到数据库
                                        for (SuggestContactInfo suggestContactInfo : inviteContacts) {
                                            Log.v("ContactSync", "inviteContacts phone:" + suggestContactInfo.getMobilePhone());
                                            // Invite entries are saved as type "Z" with none of
                                            // the self, friend or duplicate checks used for type
                                            // "R".
                                            if (suggestContactInfo != null) {
                                                Log.v("ContactSync", "info.getUserId():" + suggestContactInfo.getUserId());
                                                ImNewContact imNewContact = new ImNewContact();
                                                imNewContact.setImNumber(suggestContactInfo.getUserId());
                                                imNewContact.setMobile(suggestContactInfo.getMobilePhone());
                                                imNewContact.setNickName(suggestContactInfo.getNickName());
                                                imNewContact.setType("Z");
                                                imNewContact.setSortKey(ImPersonalContact.getSortKey(context, suggestContactInfo.getMobilePhone()));
                                                imNewContact.save(context);
                                                RosterService.newInstance(context).downloadNewContactIcon(suggestContactInfo.getUserId(), false);
                                                Log.d("NewContact", "imNewContact:" + imNewContact.toString());
                                            }
                                        }
                                    }
                                    //删除联系人记录
                                    for (ImPersonalContact item : list) {
                                        item.delete(context, item.getMobile());
                                    }
                                } catch (ProtocolException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        thread.setDaemon(true);
                        thread.start();
                    }
                }
            }, new FailureCallback() {
                @Override
                public void onFailure(Throwable error) {
                    error.printStackTrace();
                }
            });
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
    }

    // Uploads the stored contacts in pages of 30, one server command per page.
    public static void uploadAllContacts(final Context context) throws Exception {
        Log.v("ContactSync", "uploadAllContacts");

        Cursor cur = context.getContentResolver().query(ImPersonalContact.CONTENT_URI, null, null, null, null);
        if (null == cur) {
            return;
        }
        int count = cur.getCount();
        Log.d("NewContact", "imNewContact:getCount=start" + count);
        if (count == 0)
            return;
        // The first cursor is only used for its row count.
        CursorUtil.close(cur);
        int size = count;
        int pageSize = 30;
        // Runs size / pageSize + 1 times: for 65 rows, pages start at offsets 0, 30 and 60; for
        // exactly 60 rows the third query is empty and sends an empty list.
        for (int i = 0; i <= size / pageSize; i++) {
            // Passed as the sort order, so the provider receives "_id DESC LIMIT offset , 30"; the
            // LIMIT rides on the ORDER BY clause.
            String limit = " " + BaseColumns._ID + " DESC " + "LIMIT" + "  " + (i * pageSize) + " , " + pageSize + " ";
            Cursor tempCur = context.getContentResolver().query(ImPersonalContact.CONTENT_URI, null, null, null, limit);
            if (null != tempCur) {
                ArrayList<ImPersonalContact> contacts = new ArrayList<ImPersonalContact>();
                while (tempCur.moveToNext()) {
                    String mobile = tempCur.getString(tempCur.getColumnIndex(ImPersonalContact.MOBILE));
                    String name = tempCur.getString(tempCur.getColumnIndex(ImPersonalContact.NAME));
                    // Rows without a mobile or name are skipped but still count toward the page,
                    // so a page can hold fewer than 30 entries.
                    if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(name)) {
                        ImPersonalContact item = new ImPersonalContact();
                        item.setMobile(mobile);
                        item.setName(name);
                        contacts.add(item);
                    }
                }
                CursorUtil.close(tempCur);
                uploadContacts(context, contacts);
            }
        }
    }

    public static void getRecommendedImNewContacts(final Context context) {
        try {
            final SharedPreferences preferences = context.getSharedPreferences(INSERT_CONTACT, Context.MODE_PRIVATE);
            // The "load" flag marks that the phone and SIM contacts have already been copied into
            // the table once; after that only the remaining stored rows are uploaded.
            boolean partial_deletion = preferences.getBoolean("load", false);
            if (partial_deletion) {
                uploadAllContacts(context);
            } else {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        ImPersonalContact.getPhoneContacts(context);
                        ImPersonalContact.getSIMContacts(context);
                        // The flag is set before the upload, so a failed upload does not cause the
                        // device contacts to be copied again.
                        preferences.edit().putBoolean("load", true).commit();
                        try {
                            ImPersonalContact.uploadAllContacts(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 得到手机通讯录联系人信息
     **/
    public static void getPhoneContacts(Context context) {
        Cursor phoneCursor = null;
        try {
            phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null,
                    null);

            if (null != phoneCursor) {
                while (phoneCursor.moveToNext()) {
                    //得到手机号码
                    String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                    Log.v("ContactSync", "phoneNumber:" + phoneNumber);
                    if (TextUtils.isEmpty(phoneNumber)) {
                        continue;
                    }
                    // Removes a +86 prefix and common separators so the number can match the
                    // 11-digit pattern; e.g. "+86 138-0000-0000" becomes "13800000000".
                    phoneNumber = phoneNumber.replace("+86", "");
                    phoneNumber = phoneNumber.replace("_", "");
                    phoneNumber = phoneNumber.replace("|", "");
                    phoneNumber = phoneNumber.replace("-", "");
                    phoneNumber = phoneNumber.replace("——", "");
                    phoneNumber = phoneNumber.replace(" ", "");
                    phoneNumber = phoneNumber.replace(" ", "");
                    // Keeps only 11-digit numbers starting with 1; anything else, including
                    // numbers with other country codes, is not stored.
                    Pattern phoneNumberPatterns = Pattern.compile("1([\\d]{10})");
                    if (phoneNumberPatterns.matcher(phoneNumber).matches()) {
                        ImPersonalContact item = new ImPersonalContact();
                        item.setMobile(phoneNumber);
                        item.setName(phoneCursor.getString(0));
                        if (!TextUtils.isEmpty(item.getMobile()) && !TextUtils.isEmpty(item.getName())) {
                            Log.v("ContactSync", "item.getMobile():" + item.getMobile());
                            item.save(context);
                        }
                    }

                }

            }

        } catch (Exception e) {
            Log.d("RIM_log", e.getMessage(), e);
        } finally {
            CursorUtil.close(phoneCursor);
        }
    }

    /**
     * 得到手机SIM卡联系人信息
     **/
    public static void getSIMContacts(Context context) {
        Cursor phoneCursor = null;
        try {
            // Reads SIM contacts through the ICC ADN provider, queried with the same projection as
            // the phone contacts.
            Uri uri = Uri.parse("content://icc/adn");
            phoneCursor = context.getContentResolver().query(uri, PHONES_PROJECTION, null, null, null);
            if (null != phoneCursor) {
                while (phoneCursor.moveToNext()) {

                    //得到手机号码
                    String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                    //当手机号码为空的或者为空字段 跳过当前循环
                    if (TextUtils.isEmpty(phoneNumber))
                        continue;
                    // Unlike the phone-contact path, spaces are not stripped here, so SIM numbers
                    // containing spaces fail the pattern below.
                    phoneNumber = phoneNumber.replace("+86", "");
                    phoneNumber = phoneNumber.replace("_", "");
                    phoneNumber = phoneNumber.replace("|", "");
                    phoneNumber = phoneNumber.replace("-", "");
                    phoneNumber = phoneNumber.replace("——", "");
                    Pattern phoneNumberPatterns = Pattern.compile("1([\\d]{10})");
                    if (phoneNumberPatterns.matcher(phoneNumber).matches()) {
                        ImPersonalContact item = new ImPersonalContact();
                        item.setMobile(phoneNumber);
                        item.setName(phoneCursor.getString(0));
                        if (!TextUtils.isEmpty(item.getMobile()) && !TextUtils.isEmpty(item.getName())) {
                            item.save(context);
                        }
                    }
                }

                // Closes early; the close in finally must tolerate an already closed cursor.
                if (phoneCursor != null && !phoneCursor.isClosed()) {
                    phoneCursor.close();
                }
            }

        } catch (Exception e) {
            Log.d("RIM_log", e.getMessage(), e);
        } finally {
            CursorUtil.close(phoneCursor);
        }
    }
}
