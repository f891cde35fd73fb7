package com.raltetia.roktsdk

import android.app.Activity
import unnamed.PlatformEvent
import unnamed.RoktUxEvent
import unnamed.RoktViewState

/**
 * What a placement's view and its [RoktViewModel] tell each other.
 */
internal class RoktSdkContract {
    sealed class Event {
        object ComposableInitialLoad : Event()
        object XmlInitialLoad : Event()
        data class PlatformEventSelected(val events: List<PlatformEvent>) : Event()
        data class UxEventSelected(val event: RoktUxEvent) : Event()
        data class ViewStateChanged(val viewState: RoktViewState) : Event()
    }

    /**
     * The experience to render, encoded, and the view state to resume from.
     */
    data class SdkViewState(
        val dataPayload: String,
        val pluginViewState: RoktViewState?,
    )

    sealed class Effect {
        data class OpenUrlInternal(val event: RoktUxEvent.OpenUrl) : Effect()
        data class OpenUrlExternal(val event: RoktUxEvent.OpenUrl) : Effect()
        data class StartModalActivity(
            val activity: Activity?,
            val partnerInfo: PartnerDataInfo,
            val pluginId: String,
        ) : Effect()
        object CloseLayout : Effect()
    }
}
