/*
 * Binds one chat message, the list entry at a given position, into a prepared holder's views and
 * attaches the listeners that act on it. Each bind method runs setChatTime first. It then fills
 * sender, body, thumbnail, file or voice details and a send-status icon, using extra data from the
 * message's MessageBlob attributes and its PendTransferFile row, both looked up by msgId. Clicks
 * are routed by message type and business type to copying or resending text, file transfer or
 * opening, voice playback, maps or shared links. Thumbnails are decoded on a daemon thread and
 * posted back to the UI thread, where view tags drop stale results.
 */
package com.garterex.oa.im.imwedgit;

import static com.garterex.oa.im.imenum.MessageSendStatusEnum.SendFail;
import static com.garterex.oa.im.imenum.MessageSendStatusEnum.SendSuccess_c2c;
import static com.garterex.oa.im.imenum.MessageSendStatusEnum.SendSuccess_c2s;
import static com.garterex.oa.im.imenum.MessageSendStatusEnum.Sending;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imactivity.ContactDetailActivity;
import com.garterex.oa.im.imactivity.ShowImPicActivity;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo.FileTransferWay;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ImUnifyColleague;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imutil.FaceConversionUtil;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.LocationUtil;
import com.garterex.oa.im.imutil.OpenFileUtil;
import com.garterex.oa.im.imutil.RecordPoolUtil;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.oa.util.MediaPlayerUtil;
import com.garterex.oa.util.OpenUrlUtil;
import com.garterex.oa.util.PxUtil;
import com.garterex.oa.util.SoundPoolUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ImMsgClickPopupWind;
import com.garterex.oa.widget.ShareToDialog;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * 显示各类消息
 *
 */
public class BindData2HoldView {

    /**
     * Host activity. It supplies resources, the content resolver, UI-thread posting and activity
     * launches for every bind method and click handler.
     */
    private AppCompatActivity activity;
    /**
     * Used only by the voice playback chain, to scroll the list and to find the row view of the
     * next clip to play.
     */
    private MsgListView mChatMsgListView;
    /**
     * The full message list. It is read at position and position-1 for the date header, and by
     * recordPoolBack to check that a queued clip still sits at its reported index.
     */
    private ArrayList<ImMessage> list;
    /**
     * The message at position, captured once in the constructor. Every bind method renders this
     * object and tags views with it, so the click listeners get the same instance back from the
     * tag.
     */
    private ImMessage im;
    private int position;
    private ChatAdapter chatAdapter;
    private BitmapCache cache;
    /**
     * Taken from the adapter. playRecord uses its player and current path to decide whether a tap
     * starts, switches or stops playback.
     */
    private MediaPlayerUtil mediaPlayerUtil;


    /**
     * Builds a binder for a single row. list.get(position) runs here, so a position outside the
     * list throws IndexOutOfBoundsException before any binding. chatAdapter must be non-null
     * because its bitmap cache and media player helper are fetched immediately.
     */
    public BindData2HoldView(AppCompatActivity activity, MsgListView mChatMsgListView, ArrayList<ImMessage> list, int position, ChatAdapter chatAdapter){
        super();
        this.list = list;
        this.mChatMsgListView = mChatMsgListView;
        this.im = list.get(position);
        this.position = position;
        this.activity = activity;
        this.chatAdapter = chatAdapter;
        this.cache = chatAdapter.getBitmapCache();
        this.mediaPlayerUtil = chatAdapter.getMediaPlayerUtil();

    }

    /**
     * Returns false only when msgType is 0. Every other value returns true, including values that
     * the bind methods leave unhandled.
     */
    public boolean showName(ImMessage msg){
        if(msg.getMsgType() == 0){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Decides whether this row shows a date header above the message. The first row always shows
     * one. A later row shows one only when its day-of-month is greater than the previous
     * message's. Any exception is swallowed by the catch below, so the declared throws never
     * reaches the caller.
     */
    public void setChatTime(TextView chat_time) throws Exception{
        try{
            if(list != null && im != null){

                if(position>0){
                    if(im.getMsgTime() != null){
                        // Both times are formatted with "dd" and subtracted as integers. For
                        // example, previous day 05 and current day 07 give 2, so the header is
                        // shown; two messages on day 14 give 0, so it is hidden. A null time on
                        // the previous entry throws, and the catch leaves the header's visibility
                        // as it was.
                        Date d1 = new Date(list.get(position-1).getMsgTime().getTime());
                        Date d2 = new Date(im.getMsgTime().getTime());
                        SimpleDateFormat sidf = new SimpleDateFormat("dd");
                        int v1= Integer.parseInt(sidf.format(d2))-Integer.parseInt(sidf.format(d1));
                        if(v1>0){
                            chat_time.setVisibility(View.VISIBLE);
                            chat_time.setText(DateUtil.getTimeAndWeek(im.getMsgTime().getTime(), chat_time.getResources().getString(R.string.day_month_year)));
                        }else{
                            chat_time.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // Row 0 is made visible even when its time is null; in that case the header
                    // text is simply not replaced.
                    chat_time.setVisibility(View.VISIBLE);
                    if(im.getMsgTime() != null){
                        chat_time.setText(DateUtil.getTimeAndWeek(im.getMsgTime().getTime(), chat_time.getResources().getString(R.string.day_month_year)));
                    }

                }
            }else{
                chat_time.setVisibility(View.GONE);
            }
        }
        catch(Exception e){

        }
    }

    /**
     * Renders an incoming text row. msgType 0 hides the sender name and avatar. msgType 1 shows
     * them and wires the avatar to IconClick. Business types 1 and 3 under msgType 0 use a smaller
     * grey style with a leading icon; everything else uses black 16sp text with expression spans.
     */
    public void bindholderTxtLeft(ViewHolds.HolderTxtLeft holder) throws Exception{
        setChatTime(holder.chat_time);
        if(im.getMsgType() == 0){
            holder.txtLeftName.setVisibility(View.GONE);
            holder.txtIcon.setVisibility(View.GONE);
            if(im.getMsgBusinessType() == 1 || im.getMsgBusinessType() == 3){
                holder.txtLeftMsgBody.setTextColor(activity.getResources().getColor(R.color.recent_chat_item_msg));
                holder.txtLeftMsgBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                holder.txtLeftMsgBody.setText(getBody());

                Drawable img = activity.getResources().getDrawable(R.drawable.sign_off_small);
                // setCompoundDrawables draws the drawable at exactly its current bounds, so the
                // bounds are set first: 18 by 24 dp converted to pixels for this screen.
                img.setBounds(0,0, PxUtil.dip2px(activity, 18), PxUtil.dip2px(activity, 24));
                holder.txtLeftMsgBody.setCompoundDrawables(img,null, null, null);
            }else{
                holder.txtLeftMsgBody.setTextColor(Color.BLACK);
                holder.txtLeftMsgBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Clears the leading icon so that a holder which earlier showed the small grey
                // variant does not keep it when it is bound to a normal message.
                holder.txtLeftMsgBody.setCompoundDrawables(null, null, null, null);
                // The padded body is passed through FaceConversionUtil, which returns a
                // SpannableString for the view. The 27 is passed through as given.
                SpannableString ssb = FaceConversionUtil.getInstace(activity).getExpressionString(activity,
                        getBody(), 27);
                holder.txtLeftMsgBody.setText(ssb);
            }
        }else if(im.getMsgType() == 1){
            holder.txtLeftName.setVisibility(View.VISIBLE);
            holder.txtIcon.setVisibility(View.VISIBLE);
            IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.txtIcon);
            holder.txtIcon.setTag(im);
            holder.txtIcon.setOnClickListener(new IconClick());
            ImUnifyColleague rosterItem = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
            holder.txtLeftName.setText(rosterItem.getName());
            holder.txtLeftMsgBody.setTextColor(Color.BLACK);
            holder.txtLeftMsgBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.txtLeftMsgBody.setCompoundDrawables(null, null, null, null);
            SpannableString ssb = FaceConversionUtil.getInstace(activity).getExpressionString(activity,
                    getBody(), 27);
            holder.txtLeftMsgBody.setText(ssb);
        }
        // Shows the message clock time as HH:mm. The whole bubble area is tagged with im and gets
        // both the click router and the long-click handler.
        holder.txtLeftTime.setVisibility(View.VISIBLE);
        holder.txtLeftTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
        holder.clickLayout.setOnLongClickListener(new MsgLongClick());
    }



    /**
     * Appends three U+3000 ideographic spaces to the stored body. Because this is string
     * concatenation, a null body becomes the four letters "null" followed by the spaces.
     */
    public String getBody(){

        return im.getMsgBody() + "　　　";
    }

    /**
     * Measures the single-line pixel width that txt would need in this view's current paint,
     * without wrapping, using Layout.getDesiredWidth over the whole string.
     */
    public int getDesiredWidth(TextView view, String txt) {

        TextPaint paint = view.getPaint();

        return (int) Layout.getDesiredWidth(txt, 0, txt.length(), paint);

    }

    /**
     * Renders an outgoing text row. Only business type 1 gets the small grey style here, while the
     * left side also applies it to 3. The body receives two more U+3000 spaces on top of getBody's
     * three, five in total. No name or avatar is handled on this side.
     */
    public void bindholderTxtRight(final ViewHolds.HolderTxtRight holder) throws Exception{
        setChatTime(holder.chat_time);
        if(im.getMsgType() == 0){
            if(im.getMsgBusinessType() == 1){
                holder.txtRightMsgBody.setTextColor(activity.getResources().getColor(R.color.recent_chat_item_msg));
                holder.txtRightMsgBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                holder.txtRightMsgBody.setText(getBody()+"　　");
                Drawable img = activity.getResources().getDrawable(R.drawable.sign_off_small);
                img.setBounds(0,0, PxUtil.dip2px(activity, 18), PxUtil.dip2px(activity, 24));
                holder.txtRightMsgBody.setCompoundDrawables(img,null, null, null);
            }else{
                holder.txtRightMsgBody.setTextColor(Color.BLACK);
                holder.txtRightMsgBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.txtRightMsgBody.setCompoundDrawables(null, null, null, null);
                SpannableString ssb = FaceConversionUtil.getInstace(activity).getExpressionString(activity, getBody()+"　　", 27);
                holder.txtRightMsgBody.setText(ssb);
            }
        }else{
            holder.txtRightMsgBody.setTextColor(Color.BLACK);
            holder.txtRightMsgBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.txtRightMsgBody.setCompoundDrawables(null, null, null, null);
            SpannableString ssb = FaceConversionUtil.getInstace(activity).getExpressionString(activity, getBody()+"　　", 27);
            holder.txtRightMsgBody.setText(ssb);
        }

        holder.txtRightTime.setVisibility(View.VISIBLE);
        holder.txtRightStatus.setVisibility(View.VISIBLE);
        holder.txtRightTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        // The status icon is reset to 15 by 15 dp on every bind. The c2c branch widens the same
        // params object to 18 by 15, so without this reset a holder last bound to a c2c message
        // would keep the wider size.
        ViewGroup.LayoutParams params = holder.txtRightStatus.getLayoutParams();
        params.width = PxUtil.dip2px(activity, 15);
        params.height = PxUtil.dip2px(activity, 15);
        holder.txtRightStatus.setLayoutParams(params);
        // Maps the stored status string to an icon: Sending, c2s, c2c and SendFail each get their
        // own drawable. Any other status, for example init or cancel, leaves whatever background
        // the view already had.
        if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.txtRightStatus.setBackgroundResource(R.drawable.exsys_msg_sending);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())){
            holder.txtRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            params.width = PxUtil.dip2px(activity, 18);
            params.height = PxUtil.dip2px(activity, 15);
            holder.txtRightStatus.setLayoutParams(params);
            holder.txtRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
        }else if(im.getMsgSendStatus().equals(SendFail.toString())){
            holder.txtRightStatus.setBackgroundResource(R.drawable.msg_unsend);
        }

        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
        holder.clickLayout.setOnLongClickListener(new MsgLongClick());
    }

    /**
     * Callback handed to BitmapCache.displayBmp in bindholderPhotoRight. It is used when the
     * stored snapshot is missing and the local image file has to be decoded instead.
     */
    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback(){
        // May be invoked off the UI thread, so all view work is posted with runOnUiThread. The
        // bitmap is applied only when the view is a ProgressBar, the bitmap is non-null, the url
        // is non-empty and the view's tag still equals that url. bindholderPhotoRight sets the tag
        // to the file path before requesting, so a row rebound meanwhile carries a different tag
        // and ignores the late result.
        @Override
        public void imageLoad(final View imageView, final Bitmap bitmap,
                              final String sourceUrl){
            try{
                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        try{
                            if(imageView!=null && imageView instanceof ProgressBar && bitmap!=null
                                    && !TextUtils.isEmpty(sourceUrl)){
                                String sfile = sourceUrl;
                                String stag = (String) imageView.getTag();
                                if(sfile.equals(stag)){
                                    ((ProgressBar)imageView).setBackgroundDrawable(new BitmapDrawable(bitmap));
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Loads a message's stored image bytes on a background thread and reports the result through
     * call. The drawable is null when the blob has no data, the bytes don't decode or any step
     * throws.
     */
    public void setImgSnapshot(final AppCompatActivity activity, final ProgressBar dis, final String msgId, final Back call) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                BitmapDrawable drawable = null;
                try {
                    MessageBlob mb = MessageBlob.getMessageBlob(activity, msgId);
                    // Attribute 259 of the message blob is read as raw bytes and decoded with
                    // BitmapFactory. A null or zero-length array skips decoding and leaves
                    // drawable null.
                    byte[] b = mb.getMsgBlob().getByteArrayAttribute(259);
                    if (b != null && b.length != 0) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                        if (bitmap != null) {
                            // The decoded bitmap is passed through BitmapCache.cutBitMap, and that
                            // result becomes the drawable sent to the callback.
                            Bitmap bb = BitmapCache.cutBitMap(bitmap);
                            drawable = new BitmapDrawable(bb);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        call.call(dis, drawable, msgId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // Marking the thread as a daemon means a pending decode never keeps the process alive on
        // its own.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Renders an incoming photo row. Sender handling matches the text row. The thumbnail and
     * progress are filled only when the transfer row's mime type starts with "image/"; otherwise
     * the progress view is left as it was.
     */
    public void bindholderPhotoLeft(ViewHolds.HolderPhotoLeft holder) throws Exception{
        setChatTime(holder.chat_time);

        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);

        if(im.getMsgType() == 0){
            holder.photoLeftName.setVisibility(View.GONE);
            holder.photoLeftIcon.setVisibility(View.GONE);
        }else if(im.getMsgType() == 1){
            holder.photoLeftName.setVisibility(View.VISIBLE);
            holder.photoLeftIcon.setVisibility(View.VISIBLE);
            IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.photoLeftIcon);
            holder.photoLeftIcon.setTag(im);
            holder.photoLeftIcon.setOnClickListener(new IconClick());
            ImUnifyColleague rosterItem = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
            holder.photoLeftName.setText(rosterItem.getName());
        }


        if((!TextUtils.isEmpty(fileMsg.getMimeType())) && (fileMsg.getMimeType().startsWith("image/"))){
            // The progress view is tagged with msgId so that the snapshot callback can tell
            // whether this view still belongs to the same message when the decode finishes.
            holder.photoLeftProgress.setTag(im.getMsgId());
            holder.photoLeftProgress.setVisibility(View.VISIBLE);
            holder.photoLeftProgress.setTag(im.getMsgId());
            setImgSnapshot(activity, holder.photoLeftProgress, im.getMsgId(), new Back() {
                @Override
                public void call(final ProgressBar progressBar, final BitmapDrawable b, final String msgId) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // The snapshot is applied only if one was produced and the tag
                                // still matches. A missing snapshot or a reused view both get the
                                // default photo placeholder instead.
                                if (b != null && msgId.equals((String) progressBar.getTag())) {
                                    progressBar.setBackgroundDrawable(b);
                                } else {
                                    progressBar.setBackgroundResource(R.drawable.chat_item_photo_default);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // Only the Sending status shows a percentage label. Init, success, cancel and fail all
            // reset progress to 0 and hide the label.
            if(im.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
                holder.photoLeftProgress.setProgress(0);
                holder.photoLeftTxtPro.setVisibility(View.GONE);
            }else if(im.getMsgSendStatus().equals(Sending.toString())){
                // Progress is sent bytes over total bytes as a double, times 100, truncated to
                // int. For example, 512 of 2048 gives 0.25, then 25, shown as "25%". With both
                // sizes 0 the double division gives NaN, which the int cast turns into 0.
                double pro = (double)fileMsg.getSendSize()/ (double)fileMsg.getFileSize();
                holder.photoLeftProgress.setProgress((int)(pro * 100));
                holder.photoLeftTxtPro.setVisibility(View.VISIBLE);
                holder.photoLeftTxtPro.setText((int)(pro * 100)+"%");
            }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())
                    || im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
                holder.photoLeftProgress.setProgress(0);
                holder.photoLeftTxtPro.setVisibility(View.GONE);
            }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.toString())){
                holder.photoLeftProgress.setProgress(0);
                holder.photoLeftTxtPro.setVisibility(View.GONE);
            }else if(im.getMsgSendStatus().equals(SendFail.toString())){
                holder.photoLeftProgress.setProgress(0);
                holder.photoLeftTxtPro.setVisibility(View.GONE);
            }
        }


        // Photo rows get only a click listener. Long presses on them are not handled here.
        holder.photoLeftTime.setVisibility(View.VISIBLE);
        holder.photoLeftTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
    }

    public void bindholderPhotoRight(ViewHolds.HolderPhotoRight holder) throws Exception{
        setChatTime(holder.chat_time);
        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
        // The File is built from the transfer row's path before the mime check. It is captured by
        // the snapshot callback below for the fallback load.
        final File file = new File(fileMsg.getFilePath());
        // Renders an outgoing photo row. It has the same snapshot request as the left side, plus a
        // fallback and a send-status icon, and it is filled only for image mime types.
        if((!TextUtils.isEmpty(fileMsg.getMimeType())) && (fileMsg.getMimeType().startsWith("image/"))){
            holder.photoRightProgress.setVisibility(View.VISIBLE);
            holder.photoRightProgress.setTag(im.getMsgId());
            setImgSnapshot(activity, holder.photoRightProgress, im.getMsgId(), new Back() {
                @Override
                public void call(final ProgressBar p, final BitmapDrawable b, final String msgId) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                if (msgId.equals((String) p.getTag())) {
                                    if (b != null) {
                                        p.setBackgroundDrawable(b);
                                    } else {
                                        // No stored snapshot exists, so the tag is switched from
                                        // msgId to the file's absolute path. This is the value the
                                        // shared callback compares against when BitmapCache
                                        // delivers the decoded file.
                                        p.setTag(file.getAbsolutePath());
                                        // 256 * 1024, which is 262144, and true are passed to
                                        // displayBmp unchanged, together with the shared callback
                                        // field.
                                        cache.displayBmp(p, file.getAbsolutePath(), 256 * 1024, true, callback);
                                    }
                                } else {
                                    // The tag no longer matches msgId, so the view now belongs to
                                    // another message; it is reset to the default photo decoded
                                    // from resources.
                                    p.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(activity.getResources(), R.drawable.chat_item_photo_default)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            // Status mapping for outgoing photos. Init and c2s share the c2s icon. Sending hides
            // the icon and shows the percentage instead. c2c has its own icon. Cancel and SendFail
            // both show the unsent icon.
            if(im.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
                holder.photoRightStatus.setVisibility(View.VISIBLE);
                holder.photoRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
                holder.photoRightProgress.setProgress(0);
                holder.photoRightTxtPro.setVisibility(View.GONE);
            }else if(im.getMsgSendStatus().equals(Sending.toString())){
                holder.photoRightStatus.setVisibility(View.GONE);
                // Same ratio as the left side. For example, 300 of 1200 bytes gives 25%.
                double pro = (double)fileMsg.getSendSize()/ (double)fileMsg.getFileSize();
                holder.photoRightProgress.setProgress((int)(pro * 100));
                holder.photoRightTxtPro.setVisibility(View.VISIBLE);
                holder.photoRightTxtPro.setText((int)(pro * 100)+"%");
            }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())){
                holder.photoRightStatus.setVisibility(View.VISIBLE);
                holder.photoRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
                holder.photoRightProgress.setProgress(0);
                holder.photoRightTxtPro.setVisibility(View.GONE);
            }
            else if(im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
                holder.photoRightStatus.setVisibility(View.VISIBLE);
                holder.photoRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
                holder.photoRightProgress.setProgress(0);
                holder.photoRightTxtPro.setVisibility(View.GONE);
            }
            else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.toString())){
                holder.photoRightStatus.setVisibility(View.VISIBLE);
                holder.photoRightStatus.setBackgroundResource(R.drawable.msg_unsend);
                holder.photoRightProgress.setProgress(0);
                holder.photoRightTxtPro.setVisibility(View.GONE);
            }
            else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){
                holder.photoRightStatus.setVisibility(View.VISIBLE);
                holder.photoRightStatus.setBackgroundResource(R.drawable.msg_unsend);
                holder.photoRightProgress.setProgress(0);
                holder.photoRightTxtPro.setVisibility(View.GONE);
            }
        }

        holder.photoRightTime.setVisibility(View.VISIBLE);
        holder.photoRightTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));

        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());

    }

    /**
     * Renders an incoming file row: file name, an icon chosen from the file path by
     * FileUtils.getMimeBgID, a formatted size and an action label driven by the transfer status.
     * Sender handling matches the other left-side rows.
     */
    public void bindholderFileLeft(ViewHolds.HolderFileLeft holder) throws Exception{
        setChatTime(holder.chat_time);
        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
        holder.fileLeftMsgBody.setText(fileMsg.getFileName());

        if(im.getMsgType() == 0){
            holder.fileLeftName.setVisibility(View.GONE);
            holder.fileLeftIcon.setVisibility(View.GONE);
        }else if(im.getMsgType() == 1){
            holder.fileLeftName.setVisibility(View.VISIBLE);
            holder.fileLeftIcon.setVisibility(View.VISIBLE);
            IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.fileLeftIcon);
            holder.fileLeftIcon.setTag(im);
            holder.fileLeftIcon.setOnClickListener(new IconClick());
            ImUnifyColleague rosterItem = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
            holder.fileLeftName.setText(rosterItem.getName());
        }


        File file = new File(fileMsg.getFilePath());
        holder.fileLeftFileIcon.setBackgroundResource(FileUtils.getMimeBgID(file));
        holder.fileLeftSize.setText(FileUtils.FormetFileSize(fileMsg.getFileSize()));

        // The action label follows the status: init shows download, Sending shows cancel with a
        // progress bar, either success shows view, cancel shows continue and SendFail shows its
        // own failure label. handleInComingFile acts on the same statuses when the label is
        // tapped.
        if(im.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
            holder.fileLeftStar.setText(holder.fileLeftStar.getResources().getString(R.string.download_file));
            holder.fileLeftProgressBar.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.fileLeftStar.setText(holder.fileLeftStar.getResources().getString(R.string.cancel_download));
            holder.fileLeftProgressBar.setVisibility(View.VISIBLE);
            // The progress bar uses the same sent-over-total ratio. For example, 1 MB of 4 MB sets
            // progress 25.
            double pro = (double)fileMsg.getSendSize()/ (double)fileMsg.getFileSize();
            holder.fileLeftProgressBar.setProgress((int)(pro * 100));
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString()) || im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            holder.fileLeftStar.setText(activity.getResources().getString(R.string.view_file));
            holder.fileLeftProgressBar.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.toString())) {
            holder.fileLeftStar.setText(holder.fileLeftStar.getResources().getString(R.string.continue_download));
            holder.fileLeftProgressBar.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){
            holder.fileLeftStar.setText(holder.fileLeftStar.getResources().getString(R.string.file_download_file));
            holder.fileLeftProgressBar.setVisibility(View.GONE);
        }

        holder.fileLeftTime.setVisibility(View.VISIBLE);
        holder.fileLeftTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        // The listener and the im tag go on the action label, not the whole bubble, so only that
        // label starts, cancels or opens the file.
        holder.fileLeftStar.setTag(im);
        holder.fileLeftStar.setOnClickListener(new MsgClickImp());
    }

    /**
     * Renders an outgoing file row. It has the same name, icon and size as the left side, plus a
     * status icon. The tapped action label is later handled by handOutGoingFile.
     */
    public void bindholderFileRight(ViewHolds.HolderFileRight holder) throws Exception{
        setChatTime(holder.chat_time);

        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
        holder.fileRightMsgBody.setText(fileMsg.getFileName());

        File file = new File(fileMsg.getFilePath());
        holder.fileRightFileIcon.setBackgroundResource(FileUtils.getMimeBgID(file));
        holder.fileRightSize.setText(FileUtils.FormetFileSize(fileMsg.getFileSize()));


        // Status mapping: init hides both progress and icon; Sending shows the progress bar and a
        // cancel label; c2s and c2c show view with their own icons; cancel and SendFail show their
        // labels with the unsent icon.
        if(im.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
            holder.fileRightStar.setText(holder.fileRightStar.getResources().getString(R.string.download_file));
            holder.fileRightProgressBar.setVisibility(View.GONE);
            holder.fileRightStatus.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.fileRightStar.setText(activity.getResources().getString(R.string.cancel));
            holder.fileRightProgressBar.setVisibility(View.VISIBLE);
            holder.fileRightStatus.setVisibility(View.GONE);
            // Same percentage formula as the other rows; the ratio is also written to the debug
            // log before the bar is set.
            double pro = (double)fileMsg.getSendSize()/ (double)fileMsg.getFileSize();
            Log.d("Error", "pro:"+pro);
            holder.fileRightProgressBar.setProgress((int)(pro * 100));
        }
        else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())){
            holder.fileRightStar.setText(activity.getResources().getString(R.string.view_file));
            holder.fileRightProgressBar.setVisibility(View.GONE);
            holder.fileRightStatus.setVisibility(View.VISIBLE);
            holder.fileRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2s );
        }
        else if(im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            holder.fileRightStar.setText(activity.getResources().getString(R.string.view_file));
            holder.fileRightProgressBar.setVisibility(View.GONE);
            holder.fileRightStatus.setVisibility(View.VISIBLE);
            holder.fileRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
        }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.toString())) {
            holder.fileRightStar.setText(holder.fileRightStar.getResources().getString(R.string.canceled));
            holder.fileRightProgressBar.setVisibility(View.GONE);
            holder.fileRightStatus.setVisibility(View.VISIBLE);
            holder.fileRightStatus.setBackgroundResource(R.drawable.msg_unsend);
        }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){
            holder.fileRightStar.setText(holder.fileRightStar.getResources().getString(R.string.file_delivery_failed));
            holder.fileRightProgressBar.setVisibility(View.GONE);
            holder.fileRightStatus.setVisibility(View.VISIBLE);
            holder.fileRightStatus.setBackgroundResource(R.drawable.msg_unsend);
        }


        holder.fileRightTime.setVisibility(View.VISIBLE);
        holder.fileRightTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));

        holder.fileRightStar.setTag(im);
        holder.fileRightStar.setOnClickListener(new MsgClickImp());


    }

    /**
     * Renders a left-side event line with the sender's avatar. The text reads two spaces, name, a
     * hyphen, the body, three spaces and then HH:mm, for example "  Name-closed   14:05", in small
     * grey type.
     */
    public void bindHolderExtendHandlerClose1(ViewHolds.HolderExtendHandlerCloseL holder) throws Exception{
        setChatTime(holder.chat_time);

        StringBuffer sb = new StringBuffer();
        ImUnifyColleague item = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
        sb.append("  ").append(item.getName()).append("-").append(im.getMsgBody()).append("   ").append(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));

        holder.extendQueryClose_body_l.setTextColor(activity.getResources().getColor(R.color.recent_chat_item_msg));
        holder.extendQueryClose_body_l.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.extendQueryClose_body_l.setText(sb.toString());

        holder.extendQueryClose_icon.setVisibility(View.VISIBLE);
        IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.extendQueryClose_icon);
        holder.extendQueryClose_icon.setTag(im);
        holder.extendQueryClose_icon.setOnClickListener(new IconClick());
        // Precondition: the business type must be 3 or 2. For any other value img stays null,
        // setBounds throws, and the exception propagates to the caller of this bind method.
        Drawable img = null;
        if(im.getMsgBusinessType() == 3){
            img = activity.getResources().getDrawable(R.drawable.chat_close);
        }else if(im.getMsgBusinessType() == 2){
            img = activity.getResources().getDrawable(R.drawable.chat_querclose);
        }
        // The icon gets square 18 by 18 dp bounds, because setCompoundDrawables draws it at
        // exactly these bounds.
        img.setBounds(0, 0, PxUtil.dip2px(activity, 18), PxUtil.dip2px(activity, 18));

        holder.extendQueryClose_body_l.setCompoundDrawables(img, null, null, null);
    }

    /**
     * Right-side version of the event line. It has the same text format and the same 2-or-3
     * business type precondition, but no avatar or icon listener.
     */
    public void bindHolderExtendHandlerCloser(ViewHolds.HolderExtendHandlerCloseR holder) throws Exception{
        setChatTime(holder.chat_time);

        StringBuffer sb = new StringBuffer();
        ImUnifyColleague item = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
        sb.append("  ").append(item.getName()).append("-").append(im.getMsgBody()).append("   ").append(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));

        holder.extendQueryClose_body_r.setTextColor(activity.getResources().getColor(R.color.recent_chat_item_msg));
        holder.extendQueryClose_body_r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.extendQueryClose_body_r.setText(sb.toString());

        Drawable img = null;
        if(im.getMsgBusinessType() == 3){
            img = activity.getResources().getDrawable(R.drawable.chat_close);
        }else if(im.getMsgBusinessType() == 2){
            img = activity.getResources().getDrawable(R.drawable.chat_querclose);
        }
        img.setBounds(0, 0, PxUtil.dip2px(activity, 18), PxUtil.dip2px(activity, 18));

        holder.extendQueryClose_body_r.setCompoundDrawables(img, null, null, null);
    }


    /**
     * Renders a centred system line: an optional name, then the body and HH:mm, for example "Name
     * joined 09:30", or "joined 09:30" when no name is found. msgType 0 looks up msgOwn. msgType 1
     * looks up the sender only for business types 1 and 2.
     */
    public void bindHolderExtendCenter(ViewHolds.HolderExtendCenter holder) throws Exception{
        setChatTime(holder.chat_time);
        StringBuffer sb = new StringBuffer();
        // Starts from an empty colleague so that the name check below works when neither lookup
        // branch runs.
        ImUnifyColleague item = new ImUnifyColleague();
        if(im.getMsgType() == 0){
            item = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgOwn());
        }else if(im.getMsgType() == 1){
            if(im.getMsgBusinessType() == 1
                    || im.getMsgBusinessType() == 2){
                item = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
            }
        }
        if(!TextUtils.isEmpty(item.getName())){
            sb.append(item.getName());
            sb.append(" ");
        }
        sb.append(im.getMsgBody()).append(" ").append(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.txtBody.setText(sb.toString());
    }

    /**
     * Renders an incoming location row. The body text comes from MessageBlob.getLoc for this
     * message id. Sender handling matches the other left-side rows.
     */
    public void bindholderSendLocationLeft(ViewHolds.HolderSendLcoationLeft holder) throws Exception{
        setChatTime(holder.chat_time);
        if(im.getMsgType() == 0){
            holder.locationLeftIcon.setVisibility(View.GONE);
            holder.locationLeftName.setVisibility(View.GONE);
        }else if(im.getMsgType() == 1){
            holder.locationLeftIcon.setVisibility(View.VISIBLE);
            IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.locationLeftIcon);
            holder.locationLeftIcon.setTag(im);
            holder.locationLeftIcon.setOnClickListener(new IconClick());
            holder.locationLeftName.setVisibility(View.VISIBLE);
            // The roster lookup is wrapped separately, so a failed lookup only leaves the name
            // text unset instead of aborting the rest of the binding.
            try{
                ImUnifyColleague rosterItem = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
                holder.locationLeftName.setText(rosterItem.getName());
            }catch(Exception e){
                e.printStackTrace();
            }

        }

        holder.locationLeftMsgBody.setVisibility(View.VISIBLE);
        holder.locationLeftMsgBody.setText(MessageBlob.getLoc(activity, im.getMsgId()));
        holder.locationLeftTime.setVisibility(View.VISIBLE);
        holder.locationLeftTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
    }

    /**
     * Renders an outgoing location row, using the same 15 by 15 dp status-icon sizing and status
     * mapping as the outgoing text row.
     */
    public void bindholderSendLocationRight(final ViewHolds.HolderSendLcoationRight holder) throws Exception{
        setChatTime(holder.chat_time);

        holder.locationRightMsgBody.setVisibility(View.VISIBLE);
        holder.locationRightMsgBody.setText(MessageBlob.getLoc(activity, im.getMsgId()));

        holder.locationRightTime.setVisibility(View.VISIBLE);
        holder.locationRightStatus.setVisibility(View.VISIBLE);
        holder.locationRightTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        ViewGroup.LayoutParams params = holder.locationRightStatus.getLayoutParams();
        params.width = PxUtil.dip2px(activity, 15);
        params.height = PxUtil.dip2px(activity, 15);
        holder.locationRightStatus.setLayoutParams(params);
        if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.locationRightStatus.setBackgroundResource(R.drawable.exsys_msg_sending);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())){
            holder.locationRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            params.width = PxUtil.dip2px(activity, 18);
            params.height = PxUtil.dip2px(activity, 15);
            holder.locationRightStatus.setLayoutParams(params);
            holder.locationRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
        }else if(im.getMsgSendStatus().equals(SendFail.toString())){
            holder.locationRightStatus.setBackgroundResource(R.drawable.msg_unsend);
        }

        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());

    }

    /**
     * Renders an incoming voice row: the played marker, a duration label and a bubble width scaled
     * by duration, then a loading indicator for the Sending status.
     */
    public void bindholderRecordLeft(ViewHolds.HolderRecordLeft holder) throws Exception{
        setChatTime(holder.chat_time);
        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);

        if(im.getMsgType() == 0){
            holder.recordLeftName.setVisibility(View.GONE);
            holder.recordLeftIcon.setVisibility(View.GONE);
        }else if(im.getMsgType() == 1){
            holder.recordLeftName.setVisibility(View.VISIBLE);
            holder.recordLeftIcon.setVisibility(View.VISIBLE);
            IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.recordLeftIcon);
            holder.recordLeftIcon.setTag(im);
            holder.recordLeftIcon.setOnClickListener(new IconClick());
            ImUnifyColleague rosterItem = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
            holder.recordLeftName.setText(rosterItem.getName());
        }

        // Voice details are filled only when the mime type is exactly "audio/exsyschat". Here
        // equals is used, while clickFile routes any type that merely starts with that string.
        if(fileMsg.getMimeType().equals("audio/exsyschat")){
            holder.recordLeftProgress.setBackgroundResource(R.drawable.record_3);
            MessageBlob mb = MessageBlob.getMessageBlob(activity, im.getMsgId());
            Message msg = mb.getMsgBlob();

            // Attribute 110 equal to 1 hides the played marker. recordRead writes that 1 into the
            // stored blob when the clip is first tapped.
            if(msg.getIntAttribute(110) == 1){
                holder.recordLeftIsRead.setVisibility(View.GONE);
            }else{
                holder.recordLeftIsRead.setVisibility(View.VISIBLE);
            }

            // Attribute 254 is displayed as a number followed by a double quote, for example 12
            // becomes 12". A value of 0 or less shows a single space instead.
            int len = msg.getIntAttribute(254);
            if(len>0)
                holder.recordLeftLen.setText(len+"\"");
            else{
                holder.recordLeftLen.setText(" ");
            }
            // The bubble width comes in three steps: under 30 gives 80 dp, 30 to 60 inclusive
            // gives 100 dp, and over 60 gives 150 dp. For example, 45 gives 100 dp, and a negative
            // value falls into the 80 dp step.
            int b = 0;
            if(len<30){
                b = PxUtil.dip2px(activity, 80);
            }else if(len >= 30 && len <= 60){
                b = PxUtil.dip2px(activity, 100);
            }else if(len > 60){
                b = PxUtil.dip2px(activity, 150);
            }
            // The cast requires the width container's parent to be a RelativeLayout; with any
            // other parent the cast throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.recordLefWidContr.getLayoutParams();
            params.width = b;
            holder.recordLefWidContr.setLayoutParams(params);
        }

        // Only the Sending status shows the loading indicator. Init, success and SendFail hide it,
        // and cancel leaves it as it was.
        if(im.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
            holder.recordLeftLoad.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())
                 || im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            holder.recordLeftLoad.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){
            holder.recordLeftLoad.setVisibility(View.GONE);
        }else if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.recordLeftLoad.setVisibility(View.VISIBLE);
        }

        holder.recordLeftSendTime.setVisibility(View.VISIBLE);
        holder.recordLeftSendTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
    }

    /**
     * Renders an outgoing voice row. It has the same duration label and width steps as the left
     * side, with no played marker, and adds a send-status image.
     */
    public void bindholderRecordRight(ViewHolds.HolderRecordRight holder) throws Exception{
        setChatTime(holder.chat_time);
        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
        if(fileMsg.getMimeType().equals("audio/exsyschat")){
            holder.recordRightProgress.setBackgroundResource(R.drawable.record_3);
            MessageBlob mb = MessageBlob.getMessageBlob(activity, im.getMsgId());
            Message msg = mb.getMsgBlob();
            int len = msg.getIntAttribute(254);
            if(len>0)
                holder.recordRightLen.setText(len+"\"");
            else{
                holder.recordRightLen.setText(" ");
            }
            int b = 0;
            if(len<30){
                b = PxUtil.dip2px(activity, 80);
            }else if(len >= 30 && len <= 60){
                b = PxUtil.dip2px(activity, 100);
            }else if(len > 60){
                b = PxUtil.dip2px(activity, 150);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.recordRightWidContr.getLayoutParams();
            params.width = b;
            holder.recordRightWidContr.setLayoutParams(params);
        }

        // Init and Sending both show the sending image. The cancel branch is empty, so a cancelled
        // clip keeps whatever image the view already had.
        if(im.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
            holder.recordRightStatus.setImageResource(R.drawable.exsys_msg_sending);
        }else if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.recordRightStatus.setImageResource(R.drawable.exsys_msg_sending);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())){
            holder.recordRightStatus.setImageResource(R.drawable.exsys_msg_c2s);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            holder.recordRightStatus.setImageResource(R.drawable.exsys_msg_c2c);
        }else if(im.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.toString())){

        }else if(im.getMsgSendStatus().equals(SendFail.toString())){
            holder.recordRightStatus.setImageResource(R.drawable.msg_unsend);
        }

        holder.recordRightSendTime.setVisibility(View.VISIBLE);
        holder.recordRightSendTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());

    }

    /**
     * Renders an incoming shared-content row. The body is the subject, attribute 256 is the
     * descriptive text and attribute 257 supplies thumbnail bytes. Each piece is hidden when it
     * can't be read.
     */
    public void bindholderShareLeft(ViewHolds.HolderShareLeft holder) throws Exception{
        setChatTime(holder.chat_time);

        if(im.getMsgType() == 0){
            holder.shareLeftName.setVisibility(View.GONE);
            holder.shareLeftIcon.setVisibility(View.GONE);

        }else if(im.getMsgType() == 1){
            holder.shareLeftName.setVisibility(View.VISIBLE);
            holder.shareLeftIcon.setVisibility(View.VISIBLE);
            IconLoader.getInstace(activity).requestIcon(activity, im.getMsgSenderId(), holder.shareLeftIcon);
            holder.shareLeftIcon.setTag(im);
            holder.shareLeftIcon.setOnClickListener(new IconClick());
            ImUnifyColleague rosterItem = ImUnifyColleague.getRosterItemFromId(activity, im.getMsgSenderId());
            holder.shareLeftName.setText(rosterItem.getName());
        }

        holder.shareLeftSubject.setText(im.getMsgBody());

        String title = null;
        Bitmap bitmap = null;
        BitmapDrawable b = null;

        MessageBlob mb = MessageBlob.getMessageBlob(activity, im.getMsgId());
        Message imMsg = mb.getMsgBlob();
        // A failure while reading or setting attribute 256 clears and hides the content line
        // instead of stopping the bind.
        try{
            title = imMsg.getStringAttribute(256);
            holder.shareLeftCoutent.setText(title);
            holder.shareLeftCoutent.setVisibility(View.VISIBLE);
        }
        catch(Exception e){
            holder.shareLeftCoutent.setText("");
            holder.shareLeftCoutent.setVisibility(View.GONE);
        }

        // Thumbnail bytes are decoded and then passed through BitmapCache.cutTopBitMap. Any
        // failure is swallowed, and the finally block shows the thumbnail only when a drawable was
        // actually built.
        try{
            byte[] bt = imMsg.getByteArrayAttribute(257);
            if(bt != null && bt.length != 0){
                bitmap = BitmapFactory.decodeByteArray(bt, 0, bt.length);
                if(bitmap != null){
                    bitmap = BitmapCache.cutTopBitMap(bitmap);
                    b = new BitmapDrawable(bitmap);
                }
            }

        }catch(Exception e){

        }finally{
            try{
                if(b != null){
                    holder.shareLeftThumbnail.setVisibility(View.VISIBLE);
                    holder.shareLeftThumbnail.setBackgroundDrawable(b);
                }else{
                    holder.shareLeftThumbnail.setVisibility(View.GONE);
                }

            }catch(Exception e){

            }

        }


        holder.shareLeftTime.setVisibility(View.VISIBLE);
        holder.shareLeftTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
    }

    /**
     * Renders an outgoing shared-content row. It combines the outgoing status icon logic with the
     * same subject, text and thumbnail handling as the left side, and it also gets the long-click
     * handler.
     */
    public void bindholderShareRight(final ViewHolds.HolderShareRight holder) throws Exception{
        setChatTime(holder.chat_time);

        holder.shareRightSubject.setText(im.getMsgBody());
        holder.shareRightTime.setVisibility(View.VISIBLE);
        holder.shareRightStatus.setVisibility(View.VISIBLE);
        holder.shareRightTime.setText(DateUtil.dateToString(im.getMsgTime(), "HH:mm"));
        ViewGroup.LayoutParams params = holder.shareRightStatus.getLayoutParams();
        params.width = PxUtil.dip2px(activity, 15);
        params.height = PxUtil.dip2px(activity, 15);
        holder.shareRightStatus.setLayoutParams(params);
        if(im.getMsgSendStatus().equals(Sending.toString())){
            holder.shareRightStatus.setBackgroundResource(R.drawable.exsys_msg_sending);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2s.toString())){
            holder.shareRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
        }else if(im.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            params.width = PxUtil.dip2px(activity, 18);
            params.height = PxUtil.dip2px(activity, 15);
            holder.shareRightStatus.setLayoutParams(params);
            holder.shareRightStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
        }else if(im.getMsgSendStatus().equals(SendFail.toString())){
            holder.shareRightStatus.setBackgroundResource(R.drawable.msg_unsend);
        }

        String title = null;
        Bitmap bitmap = null;
        BitmapDrawable b = null;

        // The blob is fetched outside the guarded blocks, so a failure here propagates to the
        // caller, unlike the attribute reads that follow.
        MessageBlob mb = MessageBlob.getMessageBlob(activity, im.getMsgId());
        Message imMsg = mb.getMsgBlob();
        try{
            title = imMsg.getStringAttribute(256);
            holder.shareRightCoutent.setText(title);
            holder.shareRightCoutent.setVisibility(View.VISIBLE);
        }
        catch(Exception e){
            holder.shareRightCoutent.setText("");
            holder.shareRightCoutent.setVisibility(View.GONE);
        }

        try{
            byte[] bt = imMsg.getByteArrayAttribute(257);
            if(bt != null && bt.length != 0){
                bitmap = BitmapFactory.decodeByteArray(bt, 0, bt.length);
                if(bitmap != null){
                    bitmap = BitmapCache.cutTopBitMap(bitmap);
                    b = new BitmapDrawable(bitmap);
                }
            }

        }catch(Exception e){

        }finally{
            try{
                if(b != null){
                    holder.shareRightThumbnail.setVisibility(View.VISIBLE);
                    holder.shareRightThumbnail.setBackgroundDrawable(b);
                }else{
                    holder.shareRightThumbnail.setVisibility(View.GONE);
                }
            }catch(Exception e){

            }
        }
        holder.clickLayout.setTag(im);
        holder.clickLayout.setOnClickListener(new MsgClickImp());
        holder.clickLayout.setOnLongClickListener(new MsgLongClick());
    }



    /**
     * Click router for message bubbles and file action labels. It reads the message from the
     * view's tag, dispatches on msgType and business type, and prints any exception instead of
     * letting it escape.
     */
    class MsgClickImp implements OnClickListener {

        @Override
        public void onClick(View v) {
                // Every bind method tags the view with im before attaching this listener, so item
                // and im are the same object here. A view without a tag is ignored.
                ImMessage item=(ImMessage)v.getTag();
                if(item == null){
                    return ;
                }
                try{
                    // For msgType 0 the routing is: business type 0 opens the text popup, 2 opens
                    // the map, 31 goes to file handling and 30 opens the shared link. Other values
                    // do nothing.
                    if(item.getMsgType() == 0){
                        if(item.getMsgBusinessType() == 0){
                            txtClick(im);
                        }

                        else if(item.getMsgBusinessType() == 2){
                            openLocation(im);

                        }
                        else if(item.getMsgBusinessType() == 31){
                            clickFile(item, v);
                        }
                        else if(item.getMsgBusinessType() == 30){
                            handShareMsg(im);
                        }
                    }else if(item.getMsgType() == 1){
                        // For msgType 1 the routing depends on the component id prefix.
                        // "groupchat." maps 0 to text, 31 to file, 1 to location and 30 to share.
                        // "notice." handles only 0 and 31. A null component id throws, and the
                        // catch below absorbs it.
                        String from = im.getMsgFromComponentId();
                        if(from.startsWith("groupchat.")){
                            if(item.getMsgBusinessType() == 0){
                                txtClick(item);
                            }
                            else if(item.getMsgBusinessType() == 31){
                                clickFile(item, v);
                            }
                            else if(item.getMsgBusinessType() == 1){
                                openLocation(im);
                            }else if(item.getMsgBusinessType() == 30){
                                handShareMsg(im);
                            }
                        }else if(from.startsWith("notice.")){
                            if(item.getMsgBusinessType() == 0){
                                txtClick(item);
                            }
                            else if(item.getMsgBusinessType() == 31){
                                clickFile(item, v);
                            }
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

    }


    /**
     * Long-press handler. It opens the copy and resend dialog only for business type 0 under the
     * same type and prefix rules as the click router.
     */
    class MsgLongClick implements OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
                ImMessage item=(ImMessage)v.getTag();
                if(item == null){
                    return true;
                }
                try{
                    if(item.getMsgType() == 0){
                        if(item.getMsgBusinessType() == 0){
                            txtLongClick(item);
                        }
                    }else if(item.getMsgType() == 1){
                        String from = im.getMsgFromComponentId();
                        if(from.startsWith("groupchat.")){
                            if(item.getMsgBusinessType() == 0){
                                txtLongClick(item);
                            }
                        }else if(from.startsWith("notice.")){
                            if(item.getMsgBusinessType() == 0){
                                txtLongClick(item);
                            }
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

                // Returns true on every path, even when nothing is shown. This marks the long
                // press as consumed, so the normal click does not also fire.
                return true;
            }

    }



    /**
     * Opens the contact detail screen for the tagged message's sender. It passes the sender id as
     * the "imNumber" extra and does nothing when the tag or sender id is missing.
     */
    class IconClick implements OnClickListener{

        @Override
        public void onClick(View v) {
            ImMessage item=(ImMessage)v.getTag();
            if(item == null || TextUtils.isEmpty(item.getMsgSenderId())){
                return;
            }
            try{
                Intent it = new Intent(activity, ContactDetailActivity.class);
                it.putExtra("imNumber", item.getMsgSenderId());
                activity.startActivity(it);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }



    /**
     * Result channel for setImgSnapshot. call runs on the background decode thread with the target
     * view, a drawable that may be null, and the message id used to check the view's tag.
     */
    public interface Back{
        public void call(ProgressBar progressView, BitmapDrawable bitmap, String msgId);
    }

    /**
     * Shows a dialog titled with the message body. It always offers copying, and offers resending
     * only for a failed send. Messages with an empty body get no dialog.
     */
    public void txtLongClick(final ImMessage msg) throws Exception{
        if(msg == null || TextUtils.isEmpty(msg.getMsgBody())){
            return;
        }

        final ShareToDialog dialogView = new ShareToDialog(
                activity, R.style.Transparent);
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.setTitle(msg.getMsgBody());
        dialogView.showD();
        dialogView.lin1Click(activity.getResources().getString(R.string.clipboard), new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the body with the android.text ClipboardManager, closes the dialog if it
                // is still open and confirms with a short toast.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(msg.getMsgBody());
                if (dialogView != null && dialogView.isShowing()) {
                    dialogView.dismiss();
                }
                ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.finish_clipboard));

            }
        });

        // The resend action is added only when the stored status is SendFail; other statuses get a
        // copy-only dialog.
        if(msg.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){
            dialogView.lin2Click(activity.getResources().getString(R.string.repeat_send), new OnClickListener(){
                @Override
                public void onClick(View v) {
                    try{
                        MessageBlob msgBlob = MessageBlob.getMessageBlob(activity, msg.getMsgId());
                        Message body = msgBlob.getMsgBlob();

                        // The status is set to Sending in the provider first and the adapter is
                        // notified, and only then is the stored blob handed to
                        // ServiceUtils.sendMessage addressed to its own recipient.
                        ContentValues updateCv = new ContentValues();
                        updateCv.put("msgSendStatus", MessageSendStatusEnum.Sending.toString());
                        String where = CursorUtil.getWhere("msgId", msg.getMsgId());
                        activity.getContentResolver().update(ImMessage.CONTENT_URI, updateCv, where, null);
                        chatAdapter.notifyDataSetChanged();
                        ServiceUtils.sendMessage(activity, body.getTo(), body);
                        ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.repeat_sending));
                        // The return still runs the finally block, so the dialog closes on success
                        // too. The failure toast below is reached only when a step above throws.
                        return ;
                    }catch(Exception e){

                    }finally{
                        if (dialogView != null && dialogView.isShowing()) {
                            dialogView.dismiss();
                        }
                    }
                    ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.operate_fail));

                }
            });
        }

    }

    /**
     * Opens the link of a shared message. The primary source is attribute 258. When that is empty
     * or opening it throws, the code falls back to the part of attribute 256 that starts at
     * "http:".
     */
    private void handShareMsg(ImMessage msg) throws Exception{
        String url = null;
        MessageBlob mb = MessageBlob.getMessageBlob(activity, msg.getMsgId());
        Message imMsg = mb.getMsgBlob();

        try{
            url = imMsg.getStringAttribute(258);
            if(TextUtils.isEmpty(url)){
                // An empty attribute 258 is thrown on purpose so that control jumps into the
                // fallback path.
                throw new Exception();
            }
            OpenUrlUtil openUtl = new OpenUrlUtil(activity, url);
            openUtl.open();
            return ;
        }catch(Exception e){
            url = imMsg.getStringAttribute(256);
            if(!TextUtils.isEmpty(url) && url.contains("http:")){
                // The fallback keeps everything from the first "http:" to the end. For example, a
                // text with ten characters before "http:" loses those ten characters. Text without
                // "http:" opens nothing.
                url = url.substring(url.indexOf("http:"), url.length());
                OpenUrlUtil openUtl = new OpenUrlUtil(activity, url);
                openUtl.open();
            }
        }
    }


    private void txtClick(ImMessage msg){
        // Opens ImMsgClickPopupWind for the bound message im. The popup object is not stored.
        ImMsgClickPopupWind popup = new ImMsgClickPopupWind(activity, im);
    }

    /**
     * Shows a map for a location message. Attributes 13 and 11 are read as ints into lat and lon,
     * attribute 12 as the address, and all three are handed to LocationUtil. Any failure is
     * printed and nothing is shown.
     */
    public void openLocation(ImMessage msg){
        try{
            String address = null;
            int lat = 0;
            int lon = 0;
            MessageBlob mb = MessageBlob.getMessageBlob(activity, msg.getMsgId());
            lat = (int)(mb.getMsgBlob().getIntAttribute(13));
            lon = (int)(mb.getMsgBlob().getIntAttribute(11));
            address = mb.getMsgBlob().getStringAttribute(12);

            LocationUtil locationUtil = new LocationUtil(activity, lat, lon, address);
            locationUtil.showMap();

        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Routes a tap on a file-backed message. Nothing happens without available storage. Otherwise
     * the transfer direction and mime type select photo, voice or generic file handling.
     */
    private void clickFile(ImMessage msg, View view) throws Exception{
        if(!FileUtils.isStorageCardAvailable(activity)){
            return ;
        }
        // The transfer row is looked up by the bound im's id. For tapped views this is the same
        // message as msg, because the views are tagged with im.
        String where = msgIdWhere(im.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
        String type = fileMsg.getMimeType();
        // Images and voice clips are handled the same way in both directions; only generic files
        // split into outgoing and incoming handlers. A transfer row with neither direction does
        // nothing.
        if(fileMsg.getWay() == FileTransferWay.Outgoing){
            if((!TextUtils.isEmpty(type)) && type.startsWith("image/")){
                handlePhoto(msg, fileMsg);
            }else if((!TextUtils.isEmpty(type)) && type.startsWith("audio/exsyschat")){
                handleRecord(msg, fileMsg, view);
            }
            else{
                handOutGoingFile(msg, fileMsg);
            }
        }else if(fileMsg.getWay() == FileTransferWay.Incoming){
            if((!TextUtils.isEmpty(type)) && type.startsWith("image/")){
                handlePhoto(msg, fileMsg);
            }else if((!TextUtils.isEmpty(type)) && type.startsWith("audio/exsyschat")){
                handleRecord(msg, fileMsg, view);
            }
            else{
                handleInComingFile(msg, fileMsg);
            }
        }
    }





    /**
     * Plays a voice clip after marking it as played. Outgoing clips always attempt playback.
     * Incoming clips play only once the transfer has reached c2s or c2c.
     */
    private void handleRecord(ImMessage msg, PendTransferFile fileMsg, View v) throws Exception{
        // recordRead runs before any checks, so the played marker is cleared even when the file
        // turns out to be missing or the transfer is unfinished.
        recordRead(msg, v, fileMsg);

        File file = new File(fileMsg.getFilePath());
        if(fileMsg.getWay() == FileTransferWay.Outgoing){
            // A missing file only raises a toast. Playback is still attempted, and the player's
            // error callback reports the failure.
            if(!file.exists()){
                ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.file_not_exist));
            }

            playRecord(msg, position, v, true);

        }else if(fileMsg.getWay() == FileTransferWay.Incoming){
            if(msg.getMsgSendStatus().equals(SendSuccess_c2s.toString())
                    || msg.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
                if(!file.exists()){
                    ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.file_not_exist));
                }

                playRecord(msg, position, v, true);
            }
        }
    }

    /**
     * Marks a voice message as played. It hides the left-row marker inside the tapped view, then
     * sets attribute 110 to 1 in the stored blob so later binds keep the marker hidden.
     */
    private void recordRead(ImMessage msg, View v, PendTransferFile fileMsg){
        try{
            if(fileMsg.getWay() == FileTransferWay.Incoming){
                // Finding the left progress id inside the view identifies it as an incoming voice
                // row before the marker is looked up.
                if(v.findViewById(R.id.chat_item_record_left_progress) != null){
                    TextView isread = (TextView)v.findViewById(R.id.chat_item_record_left_isread);
                    if(isread != null){
                        isread.setVisibility(View.GONE);
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        try{
            MessageBlob mb = MessageBlob.getMessageBlob(activity, msg.getMsgId());
            Message body = mb.getMsgBlob();

            // The blob is rewritten only when attribute 257 reads as "audio/exsyschat". The whole
            // serialized message is saved back to the MessageBlob row with the same msgId.
            String type = body.getStringAttribute(257);
            if(!TextUtils.isEmpty(type) && type.equals("audio/exsyschat")){
                body.setIntAttribute(110, 1);
                ContentValues updateCv = new ContentValues();
                updateCv.put("msgBlob", body.toByteArray());
                String where = CursorUtil.getWhere("msgId", msg.getMsgId());
                activity.getContentResolver().update(MessageBlob.CONTENT_URI, updateCv, where, null);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Auto-play chain state kept on this binder: the position of the clip now playing, plus the
     * message, row view and position of the next unplayed clip reported by RecordPoolUtil.
     */
    private int lastPlatPosition = 0;
    private ImMessage nextPlayRecord = null;
    private View nextPlayView = null;
    private int nextPlayPosition = 0;
    /**
     * Starts, switches or stops voice playback for msg. Tapping the clip that is already playing
     * stops it. Any other tap stops the current clip, asks RecordPoolUtil for the next unplayed
     * clip, and plays this one, animating the row's image and chaining on completion.
     */
    private void playRecord(final ImMessage msg, final int playPosition, View v, boolean isClick) throws Exception{
        lastPlatPosition = playPosition;
        String where = msgIdWhere(msg.getMsgId());
        PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
        final File recordFile = new File(fileMsg.getFilePath());
        final ImageView img;
        // The image to animate is the right-side frame view for outgoing clips and the left-side
        // one for incoming clips. It is null when the view lacks it, and the callbacks then skip
        // the animation.
        if(fileMsg.getWay() == FileTransferWay.Outgoing){
            if(v.findViewById(R.id.chat_item_record_right_progress) != null){
                img = (ImageView)v.findViewById(R.id.chat_item_record_right_progress);
            }else{
                img = null;
            }
        }else if(fileMsg.getWay() == FileTransferWay.Incoming){
            if(v.findViewById(R.id.chat_item_record_left_progress) != null){
                img = (ImageView)v.findViewById(R.id.chat_item_record_left_progress);
            }else{
                img = null;
            }
        }else{
            img = null;
        }

        MediaPlayerUtil.PlayerInterf pi = new MediaPlayerUtil.PlayerInterf() {

            @Override
            public void onStar() {

            }

            @Override
            public void onError() {
                try{
                    ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.play_audio_error));
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

            // When a clip ends, the callback restores the idle frame, plays a short sound, and
            // then either starts the queued next clip or clears all chain state. Each step is
            // guarded separately so one failure does not stop the others.
            @Override
            public void onCompletionListener() {
                try{
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                if(img != null){
                                    img.setBackgroundResource(R.drawable.record_3);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                            try{
                                SoundPoolUtil spu = new SoundPoolUtil();
                                spu.play(activity, R.raw.record_finish);
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                            try{
                                Log.d("Zuo", "nextPlayRecordMsgId:"+(nextPlayRecord != null ? nextPlayRecord.getMsgId() : null) +"nextPlayPosition:"+nextPlayPosition);
                                // Chaining needs a queued message and view, a next position above
                                // 0, and a next position different from the one just played. A
                                // clip at list position 0 therefore never auto-plays.
                                if(nextPlayRecord != null && nextPlayView != null && nextPlayPosition>0 && lastPlatPosition != nextPlayPosition){
                                    // The player is stopped, reset and stripped of callbacks
                                    // before the recursive call. That call sets lastPlatPosition
                                    // to the new position, so the same clip is not chained again.
                                    mediaPlayerUtil.getMediaPlayer().stop();
                                    mediaPlayerUtil.getMediaPlayer().reset();
                                    mediaPlayerUtil.removeCallbacks();
                                    playRecord(nextPlayRecord, nextPlayPosition, nextPlayView, false);

                                    String where = msgIdWhere(nextPlayRecord.getMsgId());
                                    PendTransferFile fileMsg = PendTransferFile.getPendTransferFile(activity, where);
                                    // The auto-played clip is marked as played just as a tap would
                                    // mark it, hiding its marker and updating its stored blob.
                                    recordRead(nextPlayRecord, nextPlayView, fileMsg);
                                    int l = mChatMsgListView.getLastVisiblePosition();
                                    int f = mChatMsgListView.getFirstVisiblePosition();
                                    // The list scrolls only when the next clip is within two rows
                                    // of the last visible one. For example, first 10, last 20 and
                                    // next 19 give a gap of 1, so the selection moves to 19 minus
                                    // (20 minus 10) / 2, which is 14.
                                    if(l-nextPlayPosition<=2){
                                        mChatMsgListView.setSelection(nextPlayPosition - (l-f)/2);
                                    }
                                }else{
                                    // Nothing is left to chain, so all four fields return to their
                                    // defaults and the next completion does nothing extra.
                                    nextPlayRecord = null;
                                    nextPlayView = null;
                                    nextPlayPosition = 0;
                                    lastPlatPosition = 0;
                                }

                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onChange(final int position) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try{
                            if(img != null){
                            // The player's change index picks the animation frame: 0, 1 and 2
                            // select frames one to three, and any other index falls back to frame
                            // three.
                            switch (position) {
                                case 0:
                                    img.setBackgroundResource(R.drawable.record_1);
                                    break;
                                case 1:
                                    img.setBackgroundResource(R.drawable.record_2);
                                    break;
                                case 2:
                                    img.setBackgroundResource(R.drawable.record_3);
                                    break;
                                default:
                                    img.setBackgroundResource(R.drawable.record_3);
                                    break;
                            }
                            }

                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });

            }
        };

        try{
            MediaPlayer mp = mediaPlayerUtil.getMediaPlayer();
            // When no clip has been played yet, the current path is set to this file, so the
            // same-path branch below handles the first tap.
            if(TextUtils.isEmpty(mediaPlayerUtil.getCurrentPath())){
                mediaPlayerUtil.setCurrentPath(recordFile.getAbsolutePath());
            }
            // On the same path, a playing clip is stopped and reset, which makes a second tap act
            // as stop. Otherwise the next unplayed clip is requested before playback begins.
            if(mediaPlayerUtil.getCurrentPath().equals(recordFile.getAbsolutePath())){
                if(mp.isPlaying()){
                    mp.stop();
                    mp.reset();
                    mediaPlayerUtil.removeCallbacks();
                }else{
                    Log.d("Zuo", "new RecordPoolUtil 1");
                    RecordPoolUtil rpUtil = new RecordPoolUtil(activity);
                    rpUtil.loadUnReadRecord(msg, playPosition, recordPoolBack);
                    mediaPlayerUtil.paly(recordFile.getAbsolutePath(), pi);
                }
            }else{
                // On a different path, whatever is playing is stopped first, so only one clip
                // plays at a time, and then the new clip starts.
                if(mp.isPlaying()){
                    mp.stop();
                    mp.reset();
                    mediaPlayerUtil.removeCallbacks();
                }
                RecordPoolUtil rpUtil = new RecordPoolUtil(activity);
                rpUtil.loadUnReadRecord(msg, playPosition, recordPoolBack);
                mediaPlayerUtil.paly(recordFile.getAbsolutePath(), pi);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Receives the next unplayed voice message from RecordPoolUtil. It stores the message and
     * position right away and resolves the row view after a short delay. A result whose message no
     * longer sits at that position is ignored.
     */
    RecordPoolUtil.RecordPoolBack recordPoolBack = new RecordPoolUtil.RecordPoolBack() {
        @Override
        public void back(ImMessage im, final int position) {
            Log.d("Zuo", "getMsgId:"+im.getMsgId() +"position:"+position);
            if(im != null){
                try{
                    // Checks that list[position] still holds the same msgId. An out-of-range
                    // position throws, and the catch below absorbs it.
                    if(!TextUtils.isEmpty(im.getMsgId())
                            && (list.get(position)).getMsgId().equals(im.getMsgId())){
                        nextPlayRecord = im;
                        // The no-argument Handler binds to the calling thread's Looper. The row
                        // view is looked up 500 ms later, by offsetting the position from the
                        // first visible row.
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                int f = mChatMsgListView.getFirstVisiblePosition();
                                int i = position - f;

                                // A row above the visible range or past the child count leaves
                                // nextPlayView unchanged. When i equals the child count,
                                // getChildAt returns null.
                                if(i<0 || i > mChatMsgListView.getChildCount()){
                                    return ;
                                }
                                nextPlayView = mChatMsgListView.getChildAt(i);

                            }
                        }, 500);


                        nextPlayPosition = position;
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * Opens an image message. Outgoing images open through OpenFileUtil, with a toast if the file
     * is missing. Incoming images open locally only after a successful transfer; otherwise they
     * are shown in ShowImPicActivity by message id.
     */
    public void handlePhoto(ImMessage msg, PendTransferFile fileMsg) throws Exception{
        File file = new File(fileMsg.getFilePath());
        if(fileMsg.getWay() == FileTransferWay.Outgoing){
            if(!file.exists()){
                ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.file_not_exist));
            }
            OpenFileUtil.openFile(activity, file);
        }else if(fileMsg.getWay() == FileTransferWay.Incoming){
            // The message is read again from the provider, so the decision uses the currently
            // stored status rather than the one captured when the row was bound.
            ImMessage item= ImMessage.getMessageById(activity, msg.getMsgId());
            if(item.getMsgSendStatus().equals(SendSuccess_c2s.toString())
                    || item.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
                if(!file.exists()){
                    ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.file_not_exist));
                }
                OpenFileUtil.openFile(activity, file);
            }else{
                Intent it = new Intent(activity, ShowImPicActivity.class);
                it.putExtra("img_msgId", item.getMsgId());
                activity.startActivity(it);
            }

        }
    }


    /**
     * Tapping an outgoing file cancels it while it is Sending. In any other state it opens the
     * local file, or shows a toast when the path is set but the file no longer exists.
     */
    private void handOutGoingFile(ImMessage msg, PendTransferFile fileMsg) throws Exception{
        if(msg.getMsgSendStatus().equals(MessageSendStatusEnum.Sending.toString())){
            MessageBlob mb = MessageBlob.getMessageBlob(activity, msg.getMsgId());
            // Attribute 258 must hold a UUID string; UUID.fromString throws
            // IllegalArgumentException for anything else, and that exception propagates to the
            // click router.
            UUID sessionId = UUID.fromString(mb.getMsgBlob().getStringAttribute(258));
            ServiceUtils.cancelOutgoingFileTransfer(activity, sessionId);
        }else{
            if(!TextUtils.isEmpty(fileMsg.getFilePath())){
                File file= new File(fileMsg.getFilePath());
                if(file.exists()){
                    OpenFileUtil.openFile(activity, file);
                }else{
                    ToastUtil.showToast(activity, Toast.LENGTH_SHORT,activity.getResources().getString(R.string.file_not_exist));
                }

            }


        }
    }

    /**
     * Tapping an incoming file acts on its status: init or cancel starts the download and
     * refreshes the list, Sending cancels it, success opens the file, and SendFail does nothing.
     */
    private void handleInComingFile(ImMessage msg, PendTransferFile fileMsg) throws Exception{
        MessageBlob mb = MessageBlob.getMessageBlob(activity, msg.getMsgId());
        // The session id is parsed before any branch runs. A malformed attribute 258 therefore
        // aborts every state, including opening a finished file.
        UUID sessionId = UUID.fromString(mb.getMsgBlob().getStringAttribute(258));
        if(msg.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
            receiveFile(activity, msg, sessionId, fileMsg, Sending.toString());
            notif();
        }
        else if(msg.getMsgSendStatus().equals(Sending.toString())){
            // Cancellation uses the session id stored in the transfer row, which receiveFile
            // replaced with the id returned when the download started.
            ServiceUtils.cancelIncomingFileTransfer(activity, fileMsg.getSessionId());
        }
        else if(msg.getMsgSendStatus().equals(SendSuccess_c2s.toString())
                || msg.getMsgSendStatus().equals(SendSuccess_c2c.toString())){
            if(!TextUtils.isEmpty(fileMsg.getFilePath())){
                File file= new File(fileMsg.getFilePath());
                if(file.exists()){
                    OpenFileUtil.openFile(activity, file);
                }else{
                    ToastUtil.showToast(activity, Toast.LENGTH_SHORT,activity.getResources().getString(R.string.file_not_exist));
                }
            }
        }
        else if(msg.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.toString())){
            // A cancelled download restarts exactly like a fresh one, moving to Sending and
            // rebinding.
            receiveFile(activity, msg, sessionId, fileMsg, Sending.toString());
            notif();
        }
        else if(msg.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){

        }

    }

    /**
     * Starts receiving a file and records the new transfer. It returns the session id produced by
     * ServiceUtils.receiveFileMessage after writing it, together with the target and status, into
     * the transfer row, and writing the same status into the message row.
     */
    public static UUID receiveFile(AppCompatActivity activity, ImMessage msg , UUID sessionId,
                                   PendTransferFile fileMsg, String status){
        PeerId target = new PeerId("", "");
        // A fresh random UUID, the original sessionId and the file metadata are passed in; the
        // UUID returned by the call is the one stored below.
        UUID uuid = ServiceUtils.receiveFileMessage(activity, UUID.randomUUID(), target, sessionId,
                fileMsg.getFileName(), fileMsg.getFileSize(), fileMsg.getMimeType(), new File(fileMsg.getFilePath()));


        ContentValues updateCv = new ContentValues();
        // The PendTransferFile row is updated first and the ImMessage row second, both matched by
        // msgId. The status string ends up in transferStatus and msgSendStatus alike.
        updateCv.put("sessionId", uuid.toString());
        updateCv.put("target", target.getId());
        updateCv.put("targetComponentId", target.getComponentId());
        updateCv.put("transferStatus", status);
        activity.getContentResolver().update(PendTransferFile.CONTENT_URI, updateCv,
                CursorUtil.getWhere("msgId", msg.getMsgId()), null);


        ContentValues updateCv_msg = new ContentValues();
        updateCv_msg.put("msgSendStatus", status);
        activity.getContentResolver().update(ImMessage.CONTENT_URI, updateCv_msg,
                CursorUtil.getWhere("msgId", msg.getMsgId()), null);

        return uuid;
    }

    /**
     * Builds a WHERE clause with the id quoted by sqlEscapeString. For example, ab'c becomes msgId
     * ='ab''c' followed by a space, and a null id becomes the quoted text 'null'.
     */
    private static String msgIdWhere(String msgId){
        return "msgId =" + DatabaseUtils.sqlEscapeString(String.valueOf(msgId)) + " ";
    }

    /**
     * Asks the adapter to rebind all rows. It does nothing when the adapter is null, and any
     * failure is only printed.
     */
    public void notif(){
        try{
            if(chatAdapter != null){
                chatAdapter.notifyDataSetChanged();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

}
