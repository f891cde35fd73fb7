/*
 * Hands an element to StyleMapper.map with a selector reading the nullable dimension of a
 * ButtonElementSerializers, returning the mapped element.
 */
package unnamed

object DimensionStyleMapperSecondary : (Element<*>) -> Element<*> {

    val DimensionSelectorSecondary: (style : ButtonElementSerializers) -> DimensionStyle?  = { elementSerializers ->
        elementSerializers.dimension }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        DimensionSelectorSecondary
    )
}
