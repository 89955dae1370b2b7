/*
 * Stand-in for the backend's warehouse stock service (warehouseStock/*): how many of each SKU every
 * warehouse holds, and the movements: stock in, stock out, adjustment between two warehouses, and
 * stock out of a delivery notice. The goods are the sellers' products of the product stand-in, one
 * SKU each (SKU id = product id x 10, as that area answers). Levels change with each movement; a
 * stock out or adjustment of more than a warehouse holds is refused and changes nothing. Seeded
 * from seed.json ("stock"). Answers carry code 1 on success and code 0 with a message when refused.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class StockArea extends BackendServer.Area {

    /** "warehouseId/skuId" -> quantity held. */
    private final Map<String, Integer> levels = new LinkedHashMap<>();
    /** Every movement, oldest first. */
    private final List<JsonObject> movements = new CopyOnWriteArrayList<>();
    private final List<JsonObject> adjustments = new CopyOnWriteArrayList<>();
    private final AtomicLong nextMovementId = new AtomicLong(1);

    public StockArea() {
        JsonArray stock = Accounts.get().seed().getAsJsonArray("stock");
        if (stock != null) {
            for (JsonElement e : stock) {
                JsonObject s = e.getAsJsonObject();
                levels.put(key(s.get("warehouseId").getAsInt(), s.get("skuId").getAsLong()), s.get("num").getAsInt());
            }
        }
    }

    @Override
    protected void register() {
        on("warehouseStock/getGoodsSkuStockList", req -> {
            long userId = req.num("userId", -1);
            int warehouseId = (int) req.num("warehouseId", -1);
            String name = lower(req.str("goodsName"));
            String model = lower(req.str("goodsModel"));
            long min = req.num("minStock", Long.MIN_VALUE);
            long max = req.num("maxStock", Long.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sku : skusOf(userId)) {
                if (name != null && !lower(sku.get("goodsName").getAsString()).contains(name)) continue;
                if (model != null && !lower(sku.get("goodsModel").getAsString()).contains(model)) continue;
                JsonObject row = skuRow(sku, warehouseId > 0 ? warehouseId : null);
                int total = row.get("totalNum").getAsInt();
                if (total < min || total > max) continue;
                rows.add(row);
            }
            int sort = (int) req.num("sort", 0);
            if (sort == 1) rows.sort((a, b) -> Integer.compare(a.get("totalNum").getAsInt(), b.get("totalNum").getAsInt()));
            if (sort == 2) rows.sort((a, b) -> Integer.compare(b.get("totalNum").getAsInt(), a.get("totalNum").getAsInt()));
            JsonObject out = ok();
            out.addProperty("totalNum", rows.size());
            out.add("data", array(page(rows, req)));
            return out;
        });
        on("warehouseStock/getGoodsSkuStockDetail", req -> {
            JsonObject sku = sku(req.num("skuId", -1));
            JsonObject data = skuRow(sku, null);
            JsonArray perWarehouse = new JsonArray();
            for (JsonObject w : warehouses().of(sku.get("supplierUserId").getAsLong())) {
                int id = w.get("id").getAsInt();
                if (!levels.containsKey(key(id, sku.get("skuId").getAsLong()))) continue;
                JsonObject r = skuRow(sku, id);
                JsonObject s = new JsonObject();
                s.addProperty("warehouseId", id);
                s.add("warehouseName", w.get("warehouseName"));
                s.add("sellableNum", r.get("sellableNum"));
                s.add("transferOutNum", r.get("transferOutNum"));
                perWarehouse.add(s);
            }
            data.add("stockList", perWarehouse);
            JsonObject out = ok();
            out.add("data", data);
            return out;
        });
        on("warehouseStock/getOrderLockStockList", req -> {
            JsonObject sku = sku(req.num("skuId", -1));
            long skuId = sku.get("skuId").getAsLong();
            JsonArray data = new JsonArray();
            DeliveryArea delivery = server.area(DeliveryArea.class);
            for (JsonObject n : delivery.noticesToShip(sku.get("supplierUserId").getAsLong())) {
                int quantity = waiting(n, skuId);
                if (quantity == 0) continue;
                JsonObject o = delivery.orderOf(n);
                JsonObject r = new JsonObject();
                r.add("orderCode", o.get("orderCode"));
                r.add("createTime", o.get("createTime"));
                r.add("userName", o.get("userName"));
                // This list is read with 1 partly and 2 fully paid / sent, the other way round from the orders' codes.
                r.addProperty("paymentStatus", swapOneTwo(o.has("paymentStatus") ? o.get("paymentStatus").getAsInt() : 0));
                r.addProperty("shippingStatus", swapOneTwo(o.has("shippingStatus") ? o.get("shippingStatus").getAsInt() : 0));
                r.addProperty("quantity", quantity);
                r.add("measureUnit", sku.get("measureUnit"));
                data.add(r);
            }
            JsonObject out = ok();
            out.addProperty("totalNum", data.size());
            out.add("data", data);
            return out;
        });
        on("warehouseStock/getAdjustmentOccupyStockList", req -> {
            long skuId = sku(req.num("skuId", -1)).get("skuId").getAsLong();
            long warehouseId = req.num("warehouseId", -1);
            JsonArray data = new JsonArray();
            for (JsonObject a : adjustments) {
                if (a.get("skuId").getAsLong() != skuId) continue;
                if (warehouseId != -1 && a.get("warehouseOutId").getAsLong() != warehouseId) continue;
                JsonObject r = a.deepCopy();
                r.remove("skuId");
                r.remove("warehouseOutId");
                data.add(r);
            }
            JsonObject out = ok();
            out.addProperty("totalNum", data.size());
            out.add("data", data);
            return out;
        });
        on("warehouseStock/listAll", req -> {
            long userId = req.num("userId", -1);
            int warehouseId = (int) req.num("warehouseId", -1);
            long goodsId = req.num("goodsId", -1);
            String name = lower(req.str("goodsName"));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : levels.entrySet()) {
                String[] k = e.getKey().split("/");
                int w = Integer.parseInt(k[0]);
                JsonObject sku = skus().get(Long.parseLong(k[1]));
                JsonObject warehouse = warehouses().byId(w);
                if (sku == null || warehouse == null || warehouse.get("supplierUserId").getAsLong() != userId) continue;
                if (warehouseId > 0 && w != warehouseId) continue;
                if (goodsId != -1 && sku.get("goodsId").getAsLong() != goodsId) continue;
                if (name != null && !lower(sku.get("goodsName").getAsString()).contains(name)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("id", rows.size() + 1);
                r.addProperty("warehouseId", w);
                r.add("warehouseName", warehouse.get("warehouseName"));
                r.add("goodsId", sku.get("goodsId"));
                r.add("goodsName", sku.get("goodsName"));
                r.add("skuId", sku.get("skuId"));
                r.add("skuName", sku.get("skuName"));
                r.addProperty("stockNum", e.getValue());
                rows.add(r);
            }
            JsonObject out = ok();
            out.add("dataList", array(page(rows, req)));
            return out;
        });
        on("warehouseStock/skuStockList", req -> {
            JsonObject warehouse = warehouses().byId((int) req.num("warehouseId", -1));
            if (warehouse == null) throw refuse("This warehouse does not exist.");
            JsonObject sku = sku(req.num("skuId", -1));
            JsonObject r = new JsonObject();
            r.add("goodsId", sku.get("goodsId"));
            r.add("goodsName", sku.get("goodsName"));
            r.add("skuId", sku.get("skuId"));
            r.add("skuName", sku.get("skuName"));
            r.add("warehouseId", warehouse.get("id"));
            r.add("warehouseName", warehouse.get("warehouseName"));
            r.addProperty("stockNum", stockOf(warehouse.get("id").getAsInt(), sku.get("skuId").getAsLong()));
            JsonObject out = ok();
            JsonArray list = new JsonArray();
            list.add(r);
            out.add("skuStockList", list);
            return out;
        });
        on("warehouseStock/stockIn", req -> {
            long userId = req.num("userId", -1);
            List<JsonObject> lines = lines(req, userId, "warehouseId", "inStockNum");
            for (JsonObject l : lines) {
                move(l.get("warehouseId").getAsInt(), l.get("skuId").getAsLong(), l.get("inStockNum").getAsInt(),
                        "in", req.num("inType", 0), l);
            }
            return ok();
        });
        on("warehouseStock/stockOut", req -> {
            long userId = req.num("userId", -1);
            List<JsonObject> lines = lines(req, userId, "warehouseId", "outStockNum");
            checkHeld(lines, "warehouseId", "outStockNum");
            for (JsonObject l : lines) {
                move(l.get("warehouseId").getAsInt(), l.get("skuId").getAsLong(), -l.get("outStockNum").getAsInt(),
                        "out", req.num("outType", 0), l);
            }
            return ok();
        });
        on("warehouseStock/adjustment", req -> {
            long userId = req.num("userId", -1);
            List<JsonObject> lines = lines(req, userId, "warehouseOutId", "outStockNum");
            for (JsonObject l : lines) {
                JsonObject in = warehouses().byId((int) num(l, "warehouseInId"));
                if (in == null || in.get("supplierUserId").getAsLong() != userId) {
                    throw refuse("Please choose a input warehouse!");
                }
                if (in.get("id").getAsInt() == l.get("warehouseOutId").getAsInt()) {
                    throw refuse("The input and output warehouse must differ.");
                }
            }
            checkHeld(lines, "warehouseOutId", "outStockNum");
            for (JsonObject l : lines) {
                int out = l.get("warehouseOutId").getAsInt();
                int in = l.get("warehouseInId").getAsInt();
                long skuId = l.get("skuId").getAsLong();
                int quantity = l.get("outStockNum").getAsInt();
                move(out, skuId, -quantity, "adjustment", 0, l);
                move(in, skuId, quantity, "adjustment", 0, l);
                JsonObject a = new JsonObject();
                a.addProperty("noticeCode", String.format(Locale.ROOT, "TR%08d", adjustments.size() + 1));
                a.add("warehouseInName", warehouses().byId(in).get("warehouseName"));
                a.add("warehouseOutName", warehouses().byId(out).get("warehouseName"));
                a.addProperty("createTime", DeliveryArea.now());
                a.addProperty("status", 1);
                a.addProperty("quantity", quantity);
                a.add("measureUnit", skus().get(skuId).get("measureUnit"));
                a.addProperty("skuId", skuId);
                a.addProperty("warehouseOutId", out);
                adjustments.add(a);
            }
            return ok();
        });
        on("warehouseStock/selectOrder", req -> {
            DeliveryArea delivery = server.area(DeliveryArea.class);
            boolean returned = req.num("isReturnGoods", 0) == 1;
            long orderId = req.num("id", -1);
            String orderCode = lower(req.str("orderCode"));
            String buyer = lower(req.str("buyer"));
            String keywords = lower(req.str("keywords"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : delivery.ordersOf(req.num("supplierId", -1))) {
                if (delivery.isDelivered(o) != returned) continue;
                if (orderId != -1 && o.get("id").getAsLong() != orderId) continue;
                if (orderCode != null && !lower(o.get("orderCode").getAsString()).contains(orderCode)) continue;
                if (buyer != null && !lower(o.get("userName").getAsString()).contains(buyer)) continue;
                JsonArray items = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("orderItemList")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject sku = skus().get(line.get("skuId").getAsLong());
                    if (sku == null) continue;
                    if (keywords != null && !lower(sku.get("goodsName").getAsString()).contains(keywords)) continue;
                    JsonObject i = new JsonObject();
                    i.add("goodsId", sku.get("goodsId"));
                    i.add("goodsName", sku.get("goodsName"));
                    i.add("goodsImg", sku.get("coverUrl"));
                    i.add("skuId", sku.get("skuId"));
                    i.add("skuCode", sku.get("goodsModel"));
                    i.add("skuName", sku.get("skuName"));
                    i.add("currGoodsStock", line.get("quantity"));
                    i.add("orderCode", o.get("orderCode"));
                    items.add(i);
                }
                if (items.size() == 0) continue;
                JsonObject order = new JsonObject();
                for (String k : new String[]{"id", "orderCode", "createTime", "userName"}) order.add(k, o.get(k));
                JsonObject r = new JsonObject();
                r.add("order", order);
                r.add("orderItemList", items);
                rows.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("resultList", array(page(rows, (int) req.num("pageNum", 1), (int) req.num("pageSize", 10))));
            JsonObject out = ok();
            out.add("data", data);
            return out;
        });
        on("warehouseStock/searchDeliverNotice", req -> {
            DeliveryArea delivery = server.area(DeliveryArea.class);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : delivery.noticesToShip(req.num("userId", -1))) {
                JsonObject o = delivery.orderOf(n);
                JsonObject r = new JsonObject();
                r.add("id", n.get("id"));
                r.addProperty("deliveryNoticeId", n.get("id").getAsString());
                r.add("deliveryNoticeNo", n.get("deliveryNoticeCode"));
                r.add("deliveryNoticeCode", n.get("deliveryNoticeCode"));
                r.add("orderCode", o.get("orderCode"));
                r.add("receiverName", o.get("userName"));
                rows.add(r);
            }
            JsonObject out = ok();
            out.add("orderDeliveryList", array(page(rows, req)));
            return out;
        });
        on("warehouseStock/chooseDeliverNotice", req -> {
            DeliveryArea delivery = server.area(DeliveryArea.class);
            JsonObject n = delivery.notice((int) req.num("deliveryNoticeId", -1));
            JsonObject o = n == null ? null : delivery.orderOf(n);
            if (o == null || o.get("supplierUserId").getAsLong() != req.num("userId", -1)) {
                throw refuse("This delivery notice does not exist.");
            }
            if (n.get("stockOutStatus").getAsInt() != 0) throw refuse("This delivery notice has gone out of stock already.");
            JsonObject notice = new JsonObject();
            notice.add("id", n.get("id"));
            notice.add("orderCode", o.get("orderCode"));
            notice.add("deliveryNoticeCode", n.get("deliveryNoticeCode"));
            notice.add("receiverName", o.get("userName"));
            JsonObject order = new JsonObject();
            order.add("isPickup", o.get("isPickup"));
            notice.add("order", order);
            JsonArray items = new JsonArray();
            for (JsonElement e : n.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject sku = sku(line.get("skuId").getAsLong()); // refused once its product is deleted
                JsonObject i = new JsonObject();
                i.add("skuId", line.get("skuId"));
                i.add("goodsName", sku.get("goodsName"));
                i.add("skuName", sku.get("skuName"));
                i.add("goodsImg", sku.get("coverUrl"));
                i.add("measureUnit", sku.get("measureUnit"));
                i.add("deliveringQuantity", line.get("deliveringQuantity"));
                i.add("sumInNum", line.get("sumInNum"));
                items.add(i);
            }
            JsonObject out = ok();
            out.add("deliveryNotice", notice);
            out.add("deliveryNoticeItem", items);
            server.area(OrderArea.class).addCarriers(out, req.num("userId", -1));
            return out;
        });
        on("warehouseStock/deliver", req -> {
            DeliveryArea delivery = server.area(DeliveryArea.class);
            String orderCode = req.str("orderCode");
            JsonArray items = req.body.has("itemsJsonArray") && req.body.get("itemsJsonArray").isJsonArray()
                    ? req.body.getAsJsonArray("itemsJsonArray") : new JsonArray();
            Map<Long, Long> sent = new HashMap<>();
            for (JsonElement e : items) {
                sent.merge(num(e.getAsJsonObject(), "skuId"), num(e.getAsJsonObject(), "deliveringQuantity"), Long::sum);
            }
            JsonObject n = orderCode == null ? null : delivery.noticeToShip(orderCode, open -> sends(open, sent));
            if (n == null) throw refuse("No delivery notice of order " + orderCode + " waits to send these goods.");
            int warehouseId = n.get("deliveryWarehouseId").getAsInt();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject i = e.getAsJsonObject();
                long skuId = num(i, "skuId");
                JsonObject l = new JsonObject();
                l.addProperty("warehouseId", warehouseId);
                l.addProperty("skuId", skuId);
                l.addProperty("outStockNum", num(i, "deliveringQuantity"));
                l.addProperty("orderCode", orderCode);
                lines.add(l);
            }
            if (lines.isEmpty()) throw refuse("data error,there is none of goods");
            JsonObject carrier = new JsonObject();
            for (String k : new String[]{"carrierType", "carrierSubaccountId", "carrierUserId", "carrierName", "carrierMobile",
                    "deliveryExpressFee", "sendDate", "sendDays"}) {
                if (req.body.has(k) && !req.body.get(k).isJsonNull()) carrier.add(k, req.body.get(k));
            }
            server.area(OrderArea.class).nameCarrier(n.get("supplierUserId").getAsLong(), carrier);
            checkHeld(lines, "warehouseId", "outStockNum");
            for (JsonObject l : lines) {
                move(warehouseId, l.get("skuId").getAsLong(), -l.get("outStockNum").getAsInt(), "out", 0, l);
            }
            delivery.deliver(n, carrier);
            return ok();
        });
    }

    // ---- state ----

    /**
     * SKU id -> {goodsId, goodsName, goodsModel, coverUrl, measureUnit, supplierUserId, skuId,
     * skuName}, one per product the product stand-in holds now.
     */
    private Map<Long, JsonObject> skus() {
        Map<Long, JsonObject> skus = new LinkedHashMap<>();
        for (ProductArea.Product p : server.area(ProductArea.class).all()) {
            JsonObject sku = new JsonObject();
            sku.addProperty("goodsId", p.id);
            sku.addProperty("supplierUserId", p.supplierUserId);
            sku.addProperty("goodsName", p.goodsName);
            sku.addProperty("goodsModel", p.goodsModel == null ? "" : p.goodsModel);
            sku.addProperty("coverUrl", p.coverUrl); // null when the product has no cover picture
            sku.addProperty("measureUnit", p.measureUnit == null ? "" : p.measureUnit);
            sku.addProperty("skuId", p.id * 10);
            sku.addProperty("skuName", "");
            skus.put(p.id * 10, sku);
        }
        return skus;
    }

    /** How many of the SKU the warehouse holds. */
    public synchronized int stockOf(int warehouseId, long skuId) {
        return levels.getOrDefault(key(warehouseId, skuId), 0);
    }

    /** The movements so far, oldest first: {id, kind (in/out/adjustment), type, warehouseId, skuId, quantity, orderCode, remark}. */
    public List<JsonObject> movements() {
        return new ArrayList<>(movements);
    }

    private synchronized void move(int warehouseId, long skuId, int delta, String kind, long type, JsonObject line) {
        levels.put(key(warehouseId, skuId), stockOf(warehouseId, skuId) + delta);
        JsonObject m = new JsonObject();
        m.addProperty("id", nextMovementId.getAndIncrement());
        m.addProperty("kind", kind);
        m.addProperty("type", type);
        m.addProperty("warehouseId", warehouseId);
        m.addProperty("skuId", skuId);
        m.addProperty("quantity", delta);
        if (line.has("orderCode") && !line.get("orderCode").isJsonNull()) m.add("orderCode", line.get("orderCode"));
        if (line.has("remark") && !line.get("remark").isJsonNull()) m.add("remark", line.get("remark"));
        m.addProperty("createTime", DeliveryArea.now());
        movements.add(m);
    }

    /** Lines of warehouseStockList, each checked: the seller's warehouse, the seller's SKU, a quantity of at least 1. */
    private List<JsonObject> lines(BackendServer.Request req, long userId, String warehouseKey, String quantityKey)
            throws BackendServer.Refusal {
        if (Accounts.get().byId(userId) == null) throw refuse("Please log in first.");
        JsonArray list = req.body.has("warehouseStockList") && req.body.get("warehouseStockList").isJsonArray()
                ? req.body.getAsJsonArray("warehouseStockList") : new JsonArray();
        if (list.size() == 0) throw refuse("Please choose at least one goods");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            JsonObject w = warehouses().byId((int) num(l, warehouseKey));
            if (w == null || w.get("supplierUserId").getAsLong() != userId) throw refuse("Please choose a warehouse.");
            JsonObject sku = skus().get(num(l, "skuId"));
            if (sku == null || sku.get("supplierUserId").getAsLong() != userId) throw refuse("We can't find this product!");
            if (num(l, quantityKey) < 1) {
                throw refuse("Please input the quantity for goods " + sku.get("goodsName").getAsString());
            }
            l.addProperty(warehouseKey, num(l, warehouseKey));
            l.addProperty("skuId", num(l, "skuId"));
            l.addProperty(quantityKey, num(l, quantityKey));
            lines.add(l);
        }
        return lines;
    }

    /** Refuses when the lines together take more of a SKU than its warehouse holds. */
    private synchronized void checkHeld(List<JsonObject> lines, String warehouseKey, String quantityKey)
            throws BackendServer.Refusal {
        Map<String, Integer> wanted = new HashMap<>();
        for (JsonObject l : lines) {
            wanted.merge(key(l.get(warehouseKey).getAsInt(), l.get("skuId").getAsLong()), l.get(quantityKey).getAsInt(), Integer::sum);
        }
        for (Map.Entry<String, Integer> e : wanted.entrySet()) {
            String[] k = e.getKey().split("/");
            int held = stockOf(Integer.parseInt(k[0]), Long.parseLong(k[1]));
            if (e.getValue() > held) {
                JsonObject sku = sku(Long.parseLong(k[1]));
                throw refuse(String.format(Locale.ROOT, "Not enough stock of %s in %s: %d held, %d asked.",
                        sku.get("goodsName").getAsString(),
                        warehouses().byId(Integer.parseInt(k[0])).get("warehouseName").getAsString(), held, e.getValue()));
            }
        }
    }

    /** The stock row of a SKU: in one warehouse, or over all the seller's warehouses. */
    private JsonObject skuRow(JsonObject sku, Integer warehouseId) {
        long skuId = sku.get("skuId").getAsLong();
        int total = 0;
        for (JsonObject w : warehouses().of(sku.get("supplierUserId").getAsLong())) {
            int id = w.get("id").getAsInt();
            if (warehouseId == null || warehouseId == id) total += stockOf(id, skuId);
        }
        int locked = 0;
        for (JsonObject n : server.area(DeliveryArea.class).noticesToShip(sku.get("supplierUserId").getAsLong())) {
            if (warehouseId == null || warehouseId == n.get("deliveryWarehouseId").getAsInt()) locked += waiting(n, skuId);
        }
        int transferring = 0;
        for (JsonObject a : adjustments) {
            if (a.get("skuId").getAsLong() != skuId || a.get("status").getAsInt() != 1) continue;
            if (warehouseId == null || warehouseId == a.get("warehouseOutId").getAsInt()) transferring += a.get("quantity").getAsInt();
        }
        JsonObject r = sku.deepCopy();
        r.remove("supplierUserId");
        r.addProperty("totalNum", total);
        r.addProperty("orderLockStock", locked);
        // the adjustments still pending adjust out (their stock has already left the warehouse)
        r.addProperty("transferOutNum", transferring);
        r.addProperty("sellableNum", Math.max(0, total - locked));
        return r;
    }

    private static int swapOneTwo(int status) {
        return status == 1 ? 2 : status == 2 ? 1 : status;
    }

    /** How many of the SKU the notice still has to send. */
    private static int waiting(JsonObject notice, long skuId) {
        int n = 0;
        for (JsonElement e : notice.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("skuId").getAsLong() == skuId) {
                n += i.get("deliveringQuantity").getAsInt() - i.get("sumInNum").getAsInt();
            }
        }
        return n;
    }

    /** Whether the lines (SKU id -> quantity) are what the notice still has to send, no more and no less. */
    private static boolean sends(JsonObject notice, Map<Long, Long> lines) {
        for (JsonElement e : notice.getAsJsonArray("items")) {
            if (!lines.containsKey(e.getAsJsonObject().get("skuId").getAsLong())) return false;
        }
        for (Map.Entry<Long, Long> l : lines.entrySet()) {
            if (waiting(notice, l.getKey()) != l.getValue()) return false;
        }
        return true;
    }

    private JsonObject sku(long skuId) throws BackendServer.Refusal {
        JsonObject sku = skus().get(skuId);
        if (sku == null) throw refuse("We can't find this product!");
        return sku;
    }

    private List<JsonObject> skusOf(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : skus().values()) if (s.get("supplierUserId").getAsLong() == userId) list.add(s);
        return list;
    }

    private WarehouseArea warehouses() {
        return server.area(WarehouseArea.class);
    }

    private static String key(int warehouseId, long skuId) {
        return warehouseId + "/" + skuId;
    }

    // ---- helpers the delivery and warehouse areas share ----

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        out.addProperty("message", "success");
        return out;
    }

    static BackendServer.Refusal refuse(String message) {
        return new BackendServer.Refusal(0, message);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String lower(String s) {
        return blank(s) ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    /** A number from a line that the app may send as a number or as text. */
    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return -1;
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    /** The page the request asks for ("pageNo", "pageSize"; the first page is 1). */
    static List<JsonObject> page(List<JsonObject> rows, BackendServer.Request req) {
        return page(rows, (int) req.num("pageNo", 1), (int) req.num("pageSize", 10));
    }

    static List<JsonObject> page(List<JsonObject> rows, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (pageSize <= 0 || from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    static JsonObject pageInfo(int total, BackendServer.Request req) {
        int pageNo = (int) req.num("pageNo", 1);
        int pageSize = (int) req.num("pageSize", 10);
        JsonObject p = new JsonObject();
        p.addProperty("pageNo", pageNo);
        p.addProperty("pageSize", pageSize);
        boolean more = (long) pageNo * pageSize < total;
        p.addProperty("hasNextPage", more);
        p.addProperty("nextPage", more ? pageNo + 1 : pageNo);
        return p;
    }
}
