/*
 * Part of the backend stand-in (the app's mall API server): the buyers' delivery addresses (list,
 * add, edit, default, delete) and the sellers' self-pickup places.
 * Seed keys: "addresses" (each with the userId of the buyer it belongs to) and "pickupPlaces" (each
 * with the supplierUserId of the seller whose place it is).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class AddressArea extends BackendServer.Area {

    /** The fields of an address the app sends and reads back. */
    private static final String[] FIELDS = {"userName", "consignee", "email", "countryId", "countryName",
            "provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName", "address",
            "address2", "postCode", "phonePrefix", "phoneArea", "phoneNo", "mobilePrefix", "mobile",
            "signBuilding", "bestReceiveTime"};

    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private final List<JsonObject> pickupPlaces = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong(300);

    public AddressArea() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("addresses")) {
            for (JsonElement e : seed.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                addresses.put(a.get("id").getAsLong(), a);
            }
        }
        if (seed.has("pickupPlaces")) {
            for (JsonElement e : seed.getAsJsonArray("pickupPlaces")) pickupPlaces.add(e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    protected void register() {
        on("address/myAddressList", req -> {
            long userId = req.num("userId", -1);
            JsonArray list = new JsonArray();
            JsonObject out = new JsonObject();
            for (JsonObject a : addresses.values()) {
                if (OrderArea.num(a, "userId") != userId) continue;
                // The app puts the default address at the top of the list itself.
                if (OrderArea.num(a, "isDefault") == 1) out.add("defAdress", answer(a));
                else list.add(answer(a));
            }
            out.add("addressList", list);
            return out;
        });
        on("address/addAddress", req -> {
            JsonObject a = req.num("id", 0) > 0 ? own(req.num("id", 0), req.num("userId", -1)) : new JsonObject();
            take(a, req);
            if (!a.has("id")) {
                long userId = req.num("userId", -1);
                if (Accounts.get().byId(userId) == null) throw new BackendServer.Refusal("No such user: " + userId);
                long id = nextId.getAndIncrement();
                a.addProperty("id", id);
                a.addProperty("userId", userId);
                // A buyer's first address is the default one.
                a.addProperty("isDefault", count(userId) == 0 ? 1 : 0);
                addresses.put(id, a);
            }
            return null;
        });
        on("address/edit", req -> {
            take(own(req.num("id", -1), req.num("userId", -1)), req);
            return null;
        });
        on("address/toEdit", req -> {
            JsonObject out = new JsonObject();
            out.add("address", answer(own(req.num("id", -1), req.num("userId", -1))));
            return out;
        });
        on("address/setIsDefault", req -> {
            JsonObject a = own(req.num("id", -1), req.num("userId", -1));
            for (JsonObject other : addresses.values()) {
                if (OrderArea.num(other, "userId") == OrderArea.num(a, "userId")) other.addProperty("isDefault", 0);
            }
            a.addProperty("isDefault", 1);
            return null;
        });
        on("address/delAddress", req -> {
            JsonObject a = addresses.remove(req.num("id", -1));
            if (a == null) throw new BackendServer.Refusal("No such address.");
            // The default goes to the buyer's next address, if any.
            if (OrderArea.num(a, "isDefault") == 1) {
                for (JsonObject other : addresses.values()) {
                    if (OrderArea.num(other, "userId") == OrderArea.num(a, "userId")) {
                        other.addProperty("isDefault", 1);
                        break;
                    }
                }
            }
            return null;
        });
        on("order/findPickupPlaceList", req -> {
            long supplierUserId = req.num("supplierUserId", -1);
            JsonArray list = new JsonArray();
            for (JsonObject p : pickupPlaces) {
                if (OrderArea.num(p, "supplierUserId") == supplierUserId) list.add(p.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("pickupPlaceList", list);
            return out;
        });
    }

    /** The buyer's address with this id (the order of a seller's customer takes its copy). */
    JsonObject address(long userId, long id) throws BackendServer.Refusal {
        return own(id, userId);
    }

    JsonObject pickupPlace(long id) throws BackendServer.Refusal {
        for (JsonObject p : pickupPlaces) if (OrderArea.num(p, "id") == id) return p.deepCopy();
        throw new BackendServer.Refusal("No such pickup place: " + id);
    }

    /** All addresses kept now. */
    public List<JsonObject> addresses() {
        return new ArrayList<>(addresses.values());
    }

    private JsonObject own(long id, long userId) throws BackendServer.Refusal {
        JsonObject a = addresses.get(id);
        if (a == null || (userId > 0 && OrderArea.num(a, "userId") != userId)) {
            throw new BackendServer.Refusal("No such address.");
        }
        return a;
    }

    private int count(long userId) {
        int n = 0;
        for (JsonObject a : addresses.values()) if (OrderArea.num(a, "userId") == userId) n++;
        return n;
    }

    /** A copy of the address as the app reads it: a text field it left out (it sends none empty) comes back empty. */
    private static JsonObject answer(JsonObject a) {
        JsonObject out = a.deepCopy();
        for (String key : FIELDS) if (!key.endsWith("Id") && !out.has(key)) out.addProperty(key, "");
        return out;
    }

    /** Takes the sent fields; an address needs a consignee, a mobile number and the street address. */
    private static void take(JsonObject a, BackendServer.Request req) throws BackendServer.Refusal {
        for (String key : new String[]{"consignee", "mobile", "address"}) {
            String value = req.str(key) != null ? req.str(key) : OrderArea.str(a, key);
            if (value == null || value.trim().isEmpty()) {
                throw new BackendServer.Refusal("Please enter the " + ("address".equals(key) ? "address" : key) + ".");
            }
        }
        for (String key : FIELDS) {
            if (req.body.has(key)) a.add(key, req.body.get(key).deepCopy());
        }
    }
}
