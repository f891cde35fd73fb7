package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/*
 * Names the layout renderers' files use for the UI model's types.
 */

/** A list per breakpoint (or per item) of a layout's UI model. */
typealias ContainerProperties<T> = ImmutableList<T>

/** A list of the UI model whose items the reader casts. */
typealias ModelList = ImmutableList<*>

typealias KeyedValueMap<K, V> = ImmutableMap<K, V>

typealias Component = ComponentModel
typealias StyleTransition = ConditionalTransitionModifier
typealias BoundValue = ViewState
typealias IndicatorTextState = OfferKind
typealias Bias2 = Bias
typealias BorderStrokeStyle = BorderStroke
typealias WindowSize = OfferState

typealias Event = OfferEvent
typealias ActionModels = OfferEvent
typealias EventModel = OfferEvent
typealias EventStateModel = OfferEvent
typealias LayoutState = OfferEvent
typealias WidgetCommandEvent = OfferEvent
typealias OfferTelemetryEvent = OfferEvent

typealias ComponentFactory = LayoutUiModelFactory
typealias ComponentRenderer = ComposableContent<ComponentModel>

typealias WidthValue = DimensionSpec
typealias SizeValue = DashSegment
typealias ColorValue = ThemeColorUiModel
typealias BackgroundImageStyle = BackgroundImageUiModel
