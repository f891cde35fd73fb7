/*
 * Abstract binding that exposes the views of the salon-top special-menu item layout as final
 * fields and declares eight bindable variables. Five variables are Boolean visibility flags; the
 * others are a menu type, a special-menu item and a SalonTopViewModel. The constructor sets the
 * view fields once, in a fixed parameter order that subclasses must follow. Subclasses implement
 * the setters, and the static inflate methods create instances through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding base for the layout_salon_top_special_menu_item layout (MenuItemBinding2: a special menu of a salon). Subclasses implement the variable setters,
 * while the getters only return the stored fields.
 */
public abstract class StaffMenuBinding extends ViewDataBinding {
   public final Barrier barrier;
   public final AppCompatButton button;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout dealContainer;
   public final TextView dealView;
   public final TextView labelView;
   public final ImageView imageView;
   public final TextView menuView;
   public final ConstraintLayout menuContainer;
   public final TextView nameView;
   public final TextView priceView;
   public final TextView reservationView;
   public final LinearLayoutCompat rootLayout;
   public final TextView subtitleView;
   public final FlexboxLayout tagsLayout;
   public final TextView countView;
   public final TextView titleView;

   /**
    * The boxed Booleans stay null until a subclass setter stores a value, so callers must handle
    * null rather than treating it as false.
    */
   public Boolean mIsDealMaxDisplayVisible;
   public Boolean mIsImageVisible;
   public Boolean mIsMenuConditionVisible;
   public Boolean mIsMenuPostLimitVisible;
   public Boolean mIsReservationButtonVisible;
   public MenuType3 mMenuType;
   public SalonSpecialMenuItem mSpecialMenu;
   public SalonTopViewModel mViewModel;

   /**
    * The parameter order differs from the field order. menuContainer comes third, the
    * constraintLayout argument becomes dealContainer, and state is passed to ViewDataBinding as
    * its third constructor argument.
    */
   public StaffMenuBinding(
      Object bindingComponent,
      View view,
      int state,
      Barrier barrier,
      AppCompatButton button,
      ConstraintLayout menuContainer,
      ConstraintLayout constraintLayout,
      FlexboxLayout tagsLayout,
      TextView titleView,
      TextView priceView,
      TextView subtitleView,
      TextView dealView,
      TextView countView,
      ImageView imageView,
      TextView nameView,
      TextView reservationView,
      TextView menuView,
      TextView labelView,
      ConstraintLayout contentLayout,
      LinearLayoutCompat rootLayout
   ) {
      super(bindingComponent, view, state);
      this.barrier = barrier;
      this.button = button;
      this.menuContainer = menuContainer;
      this.dealContainer = constraintLayout;
      this.tagsLayout = tagsLayout;
      this.titleView = titleView;
      this.priceView = priceView;
      this.subtitleView = subtitleView;
      this.dealView = dealView;
      this.countView = countView;
      this.imageView = imageView;
      this.nameView = nameView;
      this.reservationView = reservationView;
      this.menuView = menuView;
      this.labelView = labelView;
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
   }

   @Nullable
   public Boolean getIsDealMaxDisplayVisible() {
      return mIsDealMaxDisplayVisible;
   }

   @Nullable
   public Boolean getIsImageVisible() {
      return mIsImageVisible;
   }

   @Nullable
   public Boolean getIsMenuConditionVisible() {
      return mIsMenuConditionVisible;
   }

   @Nullable
   public Boolean getIsMenuPostLimitVisible() {
      return mIsMenuPostLimitVisible;
   }

   @Nullable
   public Boolean getIsReservationButtonVisible() {
      return mIsReservationButtonVisible;
   }

   @Nullable
   public MenuType3 getMenuType() {
      return mMenuType;
   }

   @Nullable
   public SalonSpecialMenuItem getSpecialMenu() {
      return mSpecialMenu;
   }

   @Nullable
   public SalonTopViewModel getViewModel() {
      return mViewModel;
   }

   /**
    * The setters are abstract, so storing the value into the fields the getters read, and
    * scheduling any rebind, is left to the subclass.
    */
   public abstract void setIsDealMaxDisplayVisible(@Nullable Boolean value);

   public abstract void setIsImageVisible(@Nullable Boolean value);

   public abstract void setIsMenuConditionVisible(@Nullable Boolean value);

   public abstract void setIsMenuPostLimitVisible(@Nullable Boolean value);

   public abstract void setIsReservationButtonVisible(@Nullable Boolean value);

   public abstract void setMenuType(@Nullable MenuType3 value);

   public abstract void setSpecialMenu(@Nullable SalonSpecialMenuItem value);

   public abstract void setViewModel(@Nullable SalonTopViewModel value);

   public static StaffMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the default binding component set through DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static StaffMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast assumes the binding registered for this layout is a StaffMenuBinding subclass;
      // otherwise it throws ClassCastException.
      return (StaffMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_salon_top_special_menu_item, parent, attachToParent, component);
   }
}
