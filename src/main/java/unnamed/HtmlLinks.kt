package unnamed

fun Link.toHtmlLink(): String {
    return java.lang.String.format("<a href=\"%s\">%s</a>", url, title)
}
