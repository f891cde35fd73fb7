package jp.co.valvilio.beauty.android.domain.model.reservation

/**
 * Only name and sellingPrice are required. sellingPrice is kept as a String, and menuType defaults to NORMAL.
 */
data class MenuItem(
    val name: String,
    val sellingPrice: String,
    val operationTime: Int = 0,
    val menuCategories: List<String> = emptyList(),
    val mappedTargets: List<String> = emptyList(),
    val service: String = "",
    val useCondText: String = "",
    val endDate: String = "",
    val menuType: MenuType = MenuType.NORMAL,
    val pointBackAmount: Int = 0
)
