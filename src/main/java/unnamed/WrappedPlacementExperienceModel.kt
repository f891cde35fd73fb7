package unnamed

import android.graphics.Typeface
import java.lang.ref.WeakReference

// Wrapped class includes per-instance properties
data class WrappedPlacementExperienceModel(
    val placementExperienceModel: PlacementExperienceModel,
    val signalLoadStartTimestamp: Long?,
    val signalLoadCompleteTimestamp: Long?,
    val fontTypefaces: Map<String, WeakReference<Typeface>>?,
)
