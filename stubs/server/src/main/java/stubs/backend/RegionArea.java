/*
 * Part of the backend stand-in (the app's region service on the common API): a country by its code, the
 * provinces of a country and the cities of a province.
 * Seed keys: "countries" (id, regionNameEn, countryCode, phonePrefix), "subRegions" (id, parentId, regionName,
 * regionNameEn, regionLevel, countryCode).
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
        // The country of a country code, as the address forms read it (DefaultCountryRegionResultBean.country).
        on("region/getCountryInfo", req -> {
            JsonObject seed = Accounts.get().seed();
            for (JsonElement e : seed.has("countries") ? seed.getAsJsonArray("countries") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("countryCode").getAsString().equalsIgnoreCase(String.valueOf(req.str("countryCode")))) continue;
                JsonObject country = new JsonObject();
                for (String k : new String[]{"id", "regionNameEn", "countryCode", "phonePrefix"}) country.add(k, c.get(k));
                JsonObject out = SmsArea.ok();
                out.add("country", country);
                return out;
            }
            throw new BackendServer.Refusal(0, "No such country.");
        });
    }

    private static JsonArray regions() {
        JsonObject seed = Accounts.get().seed();
        return seed.has("subRegions") ? seed.getAsJsonArray("subRegions") : new JsonArray();
    }
}
