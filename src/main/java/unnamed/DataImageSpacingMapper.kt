/*
 * Picks the spacing facet from each data image style wrapper.
 */
package unnamed

object DataImageSpacingMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.ImageStyle>): StyleWrapper<SpacingStyle> {
        return StyleMapper.map(ownStyle) { it.spacing }
    }
}
