/*
 * Builds the NavDirections for each navigation leaving the reservation confirmation screen.
 * Actions that pass a string are small classes that expose the action id and rebuild an argument
 * Bundle, keyed by the argument name, on each read. Actions with no arguments use
 * ActionOnlyNavDirections with just the id. Equality and hashing depend only on the carried
 * string, so two directions of the same class holding the same value compare equal.
 */
package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.valvilio.beauty.android.R

object ReservationConfirmDirections {

  /**
   * reservationInfo defaults to null, and that null is still put into the bundle under its key.
   */
  @CheckResult
  fun openCouponSelectionPage(
    reservationInfo: String? = null
  ): NavDirections = OpenCouponSelectionAction(reservationInfo)

  @CheckResult
  fun openReservationCompletePage(
    reservationInfo: String? = null
  ): NavDirections = OpenReservationCompleteAction(reservationInfo)

  class OpenCouponSelectionAction(
    val reservationInfo: String?
  ) : NavDirections {

    override val actionId: Int = R.id.open_coupon_selection_page

    // A fresh Bundle is built on every access, so changes to a returned bundle don't carry over to
    // later reads.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationInfo", this.reservationInfo)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenCouponSelectionAction) return false
      if (this.reservationInfo != other.reservationInfo) return false
      return true
    }

    // Starts at 0 and folds in one field: a null reservationInfo gives 0, otherwise 31*0 plus the
    // string's hash, which is just the string's hash.
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (reservationInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OpenCouponSelectionPage(reservationInfo=$reservationInfo)"
  }

  class OpenReservationCompleteAction(
    val reservationInfo: String?
  ) : NavDirections {

    override val actionId: Int = R.id.open_reservation_complete_page

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationInfo", this.reservationInfo)
        return result
      }

    /**
     * Only another OpenReservationCompleteAction can match, so a coupon selection action with the
     * same reservationInfo is not equal to this one.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenReservationCompleteAction) return false
      if (this.reservationInfo != other.reservationInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (reservationInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OpenReservationCompletePage(reservationInfo=$reservationInfo)"
  }

  @CheckResult
  fun openRequestToSalonPage(
    visitorRequest: String
  ): NavDirections = OpenRequestToSalonAction(visitorRequest)

  /**
   * Unlike the other two action classes, visitorRequest is non-null, so hashCode can call it
   * directly without a null fallback.
   */
  class OpenRequestToSalonAction(
    val visitorRequest: String
  ) : NavDirections {

    override val actionId: Int = R.id.open_request_to_salon_page

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("visitorRequest", this.visitorRequest)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenRequestToSalonAction) return false
      if (this.visitorRequest != other.visitorRequest) return false
      return true
    }

    override fun hashCode(): Int = visitorRequest.hashCode()

    override fun toString(): String = "OpenRequestToSalonPage(visitorRequest=$visitorRequest)"
  }

  /**
   * This action and the three below carry no arguments.
   */
  @CheckResult
  fun openCouponPointAboutAge(): NavDirections =
      ActionOnlyNavDirections(R.id.open_coupon_point_about_age)

  @CheckResult
  fun openRequestFromSalonPage(): NavDirections =
      ActionOnlyNavDirections(R.id.open_request_from_salon_page)

  @CheckResult
  fun openSetPointFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.open_set_point_fragment)

  @CheckResult
  fun openVisitorInfoScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.open_visitor_info_screen)
}
