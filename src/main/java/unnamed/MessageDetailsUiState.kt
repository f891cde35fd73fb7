package unnamed

/**
 * One message as the details screen shows it; the image, text and link button only when present.
 */
data class MessageDetailsUiState(
    val hasImage: Boolean = false,
    val hasUrl: Boolean = false,
    val hasMessage: Boolean = false,
    val url: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val sentDate: String = "",
    val message: String = ""
) {
    fun showImage() = hasImage

    fun showMessage() = hasMessage

    fun showButton() = hasUrl

    /** The link the button opens. */
    val buttonUrl: String get() = url
}
