/*
 * Adapts a bitmap decoder into a drawable decoder. handles is passed straight to the wrapped
 * decoder, and decode turns the wrapped decoder's bitmap resource into a drawable resource bound
 * to the given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that delegates to a wrapped {@link ResourceDecoder} and wraps the
 * decoded result with {@link BitmapDrawableResource}.
 */
public class ResourceDecoderWrapper<T> implements ResourceDecoder<T, Drawable> {
  public final Resources resources;
  public final ResourceDecoder<T, Bitmap> decoder;

  public ResourceDecoderWrapper(Resources resources, ResourceDecoder<T, Bitmap> decoder) {
    // Both arguments are checked at construction, so a null fails here rather than on the first
    // decode.
    this.resources = (Resources) ObjectUtils.checkNotNull(resources);
    this.decoder = (ResourceDecoder<T, Bitmap>) ObjectUtils.checkNotNull(decoder);
  }

  @Override
  public boolean handles(T source, Options options) throws IOException {
    return decoder.handles(source, options);
  }

  @Override
  public Resource<Drawable> decode(T source, int width, int height, Options options)
      throws IOException {
    // Whatever the wrapped decoder returns, including null, is handed to
    // BitmapDrawableResource.create unchanged.
    Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
    return BitmapDrawableResource.create(resources, bitmapResource);
  }
}
