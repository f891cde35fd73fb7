/*
 * Collects DSL settings for one service and turns them into a JIDWebService through build, which
 * throws IllegalArgumentException if serviceId was never set. Calls made inside uris put pattern
 * groups into one map that the builder holds, each tagged with the exclude or autoSSO behavior.
 */
package r10.one.auth.web.jid

import r10.one.auth.web.UriPatternGroup

@MakeDsl
class JIDServiceBuilder {
    var serviceId: String? = null

    private val uriSpecificBehavior = mutableMapOf<UriPatternGroup, JIDWebService.Behavior>()

    var requireRaCookie = true
    var requireRzCookie = true

    internal fun build() = JIDWebService(
        serviceId ?: throw IllegalArgumentException("serviceId must be specified for JID Service"),
        requireRaCookie,
        requireRzCookie,
        uriSpecificBehavior
    )

    fun uris(block: Uris.() -> Unit) = Uris().block()

    inner class Uris {
        val exclude = Behavior(JIDWebService.Behavior.Exclude)
        val autoSSO = Behavior(JIDWebService.Behavior.AutoSSO)

        inner class Behavior(private val behavior: JIDWebService.Behavior) {
            fun onPattern(uri: String) = onPattern { +uri }
            fun onPattern(vararg uri: String) = onPattern { +uri.asList() }
            fun onPattern(block: UriPatternGroup.Builder.() -> Unit) {
                val group = UriPatternGroup(block)
                // Assigning to a key already in the map overwrites it, so when the same group is
                // registered twice, the last behavior given wins.
                uriSpecificBehavior[group] = behavior
            }
        }
    }
}
