package uk.co.norralio.cyrilor.preferences.speed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import uk.co.norralio.ext.roundToOneDecimalPlace
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.preferences.model.Speed
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.speed.domain.PreferencesSpeedSyncUseCase
import uk.co.norralio.cyrilor.preferences.speed.mapper.MapActivitiesWithSpeed
import uk.co.norralio.cyrilor.preferences.speed.model.ActivityWithSpeed
import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.routes.domain.GetActivityTypesUseCase
import uk.co.norralio.cyrilor.util.SingleEvent

class SpeedPreferenceViewModel @Inject constructor(
    private val getActivityTypesUseCase: GetActivityTypesUseCase,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    internal val preferencesSpeedSyncUseCase: PreferencesSpeedSyncUseCase,
    @CoroutineQualifiers.IoDispatcher private val dispatchers: CoroutineDispatcher
) : ViewModel() {

    internal var shouldSync = false

    private val _navigation = SingleEvent<SpeedPreferenceNavigation>(SpeedPreferenceNavigation.Idle)
    private val _activities = MutableLiveData<List<ActivityWithSpeed>>()

    private val _resetButtonState = MutableLiveData(false)

    private val defaultSpeed = Speed.getDefaultSpeed()

    private var initialSpeed = Speed.getDefaultSpeed()
    val saveButtonState = MediatorLiveData<Boolean>()
    val navigation: LiveData<SpeedPreferenceNavigation> = _navigation.asLiveData()
    val activities: LiveData<List<ActivityWithSpeed>> = _activities.asLiveData()
    val resetButtonState: LiveData<Boolean> = _resetButtonState.asLiveData()

    init {
        loadData()
        // Only changes to the activities are compared against the initially loaded speed
        saveButtonState.addSource(_activities) { list ->
            saveButtonState.value = initialSpeed != MapActivitiesWithSpeed.getSpeedFromActivityList(list)
        }
    }

    /**
     * This blocks the calling thread until the unit preference is read.
     */
    fun getUnitRes(): Int = if (unitPreferenceProvider.getUnitBlocking(dispatchers) == Unit.IMPERIAL) {
            R.string.speed_preference_mph
        } else {
            R.string.speed_preference_kph
        }

    fun onResetClicked() {
        _navigation.postValue(SpeedPreferenceNavigation.DisplayConfirmResetDialog)
    }

    fun onConfirmPositiveButtonClicked() {
        updatePreferences(defaultSpeed)
    }

    fun onUnsavedPositiveClick(map: Map<ActivityType, String>) {
        storePreferences(map, goBack = true)
    }

    fun onUnsavedNegativeClick() {
        _navigation.postValue(SpeedPreferenceNavigation.GoBack)
    }

    fun onBackPressed(): Boolean {
        // Back is consumed only when there are unsaved edits, and the dialog is shown instead.
        return if (saveButtonState.value == true) {
            _navigation.postValue(SpeedPreferenceNavigation.DisplayUnsavedDialog)
            true
        } else {
            false
        }
    }

    /**
     * Syncs the speed preferences, passing [shouldSync] to the use case.
     * The sync is allowed to run to completion even if the view model is cleared.
     */
    fun sync() {
        viewModelScope.launch {
            // Not cancelled together with the view model scope
            withContext(NonCancellable) {
                preferencesSpeedSyncUseCase.execute(shouldSync)
            }
        }
    }

    /**
     * A default speed is used as a base for preferences as there may be
     * activity types that don't appear on screen yet type preferences are stored
     * so this way we don't accidentally alter the stored values
     */
    fun storePreferences(map: Map<ActivityType, String>, goBack: Boolean = false) {
        val unit = unitPreferenceProvider.getUnitBlocking()
        // A fresh instance is needed because the fields below are mutated; changing the shared
        // defaultSpeed would alter what reset restores and what the reset button compares against.
        val defaultSpeed = Speed.getDefaultSpeed()

        map.map {
            // Text that does not parse gives null, so that activity keeps its default rather than
            // its stored value.
            val value: Double? = getValueForActivity(it.value, unit)
            // only update the values where we have one
            value?.also { doubleValue ->
                with(defaultSpeed) {
                    when (it.key) {
                        ActivityType.CyclingOffRoad -> cyclingOffRoad = doubleValue
                        ActivityType.CyclingOnRoad -> cyclingOnRoad = doubleValue
                        ActivityType.OnFootRunning -> running = doubleValue
                        ActivityType.OnFootWalking -> walking = doubleValue
                        ActivityType.Other -> other = doubleValue
                        ActivityType.OtherHorseRide -> horseRiding = doubleValue
                        ActivityType.OtherPaddling -> paddling = doubleValue
                    }
                }
            }
        }
        defaultSpeed.correctSpeedIfNeeded()
        updatePreferences(defaultSpeed, goBack)
    }

    /**
     * We need to override the value in the current list of activities so we can compare here and
     * when returning to reset button and dialogs
     */
    fun updateActivitySpeed(activitySpeed: ActivityWithSpeed, value: String): Boolean {
        // Returns false when the text matches the current speed, so observers are not notified
        // again.
        if (value == activitySpeed.speed.toString()) return false
        // with or without a change to the underlying activity with speed list
        // we need to notify observers of changes
        val newSpeed = value.toDoubleOrNull() ?: activitySpeed.speed
        _activities.value
            ?.firstOrNull { it.activityType == activitySpeed.activityType }
            ?.also {
                // This mutates the element inside the current list, so reposting the same instance
                // is what notifies observers and recomputes saveButtonState.
                it.speed = newSpeed
            }
        _activities.postValue(_activities.value)
        return true
    }

    fun onSpeedTextChanged(value: String, activityType: ActivityType) {
        // Unparseable text leaves the save button state as it was.
        val activitySpeed = value.toDoubleOrNull() ?: return

        // initialSpeed is in the display unit because it is built from the converted activity
        // list.
        val updatedSpeed = initialSpeed.getSpeedForActivity(activityType)

        saveButtonState.value = updatedSpeed != activitySpeed
    }

    /**
     * Loads the stored speeds in the current unit, publishes them as activities
     * and updates the reset button state
     */
    private fun loadData() {
        viewModelScope.launch(dispatchers) {
            runCatching {
                val speed = unitConvertedSpeed(speedDataStoreProvider.getSpeed(), unitPreferenceProvider.getUnitBlocking())
                val result = getActivityTypesUseCase.execute()
                MapActivitiesWithSpeed.getActivitiesWithSpeed(result, speed)
            }
                .onSuccess { activities ->
                    initialSpeed = MapActivitiesWithSpeed.getSpeedFromActivityList(activities)
                    // initialSpeed is replaced just before this, so right after a load the save
                    // button compares equal and turns off.
                    _activities.postValue(activities)
                    publishResetState()
                }
                .onFailure {
                    Timber.e(it, "error getting activities")
                    // The reset button is still updated when loading fails, using the stored
                    // speed.
                    publishResetState()
                }
        }
    }

    /**
     * Publishes whether the stored speed differs from the default, which drives the reset button
     */
    private fun publishResetState() {
        // This compares the stored speed, not the on-screen values, against the defaults. Because
        // it blocks, it is only called from the IO dispatcher.
        val speed = speedDataStoreProvider.getSpeedBlocking()
        val isChangeMade = speed != defaultSpeed
        _resetButtonState.postValue(isChangeMade)
    }

    private fun updatePreferences(speed: Speed, goBack: Boolean = false) {
        viewModelScope.launch(dispatchers) {
            speedDataStoreProvider.updateSpeedPreferences(speed)
            publishResetState()
            // Set after a successful write so a later sync() passes true. It stays true for the
            // life of the view model.
            shouldSync = true
            if (goBack) {
                _navigation.postValue(SpeedPreferenceNavigation.GoBack)
            } else {
                // After a save without leaving the screen, this reloads so the list shows the new
                // values and the save button gets a new baseline.
                loadData()
            }
        }
    }

    /**
     * No matter what the preference is, the provider should return metric units
     */
    private fun getValueForActivity(inputValue: String, unit: Unit): Double? =
        inputValue.toDoubleOrNull()?.let {
            if (unit == Unit.IMPERIAL) {
                unitConvertedValue(it, Unit.METRIC)
            } else {
                it.roundToOneDecimalPlace()
            }
        }

    private fun unitConvertedSpeed(speed: Speed, unit: Unit) =
        if (unit != Unit.METRIC) {
            speed.run {
                Speed(
                    unitConvertedValue(walking, unit),
                    unitConvertedValue(running, unit),
                    unitConvertedValue(cyclingOnRoad, unit),
                    // Missing speeds fall back to fixed defaults before conversion
                    unitConvertedValue(cyclingOffRoad ?: 14.0, unit),
                    unitConvertedValue(horseRiding ?: 6.0, unit),
                    unitConvertedValue(paddling ?: 3.0, unit),
                    unitConvertedValue(other ?: 4.0, unit)
                )
            }
        } else {
            // Metric speeds are shown as stored, and no fallbacks are applied here.
            speed
        }

    /**
     * The unit argument is the target unit. For example, 10 mph saved with Unit.METRIC becomes 10
     * × 1.609343 = 16.09343 before roundToOneDecimalPlace.
     */
    private fun unitConvertedValue(length: Double, unit: Unit): Double = when (unit) {
        Unit.IMPERIAL -> length * KILOMETERS_TO_MILES
        Unit.METRIC -> length * MILES_TO_KILOMETERS
    }.roundToOneDecimalPlace()

    private companion object {
        @Deprecated("Duplicate")
        private const val KILOMETERS_TO_MILES = 0.621371192

        @Deprecated("Duplicate")
        private const val MILES_TO_KILOMETERS = 1.609343
    }
}
