/*
 * Abstract data-binding base for layout_salon_top_details. It holds references to that layout's
 * views, including five included LabeledButtonBinding layouts and a nested ViewModelBinding. It
 * also declares two bindable variables: an isDividerVisible flag and a SalonTopViewModel. The
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id, which returns
 * the concrete subclass. The setters are abstract, so the subclass decides how a new value marks
 * bindings dirty; each getter only reads its m-prefixed field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class DividerRatingBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView titleView;

  public final View divider;

  public final FlexboxLayout tagsLayout;

  /**
   * Five bindings of the same included layout type, told apart only by their position in the
   * constructor.
   */
  public final LabeledButtonBinding leftInfo;

  public final LabeledButtonBinding rightInfo;

  public final LabeledButtonBinding topInfo;

  public final LabeledButtonBinding bottomInfo;

  public final LabeledButtonBinding extraInfo;

  public final LinearLayout ratingContainer;

  public final LinearLayout actionContainer;

  public final RatingBar ratingBar;

  public final RelativeLayout topImageLayout;

  public final LinearLayout tabsLayout;

  public final RecyclerView itemList;

  /**
   * Binding of an included layout rather than a plain view.
   */
  public final ViewModelBinding salonName;

  public final TextView salonPrice;

  public final TextView salonPrimeCategory;

  public final AppCompatTextView salonTitle;

  public final AppCompatTextView salonUpdate;

  public final ViewPager2 viewPagerTopImages;

  /**
   * This class never writes this field, so it stays null until a subclass sets it.
   */
  public Boolean mIsDividerVisible;

  public SalonTopViewModel mViewModel;

  /**
   * From headerLayout onward, parameter names differ from the field names. headerLayout goes to
   * topImageLayout, contentLayout to tabsLayout, footer to salonName, priceText to salonPrice,
   * subtitleText to salonPrimeCategory, nameText to salonTitle, labelText to salonUpdate and pager
   * to viewPagerTopImages. Callers must pass the views in this positional order.
   */
  public DividerRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView titleView, View divider, FlexboxLayout tagsLayout,
      LabeledButtonBinding leftInfo, LabeledButtonBinding rightInfo, LabeledButtonBinding topInfo,
      LabeledButtonBinding bottomInfo, LabeledButtonBinding extraInfo, LinearLayout ratingContainer,
      LinearLayout actionContainer, RatingBar ratingBar, RelativeLayout headerLayout,
      LinearLayout contentLayout, RecyclerView itemList, ViewModelBinding footer,
      TextView priceText, TextView subtitleText, AppCompatTextView nameText,
      AppCompatTextView labelText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleView = titleView;
    this.divider = divider;
    this.tagsLayout = tagsLayout;
    this.leftInfo = leftInfo;
    this.rightInfo = rightInfo;
    this.topInfo = topInfo;
    this.bottomInfo = bottomInfo;
    this.extraInfo = extraInfo;
    this.ratingContainer = ratingContainer;
    this.actionContainer = actionContainer;
    this.ratingBar = ratingBar;
    this.topImageLayout = headerLayout;
    this.tabsLayout = contentLayout;
    this.itemList = itemList;
    this.salonName = footer;
    this.salonPrice = priceText;
    this.salonPrimeCategory = subtitleText;
    this.salonTitle = nameText;
    this.salonUpdate = labelText;
    this.viewPagerTopImages = pager;
  }

  public abstract void setIsDividerVisible(@Nullable Boolean isDividerVisible);

  @Nullable
  public Boolean getIsDividerVisible() {
    // Returns null before any subclass setter has stored a value.
    return mIsDividerVisible;
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

  public static DividerRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DividerRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.layout_salon_top_details and returns the binding created
    // for it. attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<DividerRatingBinding>inflateInternal(inflater, R.layout.layout_salon_top_details, root, attachToRoot, component);
  }
}
