// The backend stand-in's salon-page answers (part of the backend on localhost:18080, see BackendData):
// a salon's menus filtered by category and user target and sorted by the requested order, and the
// filter options the menu list offers. BackendData.shop adds these fields to each shop.
package stubs.backend

object SalonData {
    /** The menu categories (code, text), and the category of a salon's first, second and third menu. */
    val categories = listOf(1 to "Cut", 3 to "Treatment")
    private val categoryOfMenu = listOf(1, 1, 3)

    private fun sorted(menus: List<Map<String, Any?>>, sort: Any?): List<Map<String, Any?>> = when (sort?.toString()) {
        "PRICE_ASC" -> menus.sortedBy { it["sellingPrice"] as Int }
        "PRICE_DESC" -> menus.sortedByDescending { it["sellingPrice"] as Int }
        else -> menus.sortedBy { it["sortOrder"] as Int }
    }

    /** The shop fields of the salon pages for one salon. */
    fun shopFields(s: BackendData.Salon): Map<String, Any?> = mapOf(
        "menus" to Resolver { a ->
            val filter = a["filter"] as? Map<*, *>
            val codes = (filter?.get("menuCategoryCode") as? List<*>)?.map { (it as Number).toInt() }.orEmpty()
            // Every menu is for all customers: a first-time or repeat filter keeps them all.
            val all = BackendData.menusOf(s).mapIndexed { i, m -> m + ("category" to categoryOfMenu[i]) }
            val m = all.filter { codes.isEmpty() || it["category"] in codes }
            mapOf("totalCount" to m.size, "minCutMenuPrice" to s.price,
                "dealMenuList" to Resolver { b -> sorted(m.filter { it["id"] == all[0]["id"] }, b["sort"]) },
                "specialMenuList" to Resolver { b -> sorted(m.filter { it["id"] == all[1]["id"] }, b["sort"]).take((b["maxItems"] as? Number)?.toInt() ?: 10) },
                "setMenuList" to Resolver { emptyList<Any>() },
                "normalMenuList" to Resolver { b ->
                    categories.mapNotNull { (code, text) -> sorted(m.filter { it["category"] == code }, b["sort"]).takeIf { it.isNotEmpty() }?.let { mapOf("category" to code, "categoryName" to text, "menus" to it) } }
                })
        },
        "menuFilterOptions" to Resolver {
            mapOf("menuCategories" to categories.map { (code, text) -> mapOf("code" to code, "text" to text, "isSelectable" to true) },
                "menuUserTargets" to listOf("ALL", "FIRST_TIME", "REPEAT").map { mapOf("name" to it, "isSelectable" to true, "isDefault" to (it == "ALL")) })
        },
    )
}
