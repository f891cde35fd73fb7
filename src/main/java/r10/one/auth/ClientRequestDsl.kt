package r10.one.auth

/**
 * Keeps the client and request builder blocks from reaching outer receivers.
 */
@DslMarker
public annotation class ClientRequestDsl
