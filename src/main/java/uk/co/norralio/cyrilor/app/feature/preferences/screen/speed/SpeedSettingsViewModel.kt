/*
 * Keeps the edited speeds in a view state flow and the last saved speeds in stored. Every edit
 * recomputes hasChanges by comparing the two. init fills both from the speed provider and reads
 * the unit. save writes the store first and then schedules the server sync, whose failure is only
 * logged. The dialog and navigation are plain state flows that the screen reads and resets.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsDialog
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsNavigation
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsViewState
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The user's speed for each activity: edited here, kept by [sync] (the save, which then sends the
 * preferences to the server), put back to the defaults by reset, shown in the user's unit
 * ([unitPreferenceProvider]). Leaving with edits asks first ([SpeedSettingsDialog.UnsavedPreferences]).
 */
class SpeedSettingsViewModel(
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val schedulePreferencesSyncUseCase: UseCase<Unit>,
) : ViewModel() {
    private val state = MutableStateFlow(SpeedSettingsViewState())
    /**
     * Starts as the defaults, so until init finishes, hasChanges compares edits against the
     * default speeds.
     */
    private var stored: Speed = Speed.defaultSpeed

    val viewState: StateFlow<SpeedSettingsViewState> = state.asStateFlow()
    /**
     * Public and mutable so the screen can clear it when the dialog is dismissed.
     */
    val dialogState = MutableStateFlow<SpeedSettingsDialog?>(null)
    val navigationChannel = MutableStateFlow<SpeedSettingsNavigation>(SpeedSettingsNavigation.Idle)
    val navigation: StateFlow<SpeedSettingsNavigation> = navigationChannel.asStateFlow()

    init {
        viewModelScope.launch {
            stored = speedDataStoreProvider.getSpeed()
            state.value = SpeedSettingsViewState(stored, unit = unitPreferenceProvider.getUnit())
        }
    }

    fun onSpeedChanged(activityType: ActivityType, speed: Double) {
        // Speed is compared by value. If walking is stored as 5.0, typing 5.5 sets hasChanges to
        // true, and typing 5.0 again sets it back to false.
        state.update { it.copy(speed = it.speed.with(activityType, speed)).changed() }
    }

    fun onResetClicked() {
        // Reset changes only the edited copy; nothing is written until a save. hasChanges is true
        // only if the stored speeds differ from the defaults.
        state.update { it.copy(speed = Speed.defaultSpeed).changed() }
    }

    /** Stores the edited speeds and sends them to the server; it finishes even when the screen is gone. */
    fun sync() {
        // NonCancellable keeps the save running after viewModelScope is cancelled.
        viewModelScope.launch(NonCancellable) { save() }
    }

    private suspend fun save() {
        val speed = state.value.speed
        // stored is updated before the write, so the changed() call on the next line already
        // clears hasChanges.
        stored = speed
        state.update { it.changed() }
        speedDataStoreProvider.updateSpeedPreferences(speed)
        // The store write has already finished when the sync is scheduled. A sync failure is
        // caught and logged, not thrown.
        runCatching { schedulePreferencesSyncUseCase.execute() }.onFailure { Timber.e(it, "speed sync") }
    }

    fun onBackClicked() {
        if (state.value.hasChanges) dialogState.value = SpeedSettingsDialog.UnsavedPreferences
        else navigationChannel.value = SpeedSettingsNavigation.GoBack
    }

    fun onSaveAndLeaveClicked() {
        dialogState.value = null
        viewModelScope.launch {
            // Runs in the plain view model scope. GoBack is set only after save returns.
            save()
            navigationChannel.value = SpeedSettingsNavigation.GoBack
        }
    }

    fun onDiscardClicked() {
        dialogState.value = null
        navigationChannel.value = SpeedSettingsNavigation.GoBack
    }

    fun onNaismithInfoClicked(url: String) {
        navigationChannel.value = SpeedSettingsNavigation.DisplayNaismithInfo(url)
    }

    fun onNavigationHandled() {
        navigationChannel.value = SpeedSettingsNavigation.Idle
    }

    private fun SpeedSettingsViewState.changed() = copy(hasChanges = speed != stored)

    /**
     * The when expression must cover every ActivityType, so a new type needs its own branch here
     * to compile.
     */
    private fun Speed.with(activityType: ActivityType, value: Double): Speed = when (activityType) {
        ActivityType.OnFootWalking -> copy(walking = value)
        ActivityType.OnFootRunning -> copy(running = value)
        ActivityType.CyclingOnRoad -> copy(cyclingOnRoad = value)
        ActivityType.CyclingOffRoad -> copy(cyclingOffRoad = value)
        ActivityType.OtherHorseRide -> copy(horseRiding = value)
        ActivityType.OtherPaddling -> copy(paddling = value)
        ActivityType.Other -> copy(other = value)
    }
}
