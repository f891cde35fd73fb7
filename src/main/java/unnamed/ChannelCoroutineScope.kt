/*
 * Pairs a coroutine scope, which all its members delegate to, with a send channel of events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChannelCoroutineScope(
    private val delegate: CoroutineScope,
    override val channel: SendChannel<Event>,
) : ChannelOwner, ScopeHandle, CoroutineScope by delegate
