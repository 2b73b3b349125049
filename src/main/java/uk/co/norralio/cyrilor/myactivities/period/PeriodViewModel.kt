/*
 * Drives a period picker: on creation it loads the periods through the use case and exposes them
 * as a view state, next to the chosen period and whether the picker is open or closed. All three
 * LiveData are written with postValue, so observers get updates on the main thread. Picking a new
 * period logs an analytics event, publishes it and closes the picker. The first successful load
 * also selects the first period flagged as default.
 */
package uk.co.norralio.cyrilor.myactivities.period

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.analytics.ParameterKey
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.myactivities.domain.PeriodsUseCase
import uk.co.norralio.cyrilor.myactivities.model.PeriodNavigation
import uk.co.norralio.cyrilor.myactivities.model.PeriodViewState
import uk.co.norralio.cyrilor.myactivities.util.ActivitiesPopup
import uk.co.norralio.ui.model.ActivitiesPeriod

class PeriodViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val periodsUseCase: PeriodsUseCase,
    private val popup: ActivitiesPopup
) : ViewModel() {

    /**
     * Starts as Close, so the picker stays shut until requestOpen posts Idle.
     */
    private val _navigation = MutableLiveData<PeriodNavigation>(PeriodNavigation.Close)
    val navigation: LiveData<PeriodNavigation> = _navigation.asLiveData()

    private val _viewState = MutableLiveData<PeriodViewState>()
    val viewState: LiveData<PeriodViewState> = _viewState.asLiveData()

    private val _selectedPeriod = MutableLiveData<ActivitiesPeriod?>()
    val selectedPeriod: LiveData<ActivitiesPeriod?> = _selectedPeriod.asLiveData()

    init {
        requestPeriods()
    }

    fun requestOpen() = navigate(PeriodNavigation.Idle)
    fun requestClose() = navigate(PeriodNavigation.Close)

    fun selectionChanged(item: ActivitiesPeriod, isSelected: Boolean) {
        // Deselection events and re-picking the current period are ignored, so no duplicate
        // analytics event or close is sent.
        if (isSelected && item != _selectedPeriod.value) {
            sendPeriodSelectedEvent(item)
            publish(item)
            requestClose()
        }
    }

    private fun requestPeriods() {
        viewModelScope.launch {
            publish(PeriodViewState.Loading)
            // runCatching routes any exception from the use case into the failure branch, which
            // posts an error state carrying the popup's general error.
            runCatching { periodsUseCase.execute() }
                .onSuccess { periods ->
                    // any defaults or loads only trigger on first request of periods
                    val firstLoad = !isAnyPeriodSelected()

                    // If a period is already selected, the result is dropped and Loading stays the
                    // last posted view state.
                    if (firstLoad) {
                        // load all periods in sheet
                        publish(PeriodViewState.Success.PeriodSuccess(periods))

                        // set default if any applied
                        findDefault(periods) { defaultPeriod ->
                            publish(defaultPeriod)
                        }
                    }
                }
                .onFailure { error ->
                    Timber.e("requestPeriods onFailure = $error")
                    publish(PeriodViewState.Error.PeriodError(popup.generalError))
                }
        }
    }

    private fun publish(state: PeriodViewState) {
        _viewState.postValue(state)
    }

    private fun publish(period: ActivitiesPeriod?) {
        _selectedPeriod.postValue(period)
    }

    private fun navigate(state: PeriodNavigation) {
        _navigation.postValue(state)
    }

    /**
     * Reads the current value, which does not yet include a post still waiting for the main
     * thread.
     */
    private fun isAnyPeriodSelected() = _selectedPeriod.value != null

    private fun findDefault(
        list: List<ActivitiesPeriod>,
        action: (ActivitiesPeriod) -> Unit
    ): Unit? {
        // Takes the first period flagged as default. With none, the action is not run and null is
        // returned, which the caller ignores.
        return list.firstOrNull { it.isDefault }?.let {
            action(it)
        }
    }

    private fun sendPeriodSelectedEvent(period: ActivitiesPeriod) {
        AnalyticsEvent(EventName.MyActivitiesTimeSelected).also {
            // The period's analyticsName becomes the TimeSelected parameter.
            it.addParameter(ParameterKey.TimeSelected, period.analyticsName)
        }.also {
            sendAnalyticsEvent(it)
        }
    }

    private fun sendAnalyticsEvent(event: AnalyticsEvent) {
        analyticsHelper.sendEvent(event)
    }
}
