/*
 * Shows the shared PremiumBadge at the medium badge height from resources, so its sizing follows
 * that dimension.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import uk.co.norralio.material.compose.profile.PremiumBadge
import uk.co.norralio.cyrilor.R

@Composable
fun PremiumBadgeContent() {
    PremiumBadge(dimensionResource(R.dimen.premium_badge_m_height))
}
