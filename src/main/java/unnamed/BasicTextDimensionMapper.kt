/*
 * Picks the dimension facet from each basic text own-style wrapper.
 */
package unnamed

object BasicTextDimensionMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.BasicTextStyle>): StyleWrapper<DimensionStyle> {
        return StyleMapper.map(ownStyle) { it.dimension }
    }
}
