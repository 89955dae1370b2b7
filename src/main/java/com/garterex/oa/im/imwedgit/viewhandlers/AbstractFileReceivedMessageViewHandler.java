/*
 * Shows a received file message in a chat row and drives its download. The constructor inflates
 * one row layout and keeps its views. bindMessage fills them from the message and its
 * pending-transfer record, wires the action button and registers the handler as a transfer
 * listener. The button reads the message status and starts, cancels or opens the download, while
 * the FileTransferHandler callbacks relabel the row as events arrive. The progress bar's tag holds
 * the session id of the transfer this row shows and the button's tag holds the message; callbacks
 * use both to ignore other transfers and to record completion.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.OpenFileUtil;
import com.garterex.oa.im.imwedgit.BindData2HoldView;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.UUID;

public abstract class AbstractFileReceivedMessageViewHandler extends
        AbstractMessageViewHandler implements FileTransferHandler {
    /**
     * The adapter passed at construction; its activity supplies the application context for
     * service calls and for listener registration.
     */
    private ChatMessageAdapter adapter;
    private View convertView;
    private TextView senderName;
    private ImageView fileIcon;
    private TextView messageBody;
    private TextView messageTime;
    private ImageView senderIcon;
    private TextView startButton;
    private ProgressBar downloadProgress;
    private TextView fileSize;
    private LinearLayout clickLayout;

    /**
     * Inflates the row once with no parent and caches each child view, so every bind only updates
     * these references; getView returns this one view.
     */
    public AbstractFileReceivedMessageViewHandler(ChatMessageAdapter adapter) {
        this.convertView = adapter.getActivity().getLayoutInflater()
                .inflate(R.layout.chat_item_file_left, null);
        this.adapter = adapter;
        this.dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
        this.senderName = (TextView) convertView
                .findViewById(R.id.chat_item_file_left_name);
        this.fileIcon = (ImageView) convertView.findViewById(R.id.chat_item_file_left_fileicon);
        this.messageBody = (TextView) convertView.findViewById(R.id.chat_item_file_left_msgcount);
        this.messageTime = (TextView) convertView.findViewById(R.id.chat_item_file_left_time);
        this.senderIcon = (ImageView) convertView.findViewById(R.id.chat_item_file_left_icon);
        this.startButton = (TextView) convertView
                .findViewById(R.id.chat_item_file_left_start);
        this.downloadProgress = (ProgressBar) convertView
                .findViewById(R.id.chat_item_file_left_fileicon_progress_bar);
        this.fileSize = (TextView) convertView
                .findViewById(R.id.chat_item_file_left_size);
        this.clickLayout = (LinearLayout) convertView
                .findViewById(R.id.file_left_lin);
    }

    public abstract boolean isShowSender();

    public abstract String getSenderName(ImMessage message, int position,
            ChatMessageAdapter adapter);

    public abstract void getSenderIcon(ImMessage message, int position,
            ChatMessageAdapter adapter, ImageView iamgeView);

    @Override
    public void destroy() {
        // Unregisters this handler from transfer events; the next bindMessage registers it again.
        ServiceUtils.removeFileTransferListener(
                adapter.getActivity().getApplicationContext(), this);
    }

    /**
     * Maps a status string to the button label and to whether the progress bar shows. init offers
     * the download, Sending offers cancelling and shows the bar, either success offers viewing the
     * file, cancel offers continuing, and SendFail shows the failure label. A status matching none
     * of these leaves both views as they were.
     */
    private void updateStatus(String status) {
        if (status.equals(MessageSendStatusEnum.init.toString())) {

            startButton.setText(convertView.getResources().getString(
                    R.string.download_file));
            downloadProgress.setVisibility(View.GONE);
        } else if (status.equals(MessageSendStatusEnum.Sending
                .toString())) {

            startButton.setText(convertView.getResources().getString(
                    R.string.cancel_download));
            downloadProgress.setVisibility(View.VISIBLE);
        } else if (status.equals(MessageSendStatusEnum.SendSuccess_c2s
                .toString())
                || status.equals(MessageSendStatusEnum.SendSuccess_c2c
                        .toString())) {

            startButton.setText(activity.getResources().getString(
                    R.string.view_file));
            downloadProgress.setVisibility(View.GONE);

        } else if (status.equals(MessageSendStatusEnum.cancel
                .toString())) {

            startButton.setText(convertView.getResources().getString(
                    R.string.continue_download));
            downloadProgress.setVisibility(View.GONE);

        } else if (status.equals(MessageSendStatusEnum.SendFail
                .toString())) {

            startButton.setText(convertView.getResources().getString(
                    R.string.file_download_file));
            downloadProgress.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the bar as a percentage in long integer arithmetic, multiplying before dividing so
     * small ratios are not lost: 512 of 2048 bytes gives 512 * 100 / 2048 = 25. A zero file size
     * is shown as complete instead of dividing by zero.
     */
    private void updateProgress(long fileSize, long sentSize) {
        if (fileSize == 0) {
            downloadProgress.setProgress(100);
        } else {
            int progress = (int) (sentSize * 100 / fileSize);
            downloadProgress.setProgress(progress);
        }
    }

    @Override
    public void bindMessage(final com.garterex.oa.im.improvider.ImMessage message,
            int position, final ChatMessageAdapter adapter) {
        super.bindMessage(message, position, adapter);

        // Sender name and icon are filled only when the subclass asks for them; a null name shows
        // as empty text.
        if (isShowSender()) {

            String name = getSenderName(message, position, adapter);
            senderName.setText(name != null ? name : "");
            getSenderIcon(message, position, adapter, senderIcon);
        } else {
            senderName.setVisibility(View.GONE);
            this.senderIcon.setVisibility(View.GONE);
        }

        // The pending-transfer record for this message id supplies the file name, path, size,
        // bytes received so far and session id.
        final PendTransferFile pendFile = FileTransferService
                .newFileTransferService(
                        adapter.getActivity().getApplicationContext())
                .getPendTransferFile(message.getMsgId());

        messageBody.setText(pendFile.getFileName());

        messageTime.setVisibility(View.VISIBLE);
        messageTime.setText(DateUtil.dateToString(message.getMsgTime(), "HH:mm"));

        fileIcon.setVisibility(View.VISIBLE);
        fileIcon.setBackgroundResource(FileUtils.getMimeBgID(new File(pendFile
                .getFilePath())));

        this.senderIcon.setTag(message);
        this.senderIcon
                .setOnClickListener(new AbstractMessageViewHandler.ChatIconClickImp());

        fileSize.setText(FileUtils.FormetFileSize(pendFile.getFileSize()));
        // The label comes from the stored status, and the bar position is restored only while a
        // download is in progress; other states keep whatever position the bar had.
        updateStatus(message.getMsgSendStatus());
        if (message.getMsgSendStatus().equals(
                MessageSendStatusEnum.Sending.name())) {
            updateProgress(pendFile.getFileSize(), pendFile.getSendSize());
        }
        // The callbacks compare incoming events against this session id; the click handler
        // replaces it when it starts a new receive.
        downloadProgress.setTag(pendFile.getSessionId());
        startButton.setTag(message);
        startButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Without an available storage card the click does nothing.
                if (!FileUtils.isStorageCardAvailable(adapter.getActivity())) {
                    return;
                }

                MessageService messageService = MessageService
                        .newMessageService(adapter.getActivity()
                                .getApplicationContext());
                Message rawMsg = messageService.getRawMessage(message.getMsgId());
                // The id is parsed from the raw message's string attribute 258 before the status
                // is checked, so every click, even one that only opens the file, needs that raw
                // message and attribute.
                UUID stableId = UUID.fromString(rawMsg
                        .getStringAttribute(258));

                // A download that has not started or was cancelled is started again. receiveFile
                // returns a new session id, which goes into the progress tag so later callbacks
                // and a cancel match this transfer. The in-memory status becomes Sending at once,
                // so a second click cancels instead of starting another receive.
                if (message.getMsgSendStatus().equals(
                        MessageSendStatusEnum.init.name())
                        || message.getMsgSendStatus().equals(
                                MessageSendStatusEnum.cancel.name())) {
                    UUID sessionId = BindData2HoldView.receiveFile(adapter.getActivity(),
                            message,stableId, pendFile,
                            MessageSendStatusEnum.Sending.toString());
                    downloadProgress.setTag(sessionId);
                    message.setMsgSendStatus(MessageSendStatusEnum.Sending
                            .name());
                    updateStatus(MessageSendStatusEnum.Sending.name());
                    updateProgress(pendFile.getFileSize(), 0);

                } else if (message.getMsgSendStatus().equals(
                        MessageSendStatusEnum.Sending.name())) {

                    // Cancels the transfer whose session id is held in the progress tag, then
                    // marks the message cancelled so the next click resumes it.
                    ServiceUtils.cancelIncomingFileTransfer(adapter
                            .getActivity().getApplicationContext(),
                            (UUID) downloadProgress.getTag());
                    message.setMsgSendStatus(MessageSendStatusEnum.cancel.name());
                    updateStatus(MessageSendStatusEnum.cancel.name());

                } else if (message.getMsgSendStatus().equals(
                        MessageSendStatusEnum.SendSuccess_c2s.name())
                        || message
                                .getMsgSendStatus()
                                .equals(MessageSendStatusEnum.SendSuccess_c2c
                                        .name())) {

                    // A finished download is opened only if its path is non-empty and the file
                    // exists; a missing file gives a short toast, and an empty path does nothing.
                    if (!TextUtils.isEmpty(pendFile.getFilePath())) {
                        File f = new File(pendFile.getFilePath());
                        if (f.exists()) {

                            OpenFileUtil.openFile(adapter.getActivity(), f);
                        } else {
                            ToastUtil
                                    .showToast(
                                            adapter.getActivity(),
                                            Toast.LENGTH_SHORT,
                                            convertView
                                            .getResources()
                                                    .getString(
                                                            R.string.file_not_exist));
                        }
                    }
                }
            }
        });
        // Removing before adding means repeated binds of this row leave at most one registration
        // of this handler.
        ServiceUtils.removeFileTransferListener(adapter.getActivity()
                .getApplicationContext(), this);
        ServiceUtils.addFileTransferListener(
                adapter.getActivity().getApplicationContext(), this);

        this.clickLayout.setTag(message);
        this.clickLayout
                .setOnLongClickListener(new AbstractMessageViewHandler.fileMsgLongClikImp());
    }

    @Override
    public void onComplete(FileTransferInfo info) {
        // Each callback first compares the session id in the progress tag, so only this row's
        // transfer changes it. On completion the message held in the button tag is also marked
        // SendSuccess_c2c, so the next click opens the file.
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            ((ImMessage) startButton.getTag()).setMsgSendStatus(
                    MessageSendStatusEnum.SendSuccess_c2c.name());
            updateStatus(MessageSendStatusEnum.SendSuccess_c2c.name());
        }

    }

    @Override
    public void onCancel(FileTransferInfo info) {
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            updateStatus(MessageSendStatusEnum.cancel.name());
        }

    }

    @Override
    public void onData(FileTransferInfo info, long fileSize, long sentSize) {
        // Each data event re-applies the Sending state, which shows the bar, then moves the bar to
        // sentSize out of fileSize.
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            updateStatus(MessageSendStatusEnum.Sending.name());
            updateProgress(fileSize, sentSize);
        }

    }

    @Override
    public void onError(FileTransferInfo info) {
        if (((UUID) downloadProgress.getTag()).equals(info.getSessionId())) {
            updateStatus(MessageSendStatusEnum.SendFail.name());
        }

    }

    @Override
    public View getView() {
        return convertView;
    }

}
