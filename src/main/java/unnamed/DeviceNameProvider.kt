package unnamed

import android.os.Build

/**
 * The device's maker and model, as sent in the SDK's headers and integration info.
 */
object DeviceNameProvider {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        // A model that already starts with the maker's name is sent as it is.
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model".trim()
    }
}
