/*
 * Picks the dimension facet from each static icon style wrapper.
 */
package unnamed

object StaticIconDimensionMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticIconStyle>): StyleWrapper<DimensionStyle> {
        return StyleMapper.map(ownStyle) { it.dimension }
    }
}
