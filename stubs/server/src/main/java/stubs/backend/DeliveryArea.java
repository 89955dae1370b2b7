/*
 * Stand-in for the backend's delivery service: the seller's orders to arrange for delivery
 * (order/delivery/list), the delivery notices made for them (deliveryNotice/list) and the delivery
 * lists made when a notice goes out of stock (deliveryList/list). It keeps nothing of its own: the
 * orders are the ones OrderArea keeps, each delivery notice sits in its order's "deliveryNotices"
 * (OrderArea makes it when a seller with a warehouse delivers), and each delivery list in its
 * notice's "deliveryList", made here by deliver() when the stock area sends the notice out of stock.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class DeliveryArea extends BackendServer.Area {

    /** Newest first: by creation time, then by id. */
    private static final Comparator<JsonObject> NEWEST = Comparator.<JsonObject, String>comparing(o -> o.get("createTime").getAsString())
            .thenComparingLong(o -> o.get("id").getAsLong()).reversed();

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
            List<JsonObject> all = noticesOf(seller);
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
            List<JsonObject> all = listsOf(seller);
            List<JsonObject> shown = filter(all, l -> (receive == null || l.get("receiveStatus").getAsInt() == Integer.parseInt(receive))
                    && (take == null || l.get("takeStatus").getAsInt() == Integer.parseInt(take)));
            JsonObject out = StockArea.ok();
            out.addProperty("allCount", all.size());
            out.addProperty("notDeliveredCount", count(all, l -> l.get("takeStatus").getAsInt() == 0));
            out.addProperty("notReceivedCount", count(all, l -> l.get("takeStatus").getAsInt() == 1
                    && l.get("receiveStatus").getAsInt() == 0));
            out.addProperty("receivedCount", count(all, l -> l.get("receiveStatus").getAsInt() == 1));
            JsonArray page = new JsonArray();
            for (JsonObject l : StockArea.page(shown, req)) page.add(noticeRow(notice(l.get("deliveryNoticeId").getAsInt()), l));
            out.add("dataList", page);
            out.add("pageInfo", StockArea.pageInfo(shown.size(), req));
            return out;
        });
    }

    // ---- state the stock area and other areas use ----

    /** The seller's orders that go out to the buyer (confirmed, not cancelled), newest first. */
    public List<JsonObject> ordersOf(long seller) {
        List<JsonObject> list = filter(server.area(OrderArea.class).orders(), o -> OrderArea.num(o, "supplierUserId") == seller
                && ("uncompleted".equals(OrderArea.str(o, "orderStatus")) || "completed".equals(OrderArea.str(o, "orderStatus"))));
        list.sort(NEWEST);
        return list;
    }

    /** The order a notice was made for. */
    public JsonObject orderOf(JsonObject notice) {
        for (JsonObject o : server.area(OrderArea.class).orders()) {
            if (notice.get("orderCode").getAsString().equals(OrderArea.str(o, "orderCode"))) return o;
        }
        return null;
    }

    /** The delivery notices of the seller's orders, newest first. */
    public List<JsonObject> noticesOf(long seller) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : server.area(OrderArea.class).orders()) {
            if (OrderArea.num(o, "supplierUserId") != seller || !o.has("deliveryNotices")) continue;
            for (JsonElement e : o.getAsJsonArray("deliveryNotices")) list.add(e.getAsJsonObject());
        }
        list.sort(NEWEST);
        return list;
    }

    public JsonObject notice(int id) {
        for (JsonObject o : server.area(OrderArea.class).orders()) {
            if (!o.has("deliveryNotices")) continue;
            for (JsonElement e : o.getAsJsonArray("deliveryNotices")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seller's notices still waiting to go out of stock, newest first. */
    public List<JsonObject> noticesToShip(long seller) {
        return filter(noticesOf(seller), n -> n.get("stockOutStatus").getAsInt() == 0);
    }

    /** The first notice of the order (by its code) that has not gone out yet and that which accepts. */
    public JsonObject noticeToShip(String orderCode, Predicate<JsonObject> which) {
        for (JsonObject o : server.area(OrderArea.class).orders()) {
            if (!orderCode.equals(OrderArea.str(o, "orderCode")) || !o.has("deliveryNotices")) continue;
            for (JsonElement e : o.getAsJsonArray("deliveryNotices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("stockOutStatus").getAsInt() == 0 && which.test(n)) return n;
            }
        }
        return null;
    }

    /** Whether an order has at least one notice that went out of stock. */
    public boolean isDelivered(JsonObject order) {
        if (!order.has("deliveryNotices")) return false;
        for (JsonElement e : order.getAsJsonArray("deliveryNotices")) {
            if (e.getAsJsonObject().get("stockOutStatus").getAsInt() == 1) return true;
        }
        return false;
    }

    /**
     * Marks the notice as gone out of stock (its lines as delivered in full) and makes its delivery
     * list, not yet taken by the carrier; the list is the notice's "deliveryList", as the order shows it.
     */
    public JsonObject deliver(JsonObject notice, JsonObject carrier) {
        String now = now();
        notice.addProperty("stockOutStatus", 1);
        notice.addProperty("stockOutTime", now);
        int quantity = 0;
        for (JsonElement e : notice.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("sumInNum", i.get("deliveringQuantity").getAsInt());
            quantity += i.get("deliveringQuantity").getAsInt();
        }
        long id = server.area(OrderArea.class).nextDeliveryId.getAndIncrement();
        JsonObject l = carrier.deepCopy();
        l.addProperty("id", id);
        l.addProperty("deliveryListCode", "DL" + id);
        l.addProperty("deliveryNoticeId", notice.get("id").getAsInt());
        l.add("deliveryNoticeCode", notice.get("deliveryNoticeCode"));
        l.add("deliveryWarehouseId", notice.get("deliveryWarehouseId"));
        l.add("deliveryWarehouseName", notice.get("warehouseName"));
        l.addProperty("deliveryQuantity", quantity);
        l.addProperty("takeStatus", 0);
        l.addProperty("receiveStatus", 0);
        l.addProperty("settleStatus", 0);
        l.addProperty("createTime", now);
        notice.add("deliveryList", l);
        return l;
    }

    /** The delivery lists of the seller's notices, newest first. */
    public List<JsonObject> listsOf(long seller) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : noticesOf(seller)) if (n.has("deliveryList")) list.add(n.getAsJsonObject("deliveryList"));
        list.sort(NEWEST);
        return list;
    }

    // ---- rows as the app reads them ----

    /** 0 no notice yet, 1 notices cover every line in full, 2 partly arranged. */
    private static int arrangeStatus(JsonObject order) {
        int ordered = 0;
        int noticed = 0;
        for (JsonElement e : order.getAsJsonArray("orderItemList")) ordered += e.getAsJsonObject().get("quantity").getAsInt();
        if (order.has("deliveryNotices")) {
            for (JsonElement n : order.getAsJsonArray("deliveryNotices")) {
                for (JsonElement e : n.getAsJsonObject().getAsJsonArray("items")) noticed += e.getAsJsonObject().get("deliveringQuantity").getAsInt();
            }
        }
        return noticed == 0 ? 0 : noticed >= ordered ? 1 : 2;
    }

    private static JsonObject orderRow(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "orderCode", "userName", "userId", "supplierUserId", "createTime", "orderTime",
                "isPickup", "isPayOnDelivery", "paymentStatus", "shippingStatus"}) {
            if (o.has(k)) r.add(k, o.get(k));
        }
        r.addProperty("deliveryNoticeStatus", arrangeStatus(o));
        return r;
    }

    /** A notice row (delivery list fields too, when the notice went out with list l). */
    private JsonObject noticeRow(JsonObject n, JsonObject l) {
        JsonObject o = orderOf(n);
        JsonObject r = new JsonObject();
        r.addProperty("id", l == null ? n.get("id").getAsInt() : l.get("id").getAsInt());
        for (String k : new String[]{"orderCode", "deliveryNoticeCode", "receiverName", "receiverAddress", "stockOutStatus",
                "deliveryWarehouseId", "warehouseName"}) {
            if (n.has(k)) r.add(k, n.get(k));
        }
        r.add("isPayOnDelivery", o.get("isPayOnDelivery"));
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
            for (String k : new String[]{"carrierName", "carrierMobile"}) if (!r.has(k)) r.addProperty(k, "");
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
