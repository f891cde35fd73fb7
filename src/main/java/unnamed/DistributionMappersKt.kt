/*
 * Converts three kinds of distribution layout node (carousel, grouped and one-by-one) into their
 * component models. Each converter runs the same steps: it reads the node's own element styles,
 * splits them into spacing, dimension, background, border and container projections, builds an
 * optional conditional-transition modifier, and derives flex-child and container styles. It then
 * adds fields specific to its kind: viewable items and peek-through sizes for carousel, viewable
 * items and a transition for grouped, and only a transition for one-by-one. The converters share
 * no state, so they can be called in any order, and the private transition mapper serves the
 * grouped and one-by-one paths.
 */
package unnamed

/**
 * Only settings.duration from a FadeInOut is kept in the resulting DurationTransition. The when is
 * an expression with one `is` branch, so a new Transition2 subtype needs its own branch here
 * before this compiles.
 */
private fun Transition2.toTransition(): AnimationTransition {
    return when (this) {
        is Transition2.FadeInOut -> AnimationTransition.DurationTransition(
            settings.duration,
        )
    }
}

/**
 * The safe-call chain yields null when styles, elements or own is absent, and ensureList is
 * applied to that nullable result before any transform runs.
 */
internal fun toCarouselDistribution(carouselDistributionModel: LayoutNode.CarouselDistribution): ComponentModel.CarouselModel {
    val ownStyles = carouselDistributionModel.node.styles?.elements?.own
        ?.toPersistentListOrCopy()
        .ensureList()
    // Each lambda uses mapStyle to narrow every CarouselElementType item to a single property,
    // which gives five property-specific views of the same own-style list.
    val elementStyles = ownStyles
        .transformStyleItems(
            spacingTransform = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.spacing } },
            dimensionTransform = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.dimension } },
            backgroundTransform = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.background } },
            borderTransform = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.border } },
            containerTransform = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.container } }
        )
    // Stays null when the node has no conditionalTransitions. Otherwise the five own properties of
    // the transition value feed buildComponentStyle, and each is null if value.own is null. The
    // predicates are converted one by one through PredicateConverter in their original order, and
    // the duration is passed through unchanged.
    val styleModifiers = carouselDistributionModel.node.styles?.conditionalTransitions?.let { styleModifiers ->
        ConditionalTransitionModifier(
            modifier = buildComponentStyle(
                spacing = styleModifiers.value.own?.spacing,
                dimension = styleModifiers.value.own?.dimension,
                background = styleModifiers.value.own?.background,
                border = styleModifiers.value.own?.border,
                container = styleModifiers.value.own?.container
            ),
            predicates = styleModifiers.predicates.map { PredicateConverter.convert(it) }
                .toPersistentListOrCopy(),
            duration = styleModifiers.duration
        )
    }
    // Flex-child and container styles are derived from the untransformed own styles
    val childElementStyles = ownStyles.transformFlexItems(
        transformContainer = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.container } },
        transformFlexChild = { ownStyle -> ownStyle.mapStyle { style: CarouselElementType -> style.flexChild } }
    )
    // Each entry is converted with toInt, so the result keeps the node's order and count.
    val viewableItems =
        carouselDistributionModel.node.viewableItems.map { it.toInt() }.toPersistentListOrCopy()
    // FixedSize maps to Measure.Fixed and PercentageSize maps to Measure.Flexible, with the value
    // copied unchanged. For example, PercentageSize(0.5) becomes Measure.Flexible(value = 0.5).
    val peekThroughSize = carouselDistributionModel.node.peekThroughSize.map {
        when (it) {
            is PeekThroughSize.FixedSize -> Measure.Fixed(value = it.value)
            is PeekThroughSize.PercentageSize -> Measure.Flexible(value = it.value)
        }
    }.toPersistentListOrCopy()
    // peekThroughSize is passed by position as the last argument, so reordering the constructor
    // parameters would silently change what it binds to.
    return ComponentModel.CarouselModel(
        elementStyles = elementStyles,
        flexChildStyles = childElementStyles,
        styleModifiers = styleModifiers,
        viewableItems = viewableItems,
        peekThroughSize
    )
}

/**
 * This follows the carousel pipeline with DistributionTransition as the style item type, but it
 * carries a transition in place of peek-through sizes.
 */
internal fun toGroupedDistribution(groupedDistributionModel: LayoutNode.GroupedDistribution): ComponentModel.GroupedModel {
    val ownStyles = groupedDistributionModel.node.styles?.elements?.own
        ?.toPersistentListOrCopy()
        .ensureList()
    val elementStyles = ownStyles
        .transformStyleItems(
            spacingTransform = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.spacing } },
            dimensionTransform = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.dimension } },
            backgroundTransform = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.background } },
            borderTransform = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.border } },
            containerTransform = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.container } }
        )
    val styleModifiers = groupedDistributionModel.node.styles?.conditionalTransitions?.let { styleModifiers ->
        ConditionalTransitionModifier(
            modifier = buildComponentStyle(
                spacing = styleModifiers.value.own?.spacing,
                dimension = styleModifiers.value.own?.dimension,
                background = styleModifiers.value.own?.background,
                border = styleModifiers.value.own?.border,
                container = styleModifiers.value.own?.container
            ),
            predicates = styleModifiers.predicates.map { PredicateConverter.convert(it) }
                .toPersistentListOrCopy(),
            duration = styleModifiers.duration
        )
    }
    // Flex-child and container styles are derived from the untransformed own styles
    val childElementStyles = ownStyles.transformFlexItems(
        transformContainer = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.container } },
        transformFlexChild = { ownStyle -> ownStyle.mapStyle { style: DistributionTransition -> style.flexChild } }
    )
    val viewableItems =
        groupedDistributionModel.node.viewableItems.map { it.toInt() }.toPersistentListOrCopy()

    // The node's transition is read without a safe call, so every grouped node must supply one; it
    // is narrowed to a DurationTransition.
    val transition = groupedDistributionModel.node.transition.toTransition()

    return ComponentModel.GroupedModel(
        elementStyles = elementStyles,
        flexChildStyles = childElementStyles,
        styleModifiers = styleModifiers,
        viewableItems = viewableItems,
        transition = transition
    )
}

/**
 * This follows the same style pipeline with OneByOneElementStyle items, and it reads no viewable
 * items from the node.
 */
internal fun toOneByOneDistribution(oneByOneDistributionModel: LayoutNode.OneByOneDistribution): ComponentModel.OneByOneModel {
    val ownStyles = oneByOneDistributionModel.node.styles?.elements?.own
        ?.toPersistentListOrCopy()
        .ensureList()
    val elementStyles = ownStyles
        .transformStyleItems(
            spacingTransform = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.spacing } },
            dimensionTransform = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.dimension } },
            backgroundTransform = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.background } },
            borderTransform = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.border } },
            containerTransform = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.container } }
        )
    val styleModifiers = oneByOneDistributionModel.node.styles?.conditionalTransitions?.let { styleModifiers ->
        ConditionalTransitionModifier(
            modifier = buildComponentStyle(
                spacing = styleModifiers.value.own?.spacing,
                dimension = styleModifiers.value.own?.dimension,
                background = styleModifiers.value.own?.background,
                border = styleModifiers.value.own?.border,
                container = styleModifiers.value.own?.container
            ),
            predicates = styleModifiers.predicates.map { PredicateConverter.convert(it) }
                .toPersistentListOrCopy(),
            duration = styleModifiers.duration
        )
    }
    // Flex-child and container styles are derived from the untransformed own styles
    val childElementStyles = ownStyles.transformFlexItems(
        transformContainer = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.container } },
        transformFlexChild = { ownStyle -> ownStyle.mapStyle { style: OneByOneElementStyle -> style.flexChild } }
    )

    // Same mapping as the grouped case: the fade settings reduce to their duration alone.
    val transition = oneByOneDistributionModel.node.transition.toTransition()

    // Unlike the carousel and grouped models, this model receives no viewable-item list.
    return ComponentModel.OneByOneModel(
        elementStyles = elementStyles,
        flexChildStyles = childElementStyles,
        styleModifiers = styleModifiers,
        transition = transition
    )
}
