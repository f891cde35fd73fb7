/*
 * Static wrappers that pass each call, with its arguments unchanged, to cw5 or bw5 and return that
 * result. How the min, max, default, fallback and other arguments are used is decided entirely by
 * cw5 and bw5, not here.
 */
package unnamed;

public abstract class NativeStringOps {
    public static final int clampInt(String str, int min, int max, int defValue) {
        return cw5.a(str, min, max, defValue);
    }

    public static final long clampLong(String str, long min, long max, long defValue) {
        return cw5.b(str, min, max, defValue);
    }

    public static final String sanitize(String str) {
        return bw5.b(str);
    }

    public static final String joinStrings(String str, String other) {
        return cw5.c(str, other);
    }

    public static final boolean toBooleanOr(String str, boolean defaultValue) {
        return cw5.d(str, defaultValue);
    }

    public static int pickInt(String str, int min, int max, int fallback, int preferredAbi, Object obj) {
        return cw5.e(str, min, max, fallback, preferredAbi, obj);
    }

    public static long pickLong(String str, long min, long max, long fallback, int preferredAbi, Object obj) {
        return cw5.f(str, min, max, fallback, preferredAbi, obj);
    }

    /**
     * Nothing is cached here, so each call goes to bw5.a again.
     */
    public static final int getAVAILABLE_PROCESSORS() {
        return bw5.a();
    }
}
