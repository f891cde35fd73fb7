package unnamed

import retrofit2.Retrofit

/**
 * The registry's slot that ServiceLocator.getDatabase hands out, built on the shared Retrofit.
 * Nothing in the app calls into it.
 */
class DatabaseService(private val retrofit: Retrofit)
