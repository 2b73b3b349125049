package uk.co.norralio.cyrilor.app.feature.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the main activity shared by its screens (scoped to the activity). Holds whether the
 * current screen is shown full screen, which MainScreen reads to add the safe drawing insets.
 */
class MainActivityViewModel @Inject constructor() : ViewModel() {
    private val fullScreen = MutableStateFlow(false)

    val isFullScreen: StateFlow<Boolean> = fullScreen.asStateFlow()

    fun setFullScreen(isFullScreen: Boolean) {
        fullScreen.value = isFullScreen
    }
}
