/*
 * Lays out the profile header as one row: a text column with the display name and an edit link,
 * and the profile picture at the end. Callers pass in the user's data, whether the picture can be
 * edited, and two click handlers. The composable keeps no state of its own except a remembered
 * display name, so every change must come in through a new profile value.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.material.component.profile.ProfilePicture
import uk.co.norralio.material.compose.VerticalSpacer
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.compose.profile.BoxEmpty
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

@Composable
fun Profile(
    modifier: Modifier,
    profile: UserProfile,
    isEditable: Boolean,
    onProfilePictureClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
) {
    // Only the column below has a weight, so it takes whatever width is left after the picture.
    // The picture keeps its fixed dimension size at the end of the row.
    Row(
        modifier
            .fillMaxWidth()
            .padding(
                horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                vertical = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Name and edit profile section
        Column(
            Modifier
                .weight(1.0f, fill = true)
                .padding(end = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Falls back to the e-mail address when no name has been set
            val name = remember(profile) {
                // A space always joins the two names, so an empty part leaves a stray space. For
                // example, firstName "Ann" with an empty lastName gives "Ann ". The value is
                // recomputed only when the profile key changes.
                if (profile.firstName.isNotEmpty() || profile.lastName.isNotEmpty()) {
                    "${profile.firstName} ${profile.lastName}"
                } else {
                    // Used only when both firstName and lastName are empty strings.
                    profile.email
                }
            }
            // BoxEmpty appears above the name only for pro profiles. Other profiles skip it, so
            // their name sits one spacer lower from the top.
            if (profile.isPro) {
                BoxEmpty()
            }
            VerticalSpacer(OsMaterialTheme.getSpacings(currentComposer).spacing1.dp)
            // The name is capped at two lines and ends in an ellipsis past that, so long names or
            // e-mails do not push the edit link down.
            Text(
                text = name,
                color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                fontWeight = FontWeight.SemiBold,
                lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp28),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
            )

            Text(
                text = stringResource(
                    id = when {
                        // Only firstName picks the label. A profile with lastName "Smith" and an
                        // empty firstName still shows the add-name text, while the line above
                        // shows "Smith" as its name.
                        profile.firstName.isEmpty() ->
                            R.string.user_profile_add_name_to_profile
                        else -> R.string.user_profile_edit_profile
                    },
                ),
                modifier = Modifier
                    .clickable { onEditProfileClicked() },
                color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
                fontWeight = FontWeight.Medium,
                lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp20),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
            )
        }

        // The picture is disabled while its image state is ImageState.Error. isEditable is passed
        // through separately to the picture component.
        ProfilePicture(
            modifier = Modifier
                .size(dimensionResource(R.dimen.user_profile_profile_picture_size)),
            state = profile.profileImage,
            isEnabled = profile.profileImage !is ImageState.Error,
            isEditable = isEditable,
            onClick = onProfilePictureClicked,
        )
    }
}
