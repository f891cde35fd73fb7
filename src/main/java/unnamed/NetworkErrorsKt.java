/*
 * Provides a shared offline error value, a factory for RetryInterceptor, and a check that
 * classifies an ApiError as offline.
 */
package unnamed;

public abstract class NetworkErrorsKt {
    public static final WrappedError offlineError = new WrappedError("The device is offline", OfflineException.INSTANCE);

    public static final Interceptor2 newError() {
        return new RetryInterceptor(null);
    }

    public static final boolean isOffline(ApiError apiError) {
        return isOfflineError(apiError);
    }

    public static final boolean isOfflineError(ApiError apiError) {
        // Only the type is tested, so any WrappedError counts as offline, not just offlineError.
        return apiError instanceof WrappedError;
    }
}
