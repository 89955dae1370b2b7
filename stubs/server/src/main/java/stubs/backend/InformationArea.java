/*
 * Part of the backend stand-in (the app's mall API server): the site's activities and news that the
 * workbench shows. activity/activityList lists the activities in the enrolment state "enrollStatus"
 * names (0 not open yet, 1 open now, 2 closed); article/list lists the page "pageNo"/"pageSize" of
 * the news articles, newest first.
 * Images are kept as paths on this server and answered as full addresses; each is served as the plain
 * placeholder picture (nobody uploads them).
 * Seed keys: "activities" and "articles".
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

import stubs.server.Accounts;

public final class InformationArea extends BackendServer.Area {

    private final List<JsonObject> activities = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();

    public InformationArea() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("activities")) {
            for (JsonElement e : seed.getAsJsonArray("activities")) activities.add(e.getAsJsonObject().deepCopy());
        }
        if (seed.has("articles")) {
            for (JsonElement e : seed.getAsJsonArray("articles")) articles.add(e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    protected void register() {
        onFile("images/", path -> holds(path) ? Pictures.placeholder() : null);
        on("activity/activityList", req -> activityList((int) req.num("enrollStatus", 1)));
        on("article/list", req -> articleList((int) Math.max(1, req.num("pageNo", 1)), (int) Math.max(1, req.num("pageSize", 10))));
    }

    private synchronized JsonObject activityList(int enrollStatus) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject a : activities) {
            if (enrollStatus(a, now) == enrollStatus) list.add(withImageUrl(a, "coverUrlEn"));
        }
        JsonObject out = new JsonObject();
        out.add("activitys", list);
        return out;
    }

    /** 0 enrolment not open yet, 1 open now, 2 closed; an always-valid activity is always open. */
    private static int enrollStatus(JsonObject a, String now) {
        if (a.has("isAlwaysValid") && a.get("isAlwaysValid").getAsInt() == 1) return 1;
        String start = a.has("enrollStartTime") ? a.get("enrollStartTime").getAsString() : "";
        String end = a.has("enrollEndTime") ? a.get("enrollEndTime").getAsString() : "";
        if (!start.isEmpty() && now.compareTo(start) < 0) return 0;
        if (!end.isEmpty() && now.compareTo(end) > 0) return 2;
        return 1;
    }

    private synchronized JsonObject articleList(int pageNo, int pageSize) {
        List<JsonObject> sorted = new ArrayList<>(articles);
        sorted.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < sorted.size() && i < pageNo * pageSize; i++) {
            list.add(withImageUrl(sorted.get(i), "middleImg"));
        }
        JsonObject out = new JsonObject();
        out.add("articleList", list);
        return out;
    }

    /** The activity with this code, or null. */
    synchronized JsonObject activity(String code) {
        return find(activities, "activityCode", code);
    }

    /** The article with this id, or null. */
    synchronized JsonObject article(String id) {
        return find(articles, "id", id);
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (value.equals(str(o, key))) return o.deepCopy();
        return null;
    }

    /** Whether an activity's or an article's image is at the path. */
    private synchronized boolean holds(String path) {
        for (JsonObject a : activities) if (path.equals(str(a, "coverUrlEn"))) return true;
        for (JsonObject a : articles) if (path.equals(str(a, "middleImg"))) return true;
        return false;
    }

    /** A copy whose image, stored as a path on this server, is answered as a full address. */
    private JsonObject withImageUrl(JsonObject o, String key) {
        JsonObject copy = o.deepCopy();
        String path = str(copy, key);
        if (!path.isEmpty() && !path.contains("://")) copy.addProperty(key, server.baseUrl() + path);
        return copy;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
