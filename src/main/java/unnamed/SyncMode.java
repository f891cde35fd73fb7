package unnamed;

/**
 * How a master-data sync task runs (SyncTask.decideSyncMode): from the backend, from the bundled
 * assets, from the backend falling back to the assets, or not at all.
 */
public enum SyncMode {
    REMOTE,
    ASSETS,
    REMOTE_ASSETS,
    NO_NEED
}
