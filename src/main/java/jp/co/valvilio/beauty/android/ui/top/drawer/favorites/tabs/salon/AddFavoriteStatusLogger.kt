/*
 * Logs the HTTP status code of an add-favorite response under the salon-favorite tag. The object
 * is itself a function, so subscribe can take it directly as a success callback.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon

import retrofit2.Response
import unnamed.AppLog

object AddFavoriteStatusLogger : ((Response<*>) -> Unit) {

    fun logStatus(response: Response<*>) {
        AppLog.logMessage(SalonFavoriteFragment.TAG_SALON_FAVORITE,
                "Status Code: " + response.code())
    }

    /**
     * Delegates to logStatus, so the same logging runs whether the object is called as a function
     * or through logStatus.
     */
    override fun invoke(p1: Response<*>) = logStatus(p1)

}
