package unnamed

/**
 * The layout schema's node and style types, under the names its mappers use.
 */
object LayoutSchema {
    typealias BasicTextModel = LayoutNode.BasicText
    typealias DataIconModel = LayoutNode.DataIcon
    typealias DataImageModel = LayoutNode.DataImage
    typealias RichTextModel = LayoutNode.RichText
    typealias StaticIconModel = LayoutNode.StaticIcon
    typealias StaticImageModel = LayoutNode.StaticImage

    typealias BasicTextStyle = unnamed.BasicTextStyle
    typealias IconStyle = DataIconStyles
    typealias ImageStyle = DataImageStyles
    typealias RichTextStyle = unnamed.RichTextStyle
    typealias StaticIconStyle = StaticIconStyles
    typealias StaticImageStyle = StaticImageStyles
    typealias TextValue = TextStylingProperties
}
