/*
 * Hands an element to StyleMapper.map with a selector reading the nullable spacing of a
 * FlexNodeStyle, returning the result.
 */
package unnamed

object SpacingStyleMapperPrimary : (Element<*>) -> Element<*> {

    val SpacingSelectorPrimary: (style : FlexNodeStyle) -> SpacingStyle?  = { elementSerializers ->
        elementSerializers.spacing }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        SpacingSelectorPrimary
    )
}
