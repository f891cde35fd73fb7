package r10.one.auth

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.forgetEarlierApps
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import r10.one.auth.internal.openid.authorization.AuthorizationManagementActivity

/**
 * Plays the parts of the system and the user in a login: installs a browser, opens the intents the
 * app sends, runs the services it starts, and types the user id and password into the sign-in
 * page of the stand-in.
 */
class LoginDriver(
    private val app: Application,
    private val userId: String,
    private val password: String,
    private val backOutOfLoginPage: Boolean = false,
) {
    private var authActivity: ActivityController<AuthorizationManagementActivity>? = null

    init {
        // A login reaches every screen on the process's event bus: earlier tests' screens let go of it.
        if (app is App) forgetEarlierApps(app)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = BROWSER; name = "$BROWSER.Main" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE), browser)
    }

    /**
     * Runs the system until [done] holds (or gives up after about ten seconds). The app and all its
     * activities share one queue of started activities, so [activity] only names the screen the test
     * waits on: the driver takes from that queue only the intents it plays itself (the sign-in
     * screen and the browser) and leaves every other one in place for the test.
     */
    fun runUntil(activity: Activity? = null, done: () -> Boolean) {
        // Wall-clock bound, so that a loaded machine's slower stand-ins still answer in time.
        val end = System.nanoTime() + 30_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            step()
            Thread.sleep(20)
        }
    }

    private fun step() {
        val shadowApp = shadowOf(app)
        // The app's own services run; another app's (Play services' AppSet) has no host here.
        shadowApp.nextStartedService?.takeIf { it.component != null }?.let { startService(it) }
        while (shadowApp.peekNextStartedActivity()?.let { handles(it) } == true) {
            val intent = shadowApp.nextStartedActivity
            when {
                intent.component?.className == AuthorizationManagementActivity::class.java.name ->
                    authActivity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup()
                backOutOfLoginPage -> authActivity!!.pause().resume()
                else -> authActivity!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(logIn(intent.data!!)))).resume()
            }
        }
    }

    private fun handles(intent: Intent) =
        intent.component?.className == AuthorizationManagementActivity::class.java.name || intent.`package` == BROWSER

    private fun startService(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Service>
        Robolectric.buildService(cls, intent).create().startCommand(0, 1)
    }

    /** Submits the sign-in form of [authorizeUri]; returns where the page sends the browser. */
    private fun logIn(authorizeUri: Uri): String {
        val connection = URL(authorizeUri.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("username=${URLEncoder.encode(userId, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray())
        }
        check(connection.responseCode == 302) { "sign-in page answered ${connection.responseCode}" }
        return connection.getHeaderField("Location")
    }

    companion object {
        const val BROWSER = "com.example.browser"
    }
}
