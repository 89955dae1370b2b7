/*
 * Stand-in for the backend's customer endpoints (contacts/getContactUsers, contacts/addToContacts,
 * zzhSubaccount/list, user/getCustomServiceList): each seller's contacts are other accounts of
 * the shared account store; sub-accounts and customer-service accounts come from the seed
 * ("contacts", "subaccounts", "customerService") and live in memory.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.Accounts;

public final class CustomerArea extends BackendServer.Area {

    /** Seller user id -> the user ids of the seller's contacts, in the order they were added. */
    private final Map<Long, Set<Long>> contacts = new ConcurrentHashMap<>();
    /** Seller user id -> sub-accounts ({id, subaccountName, userId}). */
    private final Map<Long, List<JsonObject>> subaccounts = new ConcurrentHashMap<>();
    private final List<Long> customerService = new ArrayList<>();

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("contacts")) {
            for (JsonElement e : seed.getAsJsonArray("contacts")) {
                JsonObject c = e.getAsJsonObject();
                contactsOf(c.get("userId").getAsLong()).add(c.get("contactsUserId").getAsLong());
            }
        }
        if (seed.has("subaccounts")) {
            for (JsonElement e : seed.getAsJsonArray("subaccounts")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                subaccounts.computeIfAbsent(s.get("userId").getAsLong(), k -> new ArrayList<>()).add(s);
            }
        }
        if (seed.has("customerService")) {
            for (JsonElement e : seed.getAsJsonArray("customerService")) customerService.add(e.getAsLong());
        }

        on("contacts/getContactUsers", req -> {
            Accounts.Account seller = req.user();
            String email = req.str("contactsEmail");
            String mobile = req.str("contactsMobile");
            String userName = req.str("contactsUserName");
            String nameOrNumber = req.str("nameOrNumber");
            List<JsonObject> found = new ArrayList<>();
            for (long id : contactsOf(seller.userId)) {
                Accounts.Account a = Accounts.get().byId(id);
                if (a == null || !contains(a.email, email) || !contains(fullMobile(a), mobile)
                        || !(contains(a.userName, userName) || contains(name(a), userName))
                        || !(contains(a.userName, nameOrNumber) || contains(name(a), nameOrNumber) || contains(fullMobile(a), nameOrNumber))) {
                    continue;
                }
                JsonObject c = new JsonObject();
                c.addProperty("contactsUserId", a.userId);
                c.addProperty("contactsUserName", name(a));
                c.addProperty("mobile", fullMobile(a));
                c.addProperty("email", a.email);
                found.add(c);
            }
            JsonObject out = ok();
            out.add("contacts", page(found, req));
            out.addProperty("totalCount", found.size());
            return out;
        });

        on("contacts/addToContacts", req -> {
            Accounts.Account seller = req.user();
            long contactId = req.num("contactsUserId", -1);
            if (Accounts.get().byId(contactId) == null) throw new BackendServer.Refusal(0, "No such user.");
            if (contactId == seller.userId) throw new BackendServer.Refusal(0, "You can't add yourself.");
            contactsOf(seller.userId).add(contactId);
            return ok();
        });

        on("zzhSubaccount/list", req -> {
            Accounts.Account seller = req.user();
            String name = req.str("subaccountName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : subaccounts.getOrDefault(seller.userId, List.of())) {
                if (contains(s.get("subaccountName").getAsString(), name)) found.add(s);
            }
            JsonObject out = ok();
            out.add("dataList", page(found, req));
            return out;
        });

        on("user/getCustomServiceList", req -> {
            req.user();
            JsonArray data = new JsonArray();
            for (long id : customerService) {
                Accounts.Account a = Accounts.get().byId(id);
                if (a == null) continue;
                JsonObject c = new JsonObject();
                c.addProperty("userId", a.userId);
                c.addProperty("userName", a.userName);
                c.addProperty("nickName", a.nickName);
                data.add(c);
            }
            JsonObject out = ok();
            out.add("data", data);
            return out;
        });
    }

    /** The contacts of a seller, as user ids (tests read what was stored). */
    public synchronized Set<Long> contactsOf(long sellerId) {
        return contacts.computeIfAbsent(sellerId, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The seller's sub-accounts; those that deliver carry a mobile and an availableDeliveryQuota. */
    public List<JsonObject> subaccountsOf(long sellerId) {
        return subaccounts.getOrDefault(sellerId, List.of());
    }

    /** The first and last name a customer was added with (user/register keeps them in extra), else the nickname. */
    private static String name(Accounts.Account a) {
        if (a.extra.containsKey("firstName") || a.extra.containsKey("lastName")) {
            return (a.extra.getOrDefault("firstName", "") + " " + a.extra.getOrDefault("lastName", "")).trim();
        }
        return a.nickName != null ? a.nickName : a.userName;
    }

    private static String fullMobile(Accounts.Account a) {
        if (a.mobile == null) return null;
        return a.phonePrefix == null || a.mobile.startsWith(a.phonePrefix + " ") ? a.mobile : a.phonePrefix + " " + a.mobile;
    }

    /** An empty filter matches all; otherwise a case-blind "contains". */
    static boolean contains(String value, String filter) {
        if (filter == null || filter.trim().isEmpty()) return true;
        return value != null && value.toLowerCase().contains(filter.trim().toLowerCase());
    }

    /** The page pageNo (from 1) of pageSize items. */
    static JsonArray page(List<JsonObject> all, BackendServer.Request req) {
        int pageNo = (int) Math.max(1, req.num("pageNo", 1));
        int pageSize = (int) Math.max(1, req.num("pageSize", 20));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) out.add(all.get(i));
        return out;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        return o;
    }
}
