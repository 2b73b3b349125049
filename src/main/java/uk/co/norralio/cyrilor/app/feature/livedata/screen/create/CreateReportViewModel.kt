package uk.co.norralio.cyrilor.app.feature.livedata.screen.create

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A path-condition report being made from a map screen: whether one is under way. */
class CreateReportViewModel : ViewModel() {
    private val creating = MutableStateFlow(false)
    val isCreatingReport: StateFlow<Boolean> = creating.asStateFlow()

    fun onCreateReportClicked() {
        creating.value = true
    }

    fun onReportClosed() {
        creating.value = false
    }
}
