package unnamed

/**
 * Posted when the web view reaches a login page: the web screen starts the app's login and
 * reopens [redirectUrl] afterwards.
 */
class WebLoginUrlEvent(val redirectUrl: String)

/**
 * Posted when the web view reaches a logout URL: the web screen asks to confirm the logout.
 */
class WebLogoutUrlEvent

/**
 * Posted when a page finished loading after the web view reported a load error.
 */
class NetworkErrorEvent

/**
 * Posted when the sign-up pages reach the registration's last page: the sign-up screen closes.
 */
class RegistrationEvent
