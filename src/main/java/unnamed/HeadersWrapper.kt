package unnamed

/**
 * Header names are looked up case-insensitively, so "Accept" and "accept" match.
 */
class HeadersWrapper(values: Map<String, List<String>>) : HeadersBase(caseInsensitiveKey = true, values), Headers3 {
    override fun toString(): String = "Headers ${entries()}"
}
