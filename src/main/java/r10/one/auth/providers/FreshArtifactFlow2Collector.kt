/*
 * Passes Valid, Error and RequireMediation states on to the wrapped collector and drops every
 * other state, so downstream sees only states holding an artifact or a failure.
 */
package r10.one.auth.providers

import kotlinx.coroutines.flow.FlowCollector

internal class FreshArtifactFlow2Collector(private val collector: FlowCollector<FreshArtifactProvider.ArtifactState>) : FlowCollector<FreshArtifactProvider.ArtifactState> {
    override suspend fun emit(value: FreshArtifactProvider.ArtifactState) {
        when (value) {
            is FreshArtifactProvider.ArtifactState.Valid -> collector.emit(value)
            is FreshArtifactProvider.ArtifactState.Error -> collector.emit(value)
            is FreshArtifactProvider.ArtifactState.RequireMediation -> collector.emit(value)
            else -> {}
        }
    }
}
