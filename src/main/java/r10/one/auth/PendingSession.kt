package r10.one.auth

import android.content.Intent

/**
 * The tokens of a finished login, handed back to the app before the session is stored.
 */
public class PendingSession(
    public val request: SessionRequest,
    accessToken: Token,
    sessionToken: String,
    ephemeralKid: String,
) : java.io.Serializable {
    public val refreshToken: Token = accessToken
    public val idToken: String = sessionToken
    public val kid: String = ephemeralKid
}

public fun Intent.getPendingSession(): PendingSession? =
    getSerializableExtra("r10.pendingSession") as? PendingSession

/**
 * The error a login ended in, if it failed.
 */
public fun Intent.getError(): Throwable? = getSerializableExtra("r10.error") as? Throwable
