package uk.co.norralio.material.compose.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.component.OsMaterialToolbarPainterIconButton
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

/**
 * A scaffold's bottom sheet: the screen's own [content] (if any), and while a [state] is open over it, that state's
 * [secondaryContent] under a close button. Closing (the button, or the sheet swiped out of sight) calls [onDismiss]
 * with the state; with no [onDismiss] the button brings the sheet down to its peek and calls [onCollapsed].
 */
@Composable
fun CloseableSheet(
    state: MapClosableSheetState?,
    bottomSheetState: OsMaterialBottomSheetState,
    onDismiss: ((MapClosableSheetState?) -> Unit)?,
    onCollapsed: (MapClosableSheetState?) -> Unit,
    content: (@Composable () -> Unit)?,
    secondaryContent: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()

    LaunchedEffect(state, bottomSheetState) {
        if (state != null) {
            snapshotFlow { bottomSheetState.currentValue }.drop(1).filter { it == BottomSheetValue.Hidden }
                .collect { onDismiss?.invoke(state) }
        }
    }

    Column {
        content?.invoke()
        AnimatedVisibility(visible = state != null) {
            Column {
                Box(Modifier.fillMaxWidth()) {
                    OsMaterialToolbarPainterIconButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close_description),
                        onClick = {
                            if (onDismiss != null) {
                                onDismiss(state)
                            } else {
                                scope.launch {
                                    bottomSheetState.collapse()
                                    onCollapsed(state)
                                }
                            }
                        },
                    )
                }
                secondaryContent()
            }
        }
    }
}
