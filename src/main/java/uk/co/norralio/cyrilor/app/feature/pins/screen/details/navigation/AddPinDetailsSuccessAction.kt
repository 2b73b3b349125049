package uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel

/** Where pin details lead: a pin saved, with the toast that tells it. */
sealed interface PinDetailsNavigation {
    data class AddSuccess(val toast: Toast) : PinDetailsNavigation
}

/** Hands a saved pin's toast to [setResult] and ends a report begun from the pin. */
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
            }
        }
    }
}
