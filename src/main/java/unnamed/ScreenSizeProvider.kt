/*
 * Gives an image scale for the device by mapping the display's longer pixel side through
 * SizeMapper; two instances are equal when they wrap an equal Context.
 */
package unnamed

import android.content.Context
import kotlin.math.max

class ScreenSizeProvider(
    private val context: Context
) : CurationPreloadPageSizeProvider {

    override suspend fun getMaxScreenSize(): ImageScaleType {
        val displayMetrics = context.resources.displayMetrics
        // Taking the larger side ignores orientation: 1080x2340 and 2340x1080 both map 2340.
        val scaleType = SizeMapper.of(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return ImageScaleType(scaleType, scaleType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
