/*
 * Hands an element and OwnStyleContainerSelector to StyleMapper.map; invoke just forwards to map.
 */
package unnamed

object OwnStyleIdentityMapper : (Element<*>) -> Element<*> {
    fun map(ownStyle: Element<*>): Element<*> =
        StyleMapper.map(ownStyle, OwnStyleContainerSelector)

    override fun invoke(ownStyle: Element<*>): Element<*> = map(ownStyle)
}
