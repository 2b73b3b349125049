/*
 * Renders text that collapses to a few lines and expands on tap, with web addresses turned into
 * tappable links. The composable scans the text with webAddress to build an annotated string of
 * plain and linked runs. It hands that string to Text with a clickable modifier that flips a local
 * expanded flag, and the flag picks both the style and the line limit.
 */
package uk.co.norralio.material.component.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink

/**
 * Matches "http" or "https" and then everything up to the next whitespace, so punctuation stuck to
 * the address becomes part of the link.
 */
private val webAddress = Regex("""https?://\S+""")

/**
 * [text] cut to [collapsedMaxLines] lines until it is tapped, then shown up to [maxLines] in
 * [expandedStyle]; each tap flips the state and reports it to [onExpandedChange], then runs
 * [onClick]. Web addresses in the text are links that pass the address to [onHyperLinkPress].
 */
@JvmName("OsMaterialExpandableTextComponent")
@Composable
fun OsMaterialExpandableTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    expandedStyle: TextStyle = textStyle,
    maxLines: Int = Int.MAX_VALUE,
    collapsedMaxLines: Int = 3,
    expanded: Boolean = false,
    enabled: Boolean = true,
    onExpandedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    onHyperLinkPress: (String) -> Unit = {},
) {
    // Keyed on expanded, so a new value from the caller resets the local state, while taps in
    // between toggle it locally.
    var isExpanded by remember(expanded) { mutableStateOf(expanded) }
    val annotated = buildAnnotatedString {
        // last is the index just past the previous match; the text between matches is appended
        // plain.
        var last = 0
        webAddress.findAll(text).forEach { match ->
            append(text.substring(last, match.range.first))
            withLink(LinkAnnotation.Clickable(match.value) { onHyperLinkPress(match.value) }) { append(match.value) }
            last = match.range.last + 1
        }
        // Appends the remainder after the final match, or the whole text when nothing matched.
        append(text.substring(last))
    }
    Text(
        annotated,
        modifier.clickable(enabled = enabled) {
            // Flips the state first, so onExpandedChange receives the new value; onClick runs
            // after it.
            isExpanded = !isExpanded
            onExpandedChange(isExpanded)
            onClick()
        },
        color = textColor,
        style = if (isExpanded) expandedStyle else textStyle,
        maxLines = if (isExpanded) maxLines else collapsedMaxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
