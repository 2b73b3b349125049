/*
 * Shows the localized cancel label in the theme's primary text colour and body typography.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

@Composable
fun SubscriptionManagementCancelText() {
    Text(
        text = stringResource(R.string.subscription_management_cancel),
        color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body
    )
}
