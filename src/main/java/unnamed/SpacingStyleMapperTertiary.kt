/*
 * Hands an element to StyleMapper.map with a selector reading the nullable spacing of a
 * ComputedStyle, returning the mapped element.
 */
package unnamed

object SpacingStyleMapperTertiary : (Element<*>) -> Element<*> {

    val SpacingSelectorTertiary: (style : ComputedStyle) -> SpacingStyle?  = { elementSerializers ->
        elementSerializers.spacing }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        SpacingSelectorTertiary
    )
}
