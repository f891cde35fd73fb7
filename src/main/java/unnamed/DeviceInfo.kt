package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone

/**
 * The device details sent with each analytics event. Values the device does not report, or that
 * need a permission the app lacks, come back as null (or -1 for numbers).
 */
class DeviceInfo(context: Context) {
    private val context = context.applicationContext ?: context
    private val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    class WifiScanResult(val ssid: String?, val rssi: Int, val standardString: String?)

    private fun battery(): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /**
     * Between 0 and 1, or -1.0 when unknown.
     */
    fun batteryLevel(): Double {
        val intent = battery() ?: return -1.0
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) -1.0 else level.toDouble() / scale
    }

    fun batteryVoltage(): Int = battery()?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: -1

    fun batteryTemperature(): Int = battery()?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1

    fun isCharging(): Boolean {
        val status = battery()?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }

    /**
     * The offset from UTC in minutes, e.g. 540 in Japan.
     */
    fun timeZoneOffset(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

    fun resolution(): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    fun mobileOs(): String = "Android ${Build.VERSION.RELEASE}"

    /**
     * 1 for portrait, 2 for landscape.
     */
    fun mobileOrientation(): Int =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1

    fun language(): String = Locale.getDefault().toLanguageTag()

    fun model(): String = Build.MODEL

    fun basebandVersion(): String? = Build.getRadioVersion()

    fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * 1 for Wi-Fi, 2 for cellular, 0 for other, -1 when offline.
     */
    fun networkType(): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return -1
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return -1
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
    }

    /**
     * The cellular data network type (TelephonyManager.NETWORK_TYPE_*), or -1.
     */
    fun networkTypeDetail(): Int = try {
        telephony?.dataNetworkType ?: -1
    } catch (e: SecurityException) {
        -1
    }

    fun carrierName(): String? = telephony?.networkOperatorName

    fun carrierNameDisplay(): String? = telephony?.simCarrierIdName?.toString()

    fun isRoaming(): Boolean? = telephony?.isNetworkRoaming

    fun simCarrierId(): String? = telephony?.simCarrierId?.takeIf { it >= 0 }?.toString()

    fun simCarrierName(): String? = telephony?.simCarrierIdName?.toString()

    fun simOperatorName(): String? = telephony?.simOperatorName?.ifEmpty { null }

    fun simOperator(): String? = telephony?.simOperator?.ifEmpty { null }

    fun networkOperatorName(): String? = telephony?.networkOperatorName?.ifEmpty { null }

    fun networkOperator(): String? = telephony?.networkOperator?.ifEmpty { null }

    /**
     * The Wi-Fi the device is connected to, or null without one or without the permission.
     */
    fun wifiScanResult(): WifiScanResult? = try {
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.connectionInfo
            ?.takeIf { it.networkId != -1 }
            ?.let { WifiScanResult(it.ssid, it.rssi, if (Build.VERSION.SDK_INT >= 30) "802.11-${it.wifiStandard}" else null) }
    } catch (e: SecurityException) {
        null
    }
}
