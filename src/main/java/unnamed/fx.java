/*
 * A BetterViewPager whose scrolling and touch handling can be switched off. While the flag is
 * false, the scroll checks and both touch handlers return false without calling the pager. It
 * starts enabled.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.view.BetterViewPager;

public class fx extends BetterViewPager {
    public boolean a;

    public fx(Context context) {
        super(context);
        this.a = true;
    }

    /**
     * The change applies from the next scroll query or touch event.
     */
    public void a(boolean enabled) {
        this.a = enabled;
    }

    @Override
    public boolean canScrollHorizontally(int i) {
        return this.a && super.canScrollHorizontally(i);
    }

    @Override
    public boolean canScrollVertically(int i) {
        return this.a && super.canScrollVertically(i);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.a && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.a && super.onTouchEvent(motionEvent);
    }
}
