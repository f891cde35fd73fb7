/*
 * Adapts a Downsampler to decode bitmaps from ParcelFileDescriptor sources. The untyped handles
 * and decode overrides cast the source and forward to the typed versions. A source is accepted
 * only if it passes the size limit and the Downsampler reports it can handle it.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

public final class ParcelFileBitmapDecoder implements ResourceDecoder {
   public final Downsampler downsampler;

   public ParcelFileBitmapDecoder(Downsampler downsampler) {
      this.downsampler = downsampler;
   }

   @Override
   public boolean handles(Object source, Options options) {
      return this.canDecode((ParcelFileDescriptor) source, options);
   }

   @Override
   public Resource decode(Object source, int width, int height, Options options) {
      return this.decode((ParcelFileDescriptor) source, width, height, options);
   }

   public Resource decode(ParcelFileDescriptor source, int width, int height, Options options) {
      return this.downsampler.decode(source, width, height, options);
   }

   public boolean canDecode(ParcelFileDescriptor source, Options options) {
      boolean result;
      // The size check runs first, so the Downsampler is not consulted for a descriptor that size
      // has already rejected.
      if (this.isWithinSizeLimit(source) && this.downsampler.canHandle(source)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // On HUAWEI and HONOR devices, descriptors larger than 512 MiB are not decoded.
   public final boolean isWithinSizeLimit(ParcelFileDescriptor source) {
      boolean withinLimit;
      // The manufacturer match ignores case; other devices accept any size without calling
      // getStatSize. A 600 MiB file is rejected on a matching device but accepted elsewhere.
      if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
         withinLimit = true;
      } else {
         if (source.getStatSize() > 536870912L) {
            withinLimit = false;
         } else {
            withinLimit = true;
         }
      }

      return withinLimit;
   }
}
