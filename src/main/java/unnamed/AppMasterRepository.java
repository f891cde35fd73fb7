/*
 * Exposes the app master response kept in preferences as a Flowable, reading it through the
 * injected preference provider.
 */
package unnamed;

import io.reactivex.Flowable;

import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;

public class AppMasterRepository {

    public final PreferenceProvider preferences;

    public AppMasterRepository(PreferenceProvider preferences) {
        this.preferences = preferences;
    }

    /**
     * Each call builds a new Flowable from the preference source; nothing is cached in this class.
     */
    public Flowable<AppMasterResponse> getAppMaster() {
        return preferences.getAppMasterPreference().getAppMaster().toFlowable();
    }
}
