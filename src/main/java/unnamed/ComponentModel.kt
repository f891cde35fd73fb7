package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * A layout node ready to render. [ownModifiers] holds the node's own style per breakpoint,
 * [containerProperties] how it sits in its parent, and [conditionalTransitionModifiers] the style it
 * moves to while its predicates hold. Each class takes its parts under the names its mapper gives
 * them.
 */
sealed class ComponentModel(
    open val ownModifiers: ModelList?,
    open val containerProperties: ModelList?,
    open val conditionalTransitionModifiers: StyleTransition?,
) {
    /** A column of children. */
    class SheetContent(
        style: ModelList?,
        childrenContainerStyle: ModelList?,
        conditionalStyle: StyleTransition?,
        val isScrollable: Boolean,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(style, childrenContainerStyle, conditionalStyle)

    /** A row of children. */
    class Row(
        style: ModelList?,
        childrenContainerStyle: ModelList?,
        conditionalStyle: StyleTransition?,
        val isScrollable: Boolean,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(style, childrenContainerStyle, conditionalStyle)

    /** Children drawn over each other. */
    class ZStack(
        style: ModelList?,
        childrenContainerStyle: ModelList?,
        conditionalStyle: StyleTransition?,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(style, childrenContainerStyle, conditionalStyle)

    class CatalogStackedCollection(
        style: ModelList?,
        childrenContainerStyle: ModelList?,
        conditionalStyle: StyleTransition?,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(style, childrenContainerStyle, conditionalStyle)

    /** A full-screen layout over the app; [child] is its content. */
    class OverlaySchema(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val allowBackdropToClose: Boolean,
        val child: SheetContent,
        val edgeToEdgeDisplay: Boolean = true,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** A layout in a sheet at the bottom of the screen; [child] is its content. */
    class BottomSheetSchema(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val allowBackdropToClose: Boolean,
        val child: SheetContent,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** The offers, one at a time. */
    class OneByOneModel(
        elementStyles: ModelList?,
        flexChildStyles: ModelList?,
        styleModifiers: StyleTransition?,
        val transition: AnimationTransition,
    ) : ComponentModel(elementStyles, flexChildStyles, styleModifiers)

    /** The offers, a page of [viewableItems] at a time. */
    class GroupedModel(
        elementStyles: ModelList?,
        flexChildStyles: ModelList?,
        styleModifiers: StyleTransition?,
        val viewableItems: ImmutableList<Int>,
        val transition: AnimationTransition,
    ) : ComponentModel(elementStyles, flexChildStyles, styleModifiers)

    /** The offers in a carousel. */
    class CarouselModel(
        elementStyles: ModelList?,
        flexChildStyles: ModelList?,
        styleModifiers: StyleTransition?,
        val viewableItems: ImmutableList<Int>,
        val peekThroughSize: ImmutableList<Measure>,
    ) : ComponentModel(elementStyles, flexChildStyles, styleModifiers)

    /** Where a distribution shows the layout of its current offer. */
    class ComponentConfig : ComponentModel(null, null, null)

    /** Children shown only while [predicates] hold. */
    class LayoutModel(
        containerProperties: ModelList?,
        val predicates: ModelList,
        val transition: ComponentTransition,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(null, containerProperties, null)

    typealias BasicTextComponent = TextModel
    typealias RichTextComponent = RichTextModel

    /** Text, bound to the offer's data. */
    class TextModel(
        styleWrappers: ModelList?,
        flexChildStyleWrappers: ModelList?,
        styleTransition: StyleTransition?,
        textStyleWrappers: ModelList?,
        textTransition: TextTransition?,
        text: BoundValue,
    ) : ComponentModel(styleWrappers, flexChildStyleWrappers, styleTransition) {
        val value = text
        val textStyles = textStyleWrappers
        val conditionalTransitionTextStyling = textTransition
    }

    /** Text with links, bound to the offer's data. */
    class RichTextModel(
        styleWrappers: ModelList?,
        styleTransition: StyleTransition?,
        textTransition: TextTransition?,
        flexChildStyles: ModelList?,
        textStyleWrappers: ModelList?,
        linkStyleWrappers: ModelList?,
        openLink: ProxyMode,
        text: BoundValue,
    ) : ComponentModel(styleWrappers, flexChildStyles, styleTransition) {
        val value = text
        val textStyles = textStyleWrappers
        val linkStyles = linkStyleWrappers
        val conditionalTransitionTextStyling = textTransition
        val openLinks = openLink
    }

    class ImageComponent(
        styleWrappers: ModelList?,
        flexChildStyleWrappers: ModelList?,
        styleTransition: StyleTransition?,
        src: String,
        srcDark: String?,
        val title: String?,
        val alt: String?,
    ) : ComponentModel(styleWrappers, flexChildStyleWrappers, styleTransition) {
        val lightUrl = src
        val darkUrl = srcDark
    }

    class IconComponent(
        styleWrappers: ModelList?,
        styleTransition: StyleTransition?,
        flexChildStyleWrappers: ModelList?,
        textStyleWrappers: ModelList?,
        val isContentDecorative: Boolean,
        resolvedIconTitle: String,
        val contentDescription: String? = null,
    ) : ComponentModel(styleWrappers, flexChildStyleWrappers, styleTransition) {
        val value = resolvedIconTitle
        val textStyles = textStyleWrappers
    }

    /** A button that answers the offer with one of its response options. */
    class CreativeResponse(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val responseOption: ResponseOptionModel?,
        val openLinks: ProxyMode,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** A button that opens [src]. */
    class StaticLinkModel(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val src: String,
        val openLinks: ProxyMode,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** A button that closes the layout. */
    class CloseButtonModel(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** A button that moves to the next or previous page of offers. */
    class Progress(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val progressionDirection: ProgressionDirection,
        val children: ImmutableList<ComponentModel?>,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** Which offer of how many is shown. */
    class IndicatorModel(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val indicatorText: ViewState,
        val startPosition: Int,
        val accessibilityHidden: Boolean,
        val indicator: IndicatorItemModel,
        val seenIndicator: IndicatorItemModel?,
        val activeIndicator: IndicatorItemModel?,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** One item of an indicator. */
    class IndicatorItemModel(
        ownModifiers: ModelList?,
        containerProperties: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        val textStyles: ModelList?,
    ) : ComponentModel(ownModifiers, containerProperties, conditionalTransitionModifiers)
}
