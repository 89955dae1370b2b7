/*
 * Holds the form state of a transaction password flow: the password and its confirmation, the
 * phone number split into country code, prefix and mobile, the verification code, a sent flag and
 * the SMS check result. Getters and setters expose each field, and getFullPhoneNumber joins prefix
 * and mobile. The class is Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, and Android rebuilds instances through CREATOR.
 */
package com.ralsavan.country.seller.di.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;

public class TransactionPasswordViewModel implements Parcelable {

    /**
     * Boxed so it can be null. It is written with writeValue, which records a null, rather than
     * writeLong, which could not.
     */
    private Long id;
    /**
     * The string fields start as empty strings rather than null, but a setter or a Parcel round
     * trip can still leave any of them null.
     */
    private String transactionPassword = "";
    private String confirmPassword = "";
    /**
     * These defaults hold only for the no-argument constructor; the Parcel constructor overwrites
     * them with the values that were written.
     */
    private String countryCode = "KE";
    private String prefix = "254";
    private String mobile = "";
    private String verificationCode = "";
    /**
     * Starts false but, being a Boolean, can later be set to null, which writeValue and readValue
     * carry through a Parcel.
     */
    private Boolean alreadySendVerificationCode = false;
    private SMSCheckCodeResultBean smsCheckCodeResultBean;


    public TransactionPasswordViewModel() {
    }

    /**
     * Example: prefix "254" with mobile "712345" gives "254 712345", while prefix "86" returns
     * just "712345" with no prefix or space. A null mobile becomes the text "null" in the first
     * case and is returned as null in the second.
     */
    public String getFullPhoneNumber() {
        if ("86".equals(prefix)) {
            return mobile;
        } else {
            return prefix + " " + mobile;
        }
    }

    @Override
    public String toString() {
        return "TransactionPasswordViewModel{" +
                "id=" + id +
                ", transactionPassword='" + transactionPassword + '\'' +
                ", confirmPassword='" + confirmPassword + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", prefix='" + prefix + '\'' +
                ", mobile='" + mobile + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", alreadySendVerificationCode=" + alreadySendVerificationCode +
                ", smsCheckCodeResultBean=" + smsCheckCodeResultBean +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getAlreadySendVerificationCode() {
        return alreadySendVerificationCode;
    }

    public void setAlreadySendVerificationCode(Boolean alreadySendVerificationCode) {
        this.alreadySendVerificationCode = alreadySendVerificationCode;
    }

    public String getTransactionPassword() {
        return transactionPassword;
    }

    public void setTransactionPassword(String transactionPassword) {
        this.transactionPassword = transactionPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public SMSCheckCodeResultBean getSmsCheckCodeResultBean() {
        return smsCheckCodeResultBean;
    }

    public void setSmsCheckCodeResultBean(SMSCheckCodeResultBean smsCheckCodeResultBean) {
        this.smsCheckCodeResultBean = smsCheckCodeResultBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads the same nine values in this sequence.
        // Adding or moving a field here without the same change there shifts every later read.
        dest.writeValue(this.id);
        dest.writeString(this.transactionPassword);
        dest.writeString(this.confirmPassword);
        dest.writeString(this.countryCode);
        dest.writeString(this.prefix);
        dest.writeString(this.mobile);
        dest.writeString(this.verificationCode);
        dest.writeValue(this.alreadySendVerificationCode);
        dest.writeParcelable(this.smsCheckCodeResultBean, flags);
    }

    protected TransactionPasswordViewModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.transactionPassword = in.readString();
        this.confirmPassword = in.readString();
        this.countryCode = in.readString();
        this.prefix = in.readString();
        this.mobile = in.readString();
        this.verificationCode = in.readString();
        this.alreadySendVerificationCode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.smsCheckCodeResultBean = in.readParcelable(SMSCheckCodeResultBean.class.getClassLoader());
    }

    /**
     * Android uses this to recreate instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<TransactionPasswordViewModel> CREATOR = new Parcelable.Creator<TransactionPasswordViewModel>() {
        @Override
        public TransactionPasswordViewModel createFromParcel(Parcel source) {
            return new TransactionPasswordViewModel(source);
        }

        @Override
        public TransactionPasswordViewModel[] newArray(int size) {
            return new TransactionPasswordViewModel[size];
        }
    };
}
