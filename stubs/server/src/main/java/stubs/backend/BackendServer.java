/*
 * Stand-in for the app's backend (the mall and common API servers): a small HTTP server on loopback that
 * speaks the app's JSON. A request is a POST of {"header": {..., "interfaceName": ...}, "body": {...}} to
 * base URL + path; the answer is one JSON object with "code" (1 = success, 0 = refused), "message" and the
 * result's fields. The files the areas name are served under files/ (and the prefixes an area serves): an
 * uploaded file with the bytes sent, a file an area draws (QR codes, barcodes) as it draws it; others are 404.
 * Each service area is one Area class that registers its paths; state lives in the areas and in Accounts.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import stubs.server.Accounts;

public final class BackendServer {

    /** The service areas; each registers its own paths. Add a line for a new area. */
    static final List<Supplier<Area>> AREAS = List.of(
            CommonArea::new,
            LoginArea::new,
            // customers, partners, buy demands, wallet
            CustomerArea::new,
            PartnerArea::new,
            BuyDemandArea::new,
            WalletArea::new,
            WithdrawArea::new,
            // warehouses, stock, delivery
            WarehouseArea::new,
            StockArea::new,
            DeliveryArea::new,
            // shops, stores, products, categories, search
            ShopArea::new,
            StoreArea::new,
            ProductArea::new,
            CategoryArea::new,
            SearchArea::new,
            // account, settings and messages
            AccountArea::new,
            SmsArea::new,
            MailArea::new,
            NoticeArea::new,
            AppModuleArea::new,
            AssetPasswordArea::new,
            RegionArea::new,
            WebArea::new,
            // orders, payment, addresses
            OrderArea::new,
            PaymentArea::new,
            AddressArea::new,
            OrderGoodsArea::new,
            // workbench activities and news, sales reports
            InformationArea::new,
            ChartArea::new
    );

    /** One endpoint: gets the request's body (never null) and the server, answers the result's fields. */
    public interface Endpoint {
        JsonObject handle(Request request) throws Refusal;
    }

    /** One web page (the in-app pages under a site's touchUrl): gets the path and the query, answers HTML. */
    public interface Page {
        String render(String path, Map<String, String> query) throws Refusal;
    }

    /** The files under a prefix an area serves: gets the path, answers the file's bytes, or null when there is none. */
    public interface FileSource {
        byte[] read(String path);
    }

    /** A refusal: answered as {"code": code, "message": message}. */
    public static final class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refusal(String message) {
            this(0, message);
        }
    }

    public static final class Request {
        public final String path;
        public final JsonObject header;
        public final JsonObject body;
        public final byte[] raw;
        public final String contentType;

        Request(String path, JsonObject header, JsonObject body, byte[] raw, String contentType) {
            this.path = path;
            this.header = header;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long num(String key, long def) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user, from the "userId" the app sends in the body or header. */
        public Accounts.Account user() throws Refusal {
            String id = str("userId");
            if (id == null && header.has("userId")) id = header.get("userId").getAsString();
            Accounts.Account a = id == null ? null : Accounts.get().find(id);
            if (a == null) throw new Refusal(401, "Please log in first.");
            return a;
        }
    }

    /** A service area: registers its endpoints, keeps its state. */
    public abstract static class Area {
        protected BackendServer server;

        protected abstract void register();

        protected void on(String path, Endpoint e) {
            server.routes.put(path, e);
        }

        /** Serves the pages whose path starts with the prefix, as HTML. */
        protected void onPage(String pathPrefix, Page p) {
            server.pages.put(pathPrefix, p);
        }

        /** Serves the files whose path starts with the prefix (an uploaded file at the path comes first). */
        protected void onFile(String pathPrefix, FileSource f) {
            server.files.put(pathPrefix, f);
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    final Map<String, Page> pages = new ConcurrentHashMap<>();
    final Map<String, FileSource> files = new ConcurrentHashMap<>();
    /** The files uploaded to the areas, by path (each under files/). */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger uploadCount = new AtomicInteger();
    private final List<Area> areas = new ArrayList<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        for (Supplier<Area> s : AREAS) {
            Area a = s.get();
            a.server = this;
            a.register();
            areas.add(a);
        }
    }

    /** Starts on loopback (port 0 = a free port), with the accounts reloaded from the seed. */
    public static BackendServer start(int port) throws IOException {
        Accounts.reset();
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app is given, in its own form: without a trailing slash. */
    public String apiUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** The address ending in a slash, that the files and pages the areas name are built on. */
    public String baseUrl() {
        return apiUrl() + "/";
    }

    @SuppressWarnings("unchecked")
    public <T extends Area> T area(Class<T> type) {
        for (Area a : areas) if (type.isInstance(a)) return (T) a;
        throw new IllegalArgumentException(type.getName());
    }

    /** The paths called so far, in order. */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    /**
     * Keeps an uploaded file at files/ + an upload number + path (odd characters made "_"), so that no upload
     * replaces another, and answers its full address.
     */
    public String keep(String path, byte[] data) {
        String p = "files/" + uploadCount.incrementAndGet() + "/" + path.replaceAll("[^A-Za-z0-9._/-]", "_");
        uploads.put(p, data);
        return baseUrl() + p;
    }

    /** Answers a file under files/ or a prefix an area serves (the longest one); false for other paths. */
    private boolean serveFile(HttpExchange ex, String path) throws IOException {
        String best = null;
        for (String prefix : files.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
        }
        if (best == null && !path.startsWith("files/")) return false;
        byte[] data = uploads.get(path);
        if (data == null && best != null) data = files.get(best).read(path);
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return true;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
        return true;
    }

    /** Answers a page whose prefix the path starts with (the longest one); false when none does. */
    private boolean servePage(HttpExchange ex, String path) throws IOException {
        String best = null;
        for (String prefix : pages.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
        }
        if (best == null) return false;
        Map<String, String> query = new java.util.LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(k, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        String html;
        try {
            html = pages.get(best).render(path, query);
        } catch (Refusal r) {
            status = 404;
            html = "<html><body><p>" + r.getMessage() + "</p></body></html>";
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        return true;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().split("[?#]", 2)[0].replaceFirst("^/+", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject header = new JsonObject();
        JsonObject body = new JsonObject();
        if (type == null || !type.startsWith("multipart")) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("header") && o.get("header").isJsonObject()) header = o.getAsJsonObject("header");
                    if (o.has("body") && o.get("body").isJsonObject()) body = o.getAsJsonObject("body");
                }
            } catch (RuntimeException ignored) {
                // not JSON: the endpoint reads raw
            }
        }
        calls.add(path);
        Endpoint e = routes.get(path);
        if (e == null && (serveFile(ex, path) || servePage(ex, path))) return;
        JsonObject out;
        if (e == null) {
            out = new JsonObject();
            out.addProperty("code", 404);
            out.addProperty("message", "No such interface: " + path);
        } else {
            try {
                out = e.handle(new Request(path, header, body, raw, type));
                if (out == null) out = new JsonObject();
                if (!out.has("code")) out.addProperty("code", 1);
                if (!out.has("message")) out.addProperty("message", "error.request.success");
            } catch (Refusal r) {
                out = new JsonObject();
                out.addProperty("code", r.code);
                out.addProperty("message", r.getMessage());
            }
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
