/*
 * Picks the text value from each static icon style wrapper.
 */
package unnamed

object StaticIconTextMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.StaticIconStyle>): StyleWrapper<LayoutSchema.TextValue> {
        return StyleMapper.map(ownStyle) { it.text }
    }
}
