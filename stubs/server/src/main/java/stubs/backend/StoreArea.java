/*
 * Part of the backend stand-in: the sellers' physical stores. A store is added (store/add) or
 * changed (store/edit) with its pictures, listed a page at a time (store/list) and read back for
 * editing (store/toEdit). A store needs the seller's online shop, a name, an address, a mobile
 * number and at least one picture.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.Accounts;

public final class StoreArea extends BackendServer.Area {

    /** The store fields the app sends and reads back as they are. */
    private static final String[] FIELDS = {"storeName", "storeCountryName", "storeProvinceName", "storeCityName",
            "storeCountryId", "storeProvinceId", "storeCityId", "storeAddress", "mobile", "tel",
            "defaultWarehouseId", "secondWarehouseId", "businessHoursList"};

    public static final class Store {
        public int id;
        public long sellerId;
        public final JsonObject fields = new JsonObject();
        public double latitude;
        public double longitude;
        public final List<String> pictures = new ArrayList<>();
    }

    private final Map<Integer, Store> stores = new LinkedHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(801);

    @Override
    protected void register() {
        on("store/toAdd", this::toAdd);
        on("store/add", r -> save(r, false));
        on("store/edit", r -> save(r, true));
        on("store/list", this::list);
        on("store/toEdit", this::toEdit);
    }

    /** The stores of a seller, oldest first. */
    public synchronized List<Store> storesOf(long sellerId) {
        List<Store> out = new ArrayList<>();
        for (Store s : stores.values()) {
            if (s.sellerId == sellerId) out.add(s);
        }
        return out;
    }

    private JsonObject toAdd(BackendServer.Request r) throws BackendServer.Refusal {
        requireShop(r.num("userId", 0));
        return CategoryArea.ok();
    }

    private JsonObject save(BackendServer.Request r, boolean edit) throws BackendServer.Refusal {
        MultipartForm form = MultipartForm.of(r);
        JsonObject body = form.body();
        Accounts.Account seller = requireShop((long) ProductArea.num(body, "sellerId"));
        for (String[] required : new String[][]{{"storeName", "Please enter store name."},
                {"storeAddress", "Please select store address."}, {"mobile", "Please enter mobile."}}) {
            String value = ProductArea.str(body, required[0]);
            if (value == null || value.trim().isEmpty()) throw new BackendServer.Refusal(0, required[1]);
        }
        Store store;
        synchronized (this) {
            if (edit) {
                store = stores.get((int) ProductArea.num(body, "id"));
                if (store == null || store.sellerId != seller.userId) throw new BackendServer.Refusal(0, "No such store.");
            } else {
                store = new Store();
                store.sellerId = seller.userId;
            }
        }
        List<String> pictures = new ArrayList<>();
        String kept = ProductArea.str(body, "notDeletedImgs");
        if (kept != null) {
            for (String url : kept.split(",")) {
                if (!url.trim().isEmpty() && store.pictures.contains(url.trim())) pictures.add(url.trim());
            }
        }
        int n = store.pictures.size();
        for (MultipartForm.Part part : form.files("storeImageList")) {
            pictures.add(server.keep("store/" + seller.userId + "/" + (n++) + "-" + part.data.length + "-" + part.fileName, part.data));
        }
        if (pictures.isEmpty()) throw new BackendServer.Refusal(0, "Please select picture.");
        synchronized (this) {
            if (!edit) {
                store.id = nextId.getAndIncrement();
                stores.put(store.id, store);
            }
            for (String key : FIELDS) {
                if (body.has(key)) store.fields.add(key, body.get(key).deepCopy());
            }
            store.latitude = ProductArea.num(body, "latitude");
            store.longitude = ProductArea.num(body, "longitude");
            store.pictures.clear();
            store.pictures.addAll(pictures);
        }
        JsonObject out = CategoryArea.ok();
        out.addProperty("storeId", store.id);
        return out;
    }

    private JsonObject list(BackendServer.Request r) throws BackendServer.Refusal {
        Accounts.Account seller = ProductArea.account(r.num("sellerId", 0));
        int pageNo = (int) Math.max(1, r.num("pageNo", 1));
        int pageSize = (int) Math.max(1, r.num("pageSize", 10));
        List<Store> all = storesOf(seller.userId);
        JsonArray dataList = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            Store s = all.get(i);
            JsonObject o = storeJson(s);
            o.addProperty("storeImg", s.pictures.isEmpty() ? null : s.pictures.get(0));
            dataList.add(o);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageNo", pageNo);
        pageInfo.addProperty("pageSize", pageSize);
        pageInfo.addProperty("totalCount", all.size());
        pageInfo.addProperty("hasNextPage", pageNo * pageSize < all.size());
        JsonObject out = CategoryArea.ok();
        out.add("dataList", dataList);
        out.add("pageInfo", pageInfo);
        return out;
    }

    private JsonObject toEdit(BackendServer.Request r) throws BackendServer.Refusal {
        Store s;
        synchronized (this) {
            s = stores.get((int) r.num("id", 0));
        }
        if (s == null) throw new BackendServer.Refusal(0, "No such store.");
        JsonArray gallery = new JsonArray();
        for (int i = 0; i < s.pictures.size(); i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", i + 1);
            g.addProperty("originalImg", s.pictures.get(i));
            gallery.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("store", storeJson(s));
        data.add("storeGallerys", gallery);
        data.add("warehouses", new JsonArray());
        JsonObject out = CategoryArea.ok();
        out.add("data", data);
        return out;
    }

    private synchronized JsonObject storeJson(Store s) {
        JsonObject o = s.fields.deepCopy();
        o.addProperty("id", s.id);
        o.addProperty("sellerId", s.sellerId);
        o.addProperty("latitude", s.latitude);
        o.addProperty("longitude", s.longitude);
        for (String key : new String[]{"storeCountryId", "storeProvinceId", "storeCityId"}) {
            JsonElement e = o.get(key);
            if (e == null || e.isJsonNull()) o.addProperty(key, 0);
        }
        return o;
    }

    private Accounts.Account requireShop(long sellerId) throws BackendServer.Refusal {
        Accounts.Account seller = ProductArea.account(sellerId);
        if (server.area(ShopArea.class).shopOf(seller.userId) == null) {
            throw new BackendServer.Refusal(0, "Please create your online shop first.");
        }
        return seller;
    }
}
