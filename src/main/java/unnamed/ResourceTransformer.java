/*
 * Wraps a Glide resource in a BitmapDrawableResource using the held Resources, which are checked
 * non-null at construction. The Options are not used.
 */
package unnamed;

import android.content.res.Resources;
import com.bumptech.glide.load.Options;

public class ResourceTransformer implements Transformer {
  public final Resources resources;

  public ResourceTransformer(Resources resources) {
    this.resources = ObjectUtils.checkNotNull(resources);
  }

  @Override public Resource transform(Resource resource, Options options) {
    return BitmapDrawableResource.create(resources, resource);
  }
}
