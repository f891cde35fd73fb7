/*
 * Holds tag views, each a RelativeLayout, in a single row by chaining each child to the right of
 * the child after it in onMeasure, and tells a TagListener whenever a child is added or removed.
 * The addView overrides give each tag an id for those rules and, with reverseOrder, insert new
 * tags at index 0. Because child i sits right of child i+1, the last child is leftmost: appended
 * tags appear at the left, and with reverseOrder new tags appear at the right.
 */
package jp.co.valvilio.beauty.android.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import jp.co.valvilio.beauty.android.ui.search.tags.Tag;
import jp.co.valvilio.beauty.android.ui.search.tags.TagListener;

import unnamed.StyleableResources;

public class SuggestTagLayout extends RelativeLayout {
    /**
     * The default depends on the constructor: false in code, true when inflated through the
     * two-argument constructor without the attribute, and false through the three-argument one.
     */
    public final boolean reverseOrder;

    public TagListener tagListener;

    public SuggestTagLayout(Context context) {
        super(context);
        this.reverseOrder = false;
    }

    public SuggestTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.SuggestTagLayout);

        this.reverseOrder = typedArray.getBoolean(1, true);

        typedArray.recycle();
    }

    public SuggestTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, StyleableResources.SuggestTagLayout);
        this.reverseOrder = typedArray.getBoolean(1, false);

        typedArray.recycle();
    }

    public final void addTagLayout(RelativeLayout button) {
        if (reverseOrder) {
            addTagLayoutAt(button, 0);
            return;
        } else if (button.getId() == View.NO_ID) {
            button.setId(View.generateViewId());
        }
        super.addView(button);
    }

    @Override
    public void addView(View child) {
        // Views that are not RelativeLayouts are not added through this overload.
        if (child instanceof RelativeLayout) {
            addTagLayout((RelativeLayout) child);
        }
    }

    public final void addTagLayoutAt(RelativeLayout button, int index) {
        if (button.getId() == View.NO_ID) {
            button.setId(View.generateViewId());
        }
        super.addView(button, index);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount > 0) {
            View lastOnRowView = getChildAt(childCount - 1);

            for (int i = childCount - 2; i >= 0; i--) {
                View currentOnRowChild = getChildAt(i);
                ((LayoutParams) currentOnRowChild.getLayoutParams()).addRule(RIGHT_OF, lastOnRowView.getId());
                lastOnRowView = currentOnRowChild;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void addView(View child, int index) {
        if (child instanceof RelativeLayout) {
            addTagLayoutAt((RelativeLayout) child, index);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (tagListener != null) {
            // The view tag must be a Tag or null; any other type makes this cast throw
            // ClassCastException.
            Tag tag = (Tag) child.getTag();
            tagListener.onTagAdded(tag);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (tagListener != null) {
            // Also fires for each child taken out by removeAllViews and similar calls, so the
            // listener hears about every removed tag.
            Tag tag = (Tag) child.getTag();
            tagListener.onTagRemoved(tag);
        }
    }

    public void setTagListener(TagListener listener) {
        tagListener = listener;
    }
}
