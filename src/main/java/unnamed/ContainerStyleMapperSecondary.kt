/*
 * Hands an element to StyleMapper.map with a selector reading the nullable container of a
 * FlexNodeStyle, returning the mapped element.
 */
package unnamed

object ContainerStyleMapperSecondary: (Element<*>) -> Element<*> {

    val ContainerSelectorSecondary: (style : FlexNodeStyle) -> ContainerStylingProperties? = { elementSerializers ->
        elementSerializers.container }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, ContainerSelectorSecondary)
}
