package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What a count badge shows and where: BadgeOffsetCalculator reads its sizes and position to place
 * it on the anchor view. Position 0 is top left, 1 top right, 2 bottom left, 3 bottom right and 4
 * the center. A fixed radius size of -1 means the radius follows the text.
 */
public class Badge {
    public int value;
    public int position = 1;
    public float fixedRadiusSize = -1.0F;
    public boolean round;
    public boolean numberBadge = true;
    public boolean minimumSquare = true;
    public float badgeTextSize = 24.0F;
    public float padding = 6.0F;
    public Drawable backgroundDrawable;
    /** Measured by the drawer before the badge is laid out. */
    public float textWidth;
    /** Set by BadgeOffsetCalculator from the fixed radius or half the badge width. */
    public float radius;

    public int getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    public float getFixedRadiusSize() {
        return fixedRadiusSize;
    }

    public boolean isRound() {
        return round;
    }

    public boolean isNumberBadge() {
        return numberBadge;
    }

    /** A badge narrower than it is tall is widened to a square. */
    public boolean keepsMinimumSquare() {
        return minimumSquare;
    }

    public float getBadgeTextSize() {
        return badgeTextSize;
    }

    public float getPadding() {
        return padding;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public float getTextWidth() {
        return textWidth;
    }

    public void setTextWidth(float textWidth) {
        this.textWidth = textWidth;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
