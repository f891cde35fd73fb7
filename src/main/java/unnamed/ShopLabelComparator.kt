package unnamed

/**
 * Orders a shop's labels by their numeric id; labels without a number come last.
 */
class ShopLabelComparator : Comparator<ShopCommon.ShopLabel?> {
    override fun compare(o1: ShopCommon.ShopLabel?, o2: ShopCommon.ShopLabel?): Int =
        compareValues(o1?.id?.toIntOrNull() ?: Int.MAX_VALUE, o2?.id?.toIntOrNull() ?: Int.MAX_VALUE)
}
