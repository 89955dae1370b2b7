/*
 * Base screen for an instant-messaging conversation. It builds the shared input area (a text box
 * with a send button, a press-and-hold voice recorder, a paged emoji picker and an expandable
 * panel of extra actions) and hands all conversation-specific work to abstract hooks in
 * subclasses. The voice panel, emoji panel, extra-actions panel and soft keyboard are kept from
 * overlapping through the flags btn_vocie, faceViewGone and isChatWaysLinGone; each toggle handler
 * checks and resets the other panels before showing its own. Picked files, camera shots, gallery
 * images and finished recordings all leave through sendFile. Protocol and file-transfer callbacks
 * are forwarded unchanged to the matching methods ending in T.
 */
package com.garterex.oa.im.imactivity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imconnectionservice.EventMsgHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ChatEmoji;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.SoundMeter;
import com.garterex.oa.im.imutil.FaceConversionUtil;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.NotificationUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.FaceAdapter;
import com.garterex.oa.im.imwedgit.MsgListView;
import com.garterex.oa.im.imwedgit.ViewPagerAdapter;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.PxUtil;
import com.garterex.oa.util.SoundPoolUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Im聊天页面基类
 */
public abstract class BaseChatActivity extends BaseActivity implements EventMsgHandler, MsgListView.RequestListViewData, FileTransferHandler {

    /**
     * Called from initView right after the layout is inflated, so subclasses can bind title-bar
     * views here. It runs before initRecordView and initFaceView, so the recorder and emoji fields
     * are still null at that point.
     */
    protected abstract void initTopView(BaseChatActivity activity);

    /**
     * Receives the raw input text only when it is non-empty. The base class never clears the input
     * box after calling this.
     */
    protected abstract void clickSendBtn(String strMsg);

    /**
     * Its boolean result is returned unchanged by onReceiveMessage.
     */
    protected abstract boolean onReceiveMessageT(Object ms);

    /**
     * Receives every client receipt passed to onClientReceiptMessage, with nothing filtered out.
     */
    protected abstract void onClientReceiptMessageT(MessageReceipt message);

    /**
     * Server and delivery-failure callbacks arrive here without any filtering.
     */
    protected abstract void onServerReceiptMessageT(com.garterex.im.protocol.packet.Message message);

    protected abstract void onDeliverFailedMessageT(com.garterex.im.protocol.packet.Message message);

    /**
     * The four file-transfer hooks are fed one-to-one by onComplete, onCancel, onData and onError
     * further down.
     */
    protected abstract void onCompleteT(FileTransferInfo info);

    protected abstract void onCancelT(FileTransferInfo info);

    /**
     * size and sent are passed through exactly as the transfer handler reports them.
     */
    protected abstract void onDataT(FileTransferInfo info, long size, long sent);

    protected abstract void onErrorT(FileTransferInfo info);

    /**
     * Invoked through onRefresh, the MsgListView.RequestListViewData callback.
     */
    protected abstract void onRefreshT();

    /**
     * Single exit for every outgoing attachment. File picker and gallery images pass a bracketed
     * label and a MIME type from FileUtils. Voice recordings pass a bracketed label with a fixed
     * audio descriptor. Camera shots pass the plain picture string.
     */
    protected abstract void sendFile(File file, String tipsTxt, String fileDesc);

    /**
     * Called for every RESULT_OK result before the base class handles OPEN_FILE, OPEN_CAMERA or
     * GET_IMG. Subclasses therefore see those codes too, and sending them again here would
     * duplicate the message.
     */
    protected abstract void onActivityResultOfChild(int requestCode, int resultCode, Intent data);

    /**
     * 第一获取数据条数
     */
    public static final int FIRST_COUNT = 50;

    /**
     * 打开手机自带相机
     */
    public static final int OPEN_CAMERA = 2001;

    /**
     * 打开手机自带相册
     */
    public static final int GET_IMG = 2003;
    /**
     * 打开位置
     */
    public static final int GET_LOC = 2002;
    /**
     * 打开文件页面
     */
    public static final int OPEN_FILE = 1000;

    /**
     * No branch in onActivityResult handles this code, so its results reach only
     * onActivityResultOfChild and then super.
     */
    public static final int GET_PRO = 2004;

    private ImageView mBackImg;
    private MsgListView mChatMsgListView;
    private LinearLayout ChatWaysLin;
    private ImageView mChatWaysImg;
    /**
     * True while the extra-actions panel is hidden; it starts hidden. Every handler that opens
     * another panel checks this flag first.
     */
    private boolean isChatWaysLinGone = true;
    private EditText mEditTextInput;
    //发送按钮
    private Button mButtonSend;
    private ImageView mImgIconRecord;//发送语音的按钮
    private InputMethodManager inputMethodManager;
    private WindowManager.LayoutParams params;
    /**
     * True while the voice recorder panel is shown. myTouchEvent ignores touches unless this is
     * set.
     */
    private boolean btn_vocie = false;
    // 表情显示
    private ImageView imgFace;// 输入键盘图片
    private ViewPager vp_face;
    private ArrayList<ImageView> pointViews;
    private LinearLayout layout_point;
    private List<List<ChatEmoji>> emojis;
    private List<FaceAdapter> faceAdapters;// 表情gridview
    private View faceView;// 表情整体布局
    private ArrayList<View> pageViews;
    // 判断表情框是否打开的标识
    private boolean faceViewGone = true;
    /**
     * Index into faceAdapters. It is the pager position minus one, because pager page 0 is a blank
     * spacer.
     */
    private int current = 0;
    //语音输入
    private LinearLayout mVUMeterLayout;
    /**
     * Peak-hold level of the VU meter, kept in 0..10. It rises at once to a louder reading and
     * falls by one per refresh.
     */
    private int mPreviousVUMax;
    private SoundMeter mSensor;
    /**
     * Stops the self-rescheduling meter refresh. It is set by stop() and onPause and cleared by
     * start() and onResume.
     */
    private boolean mStopUiUpdate;
    /**
     * Recorder state: 1 is idle and 2 is recording. ACTION_DOWN starts only from 1 and ACTION_UP
     * finishes only from 2, so a stray up or a second down is ignored.
     */
    private int flag = 1;
    // 语音图片2
    private ImageView recordBtn2;
    private ImageView recordBtn3;
    private ImageView recordBtn1;
    private LinearLayout topLinView;
    private TextView topLinTxtTitle;
    private TextView topLinTxtTime;
    private RelativeLayout bottomRelView;
    /**
     * Main-thread handler shared by the timer, meter refresh, stop task and delayed panel resets.
     * Because they share one queue, tasks posted without delay run before those posted with a
     * delay.
     */
    private Handler mHandler = new Handler();
    /**
     * Press and release times in milliseconds. Their difference decides whether a recording is
     * long enough to send.
     */
    private long startVoiceT;
    private long endVoiceT;
    /**
     * Set before the camera is launched so it can be saved in instance state. After compression it
     * holds the compressed path. It is cleared once the photo is sent.
     */
    private String picUrl; // 拍照文件路径
    /**
     * Any message sends the pending camera photo; compressImg posts here after a delay.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handOpenCameraResult();
        }

    };
    /**
     * When false, afterTextChanged stops swapping the send button and record icon.
     */
    private boolean needVoice = true;
    /**
     * True only for a press that actually started recording. A debounced press leaves it false, so
     * the matching release does nothing.
     */
    private boolean handCurrentPerss = false;
    /**
     * Time of the last accepted or debounced press, used for the 600 ms debounce in myTouchEvent.
     */
    private long lastPressTime = 0;

    /**
     * Posted on finger release to stop the recorder. stop() also removes any further copies of
     * this task.
     */
    private Runnable mSleepTask = new Runnable() {
        @Override
        public void run() {
            stop();

        }
    };

    /**
     * Seconds shown on the recording timer; start() and stop() both reset it to 0.
     */
    int progress = 0;
    // 更新时间
    private Runnable mPollTask = new Runnable() {
        @Override
        public void run() {
            progress++;
            setTime(progress);
            mHandler.postDelayed(mPollTask, 1000);
        }
    };
    /**
     * Target file of the current recording. It is cleared before the send is posted so that a new
     * press creates a fresh file.
     */
    private File voiceFile;

    /**
     * Maps an incoming protocol message to a local ImMessage. The owner and component come from
     * the recipient side, the sender id from string attribute 1, and the status starts as Sending.
     * The time is the moment of mapping, not a value carried by the message.
     */
    public static ImMessage getImMessage(com.garterex.im.protocol.packet.Message message) {
        ImMessage imMessage = new ImMessage();
        imMessage.setMsgId(message.getId().toString());
        imMessage.setMsgFromComponentId(message.getTo().getComponentId());
        imMessage.setMsgType(message.getMessageType());
        imMessage.setMsgBusinessType(message.getBusinessType());
        imMessage.setMsgBody(message.getMessageBody());
        imMessage.setMsgFromId(message.getFrom().getId());
        imMessage.setMsgToId(message.getTo().getId());
        imMessage.setMsgSenderId(message.getStringAttribute(1));
        imMessage.setMsgOwn(message.getTo().getId());           // 如果消息来了，说明属于我的好友...
        imMessage.setMsgReceiver(false);
        imMessage.setMsgSendStatus(MessageSendStatusEnum.Sending.toString());
        imMessage.setMsgTime(new Date());
        return imMessage;
    }

    /**
     * Creates and acquires a screen-dim wake lock only when none is stored, so repeated presses do
     * not stack locks. Failures are logged and ignored.
     */
    public void acquireWakeLock() {
        try {
            if (mWakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "SEND_VOICE");
                mWakeLock.acquire();
            }
        } catch (Exception e) {
            LogUtil.print(e);
        }
    }

    private PowerManager.WakeLock mWakeLock;

    /**
     * Clears the field after releasing it, so the next recording press creates a fresh lock.
     */
    public void releaseWakeLock() {
        try {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
                mWakeLock = null;
            }
        } catch (Exception e) {
            LogUtil.print(e);
        }
    }

    /**
     * Resets the press debounce state and drops the wake lock in case the screen is destroyed
     * mid-recording.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handCurrentPerss = false;
        lastPressTime = 0;
        releaseWakeLock();
    }

    /**
     * The order matters here. Emojis must be loaded before initFaceView iterates them. initView
     * must run before initRecordView, which hides mButtonSend and attaches a watcher to
     * mEditTextInput.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat);
        emojis = FaceConversionUtil.getInstace(this).emojiLists;
        initView();
        initRecordView();
        initFaceView();

        // A saved picUrl means a camera capture was still pending when state was saved. The photo
        // is sent right away, without compression, and handOpenCameraResult clears the path.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("picUrl")) {
                picUrl = savedInstanceState.getString("picUrl");
                handOpenCameraResult();      // 整个过程app挂掉后% 这个在onCreate中处理比较合适点
            }
        }
    }

    /**
     * Only a non-empty path is saved. Since picUrl is cleared after sending, a photo already sent
     * is not restored and sent twice.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(picUrl)) {
            outState.putString("picUrl", picUrl);
        }
    }

    /**
     * 初始化底部表情布局
     */
    private void initFaceView() {
        // Views must be bound before pages are built, and pages must exist before the dots (one
        // per page) and the pager adapter.
        init_View();
        initViewPager();
        initPoint();
        initFaceData();
    }

    /**
     * Hides only the extra-actions panel and leaves the mChatWaysImg icon unchanged, unlike
     * hidChatView.
     */
    public void hideBottomView() {
        try {
            ChatWaysLin.setVisibility(View.GONE);
            isChatWaysLinGone = true;

            // 下面这个写法挺ok的 即会"刷新键盘状态"
            ChatWaysLin.getRootView().requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void init_View() {
        // Binds the emoji pager, dot row and emoji toggle icon. Clicking the icon opens or closes
        // the emoji panel.
        vp_face = (ViewPager) findViewById(R.id.vp_contains);
        layout_point = (LinearLayout) findViewById(R.id.iv_image);
        imgFace = (ImageView) findViewById(R.id.activity_chat_msg_face);
        imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
        imgFace.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Opening the emoji panel closes the extra-actions and voice panels and
                    // restores their icons. Closing it touches nothing else.
                    if (faceViewGone) {
                        faceView.setVisibility(View.VISIBLE);
                        imgFace.setBackgroundResource(R.drawable.chat_inputface_press_bg);
                        faceViewGone = false;

                        // 把其他输入框给隐藏
                        if (!isChatWaysLinGone) {
                            ChatWaysLin.setVisibility(View.GONE);
                            isChatWaysLinGone = true;
                            mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
                        }
                        if (btn_vocie == true) {
                            bottomRelView.setVisibility(View.GONE);
                            btn_vocie = false;
                            mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                            bottomRelView.getRootView().requestLayout();   // 刷新键盘状态(所以说键盘的显示和隐藏到最后都得刷新键盘)
                        }
                    } else {
                        faceView.setVisibility(View.GONE);
                        imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
                        faceViewGone = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Bound after the listener is attached, which works because the listener can only run on a
        // later click.
        faceView = findViewById(R.id.ll_facechoose);
    }

    /**
     * 初始化表情列表
     */
    private void initViewPager() {
        // The page list is [blank, one grid per emoji page, blank]. With 3 emoji pages the pager
        // has 5 pages, and positions 1..3 map to emojis 0..2. The blank ends let initFaceData
        // bounce the user back from the edges.
        pageViews = new ArrayList<View>();

        // 左侧添加空页
        View nullView1 = new View(this);
        // 设置透明背景
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);
        // 中间添加表情页
        faceAdapters = new ArrayList<FaceAdapter>();
        for (int i = 0; i < emojis.size(); i++) {
            GridView view = new GridView(this);
            FaceAdapter adapter = new FaceAdapter(this, emojis.get(i));
            view.setAdapter(adapter);
            faceAdapters.add(adapter);
            // Looks the emoji up through current rather than the grid's own adapter, so it depends
            // on current matching the visible page.
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    try {
                        ChatEmoji emoji = (ChatEmoji) faceAdapters.get(current).getItem(arg2);
                        // The delete icon checks the character before the cursor. If it is "]",
                        // everything from the nearest earlier "[" up to the cursor is removed in
                        // one step. Example: "hi[ab]" with the cursor at 6 gives start 2, leaving
                        // "hi". Otherwise one character is removed. At cursor 0 nothing is
                        // deleted.
                        if (emoji.getId() == R.drawable.face_del_icon) {
                            int selection = mEditTextInput.getSelectionStart();
                            String text = mEditTextInput.getText().toString();
                            if (selection > 0) {
                                if ("]".equals(text.substring(selection - 1, selection))) {
                                    int start = text.lastIndexOf("[", selection - 1);
                                    int end = selection;
                                    mEditTextInput.getText().delete(start, end);
                                    return;
                                }
                                mEditTextInput.getText().delete(selection - 1, selection);

                            }
                        }
                        // Emojis with a character code are appended as an image span of size 25.
                        // append adds at the end of the text, not at the cursor.
                        if (!TextUtils.isEmpty(emoji.getCharacter())) {
                            SpannableString spannableString = FaceConversionUtil.getInstace(BaseChatActivity.this).addFace(BaseChatActivity.this, emoji.getId(), emoji.getCharacter(), 25);
                            mEditTextInput.append(spannableString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Seven columns with stretched widths and a transparent selector and background.
            view.setNumColumns(7);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setHorizontalSpacing(1);
            view.setVerticalSpacing(1);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view.setCacheColorHint(0);
            view.setPadding(5, 0, 5, 0);
            view.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            pageViews.add(view);
        }

        // 右侧添加空页面
        View nullView2 = new View(this);
        // 设置透明背景
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);
    }

    /**
     * 初始化游标
     */
    private void initPoint() {
        // Creates one 8-pixel dot per pager page. The dots for the two blank end pages are hidden.
        // Dot 1 starts selected to match setCurrentItem(1) in initFaceData.
        pointViews = new ArrayList<ImageView>();
        ImageView imageView;
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.d1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = 8;
            layoutParams.height = 8;
            layout_point.addView(imageView, layoutParams);
            if (i == 0 || i == pageViews.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            if (i == 1) {
                imageView.setBackgroundResource(R.drawable.d2);
            }
            pointViews.add(imageView);

        }
    }

    /**
     * 填充数据
     */
    private void initFaceData() {
        // Opens on the first real emoji page, which is pager position 1 and therefore current 0.
        vp_face.setAdapter(new ViewPagerAdapter(pageViews));
        vp_face.setCurrentItem(1);
        current = 0;
        vp_face.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Updates current first, so a tap right after a swipe reads the right adapter.
                current = arg0 - 1;
                draw_Point(arg0);
                // Landing on a blank end page jumps back to its neighbour, which fires
                // onPageSelected again and corrects current. Example with 5 pages: reaching
                // position 4 briefly sets current to 3, then the jump to 3 sets it to 2.
                if (arg0 == pointViews.size() - 1 || arg0 == 0) {
                    if (arg0 == 0) {
                        vp_face.setCurrentItem(arg0 + 1);
                        pointViews.get(1).setBackgroundResource(R.drawable.d2);
                    } else {
                        vp_face.setCurrentItem(arg0 - 1);
                        pointViews.get(arg0 - 1).setBackgroundResource(R.drawable.d2);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 绘制游标背景
     */
    public void draw_Point(int index) {
        for (int i = 1; i < pointViews.size(); i++) {
            if (index == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.d2);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.d1);
            }
        }
    }

    /**
     * 移除通知数據
     */
    private void removeNotif() {
        // Replaces the shared static notification map, zeroes the counter and cancels the single
        // message notification id. Because it runs on every onResume, opening any chat clears all
        // pending message notifications.
        try {
            NotificationUtil.msgNotifMap = new HashMap<>();
            NotificationUtil.msgCountMap = 0;
            NotificationManager nm = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            //nid为你要清除的通知的id
            nm.cancel(NotificationUtil.MSG_NOTIFICATION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip both the subclass hook and super.
        if (resultCode != RESULT_OK)
            return;
        try {
            // The subclass sees every successful result before the base handling below.
            onActivityResultOfChild(requestCode, resultCode, data);
            // The picked file arrives as a serialized File under "selectFile" and is sent with a
            // bracketed label and its MIME type.
            if (requestCode == OPEN_FILE) {
                File file = (File) data.getSerializableExtra("selectFile");
                //发送文件
                Log.d("Feee", file.getAbsolutePath());
                if (file != null) {
                    sendFile(file, "[" + getResources().getString(R.string.send_file) + "]", FileUtils.getMimeType(file));
                }

            } else if (requestCode == OPEN_CAMERA) {
                Handler handlert = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (!TextUtils.isEmpty(picUrl)) {
                            compressImg();
                        }
                    }
                };
                Message message = handlert.obtainMessage(1);
                handlert.sendMessageDelayed(message, 1000);
                return;
            } else if (requestCode == GET_IMG) {
                // Each existing path under "img_select" is compressed and sent as its own message,
                // in list order. A path that is missing, or whose compressed copy is empty or
                // missing, is skipped without notice.
                if (data != null && data.getStringArrayListExtra("img_select") != null) {
                    ArrayList<String> picArrlist = data.getStringArrayListExtra("img_select");
                    if (picArrlist != null && picArrlist.size() != 0) {
                        for (String url : picArrlist) {
                            if (!TextUtils.isEmpty(url) && new File(url).exists()) {
                                String compressPatch = SendImPicActivity.compressChatImg(url);
                                if (!TextUtils.isEmpty(compressPatch) && new File(compressPatch).exists()) {
                                    File imgFile = new File(compressPatch);
                                    String filetips = "[" + getResources().getString(R.string.picture) + "]";
                                    sendFile(imgFile, filetips, FileUtils.getMimeType(imgFile));
                                }
                            }
                        }
                    }
                }
                // Gallery results also return early and never reach super.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for any other request code, or after an exception in the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 发送拍照等图片文件
     */
    private void handOpenCameraResult() {
        try {
            if (!TextUtils.isEmpty(picUrl)) {
                File file = new File(picUrl);
                picUrl = null;
                if (file.exists()) sendFile(file, getResources().getString(R.string.picture), FileUtils.getMimeType(file));
                else Toast.makeText(this, getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
            } else Toast.makeText(this, getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces picUrl with the compressed path. If compression throws, picUrl keeps the original
     * path and the uncompressed photo is sent after a toast. The finally block always schedules
     * the send 666 ms later.
     */
    private void compressImg() {
        try {
            String compressPatch = SendImPicActivity.compressChatImg(picUrl);
            picUrl = compressPatch;
        } catch (Exception e) {
            LogUtil.print(e);
            ToastUtil.showToast(this, 0, getString(R.string.camera_compression_failed));
        } finally {
            Message me = handler.obtainMessage(10);
            handler.sendMessageDelayed(me, 666);
        }
    }

    /**
     * picUrl is cleared first so an earlier path is not reused if setup fails. It is set before
     * the camera starts so onSaveInstanceState can keep it if the process is killed while the
     * camera is open.
     */
    public void startSystemCameraActivity() {
        try {
            picUrl = null;
            // The file name is the capture time to the second plus ".jpg", so two shots within the
            // same second get the same name.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            //防止重复
            String fileName = dateFormat.format(new Date()) + ".jpg";
            File saveFile = FileUtils.creatImPhotoSendFile(fileName);
            Uri imageUri = Uri.fromFile(new File(saveFile.getAbsolutePath()));
            if (imageUri == null) {
                Toast.makeText(this, getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
                return;
            }
            picUrl = imageUri.getPath();
            Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 这里可以有选择的来是否检测当前系统可用
            getImageByCamera.addCategory(Intent.CATEGORY_DEFAULT);
            // The camera writes straight to this file URI, so the result intent carries no image
            // and the path is read back from picUrl.
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(getImageByCamera, OPEN_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化标题栏、输入框、发送按钮和消息列表
    private void initView() {
        // Stores the window attributes and input method service. inputMethodManager is used later
        // to show and hide the keyboard around panel changes.
        params = getWindow().getAttributes();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        initTopView(this);
        mBackImg = (ImageView) findViewById(R.id.chat_titlebar_backimg);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ChatWaysLin = (LinearLayout) findViewById(R.id.expand_chat_ways_lin);

        mChatWaysImg = (ImageView) findViewById(R.id.activity_chat_morehandler_btn);
        mChatWaysImg.setVisibility(View.VISIBLE);
        mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
        mChatWaysImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChatWaysLinVisibility();
            }
        });

        mEditTextInput = (EditText) findViewById(R.id.activity_chat_msg_et);
        // Every touch on the input box shows the keyboard and closes all three panels. Returning
        // false lets the EditText still take focus and place the cursor.
        mEditTextInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击输入框的时候 其他布局需要隐藏

                inputMethodManager.showSoftInput(mEditTextInput, 0);
                ChatWaysLin.setVisibility(View.GONE);
                isChatWaysLinGone = true;
                mChatWaysImg.setBackgroundResource(R.drawable.btn_more);

                if (btn_vocie == true) {
                    bottomRelView.setVisibility(View.GONE);
                    btn_vocie = false;
                    mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                    bottomRelView.getRootView().requestLayout();
                }

                ChatWaysLin.getRootView().requestLayout();     // 下面这个写法挺ok的 即会"刷新键盘状态"

                //表情
                try {
                    if (!faceViewGone) {
                        faceView.setVisibility(View.GONE);
                        imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
                        faceViewGone = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        mButtonSend = (Button) findViewById(R.id.activity_chat_send_btn);
        // Whitespace-only text passes this check, because the emptiness test is on the untrimmed
        // string.
        mButtonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mEditTextInput.getText().toString())) {
                    clickSendBtn(mEditTextInput.getText().toString());
                }
            }
        });

        mChatMsgListView = (MsgListView) findViewById(R.id.activity_chat_msg_listView);

        // A press on the message list hides the keyboard and every panel. DOWN and UP are
        // forwarded to ChatMessageAdapter. Returning false keeps scrolling and item clicks
        // working.
        mChatMsgListView.setOnTouchListener(new View.OnTouchListener() {
            // 点击ListView的其它位置 要隐藏键盘输入法或者其他布局(语音，图片,表情,表情管理)
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        inputMethodManager.hideSoftInputFromWindow(mEditTextInput.getWindowToken(), 0);
                        ChatWaysLin.setVisibility(View.GONE);
                        isChatWaysLinGone = true;
                        mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
                        // 以下是针对语音输入框
                        if (btn_vocie == true) {
                            bottomRelView.setVisibility(View.GONE);
                            btn_vocie = false;
                            mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                            bottomRelView.getRootView().requestLayout();
                        }
                        // 以下是针对表情选择校区         点击表情框以外的布局时候
                        if (!faceViewGone) {
                            faceView.setVisibility(View.GONE);
                            imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
                            faceViewGone = true;
                        }
                        // 一般不用     作为键盘状态刷新
                        ChatWaysLin.getRootView().requestLayout();
                        if (mChatMsgListView.getAdapter() instanceof ChatMessageAdapter) {
                            ChatMessageAdapter adapter = (ChatMessageAdapter) mChatMsgListView.getAdapter();
                            if (adapter != null) {
                                adapter.setEvent(event.getAction());       // 不作为按下去才会显示按钮 而是作为一种临时的状态
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mChatMsgListView.getAdapter() instanceof ChatMessageAdapter) {
                            ChatMessageAdapter adapter = (ChatMessageAdapter) mChatMsgListView.getAdapter();
                            if (adapter != null) {
                                adapter.setEvent(event.getAction());
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.print(e);
                }
                return false;
            }
        });
    }

    /**
     * Stores the flag, then hides the record icon and shows send whatever the argument. With
     * false, the text watcher stops swapping them back. With true, the swap resumes on the next
     * text change.
     */
    public void setVoiceImgVisibility(boolean needVoice) {
        try {
            this.needVoice = needVoice;
            mImgIconRecord.setVisibility(View.GONE);//发送语音的按钮
            mButtonSend.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏聊天一些常用的一些功能,防止多种布局重叠
     */
    protected void hidChatView() {
        ChatWaysLin.setVisibility(View.GONE);
        isChatWaysLinGone = true;
        mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
    }

    /**
     * 初始化语音输入框
     */
    private void initRecordView() {
        // Must run after initView, which binds mButtonSend and mEditTextInput used below.
        mSensor = new SoundMeter();
        // 语音图片
        recordBtn1 = (ImageView) findViewById(R.id.activity_chat_bottom_record_bg1);
        // 语音图片2
        recordBtn2 = (ImageView) findViewById(R.id.activity_chat_bottom_record_bg2);
        // 语音图片3
        recordBtn3 = (ImageView) findViewById(R.id.activity_chat_bottom_record_bg3);
        // 语音bottom布局
        bottomRelView = (RelativeLayout) findViewById(R.id.activity_chat_bottom_record_rel);
        // 语音top布局
        topLinView = (LinearLayout) findViewById(R.id.activity_chat_top_record_rel);
        // 语音title字体
        topLinTxtTitle = (TextView) findViewById(R.id.activity_chat_top_record_txt);
        // 语音Time
        topLinTxtTime = (TextView) findViewById(R.id.activity_chat_top_record_time);
        // 加载VU西表情式
        mVUMeterLayout = (LinearLayout) findViewById(R.id.activity_chat_top_record_pro);

        recordBtn1.setBackgroundResource(R.drawable.record_normal);
        recordBtn1.setVisibility(View.VISIBLE);
        recordBtn2.setVisibility(View.GONE);
        recordBtn3.setVisibility(View.GONE);
        mImgIconRecord = (ImageView) findViewById(R.id.activity_chat_send_record_voice);
        mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
        mImgIconRecord.setVisibility(View.VISIBLE);
        // Initial state: with an empty box the record icon shows and the send button is hidden.
        mButtonSend.setVisibility(View.GONE);

        mEditTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!needVoice) {
                    return;
                }
                // Text is trimmed, so whitespace alone keeps the record icon visible.
                String sayValue = mEditTextInput.getText().toString().trim();
                if (TextUtils.isEmpty(sayValue)) {
                    mButtonSend.setVisibility(View.GONE);
                    mImgIconRecord.setVisibility(View.VISIBLE);
                    mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                } else {
                    mButtonSend.setVisibility(View.VISIBLE);
                    mImgIconRecord.setVisibility(View.GONE);
                }
            }
        });

        // Toggles the voice panel. Opening it hides the keyboard, switches the icon to a keyboard
        // image and closes the extra-actions and emoji panels.
        mImgIconRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_vocie == true) {
                    bottomRelView.setVisibility(View.GONE);
                    btn_vocie = false;
                    mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                    bottomRelView.getRootView().requestLayout();
                } else {
                    inputMethodManager.hideSoftInputFromWindow(mEditTextInput.getWindowToken(), 0);
                    // 点击了voice的控件的时候     bottomrRelView出现 加载语音

                    bottomRelView.setVisibility(View.VISIBLE);
                    //添加语音默认按钮的状态
                    //bottomRelView的"聆听"按钮
                    recordBtn1.setVisibility(View.VISIBLE);
                    mImgIconRecord.setBackgroundResource(R.drawable.exsys_record_keybord);

                    btn_vocie = true;

                    if (!isChatWaysLinGone) {
                        ChatWaysLin.setVisibility(View.GONE);
                        isChatWaysLinGone = true;
                        mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
                        ChatWaysLin.getRootView().requestLayout();
                    }

                    // 表情View
                    if (!faceViewGone) {
                        faceView.setVisibility(View.GONE);
                        imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
                        faceViewGone = true;
                    }
                    bottomRelView.getRootView().requestLayout();
                }
            }
        });
        //语音的事件监听(主要是由于localToScreen功能的出现)
        recordBtn1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // recordBtn的x和y(相对于窗口而言的 localToScreen 性能不是很推荐)
                int[] location1 = new int[2];
                recordBtn1.getLocationInWindow(location1);
                return myTouchEvent(event, event.getX() + location1[0], event.getY() + location1[1]);
            }
        });

    }

    /**
     * State machine for press-to-record. It returns false only when storage is unavailable, so the
     * touch is not consumed. Otherwise it returns true, including after a caught exception.
     */
    public boolean myTouchEvent(MotionEvent event, float x, float y) {
        try {
            if (!FileUtils.isStorageCardAvailable(this)) {
                return false;
            }
            // Touches count only while the voice panel is open. Both views' window positions are
            // read on every event.
            if (btn_vocie == true) {
                int[] location1 = new int[2];
                recordBtn1.getLocationInWindow(location1);
                int recordBtnTop = location1[1];
                int recordBtnLeft = location1[0];

                int[] location2 = new int[2];
                topLinView.getLocationInWindow(location2);
                int topBottom = location2[1];
                int topRight = location2[0];

                // A recording starts only on a press inside recordBtn1's bounds while idle. The
                // wake lock is taken even for a press that the debounce then rejects.
                if (event.getAction() == MotionEvent.ACTION_DOWN && flag == 1) {
                    if (y >= recordBtnTop && y <= recordBtnTop + recordBtn1.getHeight() && x > recordBtnLeft && x <= recordBtnLeft + recordBtn1.getWidth()) {

                        acquireWakeLock();
                        Date d = new Date();
                        // A press within 600 ms of the previous one only refreshes lastPressTime.
                        // Example: presses at 0 and 400 ms reject the second, and a third at 900
                        // ms is rejected too, because the reference moved to 400.
                        if (d.getTime() - lastPressTime < 600) {
                            handCurrentPerss = false;
                            lastPressTime = new Date().getTime();
                        } else {
                            handCurrentPerss = true;
                            lastPressTime = new Date().getTime();
                            topLinView.setVisibility(View.VISIBLE);
                            topLinTxtTitle.setText(getString(R.string.finger_off_cancel_send));
                            recordBtn2.setVisibility(View.VISIBLE);
                            recordBtn3.setVisibility(View.VISIBLE);
                            topLinView.setBackgroundResource(R.color.chat_bg);
                            startVoiceT = new Date().getTime();
                            // Each recording gets a random UUID name with an .amr extension in the
                            // FileUtils record folder.
                            voiceFile = FileUtils.creatImRecord(UUID.randomUUID().toString() + ".amr");
                            start(voiceFile);
                            flag = 2;
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP && flag == 2) {
                    // On release the wake lock is dropped and the stop is queued first, so it runs
                    // before any send posted below with a delay.
                    releaseWakeLock();
                    if (handCurrentPerss) {
                        mHandler.post(mSleepTask);

                        // Releasing over the top indicator cancels the recording. The file is
                        // deleted and the panel is reset after 100 ms.
                        if (y >= topBottom && y <= topBottom + topLinView.getHeight() && x >= topRight && x <= topRight + topLinView.getWidth()) {
                            flag = 1;
                            if (voiceFile != null && voiceFile.exists()) 
                                voiceFile.delete();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    topLinView.setVisibility(View.GONE);
                                    recordBtn2.setVisibility(View.GONE);
                                    recordBtn3.setVisibility(View.GONE);
                                    recordBtn1.setBackgroundResource(R.drawable.record_normal);
                                }
                            }, 100);
                        } else {
                            endVoiceT = new Date().getTime();
                            flag = 1;
                            // Duration is counted in 1200 ms units, and anything under one unit is
                            // rejected with an error sound. Example: 1100 ms gives 0 and is
                            // rejected, while 2500 ms gives 2 and is sent.
                            int time = (int) ((endVoiceT - startVoiceT) / 1200);
                            if (time < 1) {
                                SoundPoolUtil soundpool = new SoundPoolUtil();
                                soundpool.play(this, R.raw.record_error);
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        topLinView.setVisibility(View.GONE);
                                        recordBtn2.setVisibility(View.GONE);
                                        recordBtn3.setVisibility(View.GONE);
                                        recordBtn1.setBackgroundResource(R.drawable.record_normal);
                                    }
                                }, 100);
                                return true;
                            }
                            // The path is captured and voiceFile cleared before posting, so a
                            // quick new press cannot swap the file under the pending send.
                            final String fp = voiceFile.getAbsolutePath();
                            voiceFile = null;
                            // Runs 100 ms later, after mSleepTask has stopped the recorder, then
                            // plays a finish sound and sends the file with a fixed audio
                            // descriptor.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        SoundPoolUtil soundpool = new SoundPoolUtil();
                                        soundpool.play(BaseChatActivity.this, R.raw.record_finish);
                                        File file = new File(fp);
                                        String tipFile = "[" + getResources().getString(R.string.voice) + "]";
                                        String msgDescription = "audio/exsyschat";
                                        sendFile(file, tipFile, msgDescription);
                                        topLinView.setVisibility(View.GONE);
                                        recordBtn2.setVisibility(View.GONE);
                                        recordBtn3.setVisibility(View.GONE);
                                        recordBtn1.setBackgroundResource(R.drawable.record_normal);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 100);
                        }
                    }
                }
                // While a recording is active, every event, moves included, recolours the
                // indicator. It turns red with a cancel image when the finger is over topLinView
                // and returns to normal otherwise.
                if (handCurrentPerss) {
                    if (y >= topBottom && y <= topBottom + topLinView.getHeight() && x >= topRight && x <= topRight + topLinView.getWidth()) {
                        topLinView.setBackgroundResource(R.color.record_bg_red);
                        recordBtn1.setBackgroundResource(R.drawable.record_cancel);
                        topLinTxtTitle.setTextColor(Color.rgb(252, 100, 100));
                        topLinTxtTime.setTextColor(Color.rgb(255, 53, 53));
                        topLinTxtTitle.setText("手指离开,取消发送");
                    } else {
                        topLinView.setBackgroundResource(R.color.chat_bg);
                        recordBtn1.setBackgroundResource(R.drawable.record_normal);
                        topLinTxtTitle.setTextColor(Color.rgb(110, 171, 255));
                        topLinTxtTime.setTextColor(Color.rgb(61, 143, 255));
                        topLinTxtTitle.setText(getString(R.string.finger_off_cancel_send));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Any key, not only back, closes at most one open panel per press, in the order voice, extra
     * actions, emoji. The event is consumed. Only when none is open does it reach super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // 如果语音输入框显示
            if (btn_vocie == true) {
                // 隐藏掉
                bottomRelView.setVisibility(View.GONE);
                // 重新请求
                bottomRelView.getRootView().requestLayout();
                // 将图标颜色设置成普通
                mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                // 隐藏标识位置标识
                btn_vocie = false;
                return true;
            }

            if (!isChatWaysLinGone) {
                ChatWaysLin.setVisibility(View.GONE);
                isChatWaysLinGone = true;
                // 将图标颜色设置成普通
                mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
                ChatWaysLin.getRootView().requestLayout();
                return true;
            }

            // 表情
            if (!faceViewGone) {
                faceView.setVisibility(View.GONE);
                //变换帮助按钮的状态
                imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
                faceViewGone = true;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    // -----------------------------------
    // 录音相关方法
    // -----------------------------------
    private void start(File file) {
        try {
            mStopUiUpdate = false;
            // 重置
            mPreviousVUMax = 0;
            //第一步操作
            mSensor.start(file, this);
            progress = 0;
            mHandler.postDelayed(mPollTask, 10);
            updateVUMeterView();
            SoundPoolUtil soundpool = new SoundPoolUtil();
            soundpool.play(this, R.raw.record_finish);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes pending timer and stop tasks and stops the SoundMeter. Setting mStopUiUpdate ends
     * the meter loop at its next tick.
     */
    private void stop() {
        try {
            progress = 0;
            mHandler.removeCallbacks(mSleepTask);
            mHandler.removeCallbacks(mPollTask);
            mSensor.stop();
            mStopUiUpdate = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats elapsed seconds as hh:mm:ss with zero padding. Example: 125 gives h "0", mi "2", ss
     * "5", shown as "00:02:05". Parts longer than two digits are left out, and errors are silently
     * ignored.
     */
    private void setTime(int vt) {
        try {
            int h = vt / 60 / 60;
            String hour = String.valueOf(h);
            String mi = String.valueOf((vt / 60));
            String ss = String.valueOf((vt % 60));
            StringBuffer sb = new StringBuffer();
            if (hour.length() == 1) {
                sb.append("0");
                sb.append(hour);
                sb.append(":");
            } else if (hour.length() == 2) {
                sb.append(hour);
                sb.append(":");
            }
            if (mi.length() == 1) {
                sb.append("0");
                sb.append(mi);
                sb.append(":");
            } else if (mi.length() == 2) {
                sb.append(mi);
                sb.append(":");
            }
            if (ss.length() == 1) {
                sb.append("0");
                sb.append(ss);
            } else if (ss.length() == 2) {
                sb.append(ss);
            }
            topLinTxtTime.setText(sb.toString());
        } catch (Exception e) {
        }

    }

    /**
     * Scales the recorder's peak amplitude since the last call (0..32767 from MediaRecorder) to a
     * level of 0..10 on an 11-bar meter. Example: 16384 times 11 divided by 32768 gives 5,
     * lighting bars 0..5.
     */
    @SuppressWarnings("deprecation")
    private void updateVUMeterView() {
        try {
            if (mSensor == null || mSensor.getMediaRecorder() == null) {
                return;
            }
            boolean[] values = new boolean[11];
            // 声音越大 分贝越高
            int maxAmp = mSensor.getMediaRecorder().getMaxAmplitude();
            int firstVMax = maxAmp * 11 / 32768;
            // 二阶均分上限
            if (firstVMax >= 11) firstVMax = 10; // 二阶均分只有十个平衡值.范围firstVMax>=0 && firstVMax<11

            // Peak hold falls by one per tick. Example: a previous peak of 8 and a new level of 5
            // gives a peak of 7, so bars 0..5 and bar 7 are lit.
            if (firstVMax >= mPreviousVUMax) {
                mPreviousVUMax = firstVMax;
            } else {
                if (mPreviousVUMax > 0) mPreviousVUMax -= 1;
            }

            for (int i = 0; i < 11; ++i) {
                if (i <= firstVMax) {
                    values[i] = true;
                } else if (i == mPreviousVUMax) {
                    values[i] = true;
                } else {
                    values[i] = false;
                }
            }

            // The next tick is scheduled 130 ms ahead, before the views are rebuilt, so an error
            // while rebuilding does not end the loop.
            mHandler.postDelayed(mUpdateVUMetur, 130);
            mVUMeterLayout.removeAllViews();
            // All 11 bar views are recreated on every tick. Unlit bars are empty ImageViews that
            // keep their space.
            for (int i = 0; i < 11; i++) {
                boolean on = values[i];
                ImageView v = new ImageView(this);
                if (on) {
                    v.setImageResource(R.drawable.record_progress_cancel);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PxUtil.dip2px(this, 15), PxUtil.dip2px(this, 7));
                params.setMargins(4, 0, 4, 0);
                v.setLayoutParams(params);
                mVUMeterLayout.addView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the stop flag before each refresh, which is how stop() and onPause end the loop.
     */
    private Runnable mUpdateVUMetur = new Runnable() {
        @Override
        public void run() {
            if (!mStopUiUpdate) updateVUMeterView();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Clears chat notifications each time the screen returns and lifts the meter stop flag. The
     * flag alone does not restart the meter; start() does that.
     */
    @Override
    protected void onResume() {
        super.onResume();
        removeNotif();
        mStopUiUpdate = false;
    }

    /**
     * Hides the keyboard and halts meter refreshes while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        inputMethodManager.hideSoftInputFromWindow(mEditTextInput.getWindowToken(), 0);
        mStopUiUpdate = true;
    }

    /**
     * The listener methods below delegate straight to the abstract hooks without any work of their
     * own.
     */
    @Override
    public boolean onReceiveMessage(Object ms) {
        return onReceiveMessageT(ms);
    }

    @Override
    public void onClientReceiptMessage(MessageReceipt message) {
        onClientReceiptMessageT(message);
    }

    @Override
    public void onRefresh() {
        onRefreshT();
    }

    /**
     * 显示隐藏底部按钮（图片，位置，名片）
     */
    public void setChatWaysLinVisibility() {
        try {
            if (isChatWaysLinGone) {
                ChatWaysLin.setVisibility(View.VISIBLE);
                isChatWaysLinGone = false;
                mChatWaysImg.setBackgroundResource(R.drawable.btn_less);

                //录音
                if (btn_vocie == true) {
                    bottomRelView.setVisibility(View.GONE);
                    btn_vocie = false;
                    mImgIconRecord.setBackgroundResource(R.drawable.exsys_record);
                    bottomRelView.getRootView().requestLayout();
                }
                //表情
                if (!faceViewGone) {
                    faceView.setVisibility(View.GONE);
                    imgFace.setBackgroundResource(R.drawable.chat_inputface_normal_bg);
                    faceViewGone = true;
                }
            } else {
                ChatWaysLin.setVisibility(View.GONE);
                isChatWaysLinGone = true;
                mChatWaysImg.setBackgroundResource(R.drawable.btn_more);
            }

            ChatWaysLin.getRootView().requestLayout();
        } catch (Exception e) {

        }
    }

    @Override
    public void onServerReceiptMessage(com.garterex.im.protocol.packet.Message message) {
        onServerReceiptMessageT(message);
    }

    @Override
    public void onDeliverFailedMessage(com.garterex.im.protocol.packet.Message message) {
        onDeliverFailedMessageT(message);
    }

    /**
     * File-transfer events are forwarded one-to-one with the same arguments.
     */
    @Override
    public void onComplete(FileTransferInfo info) {
        onCompleteT(info);
    }

    @Override
    public void onCancel(FileTransferInfo info) {
        onCancelT(info);
    }

    @Override
    public void onData(FileTransferInfo info, long size, long sent) {
        onDataT(info, size, sent);
    }

    @Override
    public void onError(FileTransferInfo info) {
        onErrorT(info);
    }

}
