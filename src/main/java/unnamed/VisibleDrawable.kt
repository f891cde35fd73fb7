/*
 * Pairs a Drawable with a visibility flag and gives the pair value equality over both fields.
 */
package unnamed

import android.graphics.drawable.Drawable

class VisibleDrawable(
    val drawable: Drawable,
    val visible: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is VisibleDrawable && drawable == other.drawable && visible == other.visible)
    }

    /**
     * Combines both fields, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return 31 * drawable.hashCode() + visible.hashCode()
    }
}
