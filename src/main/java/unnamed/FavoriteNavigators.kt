package unnamed

/**
 * The favorites tabs' navigator (web pages, salon top, retry, unpublished-items sync, find
 * favorites) under the names the staff and nail tabs and the nail view model give it.
 */
typealias FavoriteNavigator = CompositeLoader

typealias FavoriteNailNavigator = CompositeLoader

typealias DelegatingSource = CompositeLoader
