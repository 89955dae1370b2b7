/*
 * Part of the backend stand-in (the app's workbench module settings): the workbench functions each
 * user has switched on, by module code. Adding one already on, or deleting one that is off, is
 * refused. Seed key: "appModuleConfigs" (userId, appModuleCode).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class AppModuleArea extends BackendServer.Area {

    private final List<JsonObject> configs = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("appModuleConfigs")) {
            for (JsonElement e : seed.getAsJsonArray("appModuleConfigs")) {
                JsonObject c = e.getAsJsonObject();
                add(c.get("userId").getAsLong(), c.get("appModuleCode").getAsString(), "");
            }
        }
        on("appModuleConfig/listAllByUserId", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : modulesOf(req.num("userId", -1))) list.add(c);
            JsonObject out = SmsArea.ok();
            out.add("dataList", list);
            return out;
        });
        on("appModuleConfig/add", req -> {
            long userId = req.num("userId", -1);
            String code = req.str("appModuleCode");
            if (Accounts.get().byId(userId) == null) throw new BackendServer.Refusal(0, "No such user.");
            if (code == null || code.isEmpty()) throw new BackendServer.Refusal(0, "Module code is required.");
            if (find(userId, code) != null) throw new BackendServer.Refusal(0, "The module is already added.");
            add(userId, code, req.str("appKey"));
            return SmsArea.ok();
        });
        on("appModuleConfig/delete", req -> {
            JsonObject c = find(req.num("userId", -1), req.str("appModuleCode"));
            if (c == null) throw new BackendServer.Refusal(0, "The module is not added.");
            synchronized (this) {
                configs.remove(c);
            }
            return SmsArea.ok();
        });
    }

    /** The module configs of a user, in the order they were added. */
    public synchronized List<JsonObject> modulesOf(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : configs) if (c.get("userId").getAsLong() == userId) out.add(c.deepCopy());
        return out;
    }

    private synchronized JsonObject find(long userId, String code) {
        for (JsonObject c : configs) {
            if (c.get("userId").getAsLong() == userId && c.get("appModuleCode").getAsString().equals(code)) return c;
        }
        return null;
    }

    private synchronized void add(long userId, String code, String appKey) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId.getAndIncrement());
        c.addProperty("userId", userId);
        c.addProperty("appModuleCode", code);
        c.addProperty("appKey", appKey);
        c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        configs.add(c);
    }
}
