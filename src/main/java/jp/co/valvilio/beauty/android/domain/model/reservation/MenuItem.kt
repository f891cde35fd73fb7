package jp.co.valvilio.beauty.android.domain.model.reservation

/**
 * Only name and price are required. price is kept as a String, and menuType defaults to NORMAL.
 */
data class MenuItem(
    val name: String,
    val price: String,
    val duration: Int = 0,
    val categories: List<String> = emptyList(),
    val discountTargets: List<String> = emptyList(),
    val description: String = "",
    val conditionsOfUse: String = "",
    val postEndDateTime: String = "",
    val menuType: MenuType = MenuType.NORMAL,
    val pointBackAmount: Int = 0
)
