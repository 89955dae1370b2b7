/*
 * Shows the contact roster as a name-sorted list with letter section headers, a side letter bar
 * that jumps to a section and briefly flashes that letter in a floating overlay, and
 * pull-to-refresh. Data flows from RosterService through loadDataFromDb into mRosterItemList, the
 * same list instance the adapter reads. handlData then sorts that list and fills alphaIndexer
 * before the adapter is notified. A pull-to-refresh fetches fresh contacts, applies them on a
 * background thread and reports the outcome through a self-broadcast that the one-shot receiver
 * turns into a reload and a toast. A second receiver, registered in onCreate and removed in
 * onDestroy, repaints icons or reloads the list when other broadcasts arrive.
 */
package com.garterex.oa.im.imactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.PersonalInfoActivity;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImUnifyColleague;
import com.garterex.oa.im.improvider.ImUnifyContact;
import com.garterex.oa.im.imwedgit.RefreshableView;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.mycolleague.MyLetterListView;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ImProgressDialog;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RosterFragment extends LazyFragment implements IOaInterface {

    // 布局相关
    private RosterAdapter mRosterAdapter;
    private ListView mListView;
    private MyLetterListView letterListView; // 右边A~Z侧边栏View
    private TextView overlay; // 中间显示的首字母提示
    private OverlayThread overlayThread;
    private ArrayList<ImUnifyColleague> mRosterItemList;

    private Activity mActivity;
    private RefreshableView refreshableView;// 刷新的view
    private View topView = null;

    /**
     * One-shot receiver for the refresh outcome. It is registered just before
     * onRosterFinishLoadBroadCast is sent. On success it reloads the list and shows a success
     * toast; otherwise it shows a failure toast.
     */
    private BroadcastReceiver broadcastReceiverss = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (action.equals("onRosterFinishLoadBroadCast")) {
                    if (intent.getBooleanExtra("success", false)) {// 加载通讯录成功
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 将数据放置列表显示
                                loadDataFromDb();
                            }
                        });

                        ToastUtil.showToast(getActivity(), 0,
                                getResources().getString(R.string.success_load_roster));
                    } else {
                        ToastUtil.showToast(getActivity(), 0,
                                getResources().getString(R.string.fail_load_roster));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success, failure and exceptions alike. It stops the pull-to-refresh
                // animation and unregisters this receiver, so the next refresh can register it
                // again without stacking registrations.
                try {
                    refreshableView.finishRefreshing();
                    getActivity().unregisterReceiver(broadcastReceiverss);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Long-lived receiver. Icon broadcasts go through the throttled refreshIcon; roster broadcasts
     * rebuild the whole list from the database.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals("com.garterex.oa.ROSTER_ICON_BROADCAST")) {
                    refreshIcon();
                }
                if (intent.getAction().equals("com.garterex.oa.ROSTER_BROADCAST")) {
                    loadDataFromDb();
                }
                if (intent.getAction().equals("com.garterex.oa.NEW_CONTACT_BROADCAST")) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Maps each nameShort value to the index of its first row in the sorted list; filled by
     * handlData and read by LetterListViewListener.
     */
    private HashMap<String, Integer> alphaIndexer;
    /**
     * Main-thread handler created in initView and used only to post the delayed overlay hide.
     */
    private Handler handler;


    /****
     * 加载通讯录完成广播通知
     */
    public void onRosterFinishLoadBroadCast(boolean success) {
        try {
            Intent intent = new Intent("onRosterFinishLoadBroadCast");
            intent.putExtra("success", success);
            getActivity().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    // 头像刷新节流状态
    private long lastReceiveMsg = 0;
    private boolean newMsg = false;

    /**
     * Throttles repaints to one per 3 seconds. Example: broadcasts at 0 s, 1 s and 2 s. At 0 s it
     * repaints and schedules a check for 3 s. At 1 s and 2 s it only sets newMsg. At 3 s the
     * delayed message sees newMsg and repaints once. A broadcast at 3.5 s is 3.5 s after
     * lastReceiveMsg, so it repaints at once and schedules a new check.
     */
    private void refreshIcon() throws Exception {
        long curr = new Date().getTime();
        newMsg = true;
        if (curr - lastReceiveMsg >= 3000) { // 距上次刷新不足3秒则不立即更新
            mRosterAdapter.notifyDataSetChanged();
            lastReceiveMsg = new Date().getTime();
            newMsg = false;

            // 这个可以处理消息的丢失问题
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        if (newMsg == true) { // 收到了新消息
                            mRosterAdapter.notifyDataSetChanged();
                            newMsg = false;
                        }
                    } catch (Exception e) {
                    }
                }
            };
            handler.sendMessageDelayed(handler.obtainMessage(), 3000);
        }
    }

    /**
     * 监听头像变化广播和联系人变化或新增广播服务广播
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("RIM_log", " RosterFragment onCreate");

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garterex.oa.ROSTER_ICON_BROADCAST");
        filter.addAction("com.garterex.oa.ROSTER_BROADCAST");
        filter.addAction("com.garterex.oa.NEW_CONTACT_BROADCAST");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("RIM_log", "RosterFragment onDestroy");
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The three views are looked up first because initTopView and initView use them.
        // initTopView adds the list header before initView sets the adapter, which older Android
        // versions require.
        View view = inflater.inflate(R.layout.activity_roster, container, false);
        refreshableView = (RefreshableView) view.findViewById(R.id.refreshable_view);
        mListView = (ListView) view.findViewById(R.id.activity_roster_expandableListView);
        letterListView = (MyLetterListView) view.findViewById(R.id.activity_roster_LetterView);
        initTopView();
        initView();
        super.bindData();
        return view;
    }

    @Override
    protected void initData() {
        loadDataFromDb();
    }

    /**
     * Shared between the background refresh thread and the UI-thread runnable to carry the refresh
     * outcome. It is reset at the start of each refresh.
     */
    Exception exception = null;

    /**
     * 初始化顶部控件
     */
    private void initTopView() {
        exception = null;
        // Refresh flow: refreshContactAndGroup fetches the data. Its result callback shows a
        // cancelable progress dialog and hands the result to a daemon thread. That thread's
        // finally block always dismisses the dialog and sends the outcome broadcast. The listener
        // id "001" matches the suffix of the preference key written after a successful apply.
        refreshableView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新联系人与组别数据
                exception = null;
                try {
                    RosterService rosterService = RosterService.newInstance(getActivity());
                    rosterService.refreshContactAndGroup(new CommandCallback() {
                        @Override
                        public void onResult(final Command result) {
                            // 显示等待对话框
                            final ImProgressDialog imProgressDialog = new ImProgressDialog(getActivity(), getActivity().getResources().getString(R.string.loading));
                            imProgressDialog.setCancelable(true);
                            imProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    try {
                                        if (imProgressDialog != null && imProgressDialog.isShowing()) {
                                            imProgressDialog.dismiss(); // 关闭对话框
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            imProgressDialog.show();

                            // Applying the result runs off the UI thread; as a daemon thread it
                            // does not keep the JVM alive.
                            Thread resgisterThread = new Thread() {

                                public void run() {
                                    try {
                                        RosterService rosterService = RosterService.newInstance(getActivity());
                                        // Only after this call succeeds is the refresh time
                                        // stored. If it throws, the time is not written and
                                        // exception carries the failure to the UI runnable.
                                        rosterService.refreshContactAndGroupCallback(result);
                                        //记录加载通讯录的时间
                                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        String key = "updated_at001";
                                        editor.putLong(key, System.currentTimeMillis());
                                        editor.commit();
                                    } catch (Exception e) {
                                        exception = e;
                                        LogUtil.print(e);
                                    } finally {
                                        // The finally block sends exactly one broadcast for every
                                        // result, success or failure, so the refresh animation
                                        // always ends.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (imProgressDialog != null && imProgressDialog.isShowing()) {
                                                    imProgressDialog.dismiss(); // 关闭对话框
                                                }
                                                // The receiver is registered immediately before the
                                                // broadcast so it is in place to catch it; it
                                                // unregisters itself once handled.
                                                IntentFilter filter = new IntentFilter();
                                                filter.addAction("onRosterFinishLoadBroadCast");
                                                getActivity().registerReceiver(broadcastReceiverss, filter);
                                                //通知广播
                                                if (exception == null)
                                                    onRosterFinishLoadBroadCast(true);
                                                else
                                                    onRosterFinishLoadBroadCast(false);
                                            }
                                        });
                                    }

                                }
                            };
                            resgisterThread.setDaemon(true);
                            resgisterThread.start();
                        }
                    }, new FailureCallback() {
                        @Override
                        public void onFailure(Throwable vError) {
                            // Registers broadcastReceiverss before sending the failure broadcast.
                            try {
                                IntentFilter filter = new IntentFilter();
                                filter.addAction("onRosterFinishLoadBroadCast");
                                getActivity().registerReceiver(broadcastReceiverss, filter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The failure path skips the dialog and thread and goes straight to a
                            // false outcome, which shows the failure toast and stops the refresh
                            // animation.
                            onRosterFinishLoadBroadCast(false);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "001");
        // Inflated with no parent and added as the list header. Because of this header, the
        // ListView wraps the adapter and click positions count the header as row 0.
        topView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_roster_topview, null);
        mListView.addHeaderView(topView);
    }

    /**
     * Adds a floating letter TextView straight to the window through WindowManager. It is not
     * focusable or touchable, so touches pass through to the list. It starts invisible and is
     * removed again in onDestroyView. It uses mActivity, set in onAttach.
     */
    private void initOverlay() {
        try {
            overlay = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.overlay, null);
            overlay.setVisibility(View.INVISIBLE);
            WindowManager.LayoutParams param = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(overlay, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // This list instance is shared with the adapter. setColleagueList clears and refills it
        // instead of replacing it, so the adapter sees new data after notifyDataSetChanged.
        mRosterItemList = new ArrayList<>();
        this.mRosterAdapter = new RosterAdapter(mActivity, mRosterItemList);
        mListView.setAdapter(mRosterAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> object, View view, int position, long id) {
                // The header is included, so getAdapter returns the wrapping header adapter.
                // Tapping the header yields a null item and falls into the operate_fail toast
                // below.
                ImUnifyColleague imUnifyColleague = (ImUnifyColleague) object.getAdapter().getItem(position);
                if (imUnifyColleague == null || TextUtils.isEmpty(imUnifyColleague.getImNumber())) {
                    Toast.makeText(mActivity, getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = null;
                // Tapping your own entry opens the personal info screen. Any other entry opens
                // contact details, keyed by the "imNumber" extra.
                if(imUnifyColleague.getImNumber().equals(RosterService.newInstance(getActivity()).getMyImNumber())) {// 点击当前用户，进入个人详情
                    intent = new Intent(mActivity, PersonalInfoActivity.class);
                }else {
                    intent = new Intent(mActivity, ContactDetailActivity.class);
                    intent.putExtra("imNumber", imUnifyColleague.getImNumber());
                }
                startActivity(intent);
            }
        });
        // The letter bar, the overlay hide handler and the overlay window view are set up together
        // because LetterListViewListener needs all three.
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        initOverlay();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (overlay != null) {
                WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeView(overlay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("RIM_log", "RosterFragment onStop");
    }

    /**
     * 排序并建立首字母索引
     */
    public void handlData() {
        Collections.sort(this.mRosterItemList);
        for (int i = 0; i < this.mRosterItemList.size(); i++) {
            String currentStr = this.mRosterItemList.get(i).getNameShort();
            String previewStr = (i - 1) >= 0 ? this.mRosterItemList.get(i - 1).getNameShort() : " ";
            if (!previewStr.equals(currentStr)) {
                String name = this.mRosterItemList.get(i).getNameShort();
                alphaIndexer.put(name, i);
            }
        }
    }

    /**
     * 显示通讯录所有人员
     */
    public void setColleagueList(List<ImUnifyContact> contanctList) {
        // Clears the shared list, then adds only the non-null colleagues built from the contacts.
        // The list is left unsorted until handlData runs.
        if (mRosterItemList != null) {
            mRosterItemList.clear();
        }
        List<ImUnifyColleague> colleagueList = ImUnifyColleague.setImUnifyColleagueList(getActivity(), contanctList);
        for (ImUnifyColleague colleague : colleagueList) {
            if (colleague != null) {
                this.mRosterItemList.add(colleague);
            }
        }
    }

    /*****
     * 从数据库初始化联系人,联系人名片
     */
    public void loadDataFromDb() {
        try {
            // Order matters: fill the list, then sort and index, then notify. That way the adapter
            // draws sorted rows whose section headers match alphaIndexer. An exception at any step
            // is printed and the remaining steps are skipped.
            RosterService rosterService = RosterService.newInstance(getActivity().getApplicationContext());
            List<ImUnifyContact> contanctList = rosterService.getImAllRoster();
            this.setColleagueList(contanctList);
            this.handlData();
            this.mRosterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********************************************************************************************
     * ListView相关
     ***********************************************************************************************/
    class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {
        /**
         * Letters with no entry in alphaIndexer are ignored. Each accepted letter jumps the list,
         * shows the overlay, cancels any pending hide and posts a new one 1.5 s later. During a
         * drag across letters, the overlay therefore stays visible until 1.5 s after the last
         * change.
         */
        public void onTouchingLetterChanged(final String s) {
            if (alphaIndexer.get(s) != null) {
                try {
                    int position = alphaIndexer.get(s);
                    mListView.setSelection(position);
                    overlay.setText(s);
                    overlay.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(overlayThread);
                    // 延迟1.5秒后执行，让overlay为不可见
                    handler.postDelayed(overlayThread, 1500);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Despite its name this is a plain Runnable, posted on the main-thread handler. It hides the
     * overlay with GONE.
     */
    class OverlayThread implements Runnable {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHold {
        TextView alpha;
        LinearLayout relAlpha;
        TextView txtEmpName;
        TextView txtDeptName;
        TextView txtStation;
        ImageView imageViewStation;
        ImageView imageViewIcon;
    }

    /**
     * Reads the same list instance as the fragment, so every change made by loadDataFromDb becomes
     * visible here on the next notifyDataSetChanged.
     */
    class RosterAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private Activity activity;
        private ArrayList<ImUnifyColleague> mRosterItemList;

        public RosterAdapter(Activity activity, ArrayList<ImUnifyColleague> mRosterItemList) {
            this.layoutInflater = LayoutInflater.from(activity);
            this.mRosterItemList = mRosterItemList;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return this.mRosterItemList.size();
        }

        @Override
        public ImUnifyColleague getItem(int position) {
            return this.mRosterItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            ViewHold viewHold = null;
            // A fresh row is inflated and its holder built only when ListView offers no recycled
            // view; otherwise the holder is taken from the tag.
            if (convertView == null) {
                viewHold = new ViewHold();
                convertView = layoutInflater.inflate(R.layout.activityrost_adapter_item, null);
                viewHold.alpha = (TextView) convertView.findViewById(R.id.roster_adapter_item_alpha);
                viewHold.relAlpha = (LinearLayout) convertView.findViewById(R.id.roster_adapter_item_alpha_rel);
                viewHold.txtEmpName = (TextView) convertView.findViewById(R.id.roster_adapter_item_name);
                viewHold.txtDeptName = (TextView) convertView.findViewById(R.id.roster_adapter_item_department);
                viewHold.txtStation = (TextView) convertView.findViewById(R.id.roster_adapter_item_status);
                viewHold.imageViewStation = (ImageView) convertView.findViewById(R.id.roster_adapter_item_imgstation);
                viewHold.imageViewIcon = (ImageView) convertView.findViewById(R.id.roster_adapter_item_img_photo);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            ImUnifyColleague imUnifyColleague = this.mRosterItemList.get(index);
            if (imUnifyColleague != null) {
                RosterService rosterService = RosterService.newInstance(activity);
                // The displayed name comes from RosterService's contact lookup by IM number, not
                // from the colleague object.
                viewHold.txtEmpName.setText(rosterService.getContactShowName(rosterService.getImUnifyContact(imUnifyColleague.getImNumber())));
                if (!TextUtils.isEmpty(imUnifyColleague.getDepartment())) {
                    viewHold.txtDeptName.setText(imUnifyColleague.getDepartment());
                }
                // *****************显示头像*****************//
                IconLoader.getInstace(activity).requestIcon(activity, imUnifyColleague.getImNumber(), viewHold.imageViewIcon);
                //显示状态
                viewHold.imageViewStation.setBackgroundResource(R.drawable.im_online);
                // A section header appears when nameShort differs from the previous row's, the
                // same rule handlData uses. Headers therefore sit exactly at the positions stored
                // in alphaIndexer. Example: with A, A, B, only rows 0 and 2 show headers.
                String currentStr = imUnifyColleague.getNameShort();
                String previewStr = (index - 1) >= 0 ? this.mRosterItemList.get(index - 1).getNameShort() : " ";
                if (!previewStr.equals(currentStr)) {
                    viewHold.relAlpha.setVisibility(View.VISIBLE);
                    viewHold.alpha.setText(currentStr);
                } else {
                    viewHold.relAlpha.setVisibility(View.GONE);
                }
            }
            return convertView;
        }
    }
}
