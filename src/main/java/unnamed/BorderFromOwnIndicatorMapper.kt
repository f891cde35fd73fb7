/*
 * Hands an element and OwnIndicatorBorderExtractor to StyleMapper.map; invoke just forwards to
 * map.
 */
package unnamed

object BorderFromOwnIndicatorMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, OwnIndicatorBorderExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
