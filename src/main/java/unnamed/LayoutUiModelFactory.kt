/*
 * Renders a ComponentModel in Compose by handing it to the renderer registered for its exact
 * class. Most renderers receive this factory so they can render further models by calling back
 * into it. The text, rich text, image and icon renderers get only the ModifierFactory, and
 * ComponentConfigRenderer gets only the factory. Both renderModel overloads pass their arguments
 * by position to CreateComposable.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory
import kotlinx.collections.immutable.persistentMapOf

/**
 * One ModifierFactory instance, the default unless one is passed in, is shared by every renderer
 * that takes one.
 */
public class LayoutUiModelFactory(
    modifierFactory: ModifierFactory = ModifierFactory()
) {
    /**
     * Keys are exact classes and lookup uses model::class, so a subclass of a listed model finds
     * no entry.
     */
    private val factoryMap = persistentMapOf(
        ComponentModel.TextModel::class to ComposableTextRenderer(modifierFactory),
        ComponentModel.RichTextModel::class to RichTextComponent(modifierFactory),
        ComponentModel.CreativeResponse::class to CreativeResponseComponent(this, modifierFactory),
        ComponentModel.StaticLinkModel::class to StaticLinkComponentRenderer(this, modifierFactory),
        ComponentModel.IndicatorModel::class to ProgressIndicatorComponent(this, modifierFactory),
        ComponentModel.Progress::class to ProgressControlComponent(this, modifierFactory),
        ComponentModel.OverlaySchema::class to OverlayComponent(this, modifierFactory),
        ComponentModel.BottomSheetSchema::class to BottomSheetRenderer(this, modifierFactory),
        ComponentModel.ImageComponent::class to ImageComponent(modifierFactory),
        ComponentModel.IconComponent::class to IconComponentRenderer(modifierFactory),
        ComponentModel.ZStack::class to ContainerRenderer(this, modifierFactory),
        ComponentModel.SheetContent::class to ColumnComponentRenderer(this, modifierFactory),
        ComponentModel.Row::class to RowComponentRenderer(this, modifierFactory),
        ComponentModel.OneByOneModel::class to OneByOneDistributionRenderer(this, modifierFactory),
        ComponentModel.LayoutModel::class to WhenComponent(this, modifierFactory),
        ComponentModel.ComponentConfig::class to ComponentConfigRenderer(this),
        ComponentModel.CloseButtonModel::class to ButtonRenderer(this, modifierFactory),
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
        onEventSent: (OfferEvent) -> Unit
    ) {
        // Under erasure, as? checks only for ComposableContent, so each renderer must accept the
        // model class it is keyed by. A missing entry yields null, and ?. then skips rendering.
        @Suppress("UNCHECKED_CAST")
        (factoryMap[model::class] as? ComposableContent<ComponentModel>?)?.render(
            model,
            modifier,
            isRenderedInList,
            offerState,
            isReused,
            index,
            onEventSent
        )
    }

    /**
     * The name the renderers call [CreateComposable] by, with their argument names.
     */
    @Composable
    fun renderModel(
        component: ComponentModel,
        modifier: Modifier,
        isSheet: Boolean,
        offerState: OfferState,
        disableAnimations: Boolean,
        campaignId: Int,
        onEvent: (OfferEvent) -> Unit,
    ) = CreateComposable(component, modifier, isSheet, offerState, disableAnimations, campaignId, onEvent)

    /**
     * Chosen when the static type is SheetContent. By position, screenTransitionInProgress becomes
     * isRenderedInList, hasSuccessor becomes isReused and indexOfSelfInPageContext becomes index.
     */
    @Composable
    fun renderModel(
        model: ComponentModel.SheetContent,
        modifier: Modifier,
        screenTransitionInProgress: Boolean,
        predecessorState: OfferState,
        hasSuccessor: Boolean,
        indexOfSelfInPageContext: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) = CreateComposable(model, modifier, screenTransitionInProgress, predecessorState, hasSuccessor, indexOfSelfInPageContext, onEventSent)
}
