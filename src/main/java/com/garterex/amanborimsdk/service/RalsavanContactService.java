/*
 * Keeps a local copy of the signed-in user's contacts in step with the IM server and sends contact
 * requests: add, delete, change remark, fetch, move between groups, and full roster refresh. Every
 * request method builds a Command of type 0 from getMyImNumber to an empty peer and sends it
 * through ServiceInvokers. The built-in reply handlers treat type 1 as success, write the outcome
 * into content-provider tables and show a toast, while the ...Callback variants hand the reply to
 * the caller. A roster reply is decoded by refreshRalsavanContactAndGroupCallback, which upserts
 * contacts, deletes cached contacts missing from the reply, passes groups and companies to their
 * own services, and checks avatar hashes against stored ImIcon rows. Stale avatars are downloaded
 * one at a time on a single background thread, and one shared instance holds the Context given on
 * first use.
 */
package com.garterex.amanborimsdk.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanboim.protocol.packet.Company;
import com.garterex.amanboim.protocol.packet.Contact;
import com.garterex.amanboim.protocol.packet.ContactGroup;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imactivity.CantactFragment;
import com.garterex.oa.im.imconnectionservice.RecentChatService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RalsavanContactService {

	/**
	 * Action sent by finishAddContact after pending request rows are marked finished.
	 */
	public static final String NEW_CONTACT_BROADCAST = "com.garterex.oa.NEW_CONTACT_BROADCAST";
	/**
	 * Action sent by addContacts after a batch upsert, and by removeContactRecord with the
	 * ATT_REMOVE_FRIEND extra attached.
	 */
	public static final String ROSTER_BROADCAST = "com.garterex.oa.ROSTER_BROADCAST";
	/**
	 * Removal broadcasts carry this string as both the extra key and its value.
	 */
	public static final String ATT_REMOVE_FRIEND = ROSTER_BROADCAST + ".remove_friend";
	public static final String ATT_UPDATE_REMARK = ROSTER_BROADCAST + ".update_remark";

    /**
     * 头像的下载
     */
    public static final String ROSTER_ICON_BROADCAST = "com.garterex.oa.ROSTER_ICON_BROADCAST";
    
    public static final String ATT_ROSTERS = ROSTER_ICON_BROADCAST + ".rosters";
    /**
     * Single worker thread shared by every instance, so avatar downloads queued by
     * startContactIconDownload and refIconItem run one at a time in submission order.
     */
    private static ExecutorService photoDownloadService = Executors.newSingleThreadExecutor(); //开启一个工作线程

    /**
     * Set through setListener; the success path of addContact calls updateFriendView on it.
     */
    UpdateView updateView = null;

	/**
	 * Static, so the value written by saveDelAndAddStatus is shared across the whole process.
	 */
	public static  boolean isChange = false;
	private CantactFragment cantactFragment;

	/**
	 * Lazily created instance returned by newInstance; the constructor is private, so this is the
	 * only instance.
	 */
	private static RalsavanContactService ROSTER_SERVICE = null;

	/**
	 * The Context from the first call is kept for the life of the process; later calls ignore
	 * their argument and return the same object.
	 */
	public static RalsavanContactService newInstance(Context context) {
		if (ROSTER_SERVICE == null) {
			ROSTER_SERVICE = new RalsavanContactService(context);
		}
		return ROSTER_SERVICE;
	}

	public interface UpdateView{
		void updateFriendView();
	}


	private RalsavanContactService(Context context) {
		this.context = context;
	}

	public void setListener(UpdateView updateView){
		this.updateView = updateView;
	}


	/**
	 * Prefers the user id of the live connection; if getting the handler, connection or user
	 * throws, falls back to the uuid stored in the savepass preferences.
	 */
	public String getMyImNumber(){
		try{
			return ServiceUtils.getServiceHandler(context).getConnection().getUser();
		}catch (Exception e) {
			SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(context,"savepass");
			return preferencesUtils.getUser("uuid");

		}
	}

	/**
	 * Attribute 1 carries the user id and 2 the target group id, both turned to text by
	 * concatenation, so a null Long is sent as the text null. On a type 1 reply the pending
	 * request is marked finished, the contact is fetched and cached, and the listener view is
	 * refreshed; any exception in the handler is logged, not rethrown.
	 */
	public void addContact(final AppCompatActivity activity, final Long groupId, final Long userId) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));
		requestCommand.setCommandId(405);//405
		requestCommand.setStringAttribute(1, userId+""); //关联的用户ID
		requestCommand.setStringAttribute(2, groupId+"");//新移动到分组的ID
		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
			new CommandCallback() {
			@Override
			public void onResult(Command command) {
				try {
					if(command.getCommandType() == 1){
						RosterService.newInstance(context).finishAddContact("" +String.valueOf(userId));
						// fetch the new contact into the user's contacts, as the roster would
						queryContact(userId);
						ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_success));
						updateView.updateFriendView();
					}
				} catch (Exception e) {
					LogUtil.print(e);
				}
			}
		},
			new FailureCallback() {
		@Override
		public void onFailure(Throwable throwable) {
			ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_fail));
		}
	}
		);

	}

	/**
	 * Writes the static isChange flag, so every reader in the process sees the new value.
	 */
	public void saveDelAndAddStatus(boolean isDelChange){
		this.isChange = isDelChange;
	}

	/**
	 * On a type 1 reply the user is removed locally through removeContactRecord; any other reply
	 * type changes nothing and shows no toast.
	 */
	public void deleteContact(final Long userId) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));

		requestCommand.setCommandId(408);//408
		requestCommand.setStringAttribute(1, userId+"");

		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
				new CommandCallback() {
					@Override
					public void onResult(Command command) {
						try {
							if(command.getCommandType() == 1){
								removeContactRecord("" + String.valueOf(userId));
								ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_success));
							}
						} catch (Exception e) {
							LogUtil.print(e);
						}
					}
				},
				new FailureCallback() {
					@Override
					public void onFailure(Throwable throwable) {
						ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_fail));
					}
				});

	}

	/**
	 * Same request as deleteContact, but the reply goes to the caller's callbacks and no local row
	 * is removed here.
	 */
	public void deleteContactCallback(final Long userId,CommandCallback commandCallback,FailureCallback commandFailure) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));

		requestCommand.setCommandId(408);//408
		requestCommand.setStringAttribute(1, userId+"");

		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
				commandCallback,
				commandFailure);

	}

	/**
	 * Sends the new remark as attribute 2; the success path only shows a toast, so the cached
	 * remarkName is not changed here.
	 */
	public void updateContactRemark(final Long userId, String remarkName) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));

		requestCommand.setCommandId(406);
		requestCommand.setStringAttribute(1, userId+"");
		requestCommand.setStringAttribute(2, remarkName);
		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
				new CommandCallback() {
					@Override
					public void onResult(Command command) {
						try {
							if(command.getCommandType() == 1){
								ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_success));
							}
						} catch (Exception e) {
							LogUtil.print(e);
						}
					}
				},
				new FailureCallback() {
					@Override
					public void onFailure(Throwable throwable) {
						ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_fail));
					}
				});
	}

	/**
	 * On a type 1 reply, attribute 1 is decoded into a Contact and upserted with
	 * addContactToCache.
	 */
	public RalsavanContact queryContact(final Long userId) throws Exception {

		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));
		requestCommand.setCommandId(407);//407
		requestCommand.setStringAttribute(1, userId+"");
		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),

				new CommandCallback() {
					@Override
					public void onResult(Command command) {
						try {
							if(command.getCommandType() == 1){
								Contact contact = new Contact();
								byte[] bytes = command.getByteArrayAttribute(1);
								PacketBuffer buffer = new PacketBuffer(bytes);
								contact.decodeBody(buffer);

								addContactToCache(contact);

								ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_success));
							}
						} catch (Exception e) {
							LogUtil.print(e);
						}
					}
				},
				new FailureCallback() {
					@Override
					public void onFailure(Throwable throwable) {
						ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_fail));
					}
				});

		// The row is read from the local table right after invoke returns, so it reflects the
		// reply only if the callback has already run by then.
		return findRalsavanContactByUserId(userId);
	}

	/**
	 * Same request as queryContact with the reply left to the caller; nothing is decoded or cached
	 * here.
	 */
	public void queryContactCallback(final Long userId,CommandCallback back,FailureCallback commandFailure) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));


		requestCommand.setCommandId(407);///407
		requestCommand.setStringAttribute(1, userId+"");
		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
				back,

				commandFailure);
	}

	/**
	 * Attributes 1 to 4 carry owner id, contact id, new group id and group name, each concatenated
	 * to text. The success path only shows a toast; the cached contact's groupId is not changed
	 * here.
	 */
	public void moveContactGroup(final Long ownerUserId, final Long userId, final Long newGroupId, final String newGroupName) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));

		requestCommand.setCommandId(404);
		requestCommand.setStringAttribute(1, ownerUserId+""); //关联的用户ID
		requestCommand.setStringAttribute(2, userId+""); //关联的用户ID
		requestCommand.setStringAttribute(3, newGroupId+"");//新移动到分组的ID
		requestCommand.setStringAttribute(4, newGroupName+"");//新移动到分组的名称
		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
				new CommandCallback() {
					@Override
					public void onResult(Command command) {
						try {
							if(command.getCommandType() == 1){
								command.getStringAttribute(1);
								ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_success));
							}
						} catch (Exception e) {
							LogUtil.print(e);
						}
					}
				},
				new FailureCallback() {
					@Override
					public void onFailure(Throwable throwable) {
						ToastUtil.showToast(context, Toast.LENGTH_SHORT,context.getResources().getString(R.string.operate_fail));
					}
				});

	}
	/**
	 * Same request as moveContactGroup, but a null newGroupId is sent as an empty string rather
	 * than the text null, and the reply goes to the caller's callbacks.
	 */
	public void moveContactGroupCallback(final Long ownerUserId, final Long userId, final Long newGroupId, final String newGroupName,CommandCallback commandCallback,FailureCallback commandFailure) throws Exception {
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));

		requestCommand.setCommandId(404);
		requestCommand.setStringAttribute(1, ownerUserId+""); //关联的用户ID
		requestCommand.setStringAttribute(2, userId+""); //关联的用户ID
		requestCommand.setStringAttribute(3, newGroupId==null?"":(newGroupId+""));//新移动到分组的ID
		requestCommand.setStringAttribute(4, newGroupName+"");//新移动到分组的名称
		new ServiceInvokers().invoke(context, requestCommand, context.getResources().getString(R.string.loading),
				commandCallback,
				commandFailure);
	}

	/**
	 * Command 400 asks for the full roster; the reply is expected to go through
	 * refreshRalsavanContactAndGroupCallback.
	 */
	public void refreshRalsavanContactAndGroup(CommandCallback commandCallback, FailureCallback commandFailure) {
		Log.d("RIM_log","刷新联系人列表");
		Command requestCommand = new Command();
		requestCommand.setCommandType(0);
		requestCommand.setFrom(new PeerId(getMyImNumber()));
		requestCommand.setTo(new PeerId(""));

		requestCommand.setCommandId(400);

		new ServiceInvokers().invoke(context,requestCommand, context.getResources().getString(R.string.loading),
			commandCallback,
			commandFailure);
	}


	private Context context;

	/**
	 * Decodes a roster reply: attribute 1 holds contacts, 2 contact groups, 3 avatar hashes and 4
	 * companies. Contacts, groups and companies are stored only when decoding returns a list; the
	 * avatar array is looped over directly.
	 */
	public void refreshRalsavanContactAndGroupCallback(Command result) throws Exception {
		Log.d("RIM_log","refreshRalsavanContactAndGroupCallback");
		byte[] bytes = result.getByteArrayAttribute(1);
		PacketBuffer buffer = new PacketBuffer(bytes);
		List<Contact> contactList = Contact.decodeContacts(buffer);//解析返回的信息
		if(contactList != null){
			// newInstance returns this same object; initContacts upserts first and then deletes
			// rows absent from the list.
			newInstance(context).initContacts(contactList);
		}
		List<ContactGroup> contactGroupList = ContactGroup.decodeContactGroups(result.getByteArrayAttribute(2));
		if(contactGroupList != null){
			RalsavanContactGroupService.newInstance(context).initGroups(contactGroupList);
		}
		IconHash[] iconHashs = IconHash.decode(new PacketBuffer(result.getByteArrayAttribute(3)));

		// Entries with a null entry, empty user id or empty hash are skipped, so refIcon always
		// gets a non-blank key.
		for (IconHash iconHash : iconHashs) {
			if (iconHash == null
					|| TextUtils.isEmpty(iconHash.getUserId())
					|| TextUtils.isEmpty(iconHash.getHash())) continue;
			refIcon(iconHash);
		}

		List<Company> companyList = Company.decodeCompanies(result.getByteArrayAttribute(4));
		if(companyList != null){
			RalsavanCompanyService.newInstance(context).initCompanies(companyList);
		}
	}


	/****头像的获取*******/

    public void refIcon(final IconHash iconHash) {
        // Decides whether an avatar must be fetched. Example: no ImIcon row, so an INIT row is
        // saved and startContactIconDownload runs; a row whose photoUrl is an existing a.png file
        // and whose iconCrc equals the hash, so nothing happens; the same row with an empty or
        // different crc, so refIconItem downloads again. An empty photoUrl, a missing file or a
        // path ending in .jpg also forces a new download.
        final ImIcon contactIcon = this.getContactIcon(iconHash.getUserId());
        if (contactIcon == null) {
        	ImIcon contact = new ImIcon();
        	contact.setImNumber(iconHash.getUserId());
			contact.setState(ImIcon.ContactIconState.INIT);
            // The row is saved before the download is queued, because the worker in
            // startContactIconDownload reads it back by imNumber.
            contact.save(context);
            this.startContactIconDownload(iconHash.getUserId(), true);
        } else {
            String filePath = contactIcon.getPhotoUrl();
            if (TextUtils.isEmpty(filePath)) {
                this.refIconItem(iconHash.getUserId());
            } else {
                File file = new File(contactIcon.getPhotoUrl());
                if (!file.exists() || filePath.endsWith(".jpg")) {
                    this.refIconItem(iconHash.getUserId());
                }else{
					if (TextUtils.isEmpty(contactIcon.getIconCrc()) || !contactIcon.getIconCrc().equals(iconHash.getHash())) {
						this.refIconItem(iconHash.getUserId());
					}
				}
            }
        }
    }

	/**
	 * 根据ImNumber获取该联系人的联系人头像信息
	 * @param imNumber
	 * @return
	 */
	public ImIcon getContactIcon(String imNumber) {
		// Reads only the first matching row; a blank state becomes INIT and a null iconCrc becomes
		// an empty string, so refIcon can call equals on it. Returns null when no row matches, and
		// the cursor is closed in every case.
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(ImIcon.CONTENT_URI, null, CursorUtil.getWhere("imNumber",imNumber), null, null);
			while (cursor.moveToNext()) {
				ImIcon contactIcon = new ImIcon();
				contactIcon.setImNumber(cursor.getString(cursor.getColumnIndex("imNumber")));
				contactIcon.setIconCrc(cursor.getString(cursor.getColumnIndex("iconCrc")));
				String state = cursor.getString(cursor.getColumnIndex("state"));
				if(!TextUtils.isEmpty(state)){
					// valueOf throws if the stored text is not an exact constant name of
					// ContactIconState.
					contactIcon.setState(ImIcon.ContactIconState.valueOf(state));
				}else{
					contactIcon.setState(ImIcon.ContactIconState.INIT);
				}
				contactIcon.setPhotoUrl(cursor.getString(cursor.getColumnIndex("photoUrl")));
				if (contactIcon.getIconCrc() == null) {
					contactIcon.setIconCrc("");
				}
				return contactIcon;
			}
			return null;
		} finally {
			CursorUtil.close(cursor);
		}
	}

    /**
     * The state is checked on the worker thread when the task runs, so an icon already marked SET
     * by then is not fetched again.
     */
    public void startContactIconDownload(final String imNumber, final boolean isRefreshRoster) {
        photoDownloadService.execute(new Runnable() {
            @Override
            public void run() {
                Log.d("Zuo",imNumber);
                ImIcon roster=getContactIcon(imNumber);
                if (roster.getState()!= ImIcon.ContactIconState.SET) {
                    IconInvoke.startDownLoadIcon(context,roster.getImNumber(),isRefreshRoster);
                }
            }
        });
    }
    
    /**
     * Unlike startContactIconDownload, downloads without checking the stored state, and always
     * with the refresh flag set to true.
     */
    private void refIconItem(final String imNumber) {
    	photoDownloadService.execute(new Runnable() {
            @Override
            public void run() {
               IconInvoke.startDownLoadIcon(context,imNumber,true);
            }
        });
	}
	/****头像的获取*******/


	public void initContacts(List<Contact> contacts) {
		// Order matters: upserting first stores each imNumber as the text of its userId, which is
		// exactly what setUnvailableContacts compares, so freshly added rows survive the prune.
		addContacts(contacts);
		setUnvailableContacts(contacts);
	}

	/**
	 * Deletes every cached contact whose imNumber matches no userId in addList. Example: cached
	 * 101 and 102, list holds only userId 101, so row 102 is deleted. Null entries on either side
	 * are skipped; the check is a nested loop over both lists.
	 */
	public void setUnvailableContacts(List<Contact> addList) {
		RalsavanContactService contactService = RalsavanContactService.newInstance(context);
		for(RalsavanContact contact : contactService.getAllRalsavanContacts()){
			if(contact == null) continue;
			boolean isIn = false;
			for(Contact rc : addList){
				if(rc == null) continue;
				if(contact.getImNumber().equals(""+rc.getUserId())) {
					isIn = true;
					break;
				}
			}
			if(!isIn) notifyContactUnavailable(contact.getImNumber());
		}
	}

	public List<RalsavanContact> getAllRalsavanContacts(){
		Cursor cursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, null, null, null);
		return RalsavanContact.getRalsavanContacts(cursor);
	}

	/**
	 * Deletes the cached row outright rather than marking it.
	 */
	private void notifyContactUnavailable(String imNumber) {
		String where = CursorUtil.getWhere("imNumber", imNumber);
		context.getContentResolver().delete(RalsavanContact.CONTENT_URI, where, null);
	}

	/**
	 * Upserts one contact: any attached company is stored first, then the row is matched on
	 * contact id, not user id, and every field is overwritten from the packet. If the user id is
	 * among pending new-contact requests, that request is then marked finished.
	 */
	public void addContactToCache(Contact contact){
		if(contact.getCompony() != null){
			RalsavanCompanyService.newInstance(context).addCompany(contact.getCompony());
		}

		RalsavanContact ralsavanContact = findRalsavanContactById(contact.getId());
		boolean isSaved = false;
		if(ralsavanContact == null) {
			ralsavanContact = new RalsavanContact();
			isSaved = true;
		}
		ralsavanContact.setId(contact.getId());
		ralsavanContact.setImNumber(""+contact.getUserId());
		ralsavanContact.setUserId(contact.getUserId());
		ralsavanContact.setUserName(contact.getUserName());
		ralsavanContact.setNickName(contact.getNickName());
		ralsavanContact.setRemarkName(contact.getRemarkName());
		ralsavanContact.setPhone(contact.getPhone());
		ralsavanContact.setCountryCode(contact.getCountryCode());
		ralsavanContact.setMobile(contact.getMobile());
		ralsavanContact.setIsMobileActive(contact.getIsMobileActive());
		ralsavanContact.setEmail(contact.getEmail());
		ralsavanContact.setIsEmailActive(contact.getIsEmailActive());
		ralsavanContact.setCountryName(contact.getCountryName());
		ralsavanContact.setProvinceName(contact.getProvinceName());
		ralsavanContact.setCityName(contact.getCityName());
		ralsavanContact.setAddress(contact.getAddress());
		ralsavanContact.setPostCode(contact.getPostCode());
		ralsavanContact.setDepartment(contact.getDepartment());
		ralsavanContact.setJob(contact.getJob());
		ralsavanContact.setGroupId(contact.getGroupId());
		ralsavanContact.setGroupName(contact.getGroupName());
		ralsavanContact.setHasContactsCard(contact.getHasContactsCard());
		ralsavanContact.setIsRequestCard(contact.getIsRequestCard());
		ralsavanContact.setIsReceiveRequestCard(contact.getIsReceiveRequestCard());
		ralsavanContact.setIsSendMyCard(contact.getIsSendMyCard());
		ralsavanContact.setCreateTime(contact.getCreateTime());
		ralsavanContact.setLastContactTime(contact.getLastContactTime());
		ralsavanContact.setOwnerUserId(contact.getOwnerUserId());

		// save inserts a row that was not found by id; update rewrites the row that was.
		if(isSaved){
			ralsavanContact.save(context.getApplicationContext());
		}else{
			ralsavanContact.update(context.getApplicationContext());
		}

		if(ImNewContact.getAllImNewContactNumber(context).contains(contact.getUserId())){
			this.finishAddContact(""+contact.getUserId());
		}
	}

	/**
	 * One ROSTER_BROADCAST is sent after the whole batch rather than one per contact.
	 */
	public void addContacts(List<Contact> addList) {
		for (final Contact contact : addList) {

			this.addContactToCache(contact);
		}
		Intent intent = new Intent(ROSTER_BROADCAST);
		context.getApplicationContext().sendBroadcast(intent);

	}

	/**
	 * Sets type to F on every pending request row with this imNumber, then sends
	 * NEW_CONTACT_BROADCAST whether or not any row changed.
	 */
	public void finishAddContact(String imNumber) {
		String where = CursorUtil.getWhere("imNumber",imNumber);
		ContentValues values = new ContentValues();
		values.put("type", "F");
		context.getContentResolver().update(ImNewContact.CONTENT_URI, values, where, null);

		Intent intent = new Intent(NEW_CONTACT_BROADCAST);
		context.getApplicationContext().sendBroadcast(intent);

	}

	/**
	 * Removes the user from the unified contact table and the cached contacts, announces the removal with
	 * ATT_REMOVE_FRIEND, then clears that user's recent chat and pending request.
	 */
	public void removeContactRecord(String imNumber){
		// The same imNumber clause is used to delete from both tables.
		String where = CursorUtil.getWhere("imNumber", imNumber);
		context.getContentResolver().delete(ImUnifyContact.CONTENT_URI, where, null);
		context.getContentResolver().delete(RalsavanContact.CONTENT_URI, where, null);

		Intent intent = new Intent(ROSTER_BROADCAST);
		intent.putExtra(ATT_REMOVE_FRIEND, ATT_REMOVE_FRIEND);
		context.getApplicationContext().sendBroadcast(intent);

		RecentChatService.newRecentChatService(context).removeContactChat(imNumber);
		ImNewContact.remove(context,imNumber);
	}

	/**
	 * Returns the first row whose id matches, or null when nothing matches or the provider returns
	 * no cursor.
	 */
	public RalsavanContact findRalsavanContactById(Long contactId){
		String where = CursorUtil.getWhere("id", contactId+"");
		Cursor cursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, where, null, null);
		if(cursor == null) return null;
		try{
			while(cursor.moveToNext()){
				return RalsavanContact.getRalsavanContact(cursor);
			}
		}finally{
			cursor.close();
		}
		return null;
	}

	/**
	 * Matches on userId and returns the first row found, or null when none match; the cursor is
	 * closed in finally.
	 */
	public RalsavanContact findRalsavanContactByUserId(Long userId){
		String where = CursorUtil.getWhere("userId", userId+"");
		Cursor cursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, where, null, null);
		try{
			while(cursor.moveToNext()){
				return RalsavanContact.getRalsavanContact(cursor);
			}
		}finally{
			cursor.close();
		}
		return null;
	}

	public RalsavanContact findRalsavanContactByOwnerUserIdAndUserId(Long ownerUserId, Long userId){
		// The two clauses are joined with and, so a row must match both the owner and the user.
		String where = CursorUtil.getWhere("ownerUserId", ownerUserId+"")+" and "+CursorUtil.getWhere("userId", userId+"");
		Cursor cursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, where, null, null);
		try{
			while(cursor.moveToNext()){
				return RalsavanContact.getRalsavanContact(cursor);
			}
		}finally{
			cursor.close();
		}
		return null;
	}

	public List<RalsavanContact> getContactsByGroupId(Long groupId){



		Cursor cursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null,null, null, null);
		List<RalsavanContact> ralsavanContacts = RalsavanContact.getRalsavanContacts(cursor);
		// Keeps only rows in the given group whose userName equals the current number from
		// getMyImNumber.
		String where = CursorUtil.getWhere("groupId",""+groupId) + " and " + CursorUtil.getWhere("userName", getMyImNumber());
		Cursor ralsavanContactcursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, where, null, null);
		return RalsavanContact.getRalsavanContacts(ralsavanContactcursor);
	}


	/**
	 * True when the user's contacts (the RalsavanContact rows the provider keeps for the signed-in user) hold this user id.
	 */
	public boolean isFriend(Long friendId){
		// Returns true as soon as one row with this userId is found; the cursor is closed in
		// finally before the method returns.
		String where = CursorUtil.getWhere("userId", friendId+"");
		Cursor cursor = context.getContentResolver().query(RalsavanContact.CONTENT_URI, null, where, null, null);
		try{
			while(cursor.moveToNext()){
				return true;
			}
		}finally{
			cursor.close();
		}
		return false;
	}

	
	
}
