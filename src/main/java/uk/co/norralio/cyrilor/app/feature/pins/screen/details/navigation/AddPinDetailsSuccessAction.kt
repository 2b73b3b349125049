package uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.material.component.toast.Toast

/** Where pin details lead: a pin saved, with the toast that tells it; the report screen of a pin. */
sealed interface PinDetailsNavigation {
    data class AddSuccess(val toast: Toast) : PinDetailsNavigation
    data class Report(val target: ReportTarget) : PinDetailsNavigation
}

/** Hands a saved pin's toast to [setResult] and ends a report begun from the pin; opens the report screen of a pin. */
@Composable
fun AddPinDetailsSuccessAction(
    navigationEvent: Flow<PinDetailsNavigation>,
    navigator: Navigator,
    createReportViewModel: CreateReportViewModel,
    setResult: (Toast) -> Unit,
) {
    LaunchedEffect(navigationEvent, navigator) {
        navigationEvent.collect { event ->
            when (event) {
                is PinDetailsNavigation.AddSuccess -> {
                    createReportViewModel.onReportClosed()
                    setResult(event.toast)
                }
                is PinDetailsNavigation.Report -> navigator.navigate(ReportDestination.Report(event.target))
            }
        }
    }
}
