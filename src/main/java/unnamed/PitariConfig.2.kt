package unnamed

/**
 * Stored values take priority; the manifest values are used only when nothing non-blank is stored.
 */
internal class PitariConfig(private val configPreferencesHelper: KeyValueStore,
                            private val pitariOrgIdentifierInAppManifest: String,
                            private val pitariEndpointInAppManifest: String) : TokenStore {
    override fun setAccessToken(pitariOrgIdentifier: String) {
        // Blank input is ignored, so an earlier stored value survives.
        if (pitariOrgIdentifier.isNotBlank()) {
            configPreferencesHelper.putString("pitari_org_identifier", pitariOrgIdentifier)
        }
    }

    override fun setRefreshToken(pitariEndpoint: String) {
        if (pitariEndpoint.isNotBlank()) {
            configPreferencesHelper.putString("pitari_endpoint", pitariEndpoint)
        }
    }

    override fun setListener(experimentStatus: AuthService.AuthListener) {
        configPreferencesHelper.putString("experiment_status", experimentStatus.name)
    }

    override fun getAccessToken(): String {
        val pitariEndpoint = configPreferencesHelper.getString("pitari_endpoint")
        // Falls back to the manifest endpoint when the stored one is missing or blank.
        return if (pitariEndpoint.isNullOrBlank()) {
            pitariEndpointInAppManifest
        } else {
            pitariEndpoint
        }
    }

    override fun getRefreshToken(): String {
        val pitariOrgIdentifier =
            configPreferencesHelper.getString("pitari_org_identifier")
        return if (pitariOrgIdentifier.isNullOrBlank()) {
            pitariOrgIdentifierInAppManifest
        } else {
            pitariOrgIdentifier
        }
    }

}
