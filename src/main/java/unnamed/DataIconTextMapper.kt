/*
 * Picks the text value from each data icon style wrapper.
 */
package unnamed

object DataIconTextMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.IconStyle>): StyleWrapper<LayoutSchema.TextValue> {
        return StyleMapper.map(ownStyle) { it.text }
    }
}
