/*
 * Hands an element to StyleMapper.map with a selector reading the nullable border of a
 * ButtonElementSerializers, returning the result.
 */
package unnamed

object BorderStyleMapperTertiary : (Element<*>) -> Element<*> {

    val BorderSelectorTertiary: (style : ButtonElementSerializers) -> BorderStyle? = { elementSerializers ->
        elementSerializers.border }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        BorderSelectorTertiary
    )

}
