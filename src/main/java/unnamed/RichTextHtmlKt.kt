/*
 * Converts an HTML string into a Compose AnnotatedString. HtmlCompat parses it into a Spanned,
 * each span except bullets is mapped to a SpanStyle or a link annotation over the same offsets,
 * and the plain text is appended last. Text transforms are applied to the whole text and then per
 * span through a length-preserving variant, so offsets read from the Spanned still point at the
 * same characters.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

@Composable
fun String.asAnnotatedHtml(
    baseFontSize: TextUnit,
    baseStyle: SpanStyle,
    textTransform: TextTransform2?,
    spanTextTransform: TextTransform2?,
    onLinkClick: (String) -> Unit,
): AnnotatedString = asHTML(baseFontSize,baseStyle,textTransform, spanTextTransform, onLinkClick)

@Composable
fun String.asHTML(
    baseFontSize: TextUnit,
    baseStyle: SpanStyle,
    textTransform: TextTransform2?,
    spanTextTransform: TextTransform2?,
    onLinkClick: (String) -> Unit,
): AnnotatedString = buildAnnotatedString {
    // Compact mode separates block elements with single newlines.
    val spanned = HtmlCompat.fromHtml(this@asHTML, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // Asking for Any returns every span; types the when does not match add nothing.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    // From here on, text must keep exactly spanned's length, since every offset below comes from
    // spanned.
    var text = applyTextTransformSameLength(spanned.toString(), textTransform)
    spans.filter { it !is BulletSpan }.forEach { span ->
        val spanStart = spanned.getSpanStart(span)
        val spanEnd = spanned.getSpanEnd(span)
        val spanText = text.substring(spanStart, spanEnd)
        // Nested or overlapping spans apply the span transform again to the characters they share.
        text = text.replaceRange(spanStart, spanEnd, applyTextTransformSameLength(spanText, spanTextTransform)).toString()
        var spanStyle: SpanStyle? = null
        when (span) {
            is RelativeSizeSpan -> spanStyle = span.toRelativeSizeSpanStyle(baseFontSize)
            is StyleSpan -> spanStyle = span.toStyleSpanStyle()
            is UnderlineSpan -> spanStyle = span.toUnderlineSpanStyle()
            is BackgroundColorSpan -> spanStyle = span.toBackgroundSpanStyle()
            is ForegroundColorSpan -> spanStyle = span.toForegroundSpanStyle()
            is StrikethroughSpan -> spanStyle = span.toStrikethroughSpanStyle()
            is SuperscriptSpan -> spanStyle = span.toSuperscriptSpanStyle()
            is SubscriptSpan -> spanStyle = span.toSubscriptSpanStyle()
            is URLSpan -> {
                // Clicking the link passes its URL to onLinkClick; the same range also gets
                // baseStyle below.
                addLink(
                    LinkAnnotation.Url(span.url, linkInteractionListener = {
                        onLinkClick(span.url)
                    }),
                    spanStart,
                    spanEnd,
                )
                // Links are drawn with the caller's base style
                spanStyle = baseStyle
            }
        }
        // A null style, such as from a StyleSpan that is neither bold nor italic, adds nothing.
        spanStyle?.let { addStyle(it, spanStart, spanEnd) }
    }
    // Appended only after the loop because each span may rewrite text; the recorded ranges refer
    // to this final string.
    append(text)
}

/**
 * Like applyTextTransform, but keeps the text length so span offsets stay valid: characters
 * whose transform would change the length are left as they are.
 */
private fun applyTextTransformSameLength(text: String, transform: TextTransform2?): String {
    val transformed = applyTextTransform(text, transform)
    // Fast path: if the whole-text transform keeps the length, use it directly.
    if (transformed.length == text.length) return transformed
    // Otherwise works per word, then per character. Uppercase on "straße x" gives "STRASSE X", one
    // longer. Then "straße" is done per character, and ß would become "SS", so it stays: "STRAßE
    // X". Under Capitalize, a word whose transform changes length is left as is.
    return text.split(" ").joinToString(" ") { word ->
        applyTextTransform(word, transform).takeIf { it.length == word.length }
            ?: if (transform == TextTransform2.Capitalize) word
            else word.map { c ->
                applyTextTransform(c.toString(), transform).takeIf { it.length == 1 } ?: c.toString()
            }.joinToString("")
    }
}

/**
 * A null transform returns the text unchanged.
 */
fun applyTextTransform(text: String, transform: TextTransform2?): String =
    transform?.let {
        when (it) {
            TextTransform2.None -> text
            TextTransform2.Lowercase -> text.lowercase()
            TextTransform2.Uppercase -> text.uppercase()
            // Words are split only on single spaces, so "a\nb" becomes "A\nb".
            TextTransform2.Capitalize -> text.split(" ").joinToString(
                separator = " ",
                transform = Capitalizer
            )
        }
    } ?: text

/**
 * The span's ARGB int becomes the Compose color directly.
 */
fun BackgroundColorSpan.toBackgroundSpanStyle(): SpanStyle =
    SpanStyle(background = Color(backgroundColor))
fun ForegroundColorSpan.toForegroundSpanStyle(): SpanStyle =
    SpanStyle(color = Color(foregroundColor))
fun StrikethroughSpan.toStrikethroughSpanStyle(): SpanStyle =
    SpanStyle(textDecoration = TextDecoration.LineThrough)
/**
 * Returns null for any style other than bold, italic or both.
 */
fun StyleSpan.toStyleSpanStyle(): SpanStyle? =
    when (style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        Typeface.BOLD_ITALIC -> SpanStyle(
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic
            )
        else -> null
    }
fun SubscriptSpan.toSubscriptSpanStyle(): SpanStyle =
    SpanStyle(baselineShift = BaselineShift.Subscript)
fun SuperscriptSpan.toSuperscriptSpanStyle(): SpanStyle =
    SpanStyle(baselineShift = BaselineShift.Superscript)
fun UnderlineSpan.toUnderlineSpanStyle(): SpanStyle =
    SpanStyle(textDecoration = TextDecoration.Underline)
/**
 * sizeChange multiplies the base value: 16.sp with 1.25 gives 20.sp. The result is always in sp,
 * whatever unit baseSize has.
 */
fun RelativeSizeSpan.toRelativeSizeSpanStyle(baseSize: TextUnit): SpanStyle =
    SpanStyle(fontSize = (baseSize.value * sizeChange).sp)
