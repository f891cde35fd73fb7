/*
 * Contract for supplying a session provider, mediating sessions and applying legacy credentials.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import r10.one.auth.LegacyCredential;
import r10.one.auth.session.SessionMediationOptions;
import r10.one.auth.session.SessionProvider;

public interface SessionMediator {
    SessionProvider getSessionProvider();

    /**
     * Java view of a Kotlin suspend function: the result may arrive through the continuation.
     */
    Object mediateSession(SessionMediationOptions sessionMediationOptions, Continuation continuation) throws r10.one.auth.Error;

    void applyCredential(LegacyCredential legacyCredential);
}
