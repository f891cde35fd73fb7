/*
 * Hands an element to StyleMapper.map with a selector reading the nullable border of a
 * DataImageCarouselStyles, returning the result.
 */
package unnamed

object BorderStyleMapperPrimary : (Element<*>) -> Element<*> {

    val BorderSelectorPrimary: (style : DataImageCarouselStyles) -> BorderStyle?  = { elementSerializers ->
        elementSerializers.border }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(
        ownStyle,
        BorderSelectorPrimary
    )

}
