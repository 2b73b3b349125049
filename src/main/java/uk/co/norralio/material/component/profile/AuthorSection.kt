package uk.co.norralio.material.component.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.R

/**
 * Shows the author's picture beside a name line and a date line; the modifier applies to the whole
 * row.
 */
@Composable
fun AuthorRow(
    modifier: Modifier,
    author: ContentAuthor,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null image maps to NoPhoto, so this row never shows Loading or Error. The raw name
        // goes in, not the placeholder text.
        ProfilePicture(
            modifier = Modifier.size(size = OsMaterialTheme.dimens.sizeSp36),
            contentName = author.name,
            imageState =
              author
                .image
                ?.let { imageContent -> ImageState.Success(image = imageContent) }
                ?: ImageState.NoPhoto,
            false,
            textSize = OsMaterialTheme.dimens.sizeSp18,
        )
        Column(
            modifier =
                Modifier.padding(start = OsMaterialTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            // A null or blank name is passed on and replaced there by a placeholder.
            AuthorNameText(name = author.name)
            // A missing date becomes empty text, so the date line is still composed.
            CreatedAtText(text = author.createdAt ?: "")
        }
    }
}

@Composable
fun AuthorNameText(
    modifier: Modifier = Modifier,
    name: String?,
) {
    val text =
        if(name.isNullOrBlank()) {
            /* If name is null or blank show a placeholder. */
            stringResource(id = R.string.gallery_no_name_placeholder)
        } else { name }

    Text(
        text = text,
        modifier = modifier,
        color = OsMaterialTheme.colors.text.primary,
        fontWeight = FontWeight.Bold,
        lineHeight = OsMaterialTheme.typography.sizes.sizeSp20,
        maxLines = 1,
        style = OsMaterialTheme.typography.text.body,
    )
}

@Composable
fun CreatedAtText(text: String) {
    Text(
        text = text,
        color = OsMaterialTheme.colors.text.secondary,
        fontWeight = FontWeight.Normal,
        lineHeight = OsMaterialTheme.typography.sizes.sizeSp18,
        maxLines = 1,
        style = OsMaterialTheme.typography.text.body,
    )
}
