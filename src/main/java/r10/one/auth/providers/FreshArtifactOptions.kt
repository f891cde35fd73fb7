package r10.one.auth.providers

import r10.one.auth.ExpiringArtifact
import r10.one.auth.fetchers.ArtifactFetcher
import r10.one.auth.session.SessionProvider

/**
 * A provider refreshes its artifact once less than [refreshTtlPercentage] of its lifetime is left,
 * and makes callers wait for the refresh once less than [minSecondsBeforeBlockingRefresh] is left.
 */
public class FreshArtifactOptions<A : ExpiringArtifact, F : ArtifactFetcher<A>>(
    public val sessionProvider: SessionProvider,
    public val fetcher: F,
    public val refreshTtlPercentage: Double = 80.0,
    public val minSecondsBeforeBlockingRefresh: Long = 60L,
)
