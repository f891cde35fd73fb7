package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.Headers;

/**
 * Helpers of the image cache: stored header lines and the cache directory.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Adds one stored "name: value" line. The name is trimmed; non-ASCII values are kept as
     * stored. A line without a colon is rejected.
     */
    public static Headers.Builder addHeaderLine(Headers.Builder builder, String line) {
        int index = line.indexOf(':');
        if (index == -1) {
            throw new IllegalArgumentException("Unexpected header: " + line);
        }
        return builder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1));
    }

    /** The app's cache directory, created if it is missing. */
    public static File cacheDirectory(Context context) {
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
