/*
 * Four load states: idle, loading, success holding a model, or error holding a throwable.
 */
package unnamed

sealed interface Result2 {
    object Idle : Result2
    object Loading : Result2
    data class Success<T>(val model: T) : Result2
    data class Error(val throwable: Throwable) : Result2
}
