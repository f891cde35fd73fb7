/*
 * Holds a Mutex and a mutable set of pending events, together with an IO dispatcher and an event
 * repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex

class EventSyncManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: EventRepository
) : ResourceLoader {
    private val mutex = Mutex()

    private val pendingEvents = mutableSetOf<Event>()
}
