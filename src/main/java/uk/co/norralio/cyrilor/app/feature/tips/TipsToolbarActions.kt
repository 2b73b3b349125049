package uk.co.norralio.cyrilor.app.feature.tips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarAction
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.tips.model.TipsNavigation

/**
 * The RowScope receiver means this can only be called inside a row, such as the toolbar's actions
 * slot. Tapping its single support icon emits the Support event.
 */
@Composable
internal fun RowScope.TipsToolbarActions(viewModel: TipsViewModel) {
    OsMaterialToolbarAction(
        icon = painterResource(R.drawable.ic_support),
        onClick = { viewModel.navigate(navigation = TipsNavigation.Support) }
    )
}
