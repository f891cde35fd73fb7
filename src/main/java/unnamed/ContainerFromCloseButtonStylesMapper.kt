/*
 * Hands an element and CloseButtonStylesContainerExtractor to StyleMapper.map; invoke just
 * forwards to map.
 */
package unnamed

object ContainerFromCloseButtonStylesMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, CloseButtonStylesContainerExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
