/*
 * Enumerates six area kinds, each paired with a fixed int code from 0 to 5 that matches its
 * declaration order.
 */
package unnamed;

import kotlin.jvm.JvmField;

public enum AreaType {
    /**
     * ラージエリア
     */
    AREA_LARGE(0),
    /**
     * ミドルエリア
     */
    AREA_MIDDLE(1),
    /**
     * スモールエリア
     */
    AREA_SMALL(2),
    /**
     * 駅
     */
    AREA_STATION(3),
    /**
     * 沿線
     */
    AREA_RAILWAY(4),
    /**
     * 沿線の駅(選択時)
     */
    AREA_RAILWAY_STATION_SELECTION(5);

    @JvmField
    public final int value;

    AreaType(int value) {
        this.value = value;
    }
}
