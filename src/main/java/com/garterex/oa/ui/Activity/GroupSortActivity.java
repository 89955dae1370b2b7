/*
 * Lets the user reorder, add, rename and delete contact groups, then returns the resulting order
 * to the calling screen. Two lists arrive in the intent: mGroupNameList holds plain names, and
 * mGroupNameListAddGroupId holds name#L#Lid entries, the only place a group's server id is found.
 * MixedDialog callbacks lead to RalsavanContactGroupService requests, and the lists change when
 * the answer's command type is 1, except that delete drops the id entry before sending. Back and
 * Done both call callbackData, which returns the fragment's names and a changed flag, then
 * finishes.
 */
package com.garterex.oa.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanboim.protocol.packet.ContactGroup;
import com.garterex.amanborimsdk.service.RalsavanContactGroupService;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.ui.view.DSLVFragmentBGHandle;
import com.garterex.oa.ui.view.MixedDialog;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;

public class GroupSortActivity extends AppCompatActivity implements  MixedDialog.MydialogOnOKClick,  MixedDialog.MydialogOnEditClick, MixedDialog.MydialogOnDeleteClick {

    DSLVFragmentBGHandle dSLVFragmentBGHandle;
    private MixedDialog mixedDialog;
    ImageView addGroupImg, backImg;

    /**
     * Plain group names from the "groupName" extra. They are checked for duplicates before an add
     * or rename and edited in place when a request succeeds.
     */
    public ArrayList<String> mGroupNameList ;
    /**
     * Holds entries from "groupNameAddGroupId" that are split on #L#L to find a name's id. For
     * example, "Friends#L#L42" yields name "Friends" and id "42".
     */
    public ArrayList<String> mGroupNameListAddGroupId;
    private Intent intent;
    private Button done_btn;
    /**
     * Created lazily on the first rename with a known id, then reused for every later rename.
     */
    private ContactGroup contactGroup;
    private static final String TAG = "GroupSortActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_sort);

        mGroupNameList = getIntent().getStringArrayListExtra("groupName");
        mGroupNameListAddGroupId = getIntent().getStringArrayListExtra("groupNameAddGroupId");

        initTitle();

        // Fragment that shows the sortable list. Its getData supplies the order returned to the
        // caller, and setListAdapter refreshes it after each change.
        dSLVFragmentBGHandle = (DSLVFragmentBGHandle) getSupportFragmentManager().findFragmentById(R.id.id_fragment_title);

        done_btn = (Button) findViewById(R.id.done_btn);

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackData();
            }
        });

    }

    public void initTitle() {

        addGroupImg = (ImageView) findViewById(R.id.add_group);
        backImg = (ImageView) findViewById(R.id.back_group);

        addGroupImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackData();
            }
        });

    }

    /**
     * The Intent is created once and reused. "gName" carries the fragment's current order and
     * "flag" carries isChange against mGroupNameList. Then RESULT_OK is set before finish closes
     * the screen.
     */
    public void callbackData() {

        if (intent == null)
            intent = new Intent();

        intent.putStringArrayListExtra("gName", dSLVFragmentBGHandle.getData());
        intent.putExtra("flag", isChange(dSLVFragmentBGHandle.getData(), mGroupNameList));

        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Compares position by position over group1's length, so group2 must be at least as long. A
     * pure reorder such as [A,B] against [B,A] returns true at index 0. Extra trailing entries in
     * group2 are not noticed.
     */
    public boolean isChange(ArrayList<String> group1, ArrayList<String> group2) {

        for (int i = 0; i < group1.size(); i++) {
            if (!group1.get(i).equals(group2.get(i))) {
                return true;
            }
        }
        return false;
    }

    public void showDialog() {

        // Opens the name-entry dialog. Its OK result arrives in onClick below.
        mixedDialog = new MixedDialog(null, this, MixedDialog.MODE_NAME, R.style.MyDialog);

        mixedDialog.setTitleText(getString(R.string.add_group));

        mixedDialog.show();
    }

    /**
     * A name that is already present only shows a toast, and no request is sent.
     */
    @Override
    public void onClick(String groupName) {

        if (!isExist(groupName)) {
            addAgroup(groupName);

        } else {
            ToastUtil.showToast(this, 0, "Already exist the groupName!");
        }

        // The dialog is closed at once, before the asynchronous create result arrives.
        mixedDialog.cancel();
    }


    private boolean isExist(String groupName) {

        return mGroupNameList.contains(groupName);
    }

    public void addAgroup(final String groupName ) {

        RalsavanContactGroupService ralsavanContactGroupService;

        try {

            ralsavanContactGroupService = RalsavanContactGroupService.newInstance(this);

            // On command type 1, string attribute 1 of the result is taken as the new group's id.
            // The failure callback is empty and outer exceptions are swallowed, so a failed create
            // shows nothing.
            ralsavanContactGroupService.createGroup(groupName, new CommandCallback() {
                @Override
                public void onResult(Command result) {

                    try {
                        if (result.getCommandType() == 1) {

                            mGroupNameList.add(groupName);
                            // Keeps the id list in step, e.g. name "Work" with attribute "7"
                            // becomes "Work#L#L7".
                            mGroupNameListAddGroupId.add(groupName + "#L#L" + result.getStringAttribute(1));
                            dSLVFragmentBGHandle.setListAdapter();

                            // A static flag set after any successful change here, so other code
                            // can see that the groups were modified.
                            RalsavanContactService.isChange = true;
                        }
                    } catch (Exception e) {
                        LogUtil.print(e);
                    }
                }
            }, new FailureCallback() {
                @Override
                public void onFailure(Throwable e) {
                }
            });

        } catch (Exception e) {}
    }

    @Override
    public void onDeleteClick(String groupName) {
        deleGroupName(groupName);
    }


    public void deleGroupName(final String groupName ) {

        // The "ungroup" name is refused locally, before any lookup or request.
        if (groupName.equals("ungroup")) {
            ToastUtil.showToast(this, 0, "Can't delete this group!");
            return;
        }

        RalsavanContactGroupService ralsavanContactGroupService;

        String groupId = null;

        // A linear scan takes the first entry whose name part equals groupName.
        for (int i = 0; i < mGroupNameListAddGroupId.size(); i++) {

            if (mGroupNameListAddGroupId.get(i).split("#L#L")[0].equals(groupName)) {

                groupId = mGroupNameListAddGroupId.get(i).split("#L#L")[1];

                if (groupId != null) {

                    // The id entry is removed here, before the server answers. A failed delete
                    // leaves it removed while the name stays in mGroupNameList.
                    mGroupNameListAddGroupId.remove(i);

                }
                break;
            }
        }

        // No matching entry means no id to send, so the method reports failure and stops.
        if (groupId == null) {
            ToastUtil.showToast(this, 0, getResources().getString(R.string.operate_fail));
            return ;
        }

        try {
            ralsavanContactGroupService = RalsavanContactGroupService.newInstance(this);
            ralsavanContactGroupService.deleteGroupCallback(groupId, new CommandCallback() {
                @Override
                public void onResult(Command result) {
 
                    try {

                        if (result.getCommandType() == 1 ) {

                            // If the name is missing, indexOf returns -1 and remove throws. The
                            // catch below logs that.
                            int pos = mGroupNameList.indexOf(groupName);
                            mGroupNameList.remove(pos);

                            dSLVFragmentBGHandle.setListAdapter();

                            RalsavanContactService.isChange = true;
                            ToastUtil.showToast(GroupSortActivity.this, 0, getResources().getString(R.string.operate_success));
                        }
                    } catch (Exception e) {
                        LogUtil.print(e);
                    }
                }
            }, new FailureCallback() {
                @Override
                public void onFailure(Throwable e) {
                    ToastUtil.showToast(GroupSortActivity.this, 0, getResources().getString(R.string.operate_fail));
                }
            });

        } catch (Exception e) {}
    }

    @Override
    public void onEditClick(String groupName, String oldGroupName) {
        changeGroupName(groupName,oldGroupName);
    }


    public void changeGroupName(final String groupNameVal, final String oldGroupName) {

        // An unchanged name is also rejected here, because it is already in the list.
        if (mGroupNameList.contains(groupNameVal)) {
            ToastUtil.showToast(this, 0, "Already exist the group!");
            return;
        }

        RalsavanContactGroupService ralsavanContactGroupService;

        String groupId = null;

        for (int i = 0; i < mGroupNameListAddGroupId.size(); i++) {
            if (mGroupNameListAddGroupId.get(i).split("#L#L")[0].equals(oldGroupName)) {
                groupId = mGroupNameListAddGroupId.get(i).split("#L#L")[1];
                break;
            }
        }

        if(contactGroup == null){
            contactGroup = new ContactGroup();
        }
        if (groupId == null) {
            ToastUtil.showToast(this, 0, getResources().getString(R.string.operate_fail));
            return ;
        }

        // This runs outside the try, so an id part that is not numeric throws
        // NumberFormatException out of this method.
        contactGroup.setGroupId(Long.parseLong(groupId));
        contactGroup.setGroupName(groupNameVal);
        // The old and new entries are prepared for an equality lookup in onResult. For example,
        // renaming "Work" with id "7" replaces "Work#L#L7" with "Home#L#L7".
        final String groupEntry = oldGroupName + "#L#L" + groupId;
        final String newGroupEntry = groupNameVal + "#L#L" + groupId;


        try {
            ralsavanContactGroupService = RalsavanContactGroupService.newInstance(this);

            ralsavanContactGroupService.updateGroupCallback(contactGroup, new CommandCallback() {
                @Override
                public void onResult(Command result) {

                    try {

                        if (result.getCommandType() == 1 ) {

                            ToastUtil.showToast(GroupSortActivity.this, 0, getResources().getString(R.string.operate_success));

                            int pos = mGroupNameList.indexOf(oldGroupName);
                            mGroupNameList.set(pos, groupNameVal);
                            // Both lists are updated at the old entry's own index, so their order
                            // is kept.
                            mGroupNameListAddGroupId.set(mGroupNameListAddGroupId.indexOf(groupEntry), newGroupEntry);

                            dSLVFragmentBGHandle.setListAdapter();
                        }
                    } catch (Exception e) {
                        LogUtil.print(e);
                    }
                }


            }, new FailureCallback() {
                @Override
                public void onFailure(Throwable e) {
                    ToastUtil.showToast(GroupSortActivity.this, 0, getResources().getString(R.string.operate_fail));
                }
            });
        } catch (Exception e) {
            ToastUtil.showToast(this, 0, getResources().getString(R.string.operate_fail));
        }
    }
}
