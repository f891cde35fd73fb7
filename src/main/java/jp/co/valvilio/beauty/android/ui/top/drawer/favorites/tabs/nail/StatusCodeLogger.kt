/*
 * Logs the HTTP status code of a single favorite request's Retrofit response under the nail
 * favorite tag, whatever it is.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail

import io.reactivex.functions.Consumer
import retrofit2.Response
import unnamed.AppLog

object StatusCodeLogger : Consumer<Response<*>> {

    override fun accept(response: Response<*>) {
        AppLog.logMessage(NailFavoriteFragment.TAG_NAIL_FAVORITE, "Status Code: ${response.code()}")
    }
}
