/*
 * Shows a received image message in a chat row with a thumbnail and a download-progress overlay.
 * bindMessage fills sender, time and click handlers, starts a background task that builds the
 * thumbnail, restores progress from the pending-transfer record and registers the handler for
 * transfer events. The thumbnail is drawn as the progress bar's background, and the percentage
 * text appears only while a download runs. The progress bar's tag holds the session id and the
 * click area's tag holds the bound message; callbacks use the first to pick this row's events, the
 * background task the second to decide if its result still applies.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.FileTransferHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.rim.sdk.R;

import java.util.UUID;

public abstract class AbstractImageReceivedMessageViewHandler extends
        AbstractMessageViewHandler implements FileTransferHandler {
    private TextView senderName;
    private View convertView;
    private FrameLayout clickLayout;
    private ChatMessageAdapter adapter;
    private TextView messageTime;
    private ImageView senderIcon;
    private TextView downloadProgressText;
    private ProgressBar downloadProgress;

    /**
     * Inflates the photo row once with no parent and caches its child views for every later bind.
     */
    public AbstractImageReceivedMessageViewHandler(ChatMessageAdapter adapter) {
        convertView = adapter.getActivity().getLayoutInflater()
                .inflate(R.layout.chat_item_photo_left, null);
        this.adapter = adapter;
        this.dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
        this.senderName = (TextView) convertView
                .findViewById(R.id.chat_item_photo_left_name);
        this.messageTime = (TextView) convertView
                .findViewById(R.id.chat_item_photo_left_time);
        this.senderIcon = (ImageView) convertView
                .findViewById(R.id.chat_item_photo_left_icon);
        this.downloadProgressText = (TextView) convertView
                .findViewById(R.id.chat_item_photo_left_txtpro);
        this.downloadProgress = (ProgressBar) convertView
                .findViewById(R.id.chat_item_photo_left_pd);
        this.clickLayout = (FrameLayout) convertView
                .findViewById(R.id.chat_item_photo_left_click);

    }

    @Override
    public View getView() {
        return convertView;
    }

    public abstract boolean isShowSender();

    public abstract String getSenderName(ImMessage message, int position,
            ChatMessageAdapter adapter);

    public abstract void getSenderIcon(ImMessage message, int position,
            ChatMessageAdapter adapter, ImageView iamgeView);

    @Override
    public void bindMessage(final com.garterex.oa.im.improvider.ImMessage message,
            int position, final ChatMessageAdapter adapter) {
        super.bindMessage(message, position, adapter);

        // Visibility is set in both branches, so a reused row that hid the sender can show one
        // again on the next bind.
        if (isShowSender()) {

            this.senderIcon.setVisibility(View.VISIBLE);
            this.senderIcon.setTag(message);
            this.senderIcon
                    .setOnClickListener(new AbstractMessageViewHandler.ChatIconClickImp());
            this.senderName.setVisibility(View.VISIBLE);
            String name = getSenderName(message, position, adapter);
            senderName.setText(name != null ? name : "");
            this.getSenderIcon(message, position, adapter, senderIcon);
        } else {
            this.senderIcon.setVisibility(View.GONE);
            this.senderName.setVisibility(View.GONE);
        }
        // The bar stays visible in every state because it carries the thumbnail as its background.
        downloadProgress.setVisibility(View.VISIBLE);
        messageTime.setVisibility(View.VISIBLE);
        messageTime.setText(DateUtil.dateToString(message.getMsgTime(), "HH:mm"));

        // The record is read here without a null check; the Sending check and the session-id tag
        // below allow for null.
        final PendTransferFile pendFile = FileTransferService
                .newFileTransferService(
                        adapter.getActivity().getApplicationContext())
                .getPendTransferFile(message.getMsgId());

        // Decoding runs off the UI thread. The row may be rebound before it finishes; the result
        // is then dropped, so it never lands on a view that now shows another message.
        new AsyncTask<Object, Integer, BitmapDrawable>() {
            @Override
            protected BitmapDrawable doInBackground(Object... params) {

                Message rawMsg = MessageService.newMessageService(
                        adapter.getActivity().getApplicationContext())
                        .getRawMessage(message.getMsgId());
                BitmapDrawable resultDrawable = null;
                if (rawMsg != null) {
                    byte[] bytes = rawMsg
                            .getByteArrayAttribute(259);
                    if (bytes != null && bytes.length > 0) {
                        Bitmap htmlBitmap = BitmapFactory.decodeByteArray(bytes,
                                0, bytes.length);

                        if (htmlBitmap != null) {
                            Bitmap bitmap = BitmapCache.cutBitMap(htmlBitmap);
                            resultDrawable = new BitmapDrawable(bitmap);
                        }
                    }

                }

                if (resultDrawable == null) {
                    // Any exception while building the file thumbnail is printed and the default
                    // is used next; a null pending record ends up here too, because its
                    // getFilePath call throws inside this try.
                    try {
                        Bitmap bitmap = BitmapCache.createImageThumbnail(
                                pendFile.getFilePath(),
                                262144, true);
                        resultDrawable = new BitmapDrawable(bitmap);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (resultDrawable == null) {
                    resultDrawable = new BitmapDrawable(BitmapFactory
                            .decodeResource(adapter.getActivity()
                                    .getResources(),
                                    R.drawable.chat_item_photo_default));
                }
                return resultDrawable;
            }

            @Override
            protected void onPostExecute(BitmapDrawable result) {
                // The tag is assigned further down in bindMessage, yet it is in place by now,
                // since onPostExecute runs on the UI thread, which is busy with the binding call
                // until it returns. The check compares identity, so only the same message object
                // counts.
                if (clickLayout.getTag() == message) {
                    downloadProgress.setBackgroundDrawable(result);
                }
            }

        }.execute(new Object[] { null });

        // Progress text and position are restored only for a running download that has a pending
        // record; otherwise both are cleared, so a reused row does not keep an old percentage.
        if (message.getMsgSendStatus().equals(
                MessageSendStatusEnum.Sending.name())
                && pendFile != null) {
            downloadProgressText.setVisibility(View.VISIBLE);
            updateProgress(pendFile.getFileSize(), pendFile.getSendSize());
        } else {
            downloadProgressText.setVisibility(View.GONE);
            downloadProgress.setProgress(0);
        }
        clickLayout.setTag(message);
        clickLayout
                .setOnClickListener(new AbstractMessageViewHandler.PhotoMsgItemClickImp());

        clickLayout
                .setOnLongClickListener(new AbstractMessageViewHandler.PhotoMsgLongClikImp());
        // With no pending record the tag is null, and the listener is then not registered below.
        downloadProgress.setTag(pendFile != null ? pendFile.getSessionId() : null);

        // Removed first so repeated binds leave at most one registration; a row without a pending
        // record stays unregistered.
        ServiceUtils.removeFileTransferListener(adapter.getActivity()
                .getApplicationContext(), this);
        if (pendFile != null) {
            ServiceUtils.addFileTransferListener(
                    adapter.getActivity().getApplicationContext(), this);
        }

    }

    @Override
    public void destroy() {
        ServiceUtils.removeFileTransferListener(adapter.getActivity()
                .getApplicationContext(), this);
    }

    /**
     * Computes the percentage in double arithmetic and truncates it: 3 of 4 bytes gives 0.75 * 100
     * = 75 and the text "75%". A zero file size throws nothing here: 0 / 0 is NaN, which casts to
     * 0, while a positive count over 0 is Infinity, which casts to Integer.MAX_VALUE.
     */
    private void updateProgress(long fileSize, long sentSize) {
        downloadProgress.setProgress((int) (((double) sentSize / fileSize) * 100));
        downloadProgressText.setText(((int) (((double) sentSize / fileSize) * 100))
                + "%");
    }

    @Override
    public void onComplete(FileTransferInfo info) {
        // Completion, cancellation and failure all hide the percentage text and zero the bar,
        // leaving only the thumbnail; events for other sessions are ignored.
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            downloadProgressText.setVisibility(View.GONE);
            downloadProgress.setProgress(0);

        }

    }

    @Override
    public void onCancel(FileTransferInfo info) {
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            downloadProgressText.setVisibility(View.GONE);
            downloadProgress.setProgress(0);
        }

    }

    @Override
    public void onData(FileTransferInfo info, long fileSize, long sentSize) {
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            downloadProgressText.setVisibility(View.VISIBLE);
            // The percentage uses the size carried by info; the fileSize argument is not read.
            updateProgress(info.getFileSize(), sentSize);
        }

    }

    @Override
    public void onError(FileTransferInfo info) {
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            downloadProgressText.setVisibility(View.GONE);
            downloadProgress.setProgress(0);
        }
    }

}
