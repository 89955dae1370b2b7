/*
 * Plain holder for the fields of a customer registration request, with getters and setters and no
 * validation.
 */
package com.ralsavan.country.seller.data.model;


/**
 * What a seller enters to register a customer account for an order or a new customer.
 */
public class RegisterPostBean {

    /**
     * First and last name are kept apart, and no field in this class is trimmed or checked.
     */
    private String firstName;
    private String lastName;
    private String mobile;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Unboxing null
     * throws.
     */
    private Boolean needPwd;
    /**
     * Free text, with no set of allowed values enforced here.
     */
    private String gender;
    /**
     * A path string only; this class neither loads nor checks it.
     */
    private String imgHeaderPath;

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

    public Boolean getNeedPwd() {
        return needPwd;
    }

    public void setNeedPwd(Boolean needPwd) {
        this.needPwd = needPwd;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImgHeaderPath() {
        return imgHeaderPath;
    }

    public void setImgHeaderPath(String imgHeaderPath) {
        this.imgHeaderPath = imgHeaderPath;
    }
}
