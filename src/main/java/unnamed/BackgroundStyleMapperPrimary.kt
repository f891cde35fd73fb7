/*
 * Hands an element to StyleMapper.map with a selector reading the nullable background of a
 * DataImageCarouselStyles, returning the mapped element.
 */
package unnamed

object BackgroundStyleMapperPrimary : (Element<*>) -> Element<*> {

    val BackgroundSelectorPrimary: (style : DataImageCarouselStyles) -> BackgroundStylingProperties? = { elementSerializers ->
        elementSerializers.background }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        BackgroundSelectorPrimary
    )
}
