package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * Turns a node's schema styles into its UI styles: each state block keeps only the section a
 * selector reads.
 */
object StyleMapper {
    /**
     * A section the style does not set stays null in the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> map(ownStyle: StyleWrapper<T>, selector: (T) -> R?): StyleWrapper<R> =
        mapStyle(ownStyle as StyleWrapper<T?>) { style -> selector(style) } as StyleWrapper<R>

    /**
     * [map] for a state block whose style type the caller does not name; [selector] must take it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("mapAny")
    fun <T, R> map(ownStyle: StyleWrapper<*>, selector: (T) -> R?): StyleWrapper<R> =
        map(ownStyle as StyleWrapper<T>, selector)

    /**
     * The box styles of each state block, one entry per block; null for no blocks.
     */
    fun <T> mapStyles(
        styles: ContainerProperties<StyleWrapper<T>>?,
        spacing: (StyleWrapper<T>) -> Element<SpacingStyle>,
        dimension: (StyleWrapper<T>) -> Element<DimensionStyle>,
        background: (StyleWrapper<T>) -> Element<BackgroundStylingProperties>,
        border: (StyleWrapper<T>) -> Element<BorderStyle2>,
        container: (StyleWrapper<T>) -> Element<ContainerStylingProperties>,
    ): ContainerProperties<StateBlock<ComponentStyle>>? =
        styles.transformStyleItems(spacing, dimension, background, border, container)

    /**
     * How each state block places its node and lays out its children; null for no blocks.
     */
    fun <T> mapStyles(
        styles: ContainerProperties<StyleWrapper<T>>?,
        flexChild: (StyleWrapper<T>) -> Element<FlexChildStyle>,
        container: (StyleWrapper<T>) -> Element<ContainerStylingProperties>,
    ): ContainerProperties<StateBlock<ContainerProperties2>>? =
        styles.transformFlexItems(flexChild, container)

    /**
     * Each state converted by [transform]; a missing state stays missing.
     */
    fun <T : Any, R> mapWithTransform(textStyle: StyleWrapper<T>, transform: (T) -> R): StyleWrapper<R> =
        StyleWrapper(
            default = transform(textStyle.default),
            pressed = textStyle.pressed?.let(transform),
            hovered = textStyle.hovered?.let(transform),
            focussed = textStyle.focussed?.let(transform),
            disabled = textStyle.disabled?.let(transform),
        )

    fun build(
        spacing: SpacingStyle?,
        dimension: DimensionStyle?,
        backgroundColors: BackgroundStylingProperties?,
        border: BorderStyle2?,
        container: ContainerStylingProperties?,
    ): ComponentStyle = buildComponentStyle(spacing, dimension, backgroundColors, border, container)
}

/**
 * Keeps, for each state, the section [selector] reads; a missing state stays missing.
 */
fun <T, R> StyleWrapper<T?>.mapStyle(selector: (T) -> R?): Element<R> =
    StyleWrapper(
        default = default?.let(selector),
        pressed = pressed?.let(selector),
        hovered = hovered?.let(selector),
        focussed = focussed?.let(selector),
        disabled = disabled?.let(selector),
    )

@JvmName("mapStyleOf")
fun <T, R> mapStyle(ownStyle: StyleWrapper<T?>, selector: (T) -> R?): Element<R> = ownStyle.mapStyle(selector)

/**
 * Stateless blocks as state blocks with only a default state.
 */
fun <T> wrap(styles: ImmutableList<StatelessStylingBlock<T>>?): ImmutableList<StyleWrapper<T>>? =
    styles?.map { StyleWrapper(default = it.default) }?.toPersistentListOrCopy()

fun <T> List<T>.toImmutableListIfSnapshot(): ImmutableList<T> = toPersistentListOrCopy()

/**
 * A distribution's stateless style blocks as state blocks.
 */
fun <T> ImmutableList<StatelessStylingBlock<T>>?.ensureList(): ImmutableList<StyleWrapper<T>>? = wrap(this)

/*
 * The style converters in the receiver form the mappers call them in.
 */

@Suppress("UNCHECKED_CAST")
fun <T> ContainerProperties<StyleWrapper<T>>?.transformStyleItems(
    spacingTransform: (StyleWrapper<T>) -> StyleWrapper<SpacingStyle?> = DefaultSpacingTransform,
    dimensionTransform: (StyleWrapper<T>) -> StyleWrapper<DimensionStyle?> = DefaultDimensionTransform,
    backgroundTransform: (StyleWrapper<T>) -> StyleWrapper<BackgroundStylingProperties?>,
    borderTransform: (StyleWrapper<T>) -> StyleWrapper<BorderStyle2?> = DefaultBorderTransform,
    containerTransform: (StyleWrapper<T>) -> StyleWrapper<ContainerStylingProperties?> = DefaultContainerTransform,
): ContainerProperties<StateBlock<ComponentStyle>>? = transformStyleItems(
    this as ContainerProperties<Element<T>>?,
    { spacingTransform(it as StyleWrapper<T>) },
    { dimensionTransform(it as StyleWrapper<T>) },
    { backgroundTransform(it as StyleWrapper<T>) },
    { borderTransform(it as StyleWrapper<T>) },
    { containerTransform(it as StyleWrapper<T>) },
)

fun <T> ContainerProperties<StyleWrapper<T>>?.transformComponentStyles(
    spacingTransform: (StyleWrapper<T>) -> StyleWrapper<SpacingStyle?>,
    dimensionTransform: (StyleWrapper<T>) -> StyleWrapper<DimensionStyle?>,
    backgroundTransform: (StyleWrapper<T>) -> StyleWrapper<BackgroundStylingProperties?>,
    borderTransform: (StyleWrapper<T>) -> StyleWrapper<BorderStyle2?> = DefaultBorderTransform,
): ContainerProperties<StateBlock<ComponentStyle>>? =
    transformStyleItems(spacingTransform, dimensionTransform, backgroundTransform, borderTransform)

@Suppress("UNCHECKED_CAST")
fun <T> ContainerProperties<StyleWrapper<T>>?.transformFlexItems(
    transformFlexChild: (StyleWrapper<T>) -> StyleWrapper<FlexChildStyle?> = DefaultFlexChildTransform,
    transformContainer: (StyleWrapper<T>) -> StyleWrapper<ContainerStylingProperties?> = DefaultFlexContainerTransform,
): ContainerProperties<StateBlock<ContainerProperties2>>? = transformFlexItems(
    this as ContainerProperties<Element<T>>?,
    { transformFlexChild(it as StyleWrapper<T>) },
    { transformContainer(it as StyleWrapper<T>) },
)

internal fun <T> ContainerProperties<StyleWrapper<T>>?.transformTextStyles(
    transformTextStyle: (StyleWrapper<T>) -> StyleWrapper<TextStylingProperties?>,
): ContainerProperties<StateBlock<TextStylingUiProperties>>? = transformTextStyles(this, transformTextStyle)

/**
 * The background and container of a sheet's wrapper as box styles.
 */
fun <T> ContainerProperties<StyleWrapper<T>>?.transformWrapperItems(
    transformBackground: (StyleWrapper<T>) -> StyleWrapper<BackgroundStylingProperties?>,
    transformContainer: (StyleWrapper<T>) -> StyleWrapper<ContainerStylingProperties?>,
): ContainerProperties<StateBlock<ComponentStyle>>? =
    transformStyleItems(backgroundTransform = transformBackground, containerTransform = transformContainer)

/**
 * How a sheet's wrapper lays out the sheet.
 */
fun <T> ContainerProperties<StyleWrapper<T>>?.transformSecondaryContainers(
    transformSecondaryContainer: (StyleWrapper<T>) -> StyleWrapper<ContainerStylingProperties?>,
): ContainerProperties<StateBlock<ContainerProperties2>>? =
    transformFlexItems(transformContainer = transformSecondaryContainer)

/**
 * [buildComponentStyle] under the name and argument names the component mappers use.
 */
fun toComponentStyle(
    spacingStyle: SpacingStyle?,
    dimensionStyle: DimensionStyle?,
    backgroundStyle: BackgroundStylingProperties?,
    borderStyle: BorderStyle2? = null,
): ComponentStyle = buildComponentStyle(spacingStyle, dimensionStyle, backgroundStyle, borderStyle)

/**
 * A rich text link's style as a text style.
 */
fun StyleWrapper<InLineTextStyle>.toLinkTextStyle(): StyleWrapper<TextStylingProperties> = mapTextStyle(this)

fun LinkOpenTarget?.toOverflowValue(): ProxyMode = toOverflowValue(this)
