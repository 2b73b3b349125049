/*
 * Holds the save form's state for one recorded activity and drives its save. setActivity must come
 * first: it builds the initial state from the activity and the unit preference, and until then
 * updateState and save do nothing because the state is null. Each edit revalidates one field and
 * recomputes saveEnabled from both fields' errors. save runs the saver; on a usable status it ends
 * the recording and emits Saved, otherwise it re-enables the button.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDuration
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.SaveActivityNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.SaveActivityViewState
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.SaveActivityViewState.ValidationError
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityService
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.route.worker.WorkStatus

/**
 * Saves a recorded activity under the name and notes given (the name offered is the one made of
 * the day, its period and the activity type), then ends the recording.
 */
class SaveActivityViewModel(
    private val activitySaver: ActivitySaver,
    private val recordActivityService: RecordActivityService,
    private val activityMapper: ActivityMapper,
    private val unitPreferenceProvider: UnitPreferenceProvider,
) : ViewModel() {
    /**
     * Kept so that setActivity can skip an equal activity and save knows what to store.
     */
    private var activity: Activity? = null

    private val _viewState = MutableStateFlow<SaveActivityViewState?>(null)
    val viewState: StateFlow<SaveActivityViewState?> = _viewState.asStateFlow()

    /**
     * One extra buffer slot lets onCloseClicked's tryEmit go through without suspending.
     */
    private val _navigation = MutableSharedFlow<SaveActivityNavigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<SaveActivityNavigation> = _navigation

    fun setActivity(activity: Activity) {
        // An equal activity is a no-op, so an effect rerun does not overwrite the user's edits
        // with the defaults.
        if (this.activity == activity) return
        this.activity = activity
        viewModelScope.launch {
            // Only the current unit is read; a later change of the preference does not reformat
            // the open form.
            val unit = unitPreferenceProvider.getUnitFlow().first()
            val characteristics = activity.characteristics
            // A missing distance or moving time counts as zero, so the form still shows values.
            val distance = characteristics.distance ?: 0.0
            val seconds = characteristics.movingTime ?: 0L
            val metadata = activityMapper.toUiState(activity, null)
            // Time is the moving seconds times 1000 for formatDuration. Speed is the average over
            // moving time: 5000 m in 1800 s gives about 2.78 m/s, which DistanceUtil converts for
            // the unit before it is printed with one decimal and a km/h or mph label. Zero seconds
            // gives a speed of 0 rather than a division by zero. Locale.ROOT keeps the decimal
            // point a dot.
            _viewState.value = SaveActivityViewState(
                title = R.string.save_activity_title,
                saveEnabled = true,
                isSaveInProgress = false,
                activity = metadata.activityType,
                elapsedDistance = formatDistance(DistanceUtil.metersToUnit(distance, unit), unit),
                elapsedTime = formatDuration(seconds * 1000),
                speed = String.format(
                    Locale.ROOT,
                    "%.1f %s",
                    DistanceUtil.speedFromMeterPerSecond(if (seconds > 0) distance / seconds else 0.0, unit),
                    if (unit == Unit.IMPERIAL) "mph" else "km/h",
                ),
                name = metadata.nameWidgetState.summary,
                description = activity.metadata.description.orEmpty(),
                nameError = null,
                notesError = null,
            )
        }
    }

    fun onNameChanged(name: String) = updateState { state ->
        val error = when {
            // isBlank also rejects a name made of spaces only.
            name.isBlank() -> ValidationError.NameRequired
            // For example, a 300-character name gives TextTooLong(300, 255).
            name.length > MAX_NAME_LENGTH -> ValidationError.TextTooLong(name.length, MAX_NAME_LENGTH)
            else -> null
        }
        // Save needs both fields valid, so the notes' stored error is combined with the new name
        // error.
        state.copy(name = name, nameError = error, saveEnabled = error == null && state.notesError == null)
    }

    /**
     * Notes may be empty; only a length over 2000 is an error.
     */
    fun onDescriptionChanged(description: String) = updateState { state ->
        val error = ValidationError.TextTooLong(description.length, MAX_NOTES_LENGTH).takeIf { description.length > MAX_NOTES_LENGTH }
        state.copy(description = description, notesError = error, saveEnabled = error == null && state.nameError == null)
    }

    fun save() {
        // Returns with no state, an invalid form or a save already running, so repeated taps start
        // only one save.
        val state = _viewState.value?.takeIf { it.saveEnabled && !it.isSaveInProgress } ?: return
        val activity = activity ?: return
        // Set before the coroutine starts, so the button disables at once.
        updateState { it.copy(isSaveInProgress = true) }
        viewModelScope.launch {
            // The activity is stored and its upload work queued: any status but a failed or cancelled one is saved.
            val status = activitySaver.save(activity, state.name.trim(), state.description.trim())
                .catch { Timber.e(it, "Saving the activity failed") }
                .firstOrNull()
                ?.takeUnless { it.workStatus == WorkStatus.Failed || it.workStatus == WorkStatus.Cancelled }
            // Null covers a thrown error (logged), a flow that ends with no value, and a Failed or
            // Cancelled status; all of these fall through and re-enable the button. The saved name
            // and notes are trimmed.
            if (status != null) {
                // The recording ends as saved under the activity's local id.
                recordActivityService.onSavedFinished(status.id)
                // Emitted only after the recording has been ended under the same id.
                _navigation.emit(SaveActivityNavigation.Saved(status.id))
            } else {
                // The user is shown no error; the button simply becomes usable again for a retry.
                updateState { it.copy(isSaveInProgress = false) }
            }
        }
    }

    fun onCloseClicked() {
        _navigation.tryEmit(SaveActivityNavigation.Close.instance)
    }

    /**
     * Does nothing while the state is null, so edits made before setActivity finishes are dropped.
     */
    private fun updateState(block: (SaveActivityViewState) -> SaveActivityViewState) {
        _viewState.update { state -> state?.let(block) }
    }

    private companion object {
        /**
         * These limits feed both the checks and the numbers shown in the TextTooLong messages.
         */
        const val MAX_NAME_LENGTH = 255
        const val MAX_NOTES_LENGTH = 2000
    }
}
