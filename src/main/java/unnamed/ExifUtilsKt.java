/*
 * Static helpers about EXIF rotation: two of them test the degrees stored in an ExifInfo, and
 * shouldRotate uses a PerformanceRespectMode and a MIME type to decide whether an image's rotation
 * should be applied.
 */
package unnamed;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

public abstract class ExifUtilsKt {
    public static final Set<String> ROTATABLE_MIME_TYPES = SetsKt.setOf("image/jpeg", "image/webp", "image/heic", "image/heif");

    public static final boolean hasRotation(ExifInfo $this$hasRotation) {
        return $this$hasRotation.getRotationDegrees() > 0;
    }

    public static final boolean isRotatedQuarterTurn(ExifInfo $this$isRotatedQuarterTurn) {
        // Only 90 and 270 count as quarter turns, so 180 returns false here even though
        // hasRotation is true for it.
        return $this$isRotatedQuarterTurn.getRotationDegrees() == 90 || $this$isRotatedQuarterTurn.getRotationDegrees() == 270;
    }

    public static final boolean shouldRotate(PerformanceRespectMode $this$shouldRotate, String mimeType) {
        switch ($this$shouldRotate) {
            case IGNORE:
                return false;
            case RESPECT_PERFORMANCE:
                // With RESPECT_PERFORMANCE, a null MIME type never rotates, and neither does any
                // type outside the four set entries, e.g. image/png.
                if (mimeType == null) {
                    return false;
                }
                return ROTATABLE_MIME_TYPES.contains(mimeType);
            case RESPECT_ALL:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
