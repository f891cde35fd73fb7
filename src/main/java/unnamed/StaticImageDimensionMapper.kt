/*
 * Picks the dimension facet from each static image style wrapper.
 */
package unnamed

object StaticImageDimensionMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticImageStyle>): StyleWrapper<DimensionStyle> {
        return StyleMapper.map(ownStyle) { it.dimension }
    }
}
