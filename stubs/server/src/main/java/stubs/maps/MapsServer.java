/*
 * Stand-in for the Google Maps web services the app calls through MapsApiUtils: Places "nearby
 * search" (GET place/nearbysearch/json?location=lat,lng&radius=m) and Geocoding
 * (GET geocode/json?address=...). A small HTTP server on loopback; the app finds it through the
 * setting "seller.mapsApiUrl". It knows the places of seed.json "places" and those added with
 * addPlace, and answers in the services' JSON: a "status" (OK, ZERO_RESULTS, INVALID_REQUEST) and
 * the "results".
 */
package stubs.maps;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.Accounts;

public final class MapsServer {

    public static final class Place {
        public final String name;
        public final String vicinity;
        public final double lat;
        public final double lng;

        Place(String name, String vicinity, double lat, double lng) {
            this.name = name;
            this.vicinity = vicinity;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private final HttpServer http;
    private final List<Place> places = new CopyOnWriteArrayList<>();
    private final List<String> queries = new CopyOnWriteArrayList<>();

    private MapsServer(int port) throws IOException {
        JsonArray seed = Accounts.get().seed().getAsJsonArray("places");
        if (seed != null) {
            for (JsonElement e : seed) {
                JsonObject o = e.getAsJsonObject();
                addPlace(o.get("name").getAsString(), o.get("vicinity").getAsString(),
                        o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts on loopback (port 0 = a free port). */
    public static MapsServer start(int port) throws IOException {
        MapsServer s = new MapsServer(port);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at, ending in a slash. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void addPlace(String name, String vicinity, double lat, double lng) {
        places.add(new Place(name, vicinity, lat, lng));
    }

    /** The paths with their queries asked so far, in order. */
    public List<String> queries() {
        return new ArrayList<>(queries);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        // The "key" parameter is read into the query map but never checked, so every request is
        // served, unlike Google's web services, which answer REQUEST_DENIED without a valid API
        // key.
        Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
        queries.add(path + "?" + ex.getRequestURI().getRawQuery());
        JsonObject out;
        if (path.endsWith("place/nearbysearch/json")) {
            out = nearby(query);
        } else if (path.endsWith("geocode/json")) {
            out = geocode(query);
        } else {
            out = status("INVALID_REQUEST", new JsonArray());
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Places within the radius of the point, nearest first. */
    private JsonObject nearby(Map<String, String> query) {
        String[] latLng = query.getOrDefault("location", "").split(",");
        if (latLng.length != 2) return status("INVALID_REQUEST", new JsonArray());
        double lat, lng, radius;
        try {
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
            // A missing radius falls back to 1000 m and any size is accepted, whereas Google's
            // Nearby Search answers INVALID_REQUEST when radius is missing (unless
            // rankby=distance) and caps it at 50000 m.
            radius = Double.parseDouble(query.getOrDefault("radius", "1000"));
        } catch (NumberFormatException e) {
            return status("INVALID_REQUEST", new JsonArray());
        }
        List<Place> near = new ArrayList<>();
        for (Place p : places) {
            if (meters(lat, lng, p.lat, p.lng) <= radius) near.add(p);
        }
        // Results are ranked nearest first and all returned at once, unlike Google, which ranks by
        // prominence by default and pages at 20 results with a next_page_token.
        near.sort((a, b) -> Double.compare(meters(lat, lng, a.lat, a.lng), meters(lat, lng, b.lat, b.lng)));
        JsonArray results = new JsonArray();
        for (Place p : near) {
            JsonObject o = new JsonObject();
            o.addProperty("name", p.name);
            o.addProperty("vicinity", p.vicinity);
            o.add("geometry", geometry(p));
            results.add(o);
        }
        return status(results.size() == 0 ? "ZERO_RESULTS" : "OK", results);
    }

    /** Places whose name or address the typed address names. */
    private JsonObject geocode(Map<String, String> query) {
        String address = query.getOrDefault("address", "").trim().toLowerCase(Locale.ROOT);
        if (address.isEmpty()) return status("INVALID_REQUEST", new JsonArray());
        JsonArray results = new JsonArray();
        for (Place p : places) {
            String name = p.name.toLowerCase(Locale.ROOT);
            String full = (p.name + ", " + p.vicinity).toLowerCase(Locale.ROOT);
            // Matching is a plain case-insensitive substring test, not Google's address parsing;
            // results carry only formatted_address and geometry, without place_id,
            // address_components or types.
            if (address.contains(name) || full.contains(address)) {
                JsonObject o = new JsonObject();
                o.addProperty("formatted_address", p.name + ", " + p.vicinity);
                o.add("geometry", geometry(p));
                results.add(o);
            }
        }
        return status(results.size() == 0 ? "ZERO_RESULTS" : "OK", results);
    }

    private static JsonObject geometry(Place p) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", p.lat);
        location.addProperty("lng", p.lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        return geometry;
    }

    private static JsonObject status(String status, JsonArray results) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("results", results);
        return o;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        if (rawQuery == null) return out;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
