/*
 * Picks the flex child facet from each rich text style wrapper.
 */
package unnamed

object RichTextFlexChildMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.RichTextStyle>): StyleWrapper<FlexChildStyle> {
        return StyleMapper.map(ownStyle) { it.flexChild }
    }
}
