/*
 * Declares the views and the two bound variables of the salon staff list item layout, a staff
 * entry and a SalonTopViewModel, leaving the setters and the binding logic to a concrete subclass.
 * The static inflate methods inflate layout_salon_staff_item through the data binding library and
 * return the binding. Its constructor stores each of the ten view references, and the getters only
 * read back the stored variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StaffSectionBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final AppCompatButton button;

  public final CheckBox checkBox;

  public final ImageView imageView;

  public final LinearLayoutCompat container;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  /**
   * Read back by getStaffs; it stays null until a staff entry is assigned.
   */
  public SalonStaffListQuery.Staff2 mStaffs;

  /**
   * Read back by getViewModel; it stays null until a view model is assigned.
   */
  public SalonTopViewModel mViewModel;

  public StaffSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton button, CheckBox checkBox, ImageView imageView,
      LinearLayoutCompat container, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5) {
    // _localFieldCount is the number of observable slots the subclass uses; it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.container = container;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setStaffs(@Nullable SalonStaffListQuery.Staff2 salonStaffListQueryStaff2);

  @Nullable
  public SalonStaffListQuery.Staff2 getStaffs() {
    return mStaffs;
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

  public static StaffSectionBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component currently registered through DataBindingUtil, which may be null, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StaffSectionBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<StaffSectionBinding>inflateInternal(inflater, R.layout.layout_salon_staff_item, root, attachToRoot, component);
  }
}
