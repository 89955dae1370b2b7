// Stand-in for the PictureSelector library (com.luck.picture.lib): one picked or captured picture;
// getRealPath() is its file on the device.
package com.luck.picture.lib.entity;

/**
 * Holds only the real path, while the library's LocalMedia carries many more fields, such as the
 * picked path and the crop path.
 */
public class LocalMedia {

    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }
}
