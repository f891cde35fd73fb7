package jp.co.valvilio.beauty.android.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * VerticalTextView extends AppCompatTextView, has all the options of AppCompatTextView with added
 * ability to rotate 90 degrees to the left or right
 *
 * With a bottom gravity the text reads from bottom to top, otherwise from top to bottom.
 */
internal class VerticalTextView : AppCompatTextView {

    /**
     * Set only in the constructor, from the gravity given in XML.
     */
    var topToDown = false

    /**
     * Only the attribute constructor exists; code must pass attrs, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // a bottom gravity selects bottom-to-top text and is replaced by top, keeping the
        // horizontal flags; any other gravity gives top-to-bottom text
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            gravity = (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) or Gravity.TOP
        } else {
            topToDown = true
        }
    }

    // override the onDraw method to make the text draw vertically
    override fun onDraw(canvas: Canvas) {
        // super.onDraw is skipped, so the text colour and drawable state are applied to the paint
        // here.
        val textPaint: TextPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        if (topToDown) {
            // The shift by the width keeps the text inside the view after rotating 90°.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
            // we rotate the canvas to the right by 90 degrees
        } else {
            // we rotate the canvas to the left by 90 degrees
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }

        // move to where the text layout starts, after the compound and extended padding
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
    }

    // measure with swapped specs, then swap the result for the rotated text
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For a 48×200 slot the text is laid out 200 wide and 48 tall, then reported as 48×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
