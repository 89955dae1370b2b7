/*
 * Part of the backend stand-in (the app's common API, shared by all country sites): the country sites the app
 * can choose from, and the countries (the regions under a region are RegionArea's).
 * Seed keys: "countrySites" (the sites; each site's apiUrl and touchUrl are this server's own address) and
 * "countries" (top-level regions).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Accounts;

public final class CommonArea extends BackendServer.Area {

    @Override
    protected void register() {
        on("site/listAll", req -> {
            boolean enabledOnly = req.num("isEnabled", 0) == 1;
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("countrySites")) {
                JsonObject site = e.getAsJsonObject().deepCopy();
                if (enabledOnly && site.has("isEnabled") && site.get("isEnabled").getAsInt() != 1) continue;
                site.remove("isEnabled");
                site.addProperty("apiUrl", server.apiUrl());
                site.addProperty("touchUrl", server.baseUrl() + "m/" + site.get("countryCode").getAsString().toLowerCase());
                list.add(site);
            }
            JsonObject out = new JsonObject();
            out.add("dataList", list);
            return out;
        });
        on("region/listAllCountry", req -> {
            JsonObject out = new JsonObject();
            out.add("dataList", seed("countries").deepCopy());
            return out;
        });
        on("countrySiteInfo/listAll", req -> {
            String countryCode = req.str("countryCode");
            for (JsonElement e : seed("countries")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("countryCode").getAsString().equalsIgnoreCase(String.valueOf(countryCode))) {
                    JsonObject out = new JsonObject();
                    out.add("country", r.deepCopy());
                    return out;
                }
            }
            throw new BackendServer.Refusal("No such country: " + countryCode);
        });
    }

    private static JsonArray seed(String key) {
        JsonObject seed = Accounts.get().seed();
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }
}
