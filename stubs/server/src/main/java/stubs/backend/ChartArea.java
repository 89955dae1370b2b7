/*
 * Part of the backend stand-in (the app's mall API server): the seller's sales reports, worked out
 * from the orders OrderArea keeps. operationData/statisticsOrderAmount answers one row per day of a
 * week or month (dateType 6 / 5), or per month of a year (dateType 7), with the orders made, the
 * orders paid and the amounts, plus "social", the totals of the period; operationData/
 * transactionReport answers the same totals split by order source (orderType 1 online, 2 offline,
 * 3 social). Cancelled orders don't count; a period that has not begun yet is refused.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.server.Accounts;

public final class ChartArea extends BackendServer.Area {

    private static final int DATE_TYPE_MONTH = 5;
    private static final int DATE_TYPE_WEEK = 6;
    private static final int DATE_TYPE_YEAR = 7;

    @Override
    protected void register() {
        on("operationData/statisticsOrderAmount", req -> {
            long seller = seller(req);
            int dateType = (int) req.num("dateType", -1);
            JsonArray rows = new JsonArray();
            List<JsonObject> all = new ArrayList<>();
            for (String[] unit : units(req, dateType)) {
                List<JsonObject> orders = orders(seller, unit[0], unit[1]);
                all.addAll(orders);
                JsonObject row = row(seller, dateType, orders);
                String[] ymd = unit[0].substring(0, 10).split("-");
                row.addProperty("year", ymd[0]);
                row.addProperty("month", ymd[1]);
                if (dateType != DATE_TYPE_YEAR) row.addProperty("day", ymd[2]);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("social", row(seller, dateType, all));
            data.add("transactionReportList", rows);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        on("operationData/transactionReport", req -> {
            long seller = seller(req);
            int dateType = (int) req.num("dateType", -1);
            List<String[]> units = units(req, dateType);
            List<JsonObject> period = orders(seller, units.get(0)[0], units.get(units.size() - 1)[1]);
            JsonArray rows = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                List<JsonObject> ofType = new ArrayList<>();
                for (JsonObject o : period) if (orderType(o) == type) ofType.add(o);
                JsonObject row = row(seller, dateType, ofType);
                row.addProperty("orderType", type);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("transactionReportList", rows);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
    }

    private static long seller(BackendServer.Request req) throws BackendServer.Refusal {
        long id = req.num("supplierUserId", -1);
        if (Accounts.get().byId(id) == null) throw new BackendServer.Refusal("No such seller: " + id);
        return id;
    }

    /** The report's rows as [from, to) time ranges ("yyyy-MM-dd HH:mm:ss"), none after today. */
    private static List<String[]> units(BackendServer.Request req, int dateType) throws BackendServer.Refusal {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        int step;
        try {
            switch (dateType) {
                case DATE_TYPE_WEEK:
                    from.setTime(day.parse(text(req, "orderCreateStartDate")));
                    to.setTime(day.parse(text(req, "orderCreateEndDate")));
                    to.add(Calendar.DATE, 1);
                    step = Calendar.DATE;
                    break;
                case DATE_TYPE_MONTH:
                    from.setTime(new SimpleDateFormat("yyyy-MM", Locale.ROOT).parse(text(req, "month")));
                    to.setTime(from.getTime());
                    to.add(Calendar.MONTH, 1);
                    step = Calendar.DATE;
                    break;
                case DATE_TYPE_YEAR:
                    from.setTime(new SimpleDateFormat("yyyy", Locale.ROOT).parse(text(req, "year")));
                    to.setTime(from.getTime());
                    to.add(Calendar.YEAR, 1);
                    step = Calendar.MONTH;
                    break;
                default:
                    throw new BackendServer.Refusal("Unknown date type: " + dateType);
            }
        } catch (ParseException e) {
            throw new BackendServer.Refusal("Wrong date: " + e.getMessage());
        }
        Date now = new Date();
        if (from.getTime().after(now)) throw new BackendServer.Refusal("There are no sales in a period still to come.");
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        List<String[]> units = new ArrayList<>();
        while (from.before(to) && !from.getTime().after(now)) {
            String start = time.format(from.getTime());
            from.add(step, 1);
            units.add(new String[]{start, time.format(from.getTime())});
        }
        return units;
    }

    private static String text(BackendServer.Request req, String key) throws ParseException {
        String s = req.str(key);
        if (s == null || s.isEmpty()) throw new ParseException(key + " is missing", 0);
        return s;
    }

    /** The seller's orders made in [from, to), cancelled ones left out. */
    private List<JsonObject> orders(long seller, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.area(OrderArea.class).orders()) {
            String created = OrderArea.str(o, "createTime");
            if (OrderArea.num(o, "supplierUserId") != seller || created == null) continue;
            if ("cancelled".equals(OrderArea.str(o, "orderStatus"))) continue;
            if (created.compareTo(from) >= 0 && created.compareTo(to) < 0) out.add(o);
        }
        return out;
    }

    private static JsonObject row(long seller, int dateType, List<JsonObject> orders) {
        int paidOrders = 0;
        double paid = 0;
        double total = 0;
        for (JsonObject o : orders) {
            if (OrderArea.num(o, "paymentStatus") == 1) paidOrders++;
            paid += OrderArea.dbl(o, "paidAmount");
            total += OrderArea.dbl(o, "orderTotalAmount");
        }
        JsonObject row = new JsonObject();
        row.addProperty("supplierUserId", seller);
        row.addProperty("dateType", dateType);
        row.addProperty("orderCount", orders.size());
        row.addProperty("paidOrderCount", paidOrders);
        row.addProperty("paidAmount", paid);
        row.addProperty("orderTotalAmount", total);
        return row;
    }

    /** 1 online (origins 0, 1, 2, 8), 2 offline (4, 5: the seller's own bills), 3 social (6, 7). */
    private static int orderType(JsonObject o) {
        long origin = OrderArea.num(o, "orderOrigin");
        if (origin == 4 || origin == 5) return 2;
        if (origin == 6 || origin == 7) return 3;
        return 1;
    }
}
