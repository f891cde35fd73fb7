/*
 * Single-method contract that maps one Resource to another using Glide Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
