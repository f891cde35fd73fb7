package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Listener to detect swiping.
 */
class RecyclerViewSwipeListener(val listener: OnSwipeListener) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Interface for swiping listener of RecyclerView.
     */
    interface OnSwipeListener {
        /**
         * Called when a swipe is detected.
         *
         * @param isLeft Boolean indicating swipe direction. `True` means swipe for left.
         */
        fun onSwipe(isLeft: Boolean)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only flings faster sideways than vertically count. For example, velocityX -800 and
        // velocityY 200 give onSwipe(true). Other flings return false and stay unconsumed.
        return if (abs(velocityX) > abs(velocityY)) {
            if (velocityX > 0) {
                listener.onSwipe(false)
            } else {
                listener.onSwipe(true)
            }
            true
        } else {
            false
        }
    }
}
