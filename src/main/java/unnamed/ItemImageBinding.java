/*
 * Abstract data-binding base for layout_salon_top_sister_salon_item. It exposes the container,
 * image and two text views, and declares four bindable variables: an access string,
 * SalonTopQuery.Shop1 data, an image URL and a SalonTopViewModel. The setters are abstract and are
 * implemented by the subclass that inflateInternal returns. Each getter only reads its m-prefixed
 * field, which stays null until that subclass writes it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public String mAccess;

  public SalonTopQuery.Shop1 mData;

  public String mImageUrl;

  public SalonTopViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored exactly as passed.
   */
  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAccess(@Nullable String access);

  @Nullable
  public String getAccess() {
    return mAccess;
  }

  public abstract void setData(@Nullable SalonTopQuery.Shop1 data);

  @Nullable
  public SalonTopQuery.Shop1 getData() {
    return mData;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.layout_salon_top_sister_salon_item through
    // ViewDataBinding.inflateInternal. The concrete type of the result is decided by data binding,
    // not by this class.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.layout_salon_top_sister_salon_item, root, attachToRoot, component);
  }
}
