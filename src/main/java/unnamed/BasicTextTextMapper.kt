/*
 * Picks the text value from each basic text own-style wrapper.
 */
package unnamed

object BasicTextTextMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.BasicTextStyle>): StyleWrapper<LayoutSchema.TextValue> {
        return StyleMapper.map(ownStyle) { it.text }
    }
}
