package unnamed;

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData;

/**
 * This class is used to encapsulate the MissionAchievementData class from SDK
 */
public final class MissionAchievementHolder {

    /**
     * Holds the SDK object exactly as passed in. There is no null check, so the getter may return
     * null.
     */
    public final MissionAchievementData missionAchievementData;


    public MissionAchievementHolder(MissionAchievementData missionAchievementData) {
        this.missionAchievementData = missionAchievementData;
    }

    public final MissionAchievementData getMissionAchievementData() {
        return missionAchievementData;
    }
}
