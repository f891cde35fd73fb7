/*
 * Hands an element to StyleMapper.map together with a transform on FlexChildStylingProperties that
 * turns borderWidth and borderColor into an inline CSS border string stored in the style field
 * through copy.
 */
package unnamed

object OwnStyleMapper: (Element<*>) -> Element<*>{

    val FlexChildOfQrStyle: (FlexChildStylingProperties) -> FlexChildStylingProperties  = { flexChildPropertiesBelongingToQRComponent -> when {

            // With both values set, a width of 2 and a color of red yield border-width: 2px and
            // border-color:red, with a solid border and border-box sizing so the border is drawn
            // inside the box.
            flexChildPropertiesBelongingToQRComponent.borderWidth != null && flexChildPropertiesBelongingToQRComponent.borderColor != null -> flexChildPropertiesBelongingToQRComponent.copy(
                //language=CSS
                style = """
                    border-width: ${flexChildPropertiesBelongingToQRComponent.borderWidth}px;
                    border-color:${flexChildPropertiesBelongingToQRComponent.borderColor};
                    border-style: solid;
                    box-sizing: border-box;
                """.trimIndent()
            )

            // A width without a color falls back to black; with no width, the else branch returns
            // the properties unchanged, even when a color is set.
            flexChildPropertiesBelongingToQRComponent.borderWidth != null && flexChildPropertiesBelongingToQRComponent.borderColor == null -> flexChildPropertiesBelongingToQRComponent.copy(
                //language=CSS
                style = """
                    border-width: ${flexChildPropertiesBelongingToQRComponent.borderWidth }px;
                    border-color:black;
                    border-style: solid;
                    box-sizing: border-box;
                """.trimIndent())

            else -> flexChildPropertiesBelongingToQRComponent
        }

    }

    override fun invoke(ownStyle : Element<*>) = StyleMapper.map(ownStyle, FlexChildOfQrStyle)
}
