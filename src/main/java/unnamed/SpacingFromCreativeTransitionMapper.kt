/*
 * Hands an element and CreativeTransitionSpacingExtractor to StyleMapper.map; invoke just forwards
 * to map.
 */
package unnamed

object SpacingFromCreativeTransitionMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, CreativeTransitionSpacingExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
