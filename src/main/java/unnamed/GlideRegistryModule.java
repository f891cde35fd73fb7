package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Base for modules that may register components with a {@link ComponentRegistry}; does nothing
 * by default.
 */
public abstract class GlideRegistryModule {

    /**
     * Empty by default; subclasses override this only to add components.
     */
    public void registerComponents(
            Context context, Glide glide, Registry registry) {
    }
}
