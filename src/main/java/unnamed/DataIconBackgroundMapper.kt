/*
 * Picks the background facet from each data icon style wrapper.
 */
package unnamed

object DataIconBackgroundMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.IconStyle>): StyleWrapper<BackgroundStyle> {
        return StyleMapper.map(ownStyle) { it.background }
    }
}
