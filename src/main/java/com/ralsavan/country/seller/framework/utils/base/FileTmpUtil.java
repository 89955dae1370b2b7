/*
 * Resolves the app's cache directory and creates a named subdirectory under it, returning that
 * path with a trailing separator. External cache is used when storage is mounted and the context
 * supplies one; otherwise the internal cache is used. The two wrappers request "tmp" and
 * "tmp/imgs".
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.os.Environment;

import java.io.File;

/**
 * 此工具类用于在缓存目录下创建tmp文件夹，根据需要配置子文件夹名称
 */

public class FileTmpUtil {

    /**
     * usr based directory for Toafrica
     */
    public static final String TMP_DIRECTORY = "Toafrica";
    /**
     * sub directory under the app cache directory
     */
    public static final String TMP_SUBDIRECTORY = "tmp";
    /**
     * A nested relative path; mkdirs in creatDirectory creates both levels at once.
     */
    public static final String TMP_SUB_IMG_DIRECTORY = TMP_SUBDIRECTORY + File.separator + "imgs";


    /**
     * Common Util for create Directory For App
     * @param sub
     * @return
     */
    public static String creatDirectory(String sub) {
        String cachePath = null;
        // sd卡可用时使用外部缓存目录，否则使用内部缓存目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            // getExternalCacheDir can return null even when storage is mounted, which is why the
            // internal cache is the fallback.
            File cacheDir =UIUtils.getApplicationContext().getExternalCacheDir();
            if (cacheDir != null) {
                cachePath = cacheDir.getPath();
            } else {
                cachePath = UIUtils.getApplicationContext().getCacheDir().getPath();
            }
        } else {
            cachePath = UIUtils.getApplicationContext().getCacheDir().getPath();
        }

        File filesDirectory = new File(cachePath);
        // The result of mkdirs is ignored; existence is checked again below instead.
        if (!filesDirectory.exists()) {
            filesDirectory.mkdirs();
        }

        // If the base directory could not be created, the base path is returned instead of the
        // subdirectory.
        if (filesDirectory.exists()) {
            filesDirectory = new File(cachePath + File.separator + sub);
            if (!filesDirectory.exists()) {
                filesDirectory.mkdirs();
            }
        }
        // The trailing separator lets callers append a file name directly: "tmp" gives
        // "<cache>/tmp/".
        return filesDirectory.getPath() + File.separator ;
    }

    /**
     * 在缓存文件夹下新建一个tmp文件夹并返回其路径
     */
    public static String creatTmpDirectory(){
        return creatDirectory(TMP_SUBDIRECTORY);
    }

    /**
     * under tmp folder create img folder
     * @return
     */
    public static String createTmpImgDirectory(){
        return creatDirectory(TMP_SUB_IMG_DIRECTORY);
    }


}
