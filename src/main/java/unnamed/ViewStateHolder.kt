/*
 * Pairs an optional reservation view state with a callback that takes a non-null state.
 */
package unnamed

class ViewStateHolder(
    val viewState: ReservationViewState?,
    val viewStateChange: (ReservationViewState) -> Unit
)
