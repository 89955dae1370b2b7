/*
 * Keeps the MyGroup and ImGroupMember tables in step with the group list the server sends.
 * initGroups saves or updates each listed group, replaces all of its member rows, and marks stored
 * groups the server no longer lists as unavailable. The read methods look at available members
 * only. getGroupMemberShowName picks a display name from the group data and falls back to
 * RosterService.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.garterex.im.protocol.packet.GroupInfo;
import com.garterex.oa.im.improvider.ImGroupMember;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.im.imutil.CursorUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The chat groups the user is in (MyGroup) and their members (ImGroupMember), as the server lists
 * them.
 */
public class GroupService {

	private static GroupService INSTANCE;

	private final Context context;

	private GroupService(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized GroupService newGroupService(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new GroupService(context);
		}
		return INSTANCE;
	}

	/**
	 * Another name for newGroupService; it returns the same shared instance.
	 */
	public static GroupService newInstance(Context context) {
		return newGroupService(context);
	}

	/**
	 * The stored group, or null.
	 */
	public MyGroup getGroup(String groupId) {
		Cursor cursor = context.getContentResolver().query(MyGroup.CONTENT_URI, null,
				CursorUtil.getWhere(MyGroup.GROUPID, groupId), null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// Only the first matching row is read. A group id stored twice would show only one of
			// them.
			return cursor.moveToNext() ? MyGroup.getMyGroup(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * The current members of the group.
	 */
	public ImGroupMember[] getGroupMember(String groupId) {
		List<ImGroupMember> members = new ArrayList<ImGroupMember>();
		// The selection joins two equality clauses with "and", so members marked unavailable are
		// left out.
		Cursor cursor = context.getContentResolver().query(ImGroupMember.CONTENT_URI, null,
				CursorUtil.getWhere(ImGroupMember.GROUP_ID, groupId) + " and " + CursorUtil.getWhere(ImGroupMember.AVAILABLE, "1"),
				null, null);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					ImGroupMember member = new ImGroupMember();
					member.setGroupId(cursor.getString(cursor.getColumnIndex(ImGroupMember.GROUP_ID)));
					member.setMemberId(cursor.getString(cursor.getColumnIndex(ImGroupMember.MEMBER_ID)));
					member.setGroupRemark(cursor.getString(cursor.getColumnIndex(ImGroupMember.GROUP_REMARK)));
					member.setNickName(cursor.getString(cursor.getColumnIndex(ImGroupMember.NICK_NAME)));
					// Any non-zero value counts as available.
					member.setAvailable(cursor.getInt(cursor.getColumnIndex(ImGroupMember.AVAILABLE)) != 0);
					members.add(member);
				}
			} finally {
				cursor.close();
			}
		}
		// A null cursor or no rows gives an empty array, never null.
		return members.toArray(new ImGroupMember[0]);
	}

	/**
	 * The name a member has in the group: the group's remark for it, else its nickname in the group,
	 * else its name in the user's roster, else its IM number.
	 */
	public String getGroupMemberShowName(String groupId, String memberId) {
		for (ImGroupMember member : getGroupMember(groupId)) {
			// Only available members are searched. A member with neither a remark nor a nickname
			// falls through to the roster name.
			if (memberId != null && memberId.equals(member.getMemberId())) {
				if (!TextUtils.isEmpty(member.getGroupRemark())) return member.getGroupRemark();
				if (!TextUtils.isEmpty(member.getNickName())) return member.getNickName();
			}
		}
		String rosterName = RosterService.newInstance(context).getContactShowName(memberId);
		// The last fallback is the raw IM number. Example: a member with no remark, no nickname
		// and no roster name shows as its memberId.
		return TextUtils.isEmpty(rosterName) ? memberId : rosterName;
	}

	/**
	 * Stores the groups the server listed (with their members); stored groups it no longer lists
	 * become unavailable.
	 */
	public void initGroups(GroupInfo[] groups) {
		Set<String> listed = new HashSet<String>();
		for (GroupInfo info : groups) {
			// Entries that are null or have no id are skipped. They are not added to listed, so
			// they cannot keep a stored group available.
			if (info == null || info.getId() == null) continue;
			listed.add(info.getId());
			MyGroup group = getGroup(info.getId());
			boolean isNew = group == null;
			if (isNew) {
				group = new MyGroup();
				group.setGroupId(info.getId());
			}
			group.setName(info.getName());
			group.setType(info.getType() == null ? null : info.getType().name());
			group.setAdminId(info.getAdmin());
			group.setAvailable(true);
			if (isNew) {
				group.save(context);
			} else {
				group.update(context);
			}
			// Every member row of the group is deleted and rebuilt from the server list. Remarks
			// and nicknames stored before are not carried over, because new rows get only the
			// group id, the member id and the available flag.
			context.getContentResolver().delete(ImGroupMember.CONTENT_URI,
					CursorUtil.getWhere(ImGroupMember.GROUP_ID, info.getId()), null);
			if (info.getMembers() != null) {
				for (String memberId : info.getMembers()) {
					ImGroupMember member = new ImGroupMember();
					member.setGroupId(info.getId());
					member.setMemberId(memberId);
					member.setAvailable(true);
					member.save(context);
				}
			}
		}
		// Runs after all listed groups are saved, so groups added in this call are among the
		// stored ids.
		Cursor cursor = context.getContentResolver().query(MyGroup.CONTENT_URI, new String[]{MyGroup.GROUPID}, null, null, null);
		List<String> stored = new ArrayList<String>();
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) stored.add(cursor.getString(0));
			} finally {
				cursor.close();
			}
		}
		for (String groupId : stored) {
			// Example: with A and B stored and A and C listed, A is updated, C is inserted and B
			// gets AVAILABLE = 0. B's member rows are left as they are. An empty list marks every
			// stored group unavailable.
			if (!listed.contains(groupId)) {
				ContentValues values = new ContentValues();
				values.put(MyGroup.AVAILABLE, 0);
				context.getContentResolver().update(MyGroup.CONTENT_URI, values, CursorUtil.getWhere(MyGroup.GROUPID, groupId), null);
			}
		}
	}
}
