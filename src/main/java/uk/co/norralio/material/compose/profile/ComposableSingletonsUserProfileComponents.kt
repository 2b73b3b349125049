/*
 * Defines composable lambdas as top-level values. One lambda lays out an upgrade prompt row, and
 * the others render fixed sample states of ProfileWidget, ProfileSection and Avatar. Each
 * "Surface" variant passes its matching lambda as OsSurface content, so every sample layout is
 * written once and reused. The lambdas share no state; they read only OsMaterialTheme values and
 * resources.
 */
package uk.co.norralio.material.compose.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.compose.profile.model.ProfileWidgetViewState
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * The row fills the width, is padded and spaced by the theme's medium spacing, and centres its
 * children vertically.
 */
internal val upgradePromptRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight(1f) modifier gives this column all the width the icon leaves free, which
        // pushes the chevron to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            PremiumBadge()
            // Extra-small vertical padding separates this title from the badge above it and the
            // text below it.
            Text(
                text = stringResource(R.string.upgrade_profile),
                modifier = Modifier.padding(vertical = OsMaterialTheme.spacing.extraSmall),
                color = OsMaterialTheme.colors.text.primary,
                fontWeight = FontWeight.C,
                style = OsMaterialTheme.typography.body.large,
            )
            Text(
                text = stringResource(R.string.find_out_more),
                color = OsMaterialTheme.colors.text.secondary,
                fontWeight = FontWeight.B,
                style = OsMaterialTheme.typography.body.small,
            )
        }
        // The trailing chevron uses the tertiary icon tint and takes its content description from
        // a string resource.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = stringResource(R.string.edit_content_description),
            tint = OsMaterialTheme.colors.icon.tertiary,
        )
    }
}

/**
 * The second widget differs from the first only in its fourth argument (false), and the third only
 * in its empty second argument; each passes a no-op lambda as the callback.
 */
internal val profileWidgetPreviews: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.medium)) {
        ProfileWidget(ProfileWidgetViewState("Alex", "A", "alex.sample@mail.example", true, true), {})
        ProfileWidget(ProfileWidgetViewState("Alex", "A", "alex.sample@mail.example", false, true), {})
        ProfileWidget(ProfileWidgetViewState("Alex", "", "alex.sample@mail.example", true, true), {})
    }
}

/**
 * Passing the existing lambda as content shows the same samples on an OsSurface without repeating
 * them.
 */
internal val profileWidgetPreviewsSurface: @Composable () -> Unit = {
    OsSurface(content = profileWidgetPreviews)
}

// Widgets for a profile with an e-mail address but no name
internal val profileWidgetStates: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.medium)) {
        // These two states differ only in their last boolean argument.
        ProfileWidget(ProfileWidgetViewState("", "", "alex.sample@mail.example", true, false), {})
        ProfileWidget(ProfileWidgetViewState("", "", "alex.sample@mail.example", true, true), {})
    }
}

internal val profileWidgetStatesSurface: @Composable () -> Unit = {
    OsSurface(content = profileWidgetStates)
}

/**
 * A bare Modifier adds no size or padding of its own.
 */
internal val profileSectionPreview: @Composable () -> Unit = {
    ProfileSection(Modifier)
}

// Avatars for names of different shapes, including none
internal val avatarPreviews: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.medium)) {
        // Every avatar uses the same size resource, so only the name varies: two words, three
        // words, one word, a lowercase first word, a lowercase single word, then null.
        Avatar(Modifier.size(dimensionResource(R.dimen.avatar_small_size)), "John Dorian")
        Avatar(Modifier.size(dimensionResource(R.dimen.avatar_small_size)), "Ludwig van Beethoven")
        Avatar(Modifier.size(dimensionResource(R.dimen.avatar_small_size)), "John")
        Avatar(Modifier.size(dimensionResource(R.dimen.avatar_small_size)), "sam Taylor")
        Avatar(Modifier.size(dimensionResource(R.dimen.avatar_small_size)), "john")
        Avatar(Modifier.size(dimensionResource(R.dimen.avatar_small_size)), null)
    }
}

/**
 * Wraps the avatar samples in an OsSurface by reusing the lambda above.
 */
internal val avatarPreviewsSurface: @Composable () -> Unit = {
    OsSurface(content = avatarPreviews)
}
