/*
 * Base binding for a result row with four bindable values: an image, a description and two height
 * flags. Each getter returns its field, and each setter is left to the concrete binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultItemBinding extends ViewDataBinding {

  // region Bindable Values

  @Nullable

  public Drawable image;

  @Nullable

  public String description;

  /**
   * Both flags stay false until their setters are called.
   */
  public boolean crossHeight;

  public boolean telHeight;

  @Nullable
  public Drawable getImage() { return image; }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public String getDescription() { return description; }

  public abstract void setDescription(@Nullable String description);

  public boolean getCrossHeight() { return crossHeight; }

  public abstract void setCrossHeight(boolean crossHeight);

  public boolean getTelHeight() { return telHeight; }

  public abstract void setTelHeight(boolean telHeight);

  // endregion

  // region Constructor

  public ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed in, so this binding exposes only the bindable values.
    super(_bindingComponent, _root, _localFieldCount);
  }

  // endregion
}
