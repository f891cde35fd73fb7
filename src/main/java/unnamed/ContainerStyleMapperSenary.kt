/*
 * Hands an element to StyleMapper.map with a selector reading the nullable container of a
 * FlexNodeStyle, returning the result.
 */
package unnamed

object ContainerStyleMapperSenary: (Element<*>) -> Element<*> {

    val ContainerSelectorSenary: (style : FlexNodeStyle) -> ContainerStylingProperties? = { elementSerializers ->
        elementSerializers.container }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, ContainerSelectorSenary)
}
