/*
 * Part of the backend stand-in (the app's region service on the common API): the provinces of a
 * country and the cities of a province.
 * Seed key: "subRegions" (id, parentId, regionName, regionNameEn, regionLevel, countryCode).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Accounts;

public final class RegionArea extends BackendServer.Area {

    @Override
    protected void register() {
        on("region/listAllSubNodes", req -> {
            long parentId = req.num("parentId", -1);
            JsonArray list = new JsonArray();
            for (JsonElement e : regions()) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("parentId").getAsLong() == parentId) list.add(r.deepCopy());
            }
            JsonObject out = SmsArea.ok();
            out.add("dataList", list);
            return out;
        });
    }

    private static JsonArray regions() {
        JsonObject seed = Accounts.get().seed();
        return seed.has("subRegions") ? seed.getAsJsonArray("subRegions") : new JsonArray();
    }
}
