/*
 * Stand-in for the backend's delivery service: the seller's orders that wait for delivery
 * (order/delivery/list), the delivery notices made for them (deliveryNotice/list) and the delivery
 * lists made when a notice goes out of stock (deliveryList/list). Seeded from seed.json
 * ("deliveryOrders", "deliveryNotices", "deliveryLists"); the stock area sends notices out of stock
 * through deliver(), and another area can add orders and notices through addOrder()/addNotice().
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import stubs.server.Accounts;

public final class DeliveryArea extends BackendServer.Area {

    private final Map<Long, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> notices = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> lists = new ConcurrentHashMap<>();
    private final AtomicInteger nextNoticeId = new AtomicInteger(1);
    private final AtomicInteger nextListId = new AtomicInteger(1);

    public DeliveryArea() {
        JsonObject seed = Accounts.get().seed();
        for (JsonObject o : seedList(seed, "deliveryOrders")) orders.put(o.get("id").getAsLong(), o);
        for (JsonObject n : seedList(seed, "deliveryNotices")) {
            notices.put(n.get("id").getAsInt(), n);
            nextNoticeId.set(Math.max(nextNoticeId.get(), n.get("id").getAsInt() + 1));
        }
        for (JsonObject l : seedList(seed, "deliveryLists")) {
            lists.put(l.get("id").getAsInt(), l);
            nextListId.set(Math.max(nextListId.get(), l.get("id").getAsInt() + 1));
        }
    }

    private static List<JsonObject> seedList(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    @Override
    protected void register() {
        on("order/delivery/list", req -> {
            long seller = req.num("supplierUserId", -1);
            String status = req.str("deliveryNoticeStatus");
            List<JsonObject> all = ordersOf(seller);
            JsonObject counts = new JsonObject();
            counts.addProperty("allCount", all.size());
            counts.addProperty("notArrangedCount", count(all, o -> arrangeStatus(o) == 0));
            counts.addProperty("arrangedCount", count(all, o -> arrangeStatus(o) == 1));
            counts.addProperty("partialArrangedCount", count(all, o -> arrangeStatus(o) == 2));
            JsonArray page = new JsonArray();
            List<JsonObject> shown = filter(all, o -> status == null || arrangeStatus(o) == Integer.parseInt(status));
            for (JsonObject o : StockArea.page(shown, req)) page.add(orderRow(o));
            JsonObject out = StockArea.ok();
            out.add("countMap", counts);
            out.add("orderList", page);
            return out;
        });
        on("deliveryNotice/list", req -> {
            long seller = req.num("supplierUserId", -1);
            String status = req.str("stockOutStatus");
            List<JsonObject> all = filter(new ArrayList<>(notices.values()), n -> sellerOf(n) == seller);
            all.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
            List<JsonObject> shown = filter(all, n -> status == null
                    || n.get("stockOutStatus").getAsInt() == Integer.parseInt(status));
            JsonObject out = StockArea.ok();
            out.addProperty("allCount", all.size());
            out.addProperty("notOutCount", count(all, n -> n.get("stockOutStatus").getAsInt() == 0));
            out.addProperty("outCount", count(all, n -> n.get("stockOutStatus").getAsInt() == 1));
            JsonArray page = new JsonArray();
            for (JsonObject n : StockArea.page(shown, req)) page.add(noticeRow(n, null));
            out.add("dataList", page);
            out.add("pageInfo", StockArea.pageInfo(shown.size(), req));
            return out;
        });
        on("deliveryList/list", req -> {
            long seller = req.num("supplierUserId", -1);
            String receive = req.str("receiveStatus");
            String take = req.str("takeStatus");
            List<JsonObject> all = filter(new ArrayList<>(lists.values()),
                    l -> sellerOf(notices.get(l.get("deliveryNoticeId").getAsInt())) == seller);
            all.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
            List<JsonObject> shown = filter(all, l -> (receive == null || l.get("receiveStatus").getAsInt() == Integer.parseInt(receive))
                    && (take == null || l.get("takeStatus").getAsInt() == Integer.parseInt(take)));
            JsonObject out = StockArea.ok();
            out.addProperty("allCount", all.size());
            out.addProperty("notDeliveredCount", count(all, l -> l.get("takeStatus").getAsInt() == 0));
            out.addProperty("notReceivedCount", count(all, l -> l.get("takeStatus").getAsInt() == 1
                    && l.get("receiveStatus").getAsInt() == 0));
            out.addProperty("receivedCount", count(all, l -> l.get("receiveStatus").getAsInt() == 1));
            JsonArray page = new JsonArray();
            for (JsonObject l : StockArea.page(shown, req)) {
                page.add(noticeRow(notices.get(l.get("deliveryNoticeId").getAsInt()), l));
            }
            out.add("dataList", page);
            out.add("pageInfo", StockArea.pageInfo(shown.size(), req));
            return out;
        });
    }

    // ---- state the stock area and other areas use ----

    public JsonObject order(long id) {
        return orders.get(id);
    }

    public List<JsonObject> ordersOf(long seller) {
        List<JsonObject> list = filter(new ArrayList<>(orders.values()), o -> o.get("supplierUserId").getAsLong() == seller);
        list.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return list;
    }

    public JsonObject notice(int id) {
        return notices.get(id);
    }

    /** The seller's notices still waiting to go out of stock, newest first. */
    public List<JsonObject> noticesToShip(long seller) {
        List<JsonObject> list = filter(new ArrayList<>(notices.values()),
                n -> sellerOf(n) == seller && n.get("stockOutStatus").getAsInt() == 0);
        list.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return list;
    }

    /** The first notice of the order (by its code) that has not gone out yet. */
    public JsonObject noticeToShip(String orderCode) {
        for (JsonObject n : notices.values()) {
            JsonObject o = orders.get(n.get("orderId").getAsLong());
            if (o != null && o.get("orderCode").getAsString().equals(orderCode)
                    && n.get("stockOutStatus").getAsInt() == 0) {
                return n;
            }
        }
        return null;
    }

    /** Whether an order has at least one notice that went out of stock. */
    public boolean isDelivered(JsonObject order) {
        for (JsonObject n : notices.values()) {
            if (n.get("orderId").getAsLong() == order.get("id").getAsLong() && n.get("stockOutStatus").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    public JsonObject addOrder(JsonObject order) {
        orders.put(order.get("id").getAsLong(), order);
        return order;
    }

    /** A new notice for the order: items are {skuId, deliveringQuantity}; goes out of warehouseId. */
    public JsonObject addNotice(long orderId, int warehouseId, JsonArray items) {
        int id = nextNoticeId.getAndIncrement();
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("deliveryNoticeCode", String.format(Locale.ROOT, "DN%08d", id));
        n.addProperty("orderId", orderId);
        n.addProperty("warehouseId", warehouseId);
        n.addProperty("stockOutStatus", 0);
        n.addProperty("createTime", now());
        JsonArray copy = new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            if (!i.has("sumInNum")) i.addProperty("sumInNum", 0);
            copy.add(i);
        }
        n.add("items", copy);
        notices.put(id, n);
        return n;
    }

    /**
     * Marks the notice as gone out of stock (its lines as delivered in full) and makes its delivery
     * list, not yet taken by the carrier.
     */
    public JsonObject deliver(JsonObject notice, JsonObject carrier) {
        notice.addProperty("stockOutStatus", 1);
        for (JsonElement e : notice.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("sumInNum", i.get("deliveringQuantity").getAsInt());
        }
        int id = nextListId.getAndIncrement();
        JsonObject l = carrier.deepCopy();
        l.addProperty("id", id);
        l.addProperty("deliveryListCode", String.format(Locale.ROOT, "DL%08d", id));
        l.addProperty("deliveryNoticeId", notice.get("id").getAsInt());
        l.addProperty("takeStatus", 0);
        l.addProperty("receiveStatus", 0);
        l.addProperty("settleStatus", 0);
        l.addProperty("createTime", now());
        lists.put(id, l);
        return l;
    }

    public List<JsonObject> listsOf(long seller) {
        return filter(new ArrayList<>(lists.values()),
                l -> sellerOf(notices.get(l.get("deliveryNoticeId").getAsInt())) == seller);
    }

    // ---- rows as the app reads them ----

    private long sellerOf(JsonObject notice) {
        JsonObject o = notice == null ? null : orders.get(notice.get("orderId").getAsLong());
        return o == null ? -1 : o.get("supplierUserId").getAsLong();
    }

    /** 0 no notice yet, 1 notices cover every line in full, 2 partly arranged. */
    private int arrangeStatus(JsonObject order) {
        int ordered = 0;
        int noticed = 0;
        for (JsonElement e : order.getAsJsonArray("items")) ordered += e.getAsJsonObject().get("quantity").getAsInt();
        for (JsonObject n : notices.values()) {
            if (n.get("orderId").getAsLong() != order.get("id").getAsLong()) continue;
            for (JsonElement e : n.getAsJsonArray("items")) noticed += e.getAsJsonObject().get("deliveringQuantity").getAsInt();
        }
        return noticed == 0 ? 0 : noticed >= ordered ? 1 : 2;
    }

    private JsonObject orderRow(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "orderCode", "userName", "userId", "supplierUserId", "createTime",
                "isPickup", "isPayOnDelivery", "paymentStatus", "shippingStatus"}) {
            if (o.has(k)) r.add(k, o.get(k));
        }
        r.addProperty("orderTime", o.get("createTime").getAsString());
        r.addProperty("deliveryNoticeStatus", arrangeStatus(o));
        return r;
    }

    /** A notice row (delivery list fields too, when the notice went out with list l). */
    private JsonObject noticeRow(JsonObject n, JsonObject l) {
        JsonObject o = orders.get(n.get("orderId").getAsLong());
        JsonObject r = new JsonObject();
        r.addProperty("id", l == null ? n.get("id").getAsInt() : l.get("id").getAsInt());
        r.addProperty("orderCode", o.get("orderCode").getAsString());
        r.addProperty("deliveryNoticeCode", n.get("deliveryNoticeCode").getAsString());
        r.addProperty("receiverName", o.get("userName").getAsString());
        if (o.has("receiverAddress")) r.add("receiverAddress", o.get("receiverAddress"));
        r.addProperty("isPayOnDelivery", o.get("isPayOnDelivery").getAsInt());
        r.addProperty("stockOutStatus", n.get("stockOutStatus").getAsInt());
        JsonObject w = server.area(WarehouseArea.class).byId(n.get("warehouseId").getAsInt());
        r.addProperty("deliveryWarehouseId", n.get("warehouseId").getAsInt());
        if (w != null) r.add("warehouseName", w.get("warehouseName"));
        JsonObject ob = new JsonObject();
        for (String k : new String[]{"id", "orderCode", "userName", "userId", "isPayOnDelivery", "isPickup"}) {
            if (o.has(k)) ob.add(k, o.get(k));
        }
        r.add("order", ob);
        if (l != null) {
            for (String k : new String[]{"deliveryListCode", "takeStatus", "receiveStatus", "carrierType",
                    "carrierName", "carrierMobile", "settleStatus"}) {
                if (l.has(k)) r.add(k, l.get(k));
            }
        }
        return r;
    }

    private static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (p.test(o)) out.add(o);
        return out;
    }

    private static int count(List<JsonObject> in, Predicate<JsonObject> p) {
        return filter(in, p).size();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
