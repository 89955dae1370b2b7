/*
 * Describes one configurable customer field: its field name, its display title, a type and one
 * extra property, mapped to the customerconfigurationmenushow table. getCustomerTitle looks up a
 * title by field name in a list of these entries. JSONENU holds a built-in JSON text listing
 * customer fields with their titles and flags. No method shown here parses that text or writes
 * this class to the provider.
 */
package com.garterex.oa.provider;

import android.net.Uri;
import android.text.TextUtils;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 客户静态配置
 */
@Entity(table = "customerconfigurationmenushow", uriIdentity = 11, fields = { "_id",
		"fieldName", "titleName", "type", "property1" })
public class CustomerConfigurationMenuShow implements Serializable{
	// Provider URI for this table; the path segment equals TABLE_NAME.
	public static final Uri CONTENT_URI = Uri.parse(
			"content://com.ralsavan.country.provider.OaProvidersSupplier/customerconfigurationmenushow");
	public static final String TABLE_NAME = "customerconfigurationmenushow";

	public static final String ID = "_id";
	public static final String FIELDNAME = "fieldName";
	public static final String TITLENAME = "titleName";
	public static final String TYPE = "type";
	public static final String PROPERTY1 = "property1";

	// Five columns, in the same order as the annotation's fields list.
	public static final String[] PROJECTION = { ID,
		FIELDNAME, TITLENAME, TYPE, PROPERTY1};
	
	// A linear scan that returns the titleName of the first entry whose fieldName equals the
	// argument. That title may itself be null. If nothing matches, the result is "". Entries with
	// a null or empty fieldName are skipped, and a null argument never matches because
	// equals(null) is false. For example, a list holding {fieldName "phone", titleName "联系电话@@"}
	// gives "联系电话@@" for "phone" and "" for "fax". A null list throws NullPointerException.
	public static String getCustomerTitle(ArrayList<CustomerConfigurationMenuShow> customerMenuList,String fieldName){
		for (CustomerConfigurationMenuShow customerConfigurationMenuShow : customerMenuList) {
			String string = customerConfigurationMenuShow.getFieldName();
			if(!TextUtils.isEmpty(string) && string.equals(fieldName)){
				return customerConfigurationMenuShow.getTitleName();
			}
		}
		return "";
	}
	
	// The boxed Long allows no id at all; the no-argument constructor leaves it null.
	private Long id;
	private String fieldName;
	private String titleName;
	private String type;
	private String property1;
	
	public CustomerConfigurationMenuShow(){
		
	}
	
	public CustomerConfigurationMenuShow(Long id, String fieldName,
			String titleName, String type, String property1) {
		super();
		this.id = id;
		this.fieldName = fieldName;
		this.titleName = titleName;
		this.type = type;
		this.property1 = property1;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}
	
	// JSON text with a "success" flag and a "messages" array. Each entry has id, fieldName,
	// titleName, isBuiltIn, isChoosable and isNull. Entries are listed in display order, not by id
	// (0, 2, 1, 19, …). Several titleName values end in "@@", and the fieldName values are the
	// keys that getCustomerTitle matches.
	public static final String JSONENU = "{\"success\":true,\"messages\":[{\"id\":0,\"fieldName\":\"code\",\"titleName\":\"客户编号@@\","
			+ "\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":2,\"fieldName\":\""
			+ "briefName\",\"titleName\":\"客户名称@@\",\"isBuiltIn\":true,\"isChoosable\":true,"
			+ "\"isNull\":false},{\"id\":1,\"fieldName\":\"name\",\"titleName\":\"客户全称@@\","
			+ "\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":19,\"fieldName\":"
			+ "\"phone\",\"titleName\":\"联系电话@@\",\"isBuiltIn\":true,\"isChoosable\":true,"
			+ "\"isNull\":false},{\"id\":4,\"fieldName\":\"level\",\"titleName\":\"客户级别@@\","
			+ "\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":5,\"fieldName\":"
			+ "\"scale\",\"titleName\":\"企业人数@@\",\"isBuiltIn\":true,\"isChoosable\":true,"
			+ "\"isNull\":true},{\"id\":6,\"fieldName\":\"type\",\"titleName\":\"客户类型@@\","
			+ "\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":false},{\"id\":7,\"fieldName\""
			+ ":\"status\",\"titleName\":\"客户状态@@\",\"isBuiltIn\":true,\"isChoosable\":true,"
			+ "\"isNull\":false},{\"id\":8,\"fieldName\":\"saleVolume\",\"titleName\":\"销售规模@@\","
			+ "\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":9,\"fieldName\":"
			+ "\"ownership\",\"titleName\":\"所有制性质@@\",\"isBuiltIn\":true,\"isChoosable\":true,"
			+ "\"isNull\":true},{\"id\":11,\"fieldName\":\"address\",\"titleName\":\"地址\",\"isBuiltIn"
			+ "\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":12,\"fieldName\":\"englishName\","
			+ "\"titleName\":\"英文名称\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{"
			+ "\"id\":13,\"fieldName\":\"busiCertNum\",\"titleName\":\"营业执照\",\"isBuiltIn\":true,"
			+ "\"isChoosable\":true,\"isNull\":true},{\"id\":14,\"fieldName\":\"fax\",\"titleName\":"
			+ "\"传真\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":15,\""
			+ "fieldName\":\"website\",\"titleName\":\"网址\",\"isBuiltIn\":true,\"isChoosable\":true,"
			+ "\"isNull\":true},{\"id\":16,\"fieldName\":\"email\",\"titleName\":\"邮箱\",\"isBuiltIn"
			+ "\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":17,\"fieldName\":\"zipCode\",\""
			+ "titleName\":\"邮政编码\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{"
			+ "\"id\":18,\"fieldName\":\"remark\",\"titleName\":\"备注\",\"isBuiltIn\":true,\""
			+ "isChoosable\":true,\"isNull\":true},{\"id\":22,\"fieldName\":\"setupDate\","
			+ "\"titleName\":\"成立日期\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{"
			+ "\"id\":23,\"fieldName\":\"createDate\",\"titleName\":\"录入时间\",\"isBuiltIn\":true,"
			+ "\"isChoosable\":true,\"isNull\":true},{\"id\":24,\"fieldName\":\"createUserName\","
			+ "\"titleName\":\"录入人\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{"
			+ "\"id\":25,\"fieldName\":\"salesName\",\"titleName\":\"负责人\",\"isBuiltIn\":true,"
			+ "\"isChoosable\":true,\"isNull\":true},{\"id\":26,\"fieldName\":\"nextFollowupContent"
			+ "\",\"titleName\":\"下次跟进内容\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":"
			+ "true},{\"id\":27,\"fieldName\":\"nextFollowupDate\",\"titleName\":\"下次跟进时间"
			+ "\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":28,\"fieldName"
			+ "\":\"x\",\"titleName\":\"经度\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true"
			+ "},{\"id\":29,\"fieldName\":\"y\",\"titleName\":\"纬度\",\"isBuiltIn\":true,\"isChoosable\""
			+ ":true,\"isNull\":true},{\"id\":30,\"fieldName\":\"mainBusiness\",\"titleName\":\"主营业务"
			+ "\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}]} \"";



	@Override
	public String toString() {
		return "CustomerConfigurationMenuShow [id=" + id + ", fieldName="
				+ fieldName + ", titleName=" + titleName + ", type=" + type
				+ ", property1=" + property1 + "]";
	}
	
	
}
