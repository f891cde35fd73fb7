/*
 * Starts a master-data sync by fetching three last-updated records together: the server's, the
 * local database's and the one saved in preferences. It then builds one sync task per data set
 * from them and runs each task on the computation scheduler. An error anywhere in the chain ends
 * the run and is only logged.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.LastUpdatedTime;

import org.reactivestreams.Publisher;

public class DataSyncManager {
    public final PreferenceProvider preference;
    public final ServiceLocator remoteSource;
    public final MasterDataRepository2 timestampRepository;
    public final DatabaseProvider masterRepository;
    public final BrowsingRepository dataStore;

    public DataSyncManager(ServiceLocator remoteSource, MasterDataRepository2 timestampRepository,
                           DatabaseProvider masterRepository, PreferenceProvider preference, BrowsingRepository dataStore) {
        this.preference = preference;
        this.remoteSource = remoteSource;
        this.timestampRepository = timestampRepository;
        this.masterRepository = masterRepository;
        this.dataStore = dataStore;
    }

    /**
     * Wraps one task so its sync call runs on a computation thread once the stream is subscribed;
     * an exception from sync becomes a stream error.
     */
    public static Publisher createSyncFlow(SyncTask task) {
        return Flowable.just(task)
                .subscribeOn(Schedulers.computation())
                .doOnNext(SyncTask::sync);
    }

    /**
     * Each task gets the matching field of all three records, so app info is compared with app
     * info and area master with area master. The arguments are non-null because RxJava 2 emits no
     * nulls.
     */
    public List<SyncTask> createSyncManagerList(LastUpdatedTime remote, LastUpdatedTime local, LastUpdatedTime savedPref) {
        List<SyncTask> tasks = new ArrayList<>();
        AppLog.logEvent("beauty_DataSyncManager", "createSyncManagerList " + remote + " " + local + " " + savedPref);
        tasks.add(new AppInfoSyncTask(remote.appInfo, local.appInfo, savedPref.appInfo, remoteSource, timestampRepository, masterRepository, preference, dataStore));
        tasks.add(new AreaMasterSyncTask(remote.areaMaster, local.areaMaster, savedPref.areaMaster, remoteSource, timestampRepository, masterRepository, preference));

        return tasks;
    }

    public void startSync() {
        AppLog.logEvent("beauty_DataSyncManager", "SyncMaster Started ");
        // zip waits for all three sources; if any completes empty, no tasks are built and nothing
        // is logged. flatMap subscribes to every task flow at once, so tasks may run in parallel
        // and finish in any order, and one failing task cancels the rest.
        Maybe.zip(remoteSource.getAnalytics().getLastUpdatedTime().map(it -> new LastUpdatedTime(it)).toMaybe(),
                timestampRepository.getLatestTimestamp(),
                preference.getAppMasterPreference().getLastUpdatedTime(),
                this::createSyncManagerList)
                .toFlowable().flatMap(Flowable::fromIterable).flatMap(DataSyncManager::createSyncFlow)
                .subscribe(item -> { }, error -> AppLog.logEvent("beauty_DataSyncManager", "SyncMaster skipped " + error));

    }
}
