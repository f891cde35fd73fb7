/*
 * Either forwards an offer event or marks an offer's signal as viewed.
 */
package unnamed

internal sealed interface PropagateEventOrSignal {
    data class PropagateEvent(val event: OfferEvent) : PropagateEventOrSignal
    data class SetSignalViewed(val offerId: Int) : PropagateEventOrSignal
}
