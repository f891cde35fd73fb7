/*
 * Flattens every service's pattern-to-behavior entries into one ordered list and wraps a merged
 * matcher around it. Looking up a URI returns the matching entry, with its service and behavior,
 * or null.
 */
package r10.one.auth.web.jid

import r10.one.auth.web.UriPatternGroup

fun Iterable<JIDWebService>.generateMatcher(): JIDWebServiceURIMatcher {
    val allPatternGroups = this
        .asSequence()
        .flatMap { service ->
            val patterns = service.uriSpecificBehavior
                .asSequence()
                .map { (group, behavior) -> JIDWebServicePattern(group, service, behavior) }

            // exclude should get precedence at same sub-level

            val excluded = mutableListOf<JIDWebServicePattern>()
            val others = mutableListOf<JIDWebServicePattern>()

            patterns.forEach { if (it.behavior is JIDWebService.Behavior.Exclude) excluded += it else others += it }
            // Inside each service, Exclude entries come before all others, while the services keep
            // their iteration order in the flattened list.
            excluded + others
        }
        .asIterable()

    // The selector makes the merged matcher compare URIs against each entry's pattern group.
    val matcher = UriPatternGroup.MergedMatcher(allPatternGroups) { it.pattern }
    return JIDWebServiceURIMatcher(matcher::match)
}

/**
 * Finds the service pattern that a URI falls under.
 */
class JIDWebServiceURIMatcher(private val matcher: (android.net.Uri) -> JIDWebServicePattern?) {
    fun match(uri: android.net.Uri): JIDWebServicePattern? = matcher(uri)
}
