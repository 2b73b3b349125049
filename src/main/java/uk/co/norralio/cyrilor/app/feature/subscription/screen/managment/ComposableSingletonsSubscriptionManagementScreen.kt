/*
 * Keeps the content lambdas for the subscription management screen as single instances held by an
 * object, so each composition reuses them instead of building new ones. Four of them are empty
 * slot fillers: three plain and one with a RowScope receiver. One draws UserProfileComponents, and
 * one draws the localized cancel label.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.compose.profile.UserProfileComponents
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

internal object ComposableSingletonsSubscriptionManagementScreen {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-1`: @Composable () -> Unit = {}

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-2`: @Composable () -> Unit = {
        UserProfileComponents()
    }

    /**
     * The RowScope receiver means this lambda can only fill a slot whose content runs inside a
     * Row.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-3`: @Composable RowScope.() -> Unit = {}

    /**
     * Color and style are read from OsMaterialTheme's current values, and stringResource resolves
     * the text for the active locale each time this composes.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-4`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.subscription_management_cancel),
            color = OsMaterialTheme.colors.primary,
            style = OsMaterialTheme.typography.labelLarge,
        )
    }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-5`: @Composable () -> Unit = {}

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    val `lambda-6`: @Composable () -> Unit = {}
}
