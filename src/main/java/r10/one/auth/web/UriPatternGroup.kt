/*
 * Parses http and https URI patterns into segment matchers and anchored path regexes, and routes a
 * Uri to the value owning the first matching pattern. Builder validates each string as it is
 * added. MergedMatcher reads every value's group through a selector and indexes its patterns by
 * scheme and then by authority, so match only runs the path regexes of patterns whose scheme and
 * authority equal the Uri's.
 */
package r10.one.auth.web

import android.net.Uri
import r10.one.auth.internal.removePrefixOrNull
import r10.one.auth.internal.splitToPair

public class UriPatternGroup private constructor(private val validPatterns: List<Pattern>) {
    /**
     * Two groups are equal when both hold equal patterns in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UriPatternGroup) return false

        return this.validPatterns == other.validPatterns
    }

    override fun hashCode(): Int {
        return validPatterns.hashCode()
    }

    public class Builder {
        private val validPatterns = mutableListOf<Pattern>()

        public operator fun String.unaryPlus() {
            validPatterns += this.toPattern()
        }

        public operator fun Iterable<String>.unaryPlus() {
            for (pattern in this) {
                validPatterns += pattern.toPattern()
            }
        }

        private fun String.toPattern(): Pattern {
            val (scheme, delegated) = when {
                removePrefixOrNull("http://") != null -> "http" to removePrefixOrNull("http://")!!
                removePrefixOrNull("https://") != null -> "https" to removePrefixOrNull("https://")!!
                else -> throw IllegalArgumentException("URI pattern must starts with http:// or https://")
            }

            val (authority, pathPatternStr) = delegated.splitToPair('/')
            val pathPatterns = if (pathPatternStr.isEmpty()) {
                listOf()
            } else {
                pathPatternStr.split('/')
                    .map { it.toPathSegment() }
            }

            return Pattern(scheme, authority, pathPatterns)
        }

        private fun String.toPathSegment(): SegmentMatcher {
            // A leading '?' marks the segment optional, so "?api*" becomes an optional
            // Prefix("api").
            val (segmentPartial, isOptional) = if (startsWith('?')) substring(1) to true else this to false
            val segmentSpecifier = when {
                // Branch order matters: a lone "*" and "**" must match here first, because "*"
                // also starts and ends with '*' and "**" contains "**".
                segmentPartial == "*" -> SegmentSpecifier.SingleWildcard
                segmentPartial == "**" -> SegmentSpecifier.MultiWildcard
                segmentPartial.contains("**") -> throw IllegalArgumentException(
                    "Unsupported usage of wildcard '**' in segment '$this':\n" +
                        "'**' or '**?' can only be used for the matching an entire segment."
                )

                segmentPartial.startsWith("*") && segmentPartial.endsWith("*") -> throw IllegalArgumentException(
                    "Unsupported usage of wildcard '*' at both ends of a segment '$this'"
                )

                // "*text" fixes the end of the segment, "text*" fixes its start
                segmentPartial.startsWith("*") -> SegmentSpecifier.Suffix(segmentPartial.substring(1))
                segmentPartial.endsWith("*") -> SegmentSpecifier.Prefix(segmentPartial.substring(0, segmentPartial.length - 1))
                // Any '*' still present here sits inside the text, as in "a*b".
                segmentPartial.contains("*") -> throw IllegalArgumentException(
                    "Unsupported usage of wildcard '?' in the middle of a segment '$this'"
                )

                else -> SegmentSpecifier.Literal(segmentPartial)
            }

            return SegmentMatcher(segmentSpecifier, isOptional)
        }

        internal fun build() = UriPatternGroup(validPatterns)
    }

    public class MergedMatcher<T : Any> private constructor(
        patterns: List<Pair<Pattern, T>>,
    ) {
        /**
         * groupBy keeps input order, so within a bucket earlier values and earlier patterns come
         * first.
         */
        private val httpPatternsByAuthority = patterns.asSequence()
            .filter { (pattern, _) -> pattern.scheme == "http" }
            .groupBy { (pattern, _) -> pattern.authority }
        private val httpsPatternsByAuthority = patterns.asSequence()
            .filter { (pattern, _) -> pattern.scheme == "https" }
            .groupBy { (pattern, _) -> pattern.authority }

        /**
         * Pairs each pattern with the value whose group holds it, so a value with an empty group
         * is never returned.
         */
        public constructor(groups: Iterable<T>, keySelector: (T) -> UriPatternGroup) : this(
            groups.flatMap { group -> keySelector(group).validPatterns.map { pattern -> pattern to group } },
        )

        public fun match(uri: Uri): T? {
            val forScheme = when (uri.scheme) {
                "http" -> httpPatternsByAuthority
                "https" -> httpsPatternsByAuthority
                else -> return null
            }

            // Authority is compared by string equality, so any difference, such as a port, leaves
            // no candidates.
            val candidates = forScheme.get(uri.authority) ?: return null
            // An absent or empty path is matched as the root path
            val path = uri.path?.takeIf { it.isNotEmpty() } ?: "/"
            if (!path.startsWith("/")) return null

            return candidates
                .firstOrNull { (pattern, _) -> pattern.pathRegex.matches(path) }
                ?.second
        }
    }

    public data class Pattern(
        public val scheme: String,
        public val authority: String,
        public val pathSegments: List<SegmentMatcher>,
    ) {
        /**
         * This is not a constructor property, so data-class equality ignores it.
         */
        public val pathRegex: Regex = pathSegments.toRegexMatcher()

        private fun List<SegmentMatcher>.toRegexMatcher(): Regex {
            if (isEmpty()) return EMPTY_PATH_PATTERN_REGEX
            // Segments [Literal users, SingleWildcard] join to ^/users/[^/]*$ with the literal
            // escaped, which matches /users/42 but not /users or /users/42/x.
            return mapIndexed { index, segment ->
                segment.toRegexString(isFirst = index == 0)
            }.joinToString("", prefix = "^", postfix = "$").toRegex()
        }

        private fun SegmentMatcher.toRegexString(isFirst: Boolean): String {
            val regexPattern = when (specifier) {
                is SegmentSpecifier.Literal -> Regex.escape(specifier.text)
                SegmentSpecifier.SingleWildcard -> "[^/]*"
                SegmentSpecifier.MultiWildcard -> ".*"
                is SegmentSpecifier.Prefix -> Regex.escape(specifier.text) + "[^/]*"
                is SegmentSpecifier.Suffix -> "[^/]*" + Regex.escape(specifier.text)
            }
            return when {
                // The first segment's slash stays outside the group: "?docs" yields ^/(docs)?$,
                // which matches both "/" and "/docs".
                optional && isFirst -> "/($regexPattern)?"
                // Later optional segments take their slash with them, so "a/?b" matches both /a
                // and /a/b.
                optional -> "(/$regexPattern)?"
                else -> "/$regexPattern"
            }
        }
    }

    public data class SegmentMatcher(
        public val specifier: SegmentSpecifier,
        public val optional: Boolean,
    )

    public sealed class SegmentSpecifier {
        public data class Literal(val text: String) : SegmentSpecifier()
        public object SingleWildcard : SegmentSpecifier()
        public object MultiWildcard : SegmentSpecifier()
        public data class Prefix(val text: String) : SegmentSpecifier()
        public data class Suffix(val text: String) : SegmentSpecifier()
    }
}
