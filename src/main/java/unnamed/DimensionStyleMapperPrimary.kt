/*
 * Hands an element to StyleMapper.map with a selector reading the nullable dimension of a
 * FlexNodeStyle, returning the result.
 */
package unnamed

object DimensionStyleMapperPrimary : (Element<*>) -> Element<*> {

    val DimensionSelectorPrimary: (style : FlexNodeStyle) -> DimensionStyle?  = { elementSerializers ->
        elementSerializers.dimension }



    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, DimensionSelectorPrimary)
}
