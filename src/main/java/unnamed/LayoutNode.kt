/*
 * Models a tree of layout elements that kotlinx.serialization decodes as a closed polymorphic
 * hierarchy. Each variant wraps exactly one model object in its node property. The serialized name
 * on each variant is what a payload uses to select that variant. Most models take LayoutNode
 * itself as their child type, so decoding recurses through nested variants. All but one model also
 * take WhenPredicate as a type argument.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serialization plugin registers every nested subclass as a
 * polymorphic case without a manual SerializersModule. A discriminator value that matches none of
 * them makes decoding fail rather than fall back to a default.
 */
@Serializable
sealed class LayoutNode {
    /**
     * Unlike the other variants, this one types its model's children as Child rather than
     * LayoutNode and passes no WhenPredicate argument, so that content decodes through Child's
     * serializer.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<Child>) : LayoutNode()
    /**
     * Variants like this one give their model only WhenPredicate and no LayoutNode argument, so no
     * LayoutNode values nest through that model's type parameters.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(val node: BottomSheetModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(val node: CatalogResponseButtonModel<LayoutNode, WhenPredicate>) : LayoutNode()
    /**
     * Here the model's first type argument is CatalogStackedCollectionLayoutSchemaTemplateNode, so
     * that part of the payload decodes with its serializer instead of LayoutNode's.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<LayoutNode, WhenPredicate>) : LayoutNode()
    /**
     * Each SerialName string is the discriminator value both written to and expected in payloads,
     * so renaming one breaks decoding of data that uses the old name.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(val node: DataImageCarouselModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("Overlay")
    data class Overlay(val node: OverlayModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(val node: ProgressControlModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(val node: ScrollableColumnModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(val node: ScrollableRowModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(val node: SlideStateTriggerModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutNode, WhenPredicate>) : LayoutNode()
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<LayoutNode, WhenPredicate>) : LayoutNode()
    /**
     * Data class equality compares only the wrapped node, so two ZStack values are equal exactly
     * when their ZStackModel values are equal under that model's own equals.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<LayoutNode, WhenPredicate>) : LayoutNode()
}
