/*
 * Part of the backend stand-in (the app's site-mail service): messages between users. A message
 * sent (a reply, or a buyer contacting a supplier) lands in the sender's outbox and the receiver's
 * inbox; viewing it from the inbox marks it read. Lists are paged newest first.
 * Seed key: "mails" (fromUserId, toUserId, subject, content, sendTime, isRead).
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
import java.util.function.Predicate;

import stubs.server.Accounts;

public final class MailArea extends BackendServer.Area {

    private final List<JsonObject> mails = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("mails")) {
            for (JsonElement e : seed.getAsJsonArray("mails")) store(e.getAsJsonObject().deepCopy());
        }

        on("message/getMyReceivedMsgs", req -> {
            long me = req.num("toUserId", -1);
            return page(req, m -> m.get("toUserId").getAsLong() == me);
        });
        on("message/getMySendMsgs", req -> {
            long me = req.num("fromUserId", -1);
            return page(req, m -> m.get("fromUserId").getAsLong() == me);
        });
        on("message/view", req -> {
            JsonObject m = byId(req.num("messageId", -1));
            if (m == null) throw new BackendServer.Refusal(0, "No such message.");
            // Opening a received message marks it read.
            if ("receive".equals(req.str("viewType"))) m.addProperty("isRead", 1);
            JsonObject out = SmsArea.ok();
            out.add("data", m.deepCopy());
            out.addProperty("urlPrefix", server.baseUrl());
            return out;
        });
        on("message/sendMessage", req -> send(MultipartForm.of(req), "attachments"));
        on("message/contactSupplier", req -> send(MultipartForm.of(req), "imageFile"));
    }

    private JsonObject send(MultipartForm form, String filePart) throws BackendServer.Refusal {
        JsonObject body = form.body();
        JsonObject msg = body.has("message") && body.get("message").isJsonObject() ? body.getAsJsonObject("message").deepCopy() : body.deepCopy();
        if (!msg.has("toUserId") || msg.get("toUserId").isJsonNull() || Accounts.get().byId(msg.get("toUserId").getAsLong()) == null) {
            throw new BackendServer.Refusal(0, "No such receiver.");
        }
        if (!msg.has("content") || msg.get("content").isJsonNull() || msg.get("content").getAsString().trim().isEmpty()) {
            throw new BackendServer.Refusal(0, "Message content is required.");
        }
        JsonArray attachments = new JsonArray();
        for (MultipartForm.Part p : form.files(filePart)) {
            JsonObject a = new JsonObject();
            // Kept on this server; the path is answered relative to the detail's urlPrefix.
            a.addProperty("filePath", server.keep("mail/" + p.fileName, p.data).substring(server.baseUrl().length()));
            attachments.add(a);
        }
        msg.addProperty("attachmentJson", attachments.toString());
        msg.addProperty("isRead", 0);
        store(msg);
        JsonObject out = SmsArea.ok();
        out.addProperty("id", msg.get("id").getAsLong());
        return out;
    }

    private synchronized void store(JsonObject m) {
        m.addProperty("id", nextId.getAndIncrement());
        if (!m.has("sendTime")) m.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if (!m.has("isRead")) m.addProperty("isRead", 0);
        if (!m.has("isDelete")) m.addProperty("isDelete", 0);
        if (!m.has("parentId") || m.get("parentId").isJsonNull()) m.addProperty("parentId", 0);
        for (String side : new String[]{"fromUser", "toUser"}) {
            if (!m.has(side + "Name") && m.has(side + "Id")) {
                Accounts.Account a = Accounts.get().byId(m.get(side + "Id").getAsLong());
                if (a != null) m.addProperty(side + "Name", a.userName);
            }
        }
        mails.add(m);
    }

    private synchronized JsonObject page(BackendServer.Request req, Predicate<JsonObject> filter) {
        int pageNo = (int) Math.max(1, req.num("pageNo", 1));
        int pageSize = (int) Math.max(1, req.num("pageSize", 10));
        List<JsonObject> hits = new ArrayList<>();
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (filter.test(mails.get(i))) hits.add(mails.get(i));
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < hits.size() && i < pageNo * pageSize; i++) list.add(hits.get(i).deepCopy());
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageNo", pageNo);
        pageInfo.addProperty("pageSize", pageSize);
        pageInfo.addProperty("totalCount", hits.size());
        JsonObject out = SmsArea.ok();
        out.add("dataList", list);
        out.add("pageInfo", pageInfo);
        return out;
    }

    private synchronized JsonObject byId(long id) {
        for (JsonObject m : mails) if (m.get("id").getAsLong() == id) return m;
        return null;
    }

    /** How many received messages of the user are still unread. */
    public synchronized int unreadCount(long userId) {
        int n = 0;
        for (JsonObject m : mails) {
            if (m.get("toUserId").getAsLong() == userId && m.get("isRead").getAsInt() == 0) n++;
        }
        return n;
    }

    /** Every message held, oldest first. */
    public synchronized List<JsonObject> messages() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject m : mails) copy.add(m.deepCopy());
        return copy;
    }
}
