/*
 * Hands an element and FlexStyleFlexChildExtractor to StyleMapper.map; invoke just forwards to
 * map.
 */
package unnamed

object FlexChildFromFlexStyleMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, FlexStyleFlexChildExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
