/*
 * Passes an already-decoded Bitmap to Glide unchanged: handles accepts every source, and decode
 * wraps the bitmap in a BitmapResource without using the requested width, height or options. The
 * resource reports its size from the bitmap's byte count, so Glide can count it against memory
 * limits.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
   @Override
   public boolean handles(Bitmap source, Options options) {
      return this.canHandleBitmap(source, options);
   }

   @Override
   public Resource decode(Bitmap source, int width, int height, Options options) {
      return this.wrapBitmap(source, width, height, options);
   }

   public boolean canHandleBitmap(Bitmap source, Options options) {
      return true;
   }

   public Resource wrapBitmap(Bitmap bitmap, int width, int height, Options options) {
      return (Resource)(new BitmapResource(bitmap));
   }

   public static final class BitmapResource implements Resource {
      public final Bitmap bitmap;

      @Override
      public Class getResourceClass() {
         return Bitmap.class;
      }

      @Override
      public Bitmap get() {
         return this.bitmap;
      }

      @Override
      public int getSize() {
         // Size is the bitmap's byte size as computed by Glide's Util from the bitmap itself.
         return Util.getBitmapByteSize(this.bitmap);
      }

      /**
       * Leaves the bitmap as it is and hands nothing back to a pool.
       */
      @Override
      public void recycle() {
      }

      public BitmapResource(Bitmap bitmap) {
         this.bitmap = bitmap;
      }
   }
}
