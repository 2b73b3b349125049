/*
 * Lets content be refreshed by pulling down, using the experimental Material pull-refresh API that
 * this file opts into. The caller owns both the state and the refreshing flag.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package uk.co.norralio.material.compose.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Content that refreshes when pulled down, with the refresh indicator at its top while [refreshing].
 * When not [enabled], pulling does nothing.
 */
@Composable
fun OsMaterialPullToRefreshContainer(
    modifier: Modifier = Modifier,
    state: PullRefreshState,
    refreshing: Boolean,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The pullRefresh modifier takes the scroll that the content does not use; with enabled false
    // it ignores the gesture.
    Box(modifier.pullRefresh(state, enabled)) {
        content()
        // Composed after the content so it is drawn on top, centred at the top and tinted in the
        // theme's accent colour.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        )
    }
}
