/*
 * Builds LoadData for a UrlWrapper, pairing the model with an HttpUrlFetcher that receives the
 * timeout option. When a model cache is present, an entry found there for the model is used in
 * place of the model itself. Factory creates a single cache of size 500 and gives that same cache
 * to every loader it makes.
 */
package unnamed;

import java.io.InputStream;

/** A model loader for {@link UrlWrapper} models. */
public class GlideUrlLoader implements ModelLoader<UrlWrapper, InputStream> {

  /**
   * Option holding the connection timeout, 2500 by default.
   */
  public static final CacheKey2<Integer> TIMEOUT = CacheKey2.keyAndDefault(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  /** Optional cache of models; may be null. */
  public final SizedKeyCache modelCache;

  public GlideUrlLoader(SizedKeyCache cache) {
    this.modelCache = cache;
  }

  @Override
  public boolean handles(UrlWrapper model) {
    return true;
  }

  @Override
  public LoadData buildLoadData(UrlWrapper model, int width, int height,
                                Options options) {
    // The key fixes width and height at 0, so entries match on the model alone; on a miss the
    // model is stored as its own value.
    UrlWrapper result = modelCache != null ? (UrlWrapper) modelCache.get(model, 0, 0) : null;
    if (result == null) {
      if (modelCache != null) {
        modelCache.put(model, 0, 0, model);
      }
      result = (UrlWrapper) model;
    }
    @SuppressWarnings("ConstantConditions")
    int timeout = (Integer) options.getValue(TIMEOUT);
    return new LoadData(result, new HttpUrlFetcher( result, timeout));
  }

  /** The default factory for {@link GlideUrlLoader}s. */
  public static class Factory implements TransitionFactory2 {
    public final SizedKeyCache modelCache = new SizedKeyCache(500L);

    @Override
    public ModelLoader create(ModelLoaderRegistry multiFactory) {
      return new GlideUrlLoader(modelCache);
    }
  }
}
