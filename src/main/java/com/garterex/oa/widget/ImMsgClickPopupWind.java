/*
 * Scans a chat message body for phone numbers, email addresses and strings that look like web
 * addresses, then lets the user act on them. The constructor collects matches into mData in that
 * order: phones, then emails, then websites. With no match nothing is shown. With exactly one
 * match it is acted on at once and the popup is never shown. With more, a list popup opens at the
 * bottom, and tapping an item dismisses it and acts on that item. handTxt sends each item, by its
 * type, to the call dialog, an email helper or a URL opener.
 */
package com.garterex.oa.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.enums.ImMsgClickPopItemType;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.model.ImMsgClickPopItem;
import com.garterex.oa.util.EmailUtil;
import com.garterex.oa.util.OpenUrlUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义PopupWindow (即点击聊天消息后出现的弹出窗)
 *
 */
public class ImMsgClickPopupWind extends PopupWindow {
    private ListView listView;
    /**
     * Shared with the adapter and the item-click listener, so a list position indexes the same
     * entry in both.
     */
    private ArrayList<ImMsgClickPopItem> mData;
    private View mMenuView;


    public ImMsgClickPopupWind(final AppCompatActivity activity, ImMessage im) {
        super(activity);

        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.im_msg_click_popwind, null);
            this.setContentView(mMenuView);

            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // Focusable lets the popup receive key input such as back.
            this.setFocusable(true);

            this.setAnimationStyle(R.style.popuStyle);
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    try {
                        // The root view fills the popup. A finger lifted above the top of the lin
                        // container dismisses it: with the top at 600 px, lifting at y=300 closes
                        // the popup and lifting at y=700 does not. Returning true consumes every
                        // touch on the root.
                        int height = mMenuView.findViewById(R.id.lin).getTop();
                        int y = (int) event.getY();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height) {
                                ImMsgClickPopupWind.this.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });

            listView = (ListView) mMenuView.findViewById(R.id.listView);


            mData = new ArrayList<ImMsgClickPopItem>();
            getPhoneList(im.getMsgBody());
            getEmailList(im.getMsgBody());
            getWebsiteList(im.getMsgBody());

            // mData is created just above, so only the empty case can return here; in that case
            // the popup is never shown.
            if (mData == null || mData.size() == 0) {
                return;
            } else if (mData.size() == 1) {
                // With a single match the popup is not shown; for example, a lone email address
                // goes straight to the email helper.
                handTxt(activity, mData.get(0));
            } else {

                listView.setAdapter(new MyAdapter(activity, mData));
                // Anchored to the activity's decor view, so the popup sits at the bottom of the
                // screen, centred horizontally.
                this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        try {
                            // The popup is dismissed before the chosen entry is handled, which may
                            // open another dialog or activity.
                            ImMsgClickPopupWind.this.dismiss();
                            handTxt(activity, mData.get(position));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries with empty content do nothing. A type outside the three handled ones also does
     * nothing.
     */
    public void handTxt(AppCompatActivity activity, ImMsgClickPopItem item) throws Exception {
        if (item.type == ImMsgClickPopItemType.PHONE) {
            if (!TextUtils.isEmpty(item.content)) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(activity, item.content, "");
                callPhoneDialog.setCanceledOnTouchOutside(true);
                callPhoneDialog.showD();
            }
        } else if (item.type == ImMsgClickPopItemType.EMAIL) {
            if (!TextUtils.isEmpty(item.content)) {
                EmailUtil.sendEmail(activity, item.content);
            }
        } else if (item.type == ImMsgClickPopItemType.WEBSIT) {
            if (!TextUtils.isEmpty(item.content)) {
                OpenUrlUtil openUrlUtil = new OpenUrlUtil(activity, item.content);
                openUrlUtil.open();
            }
        }
    }

    /**
     * 提取连续字符串中的所有电话号码
     *
     * @param txt
     */
    public void getPhoneList(String txt) throws Exception {

        ArrayList<ImMsgClickPopItem> list = new ArrayList<ImMsgClickPopItem>();
        // Two forms. The first is a 1 followed by ten digits. The second is 7–8 digits, optionally
        // preceded by a + and 2–4 digits, a run of digits that may be in parentheses, and a
        // hyphen. For example, 0755-1234567 matches as a whole.
        String regex = "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}";
        Pattern patten = Pattern.compile(regex);// 编译给定的可以匹配手机号的正则
        Matcher match = patten.matcher(txt);// 取一个将要与regex中正则进行匹配的target

        // Each find resumes after the previous match, so matches never overlap; a long digit run
        // can still be split into several numbers.
        while (match.find()) {// 对该正则模式在字符串中进行搜索，如果有,则返回true(如果有多个满足的)

            ImMsgClickPopItem item = new ImMsgClickPopItem();
            item.content = match.group();
            item.type = ImMsgClickPopItemType.PHONE;
            list.add(item);
        }
        if (list.size() > 0) {
            mData.addAll(list);

        }

    }

    public void getEmailList(String txt) throws Exception {

        ArrayList<ImMsgClickPopItem> list = new ArrayList<ImMsgClickPopItem>();
        String regex = "[0-9a-zA-Z._%+-]+[@][0-9a-zA-Z_-]+([.][0-9a-zA-Z_-]+)+";
        Pattern patten = Pattern.compile(regex);// 编译给定的可以匹配邮箱的正则
        Matcher match = patten.matcher(txt);// 取一个将要与regex中正则进行匹配的target

        while (match.find()) {// 对该正则模式在字符串中进行搜索，如果有,则返回true(如果有多个满足的)

            ImMsgClickPopItem item = new ImMsgClickPopItem();
            item.content = match.group();
            item.type = ImMsgClickPopItemType.EMAIL;
            list.add(item);
        }
        if (list.size() > 0) {
            mData.addAll(list);
        }

    }


    public void getWebsiteList(String txt) throws Exception {

        ArrayList<ImMsgClickPopItem> list = new ArrayList<ImMsgClickPopItem>();
        String regex = "[^.\\s]+[.][^.\\s]+[.][^.\\s]+";
        Pattern patten = Pattern.compile(regex);// 编译给定的可以匹配网址的正则
        Matcher match = patten.matcher(txt);// 取一个将要与regex中正则进行匹配的target

        while (match.find()) {// 对该正则模式在字符串中进行搜索，如果有,则返回true(如果有多个满足的)

            ImMsgClickPopItem item = new ImMsgClickPopItem();
            item.content = match.group();
            item.type = ImMsgClickPopItemType.WEBSIT;
            list.add(item);
        }
        if (list.size() > 0) {
            mData.addAll(list);
        }

    }


    /**
     * Holds the same list as the popup. Every row is inflated anew and shows only the matched
     * text.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private AppCompatActivity activity;
        private ArrayList<ImMsgClickPopItem> mData;

        public MyAdapter(AppCompatActivity activity, ArrayList<ImMsgClickPopItem> mData) {
            mInflater = LayoutInflater.from(activity);
            this.mData = mData;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public ImMsgClickPopItem getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position in the list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImMsgClickPopItem item = mData.get(position);
            View view = mInflater.inflate(
                    R.layout.im_msg_click_popwind_adapter_item, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            try {
                title.setText(item.content);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            return view;
        }
    }
}
