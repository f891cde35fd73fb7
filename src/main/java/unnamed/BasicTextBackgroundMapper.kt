/*
 * Picks the background facet from each basic text own-style wrapper.
 */
package unnamed

object BasicTextBackgroundMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.BasicTextStyle>): StyleWrapper<BackgroundStyle> {
        return StyleMapper.map(ownStyle) { it.background }
    }
}
