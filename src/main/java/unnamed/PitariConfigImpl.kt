package unnamed

import com.valvilio.pitari.presentation.OnCompleteListener

/**
 * The Pitari SDK behind Experiments: settings go to the token store and the API client, content
 * requests and tracking to the experiment manager.
 */
internal class PitariConfigImpl(
    private val bridge: PitariJsBridge,
    private val tokenStore: TokenStore,
    private val api: PitariApi
) : Experiments() {

    override fun setOrgId(orgId: String) {
        tokenStore.setRefreshToken(orgId)
        api.setOrgId(orgId)
    }

    override fun setEndpoint(endpoint: String) {
        tokenStore.setAccessToken(endpoint)
        api.setEndpoint(endpoint)
    }

    override fun setExperimentTypeToFetch(type: Environment) {
        tokenStore.setListener(type)
        api.setEnvironment(type.name)
    }

    override fun getContent(experimentKey: String): String? = bridge.getStringFromJson(experimentKey)

    override fun fetchContent(appKey: String?, userId: String?, timeout: Int, forceRefresh: Boolean, listener: OnCompleteListener) =
        bridge.submitRequest(appKey, userId, timeout, forceRefresh, listener)

    override fun track(eventName: String, extraArgs: Map<String, String>) = bridge.trackEvent(eventName, extraArgs)
}
