/*
 * Part of the backend stand-in (the app's mall API server): the sellers' orders. Keeps every order
 * with its items, payments and deliveries; lists and counts them by role, source, status and filter;
 * confirms, modifies, cancels and deletes them; opens them for editing or delivery; records
 * deliveries (with a delivery notice out of the seller's default warehouse when the seller has
 * one; DeliveryArea lists those and makes their delivery lists); and creates the cash-spot /
 * appointment orders a seller makes for a customer ("billing/*").
 * Seed keys: "orders" (each order as the order detail shows it, its items under "orderItemList",
 * its delivery notices under "deliveryNotices"); "logisticsPartners" (each seller's, {id, userId,
 * companyName}). The seller's inner deliverymen are its sub-accounts (CustomerArea), each with a
 * mobile and an available delivery quota.
 *
 * Order states (the app's codes): orderStatus is confirming / uncompleted / completed / cancelled;
 * paymentStatus 0 unpaid, 1 paid, 2 partly paid, 3 paying; shippingStatus 0 nothing sent, 1 all
 * sent, 2 partly sent;
 * receivedTime > 0 once the goods are out and the buyer has still to confirm receiving them.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class OrderArea extends BackendServer.Area {

    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final AtomicLong nextOrderId = new AtomicLong(1000);
    private final AtomicLong nextItemId = new AtomicLong(5000);
    final AtomicLong nextDeliveryId = new AtomicLong(700);
    /** Seller user id -> the seller's logistics partners ({id, companyName}). */
    private final Map<Long, List<JsonObject>> partners = new LinkedHashMap<>();

    public OrderArea() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("orders")) {
            for (JsonElement e : seed.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                orders.put(o.get("id").getAsLong(), o);
            }
        }
        if (seed.has("logisticsPartners")) {
            for (JsonElement e : seed.getAsJsonArray("logisticsPartners")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                partners.computeIfAbsent(p.remove("userId").getAsLong(), k -> new ArrayList<>()).add(p);
            }
        }
    }

    @Override
    protected void register() {
        on("order/list", req -> {
            JsonObject query = query(req);
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject o : visible(req, query)) {
                if (statusMatches(o, str(query, "orderStatus"), str(query, "uncompletedType"))) matching.add(o);
            }
            int pageNo = (int) Math.max(1, req.num("pageNo", 1));
            int pageSize = (int) Math.max(1, req.num("pageSize", 20));
            JsonArray list = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < matching.size() && i < pageNo * pageSize; i++) {
                list.add(matching.get(i).deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("orderList", list);
            out.add("countMap", counts(visible(req, query)));
            JsonObject page = new JsonObject();
            page.addProperty("pageNo", pageNo);
            page.addProperty("pageSize", pageSize);
            out.add("page", page);
            return out;
        });
        on("order/countOrderInfo", req -> {
            JsonObject out = new JsonObject();
            out.add("countMap", counts(visible(req, query(req))));
            return out;
        });
        on("order/cancel", req -> {
            JsonObject o = order(req.num("id", -1));
            String status = o.get("orderStatus").getAsString();
            boolean open = "confirming".equals(status)
                    || ("uncompleted".equals(status) && num(o, "paymentStatus") == 0 && num(o, "shippingStatus") == 0);
            if (!open) throw new BackendServer.Refusal("This order can no longer be cancelled.");
            o.addProperty("orderStatus", "cancelled");
            return null;
        });
        on("order/delete", req -> {
            JsonObject o = order(req.num("orderId", -1));
            String status = o.get("orderStatus").getAsString();
            if (!"cancelled".equals(status) && !"completed".equals(status)) {
                throw new BackendServer.Refusal("Only cancelled or completed orders can be deleted.");
            }
            orders.remove(o.get("id").getAsLong());
            return null;
        });
        on("order/detail", req -> detail(order(req.num("orderId", -1))));
        on("order/confirm", req -> {
            JsonObject o = order(req.num("id", -1));
            if (!"confirming".equals(o.get("orderStatus").getAsString())) {
                throw new BackendServer.Refusal("This order has been confirmed already.");
            }
            applyEdit(o, req);
            o.addProperty("orderStatus", "uncompleted");
            return null;
        });
        // "order/edit" serves two calls of the app, told apart by what the body holds: the edit
        // itself (the edited items) and opening an order for delivery (orderId and userId).
        on("order/edit", req -> {
            if (req.body.has("orderItemsJsonArray")) {
                JsonObject o = order(req.num("id", -1));
                String status = o.get("orderStatus").getAsString();
                boolean editable = "confirming".equals(status)
                        || ("uncompleted".equals(status) && num(o, "paymentStatus") == 0 && num(o, "shippingStatus") == 0);
                if (!editable) throw new BackendServer.Refusal("This order can no longer be modified.");
                applyEdit(o, req);
                return null;
            }
            return toDelivery(order(req.num("orderId", -1)), req.num("userId", -1));
        });
        on("order/toEdit", req -> toEdit(order(req.num("orderId", -1))));
        // The workbench's order counts.
        on("order/selectInfosCount", req -> allCounts(req.num("userId", -1)));
        on("deliveryNotice/createNotice", req -> {
            JsonObject list = req.body.has("deliveryList") && req.body.get("deliveryList").isJsonObject()
                    ? req.body.getAsJsonObject("deliveryList") : new JsonObject();
            JsonObject o = byCode(str(list, "orderCode"));
            // The app sends isWarehouseEnabled false whatever the seller keeps; a seller's own warehouse decides.
            deliver(o, req, list, server.area(WarehouseArea.class).defaultOf(num(o, "supplierUserId")));
            return null;
        });
        on("orderDelivery/deliver", req -> {
            JsonObject o = byCode(req.str("orderCode"));
            JsonObject list = new JsonObject();
            list.addProperty("deliveryDate", req.str("sendDate"));
            list.addProperty("deliveryDays", req.str("sendDays"));
            deliver(o, req, list, null);
            return null;
        });
        on("billing/add", this::addOrder);
        on("billing/getAccountName", req -> {
            Accounts.Account a = Accounts.get().byId(req.num("subaccountId", -1));
            JsonObject out = new JsonObject();
            out.addProperty("accountName", a == null ? "" : a.nickName);
            return out;
        });
    }

    // ---- orders as the other areas see them ----

    /** The order with this id; refused when there is none (or it was deleted). */
    JsonObject order(long id) throws BackendServer.Refusal {
        JsonObject o = orders.get(id);
        if (o == null) throw new BackendServer.Refusal("No such order: " + id);
        return o;
    }

    /** All orders kept now (deleted ones are gone). */
    public List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** How many of the seller's orders are still open (to confirm, or not yet completed). */
    int openOrders(long sellerId) {
        int n = 0;
        for (JsonObject o : orders.values()) {
            String status = str(o, "orderStatus");
            if (num(o, "supplierUserId") == sellerId && ("confirming".equals(status) || "uncompleted".equals(status))) n++;
        }
        return n;
    }

    /** What the buyer owes for orders paid on credit (payment type 4); nothing is repaid here. */
    double owedOnCredit(long buyerId) {
        double owed = 0;
        for (JsonObject o : orders.values()) {
            if (num(o, "userId") != buyerId || !o.has("collectingOrderList")) continue;
            for (JsonElement e : o.getAsJsonArray("collectingOrderList")) {
                if (num(e.getAsJsonObject(), "paymentType") == 4) owed += dbl(e.getAsJsonObject(), "payingAmount");
            }
        }
        return owed;
    }

    /** Books a payment received for an order: the paid amount grows and the payment status follows. */
    void addPayment(JsonObject o, double amount) {
        double paid = dbl(o, "paidAmount") + amount;
        double total = dbl(o, "orderTotalAmount");
        o.addProperty("paidAmount", paid);
        o.addProperty("unpaidAmount", Math.max(0, total - paid));
        o.addProperty("paymentStatus", paid <= 0 ? 0 : paid + 0.005 >= total ? 1 : 2);
        settle(o);
    }

    // ---- list and counts ----

    private static JsonObject query(BackendServer.Request req) {
        JsonElement e = req.body.get("order");
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The user's orders in the asked role, source and filter, newest first, whatever their status. */
    private List<JsonObject> visible(BackendServer.Request req, JsonObject query) {
        long userId = req.num("userId", -1);
        String role = req.str("roleType");
        String roleField = "ampSupplier".equals(role) ? "ampUserId" : "supplierUserId";
        List<String> origins = new ArrayList<>();
        String originList = str(query, "orderOrigins") != null ? str(query, "orderOrigins") : str(query, "orderOrigin");
        if (originList != null && !originList.isEmpty()) {
            for (String s : originList.split(",")) origins.add(s.trim());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (num(o, roleField) != userId) continue;
            if (!origins.isEmpty() && !origins.contains(String.valueOf(num(o, "orderOrigin")))) continue;
            if (!contains(str(o, "orderCode"), str(query, "orderCode"))) continue;
            if (!contains(str(o, "userName"), str(query, "userName"))) continue;
            String begin = str(query, "beginTime");
            String end = str(query, "endTime");
            String created = str(o, "createTime");
            if (begin != null && !begin.isEmpty() && created.compareTo(begin) < 0) continue;
            if (end != null && !end.isEmpty() && created.compareTo(end) > 0) continue;
            out.add(o);
        }
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    private static boolean statusMatches(JsonObject o, String status, String uncompletedType) {
        if (status == null || status.isEmpty()) return true;
        if (!status.equals(str(o, "orderStatus"))) return false;
        if (uncompletedType == null || uncompletedType.isEmpty()) return true;
        switch (uncompletedType) {
            case "pendingPayment":
                return waitsForPayment(o);
            case "pendingDelivery":
                return !waitsForPayment(o) && num(o, "shippingStatus") != 1;
            case "pendingReceiving":
                return num(o, "shippingStatus") == 1;
            default:
                return true;
        }
    }

    /** An open order waits for payment while it is not paid, unless it is paid on delivery. */
    private static boolean waitsForPayment(JsonObject o) {
        return num(o, "paymentStatus") != 1 && num(o, "isPayOnDelivery") == 0;
    }

    private static JsonObject counts(List<JsonObject> list) {
        String[][] keys = {
                {"allCount", "", ""}, {"confirmingCount", "confirming", ""},
                {"uncompletedCount", "uncompleted", ""}, {"notPaidCount", "uncompleted", "pendingPayment"},
                {"notDeliverCount", "uncompleted", "pendingDelivery"},
                {"notReceivingCount", "uncompleted", "pendingReceiving"},
                {"completedCount", "completed", ""}, {"cancelledCount", "cancelled", ""}};
        JsonObject counts = new JsonObject();
        for (String[] k : keys) {
            int n = 0;
            for (JsonObject o : list) if (statusMatches(o, k[1], k[2])) n++;
            counts.addProperty(k[0], n);
        }
        return counts;
    }

    /** The workbench's counts of the seller's online (pre-)orders and offline (spot) orders. */
    private JsonObject allCounts(long userId) {
        List<JsonObject> online = new ArrayList<>();
        List<JsonObject> offline = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (num(o, "supplierUserId") != userId) continue;
            (num(o, "orderOrigin") == 4 ? offline : online).add(o);
        }
        JsonObject orderCounts = new JsonObject();
        orderCounts.add("preOrderCounts", counts(online));
        orderCounts.add("spotOrderCounts", counts(offline));
        JsonObject out = new JsonObject();
        out.add("orderCounts", orderCounts);
        return out;
    }

    // ---- detail, edit, delivery ----

    private JsonObject detail(JsonObject o) {
        JsonObject order = o.deepCopy();
        JsonArray items = order.has("orderItemList") ? order.remove("orderItemList").getAsJsonArray() : new JsonArray();
        // The detail names the step an open order waits for, where the list only says uncompleted.
        if ("uncompleted".equals(str(order, "orderStatus"))) {
            order.addProperty("orderStatus", waitsForPayment(order) ? "pending_payment" : "pending_delivery");
        }
        JsonObject out = new JsonObject();
        out.add("order", order);
        out.add("items", items);
        for (String key : new String[]{"collectingOrderList", "deliveryLists", "deliveryNotices"}) {
            out.add(key, o.has(key) ? o.get(key).deepCopy() : new JsonArray());
        }
        for (String key : new String[]{"mpesaPaymentInfo", "pickupPlace", "orderPickup"}) {
            if (o.has(key)) out.add(key, o.get(key).deepCopy());
        }
        JsonObject tracking = new JsonObject(); // the logistics tab reads its order id with each delivery record
        tracking.addProperty("orderId", num(o, "id"));
        out.add("deliveryTracking", tracking);
        JsonObject supplier = new JsonObject();
        supplier.addProperty("userId", num(o, "supplierUserId"));
        supplier.addProperty("userName", str(o, "supplierUserName"));
        supplier.addProperty("companyName", str(o, "supplierCompanyName"));
        out.add("supplier", supplier);
        out.addProperty("isSeller", 1);
        out.addProperty("isWarehouseEnabled", o.has("deliveryNotices") && o.getAsJsonArray("deliveryNotices").size() > 0);
        return out;
    }

    private static JsonObject toEdit(JsonObject o) {
        JsonObject order = o.deepCopy();
        JsonArray items = order.has("orderItemList") ? order.remove("orderItemList").getAsJsonArray() : new JsonArray();
        JsonObject out = new JsonObject();
        out.add("order", order);
        out.add("items", items);
        return out;
    }

    private JsonObject toDelivery(JsonObject o, long sellerId) throws BackendServer.Refusal {
        String status = str(o, "orderStatus");
        if (!"uncompleted".equals(status) || num(o, "shippingStatus") == 1) {
            throw new BackendServer.Refusal("This order has nothing left to deliver.");
        }
        JsonObject out = toEdit(o);
        for (JsonElement e : out.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int remaining = (int) (num(item, "quantity") - num(item, "deliveryQuantity"));
            item.addProperty("deliveringQuantity", remaining);
        }
        JsonObject pickup = new JsonObject();
        pickup.addProperty("appointmentPickupTime", o.has("appointmentPickupTime") ? str(o, "appointmentPickupTime") : "");
        out.add("orderPickup", pickup);
        JsonObject place = o.has("pickupPlace") ? o.getAsJsonObject("pickupPlace") : new JsonObject();
        JsonObject warehouse = new JsonObject();
        warehouse.addProperty("address", place.has("address") ? str(place, "address") : "");
        warehouse.addProperty("contactName", place.has("name") ? str(place, "name") : "");
        warehouse.addProperty("mobile", place.has("mobile") ? str(place, "mobile") : "");
        out.add("warehouse", warehouse);
        addCarriers(out, sellerId);
        return out;
    }

    /** Adds the seller's inner deliverymen and logistics partners to a delivery answer, as the app reads them. */
    void addCarriers(JsonObject out, long sellerId) {
        JsonArray men = new JsonArray();
        for (JsonObject s : server.area(CustomerArea.class).subaccountsOf(sellerId)) {
            JsonObject m = new JsonObject();
            m.add("subaccountId", s.get("id"));
            m.add("subaccountName", s.get("subaccountName"));
            m.addProperty("mobile", str(s, "mobile"));
            m.addProperty("availableDeliveryQuota", dbl(s, "availableDeliveryQuota"));
            men.add(m);
        }
        out.add("zzhDeliveryQuotaList", men);
        JsonArray companies = new JsonArray();
        for (JsonObject p : partners.getOrDefault(sellerId, List.of())) companies.add(p.deepCopy());
        out.add("logisticsCompanys", companies);
    }

    /**
     * Names the carrier a delivery goes out with, as the delivery lists show it: for carrierType 0 the
     * seller's inner deliveryman (carrierSubaccountId), for 1 its logistics partner (carrierUserId, or
     * carrierSubaccountId as the order's delivery sends it); type 2 comes with the name and mobile typed.
     * Answers whether the delivery has a carrier (a self-pickup has none); an unknown one is refused.
     */
    boolean nameCarrier(long sellerId, JsonObject carrier) throws BackendServer.Refusal {
        long type = num(carrier, "carrierType");
        if (type == 2) return true;
        long id = num(carrier, type == 1 && num(carrier, "carrierUserId") > 0 ? "carrierUserId" : "carrierSubaccountId");
        if (id <= 0) return false;
        List<JsonObject> known = type == 0 ? server.area(CustomerArea.class).subaccountsOf(sellerId) : partners.getOrDefault(sellerId, List.of());
        for (JsonObject c : known) {
            if (num(c, "id") != id) continue;
            carrier.addProperty("carrierName", str(c, type == 0 ? "subaccountName" : "companyName"));
            carrier.addProperty("carrierMobile", type == 0 ? str(c, "mobile") : "");
            return true;
        }
        throw new BackendServer.Refusal(type == 0 ? "No such deliveryman." : "No such logistics partner.");
    }

    /** Takes the edited lines, prices and fee of a confirm or modify. */
    private static void applyEdit(JsonObject o, BackendServer.Request req) throws BackendServer.Refusal {
        JsonElement e = req.body.get("orderItemsJsonArray");
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        JsonArray edited = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        JsonArray items = o.getAsJsonArray("orderItemList");
        double goods = 0;
        for (JsonElement ee : edited) {
            JsonObject change = ee.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement ie : items) {
                if (num(ie.getAsJsonObject(), "id") == num(change, "id")) item = ie.getAsJsonObject();
            }
            if (item == null) throw new BackendServer.Refusal("No such order line: " + num(change, "id"));
            if (num(change, "quantity") <= 0) throw new BackendServer.Refusal("Quantity should be at least 1.");
            item.addProperty("quantity", num(change, "quantity"));
            item.addProperty("goodsPrice", dbl(change, "goodsPrice"));
            item.addProperty("subtotalAmount", dbl(change, "subtotalAmount"));
        }
        for (JsonElement ie : items) goods += dbl(ie.getAsJsonObject(), "subtotalAmount");
        double fee = req.num("expressFee", (long) dbl(o, "expressFee"));
        if (fee < 0) throw new BackendServer.Refusal("The logistics fee should be at least 0.");
        o.addProperty("goodsTotalAmount", goods);
        o.addProperty("expressFee", fee);
        o.addProperty("orderTotalAmount", goods + fee);
        o.addProperty("actualPaymentAmount", goods + fee);
        o.addProperty("unpaidAmount", Math.max(0, goods + fee - dbl(o, "paidAmount")));
    }

    /**
     * Sends the chosen quantities of the order's lines: each line's delivered quantity grows (never
     * past what was ordered), the delivery is recorded on the order: as a delivery list or, with a
     * warehouse, as a delivery notice of those lines out of it (DeliveryArea.deliver makes its
     * delivery list when it goes out of stock); either keeps the carrier chosen and the goods amount
     * the delivery names (deliveryGoodsAmount).
     */
    private void deliver(JsonObject o, BackendServer.Request req, JsonObject list, JsonObject warehouse)
            throws BackendServer.Refusal {
        if (!"uncompleted".equals(str(o, "orderStatus"))) {
            throw new BackendServer.Refusal("This order cannot be delivered.");
        }
        boolean carried = nameCarrier(num(o, "supplierUserId"), list);
        JsonElement e = req.body.get("itemsJsonArray");
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        JsonArray lines = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        int sent = 0;
        JsonArray noticed = new JsonArray();
        for (JsonElement le : lines) {
            JsonObject line = le.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement ie : o.getAsJsonArray("orderItemList")) {
                if (num(ie.getAsJsonObject(), "id") == num(line, "id")) item = ie.getAsJsonObject();
            }
            if (item == null) throw new BackendServer.Refusal("No such order line: " + str(line, "id"));
            long quantity = num(line, "deliveringQuantity");
            long left = num(item, "quantity") - num(item, "deliveryQuantity");
            if (quantity < 0 || quantity > left) {
                throw new BackendServer.Refusal("Quantity entered should be less than " + (left + 1) + ".");
            }
            item.addProperty("deliveryQuantity", num(item, "deliveryQuantity") + quantity);
            sent += quantity;
            if (quantity == 0) continue;
            JsonObject out = new JsonObject();
            out.addProperty("skuId", num(item, "skuId"));
            out.addProperty("deliveringQuantity", quantity);
            out.addProperty("sumInNum", 0);
            noticed.add(out);
        }
        if (sent == 0) throw new BackendServer.Refusal("Please enter the quantity to deliver.");
        boolean all = true;
        for (JsonElement ie : o.getAsJsonArray("orderItemList")) {
            JsonObject item = ie.getAsJsonObject();
            if (num(item, "deliveryQuantity") < num(item, "quantity")) all = false;
        }
        o.addProperty("shippingStatus", all ? 1 : 2);
        String now = now();
        long id = nextDeliveryId.getAndIncrement();
        if (warehouse != null) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", id);
            notice.addProperty("deliveryNoticeCode", "DN" + id);
            notice.addProperty("orderCode", str(o, "orderCode"));
            notice.addProperty("receiverName", str(o, "consignee"));
            notice.addProperty("receiverAddress", str(o, "address"));
            notice.addProperty("receiverMobile", str(o, "mobile"));
            notice.addProperty("stockOutStatus", 0);
            notice.add("deliveryWarehouseId", warehouse.get("id"));
            notice.add("warehouseName", warehouse.get("warehouseName"));
            notice.addProperty("supplierUserId", num(o, "supplierUserId"));
            notice.addProperty("userName", str(o, "userName"));
            notice.addProperty("createTime", now);
            notice.addProperty("isValid", 1);
            notice.add("items", noticed);
            if (list.has("deliveryGoodsAmount")) notice.add("deliveryGoodsAmount", list.get("deliveryGoodsAmount"));
            for (String k : new String[]{"carrierType", "carrierSubaccountId", "carrierName", "carrierMobile"}) {
                if (carried && list.has(k)) notice.add(k, list.get(k)); // as the order's delivery named it
            }
            array(o, "deliveryNotices").add(notice);
        } else {
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("deliveryListCode", "DL" + id);
            record.addProperty("deliveryDate", list.has("deliveryDate") ? str(list, "deliveryDate") : now);
            record.addProperty("deliveryDays", list.has("deliveryDays") ? str(list, "deliveryDays") : "");
            record.addProperty("carrierName", str(list, "carrierName"));
            record.addProperty("carrierMobile", str(list, "carrierMobile"));
            record.addProperty("carrierSubaccountId", num(list, "carrierSubaccountId"));
            if (carried) record.addProperty("carrierType", num(list, "carrierType"));
            record.addProperty("deliveryQuantity", sent);
            if (list.has("deliveryGoodsAmount")) record.add("deliveryGoodsAmount", list.get("deliveryGoodsAmount"));
            record.addProperty("receiveStatus", 0);
            record.addProperty("createTime", now);
            array(o, "deliveryLists").add(record);
        }
        if (all) o.addProperty("receivedTime", 7 * 24 * 3600);
        settle(o);
    }

    /** A paid order whose goods are all out is done. */
    private static void settle(JsonObject o) {
        if ("uncompleted".equals(str(o, "orderStatus")) && num(o, "paymentStatus") == 1 && num(o, "shippingStatus") == 1) {
            o.addProperty("orderStatus", "completed");
            o.addProperty("receivedTime", 0);
        }
    }

    // ---- cash-spot / appointment orders ----

    private JsonObject addOrder(BackendServer.Request req) throws BackendServer.Refusal {
        Accounts.Account seller = Accounts.get().byId(req.num("supplierUserId", -1));
        if (seller == null) throw new BackendServer.Refusal("Please log in first.");
        Accounts.Account buyer = Accounts.get().byId(req.num("userId", -1));
        if (buyer == null) throw new BackendServer.Refusal("Please select or create a customer!");
        JsonElement e = req.body.get("orderItemJson");
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        JsonArray lines = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (lines.size() == 0) throw new BackendServer.Refusal("Please select products!");
        long id = nextOrderId.getAndIncrement();
        String code = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + id;
        JsonArray items = new JsonArray();
        double goods = 0;
        for (JsonElement le : lines) {
            JsonObject line = le.getAsJsonObject();
            long quantity = num(line, "quantity");
            if (quantity <= 0) throw new BackendServer.Refusal("Quantity should be at least 1.");
            JsonObject sku = sku(req, num(line, "skuId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", nextItemId.getAndIncrement());
            item.addProperty("orderCode", code);
            item.addProperty("skuId", num(line, "skuId"));
            item.addProperty("goodsId", num(sku, "goodsId"));
            item.addProperty("goodsName", str(sku, "goodsName"));
            item.addProperty("skuName", str(sku, "skuName"));
            item.addProperty("goodsImg", str(sku, "goodsImg"));
            item.addProperty("measureUnit", str(sku, "measureUnit"));
            item.addProperty("quantity", quantity);
            item.addProperty("goodsPrice", dbl(sku, "price"));
            item.addProperty("subtotalAmount", dbl(sku, "price") * quantity);
            item.addProperty("deliveryQuantity", 0);
            goods += dbl(sku, "price") * quantity;
            items.add(item);
        }
        double fee = dbl(req.body, "expressFee");
        double actual = req.body.has("actualPaymentAmount") ? dbl(req.body, "actualPaymentAmount") : goods + fee;
        if (actual <= 0) throw new BackendServer.Refusal("Please ensure actual payment!");
        boolean cashSpot = req.num("isCashSpot", 0) == 1;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderCode", code);
        o.addProperty("userId", buyer.userId);
        o.addProperty("userName", buyer.nickName);
        o.addProperty("buyerName", buyer.nickName);
        o.addProperty("mobile", buyer.mobile);
        o.addProperty("supplierUserId", seller.userId);
        o.addProperty("supplierUserName", seller.userName);
        o.addProperty("supplierCompanyName", seller.nickName);
        o.addProperty("orderStatus", "uncompleted");
        o.addProperty("paymentStatus", 0);
        o.addProperty("shippingStatus", cashSpot ? 1 : 0);
        o.addProperty("orderOrigin", req.num("orderOrigin", 4));
        o.addProperty("isCashSpot", cashSpot ? 1 : 0);
        o.addProperty("paymentType", req.str("paymentType"));
        o.addProperty("isPayOnDelivery", 0);
        o.addProperty("isPickup", req.num("isPickup", 0));
        o.addProperty("postscript", req.str("postscript"));
        o.addProperty("goodsTotalAmount", goods);
        o.addProperty("expressFee", fee);
        o.addProperty("orderTotalAmount", actual);
        o.addProperty("actualPaymentAmount", actual);
        o.addProperty("paidAmount", 0);
        o.addProperty("unpaidAmount", actual);
        o.addProperty("initialPaymentAmount", dbl(req.body, "initialPaymentAmount"));
        o.addProperty("createTime", req.str("createTime") != null ? req.str("createTime") : now());
        o.addProperty("orderTime", req.str("orderTime") != null ? req.str("orderTime") : now());
        o.addProperty("salesmanId", req.num("salesmanId", 0));
        o.addProperty("salesmanName", req.str("salesmanName"));
        if (req.str("appointmentPickupTime") != null) o.addProperty("appointmentPickupTime", req.str("appointmentPickupTime"));
        long aId = req.num("aId", 0);
        if (!cashSpot && aId > 0) {
            if (req.num("isPickup", 0) == 1) {
                JsonObject address = server.area(AddressArea.class).address(buyer.userId, aId);
                o.addProperty("consignee", str(address, "consignee"));
                o.addProperty("address", str(address, "address") + ", " + str(address, "cityName") + ", " + str(address, "provinceName"));
                o.addProperty("mobile", str(address, "mobile"));
            } else {
                o.add("pickupPlace", server.area(AddressArea.class).pickupPlace(aId));
            }
        }
        o.add("orderItemList", items);
        orders.put(id, o);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        out.addProperty("orderCode", code);
        return out;
    }

    /**
     * The goods, price and unit of a sku, asked of the product service the app uses for it
     * ("goods/getGoodsBySkuId"); an unknown sku is refused.
     */
    private JsonObject sku(BackendServer.Request req, long skuId) throws BackendServer.Refusal {
        BackendServer.Endpoint products = server.routes.get("goods/getGoodsBySkuId");
        JsonObject found = null;
        if (products != null) {
            JsonObject body = new JsonObject();
            body.addProperty("userId", req.num("supplierUserId", -1));
            body.addProperty("skuId", skuId);
            JsonObject answer = products.handle(new BackendServer.Request("goods/getGoodsBySkuId", req.header, body, new byte[0], null));
            JsonObject goods = answer != null && answer.has("goods") ? answer.getAsJsonObject("goods") : null;
            if (goods != null && answer.has("skus")) {
                for (JsonElement se : answer.getAsJsonArray("skus")) {
                    JsonObject s = se.getAsJsonObject();
                    if (num(s, "skuId") != skuId) continue;
                    found = new JsonObject();
                    found.addProperty("goodsId", num(goods, "id"));
                    found.addProperty("goodsName", str(goods, "goodsName"));
                    found.addProperty("goodsImg", goods.has("originalUrl") ? str(goods, "originalUrl") : str(goods, "coverUrl"));
                    found.addProperty("measureUnit", str(goods, "measureUnit"));
                    found.addProperty("skuName", str(s, "skuName"));
                    found.addProperty("price", dbl(s, "marketPrice"));
                }
            }
        }
        if (found == null) throw new BackendServer.Refusal("No such product: " + skuId);
        return found;
    }

    // ---- helpers ----

    private JsonObject byCode(String code) throws BackendServer.Refusal {
        for (JsonObject o : orders.values()) if (code != null && code.equals(str(o, "orderCode"))) return o;
        throw new BackendServer.Refusal("No such order: " + code);
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static boolean contains(String value, String part) {
        return part == null || part.isEmpty() || (value != null && value.toLowerCase(Locale.US).contains(part.toLowerCase(Locale.US)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        return (long) dbl(o, key);
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
