/*
 * Picks the background facet from each static icon style wrapper.
 */
package unnamed

object StaticIconBackgroundMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticIconStyle>): StyleWrapper<BackgroundStyle> {
        return StyleMapper.map(ownStyle) { it.background }
    }
}
