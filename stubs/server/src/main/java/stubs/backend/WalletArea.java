/*
 * Stand-in for the backend's wallet endpoints (wallet/*, index/getAssetsInfo, onlinePayInfo/*,
 * pay/aliPayQuery): each seller's wallet balance and its records. A recharge is an order made by
 * onlinePayInfo/add; pay/aliPayQuery credits it only when the Alipay result handed in is the one
 * the billing stand-in gives for a paid order (the order string itself), once. Seeded from
 * "wallets", "rechargeSetting" and "collectingPlaces".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class WalletArea extends BackendServer.Area {

    public static final int BIZ_RECHARGE = 1;
    public static final int BIZ_WITHDRAW = 2;

    public static final class Wallet {
        public long id;
        public long userId;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal frozeBalance = BigDecimal.ZERO;
        public String currencyUnit = "KSh";
        public final List<JsonObject> records = new ArrayList<>();
    }

    private static final class RechargeOrder {
        String orderCode;
        String orderInfo;
        long userId;
        BigDecimal amount;
        boolean paid;
    }

    private final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();
    private final Map<String, RechargeOrder> orders = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private JsonObject rechargeSetting = new JsonObject();
    private final List<JsonObject> collectingPlaces = new ArrayList<>();

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("wallets")) {
            for (JsonElement e : seed.getAsJsonArray("wallets")) {
                JsonObject o = e.getAsJsonObject();
                Wallet w = wallet(o.get("userId").getAsLong());
                w.balance = new BigDecimal(o.get("balance").getAsString());
                if (o.has("currencyUnit")) w.currencyUnit = o.get("currencyUnit").getAsString();
            }
        }
        if (seed.has("rechargeSetting")) rechargeSetting = seed.getAsJsonObject("rechargeSetting").deepCopy();
        if (seed.has("collectingPlaces")) {
            for (JsonElement e : seed.getAsJsonArray("collectingPlaces")) collectingPlaces.add(e.getAsJsonObject());
        }

        on("wallet/selectByUserId", req -> {
            Accounts.Account a = req.user();
            Wallet w = wallet(a.userId);
            JsonObject data = new JsonObject();
            synchronized (w) {
                data.addProperty("id", w.id);
                data.addProperty("balance", money(w.balance));
                data.addProperty("currencyUnit", w.currencyUnit);
                data.addProperty("userId", a.userId);
                data.addProperty("userName", a.userName);
                data.addProperty("mobile", a.mobile);
                data.addProperty("email", a.email);
                data.addProperty("isFroze", 0);
                data.addProperty("frozeBalance", money(w.frozeBalance));
            }
            JsonObject out = CustomerArea.ok();
            out.add("data", data);
            return out;
        });

        on("wallet/walletRecord", req -> {
            Wallet w = wallet(req.user().userId);
            JsonArray list = new JsonArray();
            synchronized (w) {
                for (int i = w.records.size() - 1; i >= 0; i--) list.add(w.records.get(i));
            }
            JsonObject out = CustomerArea.ok();
            out.add("dataList", list);
            return out;
        });

        on("index/getAssetsInfo", req -> {
            Wallet w = wallet(req.user().userId);
            JsonObject data = new JsonObject();
            data.addProperty("walletAmount", w.balance);
            data.addProperty("pendingRepaymentTotal", server.area(OrderArea.class).owedOnCredit(w.userId));
            data.addProperty("availableAmountTotal", w.balance);
            JsonObject out = CustomerArea.ok();
            out.add("data", data);
            return out;
        });

        on("wallet/rechargeFromRalsavan", req -> {
            String province = req.str("provinceName");
            String company = req.str("providerCompanyName");
            JsonArray list = new JsonArray();
            for (JsonObject p : collectingPlaces) {
                if (CustomerArea.contains(str(p, "provinceName"), province)
                        && CustomerArea.contains(str(p, "providerCompanyName"), company)) {
                    list.add(p);
                }
            }
            JsonObject out = CustomerArea.ok();
            out.add("collectingPlaces", list);
            return out;
        });

        on("onlinePayInfo/getWalletRechargeSettingInfo", req -> {
            req.user();
            JsonObject out = CustomerArea.ok();
            out.add("wrs", rechargeSetting.deepCopy());
            return out;
        });

        on("onlinePayInfo/add", req -> {
            long userId = req.user().userId;
            if (req.num("payType", -1) != 1) throw new BackendServer.Refusal(0, "This way of payment is not supported.");
            BigDecimal amount = amount(req.str("transAmount"));
            if (amount == null || amount.signum() <= 0) throw new BackendServer.Refusal(0, "Please enter the amount.");
            if (rechargeSetting.has("minAmount") && amount.compareTo(rechargeSetting.get("minAmount").getAsBigDecimal()) < 0
                    || rechargeSetting.has("maxAmount") && amount.compareTo(rechargeSetting.get("maxAmount").getAsBigDecimal()) > 0) {
                throw new BackendServer.Refusal(0, "The amount is outside the recharge limits.");
            }
            RechargeOrder o = new RechargeOrder();
            o.orderCode = "R" + System.currentTimeMillis() + nextId.getAndIncrement();
            o.userId = userId;
            o.amount = amount;
            o.orderInfo = "out_trade_no=" + o.orderCode + "&total_amount=" + money(amount) + "&subject=Wallet recharge";
            orders.put(o.orderCode, o);
            JsonObject out = CustomerArea.ok();
            out.addProperty("orderCode", o.orderCode);
            out.addProperty("orderInfo", o.orderInfo);
            return out;
        });

        on("pay/aliPayQuery", req -> {
            RechargeOrder o = orders.get(String.valueOf(req.str("orderCode")));
            if (o == null) throw new BackendServer.Refusal(0, "No such order.");
            synchronized (o) {
                if (o.paid) throw new BackendServer.Refusal(0, "The order is already paid.");
                if (!o.orderInfo.equals(req.str("aliPayResult"))) throw new BackendServer.Refusal(0, "The order is not paid.");
                o.paid = true;
            }
            change(o.userId, o.amount, BIZ_RECHARGE, "Recharge");
            return CustomerArea.ok();
        });
    }

    /** A seller's wallet (an empty one until something is paid in). */
    public Wallet wallet(long userId) {
        return wallets.computeIfAbsent(userId, k -> {
            Wallet w = new Wallet();
            w.id = nextId.getAndIncrement();
            w.userId = userId;
            return w;
        });
    }

    /**
     * Adds amount (negative: takes it) to the balance and writes a record; taking more than the
     * balance is refused.
     */
    public BigDecimal change(long userId, BigDecimal amount, int bizType, String bizTypeStr) throws BackendServer.Refusal {
        Wallet w = wallet(userId);
        synchronized (w) {
            BigDecimal closing = w.balance.add(amount);
            if (closing.signum() < 0) throw new BackendServer.Refusal(0, "Insufficient balance.");
            w.balance = closing;
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId.getAndIncrement());
            r.addProperty("bizType", bizType);
            r.addProperty("bizTypeStr", bizTypeStr);
            r.addProperty("closingBalance", money(closing));
            r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.addProperty("currencyUnit", w.currencyUnit);
            r.addProperty("transactionAmount", money(amount));
            w.records.add(r);
            return closing;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String s) {
        try {
            return s == null ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
