/*
 * Holds one shared composable that draws the close icon, sized from a dimension resource and
 * tinted with the theme's primary icon colour.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * Built once at top level, so every caller shares this lambda instance; the theme colour reaches
 * Color as its packed ULong value, read through currentComposer.
 */
internal val closeIconLambda: @Composable () -> Unit = {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close_description),
                    modifier = Modifier.size(dimensionResource(R.dimen.os_material_icon_size_12)),
                    tint = Color(OsMaterialTheme.getColors(currentComposer).icon.primary.toULong()),
                )
            }
