package r10.one.auth.internal

import r10.one.auth.annotations.InternalIdSdkApi

/**
 * Removes the given prefix if present, otherwise returns null. If the empty string is provided,
 * the string is returned as is.
 */
@InternalIdSdkApi
fun String.removePrefixOrNull(prefix: String): String? =
    if (startsWith(prefix)) substring(prefix.length) else null

/**
 * Splits the string around a matching delimiter. The first element of the returned pair contains
 * the string up until the matching delimiter, or the entire string if there wasn't a matching
 * delimiter. The second element contains the string after the matching delimiter, or the empty
 * string if there wasn't a matching delimiter.
 */
@InternalIdSdkApi
fun String.splitToPair(delimiter: Char): Pair<String, String> {
    // Only the first delimiter splits, so later ones stay in the second part: "a=b=c" on '=' gives
    // ("a", "b=c").
    val index = indexOf(delimiter)
    // A missing delimiter and a trailing one both yield an empty second element, so callers cannot
    // tell them apart.
    return if (index < 0) Pair(this, "")
    else Pair(substring(0, index), substring(index + 1))
}
