/*
 * Shows one decimal text field for each default activity type, converting between the user's unit
 * and the km/h the view model holds. Below the fields are save, reset and Naismith-link buttons.
 * Navigation arrives as a state: the screen acts on each new value, then calls onNavigationHandled
 * to put it back to Idle. Back, from the toolbar or the system, goes through onBackClicked, which
 * either leaves or raises the unsaved-edits dialog.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsDialog
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsNavigation
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.unit.Unit as UnitSystem

/** The settings graph's Speed destination. */
@Composable
fun SpeedSettingsScreen() {
    // Gets the view model from Hilt for the current owner and hands it to the overload below.
    SpeedSettingsScreen(viewModel = hiltViewModel())
}

/** One speed field an activity, with save and reset; Back with edits asks whether to keep them. */
@Composable
fun SpeedSettingsScreen(viewModel: SpeedSettingsViewModel) {
    val context = LocalContext.current
    val navigator by rememberNavigator()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val dialog by viewModel.dialogState.collectAsStateWithLifecycle()
    val navigation by viewModel.navigation.collectAsStateWithLifecycle()

    // Keyed on the navigation value, so the effect restarts each time it changes. Idle returns
    // before onNavigationHandled, and resetting to Idle lets the same event, such as GoBack, fire
    // again later.
    LaunchedEffect(navigation) {
        when (val event = navigation) {
            SpeedSettingsNavigation.GoBack -> navigator.navigateBack()
            is SpeedSettingsNavigation.DisplayNaismithInfo -> context.openInBrowser(context.getColor(R.color.contentColor), event.url)
            SpeedSettingsNavigation.Idle -> return@LaunchedEffect
        }
        viewModel.onNavigationHandled()
    }
    // System back takes the same unsaved-edits check as the toolbar arrow.
    BackHandler(onBack = viewModel::onBackClicked)

    // Tapping outside the dialog clears it directly: the edits are kept and the screen stays.
    if (dialog == SpeedSettingsDialog.UnsavedPreferences) {
        AlertDialog(
            onDismissRequest = { viewModel.dialogState.value = null },
            text = { Text(stringResource(R.string.speed_settings_unsaved)) },
            confirmButton = { TextButton(onClick = viewModel::onSaveAndLeaveClicked) { Text(stringResource(R.string.speed_settings_save)) } },
            dismissButton = { TextButton(onClick = viewModel::onDiscardClicked) { Text(stringResource(R.string.speed_settings_discard)) } },
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.preference_speed), onBackPressed = viewModel::onBackClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // A speed missing for an activity type is shown as 0.0.
            items(ActivityType.generateDefault()) { activityType ->
                val speed = viewState.shown(viewState.speed.getSpeedForActivity(activityType) ?: 0.0)
                // Remembered for each activity type, so text that is not a number yet, such as an
                // empty field, survives recomposition.
                var speedText by remember(activityType) { mutableStateOf(speed.toString()) }
                // Overwrites the text only when it does not already parse to the shown value. A
                // load or a reset replaces the text, but typing "3.10" for a shown 3.1 is left as
                // typed.
                LaunchedEffect(speed) { if (speedText.toDoubleOrNull() != speed) speedText = speed.toString() }
                OutlinedTextField(
                    value = speedText,
                    onValueChange = { text ->
                        speedText = text
                        text.toDoubleOrNull()?.let { viewModel.onSpeedChanged(activityType, viewState.stored(it)) }
                    },
                    label = { Text(stringResource(activityType.preferencesNameRes)) },
                    suffix = { Text(stringResource(if (viewState.unit == UnitSystem.IMPERIAL) R.string.speed_settings_unit_imperial else R.string.speed_settings_unit)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp),
                )
            }
            item {
                Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Save calls sync directly, with no confirmation.
                    TextButton(onClick = viewModel::sync) { Text(stringResource(R.string.speed_settings_save)) }
                    TextButton(onClick = viewModel::onResetClicked) { Text(stringResource(R.string.speed_settings_reset)) }
                    // The URL is read during composition because the onClick lambda cannot call
                    // stringResource.
                    val naismithUrl = stringResource(R.string.speed_settings_naismith_link)
                    TextButton(onClick = { viewModel.onNaismithInfoClicked(naismithUrl) }) { Text(stringResource(R.string.speed_settings_naismith)) }
                }
            }
        }
    }
}
