/*
 * Three-dots menu icon with a localized content description for screen readers; its tint comes
 * from the Icon default content color.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import uk.co.norralio.cyrilor.R

@Composable
public fun TrackingScreensMenuIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_menu_dots),
        contentDescription = stringResource(R.string.menu_description)
    )
}
