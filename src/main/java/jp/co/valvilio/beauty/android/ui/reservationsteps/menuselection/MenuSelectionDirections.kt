/*
 * Builds the navigation action that opens the menu filter screen; it carries only an action id and
 * no arguments.
 */
package jp.co.valvilio.beauty.android.ui.reservationsteps.menuselection

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.valvilio.beauty.android.R

object MenuSelectionDirections {

  @CheckResult
  fun openMenuFilterFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.open_menu_filter_fragment)
}
