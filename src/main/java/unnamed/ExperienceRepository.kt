/*
 * Declares suspend and flow operations that load, refresh, fetch, submit and observe an experience
 * for a view name, attribute map and partner cache config, plus a saved response and event
 * sending. The nested helpers prepare attribute maps. One strips the consent keys and pageinit,
 * two parse those same keys into a page-init number and consent flags, and one adds a default
 * colormode. They only read and return maps, though three are written as repository extensions.
 */
package unnamed

import com.raltetia.core.models.PartnerCacheConfig
import kotlinx.coroutines.flow.Flow

/**
 * An interface implemented by implementations of an Experience Repository.
 */
internal interface ExperienceRepository {
    suspend fun loadExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
    ): Boolean

    suspend fun refreshExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
    ): ExperiencesViewState?

    suspend fun fetchExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ): EventResponse?

    suspend fun submitExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginViewState: PluginViewState,
    )

    fun observeExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<ProfileResponse>

    val savedExperience: PartnerExperienceResponse?

    suspend fun sendExperienceEvent(event: EventRequest)

    abstract class ExperienceHelpers {
        companion object {
            /**
             * Drops the four consent keys and pageinit. The match is case-sensitive, so a
             * "pageInit" key would be kept. A null map gives an empty map.
             */
            fun Map<String, String>?.withoutReservedKeys(): Map<String, String> {
                // Remove all system flags and pageInit
                return this?.filterKeys { key ->
                    key !in listOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled", "pageinit")
                } ?: emptyMap()
            }

            /**
             * Null when pageinit is absent or is not a whole number that fits in a Long, e.g.
             * "12a".
             */
            fun ExperienceRepository.parsePageInit(attributes: Map<String, String>): Long? {
                // Parse out the pageInit attribute from provided system attributes.
                return attributes["pageinit"]
                    ?.toLongOrNull()
            }

            /**
             * Null only when none of the four keys is present. A present key whose value is not
             * exactly "true" or "false" yields a null field.
             */
            fun ExperienceRepository.parseConsentFlags(
                attributes: Map<String, String>,
            ): ConsentFlags? {
                // Parse out all consent flag parameters from system attributes.
                if (listOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled")
                        .intersect(attributes.keys).isEmpty()
                ) {
                    return null
                }
                return ConsentFlags(
                    noFunctional = attributes["noFunctional"]?.toBooleanStrictOrNull(),
                    noTargeting = attributes["noTargeting"]?.toBooleanStrictOrNull(),
                    doNotShareOrSell = attributes["doNotShareOrSell"]?.toBooleanStrictOrNull(),
                    gpcEnabled = attributes["gpcEnabled"]?.toBooleanStrictOrNull(),
                )
            }

            fun ExperienceRepository.addColorMode(
                attributes: Map<String, String>,
                colorMode: String,
            ): Map<String, String> {
                // Set the default color mode attribute if it is not already set.
                return if (!attributes.containsKey("colormode")) {
                    // An existing colormode is kept even if empty; e.g. {colormode=dark} with
                    // "light" stays dark.
                    attributes + ("colormode" to colorMode)
                } else {
                    attributes
                }
            }
        }
    }
}
