package uk.co.norralio.material.compose.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

/**
 * The content of a closable sheet over a map (pin details, the map selector, the legends, path conditions, ...): a
 * screen shows one of them at a time in its scaffold's bottom sheet.
 */
interface MapClosableSheetState {
    /** Whether the sheet shows with square top corners rather than the rounded ones. */
    fun shouldBeRectangle(): Boolean = false
}

/**
 * The sheet to show of several sheets' flows (each null while its sheet is closed): the one opened last of those still
 * open, or null when none is.
 */
@Composable
fun rememberActiveClosableSheet(vararg sheets: Flow<MapClosableSheetState?>): StateFlow<MapClosableSheetState?> {
    val scope = rememberCoroutineScope()
    return remember(*sheets) {
        sheets.mapIndexed { index, sheet -> sheet.map { index to it } }.merge()
            .scan(emptyList<Pair<Int, MapClosableSheetState>>()) { open, (index, sheet) ->
                open.filter { it.first != index } + listOfNotNull(sheet?.let { index to it })
            }
            .map { open -> open.lastOrNull()?.second }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, null)
    }
}
