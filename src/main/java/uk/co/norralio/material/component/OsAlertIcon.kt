/*
 * Draws icons on round badges in the theme's accent colours. The general OsAlertIcon takes any
 * content and paints it in a content colour over a circular background. Two ready-made variants
 * choose an information or a warning icon and a size, then delegate to it. The JvmName annotations
 * give Java callers distinct names for the overloads.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/** [content] (an icon) centred on a round badge in [color], drawn in [contentColor]. */
@Composable
@JvmName("OsAlertIconBadge")
fun OsAlertIcon(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    padding: PaddingValues = PaddingValues(OsMaterialTheme.getDimens(currentComposer).margin8.dp),
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.accent.toULong()),
    contentColor: Color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
) {
    // The background comes before the padding, so the circle spans the padding as well. The
    // badge's size is the content plus the padding. On a box that is not square, CircleShape gives
    // a pill.
    Box(modifier = modifier.background(color, CircleShape).padding(padding), contentAlignment = Alignment.Center) {
        // Only the content inherits contentColor, so an Icon without its own tint is drawn in it.
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/**
 * The alert badge with an information icon of [size] (the default alert icon size when 0); a null
 * [modifier] is the plain Modifier.
 */
@Composable
@JvmName("OsAlertIcon")
fun OsAlertIcon(modifier: Modifier?, size: Dp) {
    // A size of 0.dp acts as "use the default" and reads the alert_icon_size dimension. Any other
    // value, such as 24.dp, is used as given.
    val iconSize = if (size == 0.dp) dimensionResource(R.dimen.alert_icon_size) else size
    // A null modifier from Java becomes the empty Modifier.
    OsAlertIcon(modifier = modifier ?: Modifier, content = { Icon(Icons.Filled.Info, null, Modifier.size(iconSize)) })
}

/** The alert badge with a warning icon in the destructive colour. */
@Composable
@JvmName("OsAlertIconAlt")
fun OsAlertIconAlt(modifier: Modifier?, size: Dp) {
    // The same zero-size fallback applies here as in OsAlertIcon.
    val iconSize = if (size == 0.dp) dimensionResource(R.dimen.alert_icon_size) else size
    // Only the content colour changes to destructive. The badge keeps the accent background
    // default.
    OsAlertIcon(
        modifier = modifier ?: Modifier,
        content = { Icon(Icons.Filled.Warning, null, Modifier.size(iconSize)) },
        contentColor = Color(OsMaterialTheme.getColors(currentComposer).accent.destructive.toULong()),
    )
}
