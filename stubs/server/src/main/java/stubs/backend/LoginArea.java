/*
 * Part of the backend stand-in (the app's login service on the mall API): checks the user name (or mobile
 * number, with or without its prefix, or e-mail) and password against the shared accounts, or finds the
 * account bound to the Facebook/Twitter user the app sends, and answers the user and the user's company.
 * The app sends the MD5 of the password; the answer carries the same MD5, which the app keeps to log in
 * again on its next start. Company details come from the seed key "imCompanies".
 * The user's qrCodeUrl is served as a QR code of the user name.
 * Keeps the logins it has accepted (user, device, time).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Accounts;

public final class LoginArea extends BackendServer.Area {

    /** One accepted login. */
    public static final class Login {
        public final long userId;
        public final String deviceSn;
        public final String deviceName;
        public final long time;

        Login(long userId, String deviceSn, String deviceName, long time) {
            this.userId = userId;
            this.deviceSn = deviceSn;
            this.deviceName = deviceName;
            this.time = time;
        }
    }

    /** Profile fields that other areas keep in an account's extra map and the login answer carries. */
    private static final String[] PROFILE = {"firstName", "lastName", "gender", "birthday", "phone", "fax",
            "department", "job", "countryName", "provinceName", "cityName", "address", "otherAddress", "postCode",
            "logoUrl", "isArp", "isAop"};

    private final List<Login> logins = new ArrayList<>();

    @Override
    protected void register() {
        onFile("files/user/", path -> {
            for (Accounts.Account a : Accounts.get().all()) {
                if (path.equals("files/user/" + a.userId + "/qr.png")) return Pictures.qr(a.userName);
            }
            return null;
        });
        on("user/login", req -> {
            Accounts.Account a;
            JsonObject bind = req.body.has("userBind") && req.body.get("userBind").isJsonObject()
                    ? req.body.getAsJsonObject("userBind") : null;
            if (bind != null) {
                // A Facebook (1) or Twitter (2) sign-in: the account bound to it, or code 2 with a message without
                // a comma (the app reads "2,<message>" and opens its bind screen).
                int type = bind.has("outUserType") ? bind.get("outUserType").getAsInt() : 0;
                String platform = type == 1 ? "Facebook" : "Twitter";
                JsonObject bound = bind.has("outUserId") && !bind.get("outUserId").isJsonNull()
                        ? server.area(AccountArea.class).bindOf(type, bind.get("outUserId").getAsString()) : null;
                a = bound == null ? null : Accounts.get().byId(bound.get("userId").getAsLong());
                if (a == null) throw new BackendServer.Refusal(2, "This " + platform + " account is not bound yet.");
            } else {
                // The phone tab sends "<prefix> <number>".
                a = Accounts.get().find(req.str("userName"));
                if (a == null) a = AccountArea.byMobile(req.str("userName"));
                if (a == null) throw new BackendServer.Refusal(0, "Username did not existed.");
                if (!Accounts.get().checkPassword(a, req.str("password"))) {
                    throw new BackendServer.Refusal(0, "Password error.");
                }
            }
            synchronized (logins) {
                logins.add(new Login(a.userId, req.str("deviceSn"), req.str("deviceName"), System.currentTimeMillis()));
            }
            JsonObject out = new JsonObject();
            JsonObject user = user(a);
            user.addProperty("qrCodeUrl", server.baseUrl() + "files/user/" + a.userId + "/qr.png");
            out.add("data", user);
            out.add("company", company(a.userId));
            return out;
        });
    }

    /** The logins accepted so far for a user, oldest first. */
    public List<Login> loginsOf(long userId) {
        List<Login> list = new ArrayList<>();
        synchronized (logins) {
            for (Login l : logins) if (l.userId == userId) list.add(l);
        }
        return list;
    }

    static JsonObject user(Accounts.Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.userId);
        u.addProperty("userName", a.userName);
        u.addProperty("password", a.password.matches("[0-9a-fA-F]{32}") ? a.password : Accounts.md5(a.password));
        u.addProperty("nickName", a.nickName);
        u.addProperty("mobile", a.mobile);
        u.addProperty("phonePrefix", a.phonePrefix);
        u.addProperty("email", a.email);
        u.addProperty("countryCode", a.countryCode);
        for (String key : PROFILE) {
            Object v = a.extra.get(key);
            if (v instanceof Number) u.addProperty(key, (Number) v);
            else if (v != null) u.addProperty(key, v.toString());
        }
        return u;
    }

    private static JsonObject company(long userId) {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("imCompanies")) {
            for (JsonElement e : seed.getAsJsonArray("imCompanies")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == userId) return c.deepCopy();
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        return c;
    }
}
