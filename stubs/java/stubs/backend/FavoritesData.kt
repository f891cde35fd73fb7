// The favorites screen's tabs on the backend stand-in: the member's favorite staff, hair styles and
// nail designs as lists (userFavoriteStaffs / Hairs / Nails), computed from the favorites
// BackendData keeps (REST adds and removes change them). A kept id that names no staff or design
// of any salon is reported as unpublished. Joined into BackendData.root.
package stubs.backend

object FavoritesData {
    private fun member(user: String?): String = user ?: throw GraphQlError("UNAUTHENTICATED: an access token is required")

    private fun shopOf(s: BackendData.Salon) = mapOf("__typename" to "ShopInfo", "id" to s.id.toString(), "shopExId" to s.exId, "name" to s.name)

    /** The member's catalog items of one kind (styles of the non-nail salons, nails of the nail salons), newest id first. */
    private fun catalog(user: String?, kind: String, nail: Boolean): Pair<List<Map<String, Any?>>, List<String>> {
        val ids = BackendData.favoritesOf(member(user), kind)
        val items = BackendData.salons.filter { (it.genre == "NAIL") == nail }.flatMap { s ->
            BackendData.catalogOf(s).filter { it["id"] in ids }.map { mapOf("__typename" to if (nail) "FavoriteNail" else "FavoriteHair",
                "id" to it["id"], "imageUrl" to it["image"], "shopId" to s.id.toString(), "shop" to shopOf(s)) }
        }
        return items to ids.filter { id -> items.none { it["id"] == id } }
    }

    fun lists(user: String?): Map<String, Any?> = mapOf(
        "userFavoriteStaffs" to Resolver { a ->
            val ids = BackendData.favoritesOf(member(user), "staffs")
            val genres = (a["genres"] as? List<*>)?.map { it.toString() }.orEmpty()
            val all = BackendData.salons.flatMap { s -> BackendData.staffOf(s).map { s to it } }
            val staff = all.filter { (s, st) -> st["id"] in ids && (genres.isEmpty() || s.genre in genres) }
                .map { (s, st) -> st + ("shop" to shopOf(s)) }
            mapOf("__typename" to "UserFavoriteStaffs", "totalCount" to staff.size,
                "unpublishedStaffIds" to ids.filter { id -> all.none { it.second["id"] == id } }, "staffList" to staff)
        },
        "userFavoriteHairs" to Resolver {
            val (items, unpublished) = catalog(user, "styles", false)
            mapOf("__typename" to "UserFavoriteHairs", "totalCount" to items.size, "unpublishedHairIds" to unpublished, "hairList" to items)
        },
        "userFavoriteNails" to Resolver {
            val (items, unpublished) = catalog(user, "nails", true)
            mapOf("__typename" to "UserFavoriteNails", "totalCount" to items.size, "unpublishedNailIds" to unpublished, "nailList" to items)
        },
    )
}
