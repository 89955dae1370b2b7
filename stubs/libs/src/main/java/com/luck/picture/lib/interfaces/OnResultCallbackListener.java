// Stand-in for the PictureSelector library (com.luck.picture.lib): receives the picked media, or a
// cancel when nothing was picked.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
