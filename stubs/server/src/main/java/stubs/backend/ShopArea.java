/*
 * Part of the backend stand-in: the sellers' online shops (e-shops) and their credit (pay-later)
 * settings. A seller opens one shop (eshop/add, with its logo; adding it again keeps the shop there
 * is), reads it back (eshop/toUpdate),
 * changes its fields (eshop/update: name, description, contact, domain, phone, e-mail, WeChat, QQ,
 * region), its logo (eshop/upload) and its company address (eshop/updateAddress), and activates
 * the credit service (eshopCreditSetting/activateCreditService). Seeded from seed.json "eshops".
 * Serves each shop's logo as uploaded and its qr.png, a QR code of the shop's address.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class ShopArea extends BackendServer.Area {

    /** The fields eshop/update may change, besides the id. */
    private static final String[] UPDATABLE = {"eshopName", "eshopDescription", "concact", "domainName", "mobile",
            "email", "wechat", "qq", "provinceId", "provinceName", "cityId", "cityName"};

    public static final class Shop {
        public long id;
        public long supplierId;
        /** The shop's fields as eshop/toUpdate answers them. */
        public final JsonObject eshop = new JsonObject();
        public JsonObject company = new JsonObject();
        public JsonObject creditSetting;
    }

    private final Map<Long, Shop> shops = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(3001);

    public ShopArea() {
        JsonArray seed = Accounts.get().seed().getAsJsonArray("eshops");
        if (seed == null) return;
        for (JsonElement e : seed) {
            JsonObject o = e.getAsJsonObject();
            Shop shop = new Shop();
            shop.id = nextId.getAndIncrement();
            shop.supplierId = o.get("supplierId").getAsLong();
            for (Map.Entry<String, JsonElement> field : o.entrySet()) shop.eshop.add(field.getKey(), field.getValue().deepCopy());
            shop.eshop.addProperty("id", shop.id);
            shop.company.addProperty("userId", shop.supplierId);
            shops.put(shop.supplierId, shop);
        }
    }

    @Override
    protected void register() {
        // A seeded shop has the QR code a new shop gets (eshop/add).
        for (Shop shop : shops.values()) shop.eshop.addProperty("qrCodeUrl", server.baseUrl() + "files/eshop/" + shop.id + "/qr.png");
        onFile("files/eshop/", path -> {
            synchronized (this) {
                for (Shop shop : shops.values()) {
                    if (path.equals("files/eshop/" + shop.id + "/qr.png")) return Pictures.qr(address(shop));
                }
            }
            return null;
        });
        on("eshop/hasCreatedEshop", this::hasCreated);
        on("eshop/add", this::add);
        on("eshop/toUpdate", this::toUpdate);
        on("eshop/update", this::update);
        on("eshop/upload", this::uploadLogo);
        on("eshop/updateAddress", this::updateAddress);
        on("eshopCreditSetting/activateCreditService", this::activateCredit);
    }

    /** The shop of a seller, or null. */
    public synchronized Shop shopOf(long supplierId) {
        return shops.get(supplierId);
    }

    private JsonObject hasCreated(BackendServer.Request r) throws BackendServer.Refusal {
        long sellerId = r.num("supplierId", r.num("userId", 0));
        Accounts.Account seller = ProductArea.account(sellerId);
        JsonObject out = CategoryArea.ok();
        out.addProperty("hasCreated", shopOf(seller.userId) != null);
        return out;
    }

    private JsonObject add(BackendServer.Request r) throws BackendServer.Refusal {
        MultipartForm form = MultipartForm.of(r);
        JsonObject body = form.body();
        JsonObject eshop = object(body, "eshop");
        JsonObject user = object(body, "user");
        Accounts.Account seller = ProductArea.account((long) ProductArea.num(eshop, "supplierId"));
        String name = ProductArea.str(eshop, "eshopName");
        if (name == null || name.trim().isEmpty()) throw new BackendServer.Refusal(0, "Please enter shop name.");
        Shop shop = new Shop();
        synchronized (this) {
            // A seller has one shop: adding it again (the first physical store does) answers the
            // shop there is.
            Shop existing = shops.get(seller.userId);
            if (existing != null) {
                JsonObject out = CategoryArea.ok();
                out.addProperty("eshopId", existing.id);
                return out;
            }
            shop.id = nextId.getAndIncrement();
            shop.supplierId = seller.userId;
            shops.put(seller.userId, shop);
        }
        JsonObject e = shop.eshop;
        e.addProperty("id", shop.id);
        e.addProperty("supplierId", seller.userId);
        e.addProperty("eshopName", name.trim());
        e.addProperty("eshopDescription", "");
        e.addProperty("eshopType", (int) ProductArea.num(eshop, "eshopType"));
        e.addProperty("domainName", freeDomain(name, shop.id));
        e.addProperty("concact", ProductArea.str(eshop, "concact"));
        e.addProperty("mobile", ProductArea.str(user, "mobile"));
        e.addProperty("email", ProductArea.str(user, "email"));
        e.addProperty("wechat", ProductArea.str(eshop, "wechat"));
        e.addProperty("qq", ProductArea.str(eshop, "qq"));
        e.addProperty("provinceId", (long) ProductArea.num(eshop, "provinceId"));
        e.addProperty("provinceName", ProductArea.str(eshop, "provinceName"));
        e.addProperty("cityId", (long) ProductArea.num(eshop, "cityId"));
        e.addProperty("cityName", ProductArea.str(eshop, "cityName"));
        e.addProperty("qrCodeUrl", server.baseUrl() + "files/eshop/" + shop.id + "/qr.png");
        List<MultipartForm.Part> logo = form.files("shopLogo");
        e.addProperty("eshopLogo", logo.isEmpty() ? null : logoUrl(shop, logo.get(0)));
        shop.company.addProperty("userId", seller.userId);
        shop.company.addProperty("countryName", ProductArea.str(eshop, "countryName"));
        shop.company.addProperty("provinceName", ProductArea.str(eshop, "provinceName"));
        shop.company.addProperty("cityName", ProductArea.str(eshop, "cityName"));
        if (ProductArea.str(user, "firstName") != null) seller.extra.put("firstName", ProductArea.str(user, "firstName"));
        if (ProductArea.str(user, "lastName") != null) seller.extra.put("lastName", ProductArea.str(user, "lastName"));
        if (ProductArea.str(user, "whatsapp") != null) seller.extra.put("whatsapp", ProductArea.str(user, "whatsapp"));
        if (ProductArea.str(user, "address") != null) seller.extra.put("address", ProductArea.str(user, "address"));
        JsonObject out = CategoryArea.ok();
        out.addProperty("eshopId", shop.id);
        return out;
    }

    private JsonObject toUpdate(BackendServer.Request r) throws BackendServer.Refusal {
        Shop shop = shopOfSeller(r.num("userId", 0));
        JsonObject out = CategoryArea.ok();
        synchronized (this) {
            out.add("eshop", shop.eshop.deepCopy());
            out.add("company", shop.company.deepCopy());
        }
        return out;
    }

    private JsonObject update(BackendServer.Request r) throws BackendServer.Refusal {
        Shop shop = shopById(r.num("id", 0));
        JsonObject out = CategoryArea.ok();
        synchronized (this) {
            if (r.body.has("eshopName") && (r.str("eshopName") == null || r.str("eshopName").trim().isEmpty())) {
                throw new BackendServer.Refusal(0, "Please enter shop name.");
            }
            if (r.body.has("domainName")) {
                String domain = r.str("domainName") == null ? "" : r.str("domainName").trim().toLowerCase(Locale.ROOT);
                if (!domain.matches("[a-z0-9-]{3,30}")) {
                    out.addProperty("errorInfo", "A domain name has 3 to 30 letters, digits or dashes.");
                    return out;
                }
                for (Shop other : shops.values()) {
                    if (other != shop && domain.equals(other.eshop.get("domainName").getAsString())) {
                        out.addProperty("errorInfo", "This domain name is taken.");
                        return out;
                    }
                }
            }
            for (String key : UPDATABLE) {
                if (r.body.has(key)) shop.eshop.add(key, r.body.get(key).deepCopy());
            }
        }
        return out;
    }

    private JsonObject uploadLogo(BackendServer.Request r) throws BackendServer.Refusal {
        MultipartForm form = MultipartForm.of(r);
        JsonObject body = form.body();
        Shop shop = shopById((long) ProductArea.num(body, "id"));
        if (shop.supplierId != (long) ProductArea.num(body, "supplierId")) {
            throw new BackendServer.Refusal(0, "This shop is not yours.");
        }
        List<MultipartForm.Part> image = form.files("imageFile");
        if (image.isEmpty()) throw new BackendServer.Refusal(0, "Please select a picture.");
        synchronized (this) {
            shop.eshop.addProperty("eshopLogo", logoUrl(shop, image.get(0)));
        }
        return CategoryArea.ok();
    }

    private JsonObject updateAddress(BackendServer.Request r) throws BackendServer.Refusal {
        JsonObject company = object(r.body, "company");
        Shop shop = shopOfSeller((long) ProductArea.num(company, "userId"));
        synchronized (this) {
            shop.company = company.deepCopy();
        }
        return CategoryArea.ok();
    }

    private JsonObject activateCredit(BackendServer.Request r) throws BackendServer.Refusal {
        Shop shop = shopOfSeller(r.num("userId", 0));
        JsonObject setting = object(r.body, "eshopCreditSetting");
        if (ProductArea.num(setting, "creditSaleDays") < 1) throw new BackendServer.Refusal(0, "Please enter credit day.");
        if (ProductArea.num(setting, "overdueRate") < 0) throw new BackendServer.Refusal(0, "Please enter overdue charge.");
        synchronized (this) {
            shop.creditSetting = setting.deepCopy();
        }
        return CategoryArea.ok();
    }

    private Shop shopOfSeller(long sellerId) throws BackendServer.Refusal {
        Accounts.Account seller = ProductArea.account(sellerId);
        Shop shop = shopOf(seller.userId);
        if (shop == null) throw new BackendServer.Refusal(0, "Please create your online shop first.");
        return shop;
    }

    private synchronized Shop shopById(long id) throws BackendServer.Refusal {
        for (Shop s : shops.values()) {
            if (s.id == id) return s;
        }
        throw new BackendServer.Refusal(0, "No such shop.");
    }

    /** The shop's address as the app previews and shares it: https://<domain>.ralsavan.<seller's country>. */
    private static String address(Shop shop) {
        return "https://" + shop.eshop.get("domainName").getAsString() + ".ralsavan." + country(shop.supplierId);
    }

    /** A seller's country code in lower case; the first site's for an account registered without one. */
    static String country(long sellerId) {
        String country = Accounts.get().byId(sellerId).countryCode;
        JsonObject firstSite = Accounts.get().seed().getAsJsonArray("countrySites").get(0).getAsJsonObject();
        return (country != null ? country : firstSite.get("countryCode").getAsString()).toLowerCase(Locale.ROOT);
    }

    /** A domain made from the shop name; the shop id is added when another shop has it. */
    private synchronized String freeDomain(String name, long id) {
        String domain = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "");
        if (domain.length() < 3) domain = "shop" + id;
        for (Shop s : shops.values()) {
            JsonElement d = s.eshop.get("domainName");
            if (d != null && domain.equals(d.getAsString())) return domain + id;
        }
        return domain;
    }

    private String logoUrl(Shop shop, MultipartForm.Part part) {
        return server.keep("eshop/" + shop.id + "/logo-" + part.data.length + "-" + part.fileName, part.data);
    }

    private static JsonObject object(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }
}
