/*
 * Shows the change-email title, and its back action calls onBackClicked, the same handler the
 * screen uses for system back.
 */
package uk.co.norralio.cyrilor.app.feature.changeEmail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R

@Composable
fun ChangeEmailToolbar(viewModel: ChangeEmailViewModel) {
    OsMaterialToolbar(
        title = stringResource(R.string.change_email_screen_title),
        onBackPressed = viewModel::onBackClicked,
    )
}
