package uk.co.norralio.cyrilor.app.feature.livedata.screen.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.work.ExistingWorkPolicy
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.preferences.Parser
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.core.util.work.defaultWorkConstraints
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.CreatePathConditionRequest
import uk.co.norralio.cyrilor.app.feature.livedata.domain.GetPathConditionCategoriesUseCase
import uk.co.norralio.cyrilor.app.feature.livedata.worker.CreateReportWorker

/** A report being made of a path condition at a point: the categories, the one picked, the text for OTHER. */
data class CreateReportViewState(
    val location: Coordinates?,
    val categories: List<PathConditionCategory>,
    val category: PathConditionCategory? = null,
    val otherText: String = "",
) {
    /** A category is picked, and OTHER has its text. */
    val canSend: Boolean get() = location != null && category != null && (category != PathConditionCategory.OTHER || otherText.isNotBlank())
}

/**
 * A path-condition report being made from a map screen: opened at a point, a category picked (and text for OTHER),
 * then handed to CreateReportWorker, which uploads it when there is a network.
 */
class CreateReportViewModel(
    private val getPathConditionCategories: GetPathConditionCategoriesUseCase,
    private val workEnqueuer: WorkEnqueuerImpl,
    private val parser: Parser,
    private val locationProvider: FlowLocationProvider,
) : ViewModel() {
    private val report = MutableStateFlow<CreateReportViewState?>(null)
    val reportState: StateFlow<CreateReportViewState?> = report.asStateFlow()
    private val creating = MutableStateFlow(false)
    val isCreatingReport: StateFlow<Boolean> = creating.asStateFlow()

    /** Opens a report at [location]; null is where the user is, the device's current location. */
    fun onCreateReportClick(location: Coordinates?) {
        report.value = CreateReportViewState(location, getPathConditionCategories.execute().orEmpty())
        creating.value = true
        if (location == null) viewModelScope.launch {
            val current = runCatching { locationProvider.getCurrentLocation() }.getOrNull() ?: return@launch
            report.update { it?.copy(location = it.location ?: Coordinates(current.latitude, current.longitude)) }
        }
    }

    fun onCategorySelected(category: PathConditionCategory) = report.update { it?.copy(category = category) }

    fun onOtherTextChanged(text: String) = report.update { it?.copy(otherText = text) }

    fun onSendClicked() {
        val state = report.value ?: return
        val category = state.category ?: return
        val location = state.location ?: return
        val request = CreatePathConditionRequest(
            category = category,
            location = location,
            otherText = state.otherText.takeIf { category == PathConditionCategory.OTHER },
        )
        val work = OneTimeWorkRequestBuilder<CreateReportWorker>()
            .setConstraints(defaultWorkConstraints())
            .setInputData(workDataOf(CreateReportWorker.REPORT_KEY to parser.toJson(request, CreatePathConditionRequest::class.java)))
            .build()
        workEnqueuer.enqueueUniqueWork(
            policy = ExistingWorkPolicy.KEEP,
            request = work,
            name = "create_report_work_${category}_${location.latitude}_${location.longitude}",
        )
        onReportClosed()
    }

    fun onReportClosed() {
        report.value = null
        creating.value = false
    }
}
