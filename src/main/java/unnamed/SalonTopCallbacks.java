package unnamed;

public interface SalonTopCallbacks {
    void openSalonTopScreen(String str, String str2, String str3, Object obj);

    void onFindFavoritesClick();

    void onUnpublishedButtonClick();

    abstract class DefaultImpls {
        /** Passes null for the third and fourth arguments when bits 4 and 8 of the mask are set. */
        public static void openSalonTopScreen$default(SalonTopCallbacks callbacks, String str, String str2, String str3, Object obj, int mask, Object marker) {
            // Any non-null marker is rejected, so callers must pass null. Bits 1 and 2 of the mask
            // are ignored, so the first two arguments always pass through unchanged.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openSalonTopScreen");
            }
            callbacks.openSalonTopScreen(str, str2, (mask & 4) != 0 ? null : str3, (mask & 8) != 0 ? null : obj);
        }
    }
}
