/*
 * Base binding for layouts bound to a SalonTopViewModel. It stores up to eight views passed in by
 * the concrete binding and leaves setViewModel to that subclass, while getViewModel reads the
 * field back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

  // region Bindable Values

  @Nullable

  public SalonTopViewModel viewModel;
    /**
     * Each view is final and assigned once, by the long constructor.
     */
    public final ImageView primaryButton;
    public final CheckBox checkBox;
    public final FrameLayout frameLayout;
    public final ImageView secondaryButton;
    public final AppCompatImageView alternateButton;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleTextView;

  /**
   * Returns the field as last stored, which is null until a view model is set.
   */
  @Nullable
  public SalonTopViewModel getViewModel() { return viewModel; }

  public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

  // endregion

  // region Constructor

  /**
   * For layouts that bind only the view model (the salon name header); the host's views stay null.
   */
  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null, null, null);
  }

    /**
     * Views are assigned in parameter order; of the two ImageView parameters, the first goes to
     * primaryButton and the second to secondaryButton, so callers must keep that order.
     */
    public ViewModelBinding(Object obj, View view, int i, ImageView imageView, CheckBox checkBox, FrameLayout frameLayout, ImageView imageView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, Toolbar toolbar, TextView textView) {
        super(obj, view, i);
        this.primaryButton = imageView;
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.secondaryButton = imageView2;
        this.alternateButton = appCompatImageView;
        this.rootLayout = linearLayout;
        this.toolbar = toolbar;
        this.titleTextView = textView;
    }

  // endregion
}
