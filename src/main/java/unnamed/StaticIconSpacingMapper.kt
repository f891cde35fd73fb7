/*
 * Picks the spacing facet from each static icon style wrapper.
 */
package unnamed

object StaticIconSpacingMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticIconStyle>): StyleWrapper<SpacingStyle> {
        return StyleMapper.map(ownStyle) { it.spacing }
    }
}
