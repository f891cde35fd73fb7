/*
 * Picks the background facet from each static image style wrapper.
 */
package unnamed

object StaticImageBackgroundMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticImageStyle>): StyleWrapper<BackgroundStyle> {
        return StyleMapper.map(ownStyle) { it.background }
    }
}
