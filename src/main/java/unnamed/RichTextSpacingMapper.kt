/*
 * Picks the spacing facet from each rich text style wrapper.
 */
package unnamed

object RichTextSpacingMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.RichTextStyle>): StyleWrapper<SpacingStyle> {
        return StyleMapper.map(ownStyle) { it.spacing }
    }
}
