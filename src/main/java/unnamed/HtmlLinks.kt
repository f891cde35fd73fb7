/*
 * Renders a link as an HTML anchor, with its url as href and its title as text.
 */
package unnamed

import com.raltetia.modelmapper.model.NetworkCreativeLink as Link

fun Link.toHtmlLink(): String {
    return java.lang.String.format("<a href=\"%s\">%s</a>", url, title)
}
