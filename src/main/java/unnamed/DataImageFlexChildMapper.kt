/*
 * Picks the flex child facet from each data image style wrapper.
 */
package unnamed

object DataImageFlexChildMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.ImageStyle>): StyleWrapper<FlexChildStyle> {
        return StyleMapper.map(ownStyle) { it.flexChild }
    }
}
