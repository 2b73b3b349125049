package uk.co.norralio.cyrilor.app.feature.livedata.screen.map

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.material.compose.sheet.MapClosableSheetState

/** The path conditions on a map screen: the details sheet of the one opened, or null. */
class PathConditionsViewModel : ViewModel() {
    private val sheet = MutableStateFlow<MapClosableSheetState?>(null)
    val sheetContent: StateFlow<MapClosableSheetState?> = sheet.asStateFlow()

    fun onPathConditionDetailsDismissed() {
        sheet.value = null
    }
}
