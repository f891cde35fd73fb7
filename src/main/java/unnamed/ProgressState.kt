/*
 * Closed set of nine singleton progress states, which a when expression can match exhaustively.
 */
package unnamed

sealed class ProgressState() : BaseState() {
    object Variant1 : ProgressState()

    object Variant2 : ProgressState()

    object Variant3 : ProgressState()

    object Variant4 : ProgressState()

    object Variant5 : ProgressState()

    object Variant6 : ProgressState()

    object Variant7 : ProgressState()

    object Variant8 : ProgressState()

    object Variant9 : ProgressState()
}
