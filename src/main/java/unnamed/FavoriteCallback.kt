package unnamed

/**
 * Told the favorite state a shop row settled on once its change was sent.
 */
fun interface FavoriteCallback {
    fun onChanged(isChecked: Boolean)
}
