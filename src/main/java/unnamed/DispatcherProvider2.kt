package unnamed

/** The reservation repositories' name for the dispatcher provider. */
typealias DispatcherProvider2 = DispatcherProvider
