/*
 * Closed set of two screen actions, each a singleton object.
 */
package unnamed

sealed class ScreenAction() : SerialKind() {
    object CloseAction : ScreenAction()
    object BackAction : ScreenAction()
}
