/*
 * Logs the localized message of a failed add-favorite request under the salon-favorite tag, as the
 * error callback.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon

import unnamed.AppLog

object AddFavoriteErrorLogger : ((Throwable) -> Unit) {

    override fun invoke(t: Throwable) {
        AppLog.logMessage(SalonFavoriteFragment.TAG_SALON_FAVORITE, t.localizedMessage)
    }

}
