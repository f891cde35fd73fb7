/*
 * Hands an element to StyleMapper.map with a selector reading the nullable container of a
 * DataImageCarouselStyles, returning the result.
 */
package unnamed

object ContainerStyleMapperQuaternary: (Element<*>) -> Element<*> {

    val ContainerSelectorQuaternary: (style : DataImageCarouselStyles) -> ContainerStylingProperties? = { elementSerializers ->
        elementSerializers.container }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, ContainerSelectorQuaternary)
}
