/*
 * Title of a menu header, plus mutable flags marking where normal and special menus begin.
 */
package unnamed

data class SalonMenuHeaderModel(
    val title: String,
    val isSpecialHeader: Boolean,
    var isBeginOfNormalMenu: Boolean = false,
    var isBeginOfSpecialMenu: Boolean = false
)
