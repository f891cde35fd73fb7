/*
 * Base for Glide bitmap transformations: the final transform checks the requested size with
 * BitmapUtils, replaces the original-size marker with the bitmap's own width or height, then hands
 * the bitmap and the shared BitmapPool to the abstract transform that subclasses implement.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public abstract class BitmapTransformation implements ResourceTransformation {
   @Override
   public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
      if (BitmapUtils.isValidDimensions(outWidth, outHeight)) {
         // The pool comes from the Glide instance for this context and is passed on to the
         // subclass.
         BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
         Bitmap bitmap = (Bitmap) resource.get();
         // Integer.MIN_VALUE stands for the original size
         if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
         }

         if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
         }

         Bitmap transformed = this.transform(bitmapPool, bitmap, outWidth, outHeight);
         Resource result;
         // When the subclass returns a bitmap equal to the input, the incoming resource is
         // returned unchanged; otherwise the new bitmap gets its own resource tied to the same
         // pool.
         if (bitmap.equals(transformed)) {
            result = resource;
         } else {
            result = BitmapResource.of(transformed, bitmapPool);
         }

         return result;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Cannot apply transformation on width: ");
         message.append(outWidth);
         message.append(" or height: ");
         message.append(outHeight);
         message.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
         throw new IllegalArgumentException(message.toString());
      }
   }

   public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
