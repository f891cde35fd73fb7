/*
 * Holds a header value's main content with its parameter list and renders them back as "content;
 * name=value" text, quoting any value that needs it. The companion parse builds instances from raw
 * header text through a constructor function that the caller passes in.
 */
package unnamed

abstract class HeaderValueWithParams internal constructor(val content: String, val parameters: List<HeaderValueParam>) {

    fun getParameterValue(name: String): String? {
        // Names match without regard to case, and among duplicates the first wins; returns null
        // when no parameter matches.
        return parameters.firstOrNull { it.name.equals(name, ignoreCase = true) }?.value
    }

    override fun toString(): String {
        return when {
            parameters.isEmpty() -> content
            else -> {
                // Pre-size the builder: each parameter adds "; ", "=" plus its name and value
                val size = content.length + parameters.sumOf { it.name.length + it.value.length + 3 }
                StringBuilder(size).apply {
                    append(content)
                    for (i in parameters.indices) {
                        val p = parameters[i]
                        append("; ")
                        append(p.name)
                        append("=")
                        // Quoting can make the text longer than the pre-sized estimate, which
                        // StringBuilder absorbs by growing.
                        if (ValueQuoting.needsQuoting(p.value)) {
                            append(ValueQuoting.quote(p.value))
                        } else {
                            append(p.value)
                        }
                    }
                }.toString()
            }
        }
    }
    companion object {
        fun <R> parse(value: String, init: (content: String, params: List<HeaderValueParam>) -> R): R {
            // Only the last parsed value is kept; last() throws NoSuchElementException if parsing
            // yields no values.
            val last = HeaderParser.parseValues(value).last()
            return init(last.value, last.params)
        }
    }
}
