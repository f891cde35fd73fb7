/*
 * Each call returns a fresh platform EditorBoundsInfo.Builder; no state is kept.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {
    public static EditorBoundsInfo.Builder builder() {
        return new EditorBoundsInfo.Builder();
    }
}
