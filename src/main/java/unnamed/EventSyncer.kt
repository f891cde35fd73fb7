/*
 * Batches tracking signals, skips any already sent, then posts them through the network data
 * source, stores them as real-time events and pushes an updated view state to the experience
 * repository. emitSignal wraps each signal in a request and emits it into a shared flow. A
 * collector, launched at construction on the IO dispatcher, groups the flow into batches and hands
 * each batch to processEvents. The sentEventHashes set is shared by the batch path,
 * uploadDiagnostics and markEventsSent. Upload failures are logged as diagnostics, not rethrown.
 */
package unnamed

import com.raltetia.network.RoktNetworkDataSource
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Utils.describe
import unnamed.Utils.roktDateFormat

internal class EventSyncer(
    roktCoroutineApplicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val roktDiagnosticRepository: DiagnosticRepository,
    private val roktLayoutRepository: ExperienceRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore,
) : EventRepository {

    /**
     * With no replay or buffer, emit suspends until the collector takes the value, and a value
     * emitted before the collector subscribes is lost.
     */
    private val eventChannel =
        MutableSharedFlow<EventRequestModel>()

    /**
     * Concurrent set because the collector coroutine, uploadDiagnostics and markEventsSent can all
     * add to it at the same time.
     */
    private val sentEventHashes: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    init {
        // Emitted events are batched by time and size; only events not sent yet are uploaded.
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            eventChannel
                .launchOfferCollection(batchWindowMillis, batchSize)
                .collect {
                    // Duplicates in a batch are removed by equality first, and then by hash
                    // against events already sent.
                    val filteredUnsentEvents = filterUnsent(it.distinct())
                    if (filteredUnsentEvents.isNotEmpty()){
                        processEvents(filteredUnsentEvents)
                    }
                }
        }
    }

    /**
     * Merges hashes sent elsewhere, so matching events are skipped later; hashes are never
     * removed.
     */
    override fun markEventsSent(sentEventHashes: Set<String>) {
        this.sentEventHashes.addAll(sentEventHashes)
    }

    override suspend fun emitSignal(
        signalType: TrackingSignal,
        sessionId: String?,
        parentGuid: String?,
        token: String?,
        timestamp: Long?,
        pageInstanceGuid: String?,
        signalContext: ObjectDataModel?,
        attributes: List<EventAttribute>,
        metadata: List<EventAttribute>?
    ) {
        // Each signal gets a new random instance GUID, whatever the caller passes.
        val clientGuid = UUID.randomUUID().toString()
        val postTimeAttribute =
            EventAttribute(key = "captureMethod", value = "ClientProvided")
        // The timestamp is in epoch milliseconds; when it is null, the current time is formatted
        // instead.
        val clientTimestampAttribute = EventAttribute(
            key = "clientTimeStamp",
            value = roktDateFormat.format(if (timestamp != null) Date(timestamp) else Date())
        )
        // The two client attributes always come before the caller's attributes.
        eventChannel.emit(
            EventRequestModel(
                sessionId = sessionId,
                eventType = signalType,
                token = token,
                parentGuid = parentGuid,
                instanceGuid = clientGuid,
                pageInstanceGuid = pageInstanceGuid,
                attributes = listOf(postTimeAttribute, clientTimestampAttribute) + attributes,
                metadata = metadata,
                objectDataModel = signalContext
            )
        )
    }

    override suspend fun signalCartItemInstantPurchase(
        pluginId: String,
        catalogItemId: String,
        success: Boolean
    ) = withContext(ioDispatcher) {
        // Returns null, and emits nothing, when there is no saved experience or no catalog item
        // matches.
        val layout = roktLayoutRepository.savedExperience ?: return@withContext null
        // Takes the first plugin with the given id, joins the catalog items of all its slots, then
        // takes the first item with the given catalogItemId.
        val cartItem =
            layout.plugins?.find { it.plugin.id == pluginId }?.plugin?.config?.slots?.flatMap { slot -> slot.offer?.catalogItems ?: listOf() }
                ?.find { catalogItem -> catalogItem.catalogItemId == catalogItemId } ?: return@withContext null
        // The success flag selects the purchase or failure signal, and the item's instance GUID
        // becomes the parent.
        emitSignal(
            if (success) TrackingSignal.SignalCartItemInstantPurchase else TrackingSignal.SignalCartItemInstantPurchaseFailure,
            sessionId = layout.sessionId,
            parentGuid = cartItem.instanceGuid,
            token = cartItem.token,
            metadata = listOf(EventAttribute("catalogItemId", catalogItemId))
        )
    }

    override suspend fun uploadDiagnostics(events: List<NetworkEvent>) {
        try {
            // Diagnostics are matched on the hash of their event data, not on request hashes.
            val unsentEvents =
                events.filterNot { diagnostic -> sentEventHashes.contains(diagnostic.sha256OfEventData()) }
            if (unsentEvents.isEmpty()) return
            datasource.postEvents(
                data = unsentEvents,
                sessionContext = sessionStore.getSavedSession()
            )
            // Hashes are added only after postEvents returns. If it throws, the catch block runs
            // and the events stay unsent, so a later call can post them again.
            sentEventHashes.addAll(unsentEvents.map { it.sha256OfEventData() })

            realTimeEventStore.store(unsentEvents)
            // The view state gets a snapshot copy of the hash set, not the live set.
            roktLayoutRepository.sendExperienceEvent(
                ExperiencesViewState(
                    sentEventHashes = sentEventHashes.toMutableSet(),
                    realTimeEvents = realTimeEventStore.getRealTimeEvents()?.events
                )
            )
        } catch (e: Throwable) {
            roktDiagnosticRepository.logDiagnostic(
                DiagnosticSource.EVENT,
                message = e.describe(),
                sessionId = events.firstOrNull()?.sessionId
            )
        }
    }

    /**
     * Maps each request to a domain event, posts the batch, stores it and records its hashes. Any
     * failure is logged with the first request's session id.
     */
    private suspend fun processEvents(batch: List<EventRequestModel>) =
        withContext(ioDispatcher) {
            try {
                val mappedEvents =
                    batch.map { request -> domainMapper.map(request) }

                datasource.postEvents(
                    data = mappedEvents,
                    sessionContext = sessionStore.getSavedSession()
                )
                realTimeEventStore.store(mappedEvents)

                // These request hashes are the same values that filterUnsent checks, so a batch
                // that posted once is filtered out next time.
                sentEventHashes.addAll(batch.map { it.sha256OfEvent() })


                roktLayoutRepository.sendExperienceEvent(
                    ExperiencesViewState(
                        sentEventHashes = sentEventHashes.toMutableSet(),
                        realTimeEvents = realTimeEventStore.getRealTimeEvents()?.events
                    )
                )

            } catch (e: Throwable) {
                roktDiagnosticRepository.logDiagnostic(
                    DiagnosticSource.EVENT,
                    message = e.describe(),
                    sessionId = batch.firstOrNull()?.sessionId
                )
            }
        }

    private fun filterUnsent(events: List<EventRequestModel>): List<EventRequestModel> {
        return events.filterNot { sentEventHashes.contains(it.sha256OfEvent()) }
    }


    private companion object {
        /**
         * Passed to launchOfferCollection as the batch window in milliseconds; batchSize is the
         * size limit.
         */
        const val batchWindowMillis = 25L
        const val batchSize = 20
    }
}
