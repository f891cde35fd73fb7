package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import kotlinx.collections.immutable.ImmutableList

/**
 * Binds a layout's text to an offer: `%^DATA.creativeCopy.KEY^%` is the offer's copy under KEY,
 * `%^DATA.creativeResponse.KEY^%` the label KEY of the response option in scope, and
 * `%^STATE.IndicatorPosition^%` the position of the offer shown. The offer placeholders of
 * [replaceOfferPlaceholders] are left for the renderers.
 */
class OfferDataBinder(
    private val offer: Offer?,
    private val responseOptions: Map<String, ResponseOption>,
    private val responseOption: ResponseOption? = null,
) {
    fun bind(value: Any?): ViewState {
        val text = value as? String ?: return ViewState.Empty
        if (text.trim() == INDICATOR_POSITION) return ViewState.StateValue(OfferKind.OFFER_POSITION)
        val bound = PLACEHOLDER.replace(text) { match ->
            val (source, key) = match.destructured
            when (source) {
                "creativeCopy" -> offer?.creative?.copy?.get(key).orEmpty()
                "creativeResponse" -> responseOption?.label(key).orEmpty()
                else -> ""
            }
        }
        return ViewState.TextValue(bound)
    }

    fun bindText(value: String): String = (bind(value) as? ViewState.TextValue)?.text.orEmpty()

    /**
     * The binder for the children of the response button [responseKey].
     */
    fun forResponse(responseKey: String) = OfferDataBinder(offer, responseOptions, responseOptions[responseKey])

    fun responseOption(responseKey: String): ResponseOption? = responseOptions[responseKey]

    private fun ResponseOption.label(key: String) = when (key) {
        "shortLabel" -> shortLabel
        "longLabel" -> longLabel
        "shortSuccessLabel" -> shortSuccessLabel
        else -> null
    }

    private companion object {
        const val INDICATOR_POSITION = "%^STATE.IndicatorPosition^%"
        val PLACEHOLDER = Regex("""%\^DATA\.(creativeCopy|creativeResponse)\.([A-Za-z0-9_.-]+)\^%""")
    }
}

/**
 * The response option's parts, under the keys the layout's components read.
 */
fun ResponseOption.toResponseOptionModel(): ResponseOptionModel {
    val properties = AttributeMap()
    action?.let { properties.map[PropertyKey(PaymentFlowType::class.java, "action")] = PaymentFlowType.valueOf(it.name) }
    properties.map[PropertyKey(String::class.java, "id")] = id
    properties.map[PropertyKey(String::class.java, "instanceGuid")] = instanceGuid
    properties.map[PropertyKey(String::class.java, "token")] = token
    properties.map[PropertyKey(SignalType2::class.java, "signalType")] = signalType
    properties.map[PropertyKey(Boolean::class.javaObjectType, "isPositive")] = isPositive
    url?.let { properties.map[PropertyKey(String::class.java, "url")] = it }
    return ResponseOptionModel(properties)
}

/**
 * Turns a layout node into its UI model, binding its text with [binder]; nodes no renderer draws
 * give null.
 */
fun LayoutNode.toComponentModel(binder: OfferDataBinder, offer: Offer? = null): ComponentModel? {
    val children: LayoutNode.() -> ComponentModel? = { toComponentModel(binder, offer) }
    return when (this) {
        is LayoutNode.Column -> toColumnSchema(this, false) { it.toComponentModel(binder, offer) }
        is LayoutNode.ScrollableColumn -> toColumnSchema(toColumnModel(), true) { it.toComponentModel(binder, offer) }
        is LayoutNode.Row -> toRowSchema(this, false) { it.toComponentModel(binder, offer) }
        is LayoutNode.ScrollableRow -> toRowSchema(toRowModel(), true) { it.toComponentModel(binder, offer) }
        is LayoutNode.ZStack -> toZStackSchema(this) { it.toComponentModel(binder, offer) }
        is LayoutNode.AccessibilityGrouped -> node.child.toComponentModel(binder, offer)
        is LayoutNode.BasicText -> toBasicTextComponent(this, binder::bind)
        is LayoutNode.RichText -> toRichTextComponent(this, binder::bind)
        is LayoutNode.StaticImage -> toStaticImageComponent(this)
        is LayoutNode.DataImage -> toDataImageComponent(this, offer, ModuleType.Default, 0)
        is LayoutNode.StaticIcon -> toStaticIconComponent(this)
        is LayoutNode.DataIcon -> toDataIconComponent(this, offer, ModuleType.Default, 0)
        is LayoutNode.OneByOneDistribution -> toOneByOneDistribution(this)
        is LayoutNode.Overlay -> toOverlaySchema(this, children)
        is LayoutNode.BottomSheet -> toBottomSheetSchema(this, children)
        is LayoutNode.CreativeResponse -> toCreativeResponse(this, binder, offer)
        is LayoutNode.StaticLink -> toStaticLink(this, binder, offer)
        is LayoutNode.CloseButton -> toCloseButton(this, binder, offer)
        is LayoutNode.ProgressControl -> toProgressControl(this, binder, offer)
        is LayoutNode.ProgressIndicator -> toProgressIndicator(this, binder)
        is LayoutNode.When -> toWhen(this, binder, offer)
        else -> null
    }
}

private fun List<LayoutNode>.toChildren(binder: OfferDataBinder, offer: Offer?): ImmutableList<ComponentModel?> =
    mapNotNull { it.toComponentModel(binder, offer) }.toImmutableListIfSnapshot()

/**
 * The own styles, flex styles and conditional transition of a node with the six common style
 * sections.
 */
private class CommonStyles(
    val own: ContainerProperties<StateBlock<ComponentStyle>>?,
    val flex: ContainerProperties<StateBlock<ContainerProperties2>>?,
    val conditional: StyleTransition?,
)

private fun <S, P : WhenPredicate> commonStyles(
    own: List<StyleWrapper<S>>?,
    transition: ConditionalStyleTransition<*, P>?,
    transitionStyle: S?,
    sections: (S) -> Sections,
): CommonStyles {
    val styles = own?.toImmutableListIfSnapshot()
    return CommonStyles(
        own = StyleMapper.mapStyles(
            styles,
            { mapStyle(it) { style -> sections(style).spacing } },
            { mapStyle(it) { style -> sections(style).dimension } },
            { mapStyle(it) { style -> sections(style).background } },
            { mapStyle(it) { style -> sections(style).border } },
            { mapStyle(it) { style -> sections(style).container } },
        ),
        flex = StyleMapper.mapStyles(
            styles,
            { mapStyle(it) { style -> sections(style).flexChild } },
            { mapStyle(it) { style -> sections(style).container } },
        ),
        conditional = transition?.let {
            val sectionsOf = transitionStyle?.let(sections)
            ConditionalTransitionModifier(
                modifier = StyleMapper.build(
                    spacing = sectionsOf?.spacing,
                    dimension = sectionsOf?.dimension,
                    backgroundColors = sectionsOf?.background,
                    border = sectionsOf?.border,
                    container = sectionsOf?.container,
                ),
                predicates = it.predicates.map(PredicateConverter::convert).toImmutableListIfSnapshot(),
                duration = it.duration,
            )
        },
    )
}

private class Sections(
    val container: ContainerStylingProperties?,
    val background: BackgroundStylingProperties?,
    val border: BorderStylingProperties?,
    val dimension: DimensionStyle?,
    val flexChild: FlexChildStyle?,
    val spacing: SpacingStylingProperties?,
)

private fun toCreativeResponse(node: LayoutNode.CreativeResponse, binder: OfferDataBinder, offer: Offer?): ComponentModel {
    val model = node.node
    val styles = commonStyles(model.styles?.elements?.own, model.styles?.conditionalTransitions, model.styles?.conditionalTransitions?.value?.own) {
        Sections(it.container, it.background, it.border, it.dimension, it.flexChild, it.spacing)
    }
    val optionBinder = binder.forResponse(model.responseKey)
    return ComponentModel.CreativeResponse(
        ownModifiers = styles.own,
        containerProperties = styles.flex,
        conditionalTransitionModifiers = styles.conditional,
        responseOption = binder.responseOption(model.responseKey)?.toResponseOptionModel(),
        openLinks = model.openLinks.toOverflowValue(),
        children = model.children.toChildren(optionBinder, offer),
    )
}

private fun toStaticLink(node: LayoutNode.StaticLink, binder: OfferDataBinder, offer: Offer?): ComponentModel {
    val model = node.node
    val styles = commonStyles(model.styles?.elements?.own, model.styles?.conditionalTransitions, model.styles?.conditionalTransitions?.value?.own) {
        Sections(it.container, it.background, it.border, it.dimension, it.flexChild, it.spacing)
    }
    return ComponentModel.StaticLinkModel(
        ownModifiers = styles.own,
        containerProperties = styles.flex,
        conditionalTransitionModifiers = styles.conditional,
        src = binder.bindText(model.src),
        openLinks = model.open.toOverflowValue(),
        children = model.children.toChildren(binder, offer),
    )
}

private fun toCloseButton(node: LayoutNode.CloseButton, binder: OfferDataBinder, offer: Offer?): ComponentModel {
    val model = node.node
    val styles = commonStyles(model.styles?.elements?.own, model.styles?.conditionalTransitions, model.styles?.conditionalTransitions?.value?.own) {
        Sections(it.container, it.background, it.border, it.dimension, it.flexChild, it.spacing)
    }
    return ComponentModel.CloseButtonModel(styles.own, styles.flex, styles.conditional, model.children.toChildren(binder, offer))
}

private fun toProgressControl(node: LayoutNode.ProgressControl, binder: OfferDataBinder, offer: Offer?): ComponentModel {
    val model = node.node
    val styles = commonStyles(model.styles?.elements?.own, model.styles?.conditionalTransitions, model.styles?.conditionalTransitions?.value?.own) {
        Sections(it.container, it.background, it.border, it.dimension, it.flexChild, it.spacing)
    }
    return ComponentModel.Progress(styles.own, styles.flex, styles.conditional, model.direction, model.children.toChildren(binder, offer))
}

private fun toProgressIndicator(node: LayoutNode.ProgressIndicator, binder: OfferDataBinder): ComponentModel {
    val model = node.node
    val elements = model.styles?.elements
    val own = commonStyles(elements?.own, model.styles?.conditionalTransitions, model.styles?.conditionalTransitions?.value?.own) {
        Sections(it.container, it.background, it.border, it.dimension, it.flexChild, it.spacing)
    }
    fun item(styles: List<StyleWrapper<Indicator>>?): ComponentModel.IndicatorItemModel? = styles?.let {
        val common = commonStyles<Indicator, WhenPredicate>(it, null, null) { style ->
            Sections(style.container, style.background, style.border, style.dimension, style.flexChild, style.spacing)
        }
        ComponentModel.IndicatorItemModel(
            common.own,
            common.flex,
            null,
            it.toImmutableListIfSnapshot().transformTextStyles { wrapper -> mapStyle(wrapper) { style -> style.text } },
        )
    }
    return ComponentModel.IndicatorModel(
        ownModifiers = own.own,
        containerProperties = own.flex,
        conditionalTransitionModifiers = own.conditional,
        indicatorText = binder.bind(model.indicator),
        startPosition = model.startPosition ?: 1,
        accessibilityHidden = model.accessibilityHidden ?: false,
        indicator = item(elements?.indicator) ?: ComponentModel.IndicatorItemModel(null, null, null, null),
        seenIndicator = item(elements?.seenIndicator),
        activeIndicator = item(elements?.activeIndicator),
    )
}

private fun toWhen(node: LayoutNode.When, binder: OfferDataBinder, offer: Offer?): ComponentModel {
    val model = node.node
    val fadeIn = model.transition?.inTransition?.filterIsInstance<InTransition.FadeIn>()?.firstOrNull()
    val fadeOut = model.transition?.outTransition?.filterIsInstance<OutTransition.FadeOut>()?.firstOrNull()
    return ComponentModel.LayoutModel(
        containerProperties = null,
        predicates = model.predicates.map(PredicateConverter::convert).toImmutableListIfSnapshot(),
        transition = ComponentTransition(
            inTransition = fadeIn?.let { fadeIn(tween(it.settings.duration)) } ?: EnterTransition.None,
            outTransition = fadeOut?.let { fadeOut(tween(it.settings.duration)) } ?: ExitTransition.None,
        ),
        children = model.children.toChildren(binder, offer),
    )
}
