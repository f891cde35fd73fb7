package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The custom states of one content type of an experience (a state's name to its value).
 */
class CustomStateStore {
    /**
     * What a content type's store is made from: the content type's identifier, the source of the
     * experience, the IO dispatcher and the custom states the content type starts with.
     */
    class Factory(
        val contentTypeIdentifier: Int,
        val experienceSource: ExperienceSource,
        val ioDispatcher: CoroutineDispatcher,
        val customState: Map<String, Any>,
    )
}
