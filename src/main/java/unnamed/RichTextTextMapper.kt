/*
 * Picks the text value from each rich text style wrapper.
 */
package unnamed

object RichTextTextMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.RichTextStyle>): StyleWrapper<LayoutSchema.TextValue> {
        return StyleMapper.map(ownStyle) { it.text }
    }
}
