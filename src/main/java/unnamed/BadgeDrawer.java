/*
 * Paints a numeric badge onto a canvas for an anchor view, using the settings held in a badge
 * state object. draw2 is the entry point: it creates the shared Paint on first use and measures
 * the label. It then computes the badge centre and size from the anchor and state, and paints the
 * background and, when the state allows, the label. Each step reads the Paint and bounds left by
 * earlier steps, so drawBackground and drawText assume draw2's setup has already run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BadgeDrawer {

    public final View anchorView;
    /**
     * Created once by initPaint and then shared by measuring, background and text drawing; its
     * colour is set again before each paint.
     */
    public Paint paint;
    public final BadgeState badgeState;
    /**
     * Replaced on every draw2 call; holds the centre (deltaX, deltaY) and the size that
     * drawBackground and drawText read.
     */
    public BadgeOffsetCalculator badgeBounds;

    public BadgeDrawer(View paramView, BadgeState paramBadgeState) {
        this.anchorView = paramView;
        this.badgeState = paramBadgeState;
    }

    /**
     * Stores the pixel width of the label drawText will paint, so the text can be centred; it
     * needs the Paint, so it must run after initPaint. With the cap on, a max of 99 and a value of
     * 150, the measured string is "99+".
     */
    public final void updateTextWidth() {
        float f = (this.badgeState.isCapped() && this.badgeState.getValue() > this.badgeState.getMaxValue()) ? this.paint.measureText(String.valueOf(this.badgeState.getMaxValue()).concat("+")) : this.paint.measureText(String.valueOf(this.badgeState.getValue()));
        this.badgeState.setTextWidth(f);
    }

    public void draw2(Canvas paramCanvas) {
        // Nothing is drawn for a zero or negative value unless the state asks for the badge to
        // always show.
        if (this.badgeState.isAlwaysVisible() || this.badgeState.getValue() > 0) {
            initPaint();
            updateTextWidth();
            this.badgeBounds = (new BadgeOffsetCalculator(this.anchorView, this.badgeState)).alignBadge();
            drawBackground(paramCanvas);
            if (this.badgeState.shouldDrawText()) drawText(paramCanvas);
        }
    }

    public final void drawBackground(Canvas paramCanvas) {
        this.paint.setColor(this.badgeState.getBadgeColor());
        Drawable drawable = this.badgeState.getBackgroundDrawable();
        if (drawable != null) {
            // A drawable is sized to the badge and shifted so its centre lands on (deltaX,
            // deltaY). For a 40 by 20 badge centred at (100, 50), the canvas is translated by (80,
            // 40). save and restore keep that translation out of later drawing.
            drawable.setBounds(0, 0, (int) this.badgeBounds
                    .getBadgeWidth(), (int) this.badgeBounds
                    .getBadgeHeight());
            paramCanvas.save();
            paramCanvas.translate(this.badgeBounds.getDeltaX() -
                    this.badgeBounds.getBadgeWidth() / 2.0F, this.badgeBounds
                    .getDeltaY() - this.badgeBounds
                    .getBadgeHeight() / 2.0F);
            this.badgeState.getBackgroundDrawable().draw(paramCanvas);
            paramCanvas.restore();
        } else {
            // Without a drawable, a filled circle of the state's radius is drawn in the badge
            // colour at the badge centre.
            paramCanvas.drawCircle(this.badgeBounds.getDeltaX(), this.badgeBounds.getDeltaY(), this.badgeState.getRadius(), this.paint);
        }
    }

    public final void drawText(Canvas paramCanvas) {
        this.paint.setColor(this.badgeState.getBadgeTextColor());
        if (this.badgeState.isCapped() && this.badgeState.getValue() > this.badgeState.getMaxValue()) {
            // Half the measured width is subtracted to centre the label horizontally; the baseline
            // sits a third of the text size below the centre so the digits sit roughly centred
            // vertically.
            paramCanvas.drawText(String.valueOf(this.badgeState.getMaxValue()).concat("+"), this.badgeBounds.getDeltaX() - this.badgeState.getTextWidth() / 2.0F, this.badgeBounds.getDeltaY() + this.badgeState.getBadgeTextSize() / 3.0F, this.paint);
        } else {
            paramCanvas.drawText(String.valueOf(this.badgeState.getValue()), this.badgeBounds.getDeltaX() - this.badgeState.getTextWidth() / 2.0F, this.badgeBounds.getDeltaY() + this.badgeState.getBadgeTextSize() / 3.0F, this.paint);
        }
    }

    public final void initPaint() {
        // Built only once, so font, style and text size are read from the state on the first draw
        // only; later changes to those settings do not reach this Paint.
        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            Typeface typeface = Typeface.create(this.badgeState.getBadgeTextFont(), this.badgeState.getTextStyle());
            this.paint.setTypeface(typeface);
            this.paint.setTextSize(this.badgeState.getBadgeTextSize());
        }
    }
}
