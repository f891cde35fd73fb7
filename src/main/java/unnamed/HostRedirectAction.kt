/*
 * Posts a UrlOpenEvent for the url when a bus is present, then always selects host navigation.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

class HostRedirectAction(
    private val listener: EventBus?,
    private val url: String
) : Executable {

    override fun execute(): BeautyWebViewClient.NavigationTarget {
        listener?.post(UrlOpenEvent(url))
        return BeautyWebViewClient.NavigationTarget.HOST
    }
}
