/*
 * Holds two shared composable lambdas for the subscription management fragment. The second lambda
 * wraps the first in OsMaterialTheme, so running it draws SubscriptionManagementScreen with the
 * app theme applied.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment

import androidx.compose.runtime.Composable
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementScreen

internal object ComposableSingletonsSubscriptionManagementFragment {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-1`: @Composable () -> Unit = {
        SubscriptionManagementScreen()
    }

    /**
     * The reference to lambda-1 is read only when this lambda runs, so the themed content always
     * reuses the same screen lambda instance.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-2`: @Composable () -> Unit = {
        OsMaterialTheme(`lambda-1`)
    }
}
