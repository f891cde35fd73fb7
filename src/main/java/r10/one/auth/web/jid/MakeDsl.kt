package r10.one.auth.web.jid

@DslMarker
annotation class MakeDsl
