/*
 * Stand-in for the backend's withdrawal endpoints (withdraw/*, account/*): each seller's bank and
 * check accounts, check types, and withdrawal applications. The rules (per way of withdrawal: fee,
 * least and most amount; applications a day), the drop-off places and their work times are seed
 * data ("withdraw"). A withdrawal takes amount + fee from the wallet (WalletArea); one beyond the
 * balance, outside the limits, or past the day's count is refused.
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
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.Accounts;

public final class WithdrawArea extends BackendServer.Area {

    private final AtomicLong nextId = new AtomicLong(1);
    private JsonObject rules = new JsonObject();
    /** Bank and check accounts, check types and applications of all sellers ("userId" in each). */
    private final List<JsonObject> banks = new ArrayList<>();
    private final List<JsonObject> checks = new ArrayList<>();
    private final List<JsonObject> checkTypes = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("withdraw")) rules = seed.getAsJsonObject("withdraw").deepCopy();
        if (rules.has("checkTypes")) {
            for (JsonElement e : rules.getAsJsonArray("checkTypes")) checkTypes.add(e.getAsJsonObject());
        }

        on("withdraw/getWithdrawInfo", req -> {
            long userId = req.user().userId;
            JsonObject out = CustomerArea.ok();
            out.addProperty("balance", WalletArea.money(wallet().wallet(userId).balance));
            out.add("wrules", rules.get("wrules"));
            out.add("itemList", rules.get("itemList"));
            out.add("placeList", rules.get("placeList"));
            out.add("bankList", mine(banks, userId));
            out.add("checkList", mine(checks, userId));
            return out;
        });

        on("withdraw/countWithdraw", req -> {
            long userId = req.user().userId;
            int most = rules.getAsJsonObject("wrules").get("withdrawFrequency").getAsInt();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            int count = 0;
            synchronized (withdrawals) {
                for (JsonObject w : withdrawals) {
                    if (w.get("withdrawUserId").getAsLong() == userId && w.get("createTime").getAsString().startsWith(today)) count++;
                }
            }
            if (count >= most) throw new BackendServer.Refusal(0, "You can apply for at most " + most + " withdrawals a day.");
            return CustomerArea.ok();
        });

        on("withdraw/getWorktimeList", req -> {
            long placeId = req.num("cpId", -1);
            JsonArray list = new JsonArray();
            if (rules.has("workTimes")) {
                for (JsonElement e : rules.getAsJsonArray("workTimes")) {
                    if (e.getAsJsonObject().get("placeId").getAsLong() == placeId) list.add(e);
                }
            }
            JsonObject out = CustomerArea.ok();
            out.add("workTimeList", list);
            return out;
        });

        on("withdraw/saveWithdraw", req -> {
            long userId = req.num("withdrawUserId", -1);
            if (Accounts.get().byId(userId) == null) throw new BackendServer.Refusal(401, "Please log in first.");
            int type = (int) req.num("withdrawType", -1);
            JsonObject item = item(type);
            if (item == null) throw new BackendServer.Refusal(0, "This way of withdrawal is not open.");
            BigDecimal amount = WalletArea.amount(req.str("withdrawAmount"));
            if (amount == null || amount.signum() <= 0) throw new BackendServer.Refusal(0, "Please enter the amount.");
            if (amount.compareTo(new BigDecimal(item.get("minAmount").getAsString())) < 0
                    || amount.compareTo(new BigDecimal(item.get("maxAmount").getAsString())) > 0) {
                throw new BackendServer.Refusal(0, "The amount is outside the withdrawal limits.");
            }
            BigDecimal fee = item.get("feeType").getAsInt() == 0
                    ? amount.multiply(new BigDecimal(item.get("feeRate").getAsString())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    : new BigDecimal(item.get("fee").getAsString());
            String account = req.str("receiptAccount");
            String address = req.str("address");
            if ((account == null || account.isEmpty()) && (address == null || address.isEmpty())) {
                throw new BackendServer.Refusal(0, "Receipt account is null");
            }
            BigDecimal total = amount.add(fee);
            BigDecimal balance = wallet().change(userId, total.negate(), WalletArea.BIZ_WITHDRAW, "Withdraw");
            JsonObject w = new JsonObject();
            long id = nextId.getAndIncrement();
            w.addProperty("id", id);
            w.addProperty("withdrawCode", System.currentTimeMillis() / 1000 * 1000 + id);
            w.addProperty("withdrawType", type);
            w.addProperty("totalAmount", WalletArea.money(total));
            w.addProperty("withdrawAmount", WalletArea.money(amount));
            w.addProperty("serviceAmount", WalletArea.money(fee));
            w.addProperty("balance", WalletArea.money(balance));
            w.addProperty("accountId", req.num("accountId", 0));
            w.addProperty("receiptAccount", account);
            w.addProperty("address", address);
            w.addProperty("appointmentTime", req.str("appointmentTime"));
            w.addProperty("withdrawUserId", userId);
            w.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            w.addProperty("status", 0);
            synchronized (withdrawals) {
                withdrawals.add(w);
            }
            return CustomerArea.ok();
        });

        on("withdraw/withdrawCashList", req -> {
            long userId = req.user().userId;
            List<JsonObject> mine = new ArrayList<>();
            synchronized (withdrawals) {
                for (int i = withdrawals.size() - 1; i >= 0; i--) {
                    if (withdrawals.get(i).get("withdrawUserId").getAsLong() == userId) mine.add(withdrawals.get(i));
                }
            }
            JsonObject out = CustomerArea.ok();
            out.addProperty("totalCount", mine.size());
            out.add("worderList", CustomerArea.page(mine, req));
            return out;
        });

        on("account/addBankAccount", req -> {
            long userId = req.user().userId;
            String number = req.str("accountNumber");
            if (number == null || number.trim().isEmpty()) throw new BackendServer.Refusal(0, "Please enter the account number.");
            synchronized (banks) {
                for (JsonObject b : banks) {
                    if (b.get("userId").getAsLong() == userId && number.trim().equals(b.get("accountNumber").getAsString())) {
                        throw new BackendServer.Refusal(0, "This bank account is already added.");
                    }
                }
                JsonObject b = req.body.deepCopy();
                b.addProperty("id", nextId.getAndIncrement());
                b.addProperty("userId", userId);
                banks.add(b);
            }
            return CustomerArea.ok();
        });

        on("account/getCheckTypeList", req -> {
            long userId = req.user().userId;
            JsonArray list = new JsonArray();
            synchronized (checkTypes) {
                for (JsonObject t : checkTypes) {
                    long owner = t.get("userId").getAsLong();
                    if (owner == 0 || owner == userId) list.add(t);
                }
            }
            JsonObject out = CustomerArea.ok();
            out.add("checkTypeList", list);
            return out;
        });

        on("account/addCheckType", req -> {
            long userId = req.user().userId;
            String name = req.str("name");
            if (name == null || name.trim().isEmpty()) throw new BackendServer.Refusal(0, "Please enter the check type.");
            JsonObject t = new JsonObject();
            synchronized (checkTypes) {
                for (JsonObject c : checkTypes) {
                    long owner = c.get("userId").getAsLong();
                    if ((owner == 0 || owner == userId) && name.trim().equalsIgnoreCase(c.get("name").getAsString())) {
                        throw new BackendServer.Refusal(0, "This check type already exists.");
                    }
                }
                t.addProperty("id", nextId.getAndIncrement());
                t.addProperty("userId", userId);
                t.addProperty("name", name.trim());
                t.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                checkTypes.add(t);
            }
            JsonObject out = CustomerArea.ok();
            out.add("checkType", t);
            return out;
        });

        on("account/addCheckAccount", req -> {
            long userId = req.user().userId;
            long typeId = req.num("checkTypeId", -1);
            boolean known = false;
            synchronized (checkTypes) {
                for (JsonObject t : checkTypes) known |= t.get("id").getAsLong() == typeId;
            }
            if (!known) throw new BackendServer.Refusal(0, "Please choose the check type.");
            JsonObject c = req.body.deepCopy();
            c.addProperty("id", nextId.getAndIncrement());
            c.addProperty("userId", userId);
            synchronized (checks) {
                checks.add(c);
            }
            return CustomerArea.ok();
        });
    }

    /** A seller's withdrawal applications, oldest first. */
    public List<JsonObject> withdrawalsOf(long userId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (withdrawals) {
            for (JsonObject w : withdrawals) if (w.get("withdrawUserId").getAsLong() == userId) list.add(w);
        }
        return list;
    }

    /** A seller's bank accounts. */
    public List<JsonObject> banksOf(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mine(banks, userId)) list.add(e.getAsJsonObject());
        return list;
    }

    /** A seller's check accounts, each with the "checkTypeId" it was added under. */
    public List<JsonObject> checksOf(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mine(checks, userId)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The name of the check type with this id, or null. */
    public String checkTypeName(long id) {
        synchronized (checkTypes) {
            for (JsonObject t : checkTypes) if (t.get("id").getAsLong() == id) return t.get("name").getAsString();
        }
        return null;
    }

    private JsonObject item(int withdrawType) {
        long rulesId = rules.getAsJsonObject("wrules").get("id").getAsLong();
        for (JsonElement e : rules.getAsJsonArray("itemList")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("withdrawId").getAsLong() == rulesId && i.get("withdrawType").getAsInt() == withdrawType) return i;
        }
        return null;
    }

    private static JsonArray mine(List<JsonObject> all, long userId) {
        JsonArray out = new JsonArray();
        synchronized (all) {
            for (JsonObject o : all) if (o.get("userId").getAsLong() == userId) out.add(o);
        }
        return out;
    }

    private WalletArea wallet() {
        return server.area(WalletArea.class);
    }
}
