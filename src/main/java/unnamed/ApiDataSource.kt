package unnamed

/** The repositories' name for the API registry. */
typealias ApiDataSource = ServiceLocator
