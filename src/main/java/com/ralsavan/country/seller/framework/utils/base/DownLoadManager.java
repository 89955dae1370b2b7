/*
 * Downloads an HTTP resource to a file while driving a ProgressDialog, either into the external
 * storage root or into the directory returned by ConfigCache.getCacheDirForFile(). Both methods
 * return null without connecting unless external storage reports MEDIA_MOUNTED, and they pass any
 * exception on to the caller. The dialog's maximum is the server's content length, and progress
 * plus an "x.xx/y.yyM" label are updated after each chunk read.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {

    /**
     * 下载文件到sdcard，返回下载下来的file文件
     * 加一个进度条
     *
     * @param path              下载的请求服务链接
     * @param saveFileName      文件存储在sdcard保存的文件名
     * @param progressDialog
     * @return File file
     * @throws Exception
     */
    public static File getFileFromServer(String path, String saveFileName, ProgressDialog progressDialog) throws Exception {
        // Both variants check external storage, even the one that writes to the cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            // The 20-second limit covers only the connect phase; reads use the connection's
            // default read timeout.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置超时时间为20秒
            conn.setConnectTimeout(20000);
            // 设置下载进度的最大值
            progressDialog.setMax(conn.getContentLength());
            InputStream inStream = conn.getInputStream();
            // 文件保存路径
            File file = new File(Environment.getExternalStorageDirectory(), saveFileName);
            // FileOutputStream replaces any existing file of the same name.
            OutputStream outStream = new FileOutputStream(file);
            // 输入流包装成缓冲流
            BufferedInputStream bis = new BufferedInputStream(inStream);
            // 缓冲区
            byte[] buffer = new byte[1024];
            // 中间变量
            int len;
            // total counts bytes written so far and feeds both the progress bar and the label;
            // 1,572,864 bytes shows as "1.50".
            int total = 0;
            while ((len = bis.read(buffer))!= -1) {
                outStream.write(buffer, 0, len);
                //获取当前已经下载的文件大小
                total += len;
                progressDialog.setProgress(total);
                // The label is rebuilt after every read of up to 1024 bytes, converting bytes to
                // megabytes by dividing by 1024 twice.
                progressDialog.setProgressNumberFormat(
                        String.format(
                                "%.2f/%.2fM", (float) (total*1.0/1024/1024),
                                (float) (conn.getContentLength()*1.0/1024/1024))
                );
            }
            // The output is closed before the file is returned, so its contents are flushed when
            // the caller receives it.
            outStream.close();
            bis.close();
            inStream.close();
            return file;
        }
        return null;
    }

    /**
     * 下载文件到缓存目录，加一个进度条
     *
     * @param path              下载的请求服务链接
     * @param saveFileName      文件在缓存目录中保存的文件名
     * @param progressDialog
     * @return File file
     * @throws Exception
     */
    public static File getFileFromServer2(String path, String saveFileName, ProgressDialog progressDialog) throws Exception {
        // Same flow as getFileFromServer, but the target directory comes from
        // ConfigCache.getCacheDirForFile().
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置超时时间为20秒
            conn.setConnectTimeout(20000);
            // 设置下载进度的最大值
            progressDialog.setMax( conn.getContentLength());
            InputStream inStream = conn.getInputStream();
            // 文件保存路径
            String dirPath = ConfigCache.getCacheDirForFile();
            File file = new File(dirPath, saveFileName);
            OutputStream outStream = new FileOutputStream(file);
            // 输入流包装成缓冲流
            BufferedInputStream bis = new BufferedInputStream(inStream);
            // 缓冲区
            byte[] buffer = new byte[1024];
            // 中间变量
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
                //获取当前已经下载的文件大小
                total += len;
                progressDialog.setProgress(total);
                progressDialog.setProgressNumberFormat(
                        String.format(
                                "%.2f/%.2fM", (float) (total*1.0/1024/1024),
                                (float) (conn.getContentLength()*1.0/1024/1024))
                );
            }
            outStream.close();
            bis.close();
            inStream.close();
            return file;
        }
        return null;
    }

}
