/*
 * Part of the backend stand-in (the app's user service): registration and its pick lists, user
 * lookups, profile edits and the avatar upload, password changes, third-party account bindings and
 * the seller accounts bound for switching. Users live in the shared Accounts store: profile fields
 * other than the store's own go in Account.extra under the names the app's user model uses.
 * Seed keys: "registerOrigins", "registerActivities", "userBinds", "boundAccounts".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.Accounts;

public final class AccountArea extends BackendServer.Area {

    /** The profile fields user/edit may change that the store keeps in Account.extra. */
    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "gender", "birthday", "department", "job",
            "fax", "phone", "address", "otherAddress", "postCode", "countryId", "provinceId", "cityId",
            "countryName", "provinceName", "cityName", "logoUrl"};

    /** Third-party accounts bound to each seller: userId -> bindings. */
    private final Map<Long, List<JsonObject>> binds = new ConcurrentHashMap<>();
    /** Seller accounts bound for switching: userId -> the other accounts' ids. */
    private final Map<Long, List<Long>> switchable = new ConcurrentHashMap<>();
    /** Uploaded avatars by user id. */
    private final Map<Long, byte[]> avatars = new ConcurrentHashMap<>();

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("userBinds")) {
            for (JsonElement e : seed.getAsJsonArray("userBinds")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                binds.computeIfAbsent(b.get("userId").getAsLong(), k -> new ArrayList<>()).add(b);
            }
        }
        if (seed.has("boundAccounts")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("boundAccounts").entrySet()) {
                List<Long> ids = new ArrayList<>();
                for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsLong());
                switchable.put(Long.parseLong(e.getKey()), ids);
                // A seller with accounts bound for switching operates them (the app shows the switch for isAop 1).
                Accounts.Account owner = Accounts.get().byId(Long.parseLong(e.getKey()));
                if (owner != null) owner.extra.put("isAop", 1);
            }
        }

        on("user/getRegOrigin", req -> list("registerOrigins"));
        on("user/getActivitys", req -> list("registerActivities"));

        on("user/selectUserByMobile", req -> {
            Accounts.Account a = byMobile(req.str("mobile"));
            JsonObject out = new JsonObject();
            out.addProperty("code", a == null ? 0 : 1);
            out.addProperty("message", a == null ? "No user has this mobile number." : "error.request.success");
            if (a != null) out.add("data", userJson(a));
            return out;
        });

        on("user/selectUserByUserNameOrMobile", req -> {
            String name = req.str("userName");
            Accounts.Account a = Accounts.get().find(name);
            if (a == null) a = byMobile(name);
            JsonObject out = new JsonObject();
            out.addProperty("code", a == null ? 0 : 1);
            out.addProperty("message", a == null ? "Member ID is invalid." : "error.request.success");
            if (a != null) out.addProperty("data", a.userId);
            return out;
        });

        on("user/register", req -> {
            String userName = req.str("userName");
            String mobile = req.str("mobile");
            String password = req.str("password");
            // A customer the seller adds (needPwd false) gets an account without a password.
            boolean needPwd = !"false".equals(req.str("needPwd"));
            if (userName == null || userName.trim().isEmpty() || needPwd && (password == null || password.isEmpty())) {
                throw new BackendServer.Refusal(0, "Username and password are required.");
            }
            if (Accounts.get().find(userName) != null) throw new BackendServer.Refusal(0, "Username already exists.");
            if (mobile != null && byMobile(mobile) != null) throw new BackendServer.Refusal(0, "Mobile number is already registered.");
            String[] phone = splitMobile(mobile);
            Accounts.Account a = Accounts.get().register(userName.trim(), password, phone[1], phone[0], null);
            for (String k : new String[]{"recommenderId", "activityCode", "regOrigin", "recommendCode", "firstName", "lastName", "gender"}) {
                if (req.str(k) != null) a.extra.put(k, req.str(k));
            }
            if (req.body.has("userBind") && req.body.get("userBind").isJsonObject()) {
                JsonObject b = req.body.getAsJsonObject("userBind").deepCopy();
                b.addProperty("userId", a.userId);
                b.addProperty("userName", a.userName);
                addBind(a.userId, b);
            }
            JsonObject out = SmsArea.ok();
            out.add("data", userJson(a));
            return out;
        });

        on("user/edit", req -> {
            Accounts.Account a = Accounts.get().byId(req.num("id", -1));
            if (a == null) throw new BackendServer.Refusal(0, "No such user.");
            // An address is saved with its country, or not at all.
            if (req.body.has("countryId") && req.num("countryId", 0) <= 0) throw new BackendServer.Refusal(0, "Please select country.");
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                String k = e.getKey();
                String v = e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                switch (k) {
                    case "id":
                        break;
                    case "userName":
                        Accounts.Account other = Accounts.get().find(v);
                        if (v == null || v.trim().isEmpty()) throw new BackendServer.Refusal(0, "Username is required.");
                        if (other != null && other != a) throw new BackendServer.Refusal(0, "Username already exists.");
                        a.userName = v.trim();
                        break;
                    case "nickName":
                        a.nickName = v;
                        break;
                    case "email":
                        a.email = v;
                        break;
                    case "mobile":
                        String[] phone = splitMobile(v);
                        a.mobile = phone[1];
                        if (phone[0] != null) a.phonePrefix = phone[0];
                        break;
                    case "password":
                        a.password = v;
                        break;
                    default:
                        if (v == null) a.extra.remove(k); else a.extra.put(k, v);
                        break;
                }
            }
            return SmsArea.ok();
        });

        on("user/upload", req -> {
            MultipartForm form = MultipartForm.of(req);
            JsonObject body = form.body();
            Accounts.Account a = body.has("id") ? Accounts.get().byId(body.get("id").getAsLong()) : null;
            List<MultipartForm.Part> files = form.files("imageFile");
            if (a == null) throw new BackendServer.Refusal(0, "No such user.");
            if (files.isEmpty() || files.get(0).data.length == 0) throw new BackendServer.Refusal(0, "No picture was sent.");
            avatars.put(a.userId, files.get(0).data);
            a.extra.put("logoUrl", server.keep("avatar/" + a.userId + "/" + files.get(0).fileName, files.get(0).data));
            JsonObject out = SmsArea.ok();
            out.addProperty("logoUrl", (String) a.extra.get("logoUrl"));
            return out;
        });

        on("user/updatePassword", req -> {
            Accounts.Account a = Accounts.get().byId(req.num("id", -1));
            if (a == null) throw new BackendServer.Refusal(0, "No such user.");
            if (!passwordMatches(a, req.str("oldPassword"))) throw new BackendServer.Refusal(0, "Old password is wrong.");
            String password = req.str("password");
            if (password == null || password.isEmpty()) throw new BackendServer.Refusal(0, "New password is required.");
            a.password = password;
            return SmsArea.ok();
        });

        on("userBind/findBind", req -> {
            JsonObject out = SmsArea.ok();
            JsonArray list = new JsonArray();
            for (JsonObject b : binds.getOrDefault(req.num("userId", -1), new ArrayList<>())) list.add(b);
            out.add("userBindList", list);
            return out;
        });

        on("userBind/bind", req -> {
            JsonObject b = bindIn(req);
            long userId = num(b, "userId");
            if (Accounts.get().byId(userId) == null) throw new BackendServer.Refusal(0, "No such user.");
            String outUserId = b.has("outUserId") && !b.get("outUserId").isJsonNull() ? b.get("outUserId").getAsString() : null;
            int type = (int) num(b, "outUserType");
            if (outUserId == null || type <= 0) throw new BackendServer.Refusal(0, "No third-party account to bind.");
            if (bindOf(type, outUserId) != null) throw new BackendServer.Refusal(0, "This account is already bound.");
            addBind(userId, b.deepCopy());
            return SmsArea.ok();
        });

        on("userBind/unBind", req -> {
            JsonObject b = bindIn(req);
            long userId = num(b, "userId");
            int type = (int) num(b, "outUserType");
            List<JsonObject> list = binds.getOrDefault(userId, new ArrayList<>());
            boolean removed;
            synchronized (list) {
                removed = list.removeIf(x -> x.has("outUserType") && x.get("outUserType").getAsInt() == type);
            }
            if (!removed) throw new BackendServer.Refusal(0, "This account is not bound.");
            return SmsArea.ok();
        });

        on("userBind/selectUserbindListForSwitch", req -> {
            long userId = req.num("userId", -1);
            int pageNo = (int) Math.max(1, req.num("pageNo", 1));
            int pageSize = (int) Math.max(1, req.num("pageSize", 15));
            List<Long> ids = switchable.getOrDefault(userId, new ArrayList<>());
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < ids.size() && i < pageNo * pageSize; i++) {
                Accounts.Account b = Accounts.get().byId(ids.get(i));
                if (b == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("outUserId", b.userId);
                o.addProperty("outUserName", b.userName);
                // The app logs in with this as the password, the way it sends a typed one: as its MD5.
                o.addProperty("outPassword", b.password.matches("[0-9a-fA-F]{32}") ? b.password : Accounts.md5(b.password));
                o.addProperty("messageNum", server.area(MailArea.class).unreadCount(b.userId));
                o.addProperty("orderNum", server.area(OrderArea.class).openOrders(b.userId));
                ShopArea.Shop shop = server.area(ShopArea.class).shopOf(b.userId);
                o.addProperty("eshopName", shop == null ? null : shop.eshop.get("eshopName").getAsString());
                page.add(o);
            }
            JsonObject out = SmsArea.ok();
            out.add("dataList", page);
            return out;
        });
    }

    /** The third-party bindings of a user (for other areas, e.g. a third-party login). */
    /** The binding a bind/unbind call carries: the app sends it whole under "userBind". */
    private static JsonObject bindIn(BackendServer.Request req) {
        return req.body.has("userBind") && req.body.get("userBind").isJsonObject() ? req.body.getAsJsonObject("userBind") : req.body;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : -1;
    }

    public List<JsonObject> bindsOf(long userId) {
        return new ArrayList<>(binds.getOrDefault(userId, new ArrayList<>()));
    }

    /** The binding of a third-party account (type 1 Facebook, 2 Twitter), or null. */
    public JsonObject bindOf(int outUserType, String outUserId) {
        for (List<JsonObject> list : binds.values()) {
            synchronized (list) {
                for (JsonObject b : list) {
                    if (b.has("outUserType") && b.get("outUserType").getAsInt() == outUserType
                            && b.has("outUserId") && outUserId.equals(b.get("outUserId").getAsString())) {
                        return b;
                    }
                }
            }
        }
        return null;
    }

    /** The avatar uploaded for a user, or null. */
    public byte[] avatarOf(long userId) {
        return avatars.get(userId);
    }

    private void addBind(long userId, JsonObject b) {
        List<JsonObject> list = binds.computeIfAbsent(userId, k -> new ArrayList<>());
        synchronized (list) {
            list.removeIf(x -> x.has("outUserType") && b.has("outUserType")
                    && x.get("outUserType").getAsInt() == b.get("outUserType").getAsInt());
            b.addProperty("id", userId * 10 + (b.has("outUserType") ? b.get("outUserType").getAsInt() : 0));
            list.add(b);
        }
    }

    /** The store compares with the saved form; a password saved as its MD5 also matches its plain text. */
    static boolean passwordMatches(Accounts.Account a, String given) {
        return given != null && (Accounts.get().checkPassword(a, given) || Accounts.md5(given).equalsIgnoreCase(a.password));
    }

    /** "254 712345678" -> {"254", "712345678"}; a number without a space has no prefix. */
    static String[] splitMobile(String mobile) {
        if (mobile == null) return new String[]{null, null};
        String m = mobile.trim().replace("+", "");
        int space = m.indexOf(' ');
        return space < 0 ? new String[]{null, m} : new String[]{m.substring(0, space), m.substring(space + 1).replace(" ", "")};
    }

    /** The account whose mobile number (with or without its country prefix) is the given one. */
    static Accounts.Account byMobile(String mobile) {
        String[] p = splitMobile(mobile);
        if (p[1] == null || p[1].isEmpty()) return null;
        for (Accounts.Account a : Accounts.get().all()) {
            if (a.mobile == null) continue;
            boolean sameNumber = a.mobile.equals(p[1]) || (a.phonePrefix + a.mobile).equals(p[1]);
            if (sameNumber && (p[0] == null || p[0].equals(a.phonePrefix))) return a;
        }
        return null;
    }

    /** The user as the app's user models read it. */
    static JsonObject userJson(Accounts.Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.userId);
        u.addProperty("userName", a.userName);
        u.addProperty("nickName", a.nickName);
        u.addProperty("mobile", a.mobile);
        u.addProperty("phonePrefix", a.phonePrefix);
        u.addProperty("email", a.email);
        u.addProperty("countryCode", a.countryCode);
        for (String k : PROFILE_FIELDS) {
            Object v = a.extra.get(k);
            if (v != null) u.addProperty(k, String.valueOf(v));
        }
        return u;
    }

    private static JsonObject list(String seedKey) {
        JsonObject seed = Accounts.get().seed();
        JsonObject out = SmsArea.ok();
        out.add("data", seed.has(seedKey) ? seed.getAsJsonArray(seedKey).deepCopy() : new JsonArray());
        return out;
    }
}
