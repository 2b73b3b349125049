package uk.co.norralio.cyrilor.app.feature.settings.screen

import android.content.pm.PackageManager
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.settings.model.Category
import uk.co.norralio.cyrilor.app.feature.settings.model.Item
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowCompass`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowPrecisePointInfo`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowWaypoints`
import uk.co.norralio.cyrilor.app.feature.settings.model.ViewState
import uk.co.norralio.cyrilor.app.feature.settings.screen.extension.HandleNavigation

/** The settings graph's start: the settings list with its view model from the nav entry. */
@Composable
fun SettingsScreen() {
    val context = LocalContext.current
    // The version name of the installed package; null when the package cannot be looked up.
    val appVersion = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    SettingsScreen(settingsViewModel = hiltViewModel(), appVersion = appVersion)
}

/** The settings list of [settingsViewModel], with the app's version at its foot. */
@Composable
fun SettingsScreen(settingsViewModel: SettingsViewModel, appVersion: String?) {
    val mainActivityViewModel =
        hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.getComponentActivity()))
    val navigator by rememberNavigator()
    val viewState by settingsViewModel.viewState.collectAsStateWithLifecycle()
    MainActivityEffect(mainActivityViewModel)
    HandleNavigation(navigator, settingsViewModel.navigation)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.home_settings), onBackPressed = settingsViewModel::onBackClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        SettingsCategories(
            padding,
            appVersion,
            viewState,
            onItemClicked = settingsViewModel::onItemClicked,
            onSwitchChanged = { item, checked ->
                when (item) {
                    `SettingsItems$ShowCompass`.INSTANCE -> settingsViewModel.changeCompassVisibility(checked)
                    `SettingsItems$ShowPrecisePointInfo`.INSTANCE -> settingsViewModel.onPrecisePointInfoCheckedChange(checked)
                    `SettingsItems$ShowWaypoints`.INSTANCE -> settingsViewModel.onShowWaypointsCheckedChanged(checked)
                }
            },
            onSupportClicked = settingsViewModel::onSupportClicked,
        )
    }
}

/** Each category's title over its rows: a switch row holds its state, any other row opens its setting. */
@Composable
fun SettingsCategories(
    padding: PaddingValues,
    appVersion: String?,
    viewState: ViewState,
    onItemClicked: (Item) -> Unit,
    onSwitchChanged: (Item, Boolean) -> Unit,
    onSupportClicked: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        viewState.categories.forEach { category: Category ->
            item { CategoryTitle(stringResource(category.titleResId)) }
            items(category.items) { item ->
                if (item is Item.SwitchItem) {
                    SwitchRow(item, viewState.isChecked(item)) { onSwitchChanged(item, it) }
                } else {
                    Text(
                        text = stringResource(item.titleResId),
                        modifier = Modifier.fillMaxWidth().clickable { onItemClicked(item) }.padding(16.dp),
                    )
                }
            }
        }
        item { CategoryTitle(stringResource(R.string.settings_category_support)) }
        item {
            Text(
                text = stringResource(R.string.settings_support),
                modifier = Modifier.fillMaxWidth().clickable(onClick = onSupportClicked).padding(16.dp),
            )
        }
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
    Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 8.dp))
}

@Composable
private fun SwitchRow(item: Item, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(item.titleResId), modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

private fun ViewState.isChecked(item: Item): Boolean = when (item) {
    `SettingsItems$ShowCompass`.INSTANCE -> showCompass
    `SettingsItems$ShowPrecisePointInfo`.INSTANCE -> showPrecisePointInfo
    `SettingsItems$ShowWaypoints`.INSTANCE -> showWaypoints
    else -> false
}
