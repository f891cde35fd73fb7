/*
 * Hands an element to StyleMapper.map with a selector reading the nullable container of a
 * ComputedStyle, returning the result.
 */
package unnamed

object ContainerStyleMapperQuinary: (Element<*>) -> Element<*> {

    val ContainerSelectorQuinary: (style : ComputedStyle) -> ContainerStylingProperties? = { elementSerializers ->
        elementSerializers.container }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, ContainerSelectorQuinary)
}
