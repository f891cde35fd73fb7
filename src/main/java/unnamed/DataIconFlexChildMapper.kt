/*
 * Picks the flex child facet from each data icon style wrapper.
 */
package unnamed

object DataIconFlexChildMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.IconStyle>): StyleWrapper<FlexChildStyle> {
        return StyleMapper.map(ownStyle) { it.flexChild }
    }
}
