package unnamed

/*
 * Names the layout schema's files use for schema types declared under another name.
 */

typealias WhenPredicate = StyleValue2
typealias Element<T> = StyleWrapper<T?>
typealias ConditionalStyles<E, T> = LayoutStyle<E, T>
typealias StyleEntry<S, P> = ConditionalStyleTransition<S, P>

typealias SpacingStyle = SpacingStylingProperties
typealias BorderStyle = BorderStylingProperties
typealias BorderStyle2 = BorderStylingProperties
typealias BackgroundStyle = BackgroundStylingProperties
typealias ContainerStyle = ContainerStylingProperties
typealias BorderColor = TextColor
typealias JustifyMode = FlexJustification
typealias AlignmentMode = FlexAlignment
typealias BaselineTextAlign = FontBaselineAlignment
typealias ContentSizing = DimensionWidthFitValue
typealias ImageUrl = ThemeUrl
typealias TransitionSettings = FadeInOutTransitionSettings
typealias ProgressionDirection = ProgressDirection

typealias CarouselElementType = OneByOneDistributionStyles
typealias DistributionTransition = OneByOneDistributionStyles
typealias OneByOneElementStyle = OneByOneDistributionStyles
typealias StyleKey = OneByOneDistributionElements
typealias ElementStyle = IndicatorElement
typealias ElementStyle2 = BottomSheetStyles
typealias WrapperStyle = OverlayWrapperStyles
typealias ViewStyle = DataImageCarouselStyles
typealias ImageStyle = DataImageStyles
typealias ImageStyleElements = DataImageElements
typealias ImageStyleValue = DataImageTransitions
typealias CreativeTransition = CreativeResponseStyles
typealias OverlayStyleKey = OverlayTransitions
typealias RowTransition = RowStyle
typealias ScrollableColumnElement = ScrollableColumnStyle
typealias ColumnTransition = ScrollableColumnStyle
typealias StaticIconStyle = StaticIconStyles
typealias StaticIconStyleValue = StaticIconTransitions
typealias StaticImageStyle = StaticImageStyles
typealias ToggleButtonStyle = ToggleButtonStateTriggerElements
typealias DomainStatePredicate = LayoutSchemaDomainStatePredicate
typealias Child = LayoutNode
typealias RowNode<Children, Predicates> = RowModel<Children, Predicates>
typealias ColumnNode<Children, Predicates> = ColumnModel<Children, Predicates>
typealias NodeStyles<E, T> = LayoutStyle<E, T>
