/*
 * Lists a contact's groups so the contact identified by userId can be moved between them. Each
 * entry is a string "name#L#Lid": the row shows the part before the separator, and the part after
 * is the group id. currentPos marks the contact's present group with a check image. Row 0 opens a
 * new-group dialog. Any other row is checked against the default/non-default rule, and if it
 * passes, the contact is moved through RalsavanContactService. A success reply moves currentPos
 * and redraws the list.
 */
package com.garterex.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.ui.view.MixedDialog;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;

public class MoveActivityAdapter extends BaseAdapter {
    private ArrayList<String> list;
    /**
     * Index in list of the group the contact is in now; it changes only after a successful move.
     */
    private int currentPos = 0;
    private String userId;
    private AppCompatActivity activity;
    private MixedDialog dialogActi;
    private final ListView listView;

    public MoveActivityAdapter(AppCompatActivity activity, ArrayList<String> list, int currentPos, String userId, ListView listView) {
        this.activity = activity;
        this.list = list;
        this.currentPos = currentPos;
        this.userId = userId;
        this.listView = listView;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the display name before the separator; an entry without the separator returns
        // the whole string.
        return list.get(i).split("#L#L")[0];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The click listener is replaced on every bind, so a recycled view always acts on its current
     * position i.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.activity_adapter_move, null,false);
            holder = new ViewHolder();

            holder.mLlContainer = (ImageView) convertView.findViewById(R.id.img_right);
            holder.mIvCover = (TextView) convertView.findViewById(R.id.tx_newgrou_name);
            holder.one = convertView.findViewById(R.id.view_one);
            holder.two = convertView.findViewById(R.id.view_two);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAction(i, view);

            }
        });

        String item = (String) getItem(i);
        // Row 0 shows both extra views and the go icon; every other row hides them and uses the
        // white image.
        if (i==0){
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.VISIBLE);
            holder.mLlContainer.setImageResource(R.drawable.icon_go_nor);
        }else {
            holder.one.setVisibility(View.GONE);
            holder.two.setVisibility(View.GONE);
            holder.mLlContainer.setImageResource(R.drawable.whitebackground);
        }
        // The check image is applied last, so it overrides either image above, including on row 0
        // when currentPos is 0.
        if (currentPos == i) {
            holder.mLlContainer.setImageResource(R.drawable.category_choose);

        }

        holder.mIvCover.setText(item);

        return convertView;
    }

    /**
     * Clicking row 0 opens the dialog, clicking the current group does nothing, and clicking any
     * other group must pass the constraint.
     */
    public void clickAction(int pos, View view) {
        if (pos == 0) {
            showMyDialog();
        } else {
            if (pos != currentPos) {
                if (constraintGroupAction(pos)) {
                    moveToOtherGroup(pos, view);
                } else {
                    ToastUtil.showToast(activity, 0, "Can't move to this group!");
                }
            }
        }
    }

    // A contact may only move between two default groups or between two non-default groups
    private boolean constraintGroupAction(int pos) {
        // For example, a move from "all_invitation" to "second_level_invitation" passes, while a
        // move from a custom group to "all_invitation" fails.
        if (defaultGroup(list.get(pos).split("#L#L")[0]) && defaultGroup(list.get(currentPos).split("#L#L")[0])) {
            return true;
        }
        return !defaultGroup(list.get(pos).split("#L#L")[0]) && !defaultGroup(list.get(currentPos).split("#L#L")[0]);
    }

    /**
     * Case-sensitive exact match against the three built-in group names.
     */
    private boolean defaultGroup(String groupName) {
        if (groupName.equals("all_invitation")
                || groupName.equals("first_level_invitation")
                || groupName.equals("second_level_invitation")) {
            return true;
        }
        return false;
    }

    public void moveToOtherGroup(final int pos, final View view) {
        // The target id is the text after the separator and must parse as a long.
        final String tempGroupId = list.get(pos).split("#L#L")[1];
        String myImNumber = RalsavanContactService.newInstance(activity).getMyImNumber();
        // A NumberFormatException from any id is caught and discarded, so no request is sent and
        // no toast appears.
        try {
            // Passing the target group id with a null name moves the contact into an existing
            // group.
            RalsavanContactService.newInstance(activity).moveContactGroupCallback(Long.parseLong(myImNumber),
                    Long.parseLong(userId),
                    Long.parseLong(tempGroupId),
                    null,
                    new CommandCallback() {
                        @Override
                        public void onResult(Command cmd) {

                            try {
                                if (cmd.getCommandType() == 1) {
                                    ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_success));
                                    // Sets the service's static isChange flag after a successful
                                    // move.
                                    RalsavanContactService.isChange = true;
                                    // The check mark moves only once the server reports success,
                                    // never on the click itself.
                                    currentPos = pos;
                                    notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                LogUtil.print(e);
                            }
                        }
                    }, new FailureCallback() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_fail));
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the dialog with a title and an entry hint; nothing here reads what the user types.
     */
    public void showMyDialog() {
        final MixedDialog dialog = new MixedDialog(activity, R.style.MyDialog);

        dialog.setTitleText("New Group");
        dialog.setEditContent("Enter a name for this group");
        dialog.show();

    }

    public void moveToNewGroup(final String groupName) {

        String myImNumber = RalsavanContactService.newInstance(activity).getMyImNumber();
        try {
            // Passing a null group id with a name asks the service to create a group and move the
            // contact into it.
            RalsavanContactService.newInstance(activity).moveContactGroupCallback(Long.parseLong(myImNumber),
                    Long.parseLong(userId),
                    null,
                    groupName,
                    new CommandCallback() {
                        @Override
                        public void onResult(Command cmd) {
                            try {
                                if (cmd.getCommandType() == 1) {
                                    // The new group's id comes from string attribute 1 of the
                                    // reply; the group is appended as "name#L#Lid" and selected as
                                    // the last position.
                                    String grouID = cmd.getStringAttribute(1);
                                    list.add(groupName + "#L#L" + grouID);
                                    currentPos = list.size() - 1;
                                    notifyDataSetChanged();

                                    ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_success));
                                }
                            } catch (Exception e) {
                                LogUtil.print(e);
                            }
                        }
                    }, new FailureCallback() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_fail));
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Caches the arrow image, the name text and the two extra views, all found once per inflated
     * row.
     */
    private static class ViewHolder {

        ImageView mLlContainer;
        TextView mIvCover;
        View one;
        View two;
    }

}
