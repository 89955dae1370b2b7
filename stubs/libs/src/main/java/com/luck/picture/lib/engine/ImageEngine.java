// Stand-in for the PictureSelector library (com.luck.picture.lib): loads a picture file into an
// ImageView for the picker's list of pictures.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
