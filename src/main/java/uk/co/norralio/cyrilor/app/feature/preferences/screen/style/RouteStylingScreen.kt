/*
 * Draws route styling without holding any state. RouteStylingScreen builds the toolbar and the tab
 * row from a RouteStylingViewState and passes the selected tab's RouteStylingTab to
 * RouteStylingTabContent. That content lists colour, width and transparency options as radio rows.
 * Every user action leaves through a callback. The callbacks default to doing nothing, so the
 * screen can be called with a view state alone.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingTab
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingViewState
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.StylingTab

/** Previews a screen in the light and the dark theme. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class CombinedScreenPreview

/** A tab with the default route style, for previews. */
fun defaultTab(): RouteStylingTab = RouteStylingTab.of(StyleSettings(StylingTab.ROUTE.defaultColor, 1f, 4))

/**
 * The route and activity tabs, each with its colour, thickness and transparency choices, a Save
 * for the tab's edits and a way back to the default style.
 */
@Composable
fun RouteStylingScreen(
    viewState: RouteStylingViewState,
    onTabSelected: (StylingTab) -> Unit = {},
    setAndSaveTab: (StylingTab) -> Unit = {},
    onRestoreToDefaultClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onColorChanged: (StylingTab, PreferenceColor) -> Unit = { _, _ -> },
    onWidthChanged: (StylingTab, Int) -> Unit = { _, _ -> },
    onTransparencyChanged: (StylingTab, Float) -> Unit = { _, _ -> },
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.preference_route_styling), onBackPressed = onBackClick) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The index comes from the enum ordinal, and the tabs are laid out in entries order,
            // so each index matches its own tab.
            PrimaryTabRow(selectedTabIndex = viewState.selectedTab.ordinal) {
                StylingTab.entries.forEach { tab ->
                    Tab(
                        selected = tab == viewState.selectedTab,
                        onClick = { onTabSelected(tab) },
                        text = { Text(stringResource(tab.title)) },
                    )
                }
            }
            // When the view state has no tab for the selection, only the tab row is drawn.
            viewState.tab(viewState.selectedTab)?.let { tab ->
                RouteStylingTabContent(
                    viewState.selectedTab,
                    tab,
                    setAndSaveTab,
                    onRestoreToDefaultClick,
                    onColorChanged,
                    onWidthChanged,
                    onTransparencyChanged,
                )
            }
        }
    }
}

/** One tab's choices, each a list of options of which one is selected. */
@Composable
fun RouteStylingTabContent(
    stylingTab: StylingTab,
    tab: RouteStylingTab,
    setAndSaveTab: (StylingTab) -> Unit,
    onRestoreToDefaultClick: () -> Unit,
    onColorChanged: (StylingTab, PreferenceColor) -> Unit,
    onWidthChanged: (StylingTab, Int) -> Unit,
    onTransparencyChanged: (StylingTab, Float) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Title(stringResource(R.string.route_styling_color))
        // Each swatch colour comes from parsing color.value with Android's parseColor, which
        // throws IllegalArgumentException on a string it cannot parse.
        tab.colors.items.forEach { color ->
            Option(stringResource(color.title()), color == tab.colors.selected, { onColorChanged(stylingTab, color) }) {
                Box(Modifier.size(20.dp).background(Color(android.graphics.Color.parseColor(color.value)), CircleShape))
            }
        }
        Title(stringResource(R.string.route_styling_width))
        tab.widths.items.forEach { width ->
            Option(stringResource(R.string.route_styling_width_value, width), width == tab.widths.selected, { onWidthChanged(stylingTab, width) })
        }
        Title(stringResource(R.string.route_styling_transparency))
        tab.transparencies.items.forEach { opacity ->
            val transparency = ((1 - opacity) * 100).roundToInt()
            Option(
                stringResource(R.string.route_styling_transparency_value, transparency),
                opacity == tab.transparencies.selected,
                { onTransparencyChanged(stylingTab, opacity) },
            )
        }
        // Enabled only while this tab's choices differ from its stored style. The callback
        // receives this tab's kind.
        Button(onClick = { setAndSaveTab(stylingTab) }, enabled = tab.hasChanges, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.route_styling_save))
        }
        // No tab is passed here; the view model restores the tab that is currently selected.
        TextButton(onClick = onRestoreToDefaultClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.route_styling_restore_defaults))
        }
    }
}

@Composable
private fun Title(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
}

@Composable
private fun Option(text: String, selected: Boolean, onClick: () -> Unit, swatch: @Composable () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Spacer(Modifier.width(8.dp))
        // Empty by default, so only colour rows show a swatch between the spacers.
        swatch()
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}

/**
 * Exhaustive, so a new PreferenceColor needs a string here before the code compiles.
 */
private fun PreferenceColor.title(): Int = when (this) {
    PreferenceColor.BLACK -> R.string.route_styling_color_black
    PreferenceColor.RED -> R.string.route_styling_color_red
    PreferenceColor.BLUE -> R.string.route_styling_color_blue
    PreferenceColor.GREEN -> R.string.route_styling_color_green
    PreferenceColor.PURPLE -> R.string.route_styling_color_purple
    PreferenceColor.YELLOW -> R.string.route_styling_color_yellow
    PreferenceColor.OTHER -> R.string.route_styling_color_other
}
