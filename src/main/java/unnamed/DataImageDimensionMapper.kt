/*
 * Picks the dimension facet from each data image style wrapper.
 */
package unnamed

object DataImageDimensionMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.ImageStyle>): StyleWrapper<DimensionStyle> {
        return StyleMapper.map(ownStyle) { it.dimension }
    }
}
