/*
 * Mutable holder of normal and special menu counts plus optional user-target filters.
 */
package unnamed

data class SalonMenuDescriptionHeader(
    var normalMenuCount: Int,
    var specialMenuCount: Int,
    var menuUserTarget: List<SalonMenuFilterQuery.MenuUserTarget>?,
    var isUserTargetSet: Boolean = false,
)
