/*
 * Defines top-level composable lambdas for use as slot content: fixed text labels, an
 * icon-and-text row and a lock badge with a two-line caption. Several read colours, spacings or
 * typography from OsMaterialTheme through currentComposer, so they follow the theme in effect
 * wherever they are invoked. The four public lambdas are empty, and the rest are private.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Emits nothing when invoked. Its RowScope receiver lets it be passed where row content is
 * expected.
 */
val emptyRowScopeLambda: @Composable RowScope.() -> Unit = {}

val emptyRowScopeLambdaAlt: @Composable RowScope.() -> Unit = {}

val emptyRowScopeLambdaExtra: @Composable RowScope.() -> Unit = {}

val rowContentLambda: @Composable RowScope.() -> Unit = {}

/**
 * Unlike most labels here it has a RowScope receiver, so it fits row-content parameters. The date
 * is a fixed string, not computed.
 */
private val dateLambda: @Composable RowScope.() -> Unit = {
    Text("6 Jan 2023")
}

private val renewalDateLambda: @Composable () -> Unit = {
    Text("Renewal date")
}

private val notificationsLambda: @Composable () -> Unit = {
    Text("Notifications")
}

private val loremLambda: @Composable () -> Unit = {
    Text("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Utenim ad minim veniam, quis nostrud")
}

/**
 * The gap between star and text is the theme's spacing2 value, read during composition and
 * converted with dp.
 */
private val directionsLambda: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The accent value is converted to ULong and passed to Color's packed-value constructor.
        // The other coloured lambdas follow the same pattern.
        Icon(Icons.Filled.Star, contentDescription = null, tint = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()))
        Text("Directions to start")
    }
}

/**
 * Uses the theme's destructive accent colour instead of the default text colour.
 */
private val logOutLambda: @Composable () -> Unit = {
    Text("Log out", color = Color(OsMaterialTheme.getColors(currentComposer).accent.destructive.toULong()))
}

/**
 * Has a RowScope receiver and the secondary text colour.
 */
private val proAnnualLambda: @Composable RowScope.() -> Unit = {
    Text("Pro Annual", color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()))
}

private val subscriptionLambda: @Composable () -> Unit = {
    Text("Subscription")
}

private val showCompassLambda: @Composable () -> Unit = {
    Text("Show compass")
}

private val offlineAreasLambda: @Composable () -> Unit = {
    Text("Show offline areas on map")
}

private val kilometresLambda: @Composable () -> Unit = {
    Text("Kilometres / Metres")
}

/**
 * Badge and text column sit side by side, centred vertically, separated by spacing2.
 */
private val privateLambda: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Lock icon inside a round badge
        Box(
            modifier = Modifier
                .padding(6.dp)
                .aspectRatio(1f)
                .background(Color(OsMaterialTheme.getColors(currentComposer).button.primary.toULong()), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Padding comes before background in the modifier, so a 6 dp margin stays unpainted
            // around the circle. The icon takes the page background colour against the primary
            // button fill.
            Icon(Icons.Outlined.Lock, contentDescription = null, tint = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong()))
        }
        // Title and caption stack vertically, each styled from the theme typography.
        Column {
            Text("Private", fontWeight = FontWeight.Bold, style = OsMaterialTheme.getTypography(currentComposer).textTypography.title)
            Text("Only you can see this route", style = OsMaterialTheme.getTypography(currentComposer).textTypography.caption)
        }
    }
}

private val circularLambda: @Composable () -> Unit = {
    Text("Circular")
}

/**
 * A separate lambda instance with the same text as circularLambda.
 */
private val circularLambdaAlt: @Composable () -> Unit = {
    Text("Circular")
}
