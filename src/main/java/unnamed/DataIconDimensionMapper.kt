/*
 * Picks the dimension facet from each data icon style wrapper.
 */
package unnamed

object DataIconDimensionMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.IconStyle>): StyleWrapper<DimensionStyle> {
        return StyleMapper.map(ownStyle) { it.dimension }
    }
}
