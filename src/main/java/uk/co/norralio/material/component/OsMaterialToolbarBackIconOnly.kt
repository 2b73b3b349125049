/*
 * Builds the same accent-tinted left-chevron back button as OsMaterialToolbarBackIcon, but with an
 * expression body, so it returns whatever OsMaterialToolbarPainterIconButton returns instead of
 * declaring Unit.
 */
package uk.co.norralio.material.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

@Composable
internal fun OsMaterialToolbarBackIconOnly(onNavigationClick: () -> Unit) =
    OsMaterialToolbarPainterIconButton(
        tint = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        painter = painterResource(id = R.drawable.ic_chevron_left),
        contentDescription = stringResource(id = R.string.toolbar_back_arrow_description),
        onClick = onNavigationClick,
    )
