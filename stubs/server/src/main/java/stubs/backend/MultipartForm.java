/*
 * Part of the backend stand-in: reads a multipart/form-data request, the form the app uses to send
 * pictures (RetrofitCore.buildPostJsonAndFiles): a "jsonData" part with the usual
 * {"header": ..., "body": ...} JSON, and one part per picture file.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class MultipartForm {

    /** One part of the form: its name, the file name (null for a plain field) and its bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    final List<Part> parts = new ArrayList<>();

    /** The parsed form; a request that is not multipart gives an empty form. */
    static MultipartForm of(BackendServer.Request request) {
        MultipartForm form = new MultipartForm();
        String type = request.contentType;
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) return form;
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return form;
        byte[] raw = request.raw;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, delimiter, headersEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, end - (headersEnd + 4))];
            System.arraycopy(raw, headersEnd + 4, data, 0, data.length);
            form.parts.add(new Part(param(headers, "name"), param(headers, "filename"), data));
            pos = next;
        }
        return form;
    }

    /** The "body" object of the jsonData part (empty when there is none). */
    JsonObject body() {
        for (Part p : parts) {
            if ("jsonData".equals(p.name) && p.fileName == null) {
                JsonElement e = JsonParser.parseString(new String(p.data, StandardCharsets.UTF_8));
                if (e.isJsonObject() && e.getAsJsonObject().has("body")) {
                    return e.getAsJsonObject().getAsJsonObject("body");
                }
            }
        }
        return new JsonObject();
    }

    /** The file parts sent under one name, in order. */
    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) {
            if (name.equals(p.name) && p.fileName != null) out.add(p);
        }
        return out;
    }

    private static String param(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
