/*
 * Binds contact groups, and the contacts inside each group, to a pinned-header expandable list.
 * Each contact row is a swipe layout whose chat, profile, move and delete buttons start other
 * screens or delete the contact. The constructor registers the list's group-click, child-click and
 * long-click listeners, so the adapter controls group expansion itself. Group clicks keep at most
 * one group expanded, tracked in expandFlag, and moveLayout keeps at most one swipe row open. The
 * group settings icon and a long press record a group position in groupPos, which getGroupPos
 * exposes, before the fragment's action sheet is shown.
 */
package com.garterex.oa.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garterex.amanborimsdk.provider.RalsavanCompany;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.amanborimsdk.service.RalsavanCompanyService;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;
import com.garterex.oa.im.imactivity.CantactFragment;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.imwedgit.ViewPagerCompat;
import com.garterex.oa.ui.Activity.MoveToNewGroupActivity;
import com.garterex.oa.ui.view.ActionSheet;
import com.garterex.oa.ui.view.CircleImageView;
import com.garterex.oa.ui.view.ImProductFragmentActivity;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.garterex.oa.ui.view.SwipeLayout;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人界面适配类
 */
public class PinnedHeaderExpandableAdapter extends BaseExpandableListAdapter implements
        PinnedHeaderExpandableListView.HeaderAdapter,
        SwipeLayout.MoveLayoutLister {

    /**
     * Child lists kept in parallel with mGroupRosterItemList: entry i holds the contacts of group
     * i. Both lists are kept by reference, so changes the caller makes show up on the next bind.
     */
    private ArrayList<List<RalsavanContact>> mCantactRosterItemList;

    private ArrayList<RalsavanContactGroup> mGroupRosterItemList;

    private LayoutInflater inflater;

    private FragmentActivity activity;

    private CantactFragment cantactFragment;

    private PinnedHeaderExpandableListView listView;

    private ViewPagerCompat viewPagerCompat;

    /**
     * Click status per group position, stored and read back for the pinned header through the
     * HeaderAdapter methods; positions never set report 0.
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();

    /**
     * Swipe row currently open, or null; moveLayout closes it when a different row opens.
     */
    private SwipeLayout preSwipeLayoutIsMove;

    /**
     * Group expanded by the last group click, or -1 when none is expanded through this listener.
     */
    private int expandFlag = -1;

    /**
     * Group position last picked with the settings icon or a long press.
     */
    private int groupPos;

    public int getGroupPos() {
        return groupPos;
    }

    /**
     * The list view must be non-null, because the listeners are registered on it here, and the
     * activity supplies the inflater's context.
     */
    public PinnedHeaderExpandableAdapter(CantactFragment cantactFragment, ArrayList<List<RalsavanContact>> rosterItemLists,
                                         ArrayList<RalsavanContactGroup> groupRosterItemList, FragmentActivity activity,
                                         PinnedHeaderExpandableListView listView, ViewPagerCompat viewPagerCompat) {
        mCantactRosterItemList = rosterItemLists;
        mGroupRosterItemList = groupRosterItemList;
        this.activity = activity;
        this.cantactFragment = cantactFragment;
        this.listView = listView;
        // Because onGroupClick returns true, the list's own expand and collapse toggle is skipped
        // and RalsavanGroupClickListener decides instead.
        listView.setOnGroupClickListener(new RalsavanGroupClickListener());
        listView.setOnChildClickListener(new RalsavanChildClickListener());
        listView.setOnItemLongClickListener(new RalsavanGroupLongClick());
        this.viewPagerCompat = viewPagerCompat;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mCantactRosterItemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // View-holder pattern: a recycled row carries its holder in its tag, so findViewById runs
        // only when a row is first inflated.
        ViewHolder holder;
        //判断是否滑动过.
        if (null != convertView) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = createChildrenView();
            holder = new ViewHolder();
            holder.imageView_head = (CircleImageView) convertView.findViewById(R.id.iv_message_pic);
            holder.nickName = (TextView) convertView.findViewById(R.id.tx_name_message);
            holder.company = (TextView) convertView.findViewById(R.id.tx_provider_message);
            holder.moreImg = (ImageView) convertView.findViewById(R.id.img_more_message);
            holder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipelayout_id);
            holder.chatBtn = (Button) convertView.findViewById(R.id.btn_chat);
            holder.moveBtn = (Button) convertView.findViewById(R.id.btn_move_contact);
            holder.profileBtn = (Button) convertView.findViewById(R.id.btn_profile);
            holder.deleteBtn = (Button) convertView.findViewById(R.id.btn_delete_contact);
            convertView.setTag(holder);
        }
        //初始化ViewPager
        holder.swipeLayout.setSwipeLayoutLister(viewPagerCompat, listView);
        //初始化setMoveLayout
        holder.swipeLayout.setMoveLayout(this);
        // Swipe layout of this row, used by the button listeners below
        SwipeLayout swipeLayout_temp = holder.swipeLayout;

        // The avatar is requested by the contact's IM number and loaded into the circular image
        // view.
        IconLoader.getInstace(activity).requestIcon(activity, mCantactRosterItemList.get(groupPosition).get(childPosition)
                .getImNumber(), holder.imageView_head);
        holder.nickName.setText(((RalsavanContact) getChild(groupPosition, childPosition)).getNickName());
        //get Company Name By UserId
        RalsavanCompanyService service = RalsavanCompanyService.newInstance(activity);
        RalsavanCompany company = service.getCompanyByUserId("" + mCantactRosterItemList.get(groupPosition)
                .get(childPosition).getUserId());
        if (company != null && company.getCompanyName() != null) {
            holder.company.setText(company.getCompanyName());
            holder.company.setVisibility(View.VISIBLE);
        } else {
            holder.company.setVisibility(View.GONE);
        }
        //点击更多按钮.
        holder.moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout_temp.changeStatus();
            }
        });

        // Every button listener is replaced on each bind and captures this row's contact, so a
        // recycled row acts on the contact it shows now. Each listener then resets the swipe
        // layout to its initial state.
        final RalsavanContact ralsavanContact = mCantactRosterItemList.get(groupPosition).get(childPosition);
        //跳转到聊天页面
        holder.chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChatActivity(ralsavanContact);
                swipeLayout_temp.recoveryInitStatus();
            }
        });
        //跳转到个人信息页面
        holder.profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toProfileActivity(ralsavanContact);
                swipeLayout_temp.recoveryInitStatus();
            }
        });
        //deleteContact.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDeletAction(ralsavanContact);
                swipeLayout_temp.recoveryInitStatus();
            }
        });
        //跳转到移动分组页面.
        holder.moveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes one more than the group position, so a contact in the first group sends
                // currentPos 1.
                toMoveActivity(groupPosition + 1, ralsavanContact);
                swipeLayout_temp.recoveryInitStatus();
            }
        });
        return convertView;
    }

    /**
     * To delete action
     */
    public void toDeletAction(RalsavanContact item) {
        // The fragment is asked to refresh only after deleteContact returns; any exception is
        // logged and swallowed, so the list is not refreshed in that case.
        try {
            RalsavanContactService service = RalsavanContactService.newInstance(activity);
            service.deleteContact(item.getUserId());
            cantactFragment.refreshAamanboData();
        } catch (Exception e) {
            LogUtil.print(e);
        }
    }

    /**
     * The IM number check runs before any extra is added; an empty number shows a failure toast
     * and nothing is started.
     */
    public void toChatActivity(RalsavanContact ralsavanContact) {
        Intent intent = new Intent(activity, ChatActivity.class);
        Bundle bundle = new Bundle();
        if (errorOccur(ralsavanContact)) {
            return;
        }
        bundle.putSerializable("msgOwn", ralsavanContact.getImNumber());
        bundle.putSerializable("msgReceiverName", ralsavanContact.getNickName());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Both whole lists travel as Serializable extras, so every element they hold must be
     * serializable too, or starting the activity fails.
     */
    public void toProfileActivity(RalsavanContact ralsavanContact) {
        Intent intent = new Intent(activity, RalsavanDetailActivity.class);
        if (errorOccur(ralsavanContact)) {
            return;
        }
        intent.putExtra("RalsavanUserId", ralsavanContact.getImNumber());
        intent.putExtra("mCantactRosterItemList", mCantactRosterItemList);
        intent.putExtra("mGroupRosterItemList", mGroupRosterItemList);
        activity.startActivity(intent);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Both toast and return true, and every caller
     * then returns without starting an activity.
     */
    public boolean errorOccur(RalsavanContact ralsavanContact) {
        if (TextUtils.isEmpty(ralsavanContact.getImNumber())) {
            ToastUtil.showFailToast(activity);
            return true;
        }
        return false;
    }

    /**
     * Starts the product screen for the contact's IM number after the same empty-number check.
     */
    public void toProductActivity(RalsavanContact ralsavanContact) {
        Intent intent = new Intent(activity, ImProductFragmentActivity.class);
        if (errorOccur(ralsavanContact)) {
            return;
        }
        intent.putExtra("longUserId", ralsavanContact.getImNumber());
        activity.startActivity(intent);
    }

    /**
     * Unlike the other screen launchers, this one skips errorOccur, so an empty IM number is
     * passed through unchanged.
     */
    public void toMoveActivity(int currentPos, RalsavanContact ralsavanContact) {
        Intent intent = new Intent(activity, MoveToNewGroupActivity.class);
        intent.putExtra("groupName", cantactFragment.getmGroupNameList());
        intent.putExtra("RalsavanUserId", ralsavanContact.getImNumber());
        intent.putExtra("currentPos", currentPos);
        activity.startActivity(intent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The pinned header code can pass -1 when no group is under it; answering 0 avoids an
        // index exception on the child lists.
        if (groupPosition == -1) {
            return 0;
        }
        return mCantactRosterItemList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupRosterItemList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupRosterItemList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Group rows use no holder, and the settings listener is replaced on each bind, so it captures
     * the row's current position.
     */
    @Override
    public View getGroupView(final int groupPosit, boolean isExpanded, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = createGroupView();
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.groupIcon);
        ImageView groupSetting = (ImageView) convertView.findViewById(R.id.group_setting);
        groupSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                groupPos = groupPosit;
                groupManage();
            }
        });
        // The arrow drawable follows the expanded flag that the list passes for this group.
        if (isExpanded) {
            image.setImageResource(R.drawable.contactslist_icon_down_nor);
        } else {
            image.setImageResource(R.drawable.contactslist_icon_up_nor);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.groupto);
        String cantactUserGroup = mGroupRosterItemList.get(groupPosit).getGroupName();
        textView.setText(cantactUserGroup);
        return convertView;
    }

    private View createChildrenView() {
        return inflater.inflate(R.layout.child, null);
    }

    private View createGroupView() {
        return inflater.inflate(R.layout.group, null);
    }

    /**
     * Caches a child row's sub-views so binding avoids repeated findViewById calls.
     */
    private static class ViewHolder {
        CircleImageView imageView_head;
        TextView nickName;
        TextView company;
        ImageView moreImg;
        SwipeLayout swipeLayout;
        Button chatBtn;
        Button moveBtn;
        Button profileBtn;
        Button deleteBtn;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Example: a group with 5 children and childPosition 4 gives PUSHED_UP, so the next header
     * pushes this one off. A childPosition of -1 means the group row itself, and a collapsed group
     * then gives GONE. An empty group has childCount - 1 = -1, so its group row returns PUSHED_UP
     * before the collapsed check runs.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return PINNED_HEADER_PUSHED_UP;
        } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return PINNED_HEADER_GONE;
        } else {
            return PINNED_HEADER_VISIBLE;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // A -1 position falls back to the first group's name; with no groups at all the get call
        // throws.
        groupPosition = groupPosition == -1 ? 0 : groupPosition;
        String groupName = mGroupRosterItemList.get(groupPosition).getGroupName();
        ((TextView) header.findViewById(R.id.groupto)).setText(groupName);
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // The existence check uses keyPosition, but the lookup uses groupPosition. For -1, get(-1)
        // finds no key and SparseIntArray returns 0, so -1 yields 0 either way.
        int keyPosition = groupPosition == -1 ? 0 : groupPosition;
        if (groupStatusMap.indexOfKey(keyPosition) >= 0) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

    /**
     * Opening a row closes the previously recorded open row and records the new one. Closing the
     * recorded row clears the record, and closing any other row changes nothing.
     */
    @Override
    public void moveLayout(SwipeLayout swipeLayoutIsMove, boolean isOpen) {
        if (isOpen && preSwipeLayoutIsMove != null) {
            preSwipeLayoutIsMove.recoveryInitStatus();
            preSwipeLayoutIsMove = swipeLayoutIsMove;
        } else if (isOpen && preSwipeLayoutIsMove == null) {
            preSwipeLayoutIsMove = swipeLayoutIsMove;
        } else if (!isOpen && preSwipeLayoutIsMove == swipeLayoutIsMove) {
            preSwipeLayoutIsMove = null;
        }
    }

    /**
     * Example: with nothing expanded, clicking group 2 expands it, scrolls it to the top and sets
     * the flag to 2. Clicking 2 again collapses it and sets the flag back to -1. Clicking 5 while
     * 2 is open collapses 2, then expands and selects 5.
     */
    public class RalsavanGroupClickListener implements ExpandableListView.OnGroupClickListener {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            if (expandFlag == -1) {
                //展开被选的group
                listView.expandGroup(groupPosition);
                //设置被选中的group置于顶端
                listView.setSelectedGroup(groupPosition);
                expandFlag = groupPosition;
            } else if (expandFlag == groupPosition) {
                listView.collapseGroup(expandFlag);
                expandFlag = -1;
            } else {
                listView.collapseGroup(expandFlag);
                //展开被选的group
                listView.expandGroup(groupPosition);
                //设置被选中的group置于顶端
                listView.setSelectedGroup(groupPosition);
                expandFlag = groupPosition;
            }
            // Returning true consumes the click, so ExpandableListView does not toggle the group a
            // second time.
            return true;
        }
    }

    public class RalsavanChildClickListener implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v,
                                    int groupPosition, int childPosition, long id) {
            // Returning false leaves child clicks unhandled here, so the list's default handling
            // goes on.
            return false;
        }
    }

    public class RalsavanGroupLongClick implements AdapterView.OnItemLongClickListener {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

            //判断是否是子item
            long pos = listView.getExpandableListPosition(position);

            ExpandableListView.getPackedPositionType(pos);

            // Only the group index is kept; the press is left unconsumed by returning false.
            groupPos = ExpandableListView.getPackedPositionGroup(pos);

            ExpandableListView.getPackedPositionChild(pos);

            return false;
        }
    }

    /**
     * Opens the action sheet with the fragment passed as both its second and third arguments; the
     * group concerned is available through getGroupPos.
     */
    public void groupManage() {
        ActionSheet.showSheet(activity, cantactFragment, cantactFragment);
    }

    /**
     * Linear scan that returns the first group whose name matches, as its id converted to a
     * String, or "-1" when none matches. A null groupName throws at the equals call, unless there
     * are no groups to compare.
     */
    public String findGroupByName(String groupName) {
        int i = 0;
        for (; i < mGroupRosterItemList.size(); i++) {
            if (groupName.equals(mGroupRosterItemList.get(i).getGroupName())) {
                return String.valueOf(mGroupRosterItemList.get(i).getGroupId());
            }
        }
        return "-1";
    }
}
