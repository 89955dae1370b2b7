/*
 * Holds one employee contact record and maps it onto the employee table of a content provider. The
 * column-name constants are used by PROJECTION for queries and by toContentValues, which save
 * passes to a ContentResolver insert at CONTENT_URI. The nested EmployeeView describes a join of
 * employee with department, and its projection adds a department name column that the plain table
 * projection lacks. Apart from save, the class is a plain bean whose setters store values without
 * checks.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.interfaces.IOaInterface;

import java.util.Arrays;

public class Employee implements IOaInterface {

    public static final String TABLE_NAME = "employee";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/employee");

    public static final String ID = "_id";
    public static final String C_NAME = "c_name";
    public static final String E_NAME = "e_name";
    public static final String EMP_NUM = "emp_num";
    public static final String MOBILE_NUM = "mobile_num"; // 手机
    public static final String OFFICE_NUM = "office_num"; // 座机
    public static final String QQ_NUM = "qq_num";
    public static final String EMAIL = "email";
    public static final String DEPT_ID = "dept_id";
    public static final String IS_FAV_CONTACT = "is_fav_contact";
    public static final String PHOTO = "photo";
    public static final String SEX = "sex";
    public static final String MALE = "男";
    public static final String FEMALE = "女";
    public static final String NAMESORT = "nameSort";

    /**
     * Query columns for the plain table. The last entry, userName, has no field in this class and
     * toContentValues does not write it.
     */
    public static final String[] PROJECTION = new String[] { ID, C_NAME, E_NAME, EMP_NUM, MOBILE_NUM, OFFICE_NUM,
                    QQ_NUM, EMAIL, DEPT_ID, IS_FAV_CONTACT, PHOTO, SEX, NAMESORT, "userName" };

    /**
     * Written as the _id column on every insert, including the default 0 when it was never set.
     */
    private int _id;

    private String cName;
    private String eName;
    private String empNum;
    private String mobileNum;
    private String officeNum;
    private String qqNum;
    private String email;
    private int deptId;
    private String deptName;
    private String sex;
    private String nameSort;

    private boolean isFavContact = false;
    private byte[] photo = null;

    public Employee() {
    }

    /**
     * Copies each argument straight into its field; photo keeps the caller's array, so later
     * changes to that array show through.
     */
    public Employee(int _id, String cName, String eName, String empNum, String mobileNum, String officeNum,
                    String qqNum, String email, int deptId, String deptName, boolean isFavContact, byte[] photo,
                    String sex, String nameSort) {
        this._id = _id;
        this.cName = cName;
        this.eName = eName;
        this.empNum = empNum;
        this.mobileNum = mobileNum;
        this.officeNum = officeNum;
        this.qqNum = qqNum;
        this.email = email;
        this.deptId = deptId;
        this.deptName = deptName;
        this.isFavContact = isFavContact;
        this.photo = photo;
        this.sex = sex;
        this.nameSort = nameSort;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getOfficeNum() {
        return officeNum;
    }

    public void setOfficeNum(String officeNum) {
        this.officeNum = officeNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public boolean isFavContact() {
        return isFavContact;
    }

    public void setFavContact(boolean isFavContact) {
        this.isFavContact = isFavContact;
    }

    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    /**
     * Inserts this employee through the context's ContentResolver and returns the Uri from insert.
     * It returns null for a null context, and also when the insert throws, because any exception
     * is caught and dropped here.
     */
    public Uri save(Context mContext) {
        Uri uri = null;
        if (mContext == null) {
            return null;
        }
        try {
            ContentValues values = toContentValues();
            uri = mContext.getContentResolver().insert(CONTENT_URI, values);
        } catch (Exception e) {

        }
        return uri;
    }

    /**
     * Builds the insert row from the persisted fields. deptName is left out: the table's
     * PROJECTION has no column for it, and only EmployeeView's projection carries one as
     * DEPT_NAME.
     */
    private ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(ID, _id);
        values.put(C_NAME, cName);
        values.put(E_NAME, eName);
        values.put(EMP_NUM, empNum);
        values.put(MOBILE_NUM, mobileNum);
        values.put(OFFICE_NUM, officeNum);
        values.put(QQ_NUM, qqNum);
        values.put(EMAIL, email);
        values.put(DEPT_ID, deptId);
        values.put(IS_FAV_CONTACT, isFavContact);
        values.put(PHOTO, photo);
        values.put(SEX, sex);
        values.put(NAMESORT, nameSort);
        return values;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of a set photo and prints null when there is no photo.
        return "Employee [_id=" + _id + ", cName=" + cName + ", eName=" + eName + ", empNum=" + empNum
                        + ", mobileNum=" + mobileNum + ", officeNum=" + officeNum + ", qqNum=" + qqNum + ", email="
                        + email + ", deptId=" + deptId + ", deptName=" + deptName + ", isFavContact=" + isFavContact
                        + ", photo=" + Arrays.toString(photo) + ", sex=" + sex + ", nameSort=" + nameSort + "]";
    }

    /**
     * 员工与部门联表视图的表名、地址和字段
     */
    public interface EmployeeView {
        /**
         * Both tables are aliased, as e and d, so the id constants below must use those aliases.
         */
        public static final String JOIN_TABLE_NAME = "employee as e join department as d ";
        public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/employee_view");
        /**
         * Both joined tables have an _id column, so the bare name would be ambiguous; E_ID gives
         * e._id for the employee key and D_ID gives the department's key.
         */
        public static final String E_ID = "e." + ID;
        public static final String D_ID = "d._id";
        public static final String DEPT_NAME = "name";

        /**
         * Differs from the table PROJECTION in three ways: it uses the alias-qualified E_ID, it
         * adds DEPT_NAME after DEPT_ID, and it has no userName column.
         */
        public static final String[] PROJECTION = new String[] { E_ID, C_NAME, E_NAME, EMP_NUM, MOBILE_NUM, OFFICE_NUM,
                        QQ_NUM, EMAIL, DEPT_ID, DEPT_NAME, IS_FAV_CONTACT, PHOTO, SEX, NAMESORT };
    }
}
