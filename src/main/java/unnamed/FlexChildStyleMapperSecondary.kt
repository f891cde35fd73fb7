/*
 * Hands an element to StyleMapper.map with a selector reading the nullable flexChild of a
 * ComputedStyle, returning the result.
 */
package unnamed

object FlexChildStyleMapperSecondary : (
    Element<*>
) -> Element<*> {

    val FlexChildSelectorSecondary: (style : ComputedStyle) -> FlexChildStyle? = {
        style ->    style.flexChild
    }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, FlexChildSelectorSecondary)
}
