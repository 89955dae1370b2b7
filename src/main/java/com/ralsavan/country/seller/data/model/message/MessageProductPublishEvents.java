/*
 * Message describing one step of product publishing, identified by a TYPE_ code: adding or viewing
 * a picture, choosing a category or unit, adding or deleting a wholesale price, or entering
 * keywords. Extra data rides in optional fields set after construction: an image model, keyword
 * text and a photo position.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ImageSelectModel;

public class MessageProductPublishEvents {
    public static final int TYPE_ADD_PIC = 0;

    public static final int TYPE_PIC_VIEW = 1;

    public static final int TYPE_CATEGORY_SELECTION = 2;

    public static final int TYPE_ADD_WHOLESALE_PRICE = 3;

    public static final int TYPE_MEASURE_UNIT_SELECTION = 4;

    public static final int TYPE_DELETE_WHOLESALE_PRICE = 5;

    public static final int TYPE_KEYWORDS = 6;

    private int type;

    private ImageSelectModel imageSelectModel;

    private String keywords;

    /**
     * Defaults to 0, which is also the first valid position, so a receiver can't tell an unset
     * position from the first photo.
     */
    private int photoPosition;

    public int getPhotoPosition() {
        return photoPosition;
    }

    public void setPhotoPosition(int adapterPosition) {
        this.photoPosition = adapterPosition;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public ImageSelectModel getImageSelectModel() {
        return imageSelectModel;
    }

    public void setImageSelectModel(ImageSelectModel imageSelectModel) {
        this.imageSelectModel = imageSelectModel;
    }

    /**
     * This is the only constructor; every field except type stays at its default until its setter
     * runs.
     */
    public MessageProductPublishEvents(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MessageProductPublishEvents{" +
                "type=" + type +
                ", imageSelectModel=" + imageSelectModel +
                ", keywords='" + keywords + '\'' +
                ", photoPosition=" + photoPosition +
                '}';
    }
}
