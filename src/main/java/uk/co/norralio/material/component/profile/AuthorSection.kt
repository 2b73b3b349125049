/*
 * Renders an author's profile picture next to a column holding the author's name and creation
 * text. Sizes, spacing, colors and typography are read from OsMaterialTheme through
 * currentComposer. AuthorRow turns the author's optional image into an ImageState and passes the
 * name and creation text on to the two text composables below. Each text is limited to one line.
 */
package uk.co.norralio.material.component.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.R

@Composable
fun AuthorRow(
    modifier: Modifier,
    author: ContentAuthor,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null author.image becomes Success and a null one becomes NoPhoto, so this row
        // never shows Loading or Error.
        ProfilePicture(
            modifier = Modifier.size(size = OsMaterialTheme.getDimens(currentComposer).margin36.dp),
            contentDescription = author.name,
            state =
              author
                .image
                ?.let { imageContent -> ImageState.Success(image = imageContent) }
                ?: ImageState.NoPhoto,
            isEnabled = false,
            size = OsMaterialTheme.getDimens(currentComposer).margin18.dp,
        )
        Column(
            modifier =
                Modifier.padding(start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            AuthorNameText(name = author.name)
            // A null createdAt becomes an empty string, so CreatedAtText is still composed, just
            // with no visible text.
            CreatedAtText(text = author.createdAt ?: "")
        }
    }
}

@Composable
fun AuthorNameText(
    modifier: Modifier = Modifier,
    name: String?,
) {
    // isNullOrBlank also catches whitespace-only names, so a name of "  " shows the placeholder.
    // AuthorRow still passes the raw author.name as the picture's contentDescription.
    val text =
        if(name.isNullOrBlank()) {
            /* If name is null or blank show a placeholder. */
            stringResource(id = R.string.gallery_no_name_placeholder)
        } else { name }

    // The explicit fontWeight and lineHeight arguments take precedence over the values in the body
    // style.
    Text(
        text = text,
        modifier = modifier,
        color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
        fontWeight = FontWeight.Bold,
        lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp20),
        maxLines = 1,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
    )
}

@Composable
fun CreatedAtText(text: String) {
    // This uses the secondary text color and a smaller line height than AuthorNameText, and it
    // takes no modifier.
    Text(
        text = text,
        color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
        fontWeight = FontWeight.Normal,
        lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp18),
        maxLines = 1,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
    )
}
