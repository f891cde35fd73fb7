/*
 * Picks the spacing facet from each static image style wrapper.
 */
package unnamed

object StaticImageSpacingMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticImageStyle>): StyleWrapper<SpacingStyle> {
        return StyleMapper.map(ownStyle) { it.spacing }
    }
}
