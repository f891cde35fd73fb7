/*
 * Static helpers for byte search and bitmap setup: a pattern search over a BufferSource2, a
 * hardware-config check, a scale chosen from size or fit, and a non-hardware default config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

public abstract class ImageUtils {

   public static final long indexOfBytes(BufferSource2 source, ByteString bytes, long fromIndex, long toIndex) {
      // An empty pattern throws IllegalArgumentException instead of matching everywhere.
      if (bytes.size() <= 0) {
         throw new IllegalArgumentException("bytes is empty");
      } else {
         byte firstByte = bytes.getByte(0);
         // Lowers the end bound by the pattern length minus one. For example, toIndex 10 with 3 bytes
         // gives 8.
         toIndex -= (long)bytes.size() - 1L;

         long found;
         // Each pass finds the next first byte, then checks the full pattern there; a miss resumes
         // one past it. For bytes x a a b, pattern a b and range 0 to 4, the bound becomes 3:
         // index 1 fails, index 2 matches and 2 is returned.
         for(long index = fromIndex; index < toIndex; index = found + 1L) {
            found = source.indexOfByte(firstByte, index, toIndex);
            if (found == -1L || source.rangeEquals(found, bytes)) {
               return found;
            }
         }

         return -1L;
      }
   }

   public static final boolean isHardwareConfig(Bitmap.Config config) {
      // Bitmap.Config.HARDWARE exists only from API 26, so older devices always get false.
      return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
   }

   public static final float resolveScale(vz0 size, ImageFit fit) {
      float result;
      if (size instanceof vz0.a) {
         result = ((vz0.a)size).a;
      } else {
         // Without a vz0.a size, FILL gives Float.MIN_VALUE and FIT gives Float.MAX_VALUE; any
         // other fit throws.
         switch (fit) {
            case FILL:
               result = Float.MIN_VALUE;
               break;
            case FIT:
               result = Float.MAX_VALUE;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      return result;
   }
   public static final Bitmap.Config configOrDefault(Bitmap.Config config) {
      Bitmap.Config result;
      // Null and hardware configs both become ARGB_8888, and any other config passes through
      // unchanged.
      if (config != null) {
         if (isHardwareConfig(config)) {
            result = Bitmap.Config.ARGB_8888;
         } else {
            result = config;
         }
      } else {
         result = Bitmap.Config.ARGB_8888;
      }

      return result;
   }
}
