/*
 * Hands an element to StyleMapper.map with a selector reading the nullable border of a
 * FlexNodeStyle, returning the mapped element.
 */
package unnamed

object BorderStyleMapperSecondary : (Element<*>) -> Element<*> {

    val BorderSelectorSecondary: (style : FlexNodeStyle) -> BorderStyle? = { elementSerializers ->
        elementSerializers.border }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        BorderSelectorSecondary
    )

}
