/*
 * Holds one mission count, fixed at construction and read through a getter.
 */
package unnamed;

public final class MissionSummary {
    public final int missionCount;

    public MissionSummary(int missionCount) {
        this.missionCount = missionCount;
    }

    public final int getMissionCount() {
        return this.missionCount;
    }
}
