/*
 * Downloads a file over the IM connection into memory as a byte array while a progress dialog is
 * shown, then reports either the bytes or an error to the caller. doInBackground reads params[1]
 * as a UUID string and opens an incoming transfer. It then blocks on a one-count latch, which the
 * transfer listener releases on complete, cancel or error, waiting at most 30 seconds. The
 * background path records failures in the shared exception field and leaves the bytes in ret
 * instead of returning them. onPostExecute picks the success or failure callback from that field
 * alone.
 */
package com.garterex.platform.invoke;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.client.ImException;
import com.garterex.im.client.filetransfer.FileTransfer;
import com.garterex.im.client.filetransfer.FileTransferListener;
import com.garterex.im.client.filetransfer.IncomingFileTransfer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.oa.im.imconnectionservice.ServiceCallback;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.platform.service.FailureCallback;
import com.garterex.platform.service.SuccessCallback;

import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 下载文件
 */
public class DownloadServiceInvokeTask extends AsyncTask<Object, Integer, Object> implements IOaInterface {

    /**
     * Called with the recorded error; may be null, so it is checked before use.
     */
    private FailureCallback failure;

    /**
     * Receives ret; may be null, so it is checked before use.
     */
    private SuccessCallback<byte[]> success;

    private AppCompatActivity parent;

    private ProgressDialog pd;

    private String waitMsg;

    /**
     * Written by the background thread or by the transfer listener's onError; it is the only thing
     * onPostExecute uses to choose between the callbacks.
     */
    private Throwable exception;

    /**
     * Holds the downloaded bytes; set only when the listener reported completion.
     */
    private byte[] ret;


    public DownloadServiceInvokeTask(AppCompatActivity parent, String waitMsg, SuccessCallback<byte[]> success, FailureCallback failure) {
        this.parent = parent;
        this.waitMsg = waitMsg;
        this.success = success;
        this.failure = failure;
    }

    @Override
    protected void onPreExecute() {
        // The indeterminate, non-cancelable dialog cannot be dismissed by the user and stays until
        // onPostExecute closes it.
        this.pd = ProgressDialog.show(this.parent, null, this.waitMsg, true, false);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Argument order matches ServiceInvokers' download overload: url at index 0, fileId at
            // index 1.
            final String url = (String) params[0];
            final String fileId = (String) params[1];
            return ServiceUtils.execute(this.parent.getApplicationContext(), new ServiceCallback<Object>() {

                @Override
                public Object execute(ConnectionService connSvc) {
                    // A missing service is treated the same as a disconnected one and ends up in
                    // the outer catch.
                    if (connSvc == null) {
                        throw new RuntimeException("未连接到服务器.");
                    }
                    if (connSvc.isConnected()) {
                        String domain = ((OaApplication) parent.getApplication()).getCompanyAccountMgr().getCompanyAccountDomain();
                        //下载文件
                        final AtomicBoolean complete = new AtomicBoolean(false);
                        // A count of one means the first terminal callback wakes the waiting
                        // thread.
                        final CountDownLatch latch = new CountDownLatch(1);

                        // The received bytes accumulate here and are only read after a completed
                        // transfer.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        try {
                            // The file is addressed by its UUID under the company account's
                            // domain; a fileId that is not a UUID string makes UUID.fromString
                            // throw IllegalArgumentException, which this ImException catch does
                            // not handle.
                            IncomingFileTransfer fileTransfer = connSvc.getConnection().sendStartDownloadFileTransferPacketAndCreateIncomingFileTransfer(null, new PeerId("", domain), UUID.fromString(fileId), 0);
                            fileTransfer.addFileTransferListener(new FileTransferListener() {
                                @Override
                                public void onComplete(FileTransfer conn) {
                                    complete.set(true);
                                    latch.countDown();
                                }

                                @Override
                                public void onCancel(FileTransfer conn) {
                                    latch.countDown();
                                }

                                @Override
                                public void onError(FileTransfer conn, Throwable error) {
                                    exception = error;
                                    latch.countDown();
                                }

                                @Override
                                public void onDataProcessed(FileTransfer conn, long filesize, long processedBytes) {

                                }
                            });
                            fileTransfer.startReceiveFile(bos);
                        } catch (ImException e) {
                            exception = e;
                            return null;
                        }

                        try {
                            // The boolean result of await is ignored. On a timeout, for example a
                            // transfer still running after 30 seconds, complete stays false and
                            // exception stays null, so the else branch records an ImException and
                            // the failure callback runs.
                            latch.await(30, TimeUnit.SECONDS);

                            if (complete.get()) {
                                ret = bos.toByteArray();
                            } else {
                                // Keeps an error already stored by onError instead of replacing it
                                // with the cancellation error.
                                if (exception == null) {
                                    exception = new ImException("文件传输已取消");
                                }
                            }

                        } catch (Exception e) {
                            // Covers, for example, an InterruptedException from await.
                            exception = e;
                            return null;
                        }

                        // The return value is always null; the outcome travels through ret and
                        // exception.
                        return null;
                    } else {
                        throw new RuntimeException("未连接到服务器.");
                    }
                }
            });
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (this.pd != null && this.pd.isShowing()) {
            this.pd.dismiss();
        }
        // With both callbacks set, exactly one of them runs, because the two conditions test
        // exception in opposite ways.
        if (this.exception == null && this.success != null) {
            this.success.onSuccess(ret);
        }
        if (this.exception != null && this.failure != null) {
            this.failure.onFailure(this.exception);
        }
    }
}
