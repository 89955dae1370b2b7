/*
 * Manages the app's on-disk caches: it builds the directory paths and timestamped file names for
 * cached images, stores URL responses as files, turns source pictures into compressed copies, and
 * deletes cached or downloaded files. Paths come from the application's cache directories or fixed
 * folders under external storage, and the helpers create these folders on demand. Whether a cached
 * file is still fresh depends on its last-modified age and on the network type NetworkUtils
 * reports. Most members are static. The instance constructor only lets Dagger inject an object
 * that can schedule image cleanup in the background. The static cleanup methods are synchronized,
 * so they share one class-wide lock.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.ralsavan.country.seller.framework.RalsavanApplication;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import javax.inject.Inject;

public class ConfigCache {

    private static final String TAG = ConfigCache.class.getSimpleName();

    /**
     * Freshness limits in milliseconds, compared with the current time minus the file's
     * last-modified time: 600000 (10 minutes) on Wi-Fi and 7200000 (2 hours) on mobile data.
     */
    public static final int CONFIG_CACHE_WIFI_TIMEOUT = 10 * 60 * 1000;
    public static final int CONFIG_CACHE_MOBILE_TIMEOUT = 2 * 60 * 60 * 1000;

    @Inject
    public ConfigCache() {

    }


    //--------------------------清理缓存的图片------------------------------------------

    public void scheduleClearCacheImagesAction() {
        // Runs the cleanup on an RxJava io worker, so the caller returns at once and the boolean
        // result of clearImageCacheFiles is discarded.
        Schedulers.io().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                clearImageCacheFiles();
            }
        });
    }

    /**
     * 清理图片缓存
     * @return 清理是否成功
     */
    public boolean clearImageCacheFiles() {
        // Returns true when the whole pass finishes, even if some delete calls fail; false only if
        // an exception is thrown, for example when listFiles returns null.
        try {
            boolean result;
            File file = new File(getCacheDirForImage());
            if (file.isDirectory()) {
                // Only direct children are removed; File.delete does not remove a non-empty
                // subdirectory.
                for (File listFile : file.listFiles()) {
                    if (listFile.exists()) {
                        result = listFile.delete();
                        LoggerUtils.d(TAG, result + " : delete cache image file 1: " + listFile.getAbsolutePath());
                    }
                }
            } else {
                if (file.exists()) {
                    result = file.delete();
                    LoggerUtils.d(TAG, result + " : delete cache image file 2: " + file.getAbsolutePath());
                }
            }
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    //-------------------------缓存的图片文件配置-----------------------------------------------------

    public static final String CACHE_FILE_PATH = "/RalsavanCountryCache/images";
    public static final String DOWNLOAD_FILE_PATH = "/RalsavanCountryDownload/images";
    public static final String LOG_FILE_EXT = ".log";
    public static final String LOG_INFO_FILE_PATH = "/RalsavanCountryLog";
    public static final String CACHE_IMAGES = "upload_images";//cache/下缓存图片目录
    public static final String PHOTO_TAKE_CACHE_PREFIX = "IMG00_";
    public static final String PHOTO_EDIT_CACHE_PREFIX = "IMG01_";
    public static final String PHOTO_COMPRESS_CACHE_PREFIX = "IMG02_";
    public static final String PHOTO_DEFAULT_CACHE_PREFIX = "IMG03_";
    public static final String TAKE_PHOTO_IMAGE_NAME = "image_ralsavan_take";
    public static final String CROP_PHOTO_IMAGE_NAME = "_crop";

    public static final String JPG  = ".jpg";

    public static String createCacheImageTakePath() {
        // Each name carries System.currentTimeMillis, so two calls in the same millisecond give
        // the same path.
        return getCacheDirForImage()
                + File.separator
                + getCacheImageTakeName();
    }

    public static String createCacheImageEditPath() {
        return getCacheDirForImage()
                + File.separator
                + getCacheImageEditName();
    }

    public static String createCacheImageDefaultPath() {
        return getCacheDirForImage()
                + File.separator
                + getCacheImageDefaultName();
    }

    public static String createCacheImagePath() {
        // Unlike the other create methods, this one puts the file directly in the external cache
        // root, with no "image" subfolder.
        return getCacheFor()
                + File.separator
                + getCacheImageDefaultName();
    }

    public static String getCacheImageTakeName() {
        // For example, at time 1000 this gives "IMG00_1000.jpg"; the prefix marks which step
        // produced the file.
        return PHOTO_TAKE_CACHE_PREFIX + System.currentTimeMillis() + JPG;
    }

    public static String getCacheImageEditName() {
        return PHOTO_EDIT_CACHE_PREFIX + System.currentTimeMillis() + JPG;
    }

    public static String getCacheImageDefaultName() {
        return PHOTO_DEFAULT_CACHE_PREFIX + System.currentTimeMillis() + JPG;
    }

    public static final String getCacheDirForCache() {
        return getCacheFor("cache");
    }

    public static final String getCacheDirForImage() {
        return getCacheFor("image");
    }

    public static final String getCacheDirForFile() {
        return getCacheFor("file");
    }

    public static final String getDirForPicture() {
        // Public Pictures folder plus "ralsavan", created if it is missing; the folder is not
        // cleared by any cleanup method in this class.
        final File dir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
                DIR_RALSAVAN);
        if (dir.exists() == false) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    // ====================================================================================
    public static final String DIR_RALSAVAN = "ralsavan";

    /**
     * 得到文件缓存目录
     *
     * @param cacheType cache , file
     * @return
     */
    private static final String getCacheFor(String cacheType) {
        // Every call checks the folder and creates it if needed, so callers always get a folder
        // path even after a cleanup method has deleted it.
        final Context context = RalsavanApplication.getInstance();
        final File dir = new File(context.getExternalCacheDir(), cacheType);

        if (false == dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath();
    }

    private static final String getCacheFor() {
        final Context context = RalsavanApplication.getInstance();
        final File dir = context.getExternalCacheDir();

        if (false == dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath();
    }

//---------------------缓存文件的配置-----------------------------------------------------------------

    public static final String IMAGE_SUFFIX = ".jpg";
    public static final String POST_FIX = ".ralsavan.supplier";

    /**
     * 获取缓存文件
     *
     * @param url
     * @return if no cache return null
     */
    public static String getUrlCache(String url) {
        // Looks up the cache file at the temp directory plus url exactly as given, without
        // applying getCacheDecodeString the way setUrlCache does.
        if (url == null)
            return null;
        String path = FileTmpUtil.creatTmpDirectory() + url;
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            // Age in milliseconds; a negative value means the file's timestamp is in the future.
            long time = System.currentTimeMillis() - file.lastModified();
            // The three checks are independent: with no active network none of them applies, so a
            // file of any age is returned. Example: a file 30 minutes old on Wi-Fi gives 1800000 >
            // 600000, so null; on mobile data only, it is returned.
            if (NetworkUtils.isNetWorkActive()) {
                if (time < 0) {
                    return null;
                }
            }

            if (NetworkUtils.isWifiActive()) {
                if (time > CONFIG_CACHE_WIFI_TIMEOUT) {
                    return null;
                }
            }

            if (NetworkUtils.is3GActive()) {
                if (time > CONFIG_CACHE_MOBILE_TIMEOUT) {
                    return null;
                }
            }

            InputStream is = null;
            try {
                is = FileHelper.readFile(path);
                // On a read failure the exception is printed and null is returned, the same as a
                // cache miss.
                return StringUtils.getStreamString(is);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 缓存文件
     *
     * @param value
     * @param url
     */
    public static void setUrlCache(String value, String url) {
        // Turns the URL into a flat file name before writing; write failures are printed and
        // otherwise ignored.
        url = getCacheDecodeString(url);
        String path = FileTmpUtil.creatTmpDirectory() + url;
        try {
            FileHelper.writeFile(path, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件路径
     *
     * @param url
     * @return
     */
    public static String getCacheDecodeString(String url) {
        if (url != null)
            return url.replaceAll("[.:/,%?&=]", "+").replaceAll("[+]+", "+");
        return null;
    }

    /**
     * 获取图片缓存
     *
     * @param url
     * @return
     */
    public static String getUrlImageDownlaodCache(String url) {

        // The cache key is only the last path segment of the URL, so two URLs ending in the same
        // file name share one cache entry.
        String cacheFileName = getImageCacheUrlFileName(url);

        String tmpPath = FileTmpUtil.createTmpImgDirectory() + cacheFileName;

        File file = new File(tmpPath);
        if (file.exists() && file.isFile()) {

            // The same freshness rules as getUrlCache apply, but the file path is returned rather
            // than its contents.
            long time = System.currentTimeMillis() - file.lastModified();
            if (NetworkUtils.isNetWorkActive()) {
                if (time < 0) {
                    return null;
                }
            }

            if (NetworkUtils.isWifiActive()) {
                if (time > CONFIG_CACHE_WIFI_TIMEOUT) {
                    return null;
                }
            }

            if (NetworkUtils.is3GActive()) {
                if (time > CONFIG_CACHE_MOBILE_TIMEOUT) {
                    return null;
                }
            }

            return file.getAbsolutePath();
        }
        return null;
    }


    /**
     * 获取文件缓存路径
     * @param url
     * @return
     */
    public static String getImageCacheUrlFileName(String url) {

        String cacheName = "";

        if (TextUtils.isEmpty(url)) {
            return cacheName;
        }

        int index = url.lastIndexOf('/');
        if (index == -1) {
            return url;
        }

        cacheName = url.substring(index + 1);

        return cacheName;
    }

    /**
     * 清理超时的图片缓存
     *
     * @return 删除的文件数
     */
    public static int clearImageCache() {
        int clearSize = 0;
        // Both the internal and the external cache directory are scanned, and their counts are
        // added together.
        String cache = UIUtils.getApplicationContext().getCacheDir().getPath();
        String externalCache = UIUtils.getApplicationContext().getExternalCacheDir().getPath();
        clearSize = deleteImageFile(cache);
        clearSize += deleteImageFile(externalCache);
        return clearSize;
    }

    private static int deleteImageFile(String path) {
        int size = 0;
        String cacheDirPath = path + File.separator + FileTmpUtil.TMP_SUB_IMG_DIRECTORY;
        File cacheDir = new File(cacheDirPath);
        if (cacheDir.exists()) {
            File[] lists = cacheDir.listFiles();
            // Uses the 2-hour mobile limit whatever the network is. size counts delete attempts,
            // not successful deletions.
            for (int i = 0; i < lists.length; i++) {
                File file = lists[i];
                long time = System.currentTimeMillis() - file.lastModified();
                if (time > CONFIG_CACHE_MOBILE_TIMEOUT) {
                    file.delete();
                    size++;
                }
            }
        }
        return size;
    }


    //----------------------------------------------------------------------------------------------
//--------------------------缓存空间的处理--------------------------------------------------------------

    /**
     * 判断当前存储空间是否够20,是true 否false
     *
     * @return
     */
    public static boolean checkStorageForCache() {
        long availableExternalMemory = StorageUtil.getAvailableExternalMemorySize();
        long availableInternalMemory = StorageUtil.getAvailableInternalMemorySize();
        // The value 20 is compared as returned by StorageUtil. The check passes when either the
        // external or the internal side has at least 20.
        if (availableExternalMemory >= 20 || availableInternalMemory >= 20) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否使用sd卡存储
     *
     * @return
     */
    public static boolean isUseSdCardForCache() {
        // External storage is used only when it is mounted and has at least 20 available, by the
        // same measure as checkStorageForCache.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && StorageUtil.getAvailableExternalMemorySize() >= 20;
    }

    /**
     * 得到data/data/cache/下缓存图片目录（无sd卡时用）
     *
     * @return
     */
    public static String getInternalImageCachePath() {
        Context context = RalsavanApplication.getInstance();
        final File dir = new File(context.getCacheDir(), ConfigCache.CACHE_IMAGES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        LoggerUtils.d(TAG, dir.getAbsolutePath() + " is exist : " + dir.exists());
        return dir.getAbsolutePath();
    }

    /**
     * 得到cache/下缓存图片目录
     *
     * @return
     */
    public static String getExternalImageCachePath() {
        Context context = RalsavanApplication.getInstance();
        final File dir = new File(context.getExternalCacheDir(), ConfigCache.CACHE_IMAGES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        LoggerUtils.d(TAG, dir.getAbsolutePath() + " is exist : " + dir.exists());
        return dir.getAbsolutePath();
    }

//----------------------------------------------系统全部图片均使用缓存------------------------------------------------------

    /**
     * 图片处理生成新的缓存图片
     * 每次处理都需要缓存一张mini图片在upload_images中，加“uploadCache_”
     *
     * @param sourceFilePath 需要生成Bitmap的原图
     * @return 新的缓存图片的路径
     * @throws StorageNotEnoughException 存储空间不足
     */
    public static String transformSourceImageToCacheImage(String sourceFilePath) throws StorageNotEnoughException {
        // Keeps the leading '/', so "/sdcard/DCIM/a.jpg" gives "/a.jpg", and the slash is removed
        // below to make "uploadCache_a.jpg". The path must contain '/', or substring(-1) throws.
        String fileName = sourceFilePath.substring(sourceFilePath.lastIndexOf("/"));

        // Throws StorageNotEnoughException before anything is decoded if neither storage side
        // passes checkStorageForCache.
        File filePath = ConfigCache.getCacheSavePath();
        File cachePath = new File(filePath, "uploadCache_" + fileName.replace("/", ""));

        ConfigCache.writeLogInfoItem("option begin : " + sourceFilePath + " --> " + cachePath);

        Bitmap bitmap = ImageLoader.loadImageToBitmap(sourceFilePath);
        if (bitmap != null) {
            // The source is decoded to a Bitmap and saved again with 80 passed to savePicToSdcard.
            // The bitmap is recycled right after the save to free its pixel memory.
            BitmapUtils.savePicToSdcard(bitmap, cachePath, 80);
            bitmap.recycle();
            bitmap = null;
            ConfigCache.writeLogInfoItem("to bitmap != null : " + bitmap);
        } else {
            ConfigCache.writeLogInfoItem("to bitmap == null : " + bitmap);
        }

        // Success is judged only by whether the output file exists. When it does not, a toast
        // naming the file is posted to the UI through UIUtils.postTask, and null is returned.
        if (cachePath.exists()) {
            ConfigCache.writeLogInfoItem("cache file exist : " + cachePath.getAbsolutePath() + " , file size : "
                    + FileHelper.getFileSize(cachePath.getAbsolutePath()));
            return cachePath.getAbsolutePath();
        } else {
            cachePath.delete();
            final String errorMsg = fileName;
            UIUtils.postTask(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("Picture " + errorMsg + " is invalid.");
                }
            });
            return null;
        }
    }

    /**
     * 得到日志文件保存路径
     *
     * @return 得到日志文件保存路径
     */
    public static File getLogSavePath() {
        Environment.getExternalStorageState();

        // Fixed folder under external storage, created if missing; LOG_INFO_FILE_PATH supplies the
        // leading slash.
        File filePath = new File(Environment.getExternalStorageDirectory() + LOG_INFO_FILE_PATH);
        if (!filePath.exists())
            filePath.mkdirs();
        return filePath;
    }

    /**
     * 得到缓存根目录
     *
     * @return 得到缓存根目录
     */
    public static File getCacheRootSavePath() {

        boolean isStorageEnough = true;//是否内存满了，默认是不满

        final boolean sdCardExist = Environment.MEDIA_MOUNTED //存放在sd卡
                .equals(Environment.getExternalStorageState());

        File filePath;
        // Chooses external storage when it is mounted with at least 20 available, and otherwise
        // the data directory. Unlike getDownloadSavePath, this method does not create the folder.
        if (sdCardExist && StorageUtil.getAvailableExternalMemorySize() >= 20 && isStorageEnough) {
            filePath = new File(Environment.getExternalStorageDirectory() + CACHE_FILE_PATH);
        } else {
            filePath = new File(Environment.getDataDirectory() + CACHE_FILE_PATH);
        }
        return filePath;
    }

    /**
     * 得到缓存图片文件保存路径
     *
     * @return 得到缓存文件的保存路径
     */
    public static File getCacheSavePath() throws StorageNotEnoughException {
        boolean storageEnough = true;//检查存储空间够不够
        // Storage is checked first, so callers either get an existing upload_images folder or the
        // exception, never a path on a full device.
        if (!checkStorageForCache()) {
            storageEnough = false;
        }

        if (!storageEnough) {
            throw new StorageNotEnoughException("Insufficient space on the device, please clear data for usage.");
        } else {
            String imageCachePath;
            // External cache is preferred when it is mounted and has enough space; otherwise the
            // internal cache/upload_images folder is used.
            if (isUseSdCardForCache()) {
                imageCachePath = getExternalImageCachePath();
            } else {
                imageCachePath = getInternalImageCachePath();
            }
            File filePath = new File(imageCachePath);
            return filePath;
        }
    }

    /**
     * Checked exception for a device without enough space, raised by getCacheSavePath and passed
     * on by transformSourceImageToCacheImage and clearCacheSaveFileOnTime.
     */
    public static class StorageNotEnoughException extends Exception {
        public StorageNotEnoughException(String message) {
            super(message);
        }
    }

    /**
     * 得到下载文件保存路径
     *
     * @return 得到下载文件保存路径
     */
    public static File getDownloadSavePath() {

        boolean isStorageEnough = true;//是否内存满了，默认是不满
        final boolean sdCardExist = Environment.MEDIA_MOUNTED //存放在sd卡
                .equals(Environment.getExternalStorageState());

        File filePath;
        // Same storage choice as getCacheRootSavePath, but the folder is created here.
        if (sdCardExist && StorageUtil.getAvailableExternalMemorySize() >= 20 && isStorageEnough) {
            filePath = new File(Environment.getExternalStorageDirectory() + DOWNLOAD_FILE_PATH);
        } else {
            filePath = new File(Environment.getDataDirectory() + DOWNLOAD_FILE_PATH);
        }
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return filePath;
    }

    /***
     * 清理冗余缓存图片
     */
    public synchronized static void clearCacheSaveFile() {
        // The image cache getters create their folders before returning, and deletePath then
        // removes them again. They are created anew on the next call.
        String internalPath = getInternalImageCachePath();
        deletePath(internalPath);
        String externalPath = getExternalImageCachePath();
        deletePath(externalPath);
        String commonPath = Environment.getExternalStorageDirectory() + CACHE_FILE_PATH;
        deletePath(commonPath);
    }

    /**
     * Removes only files directly inside the folder, then the folder itself. That last delete
     * fails and is just logged if a non-empty subfolder remains.
     */
    private static void deletePath(String cachePath) {
        File delPath = new File(cachePath);
        if (delPath.exists()) {
            File[] files = delPath.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null && file.exists()) {
                        boolean result = file.delete();
                        LoggerUtils.d(TAG, file.getAbsolutePath() + " is delete : " + result);
                    }
                }
            }
        }
        boolean result = delPath.delete();
        LoggerUtils.d(TAG, delPath.getAbsolutePath() + " is delete : " + result);
    }

    /***
     * 清理下载文件
     */
    public synchronized static void clearDownloadSaveFile() {
        // getDownloadSavePath creates the folder first, so this clears it whether or not it
        // existed before.
        File filePath = getDownloadSavePath();
        if (filePath != null && filePath.exists()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null)
                        if (file.exists()) {
                            file.delete();
                        }
                }
            }
        }
        // Removes the download folder itself once its direct children are gone; later calls to
        // getDownloadSavePath create it again.
        filePath.delete();
    }

    public static synchronized void clearCacheSaveFileOnTime()
            throws StorageNotEnoughException {
        // Throws StorageNotEnoughException when storage is low, so in that case no expired files
        // are removed.
        File filePath = getCacheSavePath();
        if (filePath != null && filePath.exists()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null)
                        if (file.exists()) {
                            long time = System.currentTimeMillis()
                                    - file.lastModified();
                            // Files with a future timestamp are deleted only while some network is
                            // active.
                            if (NetworkUtils.isNetWorkActive()) {
                                if (time < 0) {
                                    file.delete();
                                }
                            }
                            // Unlike getUrlCache, the Wi-Fi and mobile checks are exclusive here,
                            // so the 2-hour limit is used only when Wi-Fi is not active. With no
                            // network, no age-based deletion happens.
                            if (NetworkUtils.isWifiActive()) {
                                if (time > CONFIG_CACHE_WIFI_TIMEOUT) {
                                    file.delete();
                                }
                            } else if (NetworkUtils.is3GActive()) {
                                if (time > CONFIG_CACHE_MOBILE_TIMEOUT) {
                                    file.delete();
                                }
                            }
                        }
                }
            }
        }
        // The folder delete succeeds only if every file was removed; fresh files keep it in place.
        filePath.delete();
    }

    public static synchronized void clearDownloadSaveFileOnTime() {
        // Same age rules as clearCacheSaveFileOnTime, applied to the download folder, which needs
        // no storage check.
        File filePath = getDownloadSavePath();
        if (filePath != null && filePath.exists()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null)
                        if (file.exists()) {
                            long time = System.currentTimeMillis()
                                    - file.lastModified();
                            if (NetworkUtils.isNetWorkActive()) {
                                if (time < 0) {
                                    file.delete();
                                }
                            }
                            if (NetworkUtils.isWifiActive()) {
                                if (time > CONFIG_CACHE_WIFI_TIMEOUT) {
                                    file.delete();
                                }
                            } else if (NetworkUtils.is3GActive()) {
                                if (time > CONFIG_CACHE_MOBILE_TIMEOUT) {
                                    file.delete();
                                }
                            }
                        }
                }
            }
        }
        // As above, the folder is removed only if no fresh files remain in it.
        filePath.delete();
    }

    /**
     * 日志信息输出，目前为空实现
     *
     * @param logInfos 日志信息
     */
    public static void writeLogInfoItem(String logInfos) {
    }
}
