/*
 * Keeps a RecyclerView's parent from intercepting mostly horizontal drags, and lets it take back
 * vertical drags that exceed the slop. The listener never intercepts events itself. It stores the
 * last touch coordinates after every event.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchInterceptor : RecyclerView.OnItemTouchListener {

    companion object {
        const val touchSlop = 10f
    }

    private var lastX = 0.0f
    private var lastY = 0.0f

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement is compared with the previous event. With dx 12 and dy 5 the parent
                // stays blocked. With dx 2 and dy 15, dy exceeds the slop of 10, so the parent is
                // released.
                if (Math.abs(event.x - lastX) > Math.abs(event.y - lastY)) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                } else if (Math.abs(event.y - lastY) > touchSlop) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        lastX = event.x
        lastY = event.y

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
