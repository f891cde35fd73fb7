/*
 * Immutable bundle of session, token, optional page, placement, plugin and option data.
 */
package unnamed

data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: PlacementContext,
    val plugins: ContainerProperties<PluginEntry>,
    val options: ExperienceOptions
)
