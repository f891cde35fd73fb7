package r10.one.auth

@DslMarker
public annotation class MediationOptionsDsl
