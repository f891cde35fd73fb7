package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope

/**
 * Records the layout timings through the timings repository.
 */
internal class LoadLayoutTimingAction(
    private val model: RoktViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // No values are passed here; the repository decides what gets recorded.
        model.timingsRepository.sendTimings()
    }
}
