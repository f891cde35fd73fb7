/*
 * Declares the data-binding class for an onboarding screen. It holds final references to its skip
 * and next buttons, title, indicator row, content switcher and pager, plus a mutable slot for the
 * view model. The views are supplied once through the constructor. The view model setter is left
 * to a concrete subclass, and the getter returns whatever is stored in the field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnBoardingFragmentBinding2 extends ViewDataBinding {
  public final AppCompatButton skipButton;

  public final AppCompatButton nextButton;

  public final TextView titleText;

  public final LinearLayout indicatorLayout;

  public final ViewSwitcher contentSwitcher;

  public final ViewPager2 pager;

  /**
   * Null until assigned; the getter returns whatever was last stored here.
   */
  public OnboardingViewModel onBoardingFragmentVM;

  public OnBoardingFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton skipButton, AppCompatButton nextButton, TextView titleText,
      LinearLayout indicatorLayout, ViewSwitcher contentSwitcher, ViewPager2 pager) {
    // ViewDataBinding sizes its tracking of observable local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.indicatorLayout = indicatorLayout;
    this.contentSwitcher = contentSwitcher;
    this.pager = pager;
  }

  public abstract void setOnBoardingFragmentVM(@Nullable OnboardingViewModel onBoardingFragmentVM);

  @Nullable
  public OnboardingViewModel getOnBoardingFragmentVM() {
    return onBoardingFragmentVM;
  }
}
