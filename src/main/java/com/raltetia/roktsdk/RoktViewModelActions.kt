package com.raltetia.roktsdk

import kotlinx.coroutines.coroutineScope
import unnamed.EventSignal
import unnamed.PartnerExperienceResponse
import unnamed.SignalType
import unnamed.PlatformEvent
import unnamed.PluginViewState
import unnamed.RoktUxEvent
import unnamed.RoktViewState

/*
 * The steps RoktViewModel names, each run by its action or effect class.
 */

internal val RoktViewModel.eventsCallback: Rokt.RoktCallback?
    get() = getEventsCallback()

internal val RoktViewModel.roktEventListeners: List<RoktEventListener>
    get() = getRoktEventListeners()

/**
 * Stamps the end of the load, records the response's session for the timings, shows the
 * experience ([SuccessResponseAction]) and sends the load events.
 */
internal suspend fun RoktViewModel.handleSuccessResponseInBackground(experience: PartnerExperienceResponse) =
    coroutineScope {
        applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventEndTimeStamp =
            System.currentTimeMillis()
        captureEventTimeStamps(experience)
        SuccessResponseAction(experience, this@handleSuccessResponseInBackground)(this)
        sendLoadEvents(experience)
    }

internal suspend fun RoktViewModel.handlePlatformEventsInternal(events: List<PlatformEvent>) =
    coroutineScope {
        PlatformEventsAction(events, this@handlePlatformEventsInternal)(this)
    }

internal fun RoktViewModel.openUrlInternally(event: RoktUxEvent.OpenUrl) = OpenUrlInternalEffect(event)()

internal fun RoktViewModel.openUrlExternally(event: RoktUxEvent.OpenUrl) = OpenUrlExternalEffect(event)()

/**
 * A completed, closed or failed layout is taken off the screen.
 */
internal fun RoktViewModel.handleUxEventEffect(): RoktSdkContract.Effect = RoktSdkContract.Effect.CloseLayout

/**
 * A layout the partner closes is taken off the screen.
 */
internal fun RoktViewModel.closeLayoutEffect(): RoktSdkContract.Effect = RoktSdkContract.Effect.CloseLayout

internal fun PluginViewState.toRoktViewState() = RoktViewState(pluginId, offerIndex, isPluginDismissed)

@JvmName("toRoktViewStateOf")
internal fun toRoktViewState(pluginViewState: PluginViewState) = pluginViewState.toRoktViewState()

internal fun RoktViewState.toPluginViewState() = PluginViewState(pluginId, offerIndex, isPluginDismissed)

internal fun RoktUxEvent.toEvent(): RoktEvent = when (this) {
    is RoktUxEvent.LayoutInteractive -> RoktEvent.PlacementInteractive(layoutId)
    is RoktUxEvent.PositiveEngagement -> RoktEvent.PositiveEngagement(layoutId)
    is RoktUxEvent.OfferEngagement -> RoktEvent.OfferEngagement(layoutId)
    is RoktUxEvent.LayoutCompleted -> RoktEvent.PlacementCompleted(layoutId)
    is RoktUxEvent.LayoutClosed -> RoktEvent.PlacementClosed(layoutId)
    is RoktUxEvent.LayoutFailure -> RoktEvent.PlacementFailure(layoutId)
    is RoktUxEvent.OpenUrl -> RoktEvent.OpenUrl(id, url)
}

/**
 * Layout events are sent to the API under the signal of the same name.
 */
internal fun EventSignal.toNetworkEventType(): SignalType = SignalType.valueOf(name)
