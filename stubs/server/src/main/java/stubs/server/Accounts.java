/*
 * Stand-in: the account store shared by the backend stand-in and the IM server stand-in.
 * Both servers ask this one store, so a seller account is also its IM account (the IM number is the userId).
 * Seeded from stubs/server/seed.json ("users", with isArp 1 for an ARP seller); accounts registered at run
 * time are kept in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Accounts {

    public static final class Account {
        public long userId;
        public String userName;
        public String password;
        public String nickName;
        public String mobile;
        public String phonePrefix;
        public String email;
        public String countryCode;
        /** Free-form fields that a service area keeps for the account. */
        public final Map<String, Object> extra = new ConcurrentHashMap<>();
    }

    private static Accounts instance;

    private final Map<Long, Account> byId = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(20001);
    private final JsonObject seed;

    public static synchronized Accounts get() {
        if (instance == null) instance = new Accounts(loadSeed());
        return instance;
    }

    /** Forgets all run-time changes and reloads the seed (each test starts from the seed). */
    public static synchronized void reset() {
        instance = new Accounts(loadSeed());
    }

    private Accounts(JsonObject seed) {
        this.seed = seed;
        JsonArray users = seed.getAsJsonArray("users");
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.userId = u.get("userId").getAsLong();
            a.userName = str(u, "userName");
            a.password = str(u, "password");
            a.nickName = str(u, "nickName");
            a.mobile = str(u, "mobile");
            a.phonePrefix = str(u, "phonePrefix");
            a.email = str(u, "email");
            a.countryCode = str(u, "countryCode");
            if (u.has("isArp")) a.extra.put("isArp", u.get("isArp").getAsInt());
            byId.put(a.userId, a);
        }
    }

    /** The whole seed file, for the service areas that keep seed data of their own there. */
    public JsonObject seed() {
        return seed;
    }

    public Account byId(long userId) {
        return byId.get(userId);
    }

    /** Finds an account by user id, user name, mobile number or e-mail. */
    public Account find(String login) {
        if (login == null) return null;
        for (Account a : byId.values()) {
            if (login.equals(String.valueOf(a.userId)) || login.equalsIgnoreCase(a.userName)
                    || login.equals(a.mobile) || login.equals(a.phonePrefix + a.mobile)
                    || login.equalsIgnoreCase(a.email)) {
                return a;
            }
        }
        return null;
    }

    public List<Account> all() {
        return new ArrayList<>(byId.values());
    }

    /** The app sends the password as its MD5 hex; the IM client may send either form. An account without one never matches. */
    public boolean checkPassword(Account a, String given) {
        return a != null && a.password != null && given != null && (given.equals(a.password) || given.equalsIgnoreCase(md5(a.password)));
    }

    public Account register(String userName, String password, String mobile, String phonePrefix, String email) {
        Account a = new Account();
        a.userId = nextId.getAndIncrement();
        a.userName = userName;
        a.password = password;
        a.nickName = userName;
        a.mobile = mobile;
        a.phonePrefix = phonePrefix;
        a.email = email;
        byId.put(a.userId, a);
        return a;
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static JsonObject loadSeed() {
        Path p = Paths.get(System.getProperty("stubs.seed", "stubs/server/seed.json"));
        try (Reader r = new InputStreamReader(Files.newInputStream(p), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable: " + p.toAbsolutePath(), e);
        }
    }
}
