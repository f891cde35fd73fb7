/*
 * Picks the spacing facet from each basic text own-style wrapper.
 */
package unnamed

object BasicTextSpacingMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.BasicTextStyle>): StyleWrapper<SpacingStyle> {
        return StyleMapper.map(ownStyle) { it.spacing }
    }
}
