/*
 * Turns an HTML string into an annotated string whose links carry the given styles, then draws it
 * with Material 3 Text. Link taps go to a listener that forwards only web addresses, and only when
 * clickable is set. An optional single inline content slot and an optional paragraph style are
 * fitted into Text's own parameters.
 */
package uk.co.norralio.material.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The key under which [HtmlText]'s [InlineTextContent] stands in the text. */
const val HTML_TEXT_INLINE_CONTENT_ID = "inlineContent"

/**
 * [text] given as HTML, drawn with its markup. Its links are drawn in [linkStyle] ([pressedLinkStyle]
 * while pressed) and, when [clickable], pass their address to [onLinkClick].
 */
@Composable
@JvmName("HtmlText")
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    minLines: Int = 1,
    paragraphStyle: ParagraphStyle? = null,
    linkStyle: SpanStyle? = null,
    pressedLinkStyle: SpanStyle? = null,
    inlineContent: InlineTextContent? = null,
    onLinkClick: (String) -> Unit = {},
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // The listener is always given, so it replaces the link's default opening. With clickable
    // false a tap does nothing, and link annotations other than Url are dropped.
    val annotated = AnnotatedString.fromHtml(
        text,
        linkStyles = TextLinkStyles(style = linkStyle, pressedStyle = pressedLinkStyle),
        linkInteractionListener = { link ->
            if (clickable) (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) }
        },
    )
    // The inline map holds at most one entry, under HTML_TEXT_INLINE_CONTENT_ID, and is empty when
    // none is given. paragraphStyle is merged over style, so its fields win where both set them.
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent?.let { mapOf(HTML_TEXT_INLINE_CONTENT_ID to it) } ?: emptyMap(),
        onTextLayout = onTextLayout,
        style = paragraphStyle?.let { style.merge(it) } ?: style,
    )
}
