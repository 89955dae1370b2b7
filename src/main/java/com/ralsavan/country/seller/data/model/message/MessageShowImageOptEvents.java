/*
 * Carries a list of deleted image selections that starts empty, so getDeletedImages returns a
 * non-null list unless setDeletedImages was given null.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ImageSelectModel;

import java.util.ArrayList;

public class MessageShowImageOptEvents {

    private ArrayList<ImageSelectModel> deletedImages = new ArrayList<>();

    public ArrayList<ImageSelectModel> getDeletedImages() {
        return deletedImages;
    }

    public void setDeletedImages(ArrayList<ImageSelectModel> deletedImages) {
        this.deletedImages = deletedImages;
    }
}
