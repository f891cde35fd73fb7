package unnamed

/**
 * The data classes DealMenusResponseAdapter reads a feature's menus into; the query's document is
 * not in the tree.
 */
class SalonDealMenusQuery {
    /** The feature's deal menus and special menus. */
    data class Data(@JvmField val typename: String, @JvmField val dealMenus: List<*>, @JvmField val specialMenus: List<*>)
}
