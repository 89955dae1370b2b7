/*
 * Reads the device contacts through the ContentResolver, optionally filtered by part of the
 * display name, and turns each contact into a PartnerBean. For every contact row it runs two more
 * queries keyed by the contact id, one for phone numbers and one for email addresses, and keeps
 * the first usable value from each. Each bean is tagged with the current user's id from UserInfo.
 * Querying ContactsContract needs the READ_CONTACTS permission to have been granted at runtime.
 */
package com.ralsavan.country.seller.framework.utils.base

import android.content.Context
import android.provider.ContactsContract

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.data.model.PartnerBean

object ContactsUtils {

    /**
     * 获取联系人列表
     * @param name 姓名，用于查询
     */
    fun getContactList(context: Context, name: String?): MutableList<PartnerBean>? {
        val dataList = mutableListOf<PartnerBean>()
        //查询Contacts表得所有信息
        val columns = arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)
        val contentResolver = context.contentResolver
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // A null or empty name leaves the selection null, so all contacts are returned. Otherwise
        // the name is wrapped in % wildcards, so "an" matches both "Anna" and "Diana".
        if (name?.isNotEmpty() == true) {
            selection = "${ContactsContract.Contacts.DISPLAY_NAME} like ?"
            selectionArgs = arrayOf("%$name%")
        }
        val cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            columns, selection, selectionArgs, null
        )
        // Returns null rather than an empty list both when the query yields no cursor and when
        // nothing matches, so callers must treat null as "no contacts".
        if (cursor == null) return null
        if (cursor.count <= 0) {
            cursor.close()
            return null
        }

        //读取联系人的全部信息
        while (cursor.moveToNext()) {
            //读取联系人的id
            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phoneColumn = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val emailColumn = arrayOf(ContactsContract.CommonDataKinds.Email.DATA)
            // The contact id is bound as the argument of both the phone query and the email query.
            val idArgs = arrayOf(id)
            //联系人姓名
            val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            //获取该联系人电话
            var phone = ""
            var email = ""
            val phones = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneColumn,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", idArgs, null
            )
            if (phones != null) {
                while (phones.moveToNext()) {
                    val number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    //取第一个长度不少于5的号码
                    if (number.length >= 5) {
                        phone = number
                        break
                    }
                }
                phones.close()
            }
            val emails = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    emailColumn,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?", idArgs, null)
            if (emails != null) {
                //取第一个非空白的邮箱
                while (emails.moveToNext()) {
                    val eml = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                    // A blank email row is skipped, and if all rows are blank the email stays "".
                    if (eml.isNotBlank()) {
                        email = eml
                        break
                    }
                }
                emails.close()
            }
            // Only the name, email, trimmed phone and current user id are filled in; the remaining
            // positions get null or "".
            dataList.add(PartnerBean(
                    null,
                    name,
                    null,
                    null,
                    null,
                    email,
                    null,
                    phone.trim(),
                    "",
                    "",
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    UserInfo.getInstance().userInfo.id
            ))
        }
        // The outer cursor is closed only on this path after the loop; the early return above
        // closes it before returning.
        cursor.close()
        return dataList
    }

}
