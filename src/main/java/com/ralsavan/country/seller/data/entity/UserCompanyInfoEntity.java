/*
 * Holds a user's company profile as eleven plain fields with no checks or derived values. Ids and
 * the audit status are boxed, so each can be null when the answer omits it, while all the other
 * fields are strings taken as given.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * The company part ("company") of the user/login answer.
 */
public class UserCompanyInfoEntity {

    private Long id;
    /**
     * Links the profile back to its user; nothing here checks that it matches the id of the user
     * it is sent with.
     */
    private Long userId;
    private String companyName;
    private String companyAddress;
    private String companyLogo;
    private String contactorJob;
    private String faxNo;
    private String postCode;
    private String profile;
    private String webSite;
    /**
     * A boxed Integer, so a missing status is null rather than 0; unboxing a null value into an
     * int throws NullPointerException.
     */
    private Integer auditStatus;

    /**
     * The explicit no-argument constructor leaves every field null, so instances can be built
     * empty and filled through the setters.
     */
    public UserCompanyInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getContactorJob() {
        return contactorJob;
    }

    public void setContactorJob(String contactorJob) {
        this.contactorJob = contactorJob;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

}
