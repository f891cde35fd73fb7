/*
 * Hands an element to StyleMapper.map with a selector reading the nullable spacing of a
 * ButtonElementSerializers, returning the result.
 */
package unnamed

object  SpacingStyleMapperSecondary : (Element<*>) -> Element<*> {

    val SpacingSelectorSecondary: (style : ButtonElementSerializers) -> SpacingStyle?  = { elementSerializers ->
        elementSerializers.spacing }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, SpacingSelectorSecondary)
}
