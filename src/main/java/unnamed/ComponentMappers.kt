/*
 * Turns parsed layout schema nodes for basic text, rich text, icons and images into ComponentModel
 * components. Each builder reads the node's own style elements once and hands that one list to the
 * shared transform helpers, together with mapper objects that each select a single facet such as
 * spacing or border. When the node has conditional transitions, that single transition object
 * feeds a StyleTransition and, for the text kinds, a TextTransition, and each gets its own
 * converted predicate list. Data-driven kinds get their content from an Offer or from the bindData
 * callback, while static kinds read it straight from the node.
 */
package unnamed

/**
 * Builds a basic text component whose text is bindData applied to the node value; bindData must
 * return a BoundValue, because any other result, null included, makes the cast throw
 * ClassCastException.
 */
internal fun toBasicTextComponent(basicTextModel: LayoutSchema.BasicTextModel, bindData: (Any?) -> Any?): ComponentModel.BasicTextComponent {
    val styles = basicTextModel.node.styles
    // Null when the node has no styles or no own elements, and that null is passed as it is to
    // every transform helper below.
    val ownStyles = styles?.elements?.own?.toPersistentListOrCopy()

    // Both transitions come from the same conditionalTransitions object, so either both are set or
    // both are null; the style transition keeps only spacing, dimension and background, and the
    // text transition keeps only the text value.
    return ComponentModel.BasicTextComponent(
        styleWrappers = ownStyles.transformComponentStyles(
            // Styles
            BasicTextSpacingMapper::mapOwnStyle,
            BasicTextDimensionMapper::mapOwnStyle,
            BasicTextBackgroundMapper::mapOwnStyle,
        ),
        flexChildStyleWrappers = ownStyles.transformFlexItems(BasicTextFlexChildMapper::mapOwnStyle),
        styleTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            StyleTransition(
                toComponentStyle(
                    spacingStyle = timeConditionalTransition.value.own?.spacing,
                    dimensionStyle = timeConditionalTransition.value.own?.dimension,
                    backgroundStyle = timeConditionalTransition.value.own?.background,
                ),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        textStyleWrappers = ownStyles.transformTextStyles(BasicTextTextMapper::mapOwnStyle),
        textTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            TextTransition(
                timeConditionalTransition.value.own?.text.toFontStyleSpec(),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        text = bindData(basicTextModel.node.value) as BoundValue,
    )
}

/**
 * Builds an icon named from the offer's creative icons; resolvedIconTitle becomes an empty string
 * when the offer, its creative, its icons or the entry for iconKey is null, and the icon is marked
 * decorative in every case.
 */
internal fun toDataIconComponent(
    dataIconModel: LayoutSchema.DataIconModel,
    offer: Offer?,
    module: ModuleType,
    i: Int,
): ComponentModel.IconComponent {
    val styles = dataIconModel.node.styles
    val ownStyles = styles?.elements?.own?.toPersistentListOrCopy()

    // Unlike the text builders, icons carry a border facet in both the style wrappers and the
    // transition.
    return ComponentModel.IconComponent(
        styleWrappers = ownStyles.transformComponentStyles(
            DataIconSpacingMapper::mapOwnStyle,
            DataIconDimensionMapper::mapOwnStyle,
            DataIconBackgroundMapper::mapOwnStyle,
            DataIconBorderMapper::mapOwnStyle,
        ),
        styleTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            StyleTransition(
                toComponentStyle(
                    spacingStyle = timeConditionalTransition.value.own?.spacing,
                    dimensionStyle = timeConditionalTransition.value.own?.dimension,
                    backgroundStyle = timeConditionalTransition.value.own?.background,
                    borderStyle = timeConditionalTransition.value.own?.border,
                ),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        flexChildStyleWrappers = ownStyles.transformFlexItems(DataIconFlexChildMapper::mapOwnStyle),
        textStyleWrappers = ownStyles.transformTextStyles(DataIconTextMapper::mapOwnStyle),
        isContentDecorative = true,
        // The icon is looked up in the offer's creative icons by its key
        resolvedIconTitle = (offer?.creative?.icons?.get(dataIconModel.node.iconKey) as CreativeIcon?)?.name ?: "",
    )
}

/**
 * Builds an image whose URLs and labels come from an ImageResource found in the offer, where
 * module decides which map is searched and i picks the catalog item.
 */
internal fun toDataImageComponent(
    dataImageModel: LayoutSchema.DataImageModel,
    offer: Offer?,
    module: ModuleType,
    i: Int,
): ComponentModel.ImageComponent {
    val styles = dataImageModel.node.styles
    val ownStyles = styles?.elements?.own?.toPersistentListOrCopy()

    // First image found for any part of the key, from the catalog item for add-to-cart modules, else from the creative
    val resolveData = dataImageModel.node.imageKey.split('|').firstNotNullOfOrNull { k ->
        val key = k.trim()
        // For add-to-cart modules, i indexes the offer's catalog items, and getOrNull gives null
        // when i is out of range, so that key part is skipped; for example, imageKey "hero |
        // promo" becomes "hero" and "promo" after trimming, and if catalog item i holds no
        // resource for "hero", the one for "promo" is used.
        if (module == ModuleType.AddToCart) {
            offer?.catalogItems?.getOrNull(i)?.imageWrapper?.properties?.map?.get(PropertyKey(ImageResource::class.java, key)) as ImageResource?
        } else {
            // Every other module ignores i and looks the key up in the creative's image map.
            offer?.creative?.images?.get(key) as ImageResource?
        }
    }
    // src falls back to an empty string when no resource or no light entry is found, while
    // srcDark, title and alt stay null in that case.
    return ComponentModel.ImageComponent(
        styleWrappers = ownStyles.transformComponentStyles(
            DataImageSpacingMapper::mapOwnStyle,
            DataImageDimensionMapper::mapOwnStyle,
            DataImageBackgroundMapper::mapOwnStyle,
            DataImageBorderMapper::mapOwnStyle,
        ),
        flexChildStyleWrappers = ownStyles.transformFlexItems(DataImageFlexChildMapper::mapOwnStyle),
        styleTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            StyleTransition(
                toComponentStyle(
                    spacingStyle = timeConditionalTransition.value.own?.spacing,
                    dimensionStyle = timeConditionalTransition.value.own?.dimension,
                    backgroundStyle = timeConditionalTransition.value.own?.background,
                    borderStyle = timeConditionalTransition.value.own?.border,
                ),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        src = resolveData?.properties?.map?.get(PropertyKey(String::class.java, "light")) as String? ?: "",
        srcDark = resolveData?.properties?.map?.get(PropertyKey(String::class.java, "dark")) as String?,
        title = resolveData?.properties?.map?.get(PropertyKey(String::class.java, "title")) as String?,
        alt = resolveData?.properties?.map?.get(PropertyKey(String::class.java, "")) as String?,
    )
}

/**
 * Builds rich text the same way as basic text, adding link styles and the link-opening setting;
 * bindData must return a BoundValue, or the cast throws.
 */
internal fun toRichTextComponent(richTextModel: LayoutSchema.RichTextModel, bindData: (Any?) -> Any?): ComponentModel.RichTextComponent {
    val styles = richTextModel.node.styles
    val ownStyles = styles?.elements?.own?.toPersistentListOrCopy()
    // Null when the node has no link elements, and then a null list reaches transformTextStyles
    // for linkStyleWrappers.
    val linkStyles = styles?.elements?.link

    // Each link style goes through toLinkTextStyle and then RichTextLinkMapper, whose selector
    // returns the value unchanged; openLinks is converted with toOverflowValue.
    return ComponentModel.RichTextComponent(
        styleWrappers = ownStyles.transformComponentStyles(
            RichTextSpacingMapper::mapOwnStyle,
            RichTextDimensionMapper::mapOwnStyle,
            RichTextBackgroundMapper::mapOwnStyle,
        ),
        styleTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            StyleTransition(
                toComponentStyle(
                    spacingStyle = timeConditionalTransition.value.own?.spacing,
                    dimensionStyle = timeConditionalTransition.value.own?.dimension,
                    backgroundStyle = timeConditionalTransition.value.own?.background,
                ),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        textTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            TextTransition(
                timeConditionalTransition.value.own?.text.toFontStyleSpec(),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        flexChildStyles = ownStyles.transformFlexItems(RichTextFlexChildMapper::mapOwnStyle),
        textStyleWrappers = ownStyles.transformTextStyles(RichTextTextMapper::mapOwnStyle),
        linkStyleWrappers = linkStyles?.map { linkStyle -> linkStyle.toLinkTextStyle() }?.toPersistentListOrCopy()
            .transformTextStyles(RichTextLinkMapper::mapLinkStyle),
        openLink = richTextModel.node.openLinks.toOverflowValue(),
        text = bindData(richTextModel.node.value) as BoundValue,
    )
}

/**
 * Builds an icon from a static node, taking its title from the node's name and its content
 * description from the node's description. It counts as decorative only when the description is
 * present and empty: a null description gives false, an empty one gives true and any other text
 * gives false.
 */
internal fun toStaticIconComponent(staticIconModel: LayoutSchema.StaticIconModel): ComponentModel.IconComponent {
    val styles = staticIconModel.node.styles
    val ownStyles = styles?.elements?.own?.toPersistentListOrCopy()

    return ComponentModel.IconComponent(
        styleWrappers = ownStyles.transformComponentStyles(
            StaticIconSpacingMapper::mapOwnStyle,
            StaticIconDimensionMapper::mapOwnStyle,
            StaticIconBackgroundMapper::mapOwnStyle,
            StaticIconBorderMapper::mapOwnStyle,
        ),
        styleTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            StyleTransition(
                toComponentStyle(
                    spacingStyle = timeConditionalTransition.value.own?.spacing,
                    dimensionStyle = timeConditionalTransition.value.own?.dimension,
                    backgroundStyle = timeConditionalTransition.value.own?.background,
                    borderStyle = timeConditionalTransition.value.own?.border,
                ),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        contentDescription = staticIconModel.node.description,
        flexChildStyleWrappers = ownStyles.transformFlexItems(StaticIconFlexChildMapper::mapOwnStyle),
        textStyleWrappers = ownStyles.transformTextStyles(StaticIconTextMapper::mapOwnStyle),
        resolvedIconTitle = staticIconModel.node.name,
        isContentDecorative = staticIconModel.node.description?.isEmpty() == true,
    )
}

/**
 * Builds an image straight from the node's url, alt and title with no offer lookup, so the dark
 * URL, alt and title pass through as the node holds them.
 */
internal fun toStaticImageComponent(staticImageModel: LayoutSchema.StaticImageModel): ComponentModel.ImageComponent {
    val styles = staticImageModel.node.styles
    val ownStyles = styles?.elements?.own?.toPersistentListOrCopy()

    // Uses the same four facets, spacing, dimension, background and border, for both the style
    // wrappers and the transition.
    return ComponentModel.ImageComponent(
        styleWrappers = ownStyles.transformComponentStyles(
            StaticImageSpacingMapper::mapOwnStyle,
            StaticImageDimensionMapper::mapOwnStyle,
            StaticImageBackgroundMapper::mapOwnStyle,
            StaticImageBorderMapper::mapOwnStyle,
        ),
        flexChildStyleWrappers = ownStyles.transformFlexItems(StaticImageFlexChildMapper::mapOwnStyle),
        styleTransition = styles?.conditionalTransitions?.let { timeConditionalTransition ->
            StyleTransition(
                toComponentStyle(
                    spacingStyle = timeConditionalTransition.value.own?.spacing,
                    dimensionStyle = timeConditionalTransition.value.own?.dimension,
                    backgroundStyle = timeConditionalTransition.value.own?.background,
                    borderStyle = timeConditionalTransition.value.own?.border,
                ),
                predicates = timeConditionalTransition.predicates.map { tt -> tt.toPredicate() }.toPersistentListOrCopy(),
                duration = timeConditionalTransition.duration,
            )
        },
        src = staticImageModel.node.url.light,
        srcDark = staticImageModel.node.url.dark,
        alt = staticImageModel.node.alt,
        title = staticImageModel.node.title,
    )
}
