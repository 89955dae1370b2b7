/*
 * Backs the chat message list with a growable list of ImMessage objects, letting
 * MessageViewTemplateList pick each row's template and a MessageViewHandler, kept as the row
 * view's tag, bind the message. It also owns a VoicePlayer and drives a floating date label.
 * MsgListView reports the first visible row to the inner FloatageTimeChange, which shows that
 * message's date only when the last state given to setEvent is 0. Status methods find messages by
 * id and change them in place, and release stops the player and every visible row's handler.
 */
package com.garterex.oa.im.imwedgit;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.util.LogUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ChatMessageAdapter extends BaseAdapter {

    private MsgListView listView;

    private List<ImMessage> messages;

    private MessageViewTemplateList viewTemplateList;

    private AppCompatActivity activity;

    private VoicePlayer voicePlayer;

    /**
     * Looked up in the activity layout rather than in the list; it may be null, and every use
     * checks for that.
     */
    private TextView floatageTime;

    /**
     * Last scroll state given to setEvent. It stays -1 until the first call, so FloatageTimeChange
     * leaves the label alone until a 0 arrives.
     */
    private int keyEvent = -1;

    /**
     * The template array fixes the view type count for the whole life of the adapter, as
     * BaseAdapter requires.
     */
    public ChatMessageAdapter(AppCompatActivity activity, MsgListView listView, MessageViewTemplate[] viewTemplates) {

        this.listView = listView;

        floatageTime = activity.findViewById(R.id.flotage_datetime);
        this.listView.setFloatageTimeChange(new FloatageTimeChange());

        this.activity = activity;
        messages = new ArrayList<ImMessage>();

        viewTemplateList = new MessageViewTemplateList(viewTemplates);

        voicePlayer = new VoicePlayer(activity);
    }

    public VoicePlayer getVoicePlayer() {
        return voicePlayer;
    }

    /**
     * Stores the state that FloatageTimeChange reads. The finally block records it even if hiding
     * the label throws.
     */
    public void setEvent(int event) {
        try {
            // 1: 正在滚动，隐藏浮动时间
            if (event == 1 && floatageTime != null) {
                floatageTime.setText("");
                floatageTime.setVisibility(View.GONE);
            }
        } finally {
            keyEvent = event;
        }
    }

    public void init() {
    }

    @Override
    public int getViewTypeCount() {
        return viewTemplateList.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        ImMessage m = messages.get(position);
        // The type comes from the same template list that getView uses, so a recycled row handed
        // back by ListView always matches the template of its new message.
        return viewTemplateList.getItemViewType(m, position, this);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so every id below an inserted block shifts when insertMessages adds
        // rows above it.
        return position;
    }

    public void setMessages(List<ImMessage> messages) {
        // Keeps the caller's list itself rather than a copy, so later append and insert calls and
        // getMessages all work on that same list.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void appendMessages(List<ImMessage> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public void insertMessages(int top, List<ImMessage> messages) {
        // top is an index into the current list. For example, 0 puts an older history page before
        // every loaded message.
        this.messages.addAll(top, messages);
        notifyDataSetChanged();
    }

    public void appendMessage(ImMessage message) {
        this.messages.add(message);
        notifyDataSetChanged();
    }

    public void release() {
        // 停止播放
        voicePlayer.destroy();

        // 停止动画
        int count = listView.getChildCount();
        for (int index = 0; index < count; index++) {
            View v = listView.getChildAt(index);
            // Each row's tag is the handler set in getView; the null check skips rows that carry
            // none.
            MessageViewHandler messageViewHandler = (MessageViewHandler) v.getTag();
            if (messageViewHandler != null) {
                messageViewHandler.destroy();
            }
        }
    }

    /**
     * 获取播放的数据ID
     *
     * @param position 起始位置
     * @return 连续的未读接收语音消息ID
     */
    public List<String> getIncomingVoiceMessageIds(int position) throws Exception {

        // Returns an empty list unless the start message is a received voice message whose
        // attribute 257 equals the expected string. When its attribute 110 is 1, only its own id
        // is returned. Otherwise later messages are scanned. Example: start 5 qualifies, 6 is a
        // text, 7 is a voice message with a success status and attribute 110 not 1, and 8 has
        // attribute 110 equal to 1, giving [5, 7].
        MessageService messageService = MessageService.newMessageService(activity.getApplicationContext());

        List<String> ids = new ArrayList<String>();

        ImMessage im = messages.get(position);

        // 确定是自己接收到的消息
        if (!im.isMsgReceiver()) {
            return ids;
        }

        // 确定是否为语音消息
        if (im.getMsgBusinessType() != 31) {
            return ids;
        }

        Message m = messageService.getRawMessage(im.getMsgId());

        String type = m.getStringAttribute(257);

        if (!"audio/exsyschat".equals(type)) {
            return ids;
        }

        ids.add(im.getMsgId());

        Integer isReaded = m.getIntAttribute(110);
        if (isReaded == 1) {
            return ids;
        }
        // Messages that are not received voice messages are skipped without ending the scan; only
        // a qualifying message whose attribute 110 is 1 stops it.
        for (int i = position + 1; i < messages.size(); i++) {

            ImMessage im1 = messages.get(i);

            // 确定是自己接收到的消息
            if (!im1.isMsgReceiver()) {
                continue;
            }
            // 确定是否为语音消息
            if (im1.getMsgBusinessType() != 31) {
                continue;
            }

            Message m1 = messageService.getRawMessage(im1.getMsgId());
            String type1 = m1.getStringAttribute(257);
            if (!"audio/exsyschat".equals(type1)) {
                continue;
            }

            String msgStatus = im1.getMsgSendStatus();

            // Only the two SendSuccess statuses count. A voice message in any other status is
            // skipped, not treated as a stop.
            if (msgStatus.equals(MessageSendStatusEnum.SendSuccess_c2s.toString()) || msgStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {

                isReaded = m1.getIntAttribute(110);

                if (isReaded == 1) {
                    break;
                }

                ids.add(im1.getMsgId());

            }
        }

        return ids;
    }


    /**
     * Every message with a matching id gets status.name(). A message already at SendSuccess_c2c
     * makes the method return untouched, so a later status report cannot replace it. No
     * notifyDataSetChanged is called here.
     */
    public void refreshMessageStatus(String msgId, MessageSendStatusEnum status) {

        Log.d("RIM_log", "Client R ----------------- " + msgId);

        Iterator<ImMessage> iterator = messages.iterator();

        while (iterator.hasNext()) {

            ImMessage im = iterator.next();

            if (msgId.equals(im.getMsgId())) {

                // 如果已经发送到对方成功，则不需要改变状态

                String statusStr = im.getMsgSendStatus();
                if (statusStr != null && statusStr.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
                    return;
                } else {
                    im.setMsgSendStatus(status.name());
                }


            }

        }
    }

    public void refreshFileTransferMessageStatus(UUID sessionId, MessageSendStatusEnum status) {

        // The pending transfer record maps the session to its message id; an unknown session
        // changes nothing.
        FileTransferService transferService = FileTransferService.newFileTransferService(this.getActivity().getApplicationContext());

        PendTransferFile ptf = transferService.getPendTransferFile(sessionId);

        if (ptf == null) {
            return;
        }

        refreshMessageStatus(ptf.getMsgId(), status);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImMessage m = messages.get(position);

        // A new row gets a handler from the template and is tagged with it. A recycled row reuses
        // its tagged handler and only rebinds the new message.
        if (convertView == null) {

            MessageViewTemplate tpl = viewTemplateList.getItemViewTemplate(m, position, this);

            MessageViewHandler messageViewHandler = tpl.newMessageViewHandler(this);

            messageViewHandler.bindMessage(m, position, this);

            View convertView1 = messageViewHandler.getView();
            convertView1.setTag(messageViewHandler);
            return convertView1;
        }

        MessageViewHandler messageViewHandler = (MessageViewHandler) convertView.getTag();

        messageViewHandler.rebindMessage(m, position, this);

        return convertView;
    }

    public List<ImMessage> getMessages() {
        return messages;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }


    public void stop() {
        voicePlayer.stopPlay();
    }

    class FloatageTimeChange implements MsgListView.FloatageTimeChange {

        @Override
        public void onChange(int firstVisibleItem) {

            try {

                if (floatageTime == null) {
                    return;
                }

                // A position past the end is ignored. For example, 5 with five messages (indices 0
                // to 4) returns at once.
                if (messages.size() - 1 < firstVisibleItem) {
                    return;
                }

                ImMessage imMessage = messages.get(firstVisibleItem);

                // A missing message or time hides the label whatever the scroll state.
                if (imMessage == null || imMessage.getMsgTime() == null) {
                    floatageTime.setVisibility(View.GONE);
                    return;
                }

                // 1: 正在滚动
                if (keyEvent == 1) {
                    floatageTime.setText("");
                    floatageTime.setVisibility(View.GONE);
                    return;
                }

                // 0: 停止滚动
                if (keyEvent == 0) {
                    // The label reads the date in pattern yyyy年M月d日, then a space and the weekday
                    // from DateUtil. The text is only set when it changes, so scrolling within one
                    // day leaves the label as it is.
                    String _old = floatageTime.getText().toString();
                    String _new = DateUtil.dateToString(imMessage.getMsgTime(), "yyyy年M月d日") + " " + DateUtil.getWeekOfDate(imMessage.getMsgTime());

                    if (!TextUtils.isEmpty(_old) && _old.equals(_new)) {
                        return;
                    }

                    floatageTime.setVisibility(View.VISIBLE);

                    floatageTime.setText(_new);
                }

            } catch (Exception e) {
                // Failures are only logged so that a scroll callback never throws into the list.
                LogUtil.print(e);
            }

        }
    }
}
