/*
 * Shows the learn-section tabs as a category list from the current state, and turns each item tap
 * into an OpenTip navigation event that carries the tapped tab and item.
 */
package uk.co.norralio.cyrilor.app.feature.tips

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState
import uk.co.norralio.cyrilor.app.feature.tips.model.TipsNavigation

@Composable
internal fun TipsContent(
    paddingValues: PaddingValues,
    viewModel: TipsViewModel,
    state: State<LearnSectionState>
) {
    // Reading state.value here, during composition, makes this list recompose whenever the state's
    // tabs change.
    SettingsCategories(
        paddingValues = paddingValues,
        categories = state.value.tabs,
        onItemClick = { tab, item -> viewModel.navigate(navigation = TipsNavigation.OpenTip(tab, item)) })
}
