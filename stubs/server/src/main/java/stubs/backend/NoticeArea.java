/*
 * Part of the backend stand-in (the app's system-notice service, shown in the "assistant"): notices
 * addressed to a user. The new-message list hands out the unread ones and marks them read; the
 * message list pages through those already read, newest first. Other areas (or tests) add notices
 * with notify(). Seed key: "sysNotices" (toUserId, title, content, createTime).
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

public final class NoticeArea extends BackendServer.Area {

    private final List<JsonObject> notices = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("sysNotices")) {
            for (JsonElement e : seed.getAsJsonArray("sysNotices")) add(e.getAsJsonObject().deepCopy());
        }
        on("sysNotice/newMsgList", req -> list(req, false));
        on("sysNotice/msgList", req -> list(req, true));
    }

    /** Sends a notice to a user; it shows as new until the app has fetched it. */
    public void notify(long toUserId, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("toUserId", toUserId);
        n.addProperty("title", title);
        n.addProperty("content", content);
        add(n);
    }

    /** The notices of a user, oldest first. */
    public synchronized List<JsonObject> noticesOf(long toUserId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notices) if (n.get("toUserId").getAsLong() == toUserId) out.add(n.deepCopy());
        return out;
    }

    private synchronized void add(JsonObject n) {
        n.addProperty("id", nextId.getAndIncrement());
        if (!n.has("createTime")) n.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        n.addProperty("isRead", 0);
        notices.add(n);
    }

    private synchronized JsonObject list(BackendServer.Request req, boolean read) {
        long me = req.num("toUserId", -1);
        int pageNo = (int) Math.max(1, req.num("pageNo", 1));
        int pageSize = (int) Math.max(1, req.num("pageSize", 10));
        List<JsonObject> hits = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            JsonObject n = notices.get(i);
            if (n.get("toUserId").getAsLong() == me && (n.get("isRead").getAsInt() == 1) == read) hits.add(n);
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < hits.size() && i < pageNo * pageSize; i++) {
            page.add(hits.get(i).deepCopy());
            if (!read) hits.get(i).addProperty("isRead", 1);
        }
        JsonObject out = SmsArea.ok();
        out.add("dataList", page);
        return out;
    }
}
