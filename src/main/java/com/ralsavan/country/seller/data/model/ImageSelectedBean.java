/*
 * An image entry with a category, a local path, a selection flag and a bitmap. It also tracks
 * whether the image came from the server cache, whether that cached copy is marked for deletion,
 * and two server path strings. Only photoType, imagePath, isSelected and imageBitmap are
 * parcelled. After unparceling, the two server flags are false and the two server strings are
 * null.
 */
package com.ralsavan.country.seller.data.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageSelectedBean implements Parcelable {

    /**
     * The category constants are not contiguous: 0, 1 and 2, then 10, 20 and 30. photoType holds
     * one of them, defaults to TYPE_PHOTO_SHOP, and is never checked against this set.
     */
    public static final int TYPE_PHOTO_SHOP = 0;
    public static final int TYPE_PHOTO_WAREHOUSE = 1;
    public static final int TYPE_PHOTO_PURCHASING_RECORD = 2;
    public static final int TYPE_PHOTO_LICENSE = 10;
    public static final int TYPE_PHOTO_CERTIFICATE = 20;
    public static final int TYPE_PHOTO_CAR = 30;

    private int photoType = TYPE_PHOTO_SHOP;


    /**
     * These four server-related fields are absent from writeToParcel, so they are lost whenever
     * the bean crosses a Parcel.
     */
    private boolean isCacheFromServer;
    private boolean isDeleteCacheFromServer;
    private String imageFromServer;
    /**
     * This is stored independently of imageFromServer; nothing here derives one path from the
     * other.
     */
    private String imageFromServerRelative;

    private String imagePath;
    private boolean isSelected;
    private Bitmap imageBitmap;

    public ImageSelectedBean() {
    }

    protected ImageSelectedBean(Parcel in) {
        this.photoType = in.readInt();
        this.imagePath = in.readString();
        // The boolean travels as one byte. Any nonzero byte reads as true, which matches the 1/0
        // written in writeToParcel.
        this.isSelected = in.readByte() != 0;
        // Bitmap's class loader lets readParcelable resolve the stored class. A null bitmap
        // written earlier comes back as null.
        this.imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public boolean isCacheFromServer() {
        return isCacheFromServer;
    }

    public void setCacheFromServer(boolean cacheFromServer) {
        isCacheFromServer = cacheFromServer;
    }

    public boolean isDeleteCacheFromServer() {
        return isDeleteCacheFromServer;
    }

    public void setDeleteCacheFromServer(boolean deleteCacheFromServer) {
        isDeleteCacheFromServer = deleteCacheFromServer;
    }

    public String getImageFromServer() {
        return imageFromServer;
    }

    public void setImageFromServer(String imageFromServer) {
        this.imageFromServer = imageFromServer;
    }

    public String getImageFromServerRelative() {
        return imageFromServerRelative;
    }

    public void setImageFromServerRelative(String imageFromServerRelative) {
        this.imageFromServerRelative = imageFromServerRelative;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes photoType, imagePath, selection byte and bitmap, in the same order the Parcel
        // constructor reads them.
        dest.writeInt(this.photoType);
        dest.writeString(this.imagePath);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.imageBitmap, flags);
    }

    public static final Creator<ImageSelectedBean> CREATOR = new Creator<ImageSelectedBean>() {
        @Override
        public ImageSelectedBean createFromParcel(Parcel source) {
            return new ImageSelectedBean(source);
        }

        @Override
        public ImageSelectedBean[] newArray(int size) {
            return new ImageSelectedBean[size];
        }
    };
}
