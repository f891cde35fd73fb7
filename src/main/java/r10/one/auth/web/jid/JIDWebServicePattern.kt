/*
 * Ties one URI pattern group to its owning service and behavior.
 */
package r10.one.auth.web.jid

import r10.one.auth.web.UriPatternGroup

data class JIDWebServicePattern(
    val pattern: UriPatternGroup,
    val service: JIDWebService,
    val behavior: JIDWebService.Behavior
)
