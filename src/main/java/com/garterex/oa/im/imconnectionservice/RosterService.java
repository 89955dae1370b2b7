/*
 * Keeps the local contact roster in the unified-contact, new-contact and icon content providers in
 * step with the IM server, and builds the commands sent to it through ServiceInvokers. On the
 * server's refresh response, the contact, group and icon-hash packets are decoded. Contacts are
 * merged into the unified table, local rows missing from the reply are marked OVERDUE, and icon
 * downloads are queued on one shared background thread. Most local writes end with a broadcast
 * (ROSTER_BROADCAST, ROSTER_ICON_BROADCAST or NEW_CONTACT_BROADCAST) so that screens can reload.
 * One shared instance is kept in a static field, and the user's own number, nickname and phone
 * come from the live connection, falling back to the "savepass" preferences.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.ContactInfo;
import com.garterex.im.protocol.packet.GroupInfo;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imenum.ContactState;
import com.garterex.oa.im.imiconmanage.IconInvoke;
import com.garterex.oa.im.improvider.ImIcon;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.im.improvider.ImUnifyContact;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.SharedPreferencesUtils;
import com.garterex.oa.model.IconHash;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.invoke.ServiceInvokers;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.buffer.IoBuffer;

public class RosterService {
    public static final String ROSTER_BROADCAST = "com.garterex.oa.ROSTER_BROADCAST";
    public static final String ROSTER_ICON_BROADCAST = "com.garterex.oa.ROSTER_ICON_BROADCAST";
    public static final String NEW_CONTACT_BROADCAST = "com.garterex.oa.NEW_CONTACT_BROADCAST";
    public static final String ATT_REMOVE_FRIEND = "com.garterex.oa.ROSTER_BROADCAST.remove_friend";
    public static final String ATT_UPDATE_REMARK = "com.garterex.oa.ROSTER_BROADCAST.update_remark";
    public static final String ATT_ROSTERS = "com.garterex.oa.ROSTER_ICON_BRORADCAST.rosters";
    /**
     * Single-thread executor shared by every caller, so icon downloads queued by
     * startContactIconDownload and refIconItem run one at a time, in the order they were
     * submitted.
     */
    private static ExecutorService photoDownloadService = Executors.newSingleThreadExecutor();
    private Context context;
    /**
     * The one shared instance, created lazily by newInstance; it keeps the context given on that
     * first call.
     */
    private static RosterService ROSTERSERVICE = null;

    private RosterService(Context context) {
        this.context = context;
    }

    /**
     * After the first call the context argument is ignored, so every later caller gets the
     * instance bound to the first caller's context.
     */
    public static RosterService newInstance(Context context) {
        if (ROSTERSERVICE == null) {
            ROSTERSERVICE = new RosterService(context);
        }
        return ROSTERSERVICE;
    }

    /**
     * Any exception while reaching the service handler or connection falls back to the "uuid"
     * entry in the "savepass" preferences, so this may still return null when neither source has a
     * value.
     */
    public String getMyImNumber() {
        String userName = null;
        try {
            userName = ServiceUtils.getServiceHandler(context).getConnection().getUser();
        } catch (Exception e) {
            SharedPreferencesUtils spu = new SharedPreferencesUtils(context, "savepass");
            userName = spu.getUser("uuid");
        }
        return userName;
    }

    /**
     * 我的IM账号，前四位之后加空格用于显示
     */
    public String getMyImNumberForShow() {
        String imNumber = getMyImNumber();
        // Splits after the fourth character, e.g. "12345678" becomes "1234 5678"; null or strings
        // of four characters or fewer are returned unchanged.
        if (imNumber != null && imNumber.length() > 4) {
            StringBuffer sb = new StringBuffer();
            sb.append(imNumber.substring(0, 4)).append(" ").append(imNumber.substring(4, imNumber.length()));
            return sb.toString();
        }
        return imNumber;
    }

    /**
     * When the company account is enabled its user name wins; otherwise the nickname from the
     * connection or preferences is used.
     */
    public String getMyName() {
        OaApplication application = (OaApplication) context.getApplicationContext();
        if (application.getCompanyAccountMgr().isEnableCompanyAccount()) {
            return application.getCompanyAccountMgr().getCompanyUserName();
        }
        return getMyNickName();
    }

    public String getMyNickName() {
        String nickName = null;
        try {
            nickName = ServiceUtils.getServiceHandler(context).getNickName();
        } catch (Exception e) {
            SharedPreferencesUtils spu = new SharedPreferencesUtils(context, "savepass");
            nickName = spu.getNickName("userName");
        }
        return nickName;
    }

    public String getMyMobilePhone() {
        String mobilePhone = null;
        try {
            mobilePhone = ServiceUtils.getServiceHandler(context).getMobile();
        } catch (Exception e) {
            SharedPreferencesUtils spu = new SharedPreferencesUtils(context, "savepass");
            mobilePhone = spu.getUser("mobile_phone");
        }
        return mobilePhone;
    }

    /**
     * Only rows whose friend column matches "1" are read, and contacts with an empty IM number are
     * left out of the returned list.
     */
    public ArrayList<String> getImFriendImNumber() {
        String where = CursorUtil.getWhere("friend", "1");
        ContentResolver resolver = context.getContentResolver();
        Cursor query = resolver.query(ImUnifyContact.CONTENT_URI, null, where, null, null);
        List<ImUnifyContact> imUnifyContacts = ImUnifyContact.getImUnifyContacts(query);
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < imUnifyContacts.size(); i++) {
            if (!TextUtils.isEmpty(imUnifyContacts.get(i).getImNumber())) {
                arrayList.add(imUnifyContacts.get(i).getImNumber());
            }
        }
        return arrayList;
    }

    public List<ImUnifyContact> getImUnifyColleagues() {
        String where = CursorUtil.getWhere("colleague", "1");
        ContentResolver resolver = context.getContentResolver();
        Cursor query = resolver.query(ImUnifyContact.CONTENT_URI, null, where, null, null);
        List<ImUnifyContact> imUnifyContacts = ImUnifyContact.getImUnifyContacts(query);
        return imUnifyContacts;
    }

    public List<ImUnifyContact> getImAllRoster() {
        // Leaves out rows whose state is OVERDUE, which is how setUnVailableContacts hides
        // contacts the server no longer returns.
        String where = "state <>\"" + ContactState.OVERDUE.name() + "\" ";
        ContentResolver resolver = context.getContentResolver();
        Cursor query = resolver.query(ImUnifyContact.CONTENT_URI, null, where, null, null);
        List<ImUnifyContact> imUnifyContacts = ImUnifyContact.getImUnifyContacts(query);
        return imUnifyContacts;
    }

    /**
     * Unlike getImAllRoster, this reads every row, OVERDUE ones included.
     */
    public List<ImUnifyContact> getImAllInfo() {
        ContentResolver resolver = context.getContentResolver();
        Cursor query = resolver.query(ImUnifyContact.CONTENT_URI, null, null, null, null);
        List<ImUnifyContact> imUnifyContacts = ImUnifyContact.getImUnifyContacts(query);
        return imUnifyContacts;
    }

    public String getContactShowName(String imNumber) {
        ImUnifyContact contact = getImUnifyContact(imNumber);
        return getContactShowName(contact);
    }

    /**
     * Colleagues always show their company name; other contacts show the remark when it is
     * non-empty, else the nickname. For example, a non-colleague with remark "" and nickname "Sam"
     * shows "Sam".
     */
    public String getContactShowName(ImUnifyContact contact) {
        if (contact == null) return null;
        if (contact.getColleague()) {
            return contact.getName();
        } else {
            if (TextUtils.isEmpty(contact.getRemark())) {
                return contact.getNickName();
            } else {
                return contact.getRemark();
            }
        }
    }

    /**
     * Only the first matching row is read, and the cursor is closed in finally on both paths; null
     * means no local row for that number.
     */
    public ImUnifyContact getImUnifyContact(String imNumber) {
        String where = CursorUtil.getWhere("imNumber", imNumber);
        ContentResolver resolver = context.getContentResolver();
        Cursor query = resolver.query(ImUnifyContact.CONTENT_URI, null, where, null, null);
        try {
            if (query.moveToNext()) {
                ImUnifyContact contact = ImUnifyContact.getItemContact(query);
                return contact;
            }
        } finally {
            query.close();
        }
        return null;
    }

    /**
     * Looks up the stored new-contact row for the number and returns false only when its type is
     * "I", as written by addWaitAcceptContact; any other type yields true.
     */
    public boolean tryAddNewContact(String acter) {
        ImNewContact contact = ImNewContact.getImNewContact(context.getApplicationContext(), acter);
        if (contact.getType().equals("I")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets the type of the new-contact row for this number to "F", then broadcasts
     * NEW_CONTACT_BROADCAST so the new-contact list reloads.
     */
    public void finishAddContact(String acter) {
        String where = CursorUtil.getWhere("imNumber", acter);
        ContentValues cv = new ContentValues();
        cv.put("type", "F");
        context.getContentResolver().update(ImNewContact.CONTENT_URI, cv, where, null);
        Intent intent = new Intent(RosterService.NEW_CONTACT_BROADCAST);
        context.getApplicationContext().sendBroadcast(intent);
    }

    public void removeNewContact(String acter) {
        String where = CursorUtil.getWhere("imNumber", acter);
        context.getContentResolver().delete(ImNewContact.CONTENT_URI, where, null);
    }

    /**
     * Deletes any existing row for the target first, so at most one new-contact row per number
     * results. The target user's details are saved as a read row of type "O".
     */
    public boolean addNewContactOnCallback(WaitContactInfo info) {
        removeNewContact(info.getToUser());
        ImNewContact contact = new ImNewContact();
        contact.setImNumber(info.getToUser());
        contact.setMobile(info.getToMobilePhone());
        contact.setNickName(info.getToNickName());
        contact.setPhoto(info.getToPhoto());
        contact.setRemark(info.getRequestRemark());
        contact.setUnread(false);
        contact.setType("O");
        contact.save(context.getApplicationContext());
        Intent intent = new Intent(NEW_CONTACT_BROADCAST);
        context.getApplicationContext().sendBroadcast(intent);
        return true;
    }

    /**
     * Same replace-then-save pattern as addNewContactOnCallback, but it stores the requesting
     * user's details, type "I" and unread true.
     */
    public boolean addWaitAcceptContact(WaitContactInfo info) {
        removeNewContact(info.getRequestUser());
        ImNewContact contact = new ImNewContact();
        contact.setImNumber(info.getRequestUser());
        contact.setMobile(info.getRequestMobilePhone());
        contact.setNickName(info.getRequestNickName());
        contact.setPhoto(info.getRequestPhoto());
        contact.setRemark(info.getRequestRemark());
        contact.setUnread(true);
        contact.setType("I");
        contact.save(context.getApplicationContext());
        Intent intent = new Intent(NEW_CONTACT_BROADCAST);
        context.getApplicationContext().sendBroadcast(intent);
        return true;
    }

    /**
     * Merges server contacts into the unified table one by one and sends a single ROSTER_BROADCAST
     * after the loop. A new row gets friend and colleague as opposites from isWorkmate. An
     * existing row's work path sets colleague but keeps its friend flag, remark and state. Its
     * friend path sets friend but keeps colleague, name and department, so one row can end up both
     * friend and colleague.
     */
    public void addContacts(ContactInfo[] contactInfos) {
        for (ContactInfo info : contactInfos) {
            ImUnifyContact contact = getImUnifyContact(info.getId());
            if (contact == null) {
                contact = new ImUnifyContact();
                contact.setDepartment(info.getGroup());
                contact.setImNumber(info.getId());
                contact.setName(info.getName());
                contact.setMobilePhone(info.getMobilePhone());
                contact.setEmail(info.getEmail());
                contact.setRemark(info.getRemarkName()); //初始化，service返回值有remark
                contact.setType("");
                contact.setFriend(!info.isWorkmate());
                contact.setColleague(info.isWorkmate());
                if (info.getState() != null) {
                    // The protocol state is mapped by enum name, so both enums must share constant
                    // names; an unknown name throws IllegalArgumentException and stops the rest of
                    // the loop.
                    ContactState cs = ContactState.valueOf(info.getState().name());
                    contact.setState(cs);
                }
                contact.setNickName(info.getNickName());
                contact.save(context.getApplicationContext());
            } else {
                if (info.isWorkmate()) {
                    contact.setEmail(info.getEmail());
                    contact.setMobilePhone(info.getMobilePhone());
                    contact.setName(info.getName());
                    contact.setNickName(info.getNickName());
                    contact.setColleague(true);
                    contact.setDepartment(info.getGroup());
                    contact.update(context.getApplicationContext());
                } else {
                    contact.setEmail(info.getEmail());
                    contact.setMobilePhone(info.getMobilePhone());
                    contact.setNickName(info.getNickName());
                    contact.setRemark(info.getRemarkName());
                    if (info.getState() != null) {
                        ContactState cs = ContactState.valueOf(info.getState().name());
                        contact.setState(cs);
                    }
                    contact.setFriend(true);
                    contact.update(context.getApplicationContext());
                }
            }

            // Re-reads all pending new-contact numbers on each iteration; a match marks that
            // request finished, which also sends NEW_CONTACT_BROADCAST.
            if (ImNewContact.getAllImNewContactNumber(context).contains(info.getId())) {
                finishAddContact(info.getId());
            }
        }
        Intent intent = new Intent(ROSTER_BROADCAST);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Order matters: addContacts first writes every received contact, and only then are local rows
     * absent from the same array marked OVERDUE.
     */
    public void initContacts(ContactInfo[] contactInfos) {
        addContacts(contactInfos);
        setUnVailableContacts(contactInfos);
    }

    /**
     * Checks each non-OVERDUE local row against the received IDs with a nested loop. For example,
     * local A, B and C against received A and C marks only B as OVERDUE. Null entries on either
     * side are skipped.
     */
    public void setUnVailableContacts(ContactInfo[] contactInfos) {
        List<ImUnifyContact> imUnifyContacts = RosterService.newInstance(context).getImAllRoster();
        RosterService.newInstance(context).getImAllInfo();
        for (ImUnifyContact mode : imUnifyContacts) {
            if (mode == null) {
                continue;
            }
            boolean isExistence = false;
            for (ContactInfo contactInfo : contactInfos) {
                if (contactInfo == null) {
                    continue;
                }
                if (mode.getImNumber().equals(contactInfo.getId())) {
                    isExistence = true;
                    break;
                }
            }
            if (!isExistence) {
                notifContactAvailable(mode.getImNumber(), ContactState.OVERDUE);
                continue;
            }
        }
    }

    /**
     * Writes only the state column for that number and sends no broadcast, so callers must notify
     * screens themselves if needed.
     */
    private void notifContactAvailable(String acter, ContactState state) {
        String where = CursorUtil.getWhere("imNumber", acter);
        ContentValues cv = new ContentValues();
        cv.put("state", state.name());
        context.getContentResolver().update(ImUnifyContact.CONTENT_URI, cv, where, null);
    }

    public boolean isColleague(String imNumber) {
        ImUnifyContact contact = getImUnifyContact(imNumber);
        if (contact == null) return false;
        return contact.getColleague();
    }

    public boolean isFriend(String imNumber) {
        ImUnifyContact contact = getImUnifyContact(imNumber);
        if (contact == null) return false;
        return contact.getFriend();
    }

    /**
     * Updates only the local remark, then broadcasts with the ATT_UPDATE_REMARK extra. Any
     * exception is logged and swallowed, so a failure leaves no trace for the caller.
     */
    public void updateFriendCursorRemark(String imnumber, String remark) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("remark", remark);
            String where = CursorUtil.getWhere("imNumber", imnumber);
            context.getContentResolver().update(ImUnifyContact.CONTENT_URI, cv, where, null);
            //通知界面更新备注
            Intent intent = new Intent(ROSTER_BROADCAST);
            intent.putExtra(ATT_UPDATE_REMARK, ATT_UPDATE_REMARK);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            LogUtil.print(e);
        }
    }

    /**
     * 添加朋友请求
     */
    public void addFriendRequest(final AppCompatActivity activity, WaitContactInfo info, CommandCallback result, FailureCallback fail) throws Exception {
        // Type 0 marks an outgoing request, and the peer is an empty string. The encoded
        // WaitContactInfo travels as byte-array attribute 1 of command 405, and the caller's
        // callbacks receive the reply.
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
        command.setTo(new PeerId(""));
        PacketBuffer pb = new PacketBuffer();
        info.encode(pb);
        IoBuffer buffer = pb.getBuffer();
        // Copies the bytes from the buffer's current position to its limit, which is what
        // remaining() counts after encoding.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        command.setCommandId(405);
        command.setByteArrayAttribute(1, data);
        ServiceInvokers inv = new ServiceInvokers();
        inv.invoke(activity, command, activity.getResources().getString(R.string.loading), result, fail);
    }

    /**
     * 接受添加好友请求流程
     */
    public void acceptFriendRequest(final AppCompatActivity activity, final ImNewContact imNewContact) throws Exception {
        // Sends command 201 with the requester's number as attribute 1. On a reply of type 1 it
        // marks the request finished, shows a success toast and opens the chat with that contact.
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(201);
        command.setStringAttribute(1, imNewContact.getImNumber());
        ServiceInvokers inver = new ServiceInvokers();
        inver.invoke(context, command, context.getResources().getString(R.string.loading),
                new CommandCallback() {

                    @Override
                    public void onResult(Command result) {
                        try {
                            // Only command type 1 is acted on; any other reply type is ignored
                            // without a toast, and exceptions inside are logged.
                            if (result.getCommandType() == 1) {
                                {
                                    RosterService.newInstance(context).finishAddContact(imNewContact.getImNumber());
                                    ToastUtil.showToast(context, 0, context.getResources().getString(R.string.operate_success));
                                    // The chat is started from the passed activity, with the
                                    // contact's number under "msgOwn".
                                    Intent intent = new Intent(activity, ChatActivity.class);
                                    intent.putExtra("msgOwn", imNewContact.getImNumber());
                                    activity.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.print(e);
                        }
                    }
                }, new FailureCallback() {

                    @Override
                    public void onFailure(Throwable t) {
                        // Any transport failure only shows the failure toast; the new-contact row
                        // keeps its current type.
                        ToastUtil.showToast(context, 0, context.getResources().getString(R.string.operate_fail));
                    }
                });
    }

    /**
     * 获取好友详情
     */
    public void friendDetial(Context context, String imNumber, CommandCallback result, FailureCallback fail) {
        // The context parameter shadows the field for loading text and invocation, while
        // getMyImNumber still uses the instance's own context.
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(407);
        command.setStringAttribute(1, imNumber);
        ServiceInvokers inv = new ServiceInvokers();
        inv.invoke(context, command, context.getResources().getString(R.string.loading), result, fail);
    }

    /**
     * 修改好友备注
     */
    public void updateFriendRemark(Context context, String imNumber, String Remark, CommandCallback result, FailureCallback fail) {
        // Sends the number as attribute 1 and the remark as attribute 2 to the server only;
        // updateFriendCursorRemark is what changes the local row.
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(406);
        command.setStringAttribute(1, imNumber);
        command.setStringAttribute(2, Remark);
        ServiceInvokers inv = new ServiceInvokers();
        inv.invoke(context, command, context.getResources().getString(R.string.loading), result, fail);
    }

    /**
     * 修改我的昵称
     */
    public void updateMyNickName(String nickName, CommandCallback result, FailureCallback fail) {
        // Sends the new nickname as attribute 1 of command 208; no local value is changed here.
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(208);
        command.setStringAttribute(1, nickName);
        ServiceInvokers inv = new ServiceInvokers();
        inv.invoke(context, command, context.getResources().getString(R.string.loading), result, fail);
    }

    /**
     * Only sends command 408 for the number; local removal is done by the remove methods below.
     */
    public void removeFriend(String imNumber, CommandCallback result, FailureCallback fail) {
        Command command = new Command();
        command.setCommandType(0);
        command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(408);
        command.setStringAttribute(1, imNumber);
        ServiceInvokers inv = new ServiceInvokers();
        inv.invoke(context, command, context.getResources().getString(R.string.loading), result, fail);
    }

    public void refreshContactAndGroup(CommandCallback result, FailureCallback fail) {
        // Command 400 carries no attributes; its reply is decoded by
        // refreshContactAndGroupCallback.
        Command command = new Command();
        command.setCommandType(0);
        Log.d("RIM_log", "RosterService.newInstance(context).getMyImNumber():" + RosterService.newInstance(context).getMyImNumber());
        command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
        command.setTo(new PeerId(""));
        command.setCommandId(400);
        ServiceInvokers inver = new ServiceInvokers();
        inver.invoke(context, command, context.getResources().getString(R.string.loading), result, fail);
    }

    /**
     * Reads contacts from attribute 1, groups from attribute 2 and icon hashes from attribute 3. A
     * null contact array skips initContacts, so no rows are marked OVERDUE in that case. Decoding
     * errors propagate to the caller.
     */
    public void refreshContactAndGroupCallback(Command result) throws Exception {
        byte[] buffer = result.getByteArrayAttribute(1);
        PacketBuffer pb = new PacketBuffer(buffer);
        ContactInfo[] infos = ContactInfo.decodeContacts(pb);
        if (infos != null) {
            RosterService.newInstance(context).initContacts(infos);
        }
        byte[] gbuffer = result.getByteArrayAttribute(2);
        GroupInfo[] groups = GroupInfo.decodeGroups(gbuffer);
        if (groups != null) {
            GroupService.newGroupService(context).initGroups(groups);
        }
        byte[] ibuffer = result.getByteArrayAttribute(3);
        PacketBuffer ipb = new PacketBuffer(ibuffer);
        // Entries with an empty user ID or hash are skipped; each remaining one is checked against
        // the stored icon by refIcon.
        for (IconHash ih : IconHash.decode(ipb)) {
            if (ih == null) continue;
            if (TextUtils.isEmpty(ih.getUserId())) continue;
            if (TextUtils.isEmpty(ih.getHash())) continue;
            refIcon(ih);
        }
    }

    /**
     * Deletes every row flagged as a colleague, including rows that are also friends, then
     * broadcasts a roster reload.
     */
    public void removeColleagues(String companyAccount) {
        String where = CursorUtil.getWhere("colleague", "1");
        context.getContentResolver().delete(ImUnifyContact.CONTENT_URI, where, null);
        Intent intent = new Intent(ROSTER_BROADCAST);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * A contact that is not a colleague is deleted outright, which also sends its own broadcast; a
     * colleague keeps its row with friend cleared. The closing ATT_REMOVE_FRIEND broadcast goes
     * out in both cases.
     */
    public void removeContactFromFriend(String imNumber) {
        ImUnifyContact contact = getImUnifyContact(imNumber);
        if (contact == null) return;
        if (!contact.getColleague()) {
            removeContact(imNumber);
        } else {
            contact.setFriend(false);
            contact.update(context);
        }
        Intent intent = new Intent(ROSTER_BROADCAST);
        intent.putExtra(ATT_REMOVE_FRIEND, ATT_REMOVE_FRIEND);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Mirror of removeContactFromFriend: a contact that is not a friend is deleted, while a friend
     * keeps the row with name, department and the colleague flag cleared.
     */
    public void removeContactFromColleague(String imNumber) {
        ImUnifyContact contact = getImUnifyContact(imNumber);
        if (contact == null) return;
        if (!contact.getFriend()) {
            removeContact(imNumber);
        } else {
            contact.setName(null);
            contact.setColleague(false);
            contact.setDepartment(null);
            contact.update(context);
        }
        Intent intent = new Intent(ROSTER_BROADCAST);
        intent.putExtra(ATT_REMOVE_FRIEND, ATT_REMOVE_FRIEND);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Deletes the unified row and broadcasts, then clears recent chats and the new-contact record
     * for the number; the icon row is not touched.
     */
    public void removeContact(String imNumber) {
        String where = CursorUtil.getWhere("imNumber", imNumber);
        context.getContentResolver().delete(ImUnifyContact.CONTENT_URI, where, null);
        Intent intent = new Intent(ROSTER_BROADCAST);
        intent.putExtra(ATT_REMOVE_FRIEND, ATT_REMOVE_FRIEND);
        context.getApplicationContext().sendBroadcast(intent);
        RecentChatService.newRecentChatService(context).removeContactChat(imNumber);
        ImNewContact.remove(context, imNumber);
    }

    /**
     * Only existing colleague rows get the new department and name. When the row is the user's own
     * number, the company account name is updated as well.
     */
    public void updateCompanyInfo(ContactInfo[] infos) {
        for (ContactInfo info : infos) {
            ImUnifyContact contact = getImUnifyContact(info.getId());
            if (contact == null) continue;
            if (!contact.getColleague()) continue;
            contact.setDepartment(info.getGroup());
            contact.setName(info.getName());
            contact.update(context);
            if (contact.getImNumber().equals(getMyImNumber())) {
                CompanyAccountMgr.updateCompanyName(context, contact.getImNumber(), contact.getName());
            }
        }
        Intent intent = new Intent(ROSTER_BROADCAST);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Returns early when no local row exists; otherwise it writes only the nickName column and
     * broadcasts with the ATT_UPDATE_REMARK extra.
     */
    public void updateNickName(String imNumber, String nickName) {
        ImUnifyContact contact = getImUnifyContact(imNumber);
        if (contact == null) return;
        ContentValues cv = new ContentValues();
        cv.put("nickName", nickName);
        context.getContentResolver().update(ImUnifyContact.CONTENT_URI, cv, CursorUtil.getWhere("imNumber", imNumber), null);
        Intent intent = new Intent(ROSTER_BROADCAST);
        intent.putExtra(ATT_UPDATE_REMARK, ATT_UPDATE_REMARK);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Returns null when no icon row exists. An empty stored state is read as INIT, and a null CRC
     * becomes "" so callers can compare it with equals. An unknown state name throws from valueOf.
     */
    public ImIcon getContactIcon(String imnumber) {
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            String where = CursorUtil.getWhere("imNumber", imnumber);
            cursor = resolver.query(ImIcon.CONTENT_URI, null, where, null, null);
            ImIcon icon = null;
            if (cursor.moveToNext()) {
                icon = new ImIcon();
                icon.setImNumber(cursor.getString(cursor.getColumnIndex("imNumber")));
                icon.setIconCrc(cursor.getString(cursor.getColumnIndex("iconCrc")));
                String state = cursor.getString(cursor.getColumnIndex("state"));
                if (!TextUtils.isEmpty(state)) {
                    icon.setState(ImIcon.ContactIconState.valueOf(state));
                } else {
                    icon.setState(ImIcon.ContactIconState.INIT);
                }
                icon.setPhotoUrl(cursor.getString(cursor.getColumnIndex("photoUrl")));
                if (icon.getIconCrc() == null) {
                    icon.setIconCrc("");
                }
            }
            return icon;
        } finally {
            CursorUtil.close(cursor);
        }
    }

    /**
     * A null hash becomes "", so the equals check below works. For example, a stored CRC of "" and
     * a null hash match, and nothing is written.
     */
    public void updateContactPhoto(String userId, String hash, byte[] buffer) {
        if (hash == null) {
            hash = "";
        }
        ImIcon icon = getContactIcon(userId);
        if (icon == null) {
            icon = new ImIcon();
            icon.setImNumber(userId);
            icon.setIconCrc(hash);
            icon.setState(ImIcon.ContactIconState.SET);
            // Each save uses a fresh random UUID as the file name, so the new bitmap gets a path
            // different from any earlier one.
            String cachePhotoPath = IconInvoke.saveIconBitmap(UUID.randomUUID().toString(), buffer);
            icon.setPhotoUrl(cachePhotoPath);
            icon.save(context);
            Intent intent = new Intent();
            intent.setAction(ROSTER_ICON_BROADCAST);
            intent.putExtra(ATT_ROSTERS, new String[]{userId});
            context.getApplicationContext().sendBroadcast(intent);
        } else if (!hash.equals(icon.getIconCrc())) {
            ContentValues cv = new ContentValues();
            cv.put("iconCrc", hash);
            String cachePhotoPath = IconInvoke.saveIconBitmap(UUID.randomUUID().toString(), buffer);
            cv.put("photoUrl", cachePhotoPath);
            context.getContentResolver().update(ImIcon.CONTENT_URI, cv, CursorUtil.getWhere("imNumber", userId), null);
            Intent clearEvent = new Intent("clear_icon_cache");
            clearEvent.putExtra("att_clear_icon_cache", userId);
            context.sendBroadcast(clearEvent);
            Intent intent = new Intent();
            intent.setAction(ROSTER_ICON_BROADCAST);
            intent.putExtra(ATT_ROSTERS, new String[]{userId});
            context.getApplicationContext().sendBroadcast(intent);
        }
    }

    /**
     * Only existing colleague rows get the mobile phone and email. A ProtocolException is logged
     * and skips the broadcast as well.
     */
    public void updatePersonalInfo(byte[] buffer) {
        try {
            PacketBuffer pb = new PacketBuffer(buffer);
            ContactInfo[] infos = ContactInfo.decodeContacts(pb);
            for (ContactInfo info : infos) {
                ImUnifyContact contact = getImUnifyContact(info.getId());
                if (contact == null) continue;
                if (!contact.getColleague()) {
                    continue;
                }
                contact.setMobilePhone(info.getMobilePhone());
                contact.setEmail(info.getEmail());
                contact.update(context);
            }
            Intent intent = new Intent(ROSTER_BROADCAST);
            context.getApplicationContext().sendBroadcast(intent);
        } catch (ProtocolException e) {
            LogUtil.print(e);
        }
    }

    public void downloadNewContactIcon(String imNumber, boolean refreshRoster) {
        downloadIcon(imNumber, refreshRoster);
    }

    /**
     * Runs on the shared download thread and expects an icon row to exist already, as downloadIcon
     * and refIcon save one before calling. The download starts only when the state is not SET.
     */
    public void startContactIconDownload(final String imNumber, final boolean refreshRoster) {
        Runnable work = new Runnable() {

            public void run() {
                if (imNumber == null) return;
                Log.d("Zuo", imNumber);
                ImIcon icon = getContactIcon(imNumber);
                if (icon.getState() != ImIcon.ContactIconState.SET) {
                    IconInvoke.startDownLoadIcon(context, icon.getImNumber(), refreshRoster);
                }
            }
        };
        photoDownloadService.execute(work);
    }

    /**
     * Returns at once when any icon row exists, whatever its state, so only the first call for a
     * number saves an INIT row and queues a download.
     */
    public void downloadIcon(String imNumber, boolean refreshRoster) {
        ImIcon icon = RosterService.newInstance(context).getContactIcon(imNumber);
        if (icon != null) return;
        icon = new ImIcon();
        icon.setImNumber(imNumber);
        icon.setState(ImIcon.ContactIconState.INIT);
        icon.save(context);
        startContactIconDownload(imNumber, refreshRoster);
    }

    /**
     * No stored icon means an INIT row is saved and a download queued. A stored icon is fetched
     * again when its path is empty, its file is missing or ends in ".jpg", or its CRC is empty or
     * differs from the server hash. For example, a stored CRC "ab", hash "ab" and an existing
     * non-jpg file lead to no download.
     */
    public void refIcon(final IconHash ih) {
        ImIcon icon = getContactIcon(ih.getUserId());
        if (icon == null) {
            icon = new ImIcon();
            icon.setImNumber(ih.getUserId());
            icon.setState(ImIcon.ContactIconState.INIT);
            icon.save(context);
            startContactIconDownload(ih.getUserId(), true);
        } else {
            String photoPath = icon.getPhotoUrl();
            if (TextUtils.isEmpty(photoPath)) {
                refIconItem(ih.getUserId());
                return;
            }
            File file = new File(icon.getPhotoUrl());
            if (!file.exists() || photoPath.endsWith(".jpg")) { //文件不存在或为jpg头像时重新下载
                refIconItem(ih.getUserId());
                return;
            }
            if (TextUtils.isEmpty(icon.getIconCrc()) || !icon.getIconCrc().equals(ih.getHash())) {
                refIconItem(ih.getUserId());
                return;
            }
        }
    }

    /**
     * Queues a download with roster refresh on, without the state check that
     * startContactIconDownload applies.
     */
    private void refIconItem(final String userId) {
        Runnable work = new Runnable() {

            public void run() {
                IconInvoke.startDownLoadIcon(context, userId, true);
            }
        };
        photoDownloadService.execute(work);
    }

    /**
     * 根据群组ID返回群组联系人
     */
    public List<RalsavanContact> getContactsByGroupId(Long userId, Long groupId) {
        // Joins two equality conditions with "and"; the Long values are concatenated as text, so a
        // null ID becomes the text "null".
        String where = CursorUtil.getWhere("userId", "" + userId) + " and " + CursorUtil.getWhere("groupId", "" + groupId);
        ContentResolver resolver = context.getContentResolver();
        Cursor query = resolver.query(RalsavanContact.CONTENT_URI, null, where, null, null);
        return RalsavanContact.getRalsavanContacts(query);
    }

}
