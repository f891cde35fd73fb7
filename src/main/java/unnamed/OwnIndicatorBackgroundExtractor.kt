/*
 * Reads the background of an OwnIndicator, which may be null; invoke simply forwards to extract.
 */
package unnamed

object OwnIndicatorBackgroundExtractor : (OwnIndicator) -> BackgroundStylingProperties? { fun extract(style: OwnIndicator): BackgroundStylingProperties? = style.background; override fun invoke(style: OwnIndicator): BackgroundStylingProperties? = extract(style) }
