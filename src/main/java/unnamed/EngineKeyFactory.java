/*
 * Builds an EngineKey from a load request's model, signature, size, transformations, resource and
 * transcode classes, and options. Each argument is passed through unchanged and in the same order.
 */
package unnamed;

import java.util.Map;

public class EngineKeyFactory {
    public EngineKey create(
            Object model,
            Digestible signature,
            int width,
            int height,
            Map transformations,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Options options) {
        return new EngineKey(
                model,
                signature,
                width,
                height,
                transformations,
                resourceClass,
                transcodeClass,
                options);
    }
}
