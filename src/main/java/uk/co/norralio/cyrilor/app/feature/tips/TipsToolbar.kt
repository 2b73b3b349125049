/*
 * Builds the screen toolbar with the learn title, a back button that emits GoBack through the view
 * model, and the support action.
 */
package uk.co.norralio.cyrilor.app.feature.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.tips.model.TipsNavigation

@Composable
internal fun TipsToolbar(viewModel: TipsViewModel) {
    OsMaterialToolbar(
        onBackClick = { viewModel.navigate(navigation = TipsNavigation.GoBack) },
        title = stringResource(R.string.learn),
        actions = { TipsToolbarActions(viewModel = viewModel) }
    )
}
