/*
 * Holds observable fields for a data-binding layout that shows an emergency notice.
 * bindEmergencyInfo copies an EmergencyInfo into them. onClick passes the stored redirect URL to
 * the navigator, which it casts to EmergencyItemListener.
 */
package unnamed

import androidx.databinding.ObservableField

import jp.co.valvilio.beauty.android.domain.model.pitari.EmergencyInfo

class EmergencyViewModel : BaseViewModel3() {
    var textColor = ObservableField<String>()
    var backgroundColor = ObservableField<String>()
    var text = ObservableField<String>()
    var iconURL = ObservableField<String>()
    var arrowIconURL = ObservableField<String>()
    var redirectURL = ObservableField<String>()
    val hasRedirect = ObservableField<Boolean>()

    fun bindEmergencyInfo(emergencyInfo: EmergencyInfo) {
        textColor.set(emergencyInfo.textColor)
        backgroundColor.set(emergencyInfo.backgroundColor)
        text.set(emergencyInfo.text)
        // An empty icon URL is stored as null rather than as an empty string.
        iconURL.set(emergencyInfo.iconURL.takeIf { it.isNotEmpty() })
        arrowIconURL.set(emergencyInfo.arrowIconURL.takeIf { it.isNotEmpty() })
        redirectURL.set(emergencyInfo.redirectURL)
        // Lets the layout depend on a redirect being present without checking the URL itself.
        hasRedirect.set(!StringUtils.isEmpty(emergencyInfo.redirectURL))
    }

    fun onClick() {
        (navigator as EmergencyItemListener).onEmergencyItemClicked(redirectURL.get())
    }
}
