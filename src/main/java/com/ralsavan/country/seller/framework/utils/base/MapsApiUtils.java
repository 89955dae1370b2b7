/*
 * Makes blocking HTTP GET calls to two map web services through one shared OkHttpClient and
 * returns the response text without parsing it. The base URL and key are read from system
 * properties on every call, so a change takes effect on the next request. Every failure surfaces
 * as an unchecked IllegalStateException, never as null.
 */
package com.ralsavan.country.seller.framework.utils.base;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls the Google Maps web services and hands back their JSON text as it comes: places near a
 * point (Places "nearbysearch") and the places a typed address stands for (Geocoding).
 * <p>
 * The services' base URL comes from the setting "seller.mapsApiUrl" (a system property) and the
 * API key from "seller.mapsApiKey". The calls block, so callers run them off the main thread.
 */
public class MapsApiUtils {

    /**
     * Search radius for nearby places, in meters.
     */
    private static final int NEARBY_RADIUS_METERS = 500;

    private static MapsApiUtils instance;

    /**
     * One client for all calls, with 20-second connect and read time-outs. A slow service
     * therefore fails through the IOException branch of get.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private MapsApiUtils() {
    }

    public static synchronized MapsApiUtils getInstance() {
        if (instance == null) {
            instance = new MapsApiUtils();
        }
        return instance;
    }

    /**
     * Places around a point given as "lat,lng".
     */
    public String getAddress(String latLng) {
        // HttpUrl encodes the query values, so the "lat,lng" text and the typed keywords can be
        // passed as they are.
        HttpUrl url = baseUrl().newBuilder()
                .addPathSegments("place/nearbysearch/json")
                .addQueryParameter("location", latLng)
                .addQueryParameter("radius", String.valueOf(NEARBY_RADIUS_METERS))
                .addQueryParameter("key", System.getProperty("seller.mapsApiKey", ""))
                .build();
        return get(url);
    }

    /**
     * The places an address typed by the user stands for, best match first.
     */
    public String getAddressByKeywords(String keywords) {
        HttpUrl url = baseUrl().newBuilder()
                .addPathSegments("geocode/json")
                .addQueryParameter("address", keywords)
                .addQueryParameter("key", System.getProperty("seller.mapsApiKey", ""))
                .build();
        return get(url);
    }

    private HttpUrl baseUrl() {
        // Parsed on each call; a malformed property value makes HttpUrl.get throw
        // IllegalArgumentException.
        return HttpUrl.get(UrlUtils.endWithSlash(System.getProperty("seller.mapsApiUrl", "https://maps.googleapis.com/maps/api/")));
    }

    private String get(HttpUrl url) {
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response on every path, including the throw for a bad
        // status.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status, for example 403, becomes "Maps service answered 403" instead of
            // returning the error body.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("Maps service answered " + response.code());
            }
            return response.body().string();
        } catch (IOException e) {
            // Network failures and time-outs are wrapped in an unchecked exception, so callers
            // must catch it on their worker thread.
            throw new IllegalStateException("Maps service is unreachable", e);
        }
    }
}
