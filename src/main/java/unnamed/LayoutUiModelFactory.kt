package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory
import kotlinx.collections.immutable.persistentMapOf

/**
 * All renderers share this single ModifierFactory.
 */
public class LayoutUiModelFactory(
    modifierFactory: ModifierFactory = ModifierFactory()
) {
    /**
     * Each renderer is built once per factory and reused on every call. Renderers given `this`
     * hold this factory, which exposes CreateComposable. Because `this` is passed while the map is
     * still being built, their constructors must not call back into it. Lookup uses the model's
     * exact class, so a subclass of a listed model finds no entry. Any entry that is not a
     * ComposableContent also renders nothing.
     */
    private val factoryMap = persistentMapOf(
        ComponentModel.TextModel::class to ComposableTextRenderer(modifierFactory),
        ComponentModel.RichTextModel::class to RichTextComponent(modifierFactory),
        ComponentModel.CreativeResponseModel::class to CreativeResponseComponent(this, modifierFactory),
        ComponentModel.MessageModel::class to MessageRenderer(this, modifierFactory),
        ComponentModel.StaticLinkModel::class to StaticLinkComponentRenderer(this, modifierFactory),
        ComponentModel.ShapeModel::class to ShapeRenderer(this, modifierFactory),
        ComponentModel.IndicatorModel::class to ProgressIndicatorComponent(this),
        ComponentModel.ProgressControlModel::class to ProgressControlComponent(this, modifierFactory),
        ComponentModel.DividerModel::class to DividerRenderer(this, modifierFactory),
        ComponentModel.OverlayModel::class to OverlayComponent(this, modifierFactory),
        ComponentModel.BottomSheetModel::class to BottomSheetRenderer(this, modifierFactory),
        ComponentModel.ImageModel::class to ImageComponent(this, modifierFactory),
        ComponentModel.IconModel::class to IconComponentRenderer(this, modifierFactory),
        ComponentModel.CarouselModel::class to DataImageCarouselRenderer(this, modifierFactory),
        ComponentModel.ContainerModel::class to ContainerRenderer(this, modifierFactory),
        ComponentModel.ColumnModel::class to ColumnComponentRenderer(this, modifierFactory),
        ComponentModel.RowModel::class to RowComponentRenderer(this, modifierFactory),
        ComponentModel.OneByOneModel::class to OneByOneDistributionRenderer(this, modifierFactory),
        ComponentModel.LayoutModel::class to WhenComponent(modifierFactory),
        ComponentModel.ComponentConfig::class to ComponentConfigRenderer(modifierFactory),
        ComponentModel.ButtonModel::class to ButtonRenderer(this, modifierFactory),
        ComponentModel.FooterModel::class to FooterRenderer(this, modifierFactory),
        ComponentModel.FlexModel::class to FlexRenderer(this, modifierFactory),
    )

    // Renders the model with the renderer registered for its class; unknown models render nothing.
    @Composable
    public fun CreateComposable(
        model: ComponentModel,
        modifier: Modifier,
        isRenderedInList: Boolean,
        offerState: OfferState,
        isReused: Boolean,
        index: Int,
        onEventSent: (OfferEvent.UserInteraction<*>) -> Unit
    ) {
        (factoryMap[model::class] as? ComposableContent?)?.render(
            model,
            modifier,
            isRenderedInList,
            offerState,
            isReused,
            index,
            onEventSent
        )
    }
}
