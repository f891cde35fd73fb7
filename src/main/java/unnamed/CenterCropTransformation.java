/*
 * Glide transformation that crops and scales a bitmap to the requested output size through
 * BitmapTransforms.centerCrop. Its digest and its equality don't depend on the instance.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * A transformation that trims and scales an image to fit the provided width and height.
 */
public class CenterCropTransformation extends BaseBitmapTransformation {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Digestible.UTF8_CHARSET);

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Only the fixed ID bytes feed the digest, so every instance gives the same cache-key
    // contribution.
    messageDigest.update(ID_BYTES);
  }

  @Override
  public Bitmap transformBitmap(ReusableBitmapPool pool, Bitmap toTransform,
      int outWidth, int outHeight) {
    return BitmapTransforms.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  /**
   * Any two instances are equal and share one constant hash, so they count as the same
   * transformation.
   */
  @Override public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override public int hashCode() {
    return -599754482;
  }
}
