/*
 * Builds Navigation directions to the message details destination. An optional MessageInfo goes
 * into the argument bundle under the key messageInfo.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.valvilio.beauty.android.domain.model.MessageInfo

abstract class MessageDetailsDirections private constructor() {
  
  data class OpenMessageDetailsPage(
    val messageInfo: MessageInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.openMessageDetailsPage
    
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the class, not the value, so a null messageInfo is still written as a
        // null entry. If MessageInfo is neither Parcelable nor Serializable, the bundle stays
        // empty.
        if (Parcelable::class.java.isAssignableFrom(MessageInfo::class.java)) {
          result.putParcelable("messageInfo", this.messageInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageInfo::class.java)) {
          result.putSerializable("messageInfo", this.messageInfo as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags calls that build directions but never use them.
     */
    @CheckResult
    fun openMessageDetailsPage(messageInfo: MessageInfo? = null): NavDirections =
        OpenMessageDetailsPage(messageInfo = messageInfo)
  }
}
