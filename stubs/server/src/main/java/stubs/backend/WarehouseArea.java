/*
 * Stand-in for the backend's warehouse service (warehouse/*): each seller's warehouses, one of
 * them the default. Seeded from seed.json ("warehouses"); warehouses added at run time are kept in
 * memory. Answers carry code 1 on success, as the app expects.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.Accounts;

public final class WarehouseArea extends BackendServer.Area {

    private static final String[] FIELDS = {"warehouseName", "contactName", "mobilePrefix", "mobile", "countryId",
            "countryName", "provinceId", "provinceName", "cityId", "cityName", "address", "warehouseType",
            "qualityType", "isPickupSupported"};

    /** Warehouse id -> warehouse (its JSON as the app reads it). */
    private final Map<Integer, JsonObject> warehouses = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    public WarehouseArea() {
        JsonArray seed = Accounts.get().seed().getAsJsonArray("warehouses");
        if (seed != null) {
            for (JsonElement e : seed) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                warehouses.put(w.get("id").getAsInt(), w);
                nextId.set(Math.max(nextId.get(), w.get("id").getAsInt() + 1));
            }
        }
    }

    @Override
    protected void register() {
        on("warehouse/list", req -> {
            long userId = req.num("userId", -1);
            String onlyDefault = req.str("isDefaultWarehouse");
            JsonArray list = new JsonArray();
            for (JsonObject w : of(userId)) {
                if ("1".equals(onlyDefault) && w.get("isDefaultWarehouse").getAsInt() != 1) continue;
                list.add(w.deepCopy());
            }
            JsonObject out = StockArea.ok();
            out.add("dataList", list);
            return out;
        });
        on("warehouse/setAsDefault", req -> {
            JsonObject w = byId((int) req.num("id", -1));
            long owner = req.num("supplierUserId", -1);
            if (w == null || w.get("supplierUserId").getAsLong() != owner) {
                throw StockArea.refuse("This warehouse does not exist.");
            }
            for (JsonObject other : of(owner)) other.addProperty("isDefaultWarehouse", 0);
            w.addProperty("isDefaultWarehouse", 1);
            return StockArea.ok();
        });
        on("warehouse/add", req -> {
            if (StockArea.blank(req.str("warehouseName"))) throw StockArea.refuse("Please enter warehouse name.");
            long owner = req.num("supplierUserId", -1);
            if (Accounts.get().byId(owner) == null) throw StockArea.refuse("Please log in first.");
            JsonObject w = new JsonObject();
            int id = nextId.getAndIncrement();
            w.addProperty("id", id);
            for (String f : FIELDS) {
                if (req.body.has(f) && !req.body.get(f).isJsonNull()) w.add(f, req.body.get(f));
            }
            w.addProperty("supplierUserId", owner);
            w.addProperty("isDefaultWarehouse", of(owner).isEmpty() ? 1 : 0);
            warehouses.put(id, w);
            JsonObject out = StockArea.ok();
            out.addProperty("message", "Warehouse " + w.get("warehouseName").getAsString() + " created.");
            return out;
        });
        // The app puts the warehouse id into the interface name ("/warehouse/toEdit/12"), the body
        // stays empty.
        on("warehouse/toEdit", req -> {
            String name = req.header.has("interfaceName") ? req.header.get("interfaceName").getAsString() : "";
            Matcher m = Pattern.compile("toEdit/(\\d+)").matcher(name);
            JsonObject w = m.find() ? byId(Integer.parseInt(m.group(1))) : null;
            if (w == null) throw StockArea.refuse("This warehouse does not exist.");
            JsonObject out = StockArea.ok();
            out.add("data", w.deepCopy());
            return out;
        });
    }

    public JsonObject byId(int id) {
        return warehouses.get(id);
    }

    /** The seller's warehouses, by id. */
    public List<JsonObject> of(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : warehouses.values()) {
            if (w.get("supplierUserId").getAsLong() == userId) list.add(w);
        }
        list.sort((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
        return list;
    }

    /** The seller's default warehouse, or the first one when none is marked. */
    public JsonObject defaultOf(long userId) {
        List<JsonObject> list = of(userId);
        for (JsonObject w : list) if (w.get("isDefaultWarehouse").getAsInt() == 1) return w;
        return list.isEmpty() ? null : list.get(0);
    }
}
