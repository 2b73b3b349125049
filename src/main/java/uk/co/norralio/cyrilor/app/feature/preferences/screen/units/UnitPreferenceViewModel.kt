package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.model.UnitPreferenceNavigation
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProvider
import uk.co.norralio.model.unit.Unit

/**
 * The units screen's state: the stored unit system (the locale's until one is chosen, as the
 * route cards read it) and grid reference format, each choice stored at once; [sync] sends the
 * unit preference to the server (PreferencesUnitSyncUseCase), finishing even when the screen is gone.
 */
class UnitPreferenceViewModel(
    private val unitPreferenceProvider: uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider,
    private val gridReferencePreferenceProvider: UnitPreferenceProvider,
    private val preferencesUnitSyncUseCase: UseCase<kotlin.Unit>,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val unit: LiveData<Unit> = unitPreferenceProvider.getUnitFlow().asLiveData()

    val gridReferenceFormat: Flow<GridReferenceFormat> = gridReferencePreferenceProvider.gridReferenceFormatFlow

    private val mutableNavigation = MutableSharedFlow<UnitPreferenceNavigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<UnitPreferenceNavigation> = mutableNavigation

    fun preferenceChanged(unit: Unit) {
        viewModelScope.launch(dispatcher) { unitPreferenceProvider.updateUnitPreferences(unit) }
    }

    fun gridReferenceChanged(format: GridReferenceFormat) {
        viewModelScope.launch(dispatcher) { gridReferencePreferenceProvider.updateGridReferenceFormat(format) }
    }

    fun onBackPressed() {
        mutableNavigation.tryEmit(UnitPreferenceNavigation.GoBack)
    }

    fun sync() {
        viewModelScope.launch(dispatcher + NonCancellable) {
            runCatching { preferencesUnitSyncUseCase.execute() }.onFailure { Timber.e(it, "sync") }
        }
    }
}
