/*
 * Stand-in for the backend's partner endpoints (partner/*): each seller's partners, in groups.
 * Every seller has a default group (type true) that can't be renamed or deleted; new partners
 * without a group go there, and so do the partners of a deleted group. State is in memory.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class PartnerArea extends BackendServer.Area {

    public static final class Group {
        public long id;
        public String name;
        public boolean isDefault;
        public long userId;
    }

    /** A partner: the fields the app posts, as it posts them, plus id and groupId. */
    public static final class Partner {
        public long id;
        public long groupId;
        public long userId;
        public JsonObject fields = new JsonObject();

        public String get(String key) {
            JsonElement e = fields.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private static final String[] FIELDS = {"firstName", "lastName", "birthday", "email", "mobilePrefix", "mobile",
            "whatsapp", "facebook", "twitter", "salesmanId", "salesmanName", "name"};

    private final AtomicLong nextGroupId = new AtomicLong(100);
    private final AtomicLong nextPartnerId = new AtomicLong(1000);
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<Long, Partner> partners = new LinkedHashMap<>();

    @Override
    protected void register() {
        on("partner/getGroupList", req -> {
            long userId = req.user().userId;
            JsonArray list = new JsonArray();
            for (Group g : groupsOf(userId)) list.add(groupJson(g, null));
            JsonObject out = CustomerArea.ok();
            out.add("groupList", list);
            return out;
        });

        on("partner/addGroup", req -> {
            long userId = req.user().userId;
            String name = req.str("newGroupName");
            if (name == null || name.trim().isEmpty()) throw new BackendServer.Refusal(0, "Group name is empty.");
            synchronized (this) {
                for (Group g : groupsOf(userId)) {
                    if (g.name.equalsIgnoreCase(name.trim())) throw new BackendServer.Refusal(0, "The group already exists.");
                }
                addGroup(userId, name.trim(), false);
            }
            return CustomerArea.ok();
        });

        on("partner/editGroup", req -> {
            long userId = req.user().userId;
            Group g = ownGroup(userId, req.num("groupId", -1));
            String name = req.str("newGroupName");
            if (name == null || name.trim().isEmpty()) throw new BackendServer.Refusal(0, "Group name is empty.");
            if (g.isDefault) throw new BackendServer.Refusal(0, "The default group can't be renamed.");
            g.name = name.trim();
            return CustomerArea.ok();
        });

        on("partner/deleteGroup", req -> {
            Group g;
            synchronized (this) {
                g = groups.get(req.num("groupId", -1));
            }
            if (g == null) throw new BackendServer.Refusal(0, "No such group.");
            if (g.isDefault) throw new BackendServer.Refusal(0, "The default group can't be deleted.");
            synchronized (this) {
                long defaultId = groupsOf(g.userId).get(0).id;
                for (Partner p : partners.values()) if (p.groupId == g.id) p.groupId = defaultId;
                groups.remove(g.id);
            }
            return CustomerArea.ok();
        });

        on("partner/partnerList", req -> {
            long userId = req.user().userId;
            String keyword = req.str("keyword");
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Group g : groupsOf(userId)) {
                    List<Partner> members = new ArrayList<>();
                    for (Partner p : partners.values()) {
                        if (p.groupId == g.id && (matches(p.get("name"), keyword) || matches(p.get("mobile"), keyword)
                                || matches(p.get("email"), keyword))) {
                            members.add(p);
                        }
                    }
                    boolean filtered = keyword != null && !keyword.trim().isEmpty();
                    if (!filtered || !members.isEmpty()) list.add(groupJson(g, members));
                }
            }
            JsonObject out = CustomerArea.ok();
            out.add("resultList", list);
            return out;
        });

        on("partner/save", req -> {
            JsonObject body = multipartBody(req);
            long userId = userOf(body);
            checkMobile(body);
            synchronized (this) {
                Partner p = new Partner();
                p.id = nextPartnerId.getAndIncrement();
                p.userId = userId;
                p.groupId = groupFor(userId, body);
                copy(body, p);
                partners.put(p.id, p);
            }
            return CustomerArea.ok();
        });

        on("partner/editPartner", req -> {
            JsonObject body = multipartBody(req);
            long userId = userOf(body);
            checkMobile(body);
            synchronized (this) {
                Partner p = partners.get(num(body, "id"));
                if (p == null || p.userId != userId) throw new BackendServer.Refusal(0, "No such partner.");
                p.groupId = groupFor(userId, body);
                copy(body, p);
            }
            return CustomerArea.ok();
        });

        on("partner/deletePartner", req -> {
            synchronized (this) {
                if (partners.remove(req.num("partnerId", -1)) == null) throw new BackendServer.Refusal(0, "No such partner.");
            }
            return CustomerArea.ok();
        });

        on("partner/movePartnerToNewGroup", req -> {
            synchronized (this) {
                Group g = groups.get(req.num("newGroupId", -1));
                if (g == null) throw new BackendServer.Refusal(0, "No such group.");
                String ids = req.str("partnerIds");
                List<Partner> moving = new ArrayList<>();
                for (String s : (ids == null ? "" : ids).split(",")) {
                    if (s.trim().isEmpty()) continue;
                    Partner p = partners.get(Long.parseLong(s.trim()));
                    if (p == null || p.userId != g.userId) throw new BackendServer.Refusal(0, "No such partner: " + s);
                    moving.add(p);
                }
                if (moving.isEmpty()) throw new BackendServer.Refusal(0, "Choose the partners to move.");
                for (Partner p : moving) p.groupId = g.id;
            }
            return CustomerArea.ok();
        });

        on("partner/addPartnerList", req -> {
            JsonElement list = req.body.get("partnerList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new BackendServer.Refusal(0, "Choose the contacts to import.");
            }
            synchronized (this) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    long userId = userOf(o);
                    Partner p = new Partner();
                    p.id = nextPartnerId.getAndIncrement();
                    p.userId = userId;
                    p.groupId = groupFor(userId, o);
                    copy(o, p);
                    partners.put(p.id, p);
                }
            }
            return CustomerArea.ok();
        });
    }

    /** A seller's groups, the default group first (made on first use). */
    public synchronized List<Group> groupsOf(long userId) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) if (g.userId == userId) list.add(g);
        if (list.isEmpty()) list.add(addGroup(userId, "Default", true));
        return list;
    }

    /** A seller's partners, in the order they were added. */
    public synchronized List<Partner> partnersOf(long userId) {
        List<Partner> list = new ArrayList<>();
        for (Partner p : partners.values()) if (p.userId == userId) list.add(p);
        return list;
    }

    private Group addGroup(long userId, String name, boolean isDefault) {
        Group g = new Group();
        g.id = nextGroupId.getAndIncrement();
        g.name = name;
        g.isDefault = isDefault;
        g.userId = userId;
        groups.put(g.id, g);
        return g;
    }

    private synchronized Group ownGroup(long userId, long groupId) throws BackendServer.Refusal {
        Group g = groups.get(groupId);
        if (g == null || g.userId != userId) throw new BackendServer.Refusal(0, "No such group.");
        return g;
    }

    private long groupFor(long userId, JsonObject body) throws BackendServer.Refusal {
        long groupId = num(body, "groupId");
        if (groupId <= 0) return groupsOf(userId).get(0).id;
        return ownGroup(userId, groupId).id;
    }

    private JsonObject groupJson(Group g, List<Partner> members) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("groupId", g.id);
        o.addProperty("groupName", g.name);
        o.addProperty("type", g.isDefault);
        o.addProperty("userId", g.userId);
        JsonArray list = new JsonArray();
        if (members != null) {
            for (Partner p : members) {
                JsonObject j = p.fields.deepCopy();
                j.addProperty("id", p.id);
                j.addProperty("groupId", p.groupId);
                j.addProperty("groupName", g.name);
                j.addProperty("userId", p.userId);
                list.add(j);
            }
        }
        o.add("partnerList", list);
        return o;
    }

    private static void copy(JsonObject from, Partner p) {
        for (String k : FIELDS) {
            JsonElement e = from.get(k);
            if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) {
                p.fields.add(k, e);
            } else {
                p.fields.remove(k);
            }
        }
        if (!p.fields.has("name")) {
            String name = ((p.get("firstName") == null ? "" : p.get("firstName")) + " "
                    + (p.get("lastName") == null ? "" : p.get("lastName"))).trim();
            p.fields.addProperty("name", name);
        }
    }

    private static void checkMobile(JsonObject body) throws BackendServer.Refusal {
        JsonElement m = body.get("mobile");
        if (m == null || m.isJsonNull() || m.getAsString().trim().isEmpty()) {
            throw new BackendServer.Refusal(0, "The mobile number is required.");
        }
    }

    private static long userOf(JsonObject body) throws BackendServer.Refusal {
        long id = num(body, "userId");
        if (Accounts.get().byId(id) == null) throw new BackendServer.Refusal(401, "Please log in first.");
        return id;
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? -1 : (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    private static boolean matches(String value, String keyword) {
        return CustomerArea.contains(value, keyword);
    }

    /** The "body" of the jsonData part of a multipart request (the app's form posts). */
    static JsonObject multipartBody(BackendServer.Request req) throws BackendServer.Refusal {
        if (req.contentType == null || !req.contentType.contains("boundary=")) return req.body;
        String boundary = "--" + req.contentType.substring(req.contentType.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(req.raw, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"jsonData\"")) continue;
            String json = part.substring(headEnd + 4).replaceFirst("\r\n$", "");
            json = new String(json.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            return o.has("body") ? o.getAsJsonObject("body") : o;
        }
        throw new BackendServer.Refusal(0, "No form data.");
    }
}
