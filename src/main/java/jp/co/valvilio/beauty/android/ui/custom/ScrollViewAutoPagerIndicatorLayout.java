/*
 * Draws a row of page dots with a separate selected dot laid over it, and slides that dot to
 * follow a ViewPager on which this view is registered as an OnPageChangeListener. setCount builds
 * one off-dot per page and sets up the selected dot. The page callbacks call moveIndicator, which
 * places the selected dot at the left edge of the page's dot plus the scroll fraction of that
 * dot's width. Scroll-state changes set an autoScrollEnabled flag, and a posted runnable clears it
 * three seconds after the pager starts settling.
 */
package jp.co.valvilio.beauty.android.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import jp.co.valvilio.beauty.android.R;

public class ScrollViewAutoPagerIndicatorLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * A no-argument Handler uses the looper of the thread that builds the view.
     */
    public final Handler handler = new Handler();
    public final ImageView selectedIndicator;
    public final LinearLayout indicatorContainer;
    /**
     * Posted by scheduleAutoScroll; when it runs, it only clears autoScrollEnabled.
     */
    public final Runnable autoPageRunnable = this::stopAutoScroll;
    public int pageCount;
    public int currentPosition;
    public int scrollState = ViewPager.SCROLL_STATE_IDLE;
    public boolean autoScrollEnabled = false;

    public ScrollViewAutoPagerIndicatorLayout(Context context) {
        this(context, null);
    }

    public ScrollViewAutoPagerIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        indicatorContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorContainer);

        selectedIndicator = new ImageView(context);
        selectedIndicator.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        // Added after the container, so it is drawn above the dots.
        addView(selectedIndicator);
    }

    public void setCount(int count) {
        pageCount = count;

        indicatorContainer.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setImageResource(R.drawable.bg_addphoto_dot_off);
            // Every dot and the selected dot get the same horizontal padding, so their widths
            // match and the selected dot lines up over its slot.
            int padding = getResources().getDimensionPixelSize(R.dimen.default_margin);
            indicator.setPadding(padding, 0, padding, 0);
            indicatorContainer.addView(indicator);
        }
        selectedIndicator.setImageResource(R.drawable.bg_addphoto_dot_on);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_margin);
        selectedIndicator.setPadding(padding, 0, padding, 0);
    }

    private void setCurrentPosition(int currentPosition) {
        // Clamps into range: with 4 pages, 7 becomes 3 and -2 becomes 0. With no pages the value
        // ends at -1 and nothing moves.
        if (currentPosition >= pageCount) {
            currentPosition = pageCount - 1;
        }
        if (currentPosition < 0) {
            currentPosition = pageCount > 0 ? 0 : -1;
        }
        if (currentPosition >= 0 && currentPosition < pageCount) {
            moveIndicator(currentPosition, 0);
        }
    }

    public final void stopAutoScroll() {
        autoScrollEnabled = false;
    }

    public final void scheduleAutoScroll() {
        if (autoScrollEnabled) {
            // Removing first leaves a single pending runnable, so the 3000 ms delay restarts from
            // the latest settle.
            handler.removeCallbacks(autoPageRunnable);
            handler.postDelayed(autoPageRunnable, 3000);
        }
    }

    public final void startAutoScroll() {
        autoScrollEnabled = true;
    }

    public final void moveIndicator(int page, float positionOffset) {
        View pageView = indicatorContainer.getChildAt(page);
        // Pages without a dot, for example before setCount or beyond the count, are ignored.
        if (pageView == null) {
            return;
        }
        this.currentPosition = page;
        // A dot at left 40 with width 30 and offset 0.5 puts the selected dot at 55, halfway to
        // the next dot.
        int x = (int) (pageView.getLeft() + positionOffset * pageView.getWidth());
        selectedIndicator.setX(x);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Dot positions are known only after layout, so a changed layout places the selected dot
        // again at the stored page.
        if (this.currentPosition >= 0 && this.currentPosition < pageCount && changed) {
            moveIndicator(this.currentPosition, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        moveIndicator(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager is dragging or settling, onPageScrolled already moves the dot, so only
        // selections made without a scroll are handled here.
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            moveIndicator(position, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                startAutoScroll();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                scheduleAutoScroll();
                break;
        }
    }
}
