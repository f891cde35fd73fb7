/*
 * Data-binding base for the banner image layout. It holds the bound ImageView and the current
 * BannerItem, and leaves storing that item to a subclass's setBannerElementVM. The static methods
 * inflate layout_banner_image through ViewDataBinding, and the three-argument form uses the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;

public abstract class BannerElementBinding extends ViewDataBinding {
  
  public final ImageView bannerImage;

  /**
   * May be null; getBannerElementVM returns it exactly as stored.
   */
  public BannerItem mBannerElementVM;
  
  public BannerElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
  
  public abstract void setBannerElementVM(@Nullable BannerItem bannerElementVM);
  @Nullable
  public BannerItem getBannerElementVM() {
    return mBannerElementVM;
  }
  
  /**
   * Delegates with DataBindingUtil's default component, so it equals calling the four-argument
   * form with that component.
   */
  public static BannerElementBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static BannerElementBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to BannerElementBinding, so R.layout.layout_banner_image must be bound to this
    // class.
    return ViewDataBinding.<BannerElementBinding>inflateInternal(inflater, R.layout.layout_banner_image, root, attachToRoot, component);
  }
}
