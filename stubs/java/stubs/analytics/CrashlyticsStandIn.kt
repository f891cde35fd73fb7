// Crash reporting's stand-in under Robolectric: the app reports non-fatal errors through
// FirebaseCrashlytics (AppLog, the web view's SSL errors), whose component needs the Crashlytics
// Gradle plugin's build id and Google's servers. This shadow (robolectric.properties) hands out one
// plain instance that keeps what the app reports, so the error paths run on and tests can read them.
package stubs.analytics

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(value = FirebaseCrashlytics::class, isInAndroidSdk = false)
class CrashlyticsStandIn {
    @Implementation
    fun recordException(throwable: Throwable) {
        recorded += throwable
    }

    @Implementation
    fun log(message: String) {
        logged += message
    }

    @Implementation
    fun setCustomKeys(keysAndValues: CustomKeysAndValues) {
    }

    companion object {
        /** The non-fatal errors reported, oldest first. */
        @JvmField
        val recorded = CopyOnWriteArrayList<Throwable>()

        @JvmField
        val logged = CopyOnWriteArrayList<String>()

        private val plain: FirebaseCrashlytics by lazy {
            ReflectionHelpers.callConstructor(FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null))
        }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = plain
    }
}
