/*
 * Picks the border facet from each data image style wrapper.
 */
package unnamed

object DataImageBorderMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.ImageStyle>): StyleWrapper<BorderStyle> {
        return StyleMapper.map(ownStyle) { it.border }
    }
}
