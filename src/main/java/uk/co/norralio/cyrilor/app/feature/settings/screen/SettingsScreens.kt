/*
 * Draws the settings list. The fragment host's SettingsScreen collects the view model's view state
 * and verification flag, then hands each value and handler to SettingsCategories.
 * SettingsCategories lays them out in one lazy column: profile, try-premium section,
 * confirm-e-mail row, categories, then the app version. Three map rows render as switches bound to
 * the view state's Boolean fields. Every other row reports its tap through onItemClicked, so the
 * view model decides where it leads.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.profile.ProfileWidget
import uk.co.norralio.material.compose.profile.model.ProfileWidgetViewState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState
import uk.co.norralio.cyrilor.app.feature.home.screen.component.TryPremiumSection
import uk.co.norralio.cyrilor.app.feature.settings.model.Category
import uk.co.norralio.cyrilor.app.feature.settings.model.Item
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowCompass`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowPrecisePointInfo`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowWaypoints`

/**
 * The settings graph's start: the first commit's settings content
 * ([ComposableSingletonsSettingsScreensKt.settingsScreenContent]) with its view model from the nav entry.
 */
@Composable
fun SettingsScreen() {
    ComposableSingletonsSettingsScreensKt.settingsScreenContent()
}

/** The fragment host's form: the settings list over [settingsViewModel], with [appVersion] at its foot. */
@Composable
fun SettingsScreen(settingsViewModel: SettingsViewModel, appVersion: String?) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started; the
    // StateFlow's latest value shows once collection resumes.
    val viewState by settingsViewModel.viewState.collectAsStateWithLifecycle()
    // True only for a signed-in user whose address is unconfirmed; it decides whether the
    // confirm-e-mail row appears.
    val needsVerification by settingsViewModel.needsVerification.collectAsStateWithLifecycle()
    // Arguments go by position, so their order must match SettingsCategories' parameter list; a
    // bare Modifier and empty PaddingValues add no layout from this host.
    SettingsCategories(
        Modifier,
        PaddingValues(),
        appVersion,
        viewState.categories,
        viewState.profileWidgetState,
        viewState.tryPremiumSectionState,
        settingsViewModel.tryPremiumSectionActions,
        needsVerification,
        viewState.showWaypoints,
        settingsViewModel::onShowWaypointsCheckedChanged,
        viewState.showCompass,
        settingsViewModel::changeCompassVisibility,
        viewState.showPrecisePointInfo,
        settingsViewModel::onPrecisePointInfoCheckedChange,
        settingsViewModel::onItemClicked,
        settingsViewModel::onConfirmEmailClicked,
    )
}

/**
 * The settings list: the signed-in user's profile widget, the try-premium section, a row to confirm
 * the e-mail address while it waits for that, then each category's title over its rows (a switch
 * row holds its state, any other row opens its setting), and the app's version at its foot.
 */
@Composable
fun SettingsCategories(
    modifier: Modifier,
    padding: PaddingValues,
    appVersion: String?,
    categories: List<Category>,
    profileWidgetState: ProfileWidgetViewState?,
    tryPremiumSectionState: TryPremiumSectionState?,
    tryPremiumSectionActions: TryPremiumSectionActions,
    needsVerification: Boolean,
    showWaypoints: Boolean,
    onShowWaypointsCheckedChanged: (Boolean) -> Unit,
    showCompass: Boolean,
    onShowCompassCheckedChanged: (Boolean) -> Unit,
    showPrecisePointInfo: Boolean,
    onPrecisePointInfoCheckedChange: (Boolean) -> Unit,
    onItemClicked: (Item) -> Unit,
    onConfirmEmailClicked: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize().padding(padding)) {
        // The widget's click lambda is empty, so tapping the profile does nothing; a guest, whose
        // state is null, gets no widget.
        profileWidgetState?.let { state -> item { ProfileWidget(Modifier, state) {} } }
        // The view model sets this to null for a subscriber, so the section appears only to other
        // users.
        tryPremiumSectionState?.let { state ->
            item { TryPremiumSection(modifier = Modifier.padding(16.dp), state = state, actions = tryPremiumSectionActions) }
        }
        if (needsVerification) {
            // A tap anywhere on the padded row calls onConfirmEmailClicked, which the view model
            // turns into the verify-e-mail navigation.
            item {
                Text(
                    text = stringResource(R.string.home_notification_confirm_email_title),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onConfirmEmailClicked).padding(16.dp),
                )
            }
        }
        // Each category adds one title item, then one item per row, in list order; the rows carry
        // no keys, so the list tells them apart by position.
        categories.forEach { category: Category ->
            item { CategoryTitle(stringResource(category.titleResId)) }
            items(category.items) { item ->
                when (item) {
                    // Rows are matched by equality with the singleton instances. Each switch reads
                    // its state from the view state and reports only to its own callback: tapping
                    // a compass row that shows off calls onShowCompassCheckedChanged(true).
                    `SettingsItems$ShowCompass`.INSTANCE -> SwitchRow(item, showCompass, onShowCompassCheckedChanged)
                    `SettingsItems$ShowPrecisePointInfo`.INSTANCE -> SwitchRow(item, showPrecisePointInfo, onPrecisePointInfoCheckedChange)
                    `SettingsItems$ShowWaypoints`.INSTANCE -> SwitchRow(item, showWaypoints, onShowWaypointsCheckedChanged)
                    else -> Text(
                        text = stringResource(item.titleResId),
                        modifier = Modifier.fillMaxWidth().clickable { onItemClicked(item) }.padding(16.dp),
                    )
                }
            }
        }
        // The version line appears only when appVersion is not null, formatted into
        // settings_app_version.
        appVersion?.let { version ->
            item {
                Text(
                    text = stringResource(R.string.settings_app_version, version),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }
}

@Composable
private fun CategoryTitle(title: String) {
    // 16 dp at the sides, 24 dp above and 8 dp below the title.
    Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 8.dp))
}

@Composable
private fun SwitchRow(item: Item, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // toggleable makes the whole row one switch control: a tap anywhere calls onCheckedChange with
    // the negation of checked.
    Row(
        modifier = Modifier.fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight fills the remaining width, which pushes the switch to the row's end.
        Text(text = stringResource(item.titleResId), modifier = Modifier.weight(1f))
        // A null onCheckedChange leaves the switch display-only, so the row's toggleable is the
        // one handler of taps.
        Switch(checked = checked, onCheckedChange = null)
    }
}
