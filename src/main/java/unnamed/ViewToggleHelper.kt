package unnamed

import android.view.View

/**
 * Shows or hides a view; value is the visibility a hidden view takes (View.GONE or View.INVISIBLE).
 */
object ViewToggleHelper {
    fun switchOn(view: View?, value: Int) {
        view?.visibility = View.VISIBLE
    }

    fun switchOff(view: View?, value: Int) {
        view?.visibility = value
    }
}
