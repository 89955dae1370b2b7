/*
 * Holds one user record as a mutable bean that Gson can fill from JSON and write back out. Gson
 * reads and writes the fields directly by reflection, so each JSON key is the field name, except
 * emailX, which maps to "email". The getters and setters play no part in that mapping: each only
 * returns or assigns its field. No method checks, converts or relates one value to another, and no
 * state exists beyond the object's own fields, so the order of calls does not matter.
 */
package com.ralsavan.country.seller.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 卖家信息表
 */

public class UserQueryInfoEntity {

    /**
     * A long, so ids above 2147483647 still fit. If the JSON has no "id" key or holds null, the
     * primitive keeps its default 0, which a caller cannot tell apart from a real id of 0.
     */
    private long id;
    private String userName;
    private String firstName;
    private String lastName;
    private String mobile;
    /**
     * These three flags are ints rather than booleans, so Gson expects JSON numbers here. A JSON
     * true or false cannot be read as an int, and that aborts deserialization of the whole object.
     * A missing key leaves 0.
     */
    private int isMobileActive;
    private int isEmailActive;
    private int isEnabled;
    /**
     * parentId is an int although id is a long. A JSON parent id of 3000000000 does not fit in an
     * int, so Gson throws a number format error instead of wrapping the value.
     */
    private int parentId;
    /**
     * Fields typed Object take whatever JSON shape arrives. Gson turns a string into a String, a
     * number into a Double, true or false into a Boolean, an object into a map and an array into a
     * list. For example, a JSON 5 here comes back from getOfflineShopCode() as the Double 5.0, so
     * a caller has to check the runtime type before casting.
     */
    private Object offlineShopCode;
    /**
     * Stored exactly as received: nothing in this class hashes, masks or compares it. With Gson's
     * default settings, a null here is left out when the object is serialized.
     */
    private Object password;
    private String logoUrl;
    private String qrCodeUrl;
    private Object nickName;
    private Object question;
    private Object answer;
    /**
     * salt is typed String while password is Object. The class never combines them, so any work
     * that uses both happens outside this bean.
     */
    private String salt;
    private Object gender;
    private Object birthday;
    /**
     * The score and rank numbers are plain ints, so a fractional JSON value such as 12.5 makes
     * Gson throw rather than round. rankName is a separate field, and nothing keeps it in step
     * with rankId.
     */
    private int consumeScore;
    private int rankScore;
    private int rankId;
    private String rankName;
    private Object creditId;
    private Object creditGrade;
    private Object creditScore;
    /**
     * These amounts are ints with no fractional part. A JSON cash of 10 is stored as 10, but 10.5
     * makes deserialization of the entire entity fail. The class applies no scale or unit to any
     * of them.
     */
    private int tcoin;
    private int cash;
    private int ensureAmount;
    private int buyerCreditDegree;
    private int sellerCreditDegree;
    private Object countryCode;
    @SerializedName("email") private Object emailX;
    private int regType;
    private Object regMedia;
    private String regOrigin;
    /**
     * Login time, IP and address arrive untyped. A timestamp sent as a number becomes a Double,
     * and one sent as text stays a String; no date parsing happens here.
     */
    private Object lastLoginTime;
    private Object lastLoginIp;
    private Object lastLoginAddress;
    private Object whatsapp;
    private Object skype;
    private Object qq;
    private Object weixin;
    private Object phone;
    private Object fax;
    /**
     * These status and type codes are Object rather than int, so unlike isEnabled they can hold
     * null when absent. A numeric code reads back as a Double such as 1.0, and
     * Double.valueOf(1.0).equals(1) is false, so comparisons must go through a number conversion.
     */
    private Object auditStatus;
    private Object userType;
    private Object orgId;
    private Object expiredTime;
    /**
     * Creation and update times are Strings kept verbatim. The class never parses them, so their
     * format and time zone are whatever the JSON carried.
     */
    private String createTime;
    /**
     * These Start and End fields, like the login-time bounds and the product-count Lower and Upper
     * fields further down, are independent slots. No code checks that a start lies before its end,
     * that a lower bound is below its upper bound, or that either one is set.
     */
    private Object createTimeStart;
    private Object createTimeEnd;
    private String updateTime;
    /**
     * Ids and names for country, province and city are separate fields. Setting an id does not
     * update the matching name, so a caller changing one must keep each pair consistent.
     */
    private Object countryId;
    private Object provinceId;
    private Object cityId;
    private Object countryName;
    private Object provinceName;
    private Object cityName;
    private Object address;
    private Object otherAddress;
    private Object postCode;
    private Object department;
    private Object job;
    private Object scoreLevel;
    private Object recommendCode;
    private Object activityCode;
    /**
     * companyId, companyName and companyLogo sit beside the separate company field near the end.
     * The class derives none of them from another.
     */
    private Object companyId;
    private Object companyName;
    private Object companyLogo;
    /**
     * Flags such as isSupplierAuthenticate and hadPublishProduct are Object. A JSON boolean comes
     * back as a Boolean, while a JSON 0 or 1 comes back as a Double, and callers see whichever
     * shape arrived.
     */
    private Object isSupplierAuthenticate;
    private Object hadPublishProduct;
    private Object publishProductCount;
    private Object companyDraftAuditStatus;
    private Object countryLogo;
    private Object favoriteId;
    private Object score;
    private Object diploma;
    private Object workAge;
    private Object netAge;
    private Object cardCopy;
    private Object regIp;
    private Object disabledReason;
    private Object phonePrefix;
    /**
     * isChina is an int, so a missing or null key reads as 0, exactly like an explicit 0.
     */
    private int isChina;
    private Object isLogin;
    /**
     * Both boolean fields default to false when their keys are missing or null. Gson keys them by
     * field name, so this one's JSON key is "isFirstLogin" even though its getter is
     * isIsFirstLogin.
     */
    private boolean isFirstLogin;
    private boolean createLoginLog;
    private Object benefitType;
    private Object oldPassword;
    private Object orderCount;
    /**
     * childs is untyped, so a JSON array arrives as a list of maps, not as UserQueryInfoEntity
     * objects. Nested records are never converted to this class.
     */
    private Object childs;
    private Object parentUserName;
    private Object level;
    private Object isAmp;
    private Object publishProductCountLower;
    private Object publishProductCountUpper;
    private Object lastLoginTimeStart;
    private Object lastLoginTimeEnd;
    private Object company;
    /**
     * These display and encrypted strings are stored as given. Nothing here builds fullShowName
     * from firstName and lastName, derives encryptedMobile from mobile, or shortens a name into
     * cuttedShowName. Changing mobile therefore leaves encryptedMobile as it was.
     */
    private String fullShowName;
    private String encryptedMobile;
    private String encryptedShowName;
    private String cuttedShowName;

    /**
     * Every getter in this class returns its field as is, and every setter assigns without checks.
     * The class overrides neither equals nor hashCode, so two instances with identical fields
     * still compare unequal and hash differently.
     */
    public long getId() {
        return id;
    }

    /**
     * Accepts any long, including zero and negatives, and overwrites an id that was already set.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsMobileActive() {
        return isMobileActive;
    }

    public void setIsMobileActive(int isMobileActive) {
        this.isMobileActive = isMobileActive;
    }

    public int getIsEmailActive() {
        return isEmailActive;
    }

    public void setIsEmailActive(int isEmailActive) {
        this.isEmailActive = isEmailActive;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Takes an int, so a caller holding a long parent id has to narrow it. The cast keeps only the
     * low 32 bits, so values above 2147483647 change.
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Object getOfflineShopCode() {
        return offlineShopCode;
    }

    public void setOfflineShopCode(Object offlineShopCode) {
        this.offlineShopCode = offlineShopCode;
    }

    public Object getPassword() {
        return password;
    }

    /**
     * Accepts any Object and keeps the reference as passed, so a later change to a mutable
     * argument shows through getPassword().
     */
    public void setPassword(Object password) {
        this.password = password;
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

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public Object getQuestion() {
        return question;
    }

    public void setQuestion(Object question) {
        this.question = question;
    }

    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public int getConsumeScore() {
        return consumeScore;
    }

    public void setConsumeScore(int consumeScore) {
        this.consumeScore = consumeScore;
    }

    public int getRankScore() {
        return rankScore;
    }

    public void setRankScore(int rankScore) {
        this.rankScore = rankScore;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public Object getCreditId() {
        return creditId;
    }

    public void setCreditId(Object creditId) {
        this.creditId = creditId;
    }

    public Object getCreditGrade() {
        return creditGrade;
    }

    public void setCreditGrade(Object creditGrade) {
        this.creditGrade = creditGrade;
    }

    public Object getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(Object creditScore) {
        this.creditScore = creditScore;
    }

    public int getTcoin() {
        return tcoin;
    }

    public void setTcoin(int tcoin) {
        this.tcoin = tcoin;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getEnsureAmount() {
        return ensureAmount;
    }

    public void setEnsureAmount(int ensureAmount) {
        this.ensureAmount = ensureAmount;
    }

    public int getBuyerCreditDegree() {
        return buyerCreditDegree;
    }

    public void setBuyerCreditDegree(int buyerCreditDegree) {
        this.buyerCreditDegree = buyerCreditDegree;
    }

    public int getSellerCreditDegree() {
        return sellerCreditDegree;
    }

    public void setSellerCreditDegree(int sellerCreditDegree) {
        this.sellerCreditDegree = sellerCreditDegree;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the value read from the JSON "email" key. A non-string email in the JSON comes back
     * in its Gson shape, for instance a Double or a map.
     */
    public Object getEmailX() {
        return emailX;
    }

    public void setEmailX(Object emailX) {
        this.emailX = emailX;
    }

    public int getRegType() {
        return regType;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public Object getRegMedia() {
        return regMedia;
    }

    public void setRegMedia(Object regMedia) {
        this.regMedia = regMedia;
    }

    public String getRegOrigin() {
        return regOrigin;
    }

    public void setRegOrigin(String regOrigin) {
        this.regOrigin = regOrigin;
    }

    public Object getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Object lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Object getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(Object lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public Object getLastLoginAddress() {
        return lastLoginAddress;
    }

    public void setLastLoginAddress(Object lastLoginAddress) {
        this.lastLoginAddress = lastLoginAddress;
    }

    public Object getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(Object whatsapp) {
        this.whatsapp = whatsapp;
    }

    public Object getSkype() {
        return skype;
    }

    public void setSkype(Object skype) {
        this.skype = skype;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public Object getWeixin() {
        return weixin;
    }

    public void setWeixin(Object weixin) {
        this.weixin = weixin;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Object expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Object createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Object getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Object createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCountryId() {
        return countryId;
    }

    public void setCountryId(Object countryId) {
        this.countryId = countryId;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public Object getCountryName() {
        return countryName;
    }

    public void setCountryName(Object countryName) {
        this.countryName = countryName;
    }

    public Object getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(Object provinceName) {
        this.provinceName = provinceName;
    }

    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(Object otherAddress) {
        this.otherAddress = otherAddress;
    }

    public Object getPostCode() {
        return postCode;
    }

    public void setPostCode(Object postCode) {
        this.postCode = postCode;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public Object getJob() {
        return job;
    }

    public void setJob(Object job) {
        this.job = job;
    }

    public Object getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(Object scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public Object getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(Object recommendCode) {
        this.recommendCode = recommendCode;
    }

    public Object getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(Object activityCode) {
        this.activityCode = activityCode;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public Object getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(Object companyLogo) {
        this.companyLogo = companyLogo;
    }

    public Object getIsSupplierAuthenticate() {
        return isSupplierAuthenticate;
    }

    public void setIsSupplierAuthenticate(Object isSupplierAuthenticate) {
        this.isSupplierAuthenticate = isSupplierAuthenticate;
    }

    public Object getHadPublishProduct() {
        return hadPublishProduct;
    }

    public void setHadPublishProduct(Object hadPublishProduct) {
        this.hadPublishProduct = hadPublishProduct;
    }

    public Object getPublishProductCount() {
        return publishProductCount;
    }

    public void setPublishProductCount(Object publishProductCount) {
        this.publishProductCount = publishProductCount;
    }

    public Object getCompanyDraftAuditStatus() {
        return companyDraftAuditStatus;
    }

    public void setCompanyDraftAuditStatus(Object companyDraftAuditStatus) {
        this.companyDraftAuditStatus = companyDraftAuditStatus;
    }

    public Object getCountryLogo() {
        return countryLogo;
    }

    public void setCountryLogo(Object countryLogo) {
        this.countryLogo = countryLogo;
    }

    public Object getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(Object favoriteId) {
        this.favoriteId = favoriteId;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getDiploma() {
        return diploma;
    }

    public void setDiploma(Object diploma) {
        this.diploma = diploma;
    }

    public Object getWorkAge() {
        return workAge;
    }

    public void setWorkAge(Object workAge) {
        this.workAge = workAge;
    }

    public Object getNetAge() {
        return netAge;
    }

    public void setNetAge(Object netAge) {
        this.netAge = netAge;
    }

    public Object getCardCopy() {
        return cardCopy;
    }

    public void setCardCopy(Object cardCopy) {
        this.cardCopy = cardCopy;
    }

    public Object getRegIp() {
        return regIp;
    }

    public void setRegIp(Object regIp) {
        this.regIp = regIp;
    }

    public Object getDisabledReason() {
        return disabledReason;
    }

    public void setDisabledReason(Object disabledReason) {
        this.disabledReason = disabledReason;
    }

    public Object getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(Object phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public int getIsChina() {
        return isChina;
    }

    public void setIsChina(int isChina) {
        this.isChina = isChina;
    }

    public Object getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Object isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Returns false when the JSON had no isFirstLogin key, because the primitive field is never
     * null.
     */
    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     * Like isIsFirstLogin, this cannot report "unknown": an absent key and an explicit false both
     * give false.
     */
    public boolean isCreateLoginLog() {
        return createLoginLog;
    }

    public void setCreateLoginLog(boolean createLoginLog) {
        this.createLoginLog = createLoginLog;
    }

    public Object getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(Object benefitType) {
        this.benefitType = benefitType;
    }

    public Object getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(Object oldPassword) {
        this.oldPassword = oldPassword;
    }

    public Object getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Object orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Returns the raw parsed value. An unchecked cast to a list of this class compiles, but
     * reading an element then throws ClassCastException, because Gson filled the list with maps.
     */
    public Object getChilds() {
        return childs;
    }

    public void setChilds(Object childs) {
        this.childs = childs;
    }

    public Object getParentUserName() {
        return parentUserName;
    }

    public void setParentUserName(Object parentUserName) {
        this.parentUserName = parentUserName;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public Object getIsAmp() {
        return isAmp;
    }

    public void setIsAmp(Object isAmp) {
        this.isAmp = isAmp;
    }

    public Object getPublishProductCountLower() {
        return publishProductCountLower;
    }

    public void setPublishProductCountLower(Object publishProductCountLower) {
        this.publishProductCountLower = publishProductCountLower;
    }

    public Object getPublishProductCountUpper() {
        return publishProductCountUpper;
    }

    public void setPublishProductCountUpper(Object publishProductCountUpper) {
        this.publishProductCountUpper = publishProductCountUpper;
    }

    public Object getLastLoginTimeStart() {
        return lastLoginTimeStart;
    }

    public void setLastLoginTimeStart(Object lastLoginTimeStart) {
        this.lastLoginTimeStart = lastLoginTimeStart;
    }

    public Object getLastLoginTimeEnd() {
        return lastLoginTimeEnd;
    }

    public void setLastLoginTimeEnd(Object lastLoginTimeEnd) {
        this.lastLoginTimeEnd = lastLoginTimeEnd;
    }

    /**
     * Returns the untyped company value, typically a map when the JSON held an object. It is
     * unrelated to the companyId and companyName fields.
     */
    public Object getCompany() {
        return company;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public String getFullShowName() {
        return fullShowName;
    }

    public void setFullShowName(String fullShowName) {
        this.fullShowName = fullShowName;
    }

    /**
     * Returns whatever string was last set or parsed. It is not recomputed from getMobile(), so
     * the two can disagree after setMobile is called.
     */
    public String getEncryptedMobile() {
        return encryptedMobile;
    }

    public void setEncryptedMobile(String encryptedMobile) {
        this.encryptedMobile = encryptedMobile;
    }

    public String getEncryptedShowName() {
        return encryptedShowName;
    }

    public void setEncryptedShowName(String encryptedShowName) {
        this.encryptedShowName = encryptedShowName;
    }

    /**
     * Returns the stored value unchanged. No length limit or cutting is applied here, despite the
     * field name.
     */
    public String getCuttedShowName() {
        return cuttedShowName;
    }

    /**
     * Stores the reference as given, including null. With Gson's default settings, a null here is
     * omitted from the serialized JSON, while the primitive fields are always written.
     */
    public void setCuttedShowName(String cuttedShowName) {
        this.cuttedShowName = cuttedShowName;
    }
}
