/*
 * Picks the background facet from each rich text style wrapper.
 */
package unnamed

object RichTextBackgroundMapper {
    fun mapOwnStyle(ownStyle: StyleWrapper<LayoutSchema.RichTextStyle>): StyleWrapper<BackgroundStyle> {
        return StyleMapper.map(ownStyle) { it.background }
    }
}
