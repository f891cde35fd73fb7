/*
 * Holds a shared red color int and the platform's default typeface.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ThemeConstants {
   public static final int red = Color.parseColor("red");
   public static final Typeface defaultTypeface = Typeface.DEFAULT;
}
