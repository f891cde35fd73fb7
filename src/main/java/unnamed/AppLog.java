/*
 * Sends exceptions and reservation statuses to Firebase Crashlytics, and offers text logging
 * helpers. The debug, error and login-flow helpers delegate to logMessage or logError, whose
 * bodies are empty. Both exception entry points funnel into recordException2, which reports
 * through the shared Crashlytics instance.
 */
package unnamed;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Utility class for logs.
 */
@SuppressWarnings("unused")
public abstract class AppLog {

    /**
     * Evaluates to "beauty_AppLog", since getSimpleName drops the package.
     */
    public static final String TAG = "beauty_" + AppLog.class.getSimpleName();

    public static void logMessage(String tag, String message) {
    }

    public static void logWarning(String tag,
                                  String message) {
    }

    public static void logEvent(String tag,
                                String eventName) {
    }

    public static void logError(String tag,
                                String errorMessage,
                                Throwable exception) {
    }

    public static void debug(String tag, String message) {
        logMessage(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message, null);
    }

    public static void logException(Throwable throwable) {
        recordException(throwable);
    }

    public static void logLoginFlow(String message) {
        logMessage("Login Flow", message);
    }

    public static void logLoginFlowStep(String message) {
        // The arrow prefix sets single steps apart from the messages that logLoginFlow writes
        // under the same "Login Flow" tag.
        logMessage("Login Flow", "-------->> " + message);
    }

    public static void recordException2(Throwable throwable) {
        // A null throwable is skipped, so callers may pass null without guarding.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public static void recordException(Throwable throwable) {
        recordException2(throwable);
    }

    /**
     * Each call tags the crash context with the status, logs it as a breadcrumb and reports it as
     * a non-fatal exception, so every status becomes its own Crashlytics issue.
     */
    public static void recordReservationStatus(String status){
        CustomKeysAndValues data = new CustomKeysAndValues.Builder()
                .putString("ReservationStatus", status)
                .build();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKeys(data);
        crashlytics.log(status);

        crashlytics.recordException(new Throwable(status));
    }
}
