/*
 * Loads ServiceFactory3 implementations listed in a properties resource and provides small
 * platform helpers. loadServices asks readFactoryNames for the comma-separated "factories" entry
 * of analytics.properties on the given class loader. It then creates each named class reflectively
 * through instantiateService, skipping any that fail. The object holds no mutable state, so calls
 * need no order.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.IOException
import java.util.HashSet
import java.util.Properties

object FactoryLoader {
    /**
     * API 33 and up uses the ApplicationInfoFlags overload and older releases the int flag; both
     * request GET_META_DATA.
     */
    fun getApplicationInfo2(context: Context): ApplicationInfo {
        return if (Build.VERSION.SDK_INT >= 33) {
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        }
    }

    fun loadServices(loader: ClassLoader): Collection<ServiceFactory3> {
        // A HashSet drops duplicates by equality and keeps no declaration order.
        val services: MutableSet<ServiceFactory3> = HashSet()
        for (name in readFactoryNames(loader)) {
            val service = instantiateService(loader, name)
            if (service != null) {
                services.add(service)
            }
        }
        return services
    }

    fun isClassAvailable(name: String?): Boolean {
        return try {
            Class.forName(name)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Needs an accessible no-arg constructor; only the four listed exceptions become null, any
     * other error thrown during construction propagates.
     */
    private fun instantiateService(loader: ClassLoader, name: String): ServiceFactory3? {
        return try {
            val clazz = loader.loadClass(name)
            clazz.newInstance() as ServiceFactory3
        } catch (e: ClassNotFoundException) {
            // Service provider not present.
            null
        } catch (e: ClassCastException) {
            // Unexpected object instantiated.
            null
        } catch (e: IllegalAccessException) {
            // The class can't be instantiated.
            null
        } catch (e: InstantiationException) {
            // The class can't be instantiated.
            null
        }
    }

    /**
     * A missing resource leaves the properties empty, so the result is an empty list;
     * "factories=a.B,c.D" gives ["a.B", "c.D"]. On IOException the error is logged, passed to the
     * configured error callback if present, and an empty list is returned.
     */
    private fun readFactoryNames(loader: ClassLoader): List<String> {
        return try {
            val stream = loader.getResourceAsStream(CONFIG_FILE)
            val properties = Properties()
            if (stream != null) {
                properties.load(stream)
                stream.close()
            }
            val factoryNames = properties.getProperty("factories", "").orEmpty()
            if (factoryNames.isEmpty()) {
                emptyList()
            } else {
                factoryNames.split(DELIMITER).toList()
            }
        } catch (error: IOException) {
            AnalyticsTracker().error(error, "Failed to load factory names")

            BaseTracker.settings.errorCallback
                ?.let { errorCallback -> errorCallback(ErrorReport("Failed to load factory names", error)) }

            emptyList()
        }
    }

    fun getComponentClassName(intent: Intent): String {
        // Empty when the intent names no explicit component.
        return intent.getComponent()?.getClassName() ?: ""
    }

    /**
     * Registers only when the LocalBroadcastManager class can be loaded; otherwise nothing
     * happens.
     */
    fun registerLocalReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (isClassAvailable("androidx.localbroadcastmanager.content.LocalBroadcastManager")) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
        } else if (isClassAvailable("androidx.localbroadcastmanager.content.LocalBroadcastManager")) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
        }
    }

    // Configuration
    private const val CONFIG_FILE = "analytics.properties"
    private const val DELIMITER = ","
}
