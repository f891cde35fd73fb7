/*
 * Both functions turn a layout node, either a bottom sheet or an overlay, into its component
 * schema by the same steps; they differ in the schema type they build and in the bottom sheet
 * marking its own local style items as isolated. Each reads the node's own and wrapper style lists
 * as persistent lists. It passes them through helpers, each given lambdas that pick one style
 * aspect such as spacing, background or container. Wrapper results fill the outer schema fields,
 * own results fill SheetContent, and children are mapped by the caller's transform.
 */
package unnamed

/**
 * The child transform is called with each child as receiver, so this mapper recurses without
 * knowing how other node kinds map.
 */
public fun toBottomSheetSchema(
    bottomSheetModel: LayoutNode.BottomSheet,
    transformLayoutSchemaChildren: LayoutNode.() -> ComponentModel?
): ComponentModel.BottomSheetSchema = with(bottomSheetModel.node) {
    // A node without styles or elements gives null here, and that null is still passed as the
    // helpers' receiver, so they accept a nullable list.
    val previewModifiers = styles?.elements?.own?.toPersistentListOrCopy()

    // Own style items are marked as isolated for both the default and the pressed state.
    val previewLocalModifiers = previewModifiers.transformStyleItems(
        { ownStyle -> ownStyle.mapStyle { style -> style.spacing } },
        { ownStyle -> ownStyle.mapStyle { style -> style.dimension } },
        { ownStyle -> ownStyle.mapStyle { style -> style.background } },
        { ownStyle -> ownStyle.mapStyle { style -> style.border } },
        { ownStyle -> ownStyle.mapStyle { style -> style.container } }
    )?.map {
        // A missing pressed state stays null; the default state is always copied with isolate set.
        it.copy(
            default = it.default.copy(isolate = true),
            pressed = it.pressed?.copy(isolate = true)
        )
    }?.toPersistentListOrCopy()

    // The same wrapper list feeds two helpers: one keeps background and container for the wrapper
    // modifiers, the other keeps container for the local ones.
    val wrapperModifiers = styles?.elements?.wrapper?.toPersistentListOrCopy()
    val sheetWrapperModifiers = wrapperModifiers.transformWrapperItems(
        transformBackground = { wrapperStyle -> wrapperStyle.mapStyle { style -> style.background } },
        transformContainer = { wrapperStyle -> wrapperStyle.mapStyle { style -> style.container } },
    )
    val sheetWrapperLocalModifiers = wrapperModifiers.transformSecondaryContainers(
        transformSecondaryContainer = { ownStyle -> ownStyle.mapStyle { style -> style.container } },
    )

    // Children whose transform returns null are dropped by mapNotNull rather than kept as empty
    // entries.
    ComponentModel.BottomSheetSchema(
        sheetWrapperModifiers,
        sheetWrapperLocalModifiers,
        null,
        allowBackdropToClose,
        ComponentModel.SheetContent(
            previewLocalModifiers,
            previewModifiers.transformFlexItems(
                transformFlexChild = { ownStyle -> ownStyle.mapStyle { style -> style.flexChild } },
                transformContainer = { ownStyle -> ownStyle.mapStyle { style -> style.container } }
            ),
            null,
            false,
            children.mapNotNull { it.transformLayoutSchemaChildren() }.toPersistentListOrCopy()
        )
    )
}

public fun toOverlaySchema(
    overlayModel: LayoutNode.Overlay,
    transformLayoutSchemaChildren: LayoutNode.() -> ComponentModel?
): ComponentModel.OverlaySchema = with(overlayModel.node) {
    val previewModifiers = styles?.elements?.own?.toPersistentListOrCopy()
    // Unlike the bottom sheet mapper, these local modifiers keep the isolate flags the helper
    // returns.
    val previewLocalModifiers = previewModifiers.transformStyleItems(
        { ownStyle -> ownStyle.mapStyle { style -> style.spacing } },
        { ownStyle -> ownStyle.mapStyle { style -> style.dimension } },
        { ownStyle -> ownStyle.mapStyle { style -> style.background } },
        { ownStyle -> ownStyle.mapStyle { style -> style.border } },
        { ownStyle -> ownStyle.mapStyle { style -> style.container } }
    )

    val wrapperModifiers = styles?.elements?.wrapper?.toPersistentListOrCopy()
    val previewWrapperModifiers = wrapperModifiers.transformWrapperItems(
        transformBackground = { wrapperStyle -> wrapperStyle.mapStyle { style -> style.background } },
        transformContainer = { wrapperStyle -> wrapperStyle.mapStyle { style -> style.container } }
    )
    val previewWrapperLocalModifiers = wrapperModifiers.transformSecondaryContainers(
        transformSecondaryContainer = { ownStyle -> ownStyle.mapStyle { style -> style.container } },
    )

    // Arguments follow the same order as the bottom sheet schema, including the null third slot
    // and the false flag in SheetContent.
    ComponentModel.OverlaySchema(
        previewWrapperModifiers,
        previewWrapperLocalModifiers,
        null,
        allowBackdropToClose,
        ComponentModel.SheetContent(
            previewLocalModifiers,
            previewModifiers.transformFlexItems(
                transformFlexChild = { ownStyle -> ownStyle.mapStyle { style -> style.flexChild } },
                transformContainer = { ownStyle -> ownStyle.mapStyle { style -> style.container } }
            ),
            null,
            false,
            children.mapNotNull { it.transformLayoutSchemaChildren() }.toPersistentListOrCopy()
        )
    )
}
