// Stand-in for the PictureSelector library (com.luck.picture.lib.basic.PictureSelector): opens the
// picture picker (openGallery: the device's media store pictures) or the camera (openCamera) for an
// activity or a fragment. The camera is the device's part: the picture it takes is the one set
// through setCameraPicture (none by default, then the camera is cancelled).
package com.luck.picture.lib.basic;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.io.File;

public final class PictureSelector {

    private static File cameraPicture;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * Sets the picture the camera takes from now on; null leaves the camera with nothing to take.
     */
    public static synchronized void setCameraPicture(File picture) {
        cameraPicture = picture;
    }

    static synchronized File getCameraPicture() {
        return cameraPicture;
    }
}
