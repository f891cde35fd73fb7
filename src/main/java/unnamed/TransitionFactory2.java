/*
 * Factory contract that builds a Glide ModelLoader from the given MultiModelLoaderFactory.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface TransitionFactory2 {
  ModelLoader create(MultiModelLoaderFactory registries);
}
