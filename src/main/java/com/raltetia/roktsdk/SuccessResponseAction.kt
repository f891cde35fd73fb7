/*
 * Turns a successful experience response into view-model state. Each plugin's config token, slot
 * tokens and creative tokens are recorded in the model's token map, keyed by instance guid.
 * Full-screen and bottom-sheet presets emit a start-modal effect, and a missing preset reports an
 * unknown failure. Any other preset stores the plugin, the serialized response and the fetched
 * layout state on the model, then publishes a success state. The layout is loaded once, after the
 * loop, and only if some plugin took the modal or embedded branch.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import unnamed.DisplayPreset
import unnamed.PartnerExperienceResponse

/**
 * Handles a successful experience response.
 *
 * Iterates the plugins found in the response and records their tokens. Starts the modal
 * (full-screen or bottom-sheet) when required, loads the experience for embedded plugins,
 * and reports a failure for plugins without a display preset.
 */
internal class SuccessResponseAction(
    private val experience: PartnerExperienceResponse,
    private val model: RoktViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val plugins = experience.plugins
        // A null or empty plugin list notifies the unload callback, if one is set, and sends a
        // placement failure to every listener; no layout is loaded.
        if (plugins.isNullOrEmpty()) {
            model.eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            model.roktEventListeners.forEach {
                it.onEvent(RoktEvent.PlacementFailure())
            }
        } else {
            // The missing-preset branch never sets this, so a response whose plugins all lack a
            // preset skips loadExperience.
            var isExecuted = false
            plugins.forEach { yc ->
                model.tokenMap[yc.plugin.config.instanceGuid] = yc.plugin.config.token
                // Slot and creative guids are mapped too, so token lookups by any of these guids,
                // as in PlatformEventsAction, find a value.
                yc.plugin.config.slots.forEach { ld ->
                    model.tokenMap[ld.instanceGuid] = ld.token
                    ld.offer?.creative?.let { cm ->
                        model.tokenMap[cm.instanceGuid] = cm.token
                    }
                }
                when (yc.plugin.config.displayPreset) {
                    DisplayPreset.FullScreen, DisplayPreset.BottomSheet -> {
                        // A bottom sheet gets isFullScreen false; the copy keeps every other
                        // partnerInfo field.
                        model.setEffect {
                            RoktSdkContract.Effect.StartModalActivity(
                                model.applicationStateRepository.currentActivity,
                                model.partnerInfo.copy(
                                    isFullScreen = yc.plugin.config.displayPreset == DisplayPreset.FullScreen,
                                ),
                                yc.plugin.id,
                            )
                        }
                        isExecuted = true
                    }

                    null -> {
                        model.handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                    }

                    else -> {
                        // With several embedded plugins, each pass overwrites these fields, so the
                        // last one wins.
                        model.plugin = yc.plugin
                        model.experienceResponse =
                            experience.copy(
                                plugins = experience.plugins?.filter { it.plugin.id == model.plugin.id },
                            ).let {
                                // With three plugins, the stored JSON holds only those matching
                                // this id; with a single plugin, the unfiltered response is
                                // encoded.
                                if (experience.plugins != null && experience.plugins!!.size > 1) {
                                    model.json.encodeToString(it)
                                } else {
                                    model.json.encodeToString(experience)
                                }
                            }

                        // A null fetch result leads to a success state with a null view state.
                        model.pluginViewState =
                            model.roktLayoutRepository.fetchExperience(
                                viewName = model.partnerInfo.viewName,
                                attributes = model.partnerInfo.attributes,
                                partnerCacheConfig = model.partnerInfo.partnerCacheConfig,
                                pluginId = model.plugin.id,
                            )

                        model.setSuccessState(
                            RoktSdkContract.SdkViewState(
                                model.experienceResponse,
                                model.pluginViewState?.toRoktViewState(),
                            ),
                        )
                        isExecuted = true
                    }
                }
            }
            if (isExecuted) {
                model.roktLayoutRepository.loadExperience(
                    viewName = model.partnerInfo.viewName,
                    attributes = model.partnerInfo.attributes,
                    partnerCacheConfig = model.partnerInfo.partnerCacheConfig,
                )
            }
        }
    }
}
