package uk.co.norralio.cyrilor.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Provides useful methods for handling files from assets
 */
public final class AssetUtil {
    /**
     * Private constructor to prevent instantiation
     */
    private AssetUtil() {

    }

    public static void copyFromAssets(Context context, String assetPath, File destination) throws IOException {
        AssetManager assetManager = context.getAssets();

        // copyFromStream closes this stream through its buffered wrapper.
        InputStream inputStream = assetManager.open(assetPath);

        copyFromStream(inputStream, destination);
    }

    /**
     * Copies data from an input stream to the destination
     *
     * @param inputStream from which to copy data
     * @param destination to which data will be copied
     * @throws IOException if an error occurs write to the destination
     */
    public static void copyFromStream(InputStream inputStream, File destination) throws IOException {
        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        try {
            in = new BufferedInputStream(inputStream);
            // FileOutputStream truncates an existing destination, so the copy replaces its
            // contents.
            out = new BufferedOutputStream(new FileOutputStream(destination));

            byte[] buf = new byte[8192];

            int len;
            // read returns -1 at end of stream. It returns 0 only for an empty buffer, which this
            // 8192-byte buffer never is.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        } finally {
            // Errors from closing are logged and not thrown to the caller.
            try {
                if (in != null) {
                    in.close();
                }

                // Closing the buffered stream flushes the last bytes to the file.
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Timber.e(e, "error closing streams");
            }
        }
    }
}
