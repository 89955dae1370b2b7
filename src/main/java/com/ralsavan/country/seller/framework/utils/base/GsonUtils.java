/*
 * Wraps shared Gson instances to turn objects into JSON text and back, to parse text into a
 * JsonObject, and to indent JSON for logs. objectTranform copies one class into another by
 * serializing to a JSON tree and reading that tree as the target class. objectListTranform does
 * the same for each element of a list.
 */
package com.ralsavan.country.seller.framework.utils.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers on one shared Gson: object <-> JSON text, and conversion of one class into another
 * through JSON (fields carried over by name; used by the entity/model mappers).
 */
public class GsonUtils {

    /**
     * Default Gson settings; it is shared, since Gson instances can be used from several threads.
     */
    private static final Gson GSON = new GsonBuilder().create();

    private static final Gson GSON_PRETTY = new GsonBuilder().setPrettyPrinting().create();

    public static String fromJsonObjectToJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static String fromJsonObjectToJsonString(Object object, boolean pretty) {
        return pretty ? GSON_PRETTY.toJson(object) : GSON.toJson(object);
    }

    public static <T> T fromJsonStringToJsonObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static JsonObject toJsonObject(String json) {
        // Throws IllegalStateException when the text is valid JSON but not an object, such as an
        // array, and JsonSyntaxException when it is not JSON at all.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Copies the fields of one object into a new object of another class, matching by name.
     */
    public static <R> R objectTranform(Object source, Class<R> targetClass) {
        if (source == null) {
            return null;
        }
        // Goes through a JsonElement tree instead of a string, which saves printing and parsing
        // text. For example, a source with id 5 and name "a" mapped to a class with id and price
        // gives id 5 and leaves price at its default. Names match by JSON field name, so
        // @SerializedName on either side changes the matching.
        return GSON.fromJson(GSON.toJsonTree(source), targetClass);
    }

    public static <R> List<R> objectListTranform(List<?> sources, Class<R> targetClass) {
        if (sources == null) {
            return null;
        }
        // Keeps list order. A null element maps to a null entry instead of being skipped.
        List<R> targets = new ArrayList<>(sources.size());
        for (Object source : sources) {
            targets.add(objectTranform(source, targetClass));
        }
        return targets;
    }

    /**
     * Indents JSON text for the log; text that is not JSON comes back as it is.
     */
    public static String formatJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Parsing and printing again normalizes spacing; the output is not byte for byte the
            // same as the input.
            return GSON_PRETTY.toJson(element);
        } catch (JsonSyntaxException e) {
            return json;
        }
    }
}
