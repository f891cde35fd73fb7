package unnamed

import android.content.Context
import com.valvilio.tech.mobile.analytics.Event

/**
 * A tracker that builds payloads from events and hands them to its event delivery. A new
 * endpoint reaches it through handleUrl.
 */
abstract class BaseEventTracker(protected var eventDelivery: MessageChannel2) : UrlHandler() {

    abstract fun accept(event: Event, metaData: EventData): Boolean

    abstract fun configure(context: Context, url: String)

    abstract fun setAdvertisingIdEnabled(enabled: Boolean)

    abstract fun setExtendedInfoEnabled(enabled: Boolean)

    abstract val guid: String

    override fun process(event: Event, data: EventData): Boolean = accept(event, data)

    override fun handleUrl(context: Context, category: String) = configure(context, category)

    companion object {
        /** The companion itself, under the name callers reach it by. */
        val instance: Companion get() = this

        /**
         * An event of the RAT type [name] ("pv", "click", ...) ready to track: the tracker sends
         * events named "rat.<type>" with their parameters.
         */
        @Suppress("UNCHECKED_CAST")
        fun event(name: String, parameters: Map<out String?, Any?>?): Event =
            Event("rat.$name", parameters?.filterKeys { it != null } as Map<String, Any?>?)
    }
}
