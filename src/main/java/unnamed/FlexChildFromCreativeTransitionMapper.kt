/*
 * Hands an element and CreativeTransitionFlexChildExtractor to StyleMapper.map; invoke just
 * forwards to map.
 */
package unnamed

object FlexChildFromCreativeTransitionMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, CreativeTransitionFlexChildExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
