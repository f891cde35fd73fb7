/*
 * Picks the dimension facet from each rich text style wrapper.
 */
package unnamed

object RichTextDimensionMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.RichTextStyle>): StyleWrapper<DimensionStyle> {
        return StyleMapper.map(ownStyle) { it.dimension }
    }
}
