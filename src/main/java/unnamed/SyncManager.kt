package unnamed

/**
 * The sync manager AppModule provides over the API registry, the database and the auth manager.
 * Nothing in the app calls into it; the master-data sync at start is DataSyncManager's.
 */
class SyncManager(
    val apiDataSource: ServiceLocator,
    val dbDataSource: DatabaseProvider,
    val authManager: SessionManager2
)
