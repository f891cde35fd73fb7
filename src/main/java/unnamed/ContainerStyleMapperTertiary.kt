/*
 * Hands an element to StyleMapper.map with a selector reading the nullable container of a
 * ButtonElementSerializers, returning the result.
 */
package unnamed

object ContainerStyleMapperTertiary: (Element<*>) -> Element<*> {

    val ContainerSelectorTertiary: (style : ButtonElementSerializers) -> ContainerStylingProperties? = { elementSerializers ->
        elementSerializers.container }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, ContainerSelectorTertiary)
}
