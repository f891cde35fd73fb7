/*
 * Hands an element and OwnIndicatorDimensionExtractor to StyleMapper.map; invoke just forwards to
 * map.
 */
package unnamed

object DimensionFromOwnIndicatorMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, OwnIndicatorDimensionExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
