/*
 * Part of the backend stand-in (the app's asset/transaction password service): the password that
 * guards the wallet and payments, one per user, with the mobile number it was set up with. A wrong
 * password is refused and counted; five wrong tries in a row lock it until it is set again.
 * Seed key: "assetPasswords" (userId, mobile, password).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class AssetPasswordArea extends BackendServer.Area {

    private static final int MAX_TRIES = 5;

    /** One user's asset password. */
    public static final class AssetPassword {
        public final long id;
        public final long userId;
        public volatile String mobile;
        public volatile String password;
        volatile int errorCount;

        AssetPassword(long id, long userId, String mobile, String password) {
            this.id = id;
            this.userId = userId;
            this.mobile = mobile;
            this.password = password;
        }
    }

    private final Map<Long, AssetPassword> byUser = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("assetPasswords")) {
            for (JsonElement e : seed.getAsJsonArray("assetPasswords")) {
                JsonObject p = e.getAsJsonObject();
                long userId = p.get("userId").getAsLong();
                byUser.put(userId, new AssetPassword(nextId.getAndIncrement(), userId, p.get("mobile").getAsString(), p.get("password").getAsString()));
            }
        }

        on("assetPassword/view", req -> {
            long userId = req.num("userId", -1);
            Accounts.Account a = Accounts.get().byId(userId);
            if (a == null) throw new BackendServer.Refusal(0, "No such user.");
            JsonObject out = SmsArea.ok();
            AssetPassword p = byUser.get(userId);
            if (p != null) {
                JsonObject ap = new JsonObject();
                ap.addProperty("id", p.id);
                ap.addProperty("mobile", p.mobile);
                out.add("assetPassword", ap);
            }
            out.add("user", AccountArea.userJson(a));
            out.add("regionList", new JsonArray());
            return out;
        });

        on("assetPassword/add", req -> {
            long userId = req.num("userId", -1);
            String password = req.str("password");
            if (Accounts.get().byId(userId) == null) throw new BackendServer.Refusal(0, "No such user.");
            if (byUser.containsKey(userId)) throw new BackendServer.Refusal(0, "The transaction password is already set.");
            if (password == null || password.isEmpty()) throw new BackendServer.Refusal(0, "Password is required.");
            byUser.put(userId, new AssetPassword(nextId.getAndIncrement(), userId, req.str("mobile"), password));
            return SmsArea.ok();
        });

        on("assetPassword/edit", req -> {
            long id = req.num("id", -1);
            String password = req.str("password");
            AssetPassword p = null;
            for (AssetPassword x : byUser.values()) if (x.id == id) p = x;
            if (p == null) throw new BackendServer.Refusal(0, "No transaction password is set.");
            if (password == null || password.isEmpty()) throw new BackendServer.Refusal(0, "Password is required.");
            p.password = password;
            p.errorCount = 0;
            return SmsArea.ok();
        });

        on("assetPassword/checkAssetPassword", req -> {
            AssetPassword p = byUser.get(req.num("userId", -1));
            if (p == null) throw new BackendServer.Refusal(0, "No transaction password is set.");
            JsonObject out = new JsonObject();
            if (p.errorCount >= MAX_TRIES) {
                out.addProperty("code", 0);
                out.addProperty("message", "The transaction password is locked.");
                out.addProperty("lockFlag", 1);
            } else if (p.password.equals(req.str("password"))) {
                p.errorCount = 0;
                out.addProperty("code", 1);
                out.addProperty("lockFlag", 0);
            } else {
                p.errorCount++;
                out.addProperty("code", 0);
                out.addProperty("message", "Transaction password is wrong.");
                out.addProperty("lockFlag", p.errorCount >= MAX_TRIES ? 1 : 0);
            }
            out.addProperty("errorCount", p.errorCount);
            // The withdrawal and credit-wallet payment screens read "success" beside the code.
            out.addProperty("success", out.get("code").getAsInt() == 1);
            return out;
        });
    }

    /** The asset password of a user, or null when none is set. */
    public AssetPassword of(long userId) {
        return byUser.get(userId);
    }
}
