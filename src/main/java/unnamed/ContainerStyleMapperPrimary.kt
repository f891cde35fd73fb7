/*
 * Hands an element to StyleMapper.map with a selector reading the nullable container of an
 * IndicatorElement, returning the result.
 */
package unnamed

object ContainerStyleMapperPrimary: (Element<*>) -> Element<*> {

    val ContainerSelectorPrimary: (style : IndicatorElement) -> ContainerStylingProperties?  = { elementSerializers ->
        elementSerializers.container }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, ContainerSelectorPrimary)
}
