/*
 * Hands an element to StyleMapper.map with a selector reading the nullable background of a
 * FlexNodeStyle, returning the mapped element.
 */
package unnamed

object BackgroundStyleMapperSecondary : (Element<*>) -> Element<*> {

    val BackgroundSelectorSecondary: (style : FlexNodeStyle) -> BackgroundStylingProperties? = { elementSerializers ->
        elementSerializers.background }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        BackgroundSelectorSecondary
    )
}
