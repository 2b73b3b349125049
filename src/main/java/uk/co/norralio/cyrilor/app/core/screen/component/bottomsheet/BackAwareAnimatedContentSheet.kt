package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

/**
 * The map sheet's content for [container] (none while it is null), animated from one content to the next; each new
 * container moves the sheet to its [mapSheetValue], and back hands the shown one to [onBackPressed].
 */
@Composable
fun <T : MapClosableSheetState> BackAwareClosableAnimatedContentSheet(
    container: T?,
    mapSheetState: OsMaterialBottomSheetState,
    mapSheetValue: (T?) -> BottomSheetValue,
    onBackPressed: (T) -> Unit,
    content: @Composable (T) -> Unit,
) {
    LaunchedEffect(container) { mapSheetState.swipeableState.animateTo(mapSheetValue(container)) }
    BackHandler(enabled = container != null) { container?.let(onBackPressed) }
    AnimatedContent(targetState = container, label = "mapSheet") { shown -> if (shown != null) content(shown) }
}
