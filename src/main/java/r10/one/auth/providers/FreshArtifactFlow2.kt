/*
 * Wraps a flow of artifact states so that each collection runs the source through a
 * FreshArtifactFlow2Collector, which decides what reaches the caller.
 */
package r10.one.auth.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FreshArtifactFlow2(private val source: Flow<FreshArtifactProvider.ArtifactState>) : Flow<FreshArtifactProvider.ArtifactState> {
    override suspend fun collect(collector: FlowCollector<FreshArtifactProvider.ArtifactState>) {
        source.collect(FreshArtifactFlow2Collector(collector))
    }
}
