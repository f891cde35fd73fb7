package unnamed

import android.os.Build

/**
 * What the SDK tells the API about itself and the app in each request's headers.
 */
class AppConfig @JvmOverloads constructor(
    val roktTagId: String = "",
    val appVersion: String = "",
    val clientPackageName: String = "",
    val roktSdkVersion: String = "4.9.0",
    val dcuiVersion: String = "2",
    val osVersion: String = Build.VERSION.RELEASE ?: "",
    val deviceName: String = DeviceNameProvider.getDeviceName(),
    val frameworkType: String = "Android",
    val mParticleSdkVersion: String? = null,
    val mParticleKitVersion: String? = null,
)
