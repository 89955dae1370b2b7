/*
 * Part of the backend stand-in: the product category tree (three levels, seeded from seed.json
 * "categories"). Serves the category pickers: children of a category, categories whose path
 * matches a keyword, and the categories a product name points to.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.Accounts;

public final class CategoryArea extends BackendServer.Area {

    static final class Category {
        long id;
        long parentId;
        String name;
        String keywords;
        String measureUnit;
    }

    private final Map<Long, Category> categories = new LinkedHashMap<>();

    public CategoryArea() {
        JsonArray seed = Accounts.get().seed().getAsJsonArray("categories");
        if (seed == null) return;
        for (JsonElement e : seed) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = o.get("id").getAsLong();
            c.parentId = o.get("parentId").getAsLong();
            c.name = o.get("categoryNameEn").getAsString();
            c.keywords = o.has("keywords") ? o.get("keywords").getAsString() : "";
            c.measureUnit = o.has("measureUnit") ? o.get("measureUnit").getAsString() : "PCS";
            categories.put(c.id, c);
        }
    }

    @Override
    protected void register() {
        on("category/categorysByParentId", this::children);
        on("category/listAll", this::children);
        on("category/selectAllSugCategory", this::searchByPath);
        on("category/selectCategoryInfoList", this::byProductName);
    }

    private JsonObject children(BackendServer.Request r) {
        long parentId = r.num("parentId", 0);
        JsonArray list = new JsonArray();
        for (Category c : categories.values()) {
            if (c.parentId == parentId) list.add(toJson(c));
        }
        JsonObject out = ok();
        out.add("categoryList", list);
        return out;
    }

    /** Level-3 categories whose path ("A > B > C") contains the keyword. */
    private JsonObject searchByPath(BackendServer.Request r) throws BackendServer.Refusal {
        String keyword = r.str("keyWord");
        if (keyword == null || keyword.trim().isEmpty()) throw new BackendServer.Refusal(0, "Please enter a keyword.");
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (Category c : categories.values()) {
            if (level(c) != 3 || !path(c).toLowerCase(Locale.ROOT).contains(k)) continue;
            Category l2 = categories.get(c.parentId);
            Category l1 = categories.get(l2.parentId);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("parentId", c.parentId);
            o.addProperty("categoryNameEn1", l1.name);
            o.addProperty("categoryNameEn2", l2.name);
            o.addProperty("categoryNameEn3", c.name);
            list.add(o);
        }
        JsonObject out = ok();
        out.add("dataList", list);
        return out;
    }

    /** Level-3 categories named by the words of a product name, the one with most words first. */
    private JsonObject byProductName(BackendServer.Request r) {
        String name = r.str("keyword") == null ? "" : r.str("keyword").toLowerCase(Locale.ROOT);
        List<Category> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (Category c : categories.values()) {
            if (level(c) != 3) continue;
            int score = 0;
            for (String word : (c.keywords + "," + c.name).toLowerCase(Locale.ROOT).split("[,\\s&]+")) {
                if (word.length() > 2 && name.contains(word)) score++;
            }
            if (score == 0) continue;
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) at++;
            found.add(at, c);
            scores.add(at, score);
        }
        JsonArray list = new JsonArray();
        for (Category c : found) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("categoryNameEn", c.name);
            o.addProperty("categoryPath", path(c));
            list.add(o);
        }
        JsonObject out = ok();
        out.add("dataList", list);
        return out;
    }

    Category find(long id) {
        return categories.get(id);
    }

    int level(Category c) {
        int level = 1;
        for (Category p = categories.get(c.parentId); p != null; p = categories.get(p.parentId)) level++;
        return level;
    }

    String path(Category c) {
        Category p = categories.get(c.parentId);
        return p == null ? c.name : path(p) + " > " + c.name;
    }

    /** A category in the form the app stores it (CategoryEntity). */
    JsonObject toJson(Category c) {
        Category parent = categories.get(c.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("parentId", c.parentId);
        o.addProperty("categoryName", c.name);
        o.addProperty("categoryNameEn", c.name);
        o.addProperty("categoryPath", path(c));
        o.addProperty("parentName", parent == null ? "" : parent.name);
        o.addProperty("level", level(c));
        o.addProperty("measureUnit", c.measureUnit);
        o.addProperty("keywords", c.keywords);
        o.addProperty("isEnabled", 1);
        o.addProperty("isShowInNav", 1);
        o.addProperty("sortOrder", (int) (c.id % 100));
        return o;
    }

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        return out;
    }
}
