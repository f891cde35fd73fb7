/*
 * Sets the colorMode field of a Configuration, in place, to the given mode value.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ConfigurationHelper {

	public static void setColorMode(Configuration configuration, int mode) {
		configuration.colorMode = mode;
	}

}
