// The platform's part of a process start that Robolectric leaves out: Android creates every
// content provider of the manifest when the process starts (the SDKs' init providers read their
// manifest meta-data there), while Robolectric creates a provider only when it is first asked for.
// initProviders asks for each one, as the process start would have. A provider whose class is not
// in the build yet (still on left-out.txt) is passed over; any other failure is thrown. It runs once
// per application (a test's process): ProcessStartShadow runs it for the app's own start.
package stubs

import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import java.util.Collections
import java.util.WeakHashMap

object ProcessStart {
    private val started: MutableSet<Context> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun initProviders(context: Context) {
        if (!started.add(context.applicationContext ?: context)) return
        // A new process has a new androidx.startup AppInitializer; Robolectric keeps the one of the
        // test before, which would skip the initializers.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Nor has it any FirebaseApp: Robolectric keeps the ones the test before initialized, and the
        // push SDK's init provider initializes its named one again.
        FirebaseApp.clearInstancesForTest()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach { provider ->
            try {
                context.contentResolver.acquireContentProviderClient(provider.authority)?.close()
            } catch (e: RuntimeException) {
                if (generateSequence<Throwable>(e) { it.cause }.none { it is ClassNotFoundException }) throw e
            }
        }
    }
}
