/*
 * Holds a row-scoped composable lambda that draws the clear-filters label as centred button text,
 * copying the theme's button style with the accent colour and the sizes.sizeSp24 line height.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

private val clearFiltersLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.routes_clear_filters),
        style = OsMaterialTheme.typography.text.button.copy(
            color = OsMaterialTheme.colors.accents.accent,
            lineHeight = OsMaterialTheme.typography.sizes.sizeSp24,
        ),
        textAlign = TextAlign.Center,
    )
}
