/*
 * Static helpers to open a file for reading, to write a string to a file after creating its
 * missing parent folders, and to read a file's length.
 */
package com.ralsavan.country.seller.framework.utils.base;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Plain file reads and writes for the cache.
 */
public class FileHelper {

    private FileHelper() {
    }

    /** Opens the file for reading; the caller closes the stream. */
    public static InputStream readFile(String path) throws IOException {
        return new FileInputStream(path);
    }

    /** Writes the text (UTF-8) to the file, replacing it, and creates its folders first. */
    public static void writeFile(String path, String value) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked. If the folders cannot be made, opening the stream
        // below fails with an IOException.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // try-with-resources closes the stream even when the write throws. FileOutputStream
        // truncates an existing file first.
        try (OutputStream out = new FileOutputStream(file)) {
            // A null value leaves an empty file instead of throwing.
            out.write(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The file's size in bytes (0 when it does not exist). */
    public static long getFileSize(String path) {
        return new File(path).length();
    }
}
