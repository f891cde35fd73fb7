package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope
import unnamed.PartnerExperienceResponse

/**
 * Handles a saved [PartnerExperienceResponse].
 * Delegates to [RoktViewModel.handleSavedExperience].
 *
 * @param model The ViewModel that handles the experience.
 * @param experience The saved experience response to be processed.
 */
internal class SavedExperienceAction(
    private val model: RoktViewModel,
    private val experience: PartnerExperienceResponse,
) {
    /**
     * Invoke the action.
     *
     * @param scope Coroutine scope the action runs in
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // All handling of the saved response happens in the model; this action only binds the
        // model and response for a later call.
        model.handleSavedExperience(experience)
    }
}
