/*
 * Request error holding the unsupported artifact types, which it also names in its message.
 */
package r10.one.auth

class UnsupportedArtifactTypeError(
    val unsupportedTypes: Set<String>,
    cause: Throwable? = null
) : RequestError("Unsupported artifact types: $unsupportedTypes", cause)
