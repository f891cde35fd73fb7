/*
 * Picks an Executable handler for a URL by testing it against an ordered chain of URL checks,
 * where the first match wins; the injected app, tracker, event bus and session store go only to
 * the handlers that need them.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class UrlActionResolver(
    val app: App,
    val trackingManager: TrackingManager,
    val navigator: EventBus,
    val sessionStore: SessionManager2,
) {
    /**
     * Order matters: a URL that meets several checks, such as an https logout link, gets the
     * earlier handler, not the plain pass-through near the end.
     */
    fun resolveHandler(url: String, postData: String?): Executable {
        return if (BeautyUrlUtils.isUrlLoginPage(url) || BeautyUrlUtils.isDrawerMenuRequiredLogin(url) || url.contains(
                "https://beauty.example/reserve/"
            )
        )
            HostResolveAction(url, navigator, sessionStore)
        else if (url.contains("beauty.example/user/logout") || url.contains("member.id.example/rms/nid/logout") || url.contains(
                "member.id.example/r/logout"
            ) || url.contains("beauty.example/cnt/logout") || url.contains("login.account.example/sso/logout")
        )
            HostModeTask(navigator)
        else if (url.contains("salon.example/mysalon/receipt_form")) {
            ShowCommonDialogAction(app, navigator)
        } else if (url.startsWith("tel:"))
            // postData is used only by this handler.
            TelHandler(url, postData, trackingManager, navigator)
        else if (url.startsWith("intent:"))
            IntentLaunchTask(app, url, navigator)
        else if (url.contains("id.example/rms/nid/registfwd"))
            SignUpTask(app, navigator)
        else if (BeautyUrlUtils.isPrivacyOrUserTermsUrl(url) || BeautyUrlUtils.isGoogleCalendarUrl(url))
            HostRedirectAction(navigator, url)
        else if (url.startsWith("http:") || url.startsWith("https:")) {
            // Any URL with another scheme, or none, falls to OpenUrlTask.
            PassThroughHandler()
        } else OpenUrlTask(
            app, url, navigator,
        )
    }
}
