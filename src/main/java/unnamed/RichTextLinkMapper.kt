/*
 * Maps link text style wrappers through StyleMapper.map with an identity selector.
 */
package unnamed

object RichTextLinkMapper {
    fun mapLinkStyle(linkStyle: StyleWrapper<LayoutSchema.TextValue>): StyleWrapper<LayoutSchema.TextValue> {
        return StyleMapper.map(linkStyle) { it }
    }
}
