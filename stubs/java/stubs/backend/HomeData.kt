// The home screen's part of the backend stand-in's app info (app_info.json): the side drawer's menu
// (HumburgerMenu: link, icon, label per row) and the hair tab's catalog and campaign banner, each in
// its regular and its men's-mode form. BackendStub.appInfo() adds these keys to its answer.
package stubs.backend

object HomeData {
    private fun item(url: String, name: String, icon: String) =
        mapOf("URL" to url, "ImageURL" to "http://localhost:18080/img/$icon.png", "MenuName" to name)

    /** The drawer rows: coupons, favorite salons, rewards and a help page. */
    val drawerMenu = listOf(
        item("https://mypage.salon.corp.example/coupons", "My coupons", "menu_coupon"),
        item("https://mypage.salon.corp.example/favorite/salon", "Favorite salons", "menu_favorite"),
        item("beauty://reward", "Rewards", "menu_reward"),
        item("https://faq.salon-app.example/user/s/app", "Help", "menu_help"),
    )

    private fun catalog(prefix: String, names: List<String>) = names.mapIndexed { i, name ->
        mapOf("URL" to "https://hair-portal.example/catalog/$prefix$i/", "ImageURL" to "http://localhost:18080/img/$prefix$i.png", "MenuName" to name)
    }

    fun appInfo(): Map<String, Any?> = mapOf(
        "HumburgerMenu" to drawerMenu,
        "HairCatalog" to catalog("hair", listOf("Bob", "Long layers")),
        "MensHairCatalog" to catalog("mens", listOf("Two-block", "Crew cut")),
        "HairTabImageURL451" to "http://localhost:18080/img/hair_campaign.png",
        "MensHairTabImageURL451" to "http://localhost:18080/img/mens_campaign.png",
    )
}
