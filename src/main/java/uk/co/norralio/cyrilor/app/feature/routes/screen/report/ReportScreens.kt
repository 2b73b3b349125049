/*
 * Draws the report screen from the view model's state flow and follows its navigation LiveData.
 * The screen has two steps: while no reason is chosen it lists every reason as a tappable row;
 * once one is chosen it shows that reason, the text field with any error, and the send button. A
 * Back navigation value pops the screen off the nav back stack. The system back is intercepted
 * only in the second step, where it returns to the reasons. The label extension maps each reason
 * to its string resource.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.Navigation
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.route.model.api.v1.moderation.ReportReason

/**
 * The report screen: the reasons to report for; once one is chosen, the text to send with it and
 * the button that sends the report. Back from the text goes back to the reasons; a sent report closes the screen.
 */
@Composable
fun ReportScreen(viewModel: ReportViewModel) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The LiveData starts with no value, so this is null until the view model sends or posts one.
    val navigation by viewModel.navigation.observeAsState()
    val navigator by rememberNavigator()
    // Keyed on the navigation value, the effect runs again each time the value changes; anything
    // but Back leaves the screen in place.
    LaunchedEffect(navigation) {
        if (navigation is Navigation.Back) navigator.navController.popBackStack()
    }
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val reason = state.selectedReason
    // Enabled only while a reason is chosen, so back from the reasons list falls through to normal
    // navigation. onBackClicked only builds the new state, and updateState applies it. The typed
    // text is kept, so choosing a reason again shows it.
    BackHandler(enabled = reason != null) { viewModel.updateState(viewModel.onBackClicked()) }
    Column(
        modifier = Modifier.fillMaxSize().padding(spacing.spacing4.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
    ) {
        Text(stringResource(R.string.route_option_report))
        if (reason == null) {
            // selected stays false, so each row acts as a plain button that moves to the text
            // step.
            state.reasons.forEach { item ->
                Text(
                    text = stringResource(item.label),
                    modifier = Modifier.fillMaxWidth()
                        .selectable(selected = false, role = Role.Button, onClick = { viewModel.onReasonSelected(item) })
                        .padding(vertical = 12.dp),
                )
            }
        } else {
            Text(stringResource(reason.label))
            // supportingText gets a composable only when there is an error. With an argument the
            // message is formatted with it, e.g. the limit 1000 for a text that is too long.
            // Without one the message is shown as it is.
            OutlinedTextField(
                value = state.text,
                onValueChange = viewModel::onTextChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.report_text_hint)) },
                isError = state.errorMessage != null,
                supportingText = state.errorMessage?.let { message ->
                    { Text(state.errorArgument?.let { stringResource(message, it) } ?: stringResource(message)) }
                },
            )
            // The button stays enabled; onSubmitReportClicked itself ignores taps with no reason,
            // while a send is running, or with invalid text.
            Button(onClick = viewModel::onSubmitReportClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.report_submit))
            }
        }
    }
}

private val ReportReason.label: Int
    get() = when (this) {
        ReportReason.INACCURATE -> R.string.report_reason_inaccurate
        ReportReason.OFFENSIVE -> R.string.report_reason_offensive
        ReportReason.LEGAL_ISSUE -> R.string.report_reason_copyright
        ReportReason.LOW_QUALITY -> R.string.report_reason_low_quality
        ReportReason.UNSAFE -> R.string.report_reason_unsafe
        ReportReason.OTHER -> R.string.report_reason_other
    }
