package r10.one.auth.rae

/**
 * How long an RAE token lives, as the scope entry that asks for it ("<seconds>@Access").
 */
public data class Expiration(val seconds: Long) {
    override fun toString(): String = "$seconds@Access"
}

@DslMarker
public annotation class ConfigurationDsl

/**
 * Gets RAE tokens for a session.
 */
public interface Adapter {
    public suspend fun accessToken(configuration: ConfigurationBuilder.() -> Unit): r10.one.auth.Token
}
