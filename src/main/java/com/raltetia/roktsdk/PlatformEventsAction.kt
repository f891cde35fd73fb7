package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope
import unnamed.DiagnosticSource
import unnamed.EventSignal
import unnamed.KeyValue
import unnamed.MessageLevel
import unnamed.NetworkEvent
import unnamed.PlatformEvent
import java.util.UUID

/**
 * Action responsible for processing a batch of platform events sent from the client platform.
 *
 * Splits incoming [events] into two groups:
 * - Regular platform events (non-diagnostic) are mapped to [NetworkEvent] objects and sent
 *   through the event repository.
 * - Diagnostic events are dispatched to the diagnostic repository for warning tracking,
 *   with de-duplication of previously sent messages and early unload handling.
 *
 * @param events The batch of [PlatformEvent] objects received from the client platform.
 * @param model The [RoktViewModel] providing the tokens and repositories used for the events.
 */
internal class PlatformEventsAction(
    private val events: List<PlatformEvent>,
    private val model: RoktViewModel,
) {
    /**
     * Processes the list of platform events:
     *
     * 1. Filters out diagnostic events (`SignalSdkDiagnostic`) from the regular event flow.
     * 2. Maps non-diagnostic events to [NetworkEvent]s and batches them for network delivery.
     * 3. Routes diagnostic events to the diagnostic repository, handling two special cases:
     *    - Plugin mismatch: triggers an unload if the stacktrace contains the target element mismatch message.
     *    - Duplicate messages: skips events whose stacktrace has already been sent.
     *
     * @param scope Coroutine scope (unused; suspension is delegated to repositories).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Regular platform events are sent to the network.
        events
            .filter { it.eventType != EventSignal.SignalSdkDiagnostic }
            .map { event ->
                NetworkEvent(
                    sessionId = event.sessionId,
                    eventType = event.eventType.toNetworkEventType(),
                    parentGuid = event.parentGuid,
                    token = model.tokenMap[event.parentGuid] ?: "",
                    pageInstanceGuid = event.pageInstanceGuid,
                    instanceGuid = UUID.randomUUID().toString(),
                    attributes = event.eventData?.map { KeyValue(it.key, it.value) } ?: emptyList(),
                    metadata = event.metadata.map { KeyValue(it.name, it.value) },
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Sent as a single batch, and only when at least one non-diagnostic event exists;
                // otherwise the repository is not called.
                model.eventRepository.uploadDiagnostics(it)
            }

        // Diagnostic events are deduplicated and forwarded to the diagnostics repository.
        events
            .filter { it.eventType == EventSignal.SignalSdkDiagnostic }
            .takeIf { it.isNotEmpty() }
            ?.onEach { diagnosticEvent ->
                val errorMessage = diagnosticEvent.eventData?.get("stacktrace")
                // The unload runs for every matching event, before and apart from the
                // de-duplication below, so repeated mismatches each call sendUnload.
                if (errorMessage?.contains("Plugin targetElementSelector does not match the location") == true) {
                    model.sendUnload(Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER)
                }

                // Keys on the raw stacktrace, null included: after the first event without one,
                // later events lacking a stacktrace are skipped.
                if (!model.sentDiagnosticsMessages.contains(errorMessage)) {
                    // The record lives on the model, so duplicates are suppressed both within this
                    // batch and across later batches.
                    model.sentDiagnosticsMessages.add(errorMessage)

                    // A missing stacktrace is still reported once, with an empty message.
                    val message = errorMessage ?: ""
                    model.roktDiagnosticRepository.logDiagnostic(
                        source = DiagnosticSource.VIEW,
                        message = message,
                        level = MessageLevel.WARNING,
                        sessionId = diagnosticEvent.sessionId,
                    )
                }
            }
    }
}
