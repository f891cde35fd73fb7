/*
 * Hands an element and OwnIndicatorBackgroundExtractor to StyleMapper.map; invoke just forwards to
 * map.
 */
package unnamed

object BackgroundFromOwnIndicatorMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, OwnIndicatorBackgroundExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
