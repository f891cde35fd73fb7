/*
 * Default Glide configuration hooks: isEnabled always returns true, and applyConfiguration leaves
 * the builder unchanged.
 */
package unnamed;

import android.content.Context;

public abstract class BaseGlideModule extends jj2 {

  public boolean isEnabled() {
    return true;
  }

  public void applyConfiguration(Context context, com.bumptech.glide.b builder) {}

}
