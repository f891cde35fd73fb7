/*
 * Picks the border facet from each static icon style wrapper.
 */
package unnamed

object StaticIconBorderMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticIconStyle>): StyleWrapper<BorderStyle> {
        return StyleMapper.map(ownStyle) { it.border }
    }
}
