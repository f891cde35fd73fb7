/*
 * Contract for fetching app master data, area master data and the latest update timestamps, each
 * as an RxJava Maybe.
 */
package unnamed;

import io.reactivex.Maybe;

import jp.co.valvilio.beauty.android.domain.model.LastUpdatedTime;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.domain.model.response.AreaMasterResponse;

public interface MasterDataRepository2 {

    Maybe<AppMasterResponse> getAppMaster();

    Maybe<AreaMasterResponse> getAreaMaster();

    Maybe<LastUpdatedTime> getLatestTimestamp();
}
