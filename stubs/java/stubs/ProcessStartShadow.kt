// The app's process start under Robolectric: Android creates the manifest's content providers (the
// SDKs' init providers) before Application.onCreate, Robolectric does not (robolectric#8461), and the
// app's graph, built in App.onCreate, needs the SDKs they initialize. This shadow of Application,
// registered for every test in src/test/resources/robolectric.properties, runs that part when the
// manifest's application calls super.onCreate(): the stand-ins (the outside servers, up before any
// app starts), then ProcessStart.initProviders. Any other application (a test of one SDK under a
// plain Application) starts as before.
package stubs

import android.app.Application
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

@Implements(Application::class)
class ProcessStartShadow : ShadowApplication() {
    @field:RealObject
    private lateinit var application: Application

    @Implementation
    fun onCreate() {
        if (application.javaClass.name != application.applicationInfo.className) return
        Stubs.startAll()
        ProcessStart.initProviders(application)
    }
}
