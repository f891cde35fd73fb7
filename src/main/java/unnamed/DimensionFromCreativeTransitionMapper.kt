/*
 * Hands an element and CreativeTransitionDimensionExtractor to StyleMapper.map; invoke just
 * forwards to map.
 */
package unnamed

object DimensionFromCreativeTransitionMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, CreativeTransitionDimensionExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
