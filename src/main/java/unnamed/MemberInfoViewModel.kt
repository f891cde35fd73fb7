/*
 * Publishes the signed-in member's name and points into observable fields for data binding.
 * refresh is the entry point: when the session is authenticated it reads member info from the
 * session helper, and otherwise it only hides the login header.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import jp.co.valvilio.beauty.android.domain.model.fixedPointToInt
import jp.co.valvilio.beauty.android.domain.model.response.MemberNameResponse
import jp.co.valvilio.beauty.android.domain.model.response.MemberPointResponse
import jp.co.valvilio.beauty.android.domain.model.termLimitedPointToInt

class MemberInfoViewModel(
    private val mGetLoginUseCase: AuthSessionHelper,
) : BaseViewModel3() {

    var totalPoint: ObservableField<MemberPointResponse> = ObservableField()
    var userName: ObservableField<MemberNameResponse> = ObservableField()
    var loginHeaderVisible = ObservableBoolean(false)

    private fun getMemberInfo() {
        val firstName = mGetLoginUseCase.getAuthDataMemberInfo()?.firstName
        val lastName = mGetLoginUseCase.getAuthDataMemberInfo()?.lastName
        // Both names are needed; if either is missing, neither userName nor the header visibility
        // changes.
        if (firstName != null && lastName != null) {
            loginHeaderVisible.set(true)
            // The constructor takes lastName first.
            userName.set(MemberNameResponse(lastName, firstName))
           }
    }

    private fun getMemberPoints() {
        val permanentPointResponse = mGetLoginUseCase.getAuthDataMemberInfo()?.fixedPointToInt()
        val termLimitedPointResponse = mGetLoginUseCase.getAuthDataMemberInfo()?.termLimitedPointToInt()

        // If either point value is missing, totalPoint keeps its previous value.
        if (permanentPointResponse != null && termLimitedPointResponse != null) {
            val result =
                MemberPointResponse(fixedPoint = permanentPointResponse, limitedPoint = termLimitedPointResponse)
            totalPoint.set(result)
        }

    }


    fun openPointHistory() {
        (navigator as ActivityNavigator).openUrl("https://point.shop.example/history/?scid=myr_pur_sp_point")
    }

    fun refresh() {
        if(mGetLoginUseCase.isAuthenticated()) {
            getMemberInfo()
            getMemberPoints()
        } else {
            // Only the header is hidden, so userName and totalPoint keep whatever they last held.
            loginHeaderVisible.set(false)
        }
    }

}
