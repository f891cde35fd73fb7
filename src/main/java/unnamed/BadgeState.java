package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * A badge as BadgeDrawer paints it: the colours, font and the cap above which the value shows as
 * the maximum followed by "+" (for example 120 with a maximum of 99 shows "99+").
 */
public class BadgeState extends Badge {
    public int maxValue = 99;
    public boolean capped = true;
    /** Drawn even when the value is zero or negative. */
    public boolean alwaysVisible;
    public boolean drawText = true;
    public int badgeColor = Color.RED;
    public int badgeTextColor = Color.WHITE;
    public Typeface badgeTextFont = Typeface.DEFAULT;
    public int textStyle = Typeface.BOLD;

    public int getMaxValue() {
        return maxValue;
    }

    public boolean isCapped() {
        return capped;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public boolean shouldDrawText() {
        return drawText;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    public Typeface getBadgeTextFont() {
        return badgeTextFont;
    }

    public int getTextStyle() {
        return textStyle;
    }
}
