package com.valvilio.gap.ads.mission_core.di.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive

/**
 * Gives the scope SDK work runs in: the scope of the activity bound last while it lives, else the
 * SDK's own.
 */
class CoroutineScopeProvider {
    private val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var boundScope: CoroutineScope? = null

    fun bindScope(scope: CoroutineScope) {
        boundScope = scope
    }

    fun coroutineScope(): CoroutineScope = boundScope?.takeIf { it.isActive } ?: sdkScope
}
