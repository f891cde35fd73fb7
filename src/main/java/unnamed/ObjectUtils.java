package unnamed;

import com.bumptech.glide.util.Preconditions;

/**
 * Glide's argument checks under the names the image-loading classes call: a null or empty
 * argument fails at once with the library's message.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
