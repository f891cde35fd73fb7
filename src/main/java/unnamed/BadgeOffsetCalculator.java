/*
 * Computes a badge's pixel size and its offset inside an anchor view. The constructor reads the
 * anchor's pivot and measured size and whether the badge has a background drawable, then sizes the
 * badge and writes a radius back onto it. alignBadge then picks one of five placements from the
 * badge's position code and fills offsetX and offsetY, which getDeltaX and getDeltaY return. With
 * a background, placement first squares or resizes the badge through equalizeSize; without one, it
 * places by the radius set in the constructor.
 */
package unnamed;

import android.view.View;

public class BadgeOffsetCalculator {
    public final View anchorView;
    public final Badge badge;
    public boolean hasBackground = false;

    /**
     * centerX and centerY hold the anchor's pivot, which the corner placements treat as the
     * anchor's middle.
     */
    public float centerX;
    public float centerY;
    public float anchorHeight;
    public float anchorWidth;
    public float badgeWidth;
    public float badgeHeight;
    /**
     * Results of alignBadge; they stay 0 until an alignment runs.
     */
    public float offsetX;
    public float offsetY;

    public BadgeOffsetCalculator(View anchorView, Badge badge) {
        this.anchorView = anchorView;
        this.badge = badge;
        // Metrics come first because computeBadgeWidth reads hasBackground. applyRadius comes
        // after sizing because, without a fixed radius, it uses half the width.
        readAnchorMetrics();
        computeBadgeWidth();
        computeBadgeHeight();
        applyRadius();
    }

    // a fixed radius size of -1 means the radius is not fixed
    public final boolean hasFixedOrCustomRadius() {
        return badge.getFixedRadiusSize() != -1.0F || badge.isRound();
    }

    public BadgeOffsetCalculator alignBadge() {
        // Codes 0 to 4 are top-left, top-right, bottom-left, bottom-right and center; any other
        // code leaves the offsets unchanged.
        switch (badge.getPosition()) {
            case 0:
                alignTopLeft();
                break;
            case 1:
                alignTopRight();
                break;
            case 2:
                alignBottomLeft();
                break;
            case 3:
                alignBottomRight();
                break;
            case 4:
                alignCenter();
                break;
        }
        return this;
    }

    public final void computeBadgeHeight() {
        if (badge.getFixedRadiusSize() != -1.0F) {
            badgeHeight = (int) (badge.getFixedRadiusSize() * 2);
        } else {
            // Example: text size 12.5 and padding 4 give 20.5, which the int cast cuts to 20.
            badgeHeight = (int) (badge.getBadgeTextSize() + badge.getPadding() * 2);
        }
    }

    public final void computeBadgeWidth() {
        if (badge.getFixedRadiusSize() != -1.0F) {
            badgeWidth = (int) (badge.getFixedRadiusSize() * 2);
        } else if (hasBackground && badge.getValue() > 9 && badge.isNumberBadge() && !badge.isRound()) {
            badgeWidth = (int) (badge.getTextWidth() + badge.getPadding() * 4);
        } else {
            badgeWidth = (int) (badge.getTextWidth() + badge.getPadding() * 2);
        }
    }

    public final void alignBottomLeft() {
        if (hasBackground) {
            equalizeSize();
            // Example: pivot 50, anchor width 100 and badge width 20 put the badge's center at x
            // 10, so its left edge meets the anchor's left edge.
            offsetX = centerX - anchorWidth / 2 + badgeWidth / 2;
            offsetY = centerY + anchorHeight / 2 - badgeHeight / 2;
        } else {
            // Without a background, the radius from applyRadius stands in for half the size.
            offsetX = centerX - anchorWidth / 2 + badge.getRadius();
            offsetY = centerY + anchorHeight / 2 - badge.getRadius();
        }
    }

    public final void alignBottomRight() {
        if (hasBackground) {
            equalizeSize();
            offsetX = centerX + anchorWidth / 2 - badgeWidth / 2;
            offsetY = centerY + anchorHeight / 2 - badgeHeight / 2;
        } else {
            offsetX = centerX + anchorWidth / 2 - badge.getRadius();
            offsetY = centerY + anchorHeight / 2 - badge.getRadius();
        }
    }

    public final void alignCenter() {
        // Center placement uses half the measured size and ignores the pivot.
        offsetX = anchorWidth / 2;
        offsetY = anchorHeight / 2;
        if (hasBackground) {
            equalizeSize();
        }
    }

    public float getBadgeHeight() {
        return badgeHeight;
    }

    public float getBadgeWidth() {
        return badgeWidth;
    }

    public float getDeltaX() {
        return offsetX;
    }

    public float getDeltaY() {
        return offsetY;
    }

    public final void applyRadius() {
        if (badge.getFixedRadiusSize() != -1.0F) {
            badge.setRadius(badge.getFixedRadiusSize());
        } else {
            badge.setRadius(badgeWidth / 2);
        }
    }

    public final void alignTopLeft() {
        if (hasBackground) {
            equalizeSize();
            offsetX = centerX - anchorWidth / 2 + badgeWidth / 2;
            offsetY = centerY - anchorHeight / 2 + badgeHeight / 2;
        } else {
            offsetX = centerX - anchorWidth / 2 + badge.getRadius();
            offsetY = centerY - anchorHeight / 2 + badge.getRadius();
        }
    }

    public final void alignTopRight() {
        if (hasBackground) {
            equalizeSize();
            offsetX = centerX + anchorWidth / 2 - badgeWidth / 2;
            offsetY = centerY - anchorHeight / 2 + badgeHeight / 2;
        } else {
            offsetX = centerX + anchorWidth / 2 - badge.getRadius();
            offsetY = centerY - anchorHeight / 2 + badge.getRadius();
        }
    }

    public final void equalizeSize() {
        if (hasFixedOrCustomRadius()) {
            // A fixed or round radius squares the badge to its larger side, so 26 by 20 becomes 26
            // by 26.
            badgeHeight = badgeWidth = Math.max(badgeWidth, badgeHeight);
        } else if ((badge.isNumberBadge() && badge.getValue() <= 9) || (badge.keepsMinimumSquare() && badgeWidth < badgeHeight)) {
            badgeWidth = badgeHeight;
        }
    }

    public final void readAnchorMetrics() {
        // A null background drawable selects the radius-based placements.
        hasBackground = badge.getBackgroundDrawable() != null;
        centerX = anchorView.getPivotX();
        centerY = anchorView.getPivotY();
        anchorHeight = anchorView.getMeasuredHeight();
        anchorWidth = anchorView.getMeasuredWidth();
    }
}
