/*
 * Picks the flex child facet from each static image style wrapper.
 */
package unnamed

object StaticImageFlexChildMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticImageStyle>): StyleWrapper<FlexChildStyle> {
        return StyleMapper.map(ownStyle) { it.flexChild }
    }
}
