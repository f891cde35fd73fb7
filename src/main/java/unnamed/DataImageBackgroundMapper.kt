/*
 * Picks the background facet from each data image style wrapper.
 */
package unnamed

object DataImageBackgroundMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.ImageStyle>): StyleWrapper<BackgroundStyle> {
        return StyleMapper.map(ownStyle) { it.background }
    }
}
