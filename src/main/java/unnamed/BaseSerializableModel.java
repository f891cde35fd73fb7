/*
 * Serializable base for models to extend, with a fixed serial version.
 */
package unnamed;

import java.io.Serializable;

/**
 * Model
 */
@SuppressWarnings("serial")
public abstract class BaseSerializableModel implements Serializable {
    private static final long serialVersionUID = 1L;

}
