/*
 * Data-binding base class that holds the views of the salon filter layout and two bindable
 * variables. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view once in a final field. A subclass supplies the abstract
 * setters for selectedFilter and viewModel. The getters only return mSelectedFilter and
 * mViewModel, which stay null until something assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.ui.salontop.menu.CustomSpinner;

public abstract class SalonFilterBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final Guideline guideline;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout filterContainer;

  public final RecyclerView menuList;

  public final ConstraintLayout rootLayout;

  public final CustomSpinner spinnerFilter;

  public final TextView emptyText;

  public final ViewFlipper flipper;

  public final View divider;

  /**
   * Backing value for getSelectedFilter. It is public and not final, so it can change after
   * construction.
   */
  public String mSelectedFilter;

  /**
   * Backing value for getViewModel, null until assigned.
   */
  public SalonTopViewModel mViewModel;

  public SalonFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline guideline, ImageView leftIcon, ImageView rightIcon,
      LinearLayout filterContainer, RecyclerView menuList, ConstraintLayout rootLayout,
      CustomSpinner spinnerFilter, TextView emptyText, ViewFlipper flipper, View divider) {
    // The parent must be set up before the view fields. Java requires the super call to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.filterContainer = filterContainer;
    this.menuList = menuList;
    this.rootLayout = rootLayout;
    this.spinnerFilter = spinnerFilter;
    this.emptyText = emptyText;
    this.flipper = flipper;
    this.divider = divider;
  }

  /**
   * Abstract because the subclass decides how storing the value triggers rebinding. Null is
   * allowed.
   */
  public abstract void setSelectedFilter(@Nullable String selectedFilter);

  @Nullable
  public String getSelectedFilter() {
    return mSelectedFilter;
  }

  /**
   * A null view model is accepted, so binding code that reads it must tolerate null.
   */
  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }
}
