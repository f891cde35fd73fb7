package com.raltetia.roktsdk

/**
 * What happens to a placement, as its listeners are told.
 */
sealed class RoktEvent {
    object ShowLoadingIndicator : RoktEvent()
    object HideLoadingIndicator : RoktEvent()
    data class PlacementInteractive(val id: String? = null) : RoktEvent()
    data class PlacementFailure(val id: String? = null) : RoktEvent()
    data class PlacementCompleted(val id: String? = null) : RoktEvent()
    data class PlacementClosed(val id: String? = null) : RoktEvent()
    data class PositiveEngagement(val id: String? = null) : RoktEvent()
    data class OfferEngagement(val id: String? = null) : RoktEvent()
    data class OpenUrl(val id: String, val url: String) : RoktEvent()
    data class FirstPositiveEngagement(val id: String, val fulfillmentAttributes: FulfillmentAttributes) : RoktEvent()
}

/**
 * Told of each [RoktEvent] of the placements of one view.
 */
fun interface RoktEventListener {
    fun onEvent(event: RoktEvent)
}

/**
 * Lets a listener send the attributes that fulfil a positive engagement.
 */
interface FulfillmentAttributes {
    fun sendAttributes(attributes: Map<String, String>)
}
