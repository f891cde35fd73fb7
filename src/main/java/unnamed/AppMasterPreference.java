/*
 * Stores the app master response as Gson JSON, plus two last-updated timestamps, in the preference
 * file named by getPrefFileName. Each read is also exposed as an RxJava Maybe. The setters delete
 * the key on null or non-positive input, so a stored timestamp is always positive and a read of 0
 * means none is stored.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Maybe;

import jp.co.valvilio.beauty.android.domain.model.LastUpdatedTime;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;

public class AppMasterPreference extends BasePreference {

    public AppMasterPreference(Context context) {
        super(context);
    }

    @Override
    public String getPrefFileName() {
        return "pref_beauty_master";
    }

    /**
     * A null response deletes the key rather than writing anything, so readAppMaster later sees
     * the null default.
     */
    public void setAppMaster(AppMasterResponse appMaster) {
        if (appMaster == null) {
            getEditor().remove("key_app_master").apply();
            return;
        }
        String value = getGson().toJson(appMaster);
        getEditor().putString("key_app_master", value).apply();
    }

    /**
     * Zero or a negative value, e.g. -5, removes the key; readLastUpdatedAppMaster then returns
     * the 0 default.
     */
    public void setLastUpdatedAppMaster(long lastUpdateTs) {
        if (lastUpdateTs <= 0) {
            getEditor().remove("key_last_updated_app_master").apply();
            return;
        }
        getEditor().putLong("key_last_updated_app_master", lastUpdateTs).apply();
    }

    public void setLastUpdatedAreaMaster(long lastUpdateTs) {
        if (lastUpdateTs <= 0) {
            getEditor().remove("key_last_updated_area_master").apply();
            return;
        }
        getEditor().putLong("key_last_updated_area_master", lastUpdateTs).apply();
    }

    /**
     * The primitive read is boxed and never null, so getLastUpdatedAppMaster emits a value rather
     * than completing empty.
     */
    public final Long readLastUpdatedAppMaster() {
        return getSharedPreference().getLong("key_last_updated_app_master", 0);
    }

    public final Long readLastUpdatedAreaMaster() {
        return getSharedPreference().getLong("key_last_updated_area_master", 0);
    }

    /**
     * Returns null when isEmpty2 rejects the stored string; getAppMaster's fromCallable turns that
     * null into an empty completion.
     */
    public final AppMasterResponse readAppMaster() {
        String value = getSharedPreference().getString("key_app_master", null);
        if (StringUtils.isEmpty2(value)) {
            return null;
        }
        return getGson().fromJson(value, AppMasterResponse.class);
    }

    public static LastUpdatedTime createLastUpdatedTime(
            Long lastUpdatedAppInfo,
            Long lastUpdatedAreaMaster
    ) {
        AppLog.logEvent("beauty_MasterPreference", "getLastUpdatedTime " + lastUpdatedAppInfo + " " + lastUpdatedAreaMaster);
        LastUpdatedTime lastUpdatedTime = new LastUpdatedTime();
        lastUpdatedTime.appInfo = lastUpdatedAppInfo;
        lastUpdatedTime.areaMaster = lastUpdatedAreaMaster;
        return lastUpdatedTime;
    }

    /**
     * Both reads run on subscription, and neither yields null, so one LastUpdatedTime is emitted,
     * e.g. (0, 0) when nothing is stored.
     */
    public Maybe<LastUpdatedTime> getLastUpdatedTime() {
        return Maybe.zip(
                getLastUpdatedAppMaster(),
                getLastUpdatedAreaMaster(),
                AppMasterPreference::createLastUpdatedTime
        );
    }

    public Maybe<AppMasterResponse> getAppMaster() {
        return Maybe.fromCallable(this::readAppMaster);
    }

    public Maybe<Long> getLastUpdatedAppMaster() {
        return Maybe.fromCallable(this::readLastUpdatedAppMaster);
    }

    public Maybe<Long> getLastUpdatedAreaMaster() {
        return Maybe.fromCallable(this::readLastUpdatedAreaMaster);
    }
}
