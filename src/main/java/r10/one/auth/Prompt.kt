package r10.one.auth

/**
 * OpenID Connect prompt values; each prints as its protocol value.
 */
public enum class Prompt(private val value: String) {
    NONE("none"),
    LOGIN("login"),
    CONSENT("consent");

    override fun toString(): String = value
}
