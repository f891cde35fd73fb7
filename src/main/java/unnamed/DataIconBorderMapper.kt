/*
 * Picks the border facet from each data icon style wrapper.
 */
package unnamed

object DataIconBorderMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.IconStyle>): StyleWrapper<BorderStyle> {
        return StyleMapper.map(ownStyle) { it.border }
    }
}
