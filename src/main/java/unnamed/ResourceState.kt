package unnamed

/**
 * The state of one reservation request: Loading first, then one result. Success and Success2 are
 * the one result under the two names the code uses (producers build Success, the screens match
 * Success2).
 */
sealed class ResourceState<out T> {
    class Loading : ResourceState<Nothing>()

    class Success2<out T>(response: T) : ResourceState<T>() {
        val data: T = response
    }

    class Failure(val error: String) : ResourceState<Nothing>()

    companion object {
        fun <T> Success(data: T): ResourceState<T> = Success2(data)
    }
}
