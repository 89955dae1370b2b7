/*
 * Holds one user's account, contact, address and job details as plain fields, with getters and
 * setters that only read and replace them. No field is validated, parsed or derived: birthday and
 * gender stay text, phone numbers are split into prefix and number as received, and the address is
 * spread over country, province, city, two address lines and a post code. Only the ids are boxed
 * and can be null; the two int flags read 0 when absent.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * The user part ("data") of the user/login answer. UserInfoMapper copies it field by field into UserInfoModel.
 */
public class UserInfoEntity {

    /**
     * A boxed Long, so a user without an id keeps null instead of 0.
     */
    private Long id;
    private String userName;
    private String password;
    private String nickName;
    /**
     * First and last name are held apart from nickName and userName; nothing here builds a display
     * name from them.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    /**
     * Prefix and number are separate strings; nothing here joins them, so a caller that needs the
     * full number must combine phonePrefix and phone itself.
     */
    private String phonePrefix;
    private String phone;
    private String fax;
    private String gender;
    /**
     * Kept as text in whatever form it arrives; no date parsing happens here, so a malformed value
     * is only noticed by code that reads it.
     */
    private String birthday;
    /**
     * The country is carried both as a code and as a name; setting one leaves the other unchanged.
     */
    private String countryCode;
    private String countryName;
    private String provinceName;
    private String cityName;
    private String address;
    /**
     * A second address line beside address; both are free text.
     */
    private String otherAddress;
    private String postCode;
    private String department;
    private String job;
    /**
     * Image links are kept as plain strings, without any URL check.
     */
    private String logoUrl;
    private String qrCodeUrl;
    /**
     * Primitive int flags: an absent value reads 0 and cannot be told apart from an explicit 0.
     */
    private int isArp;
    private int isAop;
    /**
     * Boxed, so it stays null when the answer omits it, unlike the int flags above.
     */
    private Long subaccountId;
    private String subaccountName;

    /**
     * The no-argument constructor leaves every reference field null and the int flags at 0;
     * instances are filled through the setters.
     */
    public UserInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public int getIsArp() {
        return isArp;
    }

    public void setIsArp(int isArp) {
        this.isArp = isArp;
    }

    public int getIsAop() {
        return isAop;
    }

    public void setIsAop(int isAop) {
        this.isAop = isAop;
    }

    public Long getSubaccountId() {
        return subaccountId;
    }

    public void setSubaccountId(Long subaccountId) {
        this.subaccountId = subaccountId;
    }

    public String getSubaccountName() {
        return subaccountName;
    }

    public void setSubaccountName(String subaccountName) {
        this.subaccountName = subaccountName;
    }

}
