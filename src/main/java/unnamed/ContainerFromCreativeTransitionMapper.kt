/*
 * Hands an element and CreativeTransitionContainerExtractor to StyleMapper.map; invoke just
 * forwards to map.
 */
package unnamed

object ContainerFromCreativeTransitionMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, CreativeTransitionContainerExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
