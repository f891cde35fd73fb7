package unnamed

/** A master-data sync got no usable answer from the backend (no response or a status other than 200). */
class DataSyncException : Exception()
