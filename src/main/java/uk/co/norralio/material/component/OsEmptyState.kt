/*
 * Builds the placeholder a list shows when it is empty. It stacks an optional icon, a title, a
 * description and an optional action in one centred column, with theme styles, colours and margins
 * as defaults.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * What a list shows when it has nothing: an optional [icon], a [title] and a [description], centred,
 * with an optional [action] (a button) below them.
 */
@Composable
@JvmName("OsEmptyState")
fun OsEmptyState(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    titleStyle: TextStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
    descriptionStyle: TextStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
    icon: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(OsMaterialTheme.getDimens(currentComposer).margin16.dp),
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
    descriptionColor: Color? = null,
    action: (@Composable () -> Unit)? = null,
) {
    // The padding is applied inside the caller's modifier. spacedBy inserts margin8 only between
    // children that are actually emitted, so a missing icon or action leaves no extra gap.
    Column(
        modifier = modifier.padding(padding),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getDimens(currentComposer).margin8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null icon emits nothing, so the column starts with the title.
        icon?.invoke()
        // The title uses color, which defaults to the primary text colour.
        Text(text = title, style = titleStyle, color = color, textAlign = TextAlign.Center)
        // A null descriptionColor falls back to the theme's secondary text colour. This differs
        // from the title colour unless the caller passes descriptionColor.
        Text(
            text = description,
            style = descriptionStyle,
            color = descriptionColor ?: Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
            textAlign = TextAlign.Center,
        )
        // The action comes last, below the description.
        action?.invoke()
    }
}
