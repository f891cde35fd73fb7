/*
 * Carries a failed image load's drawable, request and error, with equality and hashing by value
 * over all three.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

public class ErrorState(
    public override val drawable: Drawable?,
    public override val request: ImageRequest,
    public val throwable: Throwable,
) : ImageState() {

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is ErrorState &&
            drawable == other.drawable &&
            request == other.request &&
            throwable == other.throwable

    override fun hashCode(): Int {
        // A null drawable contributes 0, and each later field is folded in with the usual 31
        // multiplier.
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
