/*
 * Hands an element and FlexStyleContainerExtractor to StyleMapper.map; invoke just forwards to
 * map.
 */
package unnamed

object ContainerFromFlexStyleMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, FlexStyleContainerExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
