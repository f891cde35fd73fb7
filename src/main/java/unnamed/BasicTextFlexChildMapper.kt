/*
 * Picks the flex child facet from each basic text own-style wrapper.
 */
package unnamed

object BasicTextFlexChildMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.BasicTextStyle>): StyleWrapper<FlexChildStyle> {
        return StyleMapper.map(ownStyle) { it.flexChild }
    }
}
