/*
 * Picks the border facet from each static image style wrapper.
 */
package unnamed

object StaticImageBorderMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticImageStyle>): StyleWrapper<BorderStyle> {
        return StyleMapper.map(ownStyle) { it.border }
    }
}
