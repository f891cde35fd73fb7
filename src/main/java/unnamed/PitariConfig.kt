/*
 * Saves an endpoint, an org identifier and an experiment status in a key-value store, and reads
 * the first two back. A read falls back to the value given at construction when the stored value
 * is missing or blank. The TokenStore methods carry these values: the access-token pair carries
 * the endpoint and the refresh-token pair the org identifier.
 */
package unnamed

internal class PitariConfig(val configPreferencesHelper: KeyValueStore,
                            private val pitariOrgIdentifierInAppManifest: String,
                            private val pitariEndpointInAppManifest: String) : TokenStore {
    override fun setAccessToken(pitariEndpoint: String) {
        // Blank input is skipped, so any endpoint saved earlier stays in place.
        if (pitariEndpoint.isNotBlank()) {
            configPreferencesHelper.putString("pitari_endpoint", pitariEndpoint)
        }
    }

    override fun setRefreshToken(pitariOrgIdentifier: String) {
        if (pitariOrgIdentifier.isNotBlank()) {
            configPreferencesHelper.putString("pitari_org_identifier", pitariOrgIdentifier)
        }
    }

    override fun setListener(experimentStatus: Experiments.Environment) {
        // The enum constant's name is stored, not its ordinal.
        configPreferencesHelper.putString("experiment_status", experimentStatus.name)
    }

    override fun getAccessToken(): String {
        val pitariEndpoint = configPreferencesHelper.getString("pitari_endpoint", null)
        // If no endpoint is stored, or only whitespace is stored, the manifest endpoint is
        // returned.
        return if (pitariEndpoint.isNullOrBlank()) {
            pitariEndpointInAppManifest
        } else {
            pitariEndpoint
        }
    }

    override fun getRefreshToken(): String {
        val pitariOrgIdentifier =
            configPreferencesHelper.getString("pitari_org_identifier", null)
        // Same fallback rule as the endpoint, using the manifest org identifier.
        return if (pitariOrgIdentifier.isNullOrBlank()) {
            pitariOrgIdentifierInAppManifest
        } else {
            pitariOrgIdentifier
        }
    }

}
