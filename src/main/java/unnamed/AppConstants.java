package unnamed;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    public static final int imageCacheSize;
    public static final int noErrorMessage;
    public static final int defaultFavoriteType;

    static {
        // 20971520 equals 20 × 1024 × 1024.
        imageCacheSize = 20971520;
        // Both -1 values are fixed once, at class initialisation.
        noErrorMessage = -1;
        defaultFavoriteType = -1;
    }

    public final int getDEFAULT_FAVORITE_TYPE() {
        return defaultFavoriteType;
    }

    public final int getIMAGE_CACHE_SIZE() {
        return imageCacheSize;
    }

    public final int getNO_ERROR_MESSAGE() {
        return noErrorMessage;
    }
}
