/*
 * Carries one navigation argument, a MessageInfo that may be null, and rebuilds it from a Bundle
 * or a SavedStateHandle. Both factories read the same "messageInfo" key and give null when the key
 * is absent. When the key is present but MessageInfo is neither Parcelable nor Serializable, they
 * throw.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.co.valvilio.beauty.android.domain.model.MessageInfo

data class MessageDetailsFragmentArgs(
  val messageInfo: MessageInfo?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageDetailsFragmentArgs {
      // The class loader is set before any read, so a parcelled MessageInfo can be rebuilt with
      // this app's classes rather than the framework's default loader.
      bundle.setClassLoader(MessageDetailsFragmentArgs::class.java.classLoader)
      val __messageInfo : MessageInfo?
      if (bundle.containsKey("messageInfo")) {
        // The type check runs only when the key exists, so a missing key yields null even for an
        // unsupported type.
        if (Parcelable::class.java.isAssignableFrom(MessageInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(MessageInfo::class.java)) {
          __messageInfo = bundle.get("messageInfo") as MessageInfo?
        } else {
          throw UnsupportedOperationException(MessageInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __messageInfo = null
      }
      return MessageDetailsFragmentArgs(__messageInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageDetailsFragmentArgs {
      val __messageInfo : MessageInfo?
      if (savedStateHandle.contains("messageInfo")) {
        if (Parcelable::class.java.isAssignableFrom(MessageInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(MessageInfo::class.java)) {
          __messageInfo = savedStateHandle.get<MessageInfo?>("messageInfo")
        } else {
          throw UnsupportedOperationException(MessageInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __messageInfo = null
      }
      return MessageDetailsFragmentArgs(__messageInfo)
    }
  }
}
