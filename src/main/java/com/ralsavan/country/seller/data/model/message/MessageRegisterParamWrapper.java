/*
 * Holds the parameters gathered during registration, such as mobile, captcha key, member id, id,
 * password, origin, activity, recommend code and country, and moves them between Android
 * components as a Parcelable. Fields are public and are also exposed through getters and setters;
 * they are filled one at a time after the no-argument constructor. writeToParcel and the Parcel
 * constructor must stay in step: each writes or reads the same eleven values in the same order.
 * CREATOR is what the platform uses to rebuild an instance.
 */
package com.ralsavan.country.seller.data.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.common.types.RegisterOriginType;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;
import com.ralsavan.country.seller.data.model.RegisterOriginInfoModel;

public class MessageRegisterParamWrapper implements Parcelable {

    public int type;
    public String memberId;
    public String mobile;
    public String id;
    public String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    /**
     * Declared among the accessors but serialized like any other field, seventh in parcel order.
     */
    public String captchaKey;

    public RegisterOriginType getRegisterOriginType() {
        return registerOriginType;
    }

    public void setRegisterOriginType(RegisterOriginType registerOriginType) {
        this.registerOriginType = registerOriginType;
    }

    public RegisterOriginInfoModel getSelectedRegisterOrigin() {
        return selectedRegisterOrigin;
    }

    public void setSelectedRegisterOrigin(RegisterOriginInfoModel selectedRegisterOrigin) {
        this.selectedRegisterOrigin = selectedRegisterOrigin;
    }

    public RegisterActivityInfoModel getSelectedActivity() {
        return selectedActivity;
    }

    public void setSelectedActivity(RegisterActivityInfoModel selectedActivity) {
        this.selectedActivity = selectedActivity;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public RegionInfoModel getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(RegionInfoModel countryInfo) {
        this.countryInfo = countryInfo;
    }

    /**
     * Sent as its ordinal, not its name, so both ends rely on the enum constants keeping the same
     * order.
     */
    public RegisterOriginType registerOriginType;

    public RegisterOriginInfoModel selectedRegisterOrigin;

    public RegisterActivityInfoModel selectedActivity;

    public String recommendCode;

    public RegionInfoModel countryInfo;

    public MessageRegisterParamWrapper() {

    }

    @Override
    public String toString() {
        // Prints only the origin, activity, recommend code, country and captcha key; type, mobile,
        // memberId, id and password are left out.
        return "MessageRegisterParamWrapper{" +
                "registerOriginType=" + registerOriginType +
                ", selectedRegisterOrigin=" + selectedRegisterOrigin +
                ", selectedActivity=" + selectedActivity +
                ", recommendCode='" + recommendCode + '\'' +
                ", countryInfo=" + countryInfo +
                ", captchaKey='" + captchaKey + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // A null enum is written as -1 and any other value as its ordinal; for example, the third
        // constant goes out as 2 and comes back as RegisterOriginType.values()[2].
        dest.writeInt(this.registerOriginType == null ? -1 : this.registerOriginType.ordinal());
        // writeParcelable records the class name before the object and accepts null, which is why
        // the reader passes a class loader for each of these fields.
        dest.writeParcelable(this.selectedRegisterOrigin, flags);
        dest.writeParcelable(this.selectedActivity, flags);
        dest.writeString(this.recommendCode);
        dest.writeParcelable(this.countryInfo, flags);
        dest.writeString(this.captchaKey);
        dest.writeString(this.mobile);
        dest.writeString(this.memberId);
        dest.writeString(this.id);
        dest.writeString(this.password);
    }

    protected MessageRegisterParamWrapper(Parcel in) {
        // Reads must follow the exact order of writeToParcel; moving one line shifts every later
        // value into the wrong field or type.
        this.type = in.readInt();
        int tmpRegisterOriginType = in.readInt();
        // -1 restores null; any other number indexes values(), so an ordinal beyond the enum's
        // current size throws ArrayIndexOutOfBoundsException.
        this.registerOriginType = tmpRegisterOriginType == -1 ? null : RegisterOriginType.values()[tmpRegisterOriginType];
        this.selectedRegisterOrigin = in.readParcelable(RegisterOriginInfoModel.class.getClassLoader());
        this.selectedActivity = in.readParcelable(RegisterActivityInfoModel.class.getClassLoader());
        this.recommendCode = in.readString();
        this.countryInfo = in.readParcelable(RegionInfoModel.class.getClassLoader());
        this.captchaKey = in.readString();
        this.mobile = in.readString();
        this.memberId = in.readString();
        this.id = in.readString();
        this.password = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel instances, calling createFromParcel for
     * a single object and newArray for typed arrays.
     */
    public static final Creator<MessageRegisterParamWrapper> CREATOR = new Creator<MessageRegisterParamWrapper>() {
        @Override
        public MessageRegisterParamWrapper createFromParcel(Parcel source) {
            return new MessageRegisterParamWrapper(source);
        }

        @Override
        public MessageRegisterParamWrapper[] newArray(int size) {
            return new MessageRegisterParamWrapper[size];
        }
    };
}
