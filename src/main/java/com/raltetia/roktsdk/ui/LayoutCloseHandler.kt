package com.raltetia.roktsdk.ui

/**
 * A shown full-screen or bottom-sheet layout that the partner can close.
 */
interface LayoutCloseHandler {
    fun closeLayout()
}
