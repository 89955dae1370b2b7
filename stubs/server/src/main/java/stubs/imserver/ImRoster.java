/*
 * Stand-in for the IM server's roster and account services: contact lists, contact groups, companies, avatars,
 * nicknames and friend requests, answering the module's Commands (reply = same packet id, type 1 done / 2 refused).
 *
 *   component "accounts":  102 set avatar (s1 IM number = own, b2 JPEG) | 103 avatar (s1) -> b1 bytes, s2 CRC32
 *                          hex, no s2 when unset | 104 full avatar (s1) -> b1 bytes
 *   component "":          400 roster -> b1 Contact list, b2 ContactGroup list, b3 icon hashes (string array
 *                          userId, crc, userId, crc ...), b4 Company list of the contacts
 *                          401 create group (s1 name) -> s1 group id | 402 rename group (b1 ContactGroup body)
 *                          403 delete group (s1 id; its contacts become ungrouped)
 *                          Every list has the group "ungroup" (id 0, the app's default group, which it
 *                          cannot rename or delete); contacts in no other group are in it.
 *                          404 move contact (s1 owner, s2 user, s3 group id or ""/"null" = the group named s4,
 *                              made if missing) -> s1 group id
 *                          405 add contact: s1 userId + s2 group id (direct), or b1 WaitContactInfo = friend
 *                              request (the peer gets Notification type 1 with b1 = the request)
 *                          201 accept friend request (s1 = requester; both become contacts; requester gets
 *                              Notification type 2)
 *                          205 match phone numbers (b1 string array) -> b1 SuggestContactInfo[] of accounts,
 *                              b2 SuggestContactInfo[] of numbers nobody uses (user id "")
 *                          208 set own nickname (s1) | 406 remark (s1 user, s2 remark) | 408 delete contact (s1)
 *                          407 look up a user by id, user name, mobile or e-mail (s1) -> s1 nickname, s2 mobile,
 *                              s3 IM number ("" = nobody), b4 avatar, b1 Contact (both reply shapes at once)
 *                          409 company of a user (s1 userId) -> b1 Company body
 *
 * Companies come from the optional "imCompanies" array of the seed file (userId plus the Company fields).
 */
package stubs.imserver;

import com.garterex.amanboim.protocol.packet.Company;
import com.garterex.amanboim.protocol.packet.Contact;
import com.garterex.amanboim.protocol.packet.ContactGroup;
import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Notification;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.SuggestContactInfo;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Accounts;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

final class ImRoster {

	/** One contact in an owner's list. */
	private static final class Entry {
		long id;
		long userId;
		Long groupId;
		String remarkName;
		Date createTime;
		Date lastContactTime;
	}

	static final long UNGROUP_ID = 0;
	static final String UNGROUP_NAME = "ungroup";

	private final ImServer server;
	private long nextId = 1;
	private final Map<Long, Map<Long, Entry>> contacts = new HashMap<>();
	private final Map<Long, Map<Long, ContactGroup>> groups = new HashMap<>();
	private final Map<Long, Company> companies = new HashMap<>();
	private final Map<Long, byte[]> avatars = new HashMap<>();
	/** Friend requests "requester>target". */
	private final Map<String, WaitContactInfo> requests = new HashMap<>();

	ImRoster(ImServer server) {
		this.server = server;
		JsonElement seeded = Accounts.get().seed().get("imCompanies");
		if (seeded != null && seeded.isJsonArray()) {
			for (JsonElement e : (JsonArray) seeded) {
				JsonObject o = e.getAsJsonObject();
				Company c = new Company();
				c.setId(nextId++);
				c.setUserId(o.get("userId").getAsLong());
				c.setCompanyName(str(o, "companyName"));
				c.setCompanyAddress(str(o, "companyAddress"));
				c.setContactorJob(str(o, "contactorJob"));
				c.setFaxNo(str(o, "faxNo"));
				c.setPostCode(str(o, "postCode"));
				c.setProfile(str(o, "profile"));
				c.setWebSite(str(o, "webSite"));
				c.setAuditStatus(o.has("auditStatus") ? o.get("auditStatus").getAsInt() : null);
				companies.put(c.getUserId(), c);
			}
		}
	}

	synchronized Command handle(long me, Command request) {
		Command reply = new Command();
		reply.setId(request.getId());
		reply.setFrom(request.getTo());
		reply.setTo(request.getFrom());
		reply.setCommandId(request.getCommandId());
		boolean done;
		try {
			done = run(me, request, reply);
		} catch (ProtocolException | RuntimeException e) {
			reply.setStringAttribute(1, "Bad request: " + e.getMessage());
			done = false;
		}
		reply.setCommandType(done ? 1 : 2);
		return reply;
	}

	private boolean run(long me, Command q, Command r) throws ProtocolException {
		switch (q.getCommandId()) {
			case 102: {
				byte[] jpeg = q.getByteArrayAttribute(2);
				if (jpeg == null || !String.valueOf(me).equals(q.getStringAttribute(1))) return false;
				avatars.put(me, jpeg);
				return true;
			}
			case 103: {
				Accounts.Account a = Accounts.get().find(q.getStringAttribute(1));
				if (a == null) return false;
				byte[] icon = avatars.get(a.userId);
				if (icon != null) {
					r.setByteArrayAttribute(1, icon);
					r.setStringAttribute(2, crc(icon));
				}
				return true;
			}
			case 104: {
				Accounts.Account a = Accounts.get().find(q.getStringAttribute(1));
				byte[] icon = a == null ? null : avatars.get(a.userId);
				if (icon == null) return false;
				r.setByteArrayAttribute(1, icon);
				return true;
			}
			case 400:
				return roster(me, r);
			case 401: {
				String name = q.getStringAttribute(1);
				if (name == null || name.trim().isEmpty() || groupNamed(me, name) != null) return false;
				r.setStringAttribute(1, String.valueOf(newGroup(me, name).getGroupId()));
				return true;
			}
			case 402: {
				ContactGroup changed = new ContactGroup();
				changed.decodeBody(new PacketBuffer(q.getByteArrayAttribute(1)));
				ContactGroup g = changed.getGroupId() == null ? null : groupsOf(me).get(changed.getGroupId());
				if (g == null || changed.getGroupName() == null || changed.getGroupName().trim().isEmpty()) return false;
				g.setGroupName(changed.getGroupName());
				g.setUpdateTime(new Date());
				return true;
			}
			case 403: {
				Long id = parseId(q.getStringAttribute(1));
				if (id == null || groupsOf(me).remove(id) == null) return false;
				for (Entry e : contactsOf(me).values()) {
					if (id.equals(e.groupId)) e.groupId = null;
				}
				return true;
			}
			case 404: {
				if (!String.valueOf(me).equals(q.getStringAttribute(1))) return false;
				Long userId = parseId(q.getStringAttribute(2));
				Entry e = userId == null ? null : contactsOf(me).get(userId);
				if (e == null) return false;
				ContactGroup g;
				Long groupId = parseId(q.getStringAttribute(3));
				if (groupId != null && groupId == UNGROUP_ID) {
					e.groupId = null;
					r.setStringAttribute(1, String.valueOf(UNGROUP_ID));
					return true;
				}
				if (groupId != null) {
					g = groupsOf(me).get(groupId);
				} else {
					String name = q.getStringAttribute(4);
					if (name == null || name.trim().isEmpty()) return false;
					g = groupNamed(me, name);
					if (g == null) g = newGroup(me, name);
				}
				if (g == null) return false;
				e.groupId = g.getGroupId();
				r.setStringAttribute(1, String.valueOf(g.getGroupId()));
				return true;
			}
			case 405:
				return q.getByteArrayAttribute(1) != null ? friendRequest(me, q.getByteArrayAttribute(1)) : addContact(me, q);
			case 201: {
				Long requester = parseId(q.getStringAttribute(1));
				WaitContactInfo info = requester == null ? null : requests.remove(requester + ">" + me);
				if (info == null) return false;
				entry(me, requester, null);
				entry(requester, me, null);
				Notification n = new Notification();
				n.setNotificationType(Notification.TYPE_FRIEND_ACCEPTED);
				n.setStringAttribute(1, String.valueOf(me));
				n.setByteArrayAttribute(1, encode(info));
				server.notify(requester, n);
				return true;
			}
			case 205:
				return matchNumbers(me, q, r);
			case 208: {
				String nickName = q.getStringAttribute(1);
				Accounts.Account a = Accounts.get().byId(me);
				if (a == null || nickName == null || nickName.trim().isEmpty()) return false;
				a.nickName = nickName;
				return true;
			}
			case 406: {
				Long userId = parseId(q.getStringAttribute(1));
				Entry e = userId == null ? null : contactsOf(me).get(userId);
				if (e == null) return false;
				e.remarkName = q.getStringAttribute(2);
				return true;
			}
			case 407: {
				Accounts.Account a = Accounts.get().find(q.getStringAttribute(1));
				if (a == null) {
					r.setStringAttribute(3, "");
					return true;
				}
				r.setStringAttribute(1, a.nickName);
				r.setStringAttribute(2, a.mobile);
				r.setStringAttribute(3, String.valueOf(a.userId));
				if (avatars.containsKey(a.userId)) r.setByteArrayAttribute(4, avatars.get(a.userId));
				Entry e = contactsOf(me).get(a.userId);
				PacketBuffer body = new PacketBuffer();
				toContact(me, a, e).encodeBody(body);
				r.setByteArrayAttribute(1, body.toByteArray());
				return true;
			}
			case 408: {
				Long userId = parseId(q.getStringAttribute(1));
				return userId != null && contactsOf(me).remove(userId) != null;
			}
			case 409: {
				Long userId = parseId(q.getStringAttribute(1));
				Company c = userId == null ? null : companies.get(userId);
				if (c == null) return false;
				PacketBuffer body = new PacketBuffer();
				c.encodeBody(body);
				r.setByteArrayAttribute(1, body.toByteArray());
				return true;
			}
			default:
				r.setStringAttribute(1, "Unknown command " + q.getCommandId());
				return false;
		}
	}

	private boolean roster(long me, Command r) throws ProtocolException {
		List<Contact> list = new ArrayList<>();
		List<Company> theirCompanies = new ArrayList<>();
		List<String> iconHashes = new ArrayList<>();
		for (Entry e : contactsOf(me).values()) {
			Accounts.Account a = Accounts.get().byId(e.userId);
			if (a == null) continue;
			list.add(toContact(me, a, e));
			if (companies.containsKey(a.userId)) theirCompanies.add(companies.get(a.userId));
			byte[] icon = avatars.get(a.userId);
			if (icon != null) {
				iconHashes.add(String.valueOf(a.userId));
				iconHashes.add(crc(icon));
			}
		}
		PacketBuffer contactBuffer = new PacketBuffer();
		Contact.encodeContacts(contactBuffer, list);
		r.setByteArrayAttribute(1, contactBuffer.toByteArray());
		List<ContactGroup> allGroups = new ArrayList<>();
		allGroups.add(ungroup(me));
		allGroups.addAll(groupsOf(me).values());
		r.setByteArrayAttribute(2, ContactGroup.encodeContactGroups(allGroups));
		PacketBuffer icons = new PacketBuffer();
		icons.writeStringArray(iconHashes.toArray(new String[0]));
		r.setByteArrayAttribute(3, icons.toByteArray());
		r.setByteArrayAttribute(4, Company.encodeCompanies(theirCompanies));
		return true;
	}

	private boolean addContact(long me, Command q) {
		Long userId = parseId(q.getStringAttribute(1));
		if (userId == null || userId == me || Accounts.get().byId(userId) == null) return false;
		Long groupId = parseId(q.getStringAttribute(2));
		if (groupId != null && groupId == UNGROUP_ID) groupId = null;
		if (groupId != null && !groupsOf(me).containsKey(groupId)) return false;
		entry(me, userId, groupId).groupId = groupId;
		return true;
	}

	private boolean friendRequest(long me, byte[] body) throws ProtocolException {
		WaitContactInfo info = WaitContactInfo.decode(new PacketBuffer(body));
		Accounts.Account self = Accounts.get().byId(me);
		Accounts.Account to = Accounts.get().find(info.getToUser());
		if (self == null || to == null || to.userId == me) return false;
		if (contactsOf(me).containsKey(to.userId)) return true;
		info.setRequestUser(String.valueOf(me));
		if (info.getRequestNickName() == null) info.setRequestNickName(self.nickName);
		if (info.getRequestMobilePhone() == null) info.setRequestMobilePhone(self.mobile);
		info.setRequestPhoto(avatars.get(me));
		info.setToUser(String.valueOf(to.userId));
		if (info.getToNickName() == null) info.setToNickName(to.nickName);
		if (info.getToMobilePhone() == null) info.setToMobilePhone(to.mobile);
		info.setToPhoto(avatars.get(to.userId));
		requests.put(me + ">" + to.userId, info);
		Notification n = new Notification();
		n.setNotificationType(Notification.TYPE_FRIEND_REQUEST);
		n.setStringAttribute(1, String.valueOf(me));
		n.setByteArrayAttribute(1, encode(info));
		server.notify(to.userId, n);
		return true;
	}

	private boolean matchNumbers(long me, Command q, Command r) throws ProtocolException {
		String[] numbers = new PacketBuffer(q.getByteArrayAttribute(1)).readStringArray();
		if (numbers == null) return false;
		List<SuggestContactInfo> known = new ArrayList<>();
		List<SuggestContactInfo> unknown = new ArrayList<>();
		List<Accounts.Account> accounts = Accounts.get().all();
		for (String number : numbers) {
			String digits = digits(number);
			if (digits.isEmpty()) continue;
			Accounts.Account match = null;
			for (Accounts.Account a : accounts) {
				String mobile = digits(a.mobile);
				if (!mobile.isEmpty() && (digits.equals(mobile) || digits.equals(digits(a.phonePrefix) + mobile))) {
					match = a;
					break;
				}
			}
			if (match == null) {
				unknown.add(new SuggestContactInfo("", number, ""));
			} else if (match.userId != me) {
				known.add(new SuggestContactInfo(String.valueOf(match.userId), number, match.nickName));
			}
		}
		PacketBuffer b1 = new PacketBuffer();
		SuggestContactInfo.encodeContacts(b1, known.toArray(new SuggestContactInfo[0]));
		PacketBuffer b2 = new PacketBuffer();
		SuggestContactInfo.encodeContacts(b2, unknown.toArray(new SuggestContactInfo[0]));
		r.setByteArrayAttribute(1, b1.toByteArray());
		r.setByteArrayAttribute(2, b2.toByteArray());
		return true;
	}

	// ---- data

	private Map<Long, Entry> contactsOf(long owner) {
		return contacts.computeIfAbsent(owner, k -> new LinkedHashMap<>());
	}

	private Map<Long, ContactGroup> groupsOf(long owner) {
		return groups.computeIfAbsent(owner, k -> new LinkedHashMap<>());
	}

	/** The owner's entry for the user, made (with the given group) if missing. */
	private Entry entry(long owner, long userId, Long groupId) {
		Entry e = contactsOf(owner).get(userId);
		if (e == null) {
			e = new Entry();
			e.id = nextId++;
			e.userId = userId;
			e.groupId = groupId;
			e.createTime = new Date();
			e.lastContactTime = e.createTime;
			contactsOf(owner).put(userId, e);
		}
		return e;
	}

	/** The default group of the owner's list. */
	private static ContactGroup ungroup(long owner) {
		ContactGroup g = new ContactGroup();
		g.setGroupId(UNGROUP_ID);
		g.setGroupName(UNGROUP_NAME);
		g.setGroupType(0);
		g.setOwnerUserId(owner);
		return g;
	}

	private ContactGroup groupNamed(long owner, String name) {
		for (ContactGroup g : groupsOf(owner).values()) {
			if (g.getGroupName().equals(name)) return g;
		}
		return null;
	}

	private ContactGroup newGroup(long owner, String name) {
		ContactGroup g = new ContactGroup();
		g.setGroupId(nextId++);
		g.setGroupName(name);
		g.setGroupType(0);
		g.setOwnerUserId(owner);
		g.setCreateTime(new Date());
		g.setUpdateTime(g.getCreateTime());
		groupsOf(owner).put(g.getGroupId(), g);
		return g;
	}

	/** The account as seen in the owner's contact list (e = null: not in the list). */
	private Contact toContact(long owner, Accounts.Account a, Entry e) {
		Contact c = new Contact();
		c.setUserId(a.userId);
		c.setUserName(a.userName);
		c.setNickName(a.nickName);
		c.setCountryCode(a.countryCode);
		c.setMobile(a.mobile);
		c.setIsMobileActive(a.mobile == null ? 0 : 1);
		c.setEmail(a.email);
		c.setIsEmailActive(a.email == null ? 0 : 1);
		c.setPhone(extra(a, "phone"));
		c.setCountryName(extra(a, "countryName"));
		c.setProvinceName(extra(a, "provinceName"));
		c.setCityName(extra(a, "cityName"));
		c.setAddress(extra(a, "address"));
		c.setPostCode(extra(a, "postCode"));
		c.setDepartment(extra(a, "department"));
		c.setJob(extra(a, "job"));
		c.setHasContactsCard(0);
		c.setIsRequestCard(0);
		c.setIsReceiveRequestCard(0);
		c.setIsSendMyCard(0);
		c.setOwnerUserId(owner);
		c.setCompony(companies.get(a.userId));
		if (e != null) {
			c.setId(e.id);
			c.setRemarkName(e.remarkName);
			ContactGroup g = e.groupId == null ? null : groupsOf(owner).get(e.groupId);
			if (g == null) g = ungroup(owner);
			c.setGroupId(g.getGroupId());
			c.setGroupName(g.getGroupName());
			c.setCreateTime(e.createTime);
			c.setLastContactTime(e.lastContactTime);
		}
		return c;
	}

	private static byte[] encode(WaitContactInfo info) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer();
		info.encode(buffer);
		return buffer.toByteArray();
	}

	private static String crc(byte[] bytes) {
		CRC32 crc = new CRC32();
		crc.update(bytes);
		return Long.toHexString(crc.getValue());
	}

	/** A numeric id, or null for null, "", "null" or anything not numeric. */
	private static Long parseId(String s) {
		if (s == null) return null;
		try {
			return Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static String digits(String s) {
		return s == null ? "" : s.replaceAll("[^0-9]", "");
	}

	private static String extra(Accounts.Account a, String key) {
		Object v = a.extra.get(key);
		return v == null ? null : String.valueOf(v);
	}

	private static String str(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
	}
}
