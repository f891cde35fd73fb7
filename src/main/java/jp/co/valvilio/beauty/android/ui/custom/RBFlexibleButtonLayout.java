/*
 * Lays out Button children in left-aligned rows that wrap, by rewriting each child's
 * RelativeLayout rules in onMeasure before the normal RelativeLayout measure. The addView
 * overrides route buttons through addButton or addButtonAt, which give each button an id so rules
 * can point at it; insertAtStart makes new buttons go to index 0. Layout runs from the last child
 * back to the first: the last child starts the first row, and each earlier child goes either right
 * of the previous one or below the first view of the current row. Styled attributes set a text
 * length cap and how short a button may be counted when testing fit.
 */
package jp.co.valvilio.beauty.android.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import unnamed.StyleableResources;
import unnamed.UiHelper;

public class RBFlexibleButtonLayout extends RelativeLayout {

    /**
     * Stored and returned only; nothing in this class attaches it to the children.
     */
    public OnClickListener childClickListener;
    public final boolean insertAtStart;
    /**
     * Longest button text kept; longer text is cut to this many characters plus an ellipsis. The
     * default Integer.MAX_VALUE means no cut.
     */
    public final int maxTextLength;
    /**
     * Characters counted when a child's width is estimated as ellipsized for the fit test; default
     * 3.
     */
    public final int maxEllipsizeLength;
    /**
     * When true, the fit test always uses the full text width.
     */
    public final boolean noEllipsis;

    public RBFlexibleButtonLayout(Context context) {
        super(context);
        noEllipsis = false;
        maxEllipsizeLength = 3;
        maxTextLength = Integer.MAX_VALUE;
        insertAtStart = false;
    }

    public RBFlexibleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.RBFlexibleButtonLayout);

        // Styleable indices: 0 text cap, 1 insert at start, 2 no ellipsis, 3 ellipsize length.
        noEllipsis = typedArray.getBoolean(2, false);
        maxEllipsizeLength = typedArray.getInteger(3, 3);
        maxTextLength = typedArray.getInteger(0, Integer.MAX_VALUE);
        insertAtStart = typedArray.getBoolean(1, false);

        typedArray.recycle();
    }

    public RBFlexibleButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.RBFlexibleButtonLayout);

        noEllipsis = typedArray.getBoolean(2, false);
        maxEllipsizeLength = typedArray.getInteger(3, 3);
        maxTextLength = typedArray.getInteger(0, Integer.MAX_VALUE);
        insertAtStart = typedArray.getBoolean(1, false);

        typedArray.recycle();
    }

    public void addButton(Button button) {
        if (insertAtStart) {
            addButtonAt(button, 0);
            return;
        } else if (button.getId() == View.NO_ID) {
            button.setId(View.generateViewId());
        }
        super.addView(button);
    }

    @Override
    public void addView(View child) {
        // Children that are not Buttons are not added through this overload, which keeps the
        // Button casts in onMeasure valid for views added this way.
        if (child instanceof Button) {
            addButton((Button) child);
        }
    }

    public void addButtonAt(Button button, int index) {
        if (button.getId() == View.NO_ID) {
            button.setId(View.generateViewId());
        }
        super.addView(button, index);
    }

    public OnClickListener getChildClickListener() {
        return childClickListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View lastBelowView;
        View lastOnRowChild;
        float lastRowWidth;
        float childWidth;
        float textWidth;
        float ellipsizedTextWidth;
        int childCount = getChildCount();
        if (childCount > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);

            // first view of the current row
            lastBelowView = getChildAt(childCount - 1);
            lastOnRowChild = getChildAt(childCount - 1);

            Button lastOnRow = (Button) lastOnRowChild;
            // Starting row width: the last child's compound padding, margins and measured text
            // width, taken before any truncation below.
            lastRowWidth = (lastOnRow.getCompoundPaddingLeft() + lastOnRow.getCompoundPaddingRight()
                    + ((LayoutParams) lastOnRowChild.getLayoutParams()).leftMargin
                    + ((LayoutParams) lastOnRowChild.getLayoutParams()).rightMargin)
                    + UiHelper.measureTextWidth(lastOnRow.getText().toString(), lastOnRow.getTextSize());

            //truncate the button text
            if (lastOnRow.getText().length() > maxTextLength) {
                // With maxTextLength 5, "Shampoo" becomes "Shamp…". Later measures cut it back to
                // the same text, so the result stays stable.
                String text = lastOnRow.getText().subSequence(0, maxTextLength) + "…";
                lastOnRow.setText(text);
            }

            // Walks from the second-to-last child down to index 0, so lower indices appear later
            // in the flow.
            for (int i = childCount - 2; i >= 0; i--) {
                View currentOnRowChild = getChildAt(i);

                Button currentOnRow = (Button) currentOnRowChild;
                int childExtraWidth = currentOnRow.getCompoundPaddingLeft() + currentOnRow.getCompoundPaddingRight()
                        + ((LayoutParams) currentOnRowChild.getLayoutParams()).leftMargin
                        + ((LayoutParams) currentOnRowChild.getLayoutParams()).rightMargin;

                if (currentOnRow.getText().length() > maxTextLength) {
                    String text = currentOnRow.getText().subSequence(0, maxTextLength) + "…";
                    currentOnRow.setText(text);
                }

                textWidth = UiHelper.measureTextWidth(currentOnRow.getText().toString(),
                        currentOnRow.getTextSize());

                ellipsizedTextWidth = textWidth;
                // The child is counted as ellipsized only when ellipsis is allowed, its text is
                // longer than maxEllipsizeLength and the button has an ellipsize mode. With length
                // 3, only the width of the first three characters plus "…" is counted.
                if (!noEllipsis && currentOnRow.getText().length() > maxEllipsizeLength
                        && currentOnRow.getEllipsize() != null) {
                    String ellipsizedText = currentOnRow.getText().subSequence(0,
                            maxEllipsizeLength) + "…";
                    ellipsizedTextWidth = UiHelper.measureTextWidth(ellipsizedText, currentOnRow.getTextSize());
                }

                // The row total still grows by the full text width, not by the ellipsized width.
                childWidth = childExtraWidth + textWidth;

                LayoutParams layoutParams = (LayoutParams) currentOnRowChild.getLayoutParams();
                // Fit test example: with width 300 and a row at 100, a child with extras 20 and
                // ellipsized text 40 fits (160 ≤ 300), and the row grows by its full width. If the
                // row were then at 270, a child needing 70 would not fit and would start a new row
                // at 70.
                if (width >= ellipsizedTextWidth + childExtraWidth + lastRowWidth) {
                    // same row
                    lastRowWidth += childWidth;
                    //position the view
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, lastBelowView.getId());
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, lastOnRowChild.getId());
                    // A rule value of 0 clears a rule left by an earlier pass, since layout params
                    // persist between measures.
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                } else {
                    // on a new row
                    //position the view
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, lastBelowView.getId());
                    // -1 is RelativeLayout.TRUE, which turns parent-left alignment on.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);

                    // The new row's first view becomes the anchor that later rows go below and
                    // that this row's children align their tops with.
                    lastBelowView = currentOnRowChild;
                    lastRowWidth = childWidth;
                }
                lastOnRowChild = currentOnRowChild;
            }
        }

        // Measuring only after the rules are rewritten lets RelativeLayout place the children by
        // the new rules in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setChildClickListener(OnClickListener listener) {
        childClickListener = listener;
    }

    @Override
    public void addView(View child, int index) {
        if (child instanceof Button) {
            addButtonAt((Button) child, index);
        }
    }
}
