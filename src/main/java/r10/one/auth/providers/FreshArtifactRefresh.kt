/*
 * Turns the provider's artifact state into a Result. A Valid state counts only if its session is
 * not revoked and outer does not report the artifact as expiring soon. Error and RequireMediation
 * become failures carrying their throwable.
 */
package r10.one.auth.providers

import kotlinx.coroutines.flow.first
import r10.one.auth.ExpiringArtifact

internal class FreshArtifactRefresh(
    private val provider: FreshArtifactProvider,
    private val outer: FreshArtifactProvider
) {
    suspend operator fun invoke(): Result<ExpiringArtifact> {
        // Keeps waiting until the state holds a usable artifact or a failure.
        while (true) {
            // first() returns the first state FreshArtifactFlow3 lets through and then stops
            // collecting, so every pass of the loop starts a fresh collection.
            val state = FreshArtifactFlow3(provider.artifactState).first()
            val usable = state.takeIf {
                (it is FreshArtifactProvider.ArtifactState.Valid && !it.sourceSession.revoked && !outer.expiresSoon(it.artifact))
                        || it is FreshArtifactProvider.ArtifactState.Error
                        || it is FreshArtifactProvider.ArtifactState.RequireMediation
            }
            // A revoked or soon-expiring Valid state leaves usable null and falls to else, so the
            // loop collects again instead of returning.
            when (usable) {
                is FreshArtifactProvider.ArtifactState.Valid -> return Result.success(usable.artifact)
                is FreshArtifactProvider.ArtifactState.Error -> return Result.failure(usable.throwable)
                is FreshArtifactProvider.ArtifactState.RequireMediation -> return Result.failure(usable.throwable)
                else -> {}
            }
        }
    }
}
