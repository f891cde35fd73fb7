package com.raltetia.roktsdk

import unnamed.RoktUxEvent

/**
 * Emits a [RoktSdkContract.Effect.OpenUrlExternal] containing the original [event] so the UI
 * can open the URL outside of  the SDK.
 *
 * @param event the [RoktUxEvent.OpenUrl] describing the URL to open.
 */
internal class OpenUrlExternalEffect(
    private val event: RoktUxEvent.OpenUrl,
) : () -> RoktSdkContract.Effect {
    /** Creates the effect that requests opening an external URL. */
    override fun invoke() = RoktSdkContract.Effect.OpenUrlExternal(event)
}
