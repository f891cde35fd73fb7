/*
 * Navigation arguments carrying a shop id, rebuilt from either a Bundle or a SavedStateHandle. A
 * missing key gives 0 in both cases.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationMenuSelectionFragmentArgs(
    val shopId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): unnamed.ReservationMenuSelectionFragmentArgs {
            // Sets the class loader the bundle uses for any unparcelling it does while its values
            // are read.
            bundle.setClassLoader(unnamed.ReservationMenuSelectionFragmentArgs::class.java.classLoader)
            val __shopId : Int
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getInt("shopId")
            } else {
                __shopId = 0
            }
            return unnamed.ReservationMenuSelectionFragmentArgs(__shopId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                unnamed.ReservationMenuSelectionFragmentArgs {
            val __shopId : Int?
            if (savedStateHandle.contains("shopId")) {
                // Here the key exists but may map to null. Unlike a missing key, a null value is
                // rejected instead of defaulting to 0.
                __shopId = savedStateHandle["shopId"]
                if (__shopId == null) {
                    throw IllegalArgumentException("Argument \"shopId\" of type integer does not support null values")
                }
            } else {
                __shopId = 0
            }
            return unnamed.ReservationMenuSelectionFragmentArgs(__shopId)
        }
    }
}
