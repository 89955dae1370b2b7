/*
 * Finds phone numbers, email addresses and web addresses in a message body with regular
 * expressions and offers an action for each. The constructor builds the popup, runs the three
 * scans in that order into mData, and then acts on the count. With no match nothing happens. With
 * one match handTxt runs at once and the popup is never shown. With more, the matches are listed
 * at the bottom of the window, and a tap dismisses the popup and passes that match to handTxt.
 */
package com.garterex.oa.im.imwedgit;

import android.annotation.SuppressLint;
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
import com.garterex.oa.widget.CallPhoneDialog;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息点击展开弹框
 */
public class ImMsgClickPopupWind extends PopupWindow {

    private View mMenuView;

    private ListView listView;

    /**
     * Matches in scan order: phones, then emails, then websites, each group in text order.
     */
    private ArrayList<ImMsgClickPopItem> mData;

    @SuppressLint("InflateParams")
    public ImMsgClickPopupWind(final AppCompatActivity activity, ImMessage item) {
        super(activity);

        // Any failure during setup is printed, and the popup is left unshown.
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.im_msg_click_popwind, null);

            //设置弹出窗体的View
            this.setContentView(mMenuView);

            //设置弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            //设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            //设置弹出窗体可点击
            this.setFocusable(true);

            //设置弹出窗体动画效果
            this.setAnimationStyle(R.style.popuStyle);

            //mMenuView添加OnTouchListener监听判断获取触屏位置   
            //如果在选择框外面则销毁弹出框   
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        // A release above the top of R.id.lin, in the empty area over the list,
                        // closes the popup. Returning true consumes every touch on the root view.
                        int height = mMenuView.findViewById(R.id.lin).getTop();
                        int y = (int) event.getY();

                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height) {
                                dismiss();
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

            getPhoneList(item.getMsgBody());

            getEmailList(item.getMsgBody());

            getWebsiteList(item.getMsgBody());

            // With no matches the constructor returns before the popup is shown.
            if (mData == null || mData.size() == 0) {
                return;
            }

            // One match is handled directly; two or more are listed in the popup shown at the
            // bottom of the decor view.
            if (mData.size() == 1) {

                handTxt(activity, mData.get(0));
            } else {
                listView.setAdapter(new MyAdapter(activity, mData));
                this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // The popup is dismissed before the action runs, so it is gone when
                            // the call dialog, mail or browser step opens.
                            dismiss();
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
     * Dispatches on the item type: phone to a call dialog, email to EmailUtil, website to
     * OpenUrlUtil. Empty content does nothing.
     */
    public void handTxt(AppCompatActivity activity, ImMsgClickPopItem item) throws Exception {
        if (item.type== ImMsgClickPopItemType.PHONE) {
            if (!TextUtils.isEmpty(item.content)) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(activity, item.content, "");
                callPhoneDialog.setCanceledOnTouchOutside(true);
                callPhoneDialog.showD();
            }
        } else if (item.type==ImMsgClickPopItemType.EMAIL) {
            if (!TextUtils.isEmpty(item.content)) {
                EmailUtil.sendEmail(activity, item.content);
            }
        } else if (item.type==ImMsgClickPopItemType.WEBSIT) {
            if (!TextUtils.isEmpty(item.content)) {
                OpenUrlUtil openUrlUtil = new OpenUrlUtil(activity, item.content);
                openUrlUtil.open();
            }
        }
    }

    public void getPhoneList(String str) throws Exception {
        ArrayList<ImMsgClickPopItem> list = new ArrayList<ImMsgClickPopItem>();
        //正则表达式
        String regex = "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}";

        // Either "1" plus ten digits, or an optional "+" with a 2 to 4 digit code, an optional
        // area number in optional parentheses and an optional dash, ending in 7 or 8 digits. For
        // example, "+12(345)-6789012" matches through the second branch.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);

        while (m.find()) {
            ImMsgClickPopItem poItemItem =new ImMsgClickPopItem();
            poItemItem.content = m.group();
            poItemItem.type =ImMsgClickPopItemType.PHONE;
            list.add(poItemItem);

        }

        // Matches are not de-duplicated, so a number written twice yields two items.
        if (list.size() > 0) {
            mData.addAll(list);
        }

    }

    public void getEmailList(String str) throws Exception {

        ArrayList<ImMsgClickPopItem> list = new ArrayList<ImMsgClickPopItem>();
        //正则表达式
        String regex = "[0-9a-zA-Z._%+-]+[@][0-9a-zA-Z_-]+([.][0-9a-zA-Z_-]+)+";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);

        while (m.find()) {
            ImMsgClickPopItem poItemItem =new ImMsgClickPopItem();
            poItemItem.content = m.group();
            poItemItem.type =ImMsgClickPopItemType.EMAIL;
            list.add(poItemItem);

        }

        if (list.size() > 0) {
            mData.addAll(list);
        }
    }

    public void getWebsiteList(String str) throws Exception {
        ArrayList<ImMsgClickPopItem> list = new ArrayList<ImMsgClickPopItem>();
        String regex = "[^.\\s]+[.][^.\\s]+[.][^.\\s]+";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);

        while (m.find()) {
            ImMsgClickPopItem poItemItem =new ImMsgClickPopItem();
            poItemItem.content = m.group();
            poItemItem.type =ImMsgClickPopItemType.WEBSIT;
            list.add(poItemItem);

        }

        if (list.size() > 0) {
            mData.addAll(list);
        }

    }

    public class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private ArrayList<ImMsgClickPopItem> mData;
        private AppCompatActivity activity;

        public MyAdapter(AppCompatActivity activity, ArrayList<ImMsgClickPopItem> data) {
            mInflater = LayoutInflater.from(activity);
            this.mData = data;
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
            return position;
        }

        @SuppressLint("InflateParams")
        public View getView(final int position, View convertView, ViewGroup parent) {

            ImMsgClickPopItem item = mData.get(position);

            // Each call inflates a new row without reusing convertView; the row shows only the
            // matched text.
            View v = mInflater.inflate(R.layout.im_msg_click_popwind_adapter_item, null);

            TextView txt = (TextView) v.findViewById(R.id.title);
            try {

                txt.setText(item.content);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return v;
        }
    }
}
