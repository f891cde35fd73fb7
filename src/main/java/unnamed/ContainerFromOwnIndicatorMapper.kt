/*
 * Hands an element and OwnIndicatorContainerExtractor to StyleMapper.map; invoke just forwards to
 * map.
 */
package unnamed

object ContainerFromOwnIndicatorMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, OwnIndicatorContainerExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
