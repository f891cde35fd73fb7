/*
 * Spinner that logs every click and reports it to an optional listener before AppCompatSpinner
 * opens its choices; passing null to setSpinnerEventListener stops the reports.
 */
package jp.co.valvilio.beauty.android.ui.salontop.menu

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import unnamed.AppLog

class CustomSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    private var spinnerEventListener: OnSpinnerEventListener? = null

    fun setSpinnerEventListener(eventListener: OnSpinnerEventListener?) {
        spinnerEventListener = eventListener
    }

    /**
     * The listener is called before super.performClick, so it runs ahead of the popup opening.
     */
    override fun performClick(): Boolean {
        AppLog.logMessage("SpinnerPerform", "Dialog open")
        spinnerEventListener?.onDialogOpenListener()
        return super.performClick()
    }

    interface OnSpinnerEventListener {
        fun onDialogOpenListener()
    }
}
