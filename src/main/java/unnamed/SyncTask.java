/*
 * Base for a data sync job that picks a source from three timestamps, then runs subclass-provided
 * RxJava streams: remote, assets, or remote with assets as fallback. sync calls decideSyncMode,
 * logs the choice and subscribes to the matching stream, collecting each subscription in one
 * CompositeDisposable; complete logs and disposes that container. Emitted values are ignored and
 * errors are only logged.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class SyncTask {
    /**
     * Built from the runtime class, so each subclass logs under its own simple name, prefixed with
     * beauty_.
     */
    public final String tag = "beauty_" + this.getClass().getSimpleName();
    /**
     * Once complete disposes it, anything added later is disposed at once, so a sync call after
     * complete cancels its own subscription immediately.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public long assetsTimestamp;
    public long remoteTimestamp;
    public final long cutoffTimestamp;
    public ServiceLocator assetsSource;
    public MasterDataRepository2 remoteSource;
    public DatabaseProvider localStore;
    public PreferenceProvider cacheStore;

    public SyncTask(long assetsTimestamp, long remoteTimestamp, long cutoffTimestamp, ServiceLocator assetsSource, MasterDataRepository2 remoteSource, DatabaseProvider localStore, PreferenceProvider cacheStore) {
        this.assetsTimestamp = assetsTimestamp;
        this.remoteTimestamp = remoteTimestamp;
        this.cutoffTimestamp = cutoffTimestamp;
        this.assetsSource = assetsSource;
        this.remoteSource = remoteSource;
        this.localStore = localStore;
        this.cacheStore = cacheStore;
    }

    /**
     * Examples as (assets, remote, cutoff): (5, 3, 2) gives REMOTE_ASSETS, (5, 1, 2) gives REMOTE,
     * (1, 0, 2) gives NO_NEED. (3, 5, 2) gives ASSETS, (2, 1, 2) gives NO_NEED, and (0, 0, 0)
     * gives REMOTE_ASSETS.
     */
    public final SyncMode decideSyncMode() {
        // A tie between assets and remote takes the else branch: (3, 3, 2) gives ASSETS because
        // remote exceeds the cutoff.
        if (this.assetsTimestamp > this.remoteTimestamp) {
            if (this.remoteTimestamp > this.cutoffTimestamp) {
                return SyncMode.REMOTE_ASSETS;
            } else if (this.assetsTimestamp > this.cutoffTimestamp) {
                return SyncMode.REMOTE;
            } else {
                return SyncMode.NO_NEED;
            }
        } else {
            if (this.remoteTimestamp > this.cutoffTimestamp) {
                return SyncMode.ASSETS;
            } else if (this.cutoffTimestamp > 0L) {
                return SyncMode.NO_NEED;
            } else {
                return SyncMode.REMOTE_ASSETS;
            }
        }
    }

    public final void sync() {
        SyncMode decision = decideSyncMode();
        AppLog.logEvent(this.tag, "Decision made as " + decision);
        switch (decision) {
            case REMOTE:
                // Success values are discarded and an error is only logged; complete is not called
                // on either outcome here.
                this.disposables.add(syncFromRemote().subscribe(item -> { }, error -> AppLog.logEvent(this.tag, "Sync skipped " + error)));
                break;
            case ASSETS:
                this.disposables.add(syncFromAssets().subscribe(item -> { }, error -> AppLog.logEvent(this.tag, "Sync skipped " + error)));
                break;
            case REMOTE_ASSETS:
                Maybe maybe = syncFromRemoteAsset();
                if (maybe != null) {
                    Disposable disposable = maybe.subscribe(item -> { }, error -> AppLog.logEvent(this.tag, "Sync skipped " + error));
                    if (disposable != null) {
                        this.disposables.add(disposable);
                        break;
                    }
                }
                break;
            case NO_NEED:
                complete();
                break;
            default:
                complete();
                break;
        }
    }

    public final void complete() {
        AppLog.logEvent(this.tag, "Sync Completed");
        this.disposables.dispose();
    }

    public final Maybe syncFromRemoteAsset() {
        AppLog.logEvent(this.tag, "syncFromRemoteAsset ");
        // syncFromAssets is invoked while the chain is built, even when remote later succeeds; its
        // Maybe is subscribed only if the remote Single fails, and then takes the place of the
        // error.
        return syncFromRemote().toMaybe().onErrorResumeNext(syncFromAssets());
    }

    public abstract Single syncFromRemote();

    public abstract Maybe syncFromAssets();
}
