/*
 * Key whose equality uses a ValueEquivalence for the model and plain equality for the image
 * loader.
 */
package unnamed

internal class ImageRequestKey(
    val model: Any,
    val modelEqualityDelegate: ValueEquivalence,
    val imageLoader: coil.ImageLoader,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImageRequestKey) return false

        return modelEqualityDelegate.equals(model, other.model) &&
            imageLoader == other.imageLoader
    }

    override fun hashCode(): Int {
        // This stays consistent with equals only if the delegate's hashCode agrees with its
        // equals.
        return modelEqualityDelegate.hashCode(model) * 31 + imageLoader.hashCode()
    }
}
