/*
 * Builds group-chat addressing and member lists for the IM client: one static method picks a
 * group's domain from its type, and the other fetches a group's members through GroupService and
 * pairs each member id with its display name. The only thing they share is the TAG_GROUP_CHAT
 * prefix.
 */
package com.garterex.oa.imgroupchat;

import android.content.Context;

import com.garterex.im.client.ImException;
import com.garterex.im.protocol.packet.GroupType;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imconnectionservice.GroupService;
import com.garterex.oa.im.improvider.GroupMember;
import com.garterex.oa.im.improvider.ImGroupMember;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.interfaces.IOaInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 组会话处理类
 */
public class GroupChatHandler implements IOaInterface {
	
	final public static String TAG_GROUP_CHAT = "groupchat.";

	public static String getGroupDomain(Context context, MyGroup group) {
		String result = null;
		// P-type groups get the bare prefix. Every other type appends the company account domain
		// from the application context.
		if (group.getType().equals(GroupType.P.name())) {
			result = GroupChatHandler.TAG_GROUP_CHAT;
		} else {
			result = GroupChatHandler.TAG_GROUP_CHAT
					+ ((OaApplication) context.getApplicationContext())
							.getCompanyAccountMgr().getCompanyAccountDomain();
		}
		return result;
	}

	public static Iterator<GroupMember> getGroupMember(Context context,
			String groupId) throws ImException {
		ImGroupMember[] temp = GroupService.newGroupService(context)
				.getGroupMember(groupId);
		List<GroupMember> list = new ArrayList<GroupMember>();
		// Each member gets its own show-name lookup on a fresh GroupService. The iterator keeps
		// the order of the returned array.
		for (ImGroupMember member : temp) {
			GroupMember groupMember = new GroupMember(member.getMemberId(),
					GroupService.newGroupService(context)
							.getGroupMemberShowName(groupId,
									member.getMemberId()));
			list.add(groupMember);
		}
		return list.iterator();
	}
}
