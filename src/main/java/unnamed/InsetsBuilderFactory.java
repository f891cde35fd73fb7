/*
 * Supplies a fresh, empty WindowInsets.Builder on each call through one static method.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBuilderFactory {
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
