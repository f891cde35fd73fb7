package unnamed

/**
 * The event types the API asked to hear about again ([realTimeEvents], from the last layout), and
 * the sent events of those types, which go back with the next layout request.
 */
class RealTimeEventStore(
    private val sessionRepository: SessionStore,
) {
    var realTimeEvents: Map<String, NetworkRealTimeEventData>? = null

    private val events = mutableListOf<RealTimeEvent>()

    /**
     * Keeps the sent events whose type the API registered.
     */
    fun store(sent: List<NetworkEvent>) {
        val registered = realTimeEvents ?: return
        synchronized(events) {
            sent.forEach { event ->
                registered[event.eventType.name]?.let { data ->
                    events += RealTimeEvent(eventType = data.eventType, payload = data.payload)
                }
            }
        }
    }

    fun addEvents(restored: List<RealTimeEvent>?) {
        synchronized(events) { restored?.let { events.addAll(it) } }
    }

    /**
     * The stored events, or null while there are none or the session has ended.
     */
    fun getRealTimeEvents(): RealTimeEvents? = synchronized(events) {
        if (events.isEmpty() || sessionRepository.getSavedSession() == null) null else RealTimeEvents(events.toList())
    }
}
