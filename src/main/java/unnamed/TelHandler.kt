package unnamed

import android.content.Intent
import android.net.Uri
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import org.greenrobot.eventbus.EventBus

/**
 * A tel: link in the web view: records the click for the page it was on ([pageUrl]) and asks the
 * web screen to open the dialer with the number. The web view itself loads nothing.
 */
class TelHandler(
    private val url: String,
    private val pageUrl: String?,
    private val trackingManager: TrackingManager,
    private val eventBus: EventBus
) : Executable {

    override fun execute(): BeautyWebViewClient.NavigationTarget {
        trackingManager.trackClick("tel", pageUrl.orEmpty())
        eventBus.post(IntentHolder(Intent(Intent.ACTION_DIAL, Uri.parse(url))))
        return BeautyWebViewClient.NavigationTarget.HOST
    }
}
