/*
 * Tracks in-flight engine jobs by key in two maps: one for jobs limited to the cache and one for
 * all others. A lookup only finds a job whose cache-only setting matches the request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class JobMap {
    public final Map<Digestible, EngineJob> jobs = new HashMap<>();
    public final Map<Digestible, EngineJob> onlyCacheJobs = new HashMap<>();

    public EngineJob get(Digestible key, boolean onlyRetrieveFromCache) {
        return getMap(onlyRetrieveFromCache).get(key);
    }

    public final Map<Digestible, EngineJob> getMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? onlyCacheJobs : jobs;
    }

    public void put(Digestible key, EngineJob job) {
        // The job's own isOnlyCacheable value picks the map, so get must pass the same value to
        // find it.
        getMap(job.isOnlyCacheable()).put(key, job);
    }

    /**
     * Removes the entry only while it still holds the expected job, so a newer job registered
     * under the same key stays in place.
     */
    public void removeIfCurrent(Digestible key, EngineJob expected) {
        Map<Digestible, EngineJob> jobMap = getMap(expected.isOnlyCacheable());
        if (expected.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }
}
