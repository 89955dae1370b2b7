/*
 * Converts server JSON responses, parsed with org.json, into the app's model objects, lists and
 * maps, and also formats time spans and handles comma-separated id|name option lists.
 * Response-level methods check the success flag, usually take their payload from messages (some
 * prefer root), and hand each element to a per-item parser that copies only the keys that are
 * present. Many methods catch exceptions and either print or silently swallow them, so callers get
 * an empty or partly filled result instead of an error. Others declare throws and let a bad value
 * reach the caller. The customer field menu parsers also read Android string-array resources and
 * write option lists into the content provider row with _id 1, which getCustomerValueToKey reads
 * back.
 */
package com.garterex.oa.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.enums.CommentType;
import com.garterex.oa.enums.PlanState;
import com.garterex.oa.enums.RecordTimeType;
import com.garterex.oa.im.imenum.ExsysUserStateEnum;
import com.garterex.oa.im.imenum.SexEnum;
import com.garterex.oa.im.imenum.SignType;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.im.improvider.RecentLocation;
import com.garterex.oa.im.improvider.Sign;
import com.garterex.oa.im.improvider.SignInOut;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.model.Comment;
import com.garterex.oa.model.DayPlan;
import com.garterex.oa.model.ExsysUser;
import com.garterex.oa.model.Lecturer;
import com.garterex.oa.model.LecturerAccessory;
import com.garterex.oa.model.MobileTaskAction;
import com.garterex.oa.model.MobileTaskApproveInfo;
import com.garterex.oa.model.MobileTaskDisplayInfo;
import com.garterex.oa.model.MobileTaskFieldInfo;
import com.garterex.oa.model.MobileTaskFieldInfoFields;
import com.garterex.oa.model.MobileTaskFieldInfoItem;
import com.garterex.oa.model.MyDailycalendarStater;
import com.garterex.oa.model.MyDeparent;
import com.garterex.oa.model.MySubLocation;
import com.garterex.oa.model.MySuboridCalendar;
import com.garterex.oa.model.Plan;
import com.garterex.oa.model.Remind;
import com.garterex.oa.model.ReportItem;
import com.garterex.oa.model.SignInLog;
import com.garterex.oa.model.SunFollow;
import com.garterex.oa.model.WorkFlowInfo;
import com.garterex.oa.provider.AreaCustomer;
import com.garterex.oa.provider.ContactData;
import com.garterex.oa.provider.CustomerConfigurationMenu;
import com.garterex.oa.provider.CustomerConfigurationMenuShow;
import com.garterex.oa.provider.CustomerInfoToBusManag;
import com.garterex.oa.provider.CustomerSubrConfigurationMenuShow;
import com.garterex.oa.provider.Department;
import com.garterex.oa.provider.EmergencyContact;
import com.garterex.oa.provider.Employee;
import com.garterex.oa.provider.FollowUp;
import com.garterex.oa.provider.ImSign;
import com.garterex.oa.provider.IndustryCustomer;
import com.garterex.oa.provider.LecterBaseSource;
import com.garterex.oa.provider.LecterBaseStatus;
import com.garterex.oa.provider.LecterBaseType;
import com.garterex.oa.provider.MyCalendar;
import com.garterex.oa.provider.MyDailyCalendar;
import com.garterex.oa.provider.RecordTime;
import com.garterex.oa.provider.RecordTimeFile;
import com.garterex.oa.provider.UserDefinedBaseData;
import com.garterex.oa.provider.UserPermission;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and declares no fields, so its methods share no in-memory state. The
 * one persistent state they touch is the user-defined base data row with _id 1, which
 * saveComboboxData writes and getCustomerValueToKey reads.
 */
public class JsonAnalysis implements IOaInterface {

    /**
     * Builds an object from alternating key and value arguments, for example toJsonObject("a", 1,
     * "b", "x") yields {"a":1,"b":"x"}. Every even position must hold a String key. With an odd
     * argument count the last index lookup throws, and a non-String key fails the cast. Either way
     * the exception is printed and the object is returned with only the pairs put before the
     * failure.
     */
    public static JSONObject toJsonObject(Object... values) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < values.length; i += 2) {
                // i advances by two, so values[i] is always a key and values[i + 1] its value.
                json.put((String) values[i], values[i + 1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /*
     * 检测升级版本
     */
    public static String GetVersionName(JSONObject response, String versionName) {
        String versionName2 = null;
        try {
            if (response.getBoolean("success")) {
                JSONObject messages2 = response.getJSONObject("messages");
                if (messages2 != null) {
                    versionName2 = messages2.getString(versionName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName2;
    }

    /**
     * Fills a SignInLog from the messages object of a single sign response, copying id, place,
     * time and result only when present. A false success flag returns an empty log. A read failure
     * returns the log with only the fields set before it.
     */
    public static SignInLog GetLoadSIgn(JSONObject response) {
        SignInLog info = new SignInLog();
        try {
            if (response.getBoolean("success")) {
                JSONObject messages = response.getJSONObject("messages");
                if (messages != null) {
                    if (messages.has("id")) {
                        info.setId(messages.getLong("id"));
                    }
                    if (messages.has("place")) {
                        info.setPlace(messages.getString("place"));
                    }
                    if (messages.has("time")) {
                        info.setTime(messages.getLong("time"));
                    }
                    // The photo-uploaded flag is always set to false here, whatever the response
                    // says, once parsing gets this far. GetLog, by contrast, copies the server's
                    // isPhotoUploaded value.
                    info.setPhotoUploaded(false);
                    if (messages.has("result")) {
                        info.setResult(messages.getString("result"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Reads id from the top level of the response, not from messages. Returns an empty string when
     * success is false, when id is absent, or when the success flag cannot be read.
     */
    public static String GetLoadClientId(JSONObject response) {
        String clientId = "";
        try {
            if (response.getBoolean("success")) {
                if (response.has("id")) {
                    clientId = response.getString("id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return clientId;
    }

    /**
     * Returns null unless success is true and messages holds both name and phoneNumber. The
     * contact is constructed only after both getString calls succeed, so a partly filled contact
     * is never returned.
     */
    public static EmergencyContact GetEmergencyContactJson(JSONObject response) {
        EmergencyContact contact = null;
        try {
            if (response.getBoolean("success")) {
                JSONObject messgaes = response.getJSONObject("messages");
                if (messgaes != null) {
                    String name = messgaes.getString("name");
                    String telphone = messgaes.getString("phoneNumber");
                    contact = new EmergencyContact(name, telphone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contact;
    }

    /**
     * Converts the messages array into sign-in log entries, one per element, copying each optional
     * key only when present. A non-object element fails the cast and ends the loop. The entries
     * built so far are still returned because the list is created outside the try block.
     */
    public static ArrayList<SignInLog> GetLog(JSONObject response) {
        ArrayList<SignInLog> infos = new ArrayList<SignInLog>();
        try {
            if (response.getBoolean("success")) {
                JSONArray messages = response.getJSONArray("messages");
                if (messages != null) {
                    int length = messages.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = (JSONObject) messages.get(i);
                        SignInLog info = new SignInLog();
                        if (item.has("id")) {
                            info.setId(item.getLong("id"));
                        }
                        if (item.has("picPath")) {
                            info.setPicPath(item.getString("picPath"));
                        }
                        if (item.has("place")) {
                            info.setPlace(item.getString("place"));
                        }
                        if (item.has("time")) {
                            info.setTime(item.getLong("time"));
                        }
                        if (item.has("isPhotoUploaded")) {
                            // Unlike GetLoadSIgn, the uploaded flag comes from the server here and
                            // stays at the SignInLog default when the key is missing.
                            info.setPhotoUploaded(item.getBoolean("isPhotoUploaded"));
                        }
                        if (item.has("result")) {
                            info.setResult(item.getString("result"));
                        }
                        if (item.has("remark")) {
                            info.setRemark(item.getString("remark"));
                        }
                        if (item.has("type")) {
                            info.setType(item.getString("type"));
                        }
                        infos.add(info);
                        // Logs each raw item under the login tag after adding it, so the log shows
                        // the full payload, including keys this method does not copy.
                        Log.d("login", item.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

    /**
     * Maps each messages element to a MyDeparent: name becomes the employee name and orgName the
     * department name, while id and userId are kept as strings. A missing messages array or a
     * false success flag gives an empty list.
     */
    public static ArrayList<MyDeparent> GetDeparent(JSONObject response) {
        ArrayList<MyDeparent> infos = new ArrayList<MyDeparent>();
        try {
            if (response.getBoolean("success")) {
                JSONArray messages = response.getJSONArray("messages");
                if (messages != null) {
                    int legnth = messages.length();
                    for (int i = 0; i < legnth; i++) {
                        JSONObject item = (JSONObject) messages.get(i);
                        MyDeparent info = new MyDeparent();
                        if (item.has("id")) {
                            info.setId(item.getString("id"));
                        }
                        if (item.has("name")) {
                            info.setEmName(item.getString("name"));
                        }
                        if (item.has("orgName")) {
                            info.setDepName(item.getString("orgName"));
                        }
                        if (item.has("userId")) {
                            info.setUserId(item.getString("userId"));
                        }
                        infos.add(info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

    /**
     * Always returns a map with the keys contactdata, areacustomer and industry, even on failure,
     * because the puts come after the try block. Each lookup category is optional. A present
     * category is flattened by getItemData into an id|name string on ContactData, while area and
     * industry become lists of nodes that carry a parent id.
     */
    public static HashMap<String, Object> getContactData(JSONObject response) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        ArrayList<AreaCustomer> areaCustomers = new ArrayList<AreaCustomer>();
        ArrayList<IndustryCustomer> industryCustomers = new ArrayList<IndustryCustomer>();
        ContactData contactData = new ContactData();
        try {
            if (response.getBoolean("success")) {
                // getJSONObject throws when messages is absent, which skips every category and
                // leaves each of the three values at its empty default.
                JSONObject messageitems = response.getJSONObject("messages");
                if (messageitems.has("contactMethod")) {
                    JSONArray contactMethodjson = messageitems.getJSONArray("contactMethod");
                    contactData.setContactMethod(getItemData(contactMethodjson));
                }
                if (messageitems.has("customerLevel")) {
                    JSONArray customerLeveljson = messageitems.getJSONArray("customerLevel");
                    contactData.setCustomerLevel(getItemData(customerLeveljson));
                }
                if (messageitems.has("customerOwnership")) {
                    JSONArray customerOwnershipjson = messageitems.getJSONArray("customerOwnership");
                    contactData.setOwnership(getItemData(customerOwnershipjson));
                }
                if (messageitems.has("customerType")) {
                    JSONArray customerTypejson = messageitems.getJSONArray("customerType");
                    contactData.setCustomerType(getItemData(customerTypejson));
                }
                if (messageitems.has("customerStatus")) {
                    JSONArray customerStatusjson = messageitems.getJSONArray("customerStatus");
                    contactData.setCustomerStatus(getItemData(customerStatusjson));
                }
                if (messageitems.has("customerSource")) {
                    JSONArray customerSourcejson = messageitems.getJSONArray("customerSource");
                    contactData.setCustomerSource(getItemData(customerSourcejson));
                }
                if (messageitems.has("companyScale")) {
                    JSONArray companyScalejson = messageitems.getJSONArray("companyScale");
                    contactData.setCompanyScale(getItemData(companyScalejson));

                }
                if (messageitems.has("customerSaleVolume")) {
                    JSONArray customerSaleVolumejson = messageitems.getJSONArray("customerSaleVolume");
                    contactData.setCustomerSaleVolume(getItemData(customerSaleVolumejson));
                }
                if (messageitems.has("contactType")) {
                    JSONArray contactTypejson = messageitems.getJSONArray("contactType");
                    contactData.setContactType(getItemData(contactTypejson));
                }

                // area and industry keep their structure as object lists instead of being
                // flattened, since each node needs its parentId to rebuild the tree.
                if (messageitems.has("area")) {
                    JSONArray areajson = messageitems.getJSONArray("area");
                    // The local list is replaced only if getAreaData returns normally. If it
                    // throws, the empty list created above is what gets stored.
                    areaCustomers = getAreaData(areajson);
                }
                if (messageitems.has("industry")) {
                    JSONArray industryjson = messageitems.getJSONArray("industry");
                    industryCustomers = getIndustryData(industryjson);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure part way through still keeps the categories parsed before it, because parsing
        // stops at the first exception and the earlier setters have already run.
        data.put("contactdata", contactData);
        data.put("areacustomer", areaCustomers);
        data.put("industry", industryCustomers);
        return data;
    }

    /**
     * Builds one IndustryCustomer per element. id and parentId are read as strings and parsed with
     * Integer.parseInt, so they must hold whole numbers. A non-numeric value or a non-object
     * element throws to the caller, and getContactData then keeps its empty industry list.
     */
    private static ArrayList<IndustryCustomer> getIndustryData(JSONArray jsonarry) throws JSONException {
        ArrayList<IndustryCustomer> data = new ArrayList<IndustryCustomer>();
        if (jsonarry != null) {
            int length = jsonarry.length();
            for (int i = 0; i < length; i++) {
                IndustryCustomer item = new IndustryCustomer();
                JSONObject info = (JSONObject) jsonarry.get(i);
                if (info.has("id")) {
                    item.setId(Integer.parseInt(info.getString("id")));
                }

                if (info.has("name")) {
                    item.setName(info.getString("name"));
                }

                if (info.has("parentId")) {
                    item.setParentId(Integer.parseInt(info.getString("parentId")));
                }
                data.add(item);
            }
        }
        return data;
    }

    /**
     * Flattens an array of {id, name} objects into a comma-separated id|name string, the same
     * layout that saveComboboxData stores and getCustomerValueToKey splits. Elements without name
     * are skipped, and one with name but no id throws to the caller. Example:
     * [{id:1,name:"A"},{id:2,name:"B"}] builds ",1|A,2|B" and returns "1|A,2|B".
     */
    public static String getItemData(JSONArray json) throws JSONException {
        StringBuffer buffer = new StringBuffer();
        if (json != null) {
            int length = json.length();
            for (int i = 0; i < length; i++) {
                JSONObject info = (JSONObject) json.get(i);
                if (info.has("name")) {
                    String name = info.getString("name");
                    String id = info.getString("id");
                    String tempvalue = id + "|" + name;
                    // Each entry is prefixed with a comma so no first-item check is needed in the
                    // loop; the leading comma is removed afterwards.
                    buffer.append("," + tempvalue);
                }
            }
        }
        String value = new String(buffer);
        // Drops everything up to and including the first comma, which is the leading separator
        // whenever the buffer is non-empty. For a null or empty array the buffer is empty, indexOf
        // returns -1, and substring(0) returns the empty string.
        String isvalue = value.substring(
                value.indexOf(",") + 1, value.length());
        return isvalue;
    }

    /**
     * Same shape as getIndustryData but public: id and parentId go through Integer.parseInt, and
     * any parse or cast failure propagates to the caller instead of being caught here.
     */
    public static ArrayList<AreaCustomer> getAreaData(JSONArray areajson) throws JSONException {
        ArrayList<AreaCustomer> areas = new ArrayList<AreaCustomer>();
        if (areajson != null) {
            int length = areajson.length();
            for (int i = 0; i < length; i++) {
                AreaCustomer customer = new AreaCustomer();
                JSONObject item = (JSONObject) areajson.get(i);
                if (item.has("id")) {
                    customer.setId(Integer.parseInt(item.getString("id")));
                }
                if (item.has("name")) {
                    customer.setName(item.getString("name"));
                }
                if (item.has("parentId")) {
                    customer.setParentId(Integer.parseInt(item.getString("parentId")));
                }
                areas.add(customer);
            }
        }
        return areas;
    }


    /**
     * Returns id/name pairs as maps for a generic lookup list. The array comes from root when
     * present, otherwise from messages, otherwise stays an empty array, so a success response with
     * neither key yields an empty list. Exceptions are swallowed without logging, so a bad element
     * silently cuts the list short at that point.
     */
    public static ArrayList<HashMap<String, Object>> getLecturerMetaData(JSONObject response) {
        ArrayList<HashMap<String, Object>> datas = new ArrayList<HashMap<String, Object>>();
        try {
            if (response.getBoolean("success")) {
                JSONArray common = new JSONArray();
                if (response.has("root")) {
                    common = response.getJSONArray("root");
                } else if (response.has("messages")) {
                    common = response.getJSONArray("messages");
                }
                int length = common.length();
                for (int i = 0; i < length; i++) {
                    HashMap<String, Object> data = new HashMap<String, Object>();
                    JSONObject jsonObject = (JSONObject) common.get(i);
                    if (jsonObject.has("id")) {
                        // id is stored as a boxed Long, so readers of the map must cast the value
                        // to Long, not Integer.
                        long id = jsonObject.getLong("id");
                        data.put("id", id);
                    }
                    if (jsonObject.has("name")) {
                        data.put("name", jsonObject.getString("name"));
                    }
                    datas.add(data);
                }
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Same root-then-messages lookup as getLecturerMetaData, but fills typed LecterBaseType
     * objects. A failure cuts the list short without any log output.
     */
    public static ArrayList<LecterBaseType> getLecturerType(JSONObject response) {
        ArrayList<LecterBaseType> datas = new ArrayList<LecterBaseType>();
        try {
            if (response.getBoolean("success")) {
                JSONArray common = new JSONArray();
                if (response.has("root")) {
                    common = response.getJSONArray("root");
                } else if (response.has("messages")) {
                    common = response.getJSONArray("messages");
                }
                int length = common.length();
                for (int i = 0; i < length; i++) {
                    LecterBaseType data = new LecterBaseType();
                    JSONObject jsonObject = (JSONObject) common.get(i);
                    if (jsonObject.has("id")) {
                        long id = jsonObject.getLong("id");
                        data.setId(id);
                    }
                    if (jsonObject.has("name")) {
                        data.setName(jsonObject.getString("name"));
                    }
                    datas.add(data);
                }
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Same lookup and silent truncation as getLecturerType, producing LecterBaseStatus entries.
     */
    public static ArrayList<LecterBaseStatus> getLecturerStatus(JSONObject response) {
        ArrayList<LecterBaseStatus> datas = new ArrayList<LecterBaseStatus>();
        try {
            if (response.getBoolean("success")) {
                JSONArray common = new JSONArray();
                if (response.has("root")) {
                    common = response.getJSONArray("root");
                } else if (response.has("messages")) {
                    common = response.getJSONArray("messages");
                }
                int length = common.length();
                for (int i = 0; i < length; i++) {
                    LecterBaseStatus data = new LecterBaseStatus();
                    JSONObject jsonObject = (JSONObject) common.get(i);
                    if (jsonObject.has("id")) {
                        long id = jsonObject.getLong("id");
                        data.setId(id);
                    }
                    if (jsonObject.has("name")) {
                        data.setName(jsonObject.getString("name"));
                    }
                    datas.add(data);
                }
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Same lookup and silent truncation as getLecturerType, producing LecterBaseSource entries.
     */
    public static ArrayList<LecterBaseSource> getLecturerSource(JSONObject response) {
        ArrayList<LecterBaseSource> datas = new ArrayList<LecterBaseSource>();
        try {
            if (response.getBoolean("success")) {
                JSONArray common = new JSONArray();
                if (response.has("root")) {
                    common = response.getJSONArray("root");
                } else if (response.has("messages")) {
                    common = response.getJSONArray("messages");
                }
                int length = common.length();
                for (int i = 0; i < length; i++) {
                    LecterBaseSource data = new LecterBaseSource();
                    JSONObject jsonObject = (JSONObject) common.get(i);
                    if (jsonObject.has("id")) {
                        long id = jsonObject.getLong("id");
                        data.setId(id);
                    }
                    if (jsonObject.has("name")) {
                        data.setName(jsonObject.getString("name"));
                    }
                    datas.add(data);
                }
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Maps each permission element's id to the permission code and its name to the display name. A
     * missing or empty messages array, or a false success flag, returns an empty list.
     */
    public static ArrayList<UserPermission> getUserPremissiom(JSONObject objects) {
        ArrayList<UserPermission> permissions = new ArrayList<UserPermission>();
        try {
            if (objects.getBoolean("success")) {
                JSONArray messages = objects.getJSONArray("messages");
                if (messages != null && messages.length() > 0) {
                    int length = messages.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = (JSONObject) messages.get(i);
                        UserPermission permission = new UserPermission();
                        if (object.has("id")) {
                            permission.setOaPermission(object.getString("id"));
                        }
                        if (object.has("name")) {
                            permission.setOaPermissionName(object.getString("name"));
                        }
                        permissions.add(permission);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissions;
    }


    /**
     * Parses one workflow task into WorkFlowInfo: top-level identifiers and comment settings, an
     * optional display block with form fields and approval history, the handled flag, the
     * available actions and the form key. Every section is optional. Any exception ends parsing
     * and returns the object with only the sections read before it.
     */
    public static WorkFlowInfo getWorkFlow(JSONObject data) {
        WorkFlowInfo flow = new WorkFlowInfo();
        try {
            if (data.getBoolean("success")) {
                JSONObject messages = data.getJSONObject("messages");
                if (messages.has("wfTaskId")) {
                    flow.setWfTaskId(messages.getString("wfTaskId"));
                }
                if (messages.has("entityId")) {
                    flow.setEntityId(messages.getLong("entityId"));
                }
                if (messages.has("taskId")) {
                    flow.setTaskId(messages.getLong("taskId"));
                }
                if (messages.has("commentField")) {
                    flow.setCommentField(messages.getString("commentField"));
                }
                if (messages.has("commentFieldDescription")) {
                    flow.setCommentFieldDescription(messages.getString("commentFieldDescription"));
                }
                if (messages.has("display")) {
                    MobileTaskDisplayInfo displayInfo = new MobileTaskDisplayInfo();
                    // display holds two independent parts, fields and handles. Either may be
                    // absent, and the display object is attached even when both are missing.
                    JSONObject displayInfosjson = messages.getJSONObject("display");
                    if (displayInfosjson.has("fields")) {
                        ArrayList<MobileTaskFieldInfo> fieldInfos = new ArrayList<MobileTaskFieldInfo>();
                        JSONArray fieldsjsonarray = displayInfosjson.getJSONArray("fields");
                        for (int i = 0; i < fieldsjsonarray.length(); i++) {
                            MobileTaskFieldInfo taskfieldInfo = new MobileTaskFieldInfo();
                            JSONObject mobileTaskfieldinfo = fieldsjsonarray.getJSONObject(i);
                            // name and value are read inside this subItems check. A field object
                            // without the subItems key is still added to the list, but with
                            // nothing set on it.
                            if (mobileTaskfieldinfo.has("subItems")) {
                                boolean subItems = mobileTaskfieldinfo.getBoolean("subItems");
                                taskfieldInfo.setSubItems(subItems);
                                // When subItems is true the field is a group, and items then
                                // becomes required. Each element of items that has a fields array
                                // becomes one row of name/value pairs. Example: items
                                // [{fields:[{name:"a",value:"1"}]}, {}] yields one
                                // MobileTaskFieldInfoFields holding one item, and the empty
                                // element is skipped.
                                if (subItems) {
                                    JSONArray items = mobileTaskfieldinfo.getJSONArray("items");
                                    ArrayList<MobileTaskFieldInfoFields> fields
                                            = new ArrayList<MobileTaskFieldInfoFields>();
                                    for (int j = 0; j < items.length(); j++) {
                                        JSONObject itemsgetj = items.getJSONObject(j);
                                        if (itemsgetj.has("fields")) {
                                            JSONArray fieldsarray = itemsgetj.getJSONArray("fields");
                                            MobileTaskFieldInfoFields fieldInfo = new MobileTaskFieldInfoFields();
                                            ArrayList<MobileTaskFieldInfoItem> infoItems =
                                                    new ArrayList<MobileTaskFieldInfoItem>();
                                            for (int k = 0; k < fieldsarray.length(); k++) {
                                                JSONObject fieldinfo = fieldsarray.getJSONObject(k);
                                                MobileTaskFieldInfoItem infoItem = new MobileTaskFieldInfoItem();
                                                if (fieldinfo.has("name")) {
                                                    infoItem.setName(fieldinfo.getString("name"));
                                                }
                                                if (fieldinfo.has("value")) {
                                                    infoItem.setValue(fieldinfo.getString("value"));
                                                }
                                                infoItems.add(infoItem);
                                            }
                                            fieldInfo.setInfoItem(infoItems);
                                            fields.add(fieldInfo);
                                        }
                                    }
                                    taskfieldInfo.setFieldInfoFields(fields);
                                }
                                if (mobileTaskfieldinfo.has("name")) {
                                    taskfieldInfo.setName(mobileTaskfieldinfo.getString("name"));
                                }
                                if (mobileTaskfieldinfo.has("value")) {
                                    taskfieldInfo.setValue(mobileTaskfieldinfo.getString("value"));
                                }
                            }
                            fieldInfos.add(taskfieldInfo);
                        }
                        displayInfo.setFields(fieldInfos);
                    }
                    // handles lists approval steps in server order, each with a title, a user
                    // name, the approval date kept as a raw string, and a comment.
                    if (displayInfosjson.has("handles")) {
                        ArrayList<MobileTaskApproveInfo> approveInfos =
                                new ArrayList<MobileTaskApproveInfo>();
                        JSONArray handles = displayInfosjson.getJSONArray("handles");
                        for (int m = 0; m < handles.length(); m++) {
                            MobileTaskApproveInfo approveInfo = new MobileTaskApproveInfo();
                            JSONObject handlesJson = handles.getJSONObject(m);
                            if (handlesJson.has("title")) {
                                approveInfo.setTitle(handlesJson.getString("title"));
                            }
                            if (handlesJson.has("userName")) {
                                approveInfo.setUserName(handlesJson.getString("userName"));
                            }
                            if (handlesJson.has("approveDate")) {
                                approveInfo.setApproveDate(handlesJson.getString("approveDate"));
                            }
                            if (handlesJson.has("comment")) {
                                approveInfo.setComment(handlesJson.getString("comment"));
                            }
                            approveInfos.add(approveInfo);
                        }
                        displayInfo.setHandles(approveInfos);
                    }
                    flow.setDisplay(displayInfo);
                }
                if (messages.has("handled")) {
                    flow.setHandled(messages.getBoolean("handled"));
                }
                // actions become MobileTaskAction entries with a name and a description, kept in
                // server order.
                if (messages.has("actions")) {
                    ArrayList<MobileTaskAction> actions = new ArrayList<MobileTaskAction>();
                    JSONArray actionjsonarray = messages.getJSONArray("actions");
                    for (int i = 0; i < actionjsonarray.length(); i++) {
                        JSONObject actionJson = actionjsonarray.getJSONObject(i);
                        MobileTaskAction action = new MobileTaskAction();
                        if (actionJson.has("name")) {
                            action.setName(actionJson.getString("name"));
                        }
                        if (actionJson.has("description")) {
                            action.setDescription(actionJson.getString("description"));
                        }
                        actions.add(action);
                    }
                    flow.setActions(actions);
                }
                if (messages.has("formKey")) {
                    flow.setFormKey(messages.getString("formKey"));
                }
                if (messages.has("commentEl")) {
                    flow.setCommentEl(messages.getString("commentEl"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flow;
    }

    /**
     * Takes a full response and expects messages to be an array. Each element goes through
     * getSubFollowUp and is then logged raw under the login tag. A non-object element ends the
     * loop and keeps the follow-ups built before it.
     */
    public static ArrayList<SunFollow> getSubFollowUpList(JSONObject messages) {
        ArrayList<SunFollow> followUps = new ArrayList<SunFollow>();
        try {
            if (messages.getBoolean("success")) {
                JSONArray items = messages.getJSONArray("messages");
                if (items != null && items.length() > 0) {
                    int length = items.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = (JSONObject) items.get(i);
                        followUps.add(getSubFollowUp(item));
                        Log.d("login", item.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return followUps;
    }

    /**
     * Variant of getSubFollowUpList for callers that already hold the array. Null or empty input
     * gives an empty list.
     */
    public static ArrayList<SunFollow> getSubFollowUpLists(JSONArray messages) {
        ArrayList<SunFollow> followUps = new ArrayList<SunFollow>();
        try {
            if (messages != null && messages.length() > 0) {
                int length = messages.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = (JSONObject) messages.get(i);
                    followUps.add(getSubFollowUp(item));
                    Log.d("login", item.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return followUps;
    }

    /**
     * Converts an already extracted lecturer array. A null array returns an empty list. A
     * non-object element silently ends the loop and keeps the lecturers parsed before it.
     */
    public static ArrayList<Lecturer> getMyLecturer(JSONArray response) {
        ArrayList<Lecturer> datas = new ArrayList<Lecturer>();
        if (response == null)
            return datas;

        try {
            for (int i = 0; i < response.length(); i++) {
                Lecturer data = getMyLecturerItem(response.getJSONObject(i));
                datas.add(data);
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Fills a Lecturer from one object. id is read as a string and parsed as a long. A failure in
     * any field, such as a non-numeric id, silently stops the fill, so the fields after it stay
     * unset while the object is still returned.
     */
    public static Lecturer getMyLecturerItem(JSONObject jsonObject) {
        Lecturer data = new Lecturer();
        try {
            if (jsonObject.has("id")) {
                String id = jsonObject.getString("id");
                data.setId(Long.parseLong(id));
            }
            if (jsonObject.has("code")) {
                data.setCode(jsonObject.getString("code"));
            }
            if (jsonObject.has("name")) {
                data.setName(jsonObject.getString("name"));
            }
            if (jsonObject.has("sex")) {
                data.setSex(jsonObject.getString("sex"));
            }
            if (jsonObject.has("age")) {
                // age is set only when it is a non-empty string that reads as a non-zero number.
                // An empty string or 0 leaves age unset instead of storing zero.
                if (!TextUtils.isEmpty(jsonObject.getString("age"))) {
                    Long age = jsonObject.getLong("age");
                    if (age != 0)
                        data.setAge(age);
                }
            }
            if (jsonObject.has("phone")) {
                data.setPhone(jsonObject.getString("phone"));
            }

            if (jsonObject.has("mainContent")) {
                data.setMainContent(jsonObject.getString("mainContent"));
            }
            if (jsonObject.has("reward")) {
                data.setReward(jsonObject.getString("reward"));
            }
            // teacherType, teacherSource and cooperationStatus are stored as numeric ids.
            // getMyLecturerItemForShow shows the matching *Name texts instead.
            if (jsonObject.has("teacherType")) {
                data.setTeacherType(jsonObject.getLong("teacherType"));
            }
            if (jsonObject.has("teacherSource")) {
                data.setTeacherSource(jsonObject.getLong("teacherSource"));
            }
            if (jsonObject.has("cooperationStatus")) {
                data.setCooperationStatus(jsonObject.getLong("cooperationStatus"));
            }

            if (jsonObject.has("mobile")) {
                data.setMobile(jsonObject.getString("mobile"));
            }
            if (jsonObject.has("fax")) {
                data.setFax(jsonObject.getString("fax"));
            }
            if (jsonObject.has("email")) {
                data.setEmail(jsonObject.getString("email"));
            }
            if (jsonObject.has("qq")) {
                data.setQq(jsonObject.getString("qq"));
            }
            if (jsonObject.has("zip")) {
                data.setZip(jsonObject.getString("zip"));
            }
            if (jsonObject.has("station")) {
                data.setStation(jsonObject.getString("station"));
            }
            if (jsonObject.has("address")) {
                data.setAddress(jsonObject.getString("address"));
            }
            if (jsonObject.has("birthday")) {
                data.setBirthday(DateUtil.stringToDate(jsonObject.getString("birthday")));
            }
            if (jsonObject.has("note")) {
                data.setNote(jsonObject.getString("note"));
            }
            if (jsonObject.has("dutyPerson")) {
                data.setDutyPerson(jsonObject.getString("dutyPerson"));
            }
            if (jsonObject.has("createPerson")) {
                data.setCreatePerson(jsonObject.getString("createPerson"));
            }
            if (jsonObject.has("createTime")) {
                String createDate = jsonObject.getString("createTime");
                data.setCreateTime(DateUtil.stringToDate(createDate));
            }

        } catch (Exception e) {
        }
        return data;
    }


    /**
     * Builds label-to-text pairs for a lecturer detail view. LinkedHashMap keeps insertion order,
     * so rows appear in the order of these checks. Values are the raw server strings, except sex,
     * which passes through SexUtil.eToc.
     */
    public static LinkedHashMap<String, String> getMyLecturerItemForShow(JSONObject jsonObject) {
        LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

        try {
            if (jsonObject.has("code")) {
                data.put("编号", jsonObject.getString("code"));
            }
            if (jsonObject.has("name")) {
                data.put("姓名", jsonObject.getString("name"));
            }
            if (jsonObject.has("sex")) {
                String sexIsTest = jsonObject.getString("sex");
                data.put("性别", SexUtil.eToc(sexIsTest));
            }
            if (jsonObject.has("age")) {
                String age = jsonObject.getString("age");
                data.put("年龄", age);
            }
            if (jsonObject.has("phone")) {
                data.put("电话", jsonObject.getString("phone"));
            }

            if (jsonObject.has("mainContent")) {
                data.put("主讲内容", jsonObject.getString("mainContent"));
            }
            if (jsonObject.has("reward")) {
                data.put("机构课酬", jsonObject.getString("reward"));
            }
            // The presence of the id key triggers a read of the separate teacherTypeName key. If
            // that name key is absent, getString throws and the catch ends parsing, so this row
            // and every row after it are missing.
            if (jsonObject.has("teacherType")) {
                data.put("讲师类型", jsonObject.getString("teacherTypeName"));
            }
            if (jsonObject.has("teacherSource")) {
                data.put("讲师来源", jsonObject.getString("teacherSourceName"));
            }
            if (jsonObject.has("cooperationStatus")) {

                data.put("合作状态", jsonObject.getString("cooperationStatusName"));
            }

            if (jsonObject.has("mobile")) {
                data.put("手机", jsonObject.getString("mobile"));
            }
            if (jsonObject.has("fax")) {
                data.put("传真", jsonObject.getString("fax"));
            }
            if (jsonObject.has("email")) {
                data.put("电子邮箱", jsonObject.getString("email"));
            }
            if (jsonObject.has("qq")) {
                data.put("QQ", jsonObject.getString("qq"));
            }
            if (jsonObject.has("zip")) {
                data.put("邮编", jsonObject.getString("zip"));
            }
            if (jsonObject.has("station")) {
                data.put("常驻地", jsonObject.getString("station"));
            }
            if (jsonObject.has("address")) {
                data.put("地址", jsonObject.getString("address"));
            }
            if (jsonObject.has("birthday")) {
                data.put("生日", jsonObject.getString("birthday"));
            }
            if (jsonObject.has("note")) {
                data.put("备注", jsonObject.getString("note"));
            }
            // Same gating as the type rows: dutyPerson and createPerson trigger reads of
            // dutyPersonName and createPersonName.
            if (jsonObject.has("dutyPerson")) {
                data.put("责任人", jsonObject.getString("dutyPersonName"));
            }
            if (jsonObject.has("createPerson")) {
                data.put("创建人", jsonObject.getString("createPersonName"));
            }
            if (jsonObject.has("createTime")) {
                data.put("创建日期", jsonObject.getString("createTime"));
            }

        } catch (Exception e) {
        }
        return data;
    }


    /**
     * Lists attachments from root, or from messages when root is absent. Each element goes through
     * getMyLecturerAccessoryItem, and a thrown exception silently cuts the list short.
     */
    public static ArrayList<LecturerAccessory> getMyLecturerAccessory(JSONObject response) {
        ArrayList<LecturerAccessory> datas = new ArrayList<LecturerAccessory>();

        try {
            if (response.getBoolean("success")) {
                JSONArray jsonArray = new JSONArray();
                if (response.has("root")) {
                    jsonArray = response.getJSONArray("root");
                } else if (response.has("messages")) {
                    jsonArray = response.getJSONArray("messages");
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    LecturerAccessory data = getMyLecturerAccessoryItem(jsonArray.getJSONObject(i));
                    datas.add(data);
                }
            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * Maps attachment keys onto LecturerAccessory: fileName becomes the name, source the type, and
     * uploadTime the creation date. teacherId, id and size are read as strings and parsed as
     * longs, so a non-numeric value stops filling the remaining fields.
     */
    public static LecturerAccessory getMyLecturerAccessoryItem(JSONObject jsonObject) {
        LecturerAccessory data = new LecturerAccessory();
        try {
            if (jsonObject.has("teacherId")) {
                String teacherId = jsonObject.getString("teacherId");
                data.setTeacherId(Long.parseLong(teacherId));
            }
            if (jsonObject.has("id")) {
                String id = jsonObject.getString("id");
                data.setId(Long.parseLong(id));
            }
            if (jsonObject.has("fileName")) {
                data.setName(jsonObject.getString("fileName"));
            }
            if (jsonObject.has("size")) {
                String size = jsonObject.getString("size");
                data.setSize(Long.parseLong(size));
            }
            if (jsonObject.has("customerName")) {
                data.setCustomerName(jsonObject.getString("customerName"));
            }
            if (jsonObject.has("courseName")) {
                data.setCourseName(jsonObject.getString("courseName"));
            }
            if (jsonObject.has("source")) {
                data.setType(jsonObject.getString("source"));
            }
            if (jsonObject.has("uploadTime")) {
                String uploadTime = jsonObject.getString("uploadTime");
                data.setCreateDate(DateUtil.stringToDate(uploadTime));
            }

        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Builds ImSign entries for subordinates' signs. A null array returns an empty list. Any
     * exception silently ends the loop and returns what was built so far.
     */
    public static ArrayList<ImSign> getSubSign(JSONArray response) {
        ArrayList<ImSign> datas = new ArrayList<ImSign>();
        if (response == null)
            return datas;

        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject data = response.getJSONObject(i);
                ImSign sign = new ImSign();
                // Only elements carrying an id are added; all other fields are read inside this
                // check, and elements without an id are skipped without error.
                if (data.has("id")) {
                    sign.setId(data.getLong("id"));
                    if (data.has("time")) {
                        String time = data.getString("time");
                        sign.setTime(DateUtil.stringToDate(time));
                    }
                    if (data.has("remark")) {
                        sign.setRemark(data.getString("remark"));
                    }
                    if (data.has("userName")) {
                        sign.setName(data.getString("userName"));
                    }
                    if (data.has("imNumber")) {
                        sign.setImNumber(data.getString("imNumber"));
                    }
                    // x is stored as the latitude and y as the longitude, each multiplied by one
                    // million and truncated to an int. Example: 30.5 becomes 30500000.
                    if (data.has("x")) {
                        sign.setLatitude((int) (data.getDouble("x") * 1e6));
                    }
                    if (data.has("y")) {
                        sign.setLongitude((int) (data.getDouble("y") * 1e6));
                    }
                    if (data.has("photoUploaded")) {
                        sign.setPhotoUploaded(data.getBoolean("photoUploaded"));
                    }
                    datas.add(sign);
                }

            }
        } catch (Exception e) {
        }
        return datas;
    }

    /**
     * 我的下属的历史轨迹
     */
    public static ArrayList<MySubLocation> getMySubHisLoction(JSONArray response) throws Exception {
        ArrayList<MySubLocation> locations = new ArrayList<MySubLocation>();
        if (response == null)
            return locations;

        for (int i = 0; i < response.length(); i++) {
            JSONObject jsonObject = response.getJSONObject(i);
            MySubLocation data = new MySubLocation();
            if (jsonObject.has("id")) {
                String sessionId = jsonObject.getString("id");
                data.setSessionId(sessionId);
            }
            if (jsonObject.has("traceEndTime")) {
                Date endTime = DateUtil.stringToDate(jsonObject.getString("traceEndTime"));
                data.setEndTime(endTime);
            }
            if (jsonObject.has("traceStartTime")) {
                Date startTime = DateUtil.stringToDate(jsonObject.getString("traceStartTime"));
                data.setStartTime(startTime);
            }
            if (jsonObject.has("userName")) {
                data.setSubordinateName(jsonObject.getString("userName"));
            }
            if (jsonObject.has("imNumber")) {
                data.setImNumber(jsonObject.getString("imNumber"));
            }
            // The duration is computed before the null check below. duration(Date, Date) returns
            // null when either time is missing, and such entries are dropped anyway.
            String duration = JsonAnalysis.duration(data.getStartTime(),
                    data.getEndTime());
            data.setDuration(duration);
            // Sessions lacking either time are left out, so every returned item has both times and
            // a non-null duration.
            if (data.getStartTime() != null && data.getEndTime() != null) {
                locations.add(data);
            }
        }
        return locations;
    }

    /**
     * Returns null if either date is null. Otherwise it formats end minus start, in milliseconds,
     * through duration(long). An end earlier than the start gives a negative difference, which
     * falls into the within-one-minute text.
     */
    public static String duration(Date start, Date end) throws Exception {
        if (start == null || end == null)
            return null;

        return duration(end.getTime() - start.getTime());
    }

    /**
     * Turns milliseconds into whole minutes, truncating, and picks one of three texts. Up to 1
     * minute, negatives included, gives the within-one-minute text. 2 to 59 minutes gives minutes
     * only. 60 or more gives hours plus the remaining minutes. Example: 5,400,000 ms is 90
     * minutes, giving 1小时30分钟.
     */
    public static String duration(long d) {
        long min = d / 1000 / 60;
        if (min <= 1) {
            return "1分钟内";
        } else if (min > 1 && min < 60) {
            return min + "分钟";
        } else {
            // min / 60 is whole hours and min % 60 the leftover minutes; 125 minutes gives 2 and
            // 5.
            return (min / 60) + "小时" + (min % 60) + "分钟";
        }
    }

    /**
     * 停留时间
     */
    public static String stopDuration(long d) {
        long min = d / 1000 / 60;
        if (min <= 1) {
            return "0";
        } else if (min > 1 && min < 60) {
            return min + "分";
        } else {
            return (min / 60) + "时" + (min % 60) + "分";
        }
    }

    /**
     * 我的日程安排 状态
     */
    public static MyDailycalendarStater getMyDailyCalendarState(JSONObject response) {
        MyDailycalendarStater stater = new MyDailycalendarStater();
        try {
            if (response.getBoolean("success")) {
                if (response.has("messages")) {
                    JSONObject message = response.getJSONObject("messages");
                    if (message.has("workItem")) {
                        JSONObject workItem = message.getJSONObject("workItem");
                        ArrayList<MyCalendar> calendars = new ArrayList<MyCalendar>();
                        // getCalendar catches its own errors, so a bad work item still adds a
                        // partly filled calendar here instead of ending the parse.
                        calendars.add(getCalendar(workItem));
                        stater.setCalendarList(calendars);
                    }
                    if (message.has("plan")) {
                        JSONObject plan = message.getJSONObject("plan");
                        if (plan.has("stateName")) {
                            stater.setStateName(plan.getString("stateName"));
                        }
                        if (plan.has("state")) {
                            stater.setState(plan.getString("state"));
                        }
                        if (plan.has("typeName")) {
                            stater.setTypeName(plan.getString("typeName"));
                        }
                        if (plan.has("type")) {
                            stater.setType(plan.getString("type"));
                        }
                        if (plan.has("submissionLate")) {
                            stater.setSubmissionLate(plan.getString("submissionLate"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the state is logged under the follows tag even when parsing
        // failed or success was false.
        Log.d("follows","###"+stater.toString());
        return stater;
    }

    /**
     * 我的日程安排
     */
    public static MyDailyCalendar getMyDailyCalendar(JSONObject response) {
        MyDailyCalendar calendar = new MyDailyCalendar();
        ArrayList<MyCalendar> calendars = new ArrayList<MyCalendar>();
        try {
            if (response.getBoolean("success")) {
                if (response.has("messages")) {
                    JSONObject jObject = response.getJSONObject("messages");
                    if (jObject.has("stateName")) {
                        calendar.setStateName(jObject.getString("stateName"));
                    }
                    if (jObject.has("state")) {
                        calendar.setState(jObject.getString("state"));
                    }
                    if (jObject.has("typeName")) {
                        calendar.setTypeName(jObject.getString("typeName"));
                    }
                    if (jObject.has("type")) {
                        calendar.setType(jObject.getString("type"));
                    }
                    if (jObject.has("remark")) {
                        calendar.setRemark(jObject.getString("remark"));
                    }
                    if (jObject.has("reason")) {
                        calendar.setReason(jObject.getString("reason"));
                    }
                    if (jObject.has("submissionLate")) {
                        calendar.setSubmissionLate(jObject.getString("submissionLate"));
                    }
                    if (jObject.has("workItems")) {
                        JSONArray workItems = jObject.getJSONArray("workItems");
                        if (workItems != null && workItems.length() > 0) {
                            int length = workItems.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = (JSONObject) workItems.get(i);
                                calendars.add(getCalendar(item));
                            }
                        }
                    }
                }
            }
            // Placed outside the success branch but inside the try, so it runs for any response
            // whose success flag could be read.
            calendar.setMyClaendarList(calendars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 我的日程安排
     */
    public static MyCalendar getCalendar(JSONObject jObject) {
        MyCalendar calendar = new MyCalendar();
        try {
            if (jObject.has("id")) {
                String id = jObject.getString("id");
                calendar.setId(Long.parseLong(id));
            }
            if (jObject.has("subject")) {
                String subject = jObject.getString("subject");
                calendar.setSubject(subject);
            }
            if (jObject.has("content")) {
                String content = jObject.getString("content");
                calendar.setContent(content);
            }
            if (jObject.has("progress")) {
                String progress = jObject.getString("progress");
                Long longProgress = Long.parseLong(progress);
                // Progress is bucketed to three values: 0 stays 0, 1 to 99 becomes 50, and 100
                // stays 100. Example: 37 is stored as 50. Values below 0 or above 100 leave
                // progress unset.
                if (longProgress == 0) {
                    calendar.setProgress(0L);// 未开始
                } else if (longProgress > 0 && longProgress < 100) {
                    calendar.setProgress(50L);// 进行中
                } else if (longProgress == 100) {
                    calendar.setProgress(100L); // 完成
                }
            }
            if (jObject.has("plannedTimeUsed")) {
                String plannedTimeUsed = jObject.getString("plannedTimeUsed");
                calendar.setPlannedTimeUsed(Long.parseLong(plannedTimeUsed));
            }
            if (jObject.has("actualTimeUsed")) {
                String actualTimeUsed = jObject.getString("actualTimeUsed");
                calendar.setActualTimeUsed(Long.parseLong(actualTimeUsed));
            }
            if (jObject.has("score")) {
                String score = jObject.getString("score");
                calendar.setScore(Long.parseLong(score));
            }
            if (jObject.has("remark")) {
                String remark = jObject.getString("remark");
                calendar.setRemark(remark);
            }
            // Boolean.parseBoolean gives true only for the text true in any case, and false for
            // anything else. The getBoolean read of the same key below then replaces this value,
            // and if that read throws, the catch skips every field after it.
            if (jObject.has("markCancel")) {
                Boolean markCancel = Boolean.parseBoolean(jObject.getString("markCancel"));
                calendar.setMarkCancel(markCancel);
            }
            if (jObject.has("stateName")) {
                calendar.setStateName(jObject.getString("stateName"));
            }
            if (jObject.has("state")) {
                calendar.setState(jObject.getString("state"));
            }
            if (jObject.has("typeName")) {
                calendar.setTypeName(jObject.getString("typeName"));
            }
            if (jObject.has("type")) {
                calendar.setType(jObject.getString("type"));
            }
            if (jObject.has("originWorkItemId")) {
                calendar.setOriginWorkItemId(jObject.getString("originWorkItemId"));
            }
            if (jObject.has("markCancel")) {
                calendar.setMarkCancel(jObject.getBoolean("markCancel"));
            }
            if (jObject.has("rescheduleDate")) {
                // rescheduleDate is parsed with the explicit yyyy-MM-dd pattern, unlike the other
                // dates in this file, which use the single-argument DateUtil.stringToDate.
                calendar.setNextPlanDate(DateUtil.stringToDate(jObject.getString("rescheduleDate"), "yyyy-MM-dd"));
            }
            if (jObject.has("routineWork")) {
                calendar.setRoutineWork(jObject.getBoolean("routineWork"));
            }
            if (jObject.has("forceFinish")) {
                calendar.setForceFinish(jObject.getBoolean("forceFinish"));
            }
            if (jObject.has("reportItem")) {
                calendar.setReportItem(jObject.getBoolean("reportItem"));
            }
            // reportItems becomes a list of ReportItem objects in server order. Each id is read as
            // a string and parsed as a long, and a failure there drops the whole list because
            // setReportList has not run yet.
            if (jObject.has("reportItems")) {
                ArrayList<ReportItem> list = new ArrayList<ReportItem>();
                JSONArray workItems = jObject.getJSONArray("reportItems");
                for (int i = 0; i < workItems.length(); i++) {
                    JSONObject item = workItems.getJSONObject(i);
                    ReportItem reportItem = new ReportItem();
                    if (item.has("id")) {
                        reportItem.setId(Long.parseLong(item.getString("id")));
                    }
                    if (item.has("valueType")) {
                        reportItem.setValueType(item.getString("valueType"));
                    }
                    if (item.has("name")) {
                        reportItem.setName(item.getString("name"));
                    }
                    if (item.has("value")) {
                        reportItem.setValue(item.getString("value"));
                    }
                    if (item.has("description")) {
                        reportItem.setDescription(item.getString("description"));
                    }
                    list.add(reportItem);
                }
                calendar.setReportList(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 下属基础信息
     */
    public static ArrayList<ExsysUser> getExsysUserList(JSONObject response) {
        ArrayList<ExsysUser> users = new ArrayList<ExsysUser>();
        try {
            if (response.getBoolean("success")) {
                if (response.has("messages")) {
                    JSONArray workItems = response.getJSONArray("messages");
                    if (workItems != null && workItems.length() > 0) {
                        int length = workItems.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) workItems.get(i);
                            ExsysUser user = getExsysUser(item);
                            if (user != null && !TextUtils.isEmpty(user.id))
                                users.add(user);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * 下属基础信息
     */
    public static ExsysUser getExsysUser(JSONObject jObject) {
        ExsysUser user = new ExsysUser();
        try {
            if (jObject.has("name")) {
                user.name = jObject.getString("name");
            }
            if (jObject.has("mobile")) {
                user.mobile = jObject.getString("mobile");
            }
            if (jObject.has("sex")) {
                // Only an exact match with SexEnum.Male's string gives Male. Any other value,
                // including an empty string, is treated as Female.
                user.sex = jObject.getString("sex").equals(SexEnum.Male.toString()) ? SexEnum.Male : SexEnum.Female; // 性别
            }
            if (jObject.has("sexName")) {
                user.sexName = jObject.getString("sexName");
            }
            if (jObject.has("valid")) {
                user.valid = jObject.getBoolean("valid");
            }
            if (jObject.has("organizationName")) {
                user.organizationName = jObject.getString("organizationName");
            }
            if (jObject.has("state")) {
                // The state text is mapped to the enum and to a numeric stateId: NORMAL to 0,
                // WAITING to 1, STOPPED to 2. An unrecognised state leaves both fields unchanged.
                String stateString = jObject.getString("state");
                if (stateString.equals(ExsysUserStateEnum.NORMAL.toString())) {
                    user.state = ExsysUserStateEnum.NORMAL;
                    user.stateId = 0;
                } else if (stateString.equals(ExsysUserStateEnum.WAITING.toString())) {
                    user.state = ExsysUserStateEnum.WAITING;
                    user.stateId = 1;
                } else if (stateString.equals(ExsysUserStateEnum.STOPPED.toString())) {
                    user.state = ExsysUserStateEnum.STOPPED;
                    user.stateId = 2;
                }
            }
            if (jObject.has("job")) {
                // job and organization are read with getInt, so a value that is not a number
                // throws and stops the remaining fields.
                user.job = jObject.getInt("job");
            }
            if (jObject.has("globalId")) {
                user.globalId = jObject.getString("globalId");
            }
            if (jObject.has("jobName")) {
                user.jobName = jObject.getString("jobName");
            }
            if (jObject.has("id")) {
                user.id = jObject.getString("id");
            }
            if (jObject.has("organization")) {
                user.organization = jObject.getInt("organization");
            }
            if (jObject.has("email")) {
                user.email = jObject.getString("email");
            }
            if (jObject.has("stateName")) {
                user.stateName = jObject.getString("stateName");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Returns null when success is false or the flag cannot be read, an empty Sign when the
     * response succeeds without messages, and otherwise the result of getSign. If getSign throws,
     * the exception is printed and null is returned, because the assignment never happens.
     */
    public static Sign getCurrentDateSign(JSONObject jsonObject) throws Exception {
        Sign sign = null;
        try {
            if (jsonObject.getBoolean("success")) {
                if (jsonObject.has("messages")) {
                    JSONObject messages = jsonObject.getJSONObject("messages");
                    sign = getSign(messages);
                } else {
                    sign = new Sign();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Builds a Sign with optional sign-in and sign-out parts. There is no try block, so an invalid
     * photoId or a coordinate that is not a number throws to the caller. id must be read before
     * the parts because each part copies the sign id.
     */
    public static Sign getSign(JSONObject messages) throws Exception {
        Sign sign = new Sign();

        if (messages.has("id")) {
            sign.setSignId(messages.getLong("id"));
        }
        if (messages.has("userName")) {
            sign.setName(messages.getString("userName"));
        }
        if (messages.has("signDate")) {
            sign.setSignDate(DateUtil.stringToDate(messages.getString("signDate")));
        }
        if (messages.has("userGlobalId")) {
            sign.setImNumber(messages.getString("userGlobalId"));
        }
        if (messages.has("userId")) {
            sign.setUserId(messages.getString("userId"));
        }

        if (messages.has("signIn")) {
            JSONObject signInObject = messages.getJSONObject("signIn");
            SignInOut signIn = new SignInOut();
            // Copies the sign id read above, which is why id is handled before the signIn block.
            signIn.setSignId(sign.getSignId());
            if (signInObject.has("place")) {
                signIn.setPlace(signInObject.getString("place"));
            }
            if (signInObject.has("signTime")) {
                signIn.setSignTime(DateUtil.stringToDate(signInObject.getString("signTime")));
            }
            if (signInObject.has("remark")) {
                signIn.setRemark(signInObject.getString("remark"));
            }
            if (signInObject.has("x")) {
                // Coordinates use the same encoding as getSubSign: multiplied by one million and
                // truncated to an int.
                signIn.setX((int) (signInObject.getDouble("x") * 1e6));
            }
            if (signInObject.has("y")) {
                signIn.setY((int) (signInObject.getDouble("y") * 1e6));
            }
            if (signInObject.has("photoId")) {
                // UUID.fromString throws IllegalArgumentException for a malformed id, which aborts
                // the whole sign parse.
                signIn.setPhotoId(UUID.fromString(signInObject.getString("photoId")));
            }
            // The kind is set explicitly because sign-in and sign-out share the SignInOut type.
            signIn.setSignType(SignType.signIn);
            sign.setSignIn(signIn);
        }

        // The sign-out part is parsed independently of the sign-in part, so a Sign can carry
        // either, both or neither.
        if (messages.has("signOut")) {
            JSONObject signOutObject = messages.getJSONObject("signOut");
            SignInOut signOut = new SignInOut();
            signOut.setSignId(sign.getSignId());
            if (signOutObject.has("place")) {
                signOut.setPlace(signOutObject.getString("place"));
            }
            if (signOutObject.has("signTime")) {
                signOut.setSignTime(DateUtil.stringToDate(signOutObject.getString("signTime")));
            }
            if (signOutObject.has("remark")) {
                signOut.setRemark(signOutObject.getString("remark"));
            }
            if (signOutObject.has("x")) {
                signOut.setX((int) (signOutObject.getDouble("x") * 1e6));
            }
            if (signOutObject.has("y")) {
                signOut.setY((int) (signOutObject.getDouble("y") * 1e6));
            }
            if (signOutObject.has("photoId")) {
                signOut.setPhotoId(UUID.fromString(signOutObject.getString("photoId")));
            }
            signOut.setSignType(SignType.signOut);
            sign.setSignOut(signOut);
        }

        return sign;
    }

    /**
     * Maps each element of the messages array through getSubCalendar. A non-object element ends
     * the loop, and the calendars built before it are returned.
     */
    public static ArrayList<MySuboridCalendar> getSingMySuboridCalendar(JSONObject response) {
        ArrayList<MySuboridCalendar> calendar = new ArrayList<MySuboridCalendar>();
        try {
            if (response.getBoolean("success")) {
                if (response.has("messages")) {
                    JSONArray messages = response.getJSONArray("messages");
                    if (messages != null && messages.length() > 0) {
                        int length = messages.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) messages.get(i);
                            calendar.add(getSubCalendar(item));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }


    /**
     * Fills a subordinate's work item. Integer fields are parsed with Integer.parseInt from their
     * string form, and absent ones receive the marker value, so callers must test for it before
     * showing a number.
     */
    public static MySuboridCalendar getSubCalendar(JSONObject jObject) {
        MySuboridCalendar calendar = new MySuboridCalendar();
        try {
            if (jObject.has("id")) {
                String id = jObject.getString("id");
                calendar.setId(Long.parseLong(id));
            }
            if (jObject.has("subject")) {
                String subject = jObject.getString("subject");
                calendar.setSubject(subject);
            }
            if (jObject.has("content")) {
                String content = jObject.getString("content");
                calendar.setContent(content);
            }
            // -2147483647 marks a value that is not shown
            if (jObject.has("plannedTimeUsed")) {
                String plannedTimeUsed = jObject.getString("plannedTimeUsed");
                // A value that is not a whole number throws NumberFormatException. That skips
                // every later field, including their markers, so those fields keep their defaults
                // instead of the marker.
                calendar.setPlannedTimeUsed(Integer.parseInt(plannedTimeUsed));
            } else {
                calendar.setPlannedTimeUsed(-2147483647);
            }
            if (jObject.has("stateName")) {
                String stateName = jObject.getString("stateName");
                calendar.setStateName(stateName);
            }
            if (jObject.has("progress")) {
                String progress = jObject.getString("progress");
                calendar.setProgress(Integer.parseInt(progress));
            } else {
                calendar.setProgress(-2147483647);
            }
            if (jObject.has("actualTimeUsed")) {
                String actualTimeUsed = jObject.getString("actualTimeUsed");
                calendar.setActualTimeUsed(Integer.parseInt(actualTimeUsed));
            } else {
                calendar.setActualTimeUsed(-2147483647);
            }
            if (jObject.has("typeName")) {
                String typeName = jObject.getString("typeName");
                calendar.setTypeName(typeName);
            }
            if (jObject.has("score")) {
                String score = jObject.getString("score");
                calendar.setScore(Integer.parseInt(score));
            } else {
                calendar.setScore(-2147483647);
            }
            if (jObject.has("remark")) {
                String remark = jObject.getString("remark");
                calendar.setRemark(remark);
            }
            if (jObject.has("superScore")) {
                String superScore = jObject.getString("superScore");
                calendar.setSuperScore(Integer.parseInt(superScore));
            } else {
                calendar.setSuperScore(-2147483647);
            }
            if (jObject.has("superRemark")) {
                String superRemark = jObject.getString("superRemark");
                calendar.setSuperRemark(superRemark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Returns an empty map unless success is true and messages exists. When both hold, the map has
     * suboridcalendar, a list of MySuboridCalendar, and parent, a list of id/name arrays from
     * getSubFollowUpParent.
     */
    public static HashMap<String, Object> getSubDailyCalendarList(JSONObject response) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        ArrayList<MySuboridCalendar> calendars = new ArrayList<MySuboridCalendar>();
        ArrayList<String[]> parents = new ArrayList<String[]>();
        try {
            if (response.getBoolean("success")) {
                if (response.has("messages")) {
                    JSONObject jObject = response.getJSONObject("messages");
                    JSONArray jParentsArray = jObject.getJSONArray("user");
                    JSONArray calendarArray = jObject.getJSONArray("");
                    if (jParentsArray != null && jParentsArray.length() > 0) {
                        int length = jParentsArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) jParentsArray.get(i);
                            parents.add(getSubFollowUpParent(item));
                        }
                    }
                    if (calendarArray != null && calendarArray.length() > 0) {
                        int length = calendarArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) calendarArray.get(i);
                            calendars.add(getSubCalendar(item));
                        }
                    }
                    // Both lists are put only after both arrays have been read and parsed, so any
                    // exception leaves the map empty rather than holding just one list.
                    data.put("suboridcalendar", calendars);
                    data.put("parent", parents);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Uses the same layout as getSubDailyCalendarList but with a followup array: the map gets
     * follow, a list of SunFollow, and parent. user and followup must both be arrays; otherwise
     * getJSONArray throws and the map stays empty.
     */
    public static HashMap<String, Object> getSubDailyFollowUpList(JSONObject response) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        ArrayList<SunFollow> followUps = new ArrayList<SunFollow>();
        ArrayList<String[]> parents = new ArrayList<String[]>();

        try {
            if (response.getBoolean("success")) {
                if (response.has("messages")) {
                    JSONObject jObject = response.getJSONObject("messages");
                    JSONArray jParentsArray = jObject.getJSONArray("user");
                    JSONArray jFollowUpArray = jObject.getJSONArray("followup");
                    if (jParentsArray != null && jParentsArray.length() > 0) {
                        int length = jParentsArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) jParentsArray.get(i);
                            parents.add(getSubFollowUpParent(item));
                        }
                    }
                    if (jFollowUpArray != null && jFollowUpArray.length() > 0) {
                        int length = jFollowUpArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) jFollowUpArray.get(i);
                            followUps.add(getSubFollowUp(item));
                        }
                    }
                    data.put("follow", followUps);
                    data.put("parent", parents);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns a three-slot array: slot 0 holds the id and slot 1 the name. Slot 2 is not written
     * here and stays null. A failed read is swallowed, leaving the affected slot null.
     */
    public static String[] getSubFollowUpParent(JSONObject jObject) {
        String[] parent = new String[3];

        try {
            if (jObject.has("id")) {
                parent[0] = jObject.getString("id");
            }
            if (jObject.has("name")) {
                parent[1] = jObject.getString("name");
            }
        } catch (Exception e) {
        }

        return parent;
    }

    /**
     * Copies follow-up fields as raw strings, dates included, so SunFollow carries the text
     * exactly as sent. The customer and contact keys fill the customer and contact ids. A failed
     * read stops the fill and returns the partial object.
     */
    public static SunFollow getSubFollowUp(JSONObject jObject) {
        SunFollow followUp = new SunFollow();
        try {
            if (jObject.has("id")) {
                String id = jObject.getString("id");
                followUp.setId(id);
            }
            if (jObject.has("contactName")) {
                followUp.setContactName(jObject
                        .getString("contactName"));
            }
            if (jObject.has("customerName")) {
                followUp.setCustomerName(jObject
                        .getString("customerName"));
            }
            if (jObject.has("contactDate")) {
                followUp.setContactdate(jObject.getString("contactDate"));
            }
            if (jObject.has("contactMethodName")) {
                followUp.setContactmethodName(jObject.getString("contactMethodName"));
            }

            if (jObject.has("contactTypeName")) {
                followUp.setContacttypeName(jObject.getString("contactTypeName"));
            }

            if (jObject.has("content")) {
                followUp.setContent(jObject.getString("content"));
            }
            if (jObject.has("feedback")) {
                followUp.setFeedback(jObject.getString("feedback"));
            }
            if (jObject.has("createUserName")) {
                followUp.setCreateuser(jObject.getString("createUserName"));
            }
            if (jObject.has("createUser")) {
                followUp.setCreateuserName(jObject.getString("createUser"));
            }
            if (jObject.has("createDate")) {
                followUp.setCreatedate(jObject.getString("createDate"));
            }
            if (jObject.has("nextFollowupContent")) {
                followUp.setNextFollowupContent(jObject.getString("nextFollowupContent"));
            }
            if (jObject.has("nextFollowupDate")) {
                followUp.setNextFollowupDate(jObject.getString("nextFollowupDate"));
            }
            if (jObject.has("customer")) {
                followUp.setCustomerId(jObject.getString("customer"));
            }
            if (jObject.has("contact")) {
                followUp.setContactId(jObject.getString("contact"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return followUp;
    }

    /**
     * Maps a follow-up array through getFollowUp. Null or empty input gives an empty list, and a
     * non-object element ends the loop.
     */
    public static ArrayList<FollowUp> getFollowUpList(JSONArray messages) {
        ArrayList<FollowUp> followUps = new ArrayList<FollowUp>();

        try {
            if (messages != null && messages.length() > 0) {
                int length = messages.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = (JSONObject) messages.get(i);
                    followUps.add(getFollowUp(item));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return followUps;
    }

    /**
     * Unlike getSubFollowUp, this converts ids to longs and dates through DateUtil. Keys are read
     * in order, and later ones overwrite earlier ones: when both are present, contactId replaces
     * contact, followupContent replaces content, and followupDate replaces contactDate.
     */
    public static FollowUp getFollowUp(JSONObject jObject) {
        FollowUp followUp = new FollowUp();
        try {
            if (jObject.has("id")) {
                long value = jObject.getLong("id");
                followUp.setId(value);
            }
            if (jObject.has("contact")) {
                followUp.setContact(jObject.getLong("contact"));
            }
            if (jObject.has("contactName")) {
                followUp.setContactName(jObject.getString("contactName"));
            }
            if (jObject.has("customerName")) {
                followUp.setCustomerName(jObject.getString("customerName"));
            }
            if (jObject.has("customer")) {
                followUp.setCustomer(jObject.getLong("customer"));
            }
            if (jObject.has("contactDate")) {
                followUp.setContactDate(DateUtil.stringToDate(jObject
                        .getString("contactDate")));
            }
            if (jObject.has("contactMethod")) {
                followUp.setContactMethod(jObject.getLong("contactMethod"));
            }
            if (jObject.has("contactMethodName")) {
                followUp.setContactMethodName(jObject.getString("contactMethodName"));
            }
            if (jObject.has("content")) {
                followUp.setContent((jObject.getString("content")));
            }
            if (jObject.has("feedback")) {
                followUp.setFeedback(jObject.getString("feedback"));
            }
            if (jObject.has("createUserName")) {
                followUp.setCreateUserName(jObject.getString("createUserName"));
            }
            if (jObject.has("createDate")) {
                followUp.setCreateDate(DateUtil.stringToDate(jObject
                        .getString("createDate")));
            }
            if (jObject.has("nextFollowupContent")) {
                followUp.setNextFollowupContent(jObject.getString("nextFollowupContent"));
            }
            if (jObject.has("nextFollowupDate")) {
                followUp.setNextFollowupDate(DateUtil.stringToDate(jObject.getString("nextFollowupDate")));
            }
            if (jObject.has("contactId")) {
                followUp.setContact(jObject.getLong("contactId"));
            }

            if (jObject.has("followupContent")) {
                followUp.setContent(jObject.getString("followupContent"));
            }

            if (jObject.has("followupDate")) {
                followUp.setContactDate(DateUtil.stringToDate(jObject.getString("followupDate")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return followUp;
    }

    /**
     * Reports the success flag alone. A missing flag, or one that cannot be read as a boolean,
     * yields false.
     */
    public static boolean GetPhoteLoad(JSONObject isSuccess) {
        boolean success = false;
        try {
            if (isSuccess.has("success"))
                success = isSuccess.getBoolean("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * 获取我的下属位置信息
     */
    public static List<RecentLocation> getRecentLocationList(AppCompatActivity activity, JSONObject locationData) {
        List<RecentLocation> recentLocationList = new ArrayList<RecentLocation>();
        try {
            if (locationData.getBoolean("success")) {
                if (locationData.has("messages")) {
                    JSONArray messages = locationData.getJSONArray("messages");
                    if (messages != null && messages.length() > 0) {
                        for (int i = 0; i < messages.length(); i++) {
                            JSONObject jobject = messages.getJSONObject(i);
                            RecentLocation recentLocation = new RecentLocation();
                            recentLocation.imName = jobject.getString("userName");
                            // getInt truncates a fractional value toward zero, so these
                            // coordinates are kept in the integer form the server sends, not
                            // scaled as in getSubSign.
                            recentLocation.latitude = jobject.getInt("latitude");
                            recentLocation.longitude = jobject.getInt("longitude");
                            if (jobject.has("traceTime"))
                                recentLocation.recentTime = DateUtil.stringToDate(jobject.getString("traceTime"));
                            recentLocation.sessionId = jobject.getString("sessionId");
                            if (jobject.has("imNumber")) {
                                recentLocation.imNumber = jobject.getString("imNumber");
                            }
                            recentLocationList.add(recentLocation);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return recentLocationList;
    }

    /**
     * 在自定义基础数据的指定字段中（格式 "id|名称,id|名称"）按名称查找对应的 id
     */
    private static String getCustomerValueToKey(String fieldString, String keyString, AppCompatActivity activity) {
        try {
            Cursor cursorCustomerConfigurationMenu = activity.getContentResolver().query(
                    UserDefinedBaseData.CONTENT_URI, null, " _id = 1 ", null,
                    null);
            if (cursorCustomerConfigurationMenu != null
                    && cursorCustomerConfigurationMenu.moveToNext()) {

                String valueString = cursorCustomerConfigurationMenu
                        .getString(cursorCustomerConfigurationMenu
                                .getColumnIndex(fieldString));

                // The cursor is closed as soon as the value has been copied out, before the string
                // is split.
                if (cursorCustomerConfigurationMenu != null
                        && !cursorCustomerConfigurationMenu.isClosed()) {
                    cursorCustomerConfigurationMenu.close();
                }
                if (!TextUtils.isEmpty(valueString)) {
                    String[] itemsString = valueString.split(",");
                    for (int i = 0; i < itemsString.length; i++) {
                        // Compares only the part after the first |, so a name that itself contains
                        // | must match everything after the first one.
                        if (keyString.equals(itemsString[i].substring(
                                itemsString[i].indexOf("|") + 1,
                                itemsString[i].length()))) {
                            return itemsString[i].substring(0,
                                    itemsString[i].indexOf("|"));
                        } else {
                            continue;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Matches zero or more ASCII digits over the whole string, so an empty string counts as
     * numeric while "-1", "1.5" and "12a" do not. A null argument makes matcher throw
     * NullPointerException.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 获取客户回访信息
     *
     * @param isSubord 查询下属的标识
     */
    public static ArrayList<CustomerInfoToBusManag> GetClientCustomerFollowInfo(AppCompatActivity activity, JSONArray jArray, boolean isSubord) {
        ArrayList<CustomerInfoToBusManag> busManags = new ArrayList<CustomerInfoToBusManag>();
        if (jArray != null) {
            try {
                int length = jArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject info = (JSONObject) jArray.get(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return busManags;
    }

    /**
     * Returns null unless both id and type are present. type goes through RecordTimeType.valueOf,
     * so a value that is not an enum constant name throws IllegalArgumentException to the caller,
     * since there is no try block here.
     */
    public static final RecordTime getItemRecord(JSONObject json) throws Exception {
        RecordTime recordTime = new RecordTime();

        if (json.has("id") && json.has("type")) {
            recordTime.setRecordId(json.getLong("id"));
            if (json.has("content"))
                recordTime.setContent(json.getString("content"));
            recordTime.setType(RecordTimeType.valueOf(json.getString("type")));
            if (json.has("createDate"))
                recordTime.setCreateDate(DateUtil.stringToDate(json.getString("createDate")));
            if (json.has("remind"))
                recordTime.setRemind(json.getBoolean("remind"));
            if (json.has("remindTime"))
                recordTime.setRemindTime(DateUtil.stringToDate(json.getString("remindTime")));

            // Attached files are read only for non-text records; a TEXT record ignores any files
            // key.
            if (recordTime.getType() != RecordTimeType.TEXT) {
                if (json.has("files")) {
                    JSONArray files = json.getJSONArray("files");
                    ArrayList<RecordTimeFile> fileList = new ArrayList<RecordTimeFile>();
                    for (int i = 0; i < files.length(); i++) {
                        JSONObject file = files.getJSONObject(i);
                        RecordTimeFile recordTimeFile = new RecordTimeFile();
                        // File entries without an id are skipped, and each kept file is linked
                        // back to the record through the record id.
                        if (file.has("id")) {
                            recordTimeFile.setId(file.getLong("id"));
                            recordTimeFile.setRecordId(recordTime.getRecordId());
                            if (file.has("fileName"))
                                recordTimeFile.setFileName(file.getString("fileName"));
                            if (file.has("fileSize"))
                                recordTimeFile.setFileSize(file.getLong("fileSize"));
                            if (file.has("voiceLength"))
                                recordTimeFile.setVoiceLength(file.getLong("voiceLength"));
                            if (file.has("fileUploaded"))
                                recordTimeFile.setFileUploaded(file.getBoolean("fileUploaded"));
                            // fileId must be a valid UUID string; otherwise UUID.fromString throws
                            // and the whole record is lost to the caller.
                            if (file.has("fileId"))
                                recordTimeFile.setFileId(UUID.fromString(file.getString("fileId")));
                            fileList.add(recordTimeFile);
                        }
                    }
                    recordTime.setFileList(fileList);
                }
            }
            return recordTime;
        } else {
            return null;
        }
    }

    /**
     * Collects comments from messages. An unknown type makes getItemComment throw, which ends the
     * loop and returns the comments already collected.
     */
    public static ArrayList<Comment> getComments(JSONObject json) {
        ArrayList<Comment> comments = new ArrayList<Comment>();
        try {
            if (json.getBoolean("success") && json.has("messages")) {
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    Comment comment = getItemComment(array.getJSONObject(i));
                    if (comment != null) {
                        comments.add(comment);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return comments;
    }

    /**
     * Fills a Comment with each present key. type must match a CommentType constant name exactly,
     * or valueOf throws to the caller.
     */
    public static Comment getItemComment(JSONObject comment) throws Exception {
        Comment commentlocal = new Comment();
        if (comment.has("id")) {
            commentlocal.setId(comment.getLong("id"));
        }
        if (comment.has("refId")) {
            commentlocal.setRefId(comment.getString("refId"));
        }
        if (comment.has("type")) {
            commentlocal.setType(CommentType.valueOf(comment.getString("type")));
        }
        if (comment.has("typeName")) {
            commentlocal.setTypeName(comment.getString("typeName"));
        }
        if (comment.has("comment")) {
            commentlocal.setComment(comment.getString("comment"));
        }
        if (comment.has("createDate")) {
            commentlocal.setCreateDate(DateUtil.stringToDate(comment.getString("createDate")));
        }
        if (comment.has("subjectOwnerId")) {
            commentlocal.setSubjectOwnerId(comment.getString("subjectOwnerId"));
        }
        if (comment.has("subjectOwnerName")) {
            commentlocal.setSubjectOwnerName(comment.getString("subjectOwnerName"));
        }
        if (comment.has("subjectOwnerGlobalId")) {
            commentlocal.setSubjectOwnerGlobalId(comment.getString("subjectOwnerGlobalId"));
        }
        if (comment.has("userGlobalId")) {
            commentlocal.setUserGlobalId(comment.getString("userGlobalId"));
        }
        if (comment.has("userName")) {
            commentlocal.setUserName(comment.getString("userName"));
        }

        return commentlocal;
    }


    /**
     * Builds the editable customer field list. Each item's id is replaced by its position in the
     * array, so the ids run 0, 1, 2 and so on whatever the server sent. Parsing each item also
     * writes combo-box options into the content provider as a side effect.
     */
    public static ArrayList<CustomerConfigurationMenu> GetCustomerMenuList(JSONObject json, AppCompatActivity activity) {
        ArrayList<CustomerConfigurationMenu> data = new ArrayList<CustomerConfigurationMenu>();
        try {
            if (json.getBoolean("success") && json.has("messages")) {
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    CustomerConfigurationMenu itemMenu = GetCustomerItemMenu(array.getJSONObject(i), activity);
                    itemMenu.setId(i * 1L);
                    data.add(itemMenu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Converts one server field definition and translates its server field name into the client
     * field name through two resource arrays. Key order matters: the property1 handling reads type
     * and xtype, so those keys are parsed before it.
     */
    public static CustomerConfigurationMenu GetCustomerItemMenu(JSONObject jsonObject, AppCompatActivity activity) {
        CustomerConfigurationMenu data = new CustomerConfigurationMenu();
        try {
            if (jsonObject.has("id")) {
                data.setId(jsonObject.getLong("id"));
            }
            if (jsonObject.has("fieldName")) {
                String fieldName = jsonObject.getString("fieldName");
                // clientCustomerMenue and serverCustomerMenue are matched by index, so both arrays
                // must list the same fields in the same order. A server name with no match leaves
                // the field name unset.
                String[] clientNames = activity.getResources().getStringArray(
                        R.array.clientCustomerMenue);
                String[] serverNames = activity.getResources().getStringArray(
                        R.array.serverCustomerMenue);
                for (int i = 0; i < serverNames.length; i++) {
                    if (fieldName.equals(serverNames[i])) {
                        data.setFieldName(clientNames[i]);
                        break;
                    }
                }
            }

            if (jsonObject.has("titleName")) {
                data.setTitleName(jsonObject.getString("titleName"));
            }
            if (jsonObject.has("allowBlank")) {
                data.setAllowBlank(jsonObject.getBoolean("allowBlank"));
            }
            if (jsonObject.has("type")) {
                data.setType(jsonObject.getString("type"));
            }
            if (jsonObject.has("xtype")) {
                data.setXtype(jsonObject.getString("xtype"));
                // A field whose type and xtype are both Boolean is switched to a combo box, so it
                // uses the yes/no option list stored below.
                if (!TextUtils.isEmpty(data.getType()) && data.getXtype().equals("Boolean")) {
                    if (data.getType().equals("Boolean")) {
                        data.setXtype("ComboBox");
                    }
                }
            }
            if (jsonObject.has("property1")) {
                data.setProperty1(jsonObject.getString("property1"));
                // For combo boxes the option list is stored under the client field name. Boolean
                // fields get a fixed two-entry list, and other fields have property1 expanded by
                // splitePropty. These checks depend on xtype and type having been parsed above.
                if (data.getXtype().equals("ComboBox")) {
                    if (data.getType().equals("Boolean")) {
                        saveComboboxData(activity, data.getFieldName(), "0|否,1|是");
                    } else {
                        String property1 = data.getProperty1();
                        saveComboboxData(activity, data.getFieldName(), splitePropty(property1));
                    }
                }
            }
            if (jsonObject.has("property2")) {
                data.setProperty2(jsonObject.getString("property2"));
            }
            if (jsonObject.has("property3")) {
                data.setProperty3(jsonObject.getString("property3"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Turns a comma list of names into id|name form, where each name serves as its own id.
     * Example: "A,B" builds "A|A,B|B," and cutting the trailing comma gives "A|A,B|B". An empty
     * input splits into one empty item and yields "|".
     */
    private static String splitePropty(String property1) {
        StringBuffer buffer = new StringBuffer();
        String[] strings = property1.split(",");
        for (int i = 0; i < strings.length; i++) {
            buffer.append(strings[i]);
            buffer.append("|");
            buffer.append(strings[i]);
            buffer.append(",");
        }
        return buffer.toString().substring(0, buffer.length() - 1);
    }

    /**
     * Upserts one column of the single base-data row with _id 1. If the row exists, the column is
     * updated; otherwise the row is inserted with _id 1 and this column. Each field's options
     * therefore live in a column named after the client field, in the id|name format that
     * getCustomerValueToKey reads.
     */
    private static void saveComboboxData(AppCompatActivity activity, String fieldname, String data) {
        Cursor cursorCustomerConfigurationMenu = activity.getContentResolver().query(
                UserDefinedBaseData.CONTENT_URI, null, " _id =1 ", null,
                null);

        if (cursorCustomerConfigurationMenu != null
                && cursorCustomerConfigurationMenu.moveToNext()) {
            // The cursor is only needed to test whether the row exists, so it is closed before the
            // update.
            if (cursorCustomerConfigurationMenu != null
                    && !cursorCustomerConfigurationMenu.isClosed()) {
                cursorCustomerConfigurationMenu.close();
            }
            ContentValues cv = new ContentValues();
            cv.put(fieldname, data);
            activity.getContentResolver().update(
                    UserDefinedBaseData.CONTENT_URI, cv,
                    " _id =1 ", null);
        } else {
            ContentValues cv = new ContentValues();
            cv.put("_id", 1);
            cv.put(fieldname, data);
            activity.getContentResolver().insert(UserDefinedBaseData.CONTENT_URI, cv);
        }
    }

    /**
     * Builds the display-only field list. Ids become array positions as in GetCustomerMenuList,
     * and items whose field name was not matched or whose title is empty are left out. No
     * combo-box data is written here.
     */
    public static ArrayList<CustomerConfigurationMenuShow> GetCustomerMenuListShow(JSONObject json, AppCompatActivity activity) {
        ArrayList<CustomerConfigurationMenuShow> data = new ArrayList<CustomerConfigurationMenuShow>();
        try {
            if (json.getBoolean("success") && json.has("messages")) {
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    CustomerConfigurationMenuShow itemMenu = GetCustomerItemMenuShow(array.getJSONObject(i), activity);
                    itemMenu.setId(i * 1L);
                    if (!TextUtils.isEmpty(itemMenu.getFieldName()) && !TextUtils.isEmpty(itemMenu.getTitleName())) {
                        data.add(itemMenu);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Like GetCustomerItemMenu but reads fewer keys and maps field names through
     * serverCustomerMenueShow, which must line up by index with clientCustomerMenue.
     */
    public static CustomerConfigurationMenuShow GetCustomerItemMenuShow(JSONObject jsonObject, AppCompatActivity activity) {
        CustomerConfigurationMenuShow data = new CustomerConfigurationMenuShow();
        try {
            if (jsonObject.has("id")) {
                data.setId(jsonObject.getLong("id"));
            }
            if (jsonObject.has("fieldName")) {
                String fieldName = jsonObject.getString("fieldName");
                String[] clientNames = activity.getResources().getStringArray(
                        R.array.clientCustomerMenue);
                String[] serverNames = activity.getResources().getStringArray(
                        R.array.serverCustomerMenueShow);
                for (int i = 0; i < serverNames.length; i++) {
                    if (fieldName.equals(serverNames[i])) {
                        data.setFieldName(clientNames[i]);
                        break;
                    }
                }
            }

            if (jsonObject.has("titleName")) {
                data.setTitleName(jsonObject.getString("titleName"));
            }
            if (jsonObject.has("type")) {
                data.setType(jsonObject.getString("type"));
            }

            if (jsonObject.has("property1")) {
                data.setProperty1(jsonObject.getString("property1"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Applies the same filtering and id renumbering as GetCustomerMenuListShow, producing
     * CustomerSubrConfigurationMenuShow items.
     */
    public static ArrayList<CustomerSubrConfigurationMenuShow> GetCustomerSubrMenuListShow(JSONObject json, AppCompatActivity activity) {
        ArrayList<CustomerSubrConfigurationMenuShow> data = new ArrayList<CustomerSubrConfigurationMenuShow>();
        try {
            if (json.getBoolean("success") && json.has("messages")) {
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    CustomerSubrConfigurationMenuShow itemMenu = GetCustomerSubrItemMenuShow(array.getJSONObject(i), activity);
                    itemMenu.setId(i * 1L);
                    if (!TextUtils.isEmpty(itemMenu.getFieldName()) && !TextUtils.isEmpty(itemMenu.getTitleName())) {
                        data.add(itemMenu);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Maps field names the same way as GetCustomerItemMenuShow, using the same pair of resource
     * arrays.
     */
    public static CustomerSubrConfigurationMenuShow GetCustomerSubrItemMenuShow(JSONObject jsonObject, AppCompatActivity activity) {
        CustomerSubrConfigurationMenuShow data = new CustomerSubrConfigurationMenuShow();
        try {
            if (jsonObject.has("id")) {
                data.setId(jsonObject.getLong("id"));
            }
            if (jsonObject.has("fieldName")) {
                String fieldName = jsonObject.getString("fieldName");
                String[] clientNames = activity.getResources().getStringArray(
                        R.array.clientCustomerMenue);
                String[] serverNames = activity.getResources().getStringArray(
                        R.array.serverCustomerMenueShow);
                for (int i = 0; i < serverNames.length; i++) {
                    if (fieldName.equals(serverNames[i])) {
                        data.setFieldName(clientNames[i]);
                        break;
                    }
                }
            }

            if (jsonObject.has("titleName")) {
                data.setTitleName(jsonObject.getString("titleName"));
            }
            if (jsonObject.has("type")) {
                data.setType(jsonObject.getString("type"));
            }

            if (jsonObject.has("property1")) {
                data.setProperty1(jsonObject.getString("property1"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Combines workItems and personalItems into one plan list, with work items first. An exception
     * while reading the items is printed, and the returned DayPlan then has no plan list set,
     * because setPlans runs only after both loops.
     */
    public static DayPlan getDailyPlan(JSONObject json) throws Exception {
        DayPlan plan = new DayPlan();

        try {
            if (json.getBoolean("success") && json.has("messages")) {
                JSONObject messages = json.getJSONObject("messages");
                plan = new DayPlan();
                ArrayList<Plan> list = new ArrayList<Plan>();
                if (messages.has("workItems")) {
                    JSONArray workItems = messages.getJSONArray("workItems");
                    for (int i = 0; i < workItems.length(); i++) {
                        Plan planlocal = getItemPlan(workItems.getJSONObject(i));
                        list.add(planlocal);
                    }
                }
                if (messages.has("personalItems")) {
                    JSONArray personalItems = messages.getJSONArray("personalItems");
                    for (int i = 0; i < personalItems.length(); i++) {
                        Plan planlocal = getItemPlan(personalItems.getJSONObject(i));
                        list.add(planlocal);
                    }
                }

                plan.setPlans(list);

                // The day's date is the createDate of the first plan in the combined list. If
                // workItems is empty, the first personal item supplies it. With no items at all,
                // the date stays unset.
                if (list.size() > 0) {
                    plan.setDate(plan.getPlans().get(0).getCreateDate());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return plan;
    }

    /**
     * Parses an already extracted array with getItemPlan. There is no try block, so a non-object
     * element or a failing item throws to the caller.
     */
    public static ArrayList<Plan> getFollowupPlan(JSONArray workItems) throws Exception {
        ArrayList<Plan> list = new ArrayList<Plan>();
        for (int i = 0; i < workItems.length(); i++) {
            Plan planlocal = getItemPlan(workItems.getJSONObject(i));
            list.add(planlocal);
        }
        return list;
    }

    /**
     * Fills a Plan from one work item. state must be a PlanState constant name, or valueOf throws
     * to the caller. The remind setting is derived last, from startTime and remindTime.
     */
    public static Plan getItemPlan(JSONObject json) throws Exception {
        Plan plan = new Plan();
        if (json.has("id"))
            plan.setId(json.getLong("id"));

        if (json.has("work"))
            plan.setWork(json.getBoolean("work"));

        if (json.has("startTime"))
            plan.setStartTime(DateUtil.stringToDate(json.getString("startTime")));

        if (json.has("planDate"))
            plan.setPlanDate(json.getString("planDate"));

        if (json.has("typeName"))
            plan.setPlanTypeName(json.getString("typeName"));

        if (json.has("remindTime"))
            plan.setRemindDate(DateUtil.stringToDate(json.getString("remindTime")));

        if (json.has("timeSpan"))
            plan.setPlanUsedTime(json.getInt("timeSpan"));

        if (json.has("subject"))
            plan.setTitle(json.getString("subject"));

        if (json.has("state")) {
            // The display name is taken from PlanState.getPlanStateC with the parsed state, so it
            // follows the enum, not any text from the server.
            plan.setPlanState(PlanState.valueOf(json.getString("state")));
            plan.setPlanStateName(PlanState.getPlanStateC(plan.getPlanState()));
        }


        if (json.has("type"))
            plan.setPlanType(json.getInt("type"));

        if (json.has("createDate"))
            plan.setCreateDate(DateUtil.stringToDate(json.getString("createDate")));

        if (json.has("refId")) {
            plan.setContactId(json.getString("refId"));
        }

        if (plan.getStartTime() != null && plan.getRemindDate() != null) {
            // Minutes between the start and the reminder, truncated. Example: a start at 10:00 and
            // a reminder at 09:45 give 15, which is passed to Remind.getRemind. A reminder after
            // the start gives a negative count. Without both times, the first entry of
            // Remind.minutes is used.
            int min = (int) ((plan.getStartTime().getTime() - plan.getRemindDate().getTime()) / (60 * 1000));
            plan.setRemindTime(Remind.getRemind(min));
        } else
            plan.setRemindTime(Remind.getRemind(Remind.minutes[0]));

        return plan;
    }

    /**
     * Fills a MyGroup from one object. The available flag is set to true last inside the try, so a
     * group whose parsing failed part way keeps its default availability.
     */
    public static MyGroup getItemChatGroup(JSONObject json) {
        MyGroup myGroup = new MyGroup();
        try {
            if (json.has("id")) {
                myGroup.setGroupId(json.getString("id"));
            }

            if (json.has("name")) {
                myGroup.setName(json.getString("name"));
            }
            if (json.has("type")) {
                myGroup.setType(json.getString("type"));
            }
            if (json.has("adminId")) {
                myGroup.setAdminId(json.getString("adminId"));
            }
            if (json.has("adminName")) {
                myGroup.setAdminName(json.getString("adminName"));
            }
            if (json.has("remark")) {
                myGroup.setRemark(json.getString("remark"));
            }
            if (json.has("createDate")) {
                myGroup.setCreateDate(DateUtil.stringToDate(json.getString("createDate")));
            }
            myGroup.setAvailable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myGroup;
    }

    /**
     * Reads departments and employees for contact sync. depts and emps must both be arrays, or
     * getJSONArray throws and the map stays empty. dep is put before the employees are built, so
     * an employee parsing failure leaves a map holding only dep.
     */
    public static HashMap<String, Object> GetSyncContact(JSONObject response, AppCompatActivity activity) {
        HashMap<String, Object> data = new HashMap<>();
        try {
            if (response.getBoolean("success")) {
                JSONObject jObject = response.getJSONObject("messages");
                if (jObject != null) {
                    JSONArray deptItems = jObject.getJSONArray("depts");
                    JSONArray empItems = jObject.getJSONArray("emps");
                    // Logs both raw arrays under the Info tag, which prints the full contact
                    // payload.
                    Log.d("Info", deptItems.toString());
                    Log.d("Info", empItems.toString());
                    if (deptItems != null)
                        data.put("dep", storeDept(deptItems, activity));
                    if (empItems != null)
                        data.put("emp", storeEmployee(empItems, activity));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Builds one Department per element from id, name and parentId read through JSONUtil helpers.
     * A non-object element throws JSONException to GetSyncContact.
     */
    private static ArrayList<Department> storeDept(JSONArray deptItems, AppCompatActivity activity) throws JSONException {
        ArrayList<Department> datas = new ArrayList<Department>();
        int length = deptItems.length();
        for (int i = 0; i < length; i++) {
            JSONObject perDeptJson = deptItems.getJSONObject(i);
            int id = JSONUtil.saveGetInt(perDeptJson, "id");
            String name = JSONUtil.saveGetString(perDeptJson, "name");
            int parentId = JSONUtil.saveGetInt(perDeptJson, "parentId");
            Department department = new Department(id, name, parentId);
            datas.add(department);
        }
        return datas;
    }

    /**
     * Builds one Employee per element. chnName is trimmed and becomes the name, empNum is stored
     * as nature, and deptId links the employee to a department.
     */
    private static ArrayList<Employee> storeEmployee(JSONArray empItems, AppCompatActivity activity) throws JSONException {
        ArrayList<Employee> datas = new ArrayList<Employee>();
        int length = empItems.length();
        for (int i = 0; i < length; i++) {
            JSONObject perEmpJson = empItems.getJSONObject(i);
            int id = JSONUtil.saveGetInt(perEmpJson, "id");
            String name = JSONUtil.saveGetString(perEmpJson, "chnName").trim();
            String engName = JSONUtil.saveGetString(perEmpJson, "engName");
            String nature = JSONUtil.saveGetString(perEmpJson, "empNum");
            String mobilePhone = JSONUtil.saveGetString(perEmpJson, "mobilePhoneNum");
            String officePhone = JSONUtil.saveGetString(perEmpJson, "officePhoneNum");
            String qqNum = JSONUtil.saveGetString(perEmpJson, "qqNum");
            String email = JSONUtil.saveGetString(perEmpJson, "email");
            String sex = JSONUtil.saveGetString(perEmpJson, "sex");
            int depId = JSONUtil.saveGetInt(perEmpJson, "deptId");
            if (name.equals("小明")) {
                Log.d("Feee", "");
            }

            // The index letter comes from the first character of the name through
            // GetNameSortUtil.getPYIndexStr. An empty name or an empty result falls back to "#".
            // The assignment sits inside the condition, so the helper runs only for non-empty
            // names.
            String pinYinLetter;
            if (TextUtils.isEmpty(name) || name.length() < 1 || TextUtils.isEmpty(pinYinLetter = GetNameSortUtil
                    .getPYIndexStr(name.substring(0, 1), true))) {
                pinYinLetter = "#";
            }
            Employee employee = new Employee(id, name, engName, nature,
                    mobilePhone, officePhone, qqNum, email, depId, "", false,
                    null, sex, pinYinLetter);
            datas.add(employee);
        }
        return datas;
    }
}
