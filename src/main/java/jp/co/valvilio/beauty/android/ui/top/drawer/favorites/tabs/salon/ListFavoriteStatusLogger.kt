/*
 * Logs the HTTP status code of a favorite-list response under the salon-favorite tag. The object
 * is itself a function, so it can be given to subscribe as the success callback.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon

import retrofit2.Response
import unnamed.AppLog

object ListFavoriteStatusLogger : ((Response<*>) -> Unit) {

    fun logStatus(response: Response<*>) {
        val statusCode = response.code()
        AppLog.logMessage(SalonFavoriteFragment.TAG_SALON_FAVORITE, "Status Code: $statusCode")
    }

    /**
     * Delegates to logStatus, so calling the object as a function and calling logStatus produce
     * the same log line.
     */
    override fun invoke(p1: Response<*>) = logStatus(p1)

}
