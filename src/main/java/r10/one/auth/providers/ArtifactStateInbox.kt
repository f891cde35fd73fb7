/*
 * Combines the request already waiting (current) with a newly arrived one (latest) into a single
 * request: a new ForceRefresh always wins, and a new UpdateIfNeeded adds nothing, so current is
 * kept.
 */
package r10.one.auth.providers

internal object FreshArtifactInboxMerge :
    (FreshArtifactProvider.ArtifactStateChangeRequest, FreshArtifactProvider.ArtifactStateChangeRequest) -> FreshArtifactProvider.ArtifactStateChangeRequest {
    override fun invoke(
        current: FreshArtifactProvider.ArtifactStateChangeRequest,
        latest: FreshArtifactProvider.ArtifactStateChangeRequest
    ): FreshArtifactProvider.ArtifactStateChangeRequest {
        return when (latest) {
            is FreshArtifactProvider.ArtifactStateChangeRequest.ForceRefresh -> latest
            FreshArtifactProvider.ArtifactStateChangeRequest.UpdateIfNeeded -> current
            is FreshArtifactProvider.ArtifactStateChangeRequest.UpdateWithMediation -> if (current is FreshArtifactProvider.ArtifactStateChangeRequest.ForceRefresh) current.copy(mediation = latest.mediation) else latest
        }
    }
}
