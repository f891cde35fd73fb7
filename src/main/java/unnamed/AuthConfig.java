/*
 * Holds fixed authentication settings as immutable fields set in the constructor: service and API
 * catalogue endpoints, a client id, a version code, three service ids and three scope sets. The
 * scope sets are for a session request, a token exchange and an access token. Every getter returns
 * its field as is, and nothing is computed.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AuthConfig {
    public final String serviceUrl;
    public final String apicAudience;
    public final String apicUrl;
    public final String clientId;
    public final int versionCode;
    public final String omniServiceId;
    public final String raeServiceId;
    public final String pointClubServiceId;
    /**
     * These fields are declared with a raw Set type but are built from String arrays, which is why
     * the getters can expose them as Set<String>.
     */
    public final Set scopeSetSessionRequest;
    public final Set scopeSetExchangeToken;
    public final Set scopeSetRaeAccessToken;

    public AuthConfig() {
        this.serviceUrl = "http://localhost:18081";
        this.apicAudience = "https://api-catalogue.gateway.example";
        this.apicUrl = "https://api-catalog-gateway.example";
        this.clientId = "YOUR_CLIENT_ID";
        this.versionCode = 382;
        this.omniServiceId = "YOUR_OMNI_SERVICE_ID";
        this.raeServiceId = "YOUR_RAE_SERVICE_ID";
        this.pointClubServiceId = "YOUR_POINT_CLUB_SERVICE_ID";
        // Each scope set is built once here, and its getter hands every caller this same instance.
        this.scopeSetSessionRequest = SetsKt.setOf(new String[]{"profile", "email", "phone", "address", "sub"});
        this.scopeSetExchangeToken = SetsKt.setOf(new String[]{"rbeauty-app", "pnp_android_register", "pnp_android_unregister", "pnp_android_denytype_check", "pnp_android_denytype_update", "pnp_common_pushedhistory", "pnp_common_getunreadcount", "pnp_common_sethistorystatus", "pitari_sdk", "mission-sdk", "v4-simpleget-rtoken"});
        this.scopeSetRaeAccessToken = SetsKt.setOf(new String[]{"memberinfo_read_name", "memberinfo_read_point"});
    }

    public final String getPointClubServiceId() {
        return this.pointClubServiceId;
    }

    public final String getRbAPICAudience() {
        return this.apicAudience;
    }

    public final String getRbAPICUrl() {
        return this.apicUrl;
    }

    public final String getRbClientId() {
        return this.clientId;
    }

    public final String getRbOmniServiceId() {
        return this.omniServiceId;
    }

    public final String getRbRaeServiceId() {
        return this.raeServiceId;
    }

    public final String getRbServiceUrl() {
        return this.serviceUrl;
    }

    public final Set<String> getScopeSetExchangeToken() {
        return this.scopeSetExchangeToken;
    }

    public final Set<String> getScopeSetRAEAccessToken() {
        return this.scopeSetRaeAccessToken;
    }

    public final Set<String> getScopeSetSessionRequest() {
        return this.scopeSetSessionRequest;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }
}
