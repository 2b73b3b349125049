/*
 * Draws only the shared user-profile spacer; it shows no subscription data.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.profile.UserProfileSpacer

@Composable
fun SubscriptionManagementProfile() {
    UserProfileSpacer()
}
