/*
 * Turns schema layout nodes into ComponentModel trees for catalog stacked collections, columns,
 * rows and z-stacks, and rewrites scrollable row and column nodes as plain row and column nodes.
 * Each to...Schema function reads the node's own element styles twice: once through StyleMapper
 * for the outer style, from spacing, dimension, background, border and container, and once for the
 * children container style, from flexChild and container. It then builds an optional conditional
 * modifier and maps each child through a caller-supplied transform, which may return null to drop
 * that child. None of these functions calls another to...Schema function, so descending into
 * deeper levels is left to the transform.
 */
package unnamed

/**
 * Exhaustive over the two wrapper cases, this rebuilds the template's inner node as a Column or
 * Row LayoutNode so it can be handed to the same child transform as any other layout node.
 */
private fun toLayoutModel(template: CatalogStackedCollectionLayoutSchemaTemplateNode) =
    when (template) {
        is CatalogStackedCollectionLayoutSchemaTemplateNode.ColumnNodeWrapper -> LayoutNode.Column(
            template.node,
        )

        is CatalogStackedCollectionLayoutSchemaTemplateNode.RowNodeWrapper -> LayoutNode.Row(
            template.node,
        )
    }

/**
 * Copies the six fields a column style shares with its scrollable form, one field at a time. This
 * lets toColumnModel reuse the ordinary column path.
 */
private fun ScrollableColumnStyle.toColumnStyle() =
    ColumnStyle(
        background = background,
        container = container,
        dimension = dimension,
        flexChild = flexChild,
        spacing = spacing,
        border = border,
    )

/**
 * The arguments are positional, so their order must match the ContainerStylingProperties
 * constructor. The fifth argument has no ZStack counterpart and is passed as null, while
 * justifyContent, alignItems, shadow, overflow and blur are copied over.
 */
private fun convertContainer(container: ZStackContainerStylingProperties) =
    ContainerStylingProperties(container.justifyContent, container.alignItems, container.shadow, container.overflow, null, container.blur)

/**
 * Same field-by-field copy as toColumnStyle, for rows, used by toRowModel for every interaction
 * state.
 */
private fun ScrollableRowStyle.toRowStyle() =
    RowStyle(
        background = background,
        container = container,
        dimension = dimension,
        flexChild = flexChild,
        spacing = spacing,
        border = border,
    )

/**
 * Unlike the other schema functions, the own styles here go through wrap before StyleMapper. The
 * children come from the catalog, not from the node's children: the single template is repeated
 * once for each catalog item.
 */
fun toCatalogStackedSchema(
    catalogStackedCollection: LayoutNode.CatalogStackedCollection,
    catalog: CatalogModel?,
    transformLayoutSchemaChildren: (Int, ModuleType?, LayoutNode) -> ComponentModel?,
) = ComponentModel.CatalogStackedCollection(
    style = StyleMapper.mapStyles(
        styles = wrap(
            catalogStackedCollection.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        ),
        { ownStyle -> mapStyle(ownStyle) { style -> style.spacing } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.dimension } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.background } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.border } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container } },
    ),
    childrenContainerStyle = StyleMapper.mapStyles(
        styles = wrap(
            catalogStackedCollection.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        ),
        { ownStyle -> mapStyle(ownStyle) { style -> style.flexChild } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container } },
    ),
    conditionalStyle = catalogStackedCollection.node.styles?.conditionalTransitions?.let { conditionalTransitions ->
        ConditionalTransitionModifier(
            modifier = StyleMapper.build(
                spacing = conditionalTransitions.value.own?.spacing,
                dimension = conditionalTransitions.value.own?.dimension,
                backgroundColors = conditionalTransitions.value.own?.background,
                border = conditionalTransitions.value.own?.border,
                container = conditionalTransitions.value.own?.container,
            ),
            predicates = conditionalTransitions.predicates
                .map(PredicateConverter::convert)
                .toImmutableListIfSnapshot(),
            duration = conditionalTransitions.duration,
        )
    },
    children = buildList {
        // If the catalog or its item list is null, the collection gets no children. Each item's
        // index goes to the transform together with ModuleType.AddToCart and a freshly wrapped
        // copy of the same template. The transform is the only place where the item's data can
        // enter.
        catalog?.catalogItems?.forEachIndexed { index, item ->
            val child = transformLayoutSchemaChildren(
                index,
                ModuleType.AddToCart,
                toLayoutModel(catalogStackedCollection.node.template),
            ) ?: return@forEachIndexed
            // A null from the transform skips only that item, so indices stay catalog positions.
            // For example, with three items where the second returns null, the transform sees
            // indices 0, 1 and 2, but the list holds just the children built for items 0 and 2.
            add(child)
        }
    }.toImmutableListIfSnapshot(),
)

/**
 * Column nodes become SheetContent. The container style feeds both the outer style and the
 * children container style, and isScrollable is passed through unchanged.
 */
fun toColumnSchema(
    columnModel: LayoutNode.Column,
    isScrollable: Boolean,
    transformLayoutSchemaChildren: (LayoutNode) -> ComponentModel?,
) = ComponentModel.SheetContent(
    style = StyleMapper.mapStyles(
        styles = columnModel.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        { ownStyle -> mapStyle(ownStyle) { style -> style.spacing } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.dimension } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.background } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.border } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container } },
    ),
    childrenContainerStyle = StyleMapper.mapStyles(
        styles = columnModel.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        { ownStyle -> mapStyle(ownStyle) { style -> style.flexChild } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container } },
    ),
    conditionalStyle = columnModel.node.styles?.conditionalTransitions?.let { conditionalTransitions ->
        ConditionalTransitionModifier(
            modifier = StyleMapper.build(
                spacing = conditionalTransitions.value.own?.spacing,
                dimension = conditionalTransitions.value.own?.dimension,
                backgroundColors = conditionalTransitions.value.own?.background,
                border = conditionalTransitions.value.own?.border,
                container = conditionalTransitions.value.own?.container,
            ),
            predicates = conditionalTransitions.predicates
                .map(PredicateConverter::convert)
                .toImmutableListIfSnapshot(),
            duration = conditionalTransitions.duration,
        )
    },
    isScrollable = isScrollable,
    children = buildList {
        // Children keep their source order. Any node the transform maps to null is left out rather
        // than kept as a placeholder.
        columnModel.node.children
            .forEach { node ->
                add(
                    transformLayoutSchemaChildren(node) ?: return@forEach,
                )
            }
    }.toImmutableListIfSnapshot(),
)

/**
 * Builds a Row with the same style split as columns, but also makes the outer style wrap its
 * content when no width is given.
 */
fun toRowSchema(
    rowModel: LayoutNode.Row,
    isScrollable: Boolean,
    transformLayoutSchemaChildren: (LayoutNode) -> ComponentModel?,
) = ComponentModel.Row(
    style = (
        StyleMapper.mapStyles(
            styles = rowModel.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
            { ownStyle -> mapStyle(ownStyle) { style -> style.spacing } },
            { ownStyle -> mapStyle(ownStyle) { style -> style.dimension } },
            { ownStyle -> mapStyle(ownStyle) { style -> style.background } },
            { ownStyle -> mapStyle(ownStyle) { style -> style.border } },
            { ownStyle -> mapStyle(ownStyle) { style -> style.container } },
        )
            // Rows without an explicit width wrap their content
            ?.let { style ->
                if (style.isNotEmpty() && style[0].default.width == null) {
                    // Only the first state block's default width is checked. If it is null, every
                    // block's default width becomes WrapDimension. For example, blocks whose
                    // default widths are null and then a fixed value both end up with
                    // WrapDimension. Each new StateBlock is built from just the default and
                    // pressed values.
                    style
                        .map { componentStyle ->
                            StateBlock(
                                default = componentStyle.default.copy(
                                    width = DimensionSpec.WrapDimension,
                                ),
                                pressed = componentStyle.pressed,
                            )
                        }.toImmutableListIfSnapshot()
                } else {
                    // Reached when the first block already has a width, or when the mapped list is
                    // empty. An empty list is kept as is, but a null result falls through to the
                    // single wrap-width block below.
                    style
                }
            }
            ?: listOf(
                StateBlock(
                    default = ComponentStyle(
                        width = DimensionSpec.WrapDimension,
                    ),
                ),
            ).toImmutableListIfSnapshot()
        ),
    childrenContainerStyle = StyleMapper.mapStyles(
        styles = rowModel.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        { ownStyle -> mapStyle(ownStyle) { style -> style.flexChild } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container } },
    ),
    conditionalStyle = rowModel.node.styles?.conditionalTransitions?.let { conditionalTransitions ->
        ConditionalTransitionModifier(
            modifier = StyleMapper.build(
                spacing = conditionalTransitions.value.own?.spacing,
                dimension = conditionalTransitions.value.own?.dimension,
                backgroundColors = conditionalTransitions.value.own?.background,
                border = conditionalTransitions.value.own?.border,
                container = conditionalTransitions.value.own?.container,
            ),
            predicates = conditionalTransitions.predicates
                .map(PredicateConverter::convert)
                .toImmutableListIfSnapshot(),
            duration = conditionalTransitions.duration,
        )
    },
    isScrollable = isScrollable,
    children = buildList {
        // Row children are mapped exactly like column children: in source order, with null results
        // dropped.
        rowModel.node.children
            .forEach { node ->
                add(
                    transformLayoutSchemaChildren(node) ?: return@forEach,
                )
            }
    }.toImmutableListIfSnapshot(),
)

/**
 * Z-stack container styling uses its own type, so it passes through convertContainer everywhere a
 * container appears: outer style, children container style and the conditional modifier. Otherwise
 * the mapping matches the column path.
 */
fun toZStackSchema(
    zStackModel: LayoutNode.ZStack,
    transformLayoutSchemaChildren: (LayoutNode) -> ComponentModel?,
) = ComponentModel.ZStack(
    style = StyleMapper.mapStyles(
        styles = zStackModel.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        { ownStyle -> mapStyle(ownStyle) { style -> style.spacing } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.dimension } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.background } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.border } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container?.let { convertContainer(it) } } },
    ),
    childrenContainerStyle = StyleMapper.mapStyles(
        styles = zStackModel.node.styles?.elements?.own?.toImmutableListIfSnapshot(),
        { ownStyle -> mapStyle(ownStyle) { style -> style.flexChild } },
        { ownStyle -> mapStyle(ownStyle) { style -> style.container?.let { convertContainer(it) } } },
    ),
    conditionalStyle = zStackModel.node.styles?.conditionalTransitions?.let { conditionalTransitions ->
        ConditionalTransitionModifier(
            modifier = StyleMapper.build(
                spacing = conditionalTransitions.value.own?.spacing,
                dimension = conditionalTransitions.value.own?.dimension,
                backgroundColors = conditionalTransitions.value.own?.background,
                border = conditionalTransitions.value.own?.border,
                container = conditionalTransitions.value.own?.container?.let(::convertContainer),
            ),
            predicates = conditionalTransitions.predicates
                .map(PredicateConverter::convert)
                .toImmutableListIfSnapshot(),
            duration = conditionalTransitions.duration,
        )
    },
    children = buildList {
        // Children are added in source order with nulls removed, so their order in the resulting
        // list is their stacking order as given by the source node.
        zStackModel.node.children
            .forEach { node ->
                add(
                    transformLayoutSchemaChildren(node) ?: return@forEach,
                )
            }
    }.toImmutableListIfSnapshot(),
)

/**
 * Produces a plain Row from a scrollable one, so that toRowSchema can map it. Only the own element
 * styles are carried over, since the second NodeStyles argument is null, and the children list is
 * reused as it stands. If there are no own styles, the new node's styles are null.
 */
fun LayoutNode.ScrollableRow.toRowModel() =
    LayoutNode.Row(
        node = RowNode(
            node.styles?.elements?.own?.map {
                // Each interaction state is converted on its own. A state that is null in the
                // scrollable style stays null instead of falling back to the default.
                StyleWrapper(
                    default = it.default.toRowStyle(),
                    pressed = it.pressed?.toRowStyle(),
                    hovered = it.hovered?.toRowStyle(),
                    focussed = it.focussed?.toRowStyle(),
                    disabled = it.disabled?.toRowStyle(),
                )
            }?.let { NodeStyles(RowElements(it), null) },
            node.children,
        ),
    )

/**
 * Column counterpart of toRowModel. It keeps only the own element styles, with null as the second
 * NodeStyles argument, and passes the children through untouched.
 */
fun LayoutNode.ScrollableColumn.toColumnModel() =
    LayoutNode.Column(
        node = ColumnNode(
            node.styles?.elements?.own?.map {
                // Converts default, pressed, hovered, focussed and disabled separately with
                // toColumnStyle, leaving any missing state null.
                StyleWrapper(
                    default = it.default.toColumnStyle(),
                    pressed = it.pressed?.toColumnStyle(),
                    hovered = it.hovered?.toColumnStyle(),
                    focussed = it.focussed?.toColumnStyle(),
                    disabled = it.disabled?.toColumnStyle(),
                )
            }?.let { NodeStyles(ColumnElements(it), null) },
            node.children,
        ),
    )
