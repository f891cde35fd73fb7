/*
 * Holds typed references to the views of the layout_salon_top_deal_menu_item layout and to the
 * variables that layout binds: a menu item, a menu type, a view model and five Boolean visibility
 * flags. The constructor receives every view already resolved and stores each one in a final
 * field, so these references never change for the life of the binding. The getters read the
 * variable fields directly, while every setter is abstract and is left to a subclass. The static
 * inflate methods are the entry point: they inflate the layout and return the binding that data
 * binding creates for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DealMenuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton reservationButton;

  @NonNull
  public final ConstraintLayout dealMaxContainer;

  @NonNull
  public final TextView dealMaxLabel;

  @NonNull
  public final ConstraintLayout menuConditionContainer;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout menuFlexLayout;

  @NonNull
  public final RelativeLayout menuRelativeLayout;

  @NonNull
  public final TextView menuTitleText;

  @NonNull
  public final TextView menuPriceText;

  @NonNull
  public final TextView menuDescriptionText;

  @NonNull
  public final TextView menuLimitText;

  @NonNull
  public final TextView menuCountText;

  @NonNull
  public final android.widget.ImageView menuImageView;

  @NonNull
  public final TextView menuTagText;

  @NonNull
  public final TextView menuNoticeText;

  @NonNull
  public final TextView menuStatusText;

  @NonNull
  public final TextView menuBadgeText;

  @NonNull
  public final TextView menuFooterText;

  @NonNull
  public final ConstraintLayout menuFooterContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat menuActionLayout;

  /**
   * Variable fields start as null and no code in this class writes them. The getters return them
   * as they stand, so callers must expect null until a subclass setter has stored a value.
   */
  @Nullable
  public SalonDealMenuItem mDealMenu;

  /**
   * The visibility flags are boxed Booleans, so each one has three states: true, false and null.
   * Java auto-unboxing of a null flag throws NullPointerException, so a caller must treat null
   * apart from false.
   */
  @Nullable
  public java.lang.Boolean mIsDealMaxDisplayVisible;

  @Nullable
  public java.lang.Boolean mIsImageVisible;

  @Nullable
  public java.lang.Boolean mIsMenuConditionVisible;

  @Nullable
  public java.lang.Boolean mIsMenuPostLimitVisible;

  @Nullable
  public java.lang.Boolean mIsReservationButtonVisible;

  @Nullable
  public MenuType3 mMenuType;

  @Nullable
  public SalonTopViewModel mViewModel;

  /**
   * The binding component, root and _localFieldCount go to the superclass unchanged. The view
   * arguments follow the field order and are stored exactly as given.
   */
  public DealMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, androidx.appcompat.widget.AppCompatButton reservationButton,
      ConstraintLayout dealMaxContainer, TextView dealMaxLabel,
      ConstraintLayout menuConditionContainer,
      com.google.android.flexbox.FlexboxLayout menuFlexLayout,
      RelativeLayout menuRelativeLayout, TextView menuTitleText,
      TextView menuPriceText, TextView menuDescriptionText, TextView menuLimitText,
      TextView menuCountText, android.widget.ImageView menuImageView, TextView menuTagText,
      TextView menuNoticeText, TextView menuStatusText, TextView menuBadgeText,
      TextView menuFooterText, ConstraintLayout menuFooterContainer,
      androidx.appcompat.widget.LinearLayoutCompat menuActionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.reservationButton = reservationButton;
    this.dealMaxContainer = dealMaxContainer;
    this.dealMaxLabel = dealMaxLabel;
    this.menuConditionContainer = menuConditionContainer;
    this.menuFlexLayout = menuFlexLayout;
    this.menuRelativeLayout = menuRelativeLayout;
    this.menuTitleText = menuTitleText;
    this.menuPriceText = menuPriceText;
    this.menuDescriptionText = menuDescriptionText;
    this.menuLimitText = menuLimitText;
    this.menuCountText = menuCountText;
    this.menuImageView = menuImageView;
    this.menuTagText = menuTagText;
    this.menuNoticeText = menuNoticeText;
    this.menuStatusText = menuStatusText;
    this.menuBadgeText = menuBadgeText;
    this.menuFooterText = menuFooterText;
    this.menuFooterContainer = menuFooterContainer;
    this.menuActionLayout = menuActionLayout;
  }

  @Nullable
  public SalonDealMenuItem getDealMenu() {
    return mDealMenu;
  }

  @Nullable
  public java.lang.Boolean getIsDealMaxDisplayVisible() {
    return mIsDealMaxDisplayVisible;
  }

  @Nullable
  public java.lang.Boolean getIsImageVisible() {
    return mIsImageVisible;
  }

  @Nullable
  public java.lang.Boolean getIsMenuConditionVisible() {
    return mIsMenuConditionVisible;
  }

  @Nullable
  public java.lang.Boolean getIsMenuPostLimitVisible() {
    return mIsMenuPostLimitVisible;
  }

  @Nullable
  public java.lang.Boolean getIsReservationButtonVisible() {
    return mIsReservationButtonVisible;
  }

  @Nullable
  public MenuType3 getMenuType() {
    return mMenuType;
  }

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The setters have no body here, so storing a value into the m fields and any view update depend
   * wholly on the subclass.
   */
  public abstract void setDealMenu(@Nullable SalonDealMenuItem dealMenu);

  public abstract void setIsDealMaxDisplayVisible(@Nullable java.lang.Boolean isDealMaxDisplayVisible);

  public abstract void setIsImageVisible(@Nullable java.lang.Boolean isImageVisible);

  public abstract void setIsMenuConditionVisible(@Nullable java.lang.Boolean isMenuConditionVisible);

  public abstract void setIsMenuPostLimitVisible(@Nullable java.lang.Boolean isMenuPostLimitVisible);

  public abstract void setIsReservationButtonVisible(@Nullable
      java.lang.Boolean isReservationButtonVisible);

  public abstract void setMenuType(@Nullable MenuType3 menuType);

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  /**
   * Supplies DataBindingUtil's default binding component and otherwise behaves exactly like the
   * four-argument overload.
   */
  @NonNull
  public static DealMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id passed to inflateInternal ties this binding to one layout, and the type
   * argument means the binding built for that layout must be a DealMenuBinding.
   */
  @NonNull
  public static DealMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DealMenuBinding>inflateInternal(inflater, R.layout.layout_salon_top_deal_menu_item, root, attachToRoot, bindingComponent);
  }
}
