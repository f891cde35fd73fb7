/*
 * Fetches one artifact for the session through the provider's fetcher and wraps it with that
 * session in a Valid state; nothing here catches exceptions.
 */
package r10.one.auth.providers

import r10.one.auth.Session

internal class FreshArtifactSingleFetch(
    private val provider: FreshArtifactProvider,
    private val session: Session
) {
    suspend operator fun invoke(): FreshArtifactProvider.ArtifactState {
        val artifact = provider.fetcher.fetch(session)
        return FreshArtifactProvider.ArtifactState.Valid(artifact, session)
    }
}
