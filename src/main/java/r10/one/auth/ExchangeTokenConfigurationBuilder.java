package r10.one.auth;

import java.util.Set;

import kotlinx.serialization.json.JsonObject;

/**
 * Builds an {@link ExchangeTokenConfiguration}; only the audience is required.
 */
public final class ExchangeTokenConfigurationBuilder {
    private String audience;
    private Set<String> scope;
    private String nonce;
    private JsonObject replay;

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public Set<String> getScope() {
        return scope;
    }

    public void setScope(Set<String> scope) {
        this.scope = scope;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public JsonObject getReplay() {
        return replay;
    }

    public void setReplay(JsonObject replay) {
        this.replay = replay;
    }

    public ExchangeTokenConfiguration build() {
        if (audience == null) {
            throw new IllegalArgumentException("audience must be set");
        }
        return new ExchangeTokenConfiguration(audience, scope, nonce, replay);
    }
}
