/*
 * Loader that accepts only http and https Uris. It turns a Uri into its string form, wraps that in
 * uo1 and hands it to a delegate loader typed for uo1. The nested factory gets that delegate from
 * the registry for the uo1-to-InputStream pair.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader2 implements v13<Uri, InputStream> {
  /**
   * Unmodifiable set, matched exactly, so an uppercase "HTTP" or a null scheme counts as
   * unsupported.
   */
  public static final Set<String> supportedSchemes;

  static {
    supportedSchemes = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("http", "https")));
  }

  public final v13<uo1, InputStream> delegate;

  public UriModelLoader2(v13<uo1, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override public v13.a<InputStream> a(Uri uri, int width, int height, oi3 options) {
    return buildLoadDataForUri(uri, width, height, options);
  }

  @Override public boolean b(Uri uri) {
    return isSupportedUri(uri);
  }

  public v13.a<InputStream> buildLoadDataForUri(Uri uri, int width, int height, oi3 options) {
    // Only the string form of the Uri is kept; width, height and options go to the delegate
    // unchanged.
    uo1 model = new uo1(uri.toString());
    return delegate.a(model, width, height, options);
  }

  public boolean isSupportedUri(Uri uri) {
    return supportedSchemes.contains(uri.getScheme());
  }

  /**
   * Default factory for loading {@link InputStream}s from {@link Uri}s.
   */
  public static class UriModelLoaderFactory implements w13<Uri, InputStream> {
    @Override public v13<Uri, InputStream> c(t23 registry) {
      // Takes the delegate from the registry each time a loader is built.
      return new UriModelLoader2(registry.d(uo1.class, InputStream.class));
    }
  }
}
