// Stand-in for the PictureSelector library (com.luck.picture.lib): an activity that hosts the
// selector's fragment and is told the selector's result through onSelectFinish.
package com.luck.picture.lib.basic;

public interface IBridgePictureBehavior {

    void onSelectFinish(PictureCommonFragment.SelectorResult result);
}
