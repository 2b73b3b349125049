/*
 * Shows a CloseableSheet, passing every argument through unchanged, and adds a system back
 * handler. While a sheet state is present, back collapses the bottom sheet and then calls
 * onCollapsed with that state.
 */
package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.compose.sheet.CloseableSheet
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

@Composable
fun BackAwareClosableAnimatedContentSheet(
    state: MapClosableSheetState?,
    bottomSheetState: OsMaterialBottomSheetState,
    onDismiss: ((MapClosableSheetState?) -> Unit)?,
    onCollapsed: (MapClosableSheetState?) -> Unit,
    content: (@Composable () -> Unit)? = null,
    secondaryContent: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()

    // Back press collapses the sheet, then reports the collapse
    val onBack: () -> Unit = remember(bottomSheetState, scope, onCollapsed, state) {
        {
            scope.launch {
                // collapse suspends, so onCollapsed runs only after it returns; if collapse
                // throws, onCollapsed is skipped.
                bottomSheetState.collapse()
                onCollapsed(state)
            }
        }
    }

    // With a null state the handler is disabled and back falls through to the next enabled
    // handler.
    val enabled = state != null

    BackHandler(enabled = enabled, onBack = onBack)

    CloseableSheet(
        state,
        bottomSheetState,
        onDismiss,
        onCollapsed,
        content,
        secondaryContent
    )
}
