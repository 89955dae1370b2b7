/*
 * Sends group create, update and delete requests to the server as Command packets and keeps the
 * local group table in step with group lists from the server. Each request names the current user,
 * taken from RalsavanContactService, as sender and an empty peer as receiver. It then hands the
 * command to ServiceInvokers with a loading string and result and failure callbacks. initGroups
 * first upserts every listed group and broadcasts GROUP_BROADCAST, then deletes local groups that
 * the list lacks. One instance is shared through newInstance and keeps the Context it was first
 * given.
 */
package com.garterex.amanborimsdk.service;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.garterex.amanboim.protocol.packet.ContactGroup;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.invoke.ServiceInvokers;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.Iterator;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;

public class RalsavanContactGroupService {
    public static final String ARRT_REMOVE_GROUP = "com.garterex.oa.GROUP_BROADCAST.REMOVE_GROUP";
    public static final String ARRT_RENAME_GROUP = "com.garterex.oa.GROUP_BROADCAST.RENAME_GROUP";
    public static final String GROUP_BROADCAST = "com.garterex.oa.GROUP_BROADCAST";
    public static final String GROUP_ID_KEY = "com.garterex.oa.GROUP_ID";
    public static final String GROUP_MEMBER_BROADCAST = "com.garterex.oa.GROUP_MEMBER_BROADCAST";
    /**
     * Shared instance, created on the first newInstance call.
     */
    private static RalsavanContactGroupService contactGroupService;
    private Context context;

    /**
     * Returns the shared instance. The context passed on later calls is ignored, so every method
     * uses the first caller's Context.
     */
    public static RalsavanContactGroupService newInstance(Context context) {
        if (contactGroupService == null) {
            contactGroupService = new RalsavanContactGroupService(context);
        }
        return contactGroupService;
    }

    private RalsavanContactGroupService(Context context) {
        this.context = context;
    }

    /**
     * Asks the server to create a group named groupName: request type 0, command id 401, with the
     * name in string attribute 1. The caller's callbacks receive the outcome; no local row is
     * written here.
     */
    public void createGroup(String groupName, CommandCallback commandCallback, FailureCallback failureCallback) throws Exception {
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RalsavanContactService.newInstance(this.context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(401);
        command.setStringAttribute(1, groupName);
        ServiceInvokers serviceInvokers = new ServiceInvokers();
        Context context = this.context;
        serviceInvokers.invoke(context, command, context.getResources().getString(R.string.loading), commandCallback, failureCallback);
    }

    /**
     * Sends command 403 with groupId in string attribute 1 and reports the outcome only by toast.
     * The local row is not removed here, and the caller cannot learn the result.
     * deleteGroupCallback sends the same command with the caller's callbacks.
     */
    public void deleteGroup(final String groupId) throws Exception {
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RalsavanContactService.newInstance(this.context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(403);
        command.setStringAttribute(1, groupId);
        ServiceInvokers serviceInvokers = new ServiceInvokers();
        Context context = this.context;
        serviceInvokers.invoke(context, command, context.getResources().getString(R.string.loading), new CommandCallback() {
            @Override
            public void onResult(Command command2) {
                try {
                    // Only a reply of type 1 shows the success toast; any other reply type shows
                    // nothing.
                    if (command2.getCommandType() == 1) {
                        ToastUtil.showToast(RalsavanContactGroupService.this.context, 0, RalsavanContactGroupService.this.context.getResources().getString(R.string.operate_success));
                    }
                } catch (Exception e) {
                    LogUtil.print(e);
                }
            }
        }, new FailureCallback() {
            @Override
            public void onFailure(Throwable cause) {
                ToastUtil.showToast(RalsavanContactGroupService.this.context, 0, RalsavanContactGroupService.this.context.getResources().getString(R.string.operate_fail));
            }
        });
    }

    public void deleteGroupCallback(String groupId, CommandCallback commandCallback, FailureCallback failureCallback) throws Exception {
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RalsavanContactService.newInstance(this.context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(403);
        command.setStringAttribute(1, groupId);
        ServiceInvokers serviceInvokers = new ServiceInvokers();
        Context context = this.context;
        serviceInvokers.invoke(context, command, context.getResources().getString(R.string.loading), commandCallback, failureCallback);
    }

    /**
     * Serializes contactGroup with encodeBody and sends those bytes in byte attribute 1 of command
     * 402, reporting the result only through toasts as deleteGroup does. updateGroupCallback
     * builds the same command but passes the caller's callbacks.
     */
    public void updateGroup(ContactGroup contactGroup) throws Exception {
        PacketBuffer packetBuffer = new PacketBuffer();
        contactGroup.encodeBody(packetBuffer);
        IoBuffer buffer = packetBuffer.getBuffer();
        // Copies the bytes between the buffer's position and limit; get advances the position, so
        // the buffer is read once.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RalsavanContactService.newInstance(this.context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(402);
        command.setByteArrayAttribute(1, bytes);
        ServiceInvokers serviceInvokers = new ServiceInvokers();
        Context context = this.context;
        serviceInvokers.invoke(context, command, context.getResources().getString(R.string.loading), new CommandCallback() {
            @Override
            public void onResult(Command command2) {
                try {
                    if (command2.getCommandType() == 1) {
                        ToastUtil.showToast(RalsavanContactGroupService.this.context, 0, RalsavanContactGroupService.this.context.getResources().getString(R.string.operate_success));
                    }
                } catch (Exception e) {
                    LogUtil.print(e);
                }
            }
        }, new FailureCallback() {
            @Override
            public void onFailure(Throwable cause) {
                ToastUtil.showToast(RalsavanContactGroupService.this.context, 0, RalsavanContactGroupService.this.context.getResources().getString(R.string.operate_fail));
            }
        });
    }

    public void updateGroupCallback(ContactGroup contactGroup, CommandCallback commandCallback, FailureCallback failureCallback) throws Exception {
        PacketBuffer packetBuffer = new PacketBuffer();
        contactGroup.encodeBody(packetBuffer);
        IoBuffer buffer = packetBuffer.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RalsavanContactService.newInstance(this.context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(402);
        command.setByteArrayAttribute(1, bytes);
        ServiceInvokers serviceInvokers = new ServiceInvokers();
        Context context = this.context;
        serviceInvokers.invoke(context, command, context.getResources().getString(R.string.loading), commandCallback, failureCallback);
    }

    /**
     * Returns the first row whose groupId matches. It returns null when no row matches, when the
     * query gives no cursor, or when anything throws. A null groupId becomes the text "null" in
     * the where clause. The cursor is closed in finally because getRalsavanContactGroup does not
     * close it.
     */
    public RalsavanContactGroup findGroupById(Long groupId) {
        Cursor cursor = null;
        try {
            String where = CursorUtil.getWhere("groupId", "" + groupId);
            cursor = this.context.getContentResolver().query(RalsavanContactGroup.CONTENT_URI, null, where, null, null);
            if (cursor != null && cursor.moveToNext()) {
                return RalsavanContactGroup.getRalsavanContactGroup(cursor);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Order matters: upserting first means every listed group exists locally before
     * setUnvailableGroups deletes the rows missing from the list. The GROUP_BROADCAST sent by
     * addGroups goes out before those deletions happen.
     */
    public void initGroups(List<ContactGroup> list) {
        addGroups(list);
        setUnvailableGroups(list);
    }

    /**
     * Upserts each server group: findGroupById decides between save for a new row and update for
     * an existing one, and every field is overwritten from the server copy. One GROUP_BROADCAST
     * with no extras is sent after the loop, also when the list is empty.
     */
    public void addGroups(List<ContactGroup> list) {
        for (ContactGroup contactGroup : list) {
            RalsavanContactGroup findGroupById = findGroupById(contactGroup.getGroupId());
            boolean isNew = false;
            if (findGroupById == null) {
                findGroupById = new RalsavanContactGroup();
                isNew = true;
            }
            // The id is set even on an existing row so that a newly built object carries the key
            // that update uses in its where clause.
            findGroupById.setGroupId(contactGroup.getGroupId());
            findGroupById.setGroupName(contactGroup.getGroupName());
            findGroupById.setGroupType(contactGroup.getGroupType());
            findGroupById.setOwnerUserId(contactGroup.getOwnerUserId());
            findGroupById.setCreateTime(contactGroup.getCreateTime());
            findGroupById.setUpdateTime(contactGroup.getUpdateTime());
            if (isNew) {
                findGroupById.save(this.context.getApplicationContext());
            } else {
                findGroupById.update(this.context.getApplicationContext());
            }
        }
        Intent intent = new Intent(GROUP_BROADCAST);
        this.context.getApplicationContext().sendBroadcast(intent);
    }

    // Deletes every local group that is missing from the server's list.
    public void setUnvailableGroups(List<ContactGroup> list) {
        // Each local group is checked against every server entry by groupId using Long.equals, so
        // the work grows with local count times server count; null server entries are skipped.
        for (RalsavanContactGroup ralsavanContactGroup : getAllRalsavanContactGroups()) {
            if (ralsavanContactGroup != null) {
                boolean found = false;
                Iterator<ContactGroup> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ContactGroup next = it.next();
                    // A local row with a null groupId cannot be returned here, because
                    // getRalsavanContactGroups filters those rows out.
                    if (next != null && ralsavanContactGroup.getGroupId().equals(next.getGroupId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // notifyGroupAvailable deletes this group's row by id; no broadcast is sent
                    // for the deletion.
                    notifyGroupAvailable(ralsavanContactGroup.getGroupId() + "");
                    continue;
                }
            }
        }
    }

    /**
     * Queries every group row. getRalsavanContactGroups drops rows without a groupId, sorts the
     * rest by name and closes the cursor.
     */
    public List<RalsavanContactGroup> getAllRalsavanContactGroups() {
        return RalsavanContactGroup.getRalsavanContactGroups(this.context.getContentResolver().query(RalsavanContactGroup.CONTENT_URI, null, null, null, null));
    }

    /**
     * Deletes the rows whose groupId matches the given text, which callers build from a Long with
     * + "".
     */
    private void notifyGroupAvailable(String groupId) {
        String where = CursorUtil.getWhere("groupId", groupId);
        this.context.getContentResolver().delete(RalsavanContactGroup.CONTENT_URI, where, null);
    }

    /**
     * Counts rows in the contact table whose groupId equals groupId, returning 0 when the query
     * gives no cursor. The finally passes the cursor to CursorUtil.close even when getCount
     * throws.
     */
    private int getGroupContactCount(String groupId) {
        String where = CursorUtil.getWhere("groupId", groupId);
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, where, null, null);
            if (cursor == null) {
                return 0;
            }
            return cursor.getCount();
        } finally {
            CursorUtil.close(cursor);
        }
    }
}
