/*
 * Picks the flex child facet from each static icon style wrapper.
 */
package unnamed

object StaticIconFlexChildMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticIconStyle>): StyleWrapper<FlexChildStyle> {
        return StyleMapper.map(ownStyle) { it.flexChild }
    }
}
