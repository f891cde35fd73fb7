/*
 * Builds a RoktIntegration for the running app: the integration name, version, SDK version,
 * platform and type strings are fixed, while the app version name, package name, OS release,
 * locale tag and device model are read from the context and the platform.
 */
package unnamed

import android.content.Context
import android.os.Build

/**
 * This class is responsible for collecting device info
 */
object DeviceInfoProvider {

    fun createDeviceInfo(context: Context): RoktIntegration {
        return RoktIntegration(
            name = "UX Helper Android",
            version = "0.7.0",
            platform = "Android",
            language = "Android",
            sdkVersion = "2.2.0",
            appVersion =  context.appVersionName,
            appName = context.packageName,
            os = "Android",
            osVersion = Build.VERSION.RELEASE ?: "",
            locale = context.getLocaleTag(),
            deviceType = "Phone",
            deviceModel = DeviceNameProvider.getDeviceName(),
            bridgeData = emptyMap()
        )
    }
}
