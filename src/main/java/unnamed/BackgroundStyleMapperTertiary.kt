/*
 * Hands an element to StyleMapper.map with a selector reading the nullable background of a
 * ButtonElementSerializers, returning the mapped element.
 */
package unnamed

object BackgroundStyleMapperTertiary : (Element<*>) -> Element<*> {

    val BackgroundSelectorTertiary: (style : ButtonElementSerializers) -> BackgroundStylingProperties? = { elementSerializers ->
        elementSerializers.background }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        BackgroundSelectorTertiary
    )
}
