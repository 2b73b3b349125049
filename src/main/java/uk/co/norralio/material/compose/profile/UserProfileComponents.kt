package uk.co.norralio.material.compose.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import uk.co.norralio.material.compose.profile.model.ProfileWidgetViewState

/** A small spinner in the accent colour, for a value of the user's profile that is loading. */
@Composable
fun UserProfileLoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(16.dp),
        color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        strokeWidth = 2.dp,
    )
}

/**
 * The user's avatar when there is no picture to show: [painter] (a person or camera-off icon) at
 * [placeholderSize], centred on the page background; greyed out while not [isEnabled].
 */
@Composable
fun UserProfileAvatar(
    modifier: Modifier,
    contentDescription: String?,
    isEnabled: Boolean,
    placeholderSize: Dp,
    painter: Painter,
) {
    val colors = OsMaterialTheme.getColors(currentComposer)
    Box(modifier = modifier.background(Color(colors.background.content.toULong())), contentAlignment = Alignment.Center) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(placeholderSize),
            tint = Color((if (isEnabled) colors.icon.primary else colors.icon.tertiary).toULong()),
        )
    }
}

/** The gap between two blocks of the user's profile: the medium spacing of the theme, drawn as an empty spacer. */
@Composable
fun UserProfileSpacer() {
    Spacer(modifier = Modifier.height(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp))
}

/** [text] (the user's initials) in [textStyle], centred in a circle [size] across on the accent colour. */
@Composable
@JvmName("ProfileLabel")
fun ProfileLabel(modifier: Modifier, text: String, textStyle: TextStyle, size: Dp) {
    val colors = OsMaterialTheme.getColors(currentComposer)
    Box(
        modifier = modifier.size(size).background(Color(colors.accent.accent.toULong()), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, style = textStyle, color = Color(colors.background.surface.toULong()))
    }
}

/**
 * The user's avatar: their initials ([text]) as a [ProfileLabel] when there are any, else
 * [painter] as a [UserProfileAvatar]; [size] across, greyed out while not [enabled].
 */
@Composable
@JvmName("ProfileAvatar")
fun ProfileAvatar(
    modifier: Modifier = Modifier,
    text: String?,
    enabled: Boolean = true,
    textStyle: TextStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
    size: Dp = 48.dp,
    painter: Painter,
) {
    if (text.isNullOrEmpty()) {
        UserProfileAvatar(modifier.size(size).clip(CircleShape), null, enabled, size / 2, painter)
    } else if (enabled) {
        ProfileLabel(modifier, text, textStyle, size)
    } else {
        val colors = OsMaterialTheme.getColors(currentComposer)
        Box(
            modifier = modifier.size(size).background(Color(colors.icon.tertiary.toULong()), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text, style = textStyle, color = Color(colors.background.surface.toULong()))
        }
    }
}

/** The user's avatar, their name (or, with no name, their e-mail address) and, when [showDetails], the e-mail address and premium state; tapping runs [onAction]. */
@Composable
private fun ProfileWidgetRow(modifier: Modifier, state: ProfileWidgetViewState, onAction: () -> Unit, showDetails: Boolean) {
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    Row(
        modifier.fillMaxWidth().clickable(onClick = onAction).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileAvatar(text = state.initials, enabled = state.isVerified, painter = rememberVectorPainter(Icons.Filled.Person))
        Column {
            Text(state.name.ifEmpty { state.email }, style = typography.title)
            if (showDetails && state.name.isNotEmpty()) Text(state.email, style = typography.body)
            if (showDetails && state.isPremium) Text("Premium", style = typography.label)
        }
    }
}

/** The user's profile in a row: avatar, name, e-mail address and premium state. */
@Composable
fun ProfileWidget(modifier: Modifier, state: ProfileWidgetViewState, onAction: () -> Unit) {
    ProfileWidgetRow(modifier, state, onAction, showDetails = true)
}

/** The user's profile in a short row: avatar and name only. */
@Composable
fun ProfileWidgetCompact(modifier: Modifier, state: ProfileWidgetViewState, onAction: () -> Unit) {
    ProfileWidgetRow(modifier, state, onAction, showDetails = false)
}

/** The user's profile at full width, with every detail. */
@Composable
fun ProfileWidgetExpanded(modifier: Modifier, state: ProfileWidgetViewState, onAction: () -> Unit) {
    ProfileWidgetRow(modifier.fillMaxWidth(), state, onAction, showDetails = true)
}
