/*
 * Holds a service identifier, two cookie-requirement flags, and the URI pattern groups mapped to
 * either exclusion or auto-SSO behavior.
 */
package r10.one.auth.web.jid

import r10.one.auth.web.UriPatternGroup

data class JIDWebService(val serviceId: String, val requireRaCookie: Boolean = true, val requireRzCookie: Boolean = true, val uriSpecificBehavior: Map<UriPatternGroup, Behavior> = emptyMap()) {
    sealed class Behavior {
        object AutoSSO : Behavior()
        object Exclude : Behavior()
    }
}
