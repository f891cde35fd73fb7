/*
 * Writes the localized message of a failed list request to the log under the nail favorite tag.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail

import io.reactivex.functions.Consumer
import unnamed.AppLog

object ListErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        AppLog.logMessage(NailFavoriteFragment.TAG_NAIL_FAVORITE, error.localizedMessage)
    }
}
