/*
 * Holds the single required visitorRequest navigation argument and rebuilds it from a Bundle or a
 * SavedStateHandle. Both factories reject a missing key or a null value with
 * IllegalArgumentException, so a constructed instance always holds a non-null string. Equality and
 * hashing depend only on visitorRequest.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class RequestToSalonFragmentArgs(
  val visitorRequest: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestToSalonFragmentArgs) return false

    if (visitorRequest != other.visitorRequest) return false

    return true
  }

  override fun hashCode(): Int {
    var result = visitorRequest.hashCode()
    return result
  }

  override fun toString(): String {
    return "RequestToSalonFragmentArgs(" +
            "visitorRequest=$visitorRequest" +
            ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestToSalonFragmentArgs {
      // Sets the loader the bundle uses when it unpacks its contents, before any value is read.
      bundle.classLoader = RequestToSalonFragmentArgs::class.java.classLoader
      val __visitorRequest : String?
      if (bundle.containsKey("visitorRequest")) {
        __visitorRequest = bundle.getString("visitorRequest")
        // A key that is present but holds null is refused just like a missing key.
        if (__visitorRequest == null) {
          throw IllegalArgumentException("Argument \"visitorRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitorRequest\" is missing and does not have an android:defaultValue")
      }
      return RequestToSalonFragmentArgs(__visitorRequest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestToSalonFragmentArgs {
      val __visitorRequest : String?
      if (savedStateHandle.contains("visitorRequest")) {
        // Reads with the generic getter, typed as String? by the declared variable.
        __visitorRequest = savedStateHandle["visitorRequest"]
        if (__visitorRequest == null) {
          throw IllegalArgumentException("Argument \"visitorRequest\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitorRequest\" is missing and does not have an android:defaultValue")
      }
      return RequestToSalonFragmentArgs(__visitorRequest)
    }
  }
}
