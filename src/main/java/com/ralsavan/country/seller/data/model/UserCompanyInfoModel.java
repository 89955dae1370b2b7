/*
 * Plain holder for the signed-in user's company: every field is a boxed number or a String that
 * stays null until set, and no method does more than store or return a value. Unlike UserInfoModel
 * it does not implement Parcelable, so it cannot be put into an Intent or Bundle as it is.
 */
package com.ralsavan.country.seller.data.model;

/**
 * The signed-in user's company as the app keeps it (same fields as UserCompanyInfoEntity).
 */
public class UserCompanyInfoModel {

    /**
     * Two separate ids are kept, the record's own id and userId. Nothing here ties userId to a
     * UserInfoModel, so callers must match them themselves.
     */
    private Long id;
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
     * An Integer, so an answer without a status leaves null, which is distinct from every number;
     * no meaning is given to its values here.
     */
    private Integer auditStatus;

    public UserCompanyInfoModel() {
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
