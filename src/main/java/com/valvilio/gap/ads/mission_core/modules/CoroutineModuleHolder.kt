/*
 * Holds a CoreCoroutineModule for the suspend helpers in this package, which reach the module
 * through coreCoroutineModule.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.modules.coroutine.CoreCoroutineModule
import kotlinx.coroutines.CoroutineScope

class CoroutineModuleHolder(
    coroutineModule: CoreCoroutineModule,
    coroutineScope: CoroutineScope
) {
    val coreCoroutineModule: CoreCoroutineModule = coroutineModule
}
