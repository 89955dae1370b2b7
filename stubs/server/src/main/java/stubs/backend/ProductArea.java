/*
 * Part of the backend stand-in: the sellers' products (seeded from seed.json "products"). Serves
 * publishing (goods/publishProduct, goods/add with its pictures), the lists by state with filters
 * and paging (goods/myProduct), shelf state, "new"/"hot" marks, discount, deletion and the detail
 * page (eshop/product/view). A published product waits for approval ("apply"); a draft stays a
 * draft. goods/myProduct carries three calls, told apart by the body: "view" lists, "isNew" or
 * "isHot" changes the marks, a bare "goodsId" takes the product off the shelf.
 * Serves each product's pictures as uploaded, its qr.png (a QR code of the product's page on the seller's
 * country site, as the app previews it) and its barcode.png (a barcode of its sku's code).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class ProductArea extends BackendServer.Area {

    public static final String ON_SALE = "onSale";
    public static final String DRAFT = "draft";
    public static final String APPLY = "apply";
    public static final String OFF_SHELF = "offShelf";
    public static final String NO_PASS = "noPass";

    public static final class Product {
        public long id;
        public long supplierUserId;
        public String goodsName;
        public String goodsModel;
        public long categoryId;
        public String keywords;
        public String measureUnit;
        public int priceType;
        public Double goodsPrice;
        public Double costPrice;
        public int goodsStock;
        public String description;
        public String view;
        public int isNew;
        public int isHot;
        public int isDiscount;
        public int discount;
        public String coverUrl;
        public final List<String> images = new ArrayList<>();
        /** Wholesale price ranges: {minimum quantity, price}, smallest quantity first. */
        public final List<double[]> wholesale = new ArrayList<>();
        public String createTime;
    }

    private final Map<Long, Product> products = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(60001);

    public ProductArea() {
        JsonArray seed = Accounts.get().seed().getAsJsonArray("products");
        if (seed == null) return;
        for (JsonElement e : seed) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = o.get("id").getAsLong();
            p.supplierUserId = o.get("supplierUserId").getAsLong();
            p.goodsName = o.get("goodsName").getAsString();
            p.goodsModel = o.get("goodsModel").getAsString();
            p.categoryId = o.get("categoryId").getAsLong();
            p.goodsPrice = o.get("goodsPrice").getAsDouble();
            p.costPrice = o.get("costPrice").getAsDouble();
            p.goodsStock = o.get("goodsStock").getAsInt();
            p.measureUnit = o.get("measureUnit").getAsString();
            p.view = o.get("view").getAsString();
            p.keywords = o.get("keywords").getAsString();
            p.description = o.get("description").getAsString();
            p.createTime = o.get("createTime").getAsString();
            products.put(p.id, p);
        }
    }

    @Override
    protected void register() {
        onFile("files/goods/", path -> {
            for (Product p : all()) {
                if (path.equals("files/goods/" + p.id + "/qr.png")) return Pictures.qr(page(p));
                if (path.equals("files/goods/" + p.id + "/barcode.png")) return Pictures.barcode(skuCode(p));
            }
            return null;
        });
        on("goods/publishProduct", this::publishInfo);
        on("goods/add", this::add);
        on("goods/myProduct", this::myProduct);
        on("goods/onshelf", this::onShelf);
        on("goods/batchDelete", this::delete);
        on("goods/setDiscount", this::setDiscount);
        on("eshop/product/view", this::detail);
    }

    /** The products of every seller, in the order they were made. */
    public synchronized List<Product> all() {
        return new ArrayList<>(products.values());
    }

    public synchronized Product find(long id) {
        return products.get(id);
    }

    private JsonObject publishInfo(BackendServer.Request r) throws BackendServer.Refusal {
        Accounts.Account seller = account(r.num("userId", 0));
        CategoryArea categories = server.area(CategoryArea.class);
        JsonArray used = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (Product p : all()) {
            CategoryArea.Category c = categories.find(p.categoryId);
            if (p.supplierUserId == seller.userId && c != null && !seen.contains(c.id)) {
                seen.add(c.id);
                used.add(categories.toJson(c));
            }
        }
        JsonArray units = new JsonArray();
        JsonArray seedUnits = Accounts.get().seed().getAsJsonArray("units");
        if (seedUnits != null) units = seedUnits.deepCopy();
        JsonObject setting = new JsonObject();
        setting.addProperty("retailPriceRatio", 1.2);
        setting.addProperty("wholesalePriceRatio", 1.1);
        // A seller who keeps a warehouse ships through it (OrderArea.deliver) and keeps stock there.
        setting.addProperty("isWarehouseEnabled", server.area(WarehouseArea.class).defaultOf(seller.userId) != null ? 1 : 0);
        JsonObject out = CategoryArea.ok();
        out.addProperty("supplierId", seller.userId);
        out.addProperty("isVip", 0);
        out.addProperty("categoryArr", "");
        out.add("categories", used);
        out.add("units", units);
        out.add("eshopSetting", setting);
        return out;
    }

    private JsonObject add(BackendServer.Request r) throws BackendServer.Refusal {
        MultipartForm form = MultipartForm.of(r);
        JsonObject body = form.body();
        JsonObject goods = body.has("goods") && body.get("goods").isJsonObject() ? body.getAsJsonObject("goods") : new JsonObject();
        Accounts.Account seller = account((long) num(goods, "supplierUserId"));
        String name = str(goods, "goodsName");
        if (name == null || name.trim().isEmpty()) throw new BackendServer.Refusal(0, "Please enter product title.");
        CategoryArea.Category category = server.area(CategoryArea.class).find((long) num(goods, "categoryId"));
        if (category == null) throw new BackendServer.Refusal(0, "Please select category.");
        List<MultipartForm.Part> cover = form.files("coverImage");
        if (cover.isEmpty()) throw new BackendServer.Refusal(0, "Please select image.");

        Product p = new Product();
        p.id = nextId.getAndIncrement();
        p.supplierUserId = seller.userId;
        p.goodsName = name.trim();
        p.goodsModel = str(goods, "goodsModel");
        p.categoryId = category.id;
        p.keywords = str(goods, "keywords");
        p.measureUnit = str(goods, "measureUnit") == null ? "PCS" : str(goods, "measureUnit");
        p.priceType = (int) num(goods, "priceType");
        p.goodsPrice = goods.has("goodsPrice") && !goods.get("goodsPrice").isJsonNull() ? goods.get("goodsPrice").getAsDouble() : null;
        p.costPrice = goods.has("costPrice") && !goods.get("costPrice").isJsonNull() ? goods.get("costPrice").getAsDouble() : null;
        p.goodsStock = (int) num(goods, "goodsStock");
        p.description = str(goods, "mobileDescription");
        p.view = goods.has("status") && num(goods, "status") == -2 ? DRAFT : APPLY;
        p.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        p.coverUrl = fileUrl(p.id, "cover", cover.get(0));
        int i = 0;
        for (MultipartForm.Part part : form.files("skuImageList")) p.images.add(fileUrl(p.id, "sku" + (i++), part));
        if (body.has("wholesalePriceList") && body.get("wholesalePriceList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("wholesalePriceList")) {
                JsonObject w = e.getAsJsonObject();
                p.wholesale.add(new double[]{num(w, "minNum"), num(w, "wholesalePrice")});
            }
            p.wholesale.sort((a, b) -> Double.compare(a[0], b[0]));
        }
        synchronized (this) {
            products.put(p.id, p);
        }
        JsonObject out = CategoryArea.ok();
        out.addProperty("goodsId", p.id);
        return out;
    }

    private JsonObject myProduct(BackendServer.Request r) throws BackendServer.Refusal {
        if (r.body.has("view")) return list(r);
        Product p = product(r.num("goodsId", 0));
        if (r.body.has("isNew") || r.body.has("isHot")) {
            if (r.body.has("isNew")) p.isNew = (int) r.num("isNew", 0) == 1 ? 1 : 0;
            if (r.body.has("isHot")) p.isHot = (int) r.num("isHot", 0) == 1 ? 1 : 0;
            return CategoryArea.ok();
        }
        if (!ON_SALE.equals(p.view)) throw new BackendServer.Refusal(0, "Only a product on sale can be taken off the shelf.");
        p.view = OFF_SHELF;
        return CategoryArea.ok();
    }

    private JsonObject list(BackendServer.Request r) throws BackendServer.Refusal {
        Accounts.Account seller = account(r.num("supplierUserId", 0));
        String view = r.str("view");
        String name = lower(r.str("productName"));
        String productId = r.str("productId");
        String model = lower(r.str("productModel"));
        String start = r.str("startTime");
        String end = r.str("endTime");
        int pageNo = (int) Math.max(1, r.num("pageNo", 1));
        int pageSize = (int) Math.max(1, r.num("pageSize", 10));

        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String v : new String[]{ON_SALE, DRAFT, APPLY, OFF_SHELF, NO_PASS}) counts.put(v, 0);
        List<Product> matching = new ArrayList<>();
        for (Product p : all()) {
            if (p.supplierUserId != seller.userId) continue;
            counts.merge(p.view, 1, Integer::sum);
            if (!p.view.equals(view)) continue;
            if (name != null && !p.goodsName.toLowerCase(Locale.ROOT).contains(name)) continue;
            if (productId != null && !productId.isEmpty() && !productId.equals(String.valueOf(p.id))) continue;
            if (model != null && (p.goodsModel == null || !p.goodsModel.toLowerCase(Locale.ROOT).contains(model))) continue;
            if (start != null && !start.isEmpty() && p.createTime.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && p.createTime.substring(0, Math.min(end.length(), p.createTime.length())).compareTo(end) > 0) continue;
            matching.add(p);
        }
        matching.sort((a, b) -> {
            int c = b.createTime.compareTo(a.createTime);
            return c != 0 ? c : Long.compare(b.id, a.id);
        });
        JsonArray dataList = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(matching.size(), pageNo * pageSize); i++) {
            dataList.add(listItem(matching.get(i)));
        }
        int totalPage = (matching.size() + pageSize - 1) / pageSize;
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageNo", pageNo);
        pageInfo.addProperty("pageSize", pageSize);
        pageInfo.addProperty("totalCount", matching.size());
        pageInfo.addProperty("totalPage", totalPage);
        pageInfo.addProperty("hasNextPage", pageNo < totalPage);
        pageInfo.addProperty("nextPage", pageNo + 1);

        JsonObject out = CategoryArea.ok();
        out.addProperty("view", view);
        out.addProperty("onSaleCount", String.valueOf(counts.get(ON_SALE)));
        out.addProperty("draftCount", String.valueOf(counts.get(DRAFT)));
        out.addProperty("applyCount", String.valueOf(counts.get(APPLY)));
        out.addProperty("offShelfCount", String.valueOf(counts.get(OFF_SHELF)));
        out.addProperty("noPassCount", String.valueOf(counts.get(NO_PASS)));
        out.add("pageInfo", pageInfo);
        out.add("dataList", dataList);
        return out;
    }

    private JsonObject onShelf(BackendServer.Request r) throws BackendServer.Refusal {
        Product p = product(r.num("goodsId", 0));
        if (!OFF_SHELF.equals(p.view)) throw new BackendServer.Refusal(0, "Only a product off the shelf can be put on sale.");
        p.view = ON_SALE;
        return CategoryArea.ok();
    }

    private JsonObject delete(BackendServer.Request r) throws BackendServer.Refusal {
        String ids = r.str("goodsIds");
        if (ids == null || ids.trim().isEmpty()) throw new BackendServer.Refusal(0, "Please choose a product.");
        List<Product> gone = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            try {
                gone.add(product(Long.parseLong(id.trim())));
            } catch (NumberFormatException e) {
                throw new BackendServer.Refusal(0, "No such product: " + id);
            }
        }
        synchronized (this) {
            for (Product p : gone) products.remove(p.id);
        }
        return CategoryArea.ok();
    }

    private JsonObject setDiscount(BackendServer.Request r) throws BackendServer.Refusal {
        Product p = product(r.num("goodsId", 0));
        if (r.num("isDiscount", 0) == 1) {
            long discount = r.num("discount", -1);
            if (discount < 1 || discount > 99) throw new BackendServer.Refusal(0, "The discount must be from 1 to 99 percent.");
            p.isDiscount = 1;
            p.discount = (int) discount;
        } else {
            p.isDiscount = 0;
            p.discount = 0;
        }
        return CategoryArea.ok();
    }

    private JsonObject detail(BackendServer.Request r) throws BackendServer.Refusal {
        Product p = product(r.num("goodsId", 0));
        CategoryArea categories = server.area(CategoryArea.class);
        CategoryArea.Category c = categories.find(p.categoryId);
        JsonObject goods = new JsonObject();
        goods.addProperty("id", p.id);
        goods.addProperty("goodsName", p.goodsName);
        goods.addProperty("goodsModel", p.goodsModel);
        goods.addProperty("priceType", p.priceType);
        goods.addProperty("status", ON_SALE.equals(p.view) ? 1 : 0);
        goods.addProperty("categoryPath", c == null ? "" : categories.path(c));
        goods.addProperty("description", p.description == null ? "" : p.description);
        goods.addProperty("coverUrl", p.coverUrl);
        goods.addProperty("originalUrl", p.coverUrl);
        goods.addProperty("thumbUrl", p.coverUrl);
        goods.addProperty("measureUnit", p.measureUnit);
        goods.addProperty("goodsPrice", String.valueOf(p.goodsPrice == null ? 0d : p.goodsPrice));
        goods.addProperty("goodsStock", String.valueOf(p.goodsStock));
        goods.addProperty("isDiscount", p.isDiscount);
        goods.addProperty("discount", String.valueOf(p.isDiscount == 1 ? p.discount : 100));
        goods.addProperty("qrCodeUrl", server.baseUrl() + "files/goods/" + p.id + "/qr.png");

        JsonArray skuImages = new JsonArray();
        for (String url : p.images) {
            JsonObject i = new JsonObject();
            i.addProperty("imageUrl", url);
            i.addProperty("originalUrl", url);
            skuImages.add(i);
        }
        JsonObject sku = new JsonObject();
        sku.addProperty("skuId", String.valueOf(p.id * 10));
        sku.addProperty("goodsId", String.valueOf(p.id));
        sku.addProperty("skuName", "");
        sku.addProperty("skuCode", skuCode(p));
        sku.addProperty("saleAttrValueIds", "meanless");
        sku.addProperty("goodsName", p.goodsName);
        sku.addProperty("skuStock", String.valueOf(p.goodsStock));
        sku.addProperty("barCodeUrl", server.baseUrl() + "files/goods/" + p.id + "/barcode.png");
        JsonObject priceMap = new JsonObject();
        for (int i = 0; i < p.wholesale.size(); i++) {
            long min = (long) p.wholesale.get(i)[0];
            String key = i + 1 < p.wholesale.size() ? min + "-" + ((long) p.wholesale.get(i + 1)[0] - 1) : "≥ " + min;
            priceMap.addProperty(key, String.valueOf(p.wholesale.get(i)[1]));
        }
        sku.add("skuPriceMap", priceMap);
        JsonArray skuList = new JsonArray();
        skuList.add(sku);
        JsonObject skuMap = new JsonObject();
        skuMap.add("meanless", sku);

        JsonObject out = CategoryArea.ok();
        out.add("goods", goods);
        out.add("skuImageList", skuImages);
        out.add("skuList", skuList);
        out.add("saleAttrValueIdsAndSkuMap", skuMap);
        out.addProperty("defaultSkuAttrValueIds", "meanless");
        out.addProperty("secondCat", c == null || categories.find(c.parentId) == null ? "" : categories.find(c.parentId).name);
        out.addProperty("minWholesalePrice", p.wholesale.isEmpty() ? "0" : String.valueOf(p.wholesale.get(p.wholesale.size() - 1)[1]));
        return out;
    }

    /** The price a product is listed at: its own, or else its last wholesale price. */
    static double price(Product p) {
        return p.goodsPrice != null ? p.goodsPrice : p.wholesale.isEmpty() ? 0 : p.wholesale.get(p.wholesale.size() - 1)[1];
    }

    private JsonObject listItem(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("goodsName", p.goodsName);
        o.addProperty("goodsModel", p.goodsModel);
        o.addProperty("goodsPrice", price(p));
        o.addProperty("field", "Negotiable");
        o.addProperty("goodsStock", p.goodsStock);
        o.addProperty("measureUnit", p.measureUnit);
        o.addProperty("coverUrl", p.coverUrl);
        o.addProperty("qrCodeUrl", server.baseUrl() + "files/goods/" + p.id + "/qr.png");
        o.addProperty("qrCodeUrlShort", server.baseUrl() + "q/" + p.id);
        o.addProperty("isNew", p.isNew);
        o.addProperty("isHot", p.isHot);
        o.addProperty("isDiscount", p.isDiscount);
        o.addProperty("discount", p.discount);
        return o;
    }

    private String fileUrl(long id, String kind, MultipartForm.Part part) {
        return server.keep("goods/" + id + "/" + kind + "-" + part.data.length + "-" + part.fileName, part.data);
    }

    private static String skuCode(Product p) {
        return "SKU" + p.id;
    }

    /** The product's page as the app previews it: <touchUrl>/product/<name, spaces as hyphens>_<id>.html. */
    private String page(Product p) {
        return server.baseUrl() + "m/" + ShopArea.country(p.supplierUserId) + "/product/" + p.goodsName.replace(" ", "-") + "_" + p.id + ".html";
    }

    private synchronized Product product(long id) throws BackendServer.Refusal {
        Product p = products.get(id);
        if (p == null) throw new BackendServer.Refusal(0, "No such product.");
        return p;
    }

    static Accounts.Account account(long userId) throws BackendServer.Refusal {
        Accounts.Account a = Accounts.get().byId(userId);
        if (a == null) throw new BackendServer.Refusal(0, "Please log in first.");
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String lower(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim().toLowerCase(Locale.ROOT);
    }
}
