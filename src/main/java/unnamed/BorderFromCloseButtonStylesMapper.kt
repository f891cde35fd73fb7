/*
 * Hands an element and CloseButtonStylesBorderExtractor to StyleMapper.map; invoke just forwards
 * to map.
 */
package unnamed

object BorderFromCloseButtonStylesMapper : (Element<*>) -> Element<*> { fun map(ownStyle: Element<*>): Element<*> = StyleMapper.map(ownStyle, CloseButtonStylesBorderExtractor); override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle) }
