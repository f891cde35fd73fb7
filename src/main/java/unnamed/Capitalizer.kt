/*
 * Builds a copy of the word whose first character, if lowercase, is titlecased in the default
 * locale, leaving an empty input empty.
 */
package unnamed

import java.util.Locale

/**
 * Capitalizes the first letter of a given word.
 */
internal object Capitalizer: (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = buildString {
        if (value.length > 0) {
            val char = value[0]
            append(
                if(char.isLowerCase()) {
                    // titlecase returns a String that can be longer than one character, so the
                    // result can be longer than the input.
                    char.titlecase(Locale.getDefault())
                } else {
                    char.toString()
                }
            )
            append(value.substring(1))
        }
    }
}
