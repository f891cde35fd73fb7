package unnamed

import retrofit2.Retrofit

/**
 * The registry's slot that ServiceLocator.getNavigator hands out, built on the shared Retrofit with
 * the session and dispatchers. Nothing in the app calls into it.
 */
class SessionApiService(
    private val retrofit: Retrofit,
    private val sessionProvider: SessionMediator,
    private val dispatcherProvider: DispatcherProvider
)
