/*
 * An adapter item for an image picker. It is either an add-photo placeholder or a normal photo
 * with a path, a big-image path, a nullable selection state, a bitmap and a photo index, plus the
 * inherited adapter position. Every field except bigImagePath goes through the Parcel, so after
 * unparceling bigImagePath is null.
 */
package com.ralsavan.country.seller.data.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ImageSelectModel extends BaseAdapterItem implements Parcelable {

    /**
     * photoType holds one of these two values. -1 marks the add-photo cell and 0 marks a regular
     * photo, which is the default.
     */
    public static final int TYPE_PHOTO_ADD = -1;
    public static final int TYPE_PHOTO_NORMAL = 0;

    private int photoType = TYPE_PHOTO_NORMAL;
    private String imagePath;
    //大图路径，不写入 Parcel
    private String bigImagePath;
    /**
     * A boxed Boolean, so it can be null to mean unset. writeValue/readValue preserve that null,
     * which a byte flag could not.
     */
    private Boolean isSelected;
    /**
     * The bitmap is parcelled in full, so its pixel data is counted in the Parcel's size.
     */
    private Bitmap imageBitmap;
    /**
     * Kept separate from the inherited position, and both are parcelled. The order is photoType,
     * imagePath, isSelected, imageBitmap, position, photoPosition.
     */
    private int photoPosition;


    public ImageSelectModel() {
    }

    protected ImageSelectModel(Parcel in) {
        this.photoType = in.readInt();
        this.imagePath = in.readString();
        // readValue returns Object, so the cast restores Boolean. A null written by writeValue
        // comes back as null.
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.position = in.readInt();
        this.photoPosition = in.readInt();
    }
    public int getPhotoType() {
        return photoType;
    }
    public String getBigImagePath(){
        return bigImagePath;
    }

    public void setBigImagePath(String bigImagePath){
        this.bigImagePath = bigImagePath;
    }
    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public int getPhotoPosition() {
        return photoPosition;
    }

    public void setPhotoPosition(int photoPosition) {
        this.photoPosition = photoPosition;
    }

    @Override
    public String toString() {
        // Prints bigImagePath even though that field never goes through a Parcel, so a copy made
        // from a Parcel shows 'null' there.
        return "ImageSelectModel{" +
                "photoType=" + photoType +
                ", imagePath='" + imagePath + '\'' +
                ", bigImagePath='" + bigImagePath + '\'' +
                ", isSelected=" + isSelected +
                ", imageBitmap=" + imageBitmap +
                ", photoPosition=" + photoPosition +
                ", position=" + position +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay identical to the Parcel constructor's reads; swapping two int writes
        // would silently swap position and photoPosition.
        dest.writeInt(this.photoType);
        dest.writeString(this.imagePath);
        dest.writeValue(this.isSelected);
        dest.writeParcelable(this.imageBitmap, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.photoPosition);
    }

    public static final Creator<ImageSelectModel> CREATOR = new Creator<ImageSelectModel>() {
        @Override
        public ImageSelectModel createFromParcel(Parcel source) {
            return new ImageSelectModel(source);
        }

        @Override
        public ImageSelectModel[] newArray(int size) {
            return new ImageSelectModel[size];
        }
    };
}
