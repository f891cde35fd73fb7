/*
 * Hands an element to StyleMapper.map with a selector reading the nullable flexChild of a
 * ButtonElementSerializers, returning the result.
 */
package unnamed

object FlexChildStyleMapperPrimary : (
    Element<*>
) -> Element<*> {

    val FlexChildSelectorPrimary: (style : ButtonElementSerializers) -> FlexChildStyle? =  {
        style ->    style.flexChild
    }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, FlexChildSelectorPrimary)
}
