/*
 * Gathers device and app checks behind one companion object: launch mode and forced logout from
 * stored version codes, installed WebView and Chrome version strings, keyboard visibility as an Rx
 * stream, keyboard show and hide, display size and network state. The @JvmStatic members and the
 * three @JvmField aliases let Java code reach the same companion. getLaunchMode writes the stored
 * version code while it reads it, so only its first call after an install or upgrade returns a
 * non-zero mode. The keyboard stream keeps a layout listener attached until its subscriber
 * disposes it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import io.reactivex.Observable
import io.reactivex.functions.Cancellable
import jp.co.valvilio.beauty.android.common.App

abstract class DeviceUtils {
    companion object DeviceHelper {
        /** The companion itself, under the names callers reach it by. */
        @JvmField
        val helper: DeviceHelper = this

        @JvmField
        val instance: DeviceHelper = this

        @JvmField
        val INSTANCE: DeviceHelper = this

        @JvmStatic
        fun getLaunchMode(preferenceDataSource: PreferenceProvider): Int {
            // 1: first launch, 2: first launch after an upgrade to 382, 0: otherwise
            return preferenceDataSource.devicePreference.let { devicePref ->
                val fromVersionCode = devicePref.versionCode
                // A stored code of 0 counts as a first launch; 382 is saved before returning, so
                // the next call reads 382 and returns 0.
                if (fromVersionCode == 0) {
                    devicePref.versionCode = 382
                    1
                } else {
                    // Example: a stored 300 is below 382, so 382 is saved and 2 returned; a stored
                    // 382 or higher returns 0 with no write.
                    if (382 > fromVersionCode) {
                        devicePref.versionCode = 382
                        2
                    } else 0
                }
            }
        }

        @JvmStatic
        fun getForceLogoutFlag(context: Context?): Int {
            // Stored version codes below 339 require a forced logout
            val versionCode = AppPreferences(context).versionCode
            var forceLogout = 0
            // The range covers 0 to 338 inclusive: 338 gives 1, 339 gives 0, and a negative stored
            // code also gives 0.
            if (versionCode in 0 until 339) {
                forceLogout = 1
            }
            return forceLogout
        }

        @JvmStatic
        val androidSystemWebViewVersion: String
            get() {
                val packageManager: PackageManager = App.getInstance().packageManager
                var ver: String = ""
                try {
                    val pInfo = packageManager.getPackageInfo("com.google.android.webview", 0)
                    // Joins the version name and code with one space, so a name of "100.0" and a
                    // code of 5 become "100.0 5".
                    ver = pInfo.versionName.plus(" ").plus(pInfo.versionCode)
                } catch (e: PackageManager.NameNotFoundException) {
                    // not installed: keep the empty string
                }
                return ver
            }

        @JvmStatic
        val chromeVersion: String
            get() {
                val packageManager: PackageManager = App.getInstance().packageManager
                var ver: String = ""
                try {
                    val pInfo = packageManager.getPackageInfo("com.android.chrome", 0)
                    // Same format as the WebView version, read from the Chrome package instead.
                    ver = pInfo.versionName.plus(" ").plus(pInfo.versionCode)
                } catch (e: PackageManager.NameNotFoundException) {
                    // not installed: keep the empty string
                }
                return ver
            }

        @JvmStatic
        fun getKeyboardStatus(currentActivity: Activity?): Observable<Boolean> {
            // With no activity or no content view, the stream completes at once and emits nothing.
            val rootView = currentActivity?.findViewById<View>(android.R.id.content)
                ?: return Observable.empty()
            // Emits on every global layout pass, so the same value can repeat, and the stream
            // never completes on its own.
            return Observable.create { emitter ->
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    var shown: Boolean
                    val screenSize = Rect()
                    currentActivity.windowManager.defaultDisplay.getRectSize(screenSize)
                    val screenHeight = screenSize.bottom
                    val visibleView = Rect()
                    rootView.getWindowVisibleDisplayFrame(visibleView)
                    // The gap between the screen bottom and the visible frame's bottom is read as
                    // keyboard height. Example: a screen bottom of 2000 gives a threshold of 300;
                    // a visible bottom of 1400 leaves a gap of 600, so shown is true, while 1900
                    // leaves 100, so shown is false.
                    val heightDiff: Int = screenHeight - visibleView.bottom
                    val visibleThreshold = screenHeight * 0.15
                    shown = heightDiff > visibleThreshold
                    emitter.onNext(shown)
                }
                rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // Disposing the subscription removes this exact listener, so a disposed stream
                // stops observing layout.
                emitter.setCancellable(removeGlobalLayoutListener(rootView, listener))
            }
        }

        private fun removeGlobalLayoutListener(
            rootView: View, onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
        ): Cancellable {
            return Cancellable {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                    onGlobalLayoutListener)
            }
        }

        fun Context.hideKeyboard(view: View?) {
            if (null == view) return
            try {
                val imm =
                    applicationContext.getSystemService(InputMethodManager::class.java)
                // If the input method service is missing, !! throws; that exception and any other
                // one here go to recordException instead of escaping.
                imm!!.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                recordException(e)
            }
        }

        fun Context.showKeyBoard(view: View?) {
            if (null == view) return
            try {
                // The keyboard is requested only when the view accepts focus.
                if (view.requestFocus()) {
                    val imm =
                        applicationContext.getSystemService(InputMethodManager::class.java)
                    imm!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            } catch (e: Exception) {
                recordException(e)
            }
        }

        @JvmStatic
        fun getScreenWindowWidth(activity: Activity): Int {
            return Point().let {
                // getSize fills the point with the display size in pixels; x is the width.
                activity.windowManager.defaultDisplay.getSize(it)
                it.x
            }
        }

        /** [getScreenWindowWidth] under the name the Java screens call. */
        @JvmStatic
        fun getScreenWindowWidth2(activity: Activity): Int = getScreenWindowWidth(activity)

        @JvmStatic
        fun getScreenWindowHeight(activity: Activity): Int {
            return Point().let {
                activity.windowManager.defaultDisplay.getSize(it)
                it.y
            }
        }

        @JvmStatic
        fun isNetworkExists(context: Context?): Boolean {
            if (null == context) return false
            // A null context, manager or active network each yield false; a network that is still
            // connecting counts as present.
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
            return (activeNetwork != null) && activeNetwork.isConnectedOrConnecting
        }

        /** [isNetworkExists] under the name the Java screens call. */
        @JvmStatic
        fun isNetworkExists2(context: Context?): Boolean = isNetworkExists(context)

        /**
         * S_V2 is API 32, so this returns true on Android 12 and 12L and on every older release.
         */
        fun isDeviceAndroid12Below(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    }


}
