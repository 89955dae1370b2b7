/*
 * Shows a list of new-contact entries, each row with an avatar, a name, a description and one of
 * two buttons chosen by the entry's type code. The activity passed in supplies the inflater and
 * resources, and it must also implement callBackSuccess because the constructor casts it. For type
 * "R" rows, the add button builds a WaitContactInfo from the local user's RosterService details
 * and the row's contact, then sends it. When the request succeeds, the item is dropped from the
 * shared list and the activity is told its position. For type "Z" rows, the other button opens an
 * SMS composer addressed to the contact's mobile.
 */
package com.garterex.oa.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;

public class AddCantactAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Default avatar, decoded once in the constructor and set as the foreground image of every
     * bound row.
     */
    private Bitmap bitmap;
    private ArrayList<ImNewContact> mData;
    private AppCompatActivity activity;
    /**
     * Same object as activity, held under the callback interface so removals can be reported back.
     */
    private callBackSuccess setClickPosition;
    public AddCantactAdapter(AppCompatActivity activity, ArrayList<ImNewContact> data) {
        this.mInflater = LayoutInflater.from(activity);
        this.mData = data;
        this.activity = activity;
        // Throws ClassCastException if the hosting activity does not implement callBackSuccess.
        setClickPosition = (callBackSuccess) activity;
        bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_default);
    }

    /**
     * A null list becomes a new empty list, so getCount and getView never see null; the redraw
     * then uses the new list.
     */
    public void updateListView(ArrayList<ImNewContact> d) {
        if (d == null) {
            mData = new ArrayList<ImNewContact>();
        } else {
            mData = d;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ImNewContact getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids of later rows shift whenever a row is removed.
        return i;
    }

    /**
     * Binds through the holder stored in the view's tag and attaches new click listeners on every
     * bind, so the item captured by the listeners is always the one this row currently shows.
     */
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        RecentViewHold holder;
        View v = convertView;
        // The item is read before anything else, so the position must be within mData.
        final ImNewContact item = mData.get(position);
        if (v == null) {
            holder = new RecentViewHold();
            v =  mInflater.inflate(R.layout.new_contact_listview_item, null);
            holder.icon = (ImageView) v.findViewById(R.id.icon);
            holder.name = (TextView) v.findViewById(R.id.name);
            holder.content = (TextView) v.findViewById(R.id.content);
            holder.state = (TextView) v.findViewById(R.id.state);
            holder.addContact = (Button) v.findViewById(R.id.add_new_contact);
            holder.agreContact = (Button) v.findViewById(R.id.agre_new_contact);
            v.setTag(holder);
        } else {
            holder = (RecentViewHold) v.getTag();
        }
        // Any exception while binding is logged, and the view is still returned in whatever state
        // it reached.
        try {
            // With a null or empty type, all text, visibility and icon binding is skipped; only
            // the listeners below are attached.
            if (!TextUtils.isEmpty(item.getType())){
                // Type "R" shows the add button and sets the content to the recommendation text,
                // four spaces, then the nickname.
                if (item.getType().equals("R")){
                    holder.name.setText(item.getMobile());
                    holder.content.setText( activity.getResources().getString(R.string.recommended_by_phone_contacts_new)+"    "+item.getNickName());
                    holder.state.setVisibility(View.GONE);
                    holder.addContact.setVisibility(View.VISIBLE);
                    holder.agreContact.setVisibility(View.GONE);
                }else if(item.getType().equals("Z")){
                    holder.name.setText(item.getMobile());
                    holder.content.setText(activity.getResources().getString(R.string.recommended_by_phone_contacts_new)+"    "+item.getNickName());
                    holder.state.setVisibility(View.GONE);
                    holder.state.setText(activity.getResources().getString(R.string.added));
                    holder.addContact.setVisibility(View.GONE);
                    holder.agreContact.setVisibility(View.VISIBLE);
                }
                // A non-empty remark replaces the content set above for any type; for example,
                // remark "team" becomes the remark label, a colon, then "team".
                if (!TextUtils.isEmpty(item.getRemark())){
                    holder.content.setText( activity.getResources().getString(R.string.remark)+":"+item.getRemark());
                }


                // The default bitmap is always set first as the foreground; a decoded photo goes
                // into the background drawable instead.
                holder.icon.setImageBitmap(bitmap);
                // If the stored bytes fail to decode, decodeByteArray returns null and the default
                // photo resource is used as background.
                if (item.getPhoto() != null && item.getPhoto().length!= 0) {
                    Bitmap bit = BitmapFactory.decodeByteArray(item.getPhoto(), 0, item.getPhoto().length);
                    if (null != bit) {
                        bit = BitmapCache.cutBitMap(bit);
                        holder.icon.setBackgroundDrawable(new BitmapDrawable(bit));
                    } else {
                        holder.icon.setBackgroundResource(R.drawable.chat_item_photo_default);
                    }
                }else {
                    // Without local photo bytes, IconLoader fills the view only when RosterService
                    // already has an icon for the IM number; otherwise a download is started and
                    // the row keeps the default image.
                    if (RosterService.newInstance(activity).getContactIcon(item.getImNumber())!=null){
                        IconLoader.getInstace(activity).requestIcon(activity, item.getImNumber(),
                                holder.icon);
                    }else {
                        RosterService.newInstance(activity).downloadNewContactIcon(item.getImNumber(), false);
                    }
                }
            }
            // Only type "R" rows send anything; a null type throws inside the handler, which shows
            // the failure toast.
            holder.addContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (item.getType().equals("R")){
                            // The requester fields come from the local account, with the local
                            // name reused as the remark; the target fields come from this row.
                            final WaitContactInfo info = new WaitContactInfo();
                            info.setRequestUser(RosterService.newInstance(activity).getMyImNumber());
                            info.setRequestNickName(RosterService.newInstance(activity).getMyName());
                            info.setRequestMobilePhone(RosterService.newInstance(activity).getMyMobilePhone());
                            info.setRequestRemark(RosterService.newInstance(activity).getMyName());
                            info.setToUser(item.getImNumber());
                            info.setToMobilePhone(item.getMobile());
                            info.setToNickName(item.getNickName());


                                RosterService.newInstance(activity).addFriendRequest(activity, info,
                                        new CommandCallback() {
                                            @Override
                                            public void onResult(Command cmd) {
                                                // Only command type 1 is handled as success; any
                                                // other reply type produces no toast.
                                                if (cmd.getCommandType() == 1) {
                                                    RosterService.newInstance(activity).addNewContactOnCallback(info);
                                                    // Setting the type to "O" means the item no longer
                                                    // takes the "R" path.
                                                    item.setType("O");
                                                    // The row is removed from the shared list at its
                                                    // current position, and then the activity is told
                                                    // which position was removed. This adapter does not
                                                    // call notifyDataSetChanged here.
                                                    int current = mData.indexOf(item);
                                                    // If updateListView replaced the list while the
                                                    // request was pending, indexOf returns -1 and
                                                    // nothing is removed or reported.
                                                    if (current >= 0) {
                                                        mData.remove(current);
                                                        setClickPosition.callBack(current);
                                                    }
                                                    // The success toast is shown whether or not the item
                                                    // was still found in the list.
                                                    ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_success));
                                                }
                                            }
                                        }, new FailureCallback() {
                                            @Override
                                            public void onFailure(Throwable throwable) {
                                                ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_fail));
                                            }
                                        });


                        }
                    } catch (Exception e) {
                        // Catches exceptions thrown while building or sending the request, not
                        // failures reported later through the callbacks.
                        ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_fail));
                    }
                }
            });
            holder.agreContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                            // The type is not checked here, so any row whose button is visible
                            // opens the SMS composer.
                            sendSmsWithBody(item.getMobile());

                    } catch (Exception e) {
                        ToastUtil.showToast(activity, 0, activity.getResources().getString(R.string.operate_fail));
                    }
                }
            });
        }catch (Exception e){
            Log.d("RIM_log", e.getMessage(), e);
        }
        return v;
    }


    /**
     * Caches the views looked up once per inflated row, so recycled rows skip findViewById.
     */
    static class RecentViewHold {
        ImageView icon;
        TextView name;
        TextView content;
        TextView state;
        Button addContact;
        Button agreContact;
    }
    /**
     * Receives the index the item occupied in the shared list just before it was removed.
     */
    public interface callBackSuccess {
        void callBack(int position);
    }

    /**
     * Opens an SMS app through ACTION_SENDTO with an "smsto:" URI and a preset body; if no app
     * handles it, startActivity throws, and the agree listener catches that.
     */
    public void sendSmsWithBody(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", activity.getString(R.string.send_sms_ralsavan));
        activity.startActivity(intent);
    }

}
