package jp.co.valvilio.beauty.android.ui.reservationsteps.menuselection

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object MenuSelectionDirections {

  /**
   * Carries no arguments; the returned directions must be passed to navigate.
   */
  @CheckResult
  fun openMenuFilterFragment(): NavDirections =
      ActionOnlyNavDirections(2131362469)
}
