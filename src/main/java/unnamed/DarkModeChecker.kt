package unnamed

import android.content.Context
import android.content.res.Configuration
import java.io.File

/**
 * Answers whether the device shows the dark theme, and resolves a rich push media source given as
 * a drawable or mipmap name or a file in the app's files directory.
 */
object DarkModeChecker {

    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    fun getDrawableResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    fun getMipmapResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "mipmap", context.packageName)

    /**
     * Null when no such file exists.
     */
    fun getFilePath(context: Context, name: String): String? =
        File(context.filesDir, name).takeIf { it.isFile }?.absolutePath
}
