// Stand-in for the PictureSelector library (com.luck.picture.lib): asked to crop the picked picture
// srcUri into destinationUri; the crop's result goes to the given fragment's onActivityResult under
// requestCode.
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {

    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
