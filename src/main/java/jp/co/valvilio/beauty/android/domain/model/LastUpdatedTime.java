/*
 * Holds two long values, appInfo and areaMaster, copied from a LastUpdatedTimeResponse or left at
 * zero by the no-argument constructor.
 */
package jp.co.valvilio.beauty.android.domain.model;

import jp.co.valvilio.beauty.android.domain.model.response.LastUpdatedTimeResponse;

public class LastUpdatedTime {

    public long appInfo;
    public long areaMaster;

    public LastUpdatedTime() {}

    @Override
    public String toString() {
        return "LastUpdatedTime{" +
                "appInfo=" + appInfo +
                ", areaMaster=" + areaMaster +
                '}';
    }

    public LastUpdatedTime(LastUpdatedTimeResponse response) {
        // A null response leaves both fields at their default of zero instead of throwing.
        if (response == null) {
            return;
        }

        this.appInfo = response.getAppInfo();
        this.areaMaster = response.getAreaMaster();
    }
}
