/*
 * Uploads each attachment stream over the IM connection and writes the resulting session UUID,
 * followed by "_", into the JSON parameters under that attachment's key. It then makes an RPC call
 * with the url and the updated parameters, and parses the reply as JSON. UploadWorker wraps one
 * outgoing transfer and returns what its ConcurrentEvent yields: the session id on completion, or
 * null on cancel or error. Uploads run one after another on the background thread, because each
 * FutureTask is run directly before its result is read. Errors are stored in the exception field.
 * A cancel from the dialog sets pressBack, and then no callback runs.
 */
package com.garterex.platform.invoke;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.client.ImConnection;
import com.garterex.im.client.filetransfer.FileTransfer;
import com.garterex.im.client.filetransfer.FileTransferListener;
import com.garterex.im.client.filetransfer.OutgoingFileTransfer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.oa.im.imconnectionservice.ImServiceHandler;
import com.garterex.oa.im.imconnectionservice.ServiceCallback;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.platform.ConcurrentEvent;
import com.garterex.platform.service.FailureCallback;
import com.garterex.platform.service.SuccessCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * 上传文件
 */
public class UploadServiceInvokeTask extends AsyncTask<Object, Integer, Object> implements IOaInterface {

    private FailureCallback failure;

    private SuccessCallback<JSONObject> success;

    private AppCompatActivity parent;

    private ProgressDialog pd;

    private String waitMsg;

    /**
     * Set from the dialog's cancel listener; checked after the RPC returns and again in
     * onPostExecute to suppress the callbacks.
     */
    private boolean pressBack;

    private Throwable exception;

    private JSONObject ret;


    public UploadServiceInvokeTask(AppCompatActivity parent, String waitMsg, SuccessCallback<JSONObject> success, FailureCallback failure) {
        this.parent = parent;
        this.waitMsg = waitMsg;
        this.success = success;
        this.failure = failure;
        this.pressBack = false;
    }

    @Override
    protected void onPreExecute() {
        // With a null or empty waitMsg no dialog is created, pd stays null, and the user has no
        // way to cancel from here.
        if (!TextUtils.isEmpty(this.waitMsg)) {
            this.pd = new ProgressDialog(this.parent);
            this.pd.setMessage(waitMsg);
            this.pd.setCancelable(true);
            this.pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    pressBack = true;
                    // cancel(true) may interrupt the background thread, so a worker waiting in
                    // event.get() returns null.
                    cancel(true);
                }
            });
            this.pd.show();
        }
    }

    @Override
    protected Object doInBackground(final Object... params) {
        try {
            return ServiceUtils.execute(this.parent.getApplicationContext(), new ServiceCallback<Object>() {

                @Override
                public Object execute(ConnectionService connSvc) {
                    if (connSvc == null) {
                        throw new RuntimeException("未连接到服务器");
                    }
                    if (connSvc.isConnected()) {
                        try {
                            // Expects params[2] to be the attachments map and params[1] the JSON
                            // parameters; the JSON object is modified in place and is the same
                            // object serialised for the RPC call.
                            Map<String, InputStream> attachments = (Map<String, InputStream>) params[2];
                            Map<String, FutureTask<UUID>> tasks = new HashMap<>();
                            JSONObject jsonParams = (JSONObject) params[1];
                            if (attachments.size() > 0) {
                                //上传文件
                                for (Map.Entry<String, InputStream> attachment : attachments.entrySet()) {
                                    // The file name passed is always the empty string; the
                                    // worker's constructor reads the stream size through
                                    // available().
                                    FutureTask<UUID> task = new FutureTask<>(new UploadWorker(connSvc, attachment.getValue(), ""));
                                    // run() executes the upload on this thread, so the FutureTask
                                    // only stores the UUID or the thrown exception for later.
                                    task.run();
                                    tasks.put(attachment.getKey(), task);
                                }
                                for (Map.Entry<String, FutureTask<UUID>> attachment : tasks.entrySet()) {
                                    // get() returns at once because run() already finished; an
                                    // exception from call() comes out wrapped in
                                    // ExecutionException and is recorded by the catch below.
                                    UUID uuid = attachment.getValue().get();
                                    if (uuid != null) {
                                        // Each key's value becomes the UUID text plus "_". For
                                        // example, key "photo" gets "<uuid>_".
                                        jsonParams.put(attachment.getKey(), uuid.toString() + "_");
                                    }else {
                                        // A null id from any attachment (cancelled, failed or
                                        // interrupted) aborts before the RPC call is made.
                                        throw new Exception("上传文件失败");
                                    }
                                }
                            }

                            ImServiceHandler shs = connSvc.getServiceHandler();
                            // Sends the updated params text, including the inserted ids; a null
                            // params[1] sends null as the argument.
                            String responseText = shs.rpcCall(params[0].toString(), params[1] == null ? null : params[1].toString());
                            // A reply that arrives after the user cancelled is discarded, and ret
                            // stays null.
                            if (pressBack || isCancelled()) {
                                return null;
                            }
                            // A reply that is not a JSON object throws JSONException, which is
                            // recorded as the failure.
                            ret = new JSONObject(responseText);
                        } catch (Exception e) {
                            exception = e;
                        }
                        return null;
                    } else {
                        throw new RuntimeException("未连接到服务器");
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

        // onPostExecute already runs on the UI thread, so runOnUiThread executes the Runnable
        // immediately.
        this.parent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a cancel no callback runs; the dialog was already closed by the cancel.
                if (pressBack || isCancelled()) {
                    return;
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (exception == null && success != null) {
                    success.onSuccess(ret);
                }
                if (exception != null && failure != null) {
                    failure.onFailure(exception);
                }
            }
        });

    }

    /**
     * 上传文件
     */
    static class UploadWorker implements Callable<UUID> {

        private ConnectionService service;
        private InputStream is;
        private String fileName;
        /**
         * The declared size is whatever available() reports at construction, before any bytes are
         * sent.
         */
        private long fileSize;

        UploadWorker(ConnectionService service, InputStream is, String localFilePath) throws IOException {
            this.service = service;
            this.is = is;
            this.fileName = localFilePath;
            this.fileSize = is.available();
        }

        @Override
        public UUID call() throws Exception {

            ImConnection connection = this.service.getConnection();
            OaApplication application = (OaApplication) this.service.getApplicationContext();
            // The upload is addressed to the company account's domain, with an empty sender peer
            // and the worker's file name and size.
            OutgoingFileTransfer fileTransfer = connection.sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer(
                    new PeerId(""),
                    new PeerId("", application.getCompanyAccountMgr().getCompanyAccountDomain()),
                    this.fileName,
                    this.fileSize,
                    "",
                    new byte[0]);
            // Filled by the listener: the session id on completion, null on cancel or error.
            final ConcurrentEvent<UUID> event = new ConcurrentEvent<>();
            fileTransfer.addFileTransferListener(new FileTransferListener() {

                @Override
                public void onComplete(FileTransfer conn) {
                    event.set(conn.getSessionId());
                }

                @Override
                public void onCancel(FileTransfer conn) {
                    event.set(null);
                }

                @Override
                public void onError(FileTransfer conn, Throwable error) {
                    event.set(null);
                }

                @Override
                public void onDataProcessed(FileTransfer conn, long filesize, long processedBytes) {

                }
            });
            // Streams the attachment's bytes through the transfer; the listener then reports the
            // outcome through the event.
            fileTransfer.sendFile(is);
            try {
                return event.get();
            } catch (InterruptedException e) {
                // An interruption, such as cancel(true) on the task, counts as a failed upload and
                // makes the caller abort.
                return null;
            }
        }
    }
}
