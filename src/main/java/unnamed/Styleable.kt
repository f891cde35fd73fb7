package unnamed

/**
 * The XML attributes of the SDK's views.
 */
object Styleable {
    @JvmField
    val RoktLayoutView: IntArray = R.styleable.RoktLayoutView

    @JvmField
    val RoktLayoutView_location: Int = R.styleable.RoktLayoutView_location
}

/**
 * A font item of a view's XML font families must be present.
 */
fun checkFontItem(fontItem: Any?) {
    requireNotNull(fontItem)
}
