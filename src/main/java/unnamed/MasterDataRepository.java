package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Maybe;

import jp.co.valvilio.beauty.android.domain.model.LastUpdatedTime;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.domain.model.response.AreaMasterResponse;

public class MasterDataRepository implements MasterDataRepository2 {
    public final AssetReader assetReader;
    /**
     * One Gson instance serves every parse; Gson may be shared across threads.
     */
    public final Gson gson = new Gson();

    public MasterDataRepository(final AssetReader assetReader) {
        this.assetReader = assetReader;
    }

    @Override
    public Maybe<AppMasterResponse> getAppMaster() {
        // Content for which TextUtils.isEmpty is true is filtered out, so the Maybe completes empty instead of
        // emitting.
        return assetReader.readAssetAsync("data/app_info.json")
                .filter(MasterDataRepository::isNonEmptyAppMaster)
                .map(this::parseAppMaster);
    }

    public static boolean isNonEmptyAppMaster(final String str) {
        return !TextUtils.isEmpty(str);
    }

    public final AppMasterResponse parseAppMaster(final String content) {
        return gson.fromJson(content, AppMasterResponse.class);
    }

    @Override
    public Maybe<AreaMasterResponse> getAreaMaster() {
        // Same rule as the app master: null or empty content yields an empty Maybe, not a parse.
        return assetReader.readAssetAsync("data/area_master.json")
                .filter(MasterDataRepository::isNonEmptyAreaMaster)
                .map(this::parseAreaMaster);
    }

    public static boolean isNonEmptyAreaMaster(final String str) {
        return !TextUtils.isEmpty(str);
    }

    public final AreaMasterResponse parseAreaMaster(final String content) {
        return gson.fromJson(content, AreaMasterResponse.class);
    }

    @Override
    public Maybe<LastUpdatedTime> getLatestTimestamp() {
        // No filter here, so null or empty content still emits, as a default LastUpdatedTime.
        return assetReader.readAssetAsync("data/latest_timestamp.json")
                .map(this::parseLatestTimestamp);
    }

    public final LastUpdatedTime parseLatestTimestamp(final String content) {
        return TextUtils.isEmpty(content) ?
                new LastUpdatedTime() :
                gson.fromJson(content, LastUpdatedTime.class);
    }
}
