/*
 * Picks the spacing facet from each data icon style wrapper.
 */
package unnamed

object DataIconSpacingMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.IconStyle>): StyleWrapper<SpacingStyle> {
        return StyleMapper.map(ownStyle) { it.spacing }
    }
}
