/*
 * Renders the marketing preferences screen: a toolbar with a back action, a header description and
 * a lazy list of marketing items built from the view model's state. Navigation events from the
 * view model are collected and turned into navigator calls, while item toggles go straight to the
 * view model.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsDescription
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.Navigation

@Composable
fun MarketingPreferencesScreenContent() {
    // requireNotNull throws IllegalArgumentException when the context cannot be resolved to a
    // ComponentActivity, so the screen must be hosted inside one.
    val activity = requireNotNull(LocalContext.current.getComponentActivity())
    // Using the activity as the store owner returns the activity-scoped MainActivityViewModel
    // rather than a new instance tied to this destination.
    val mainModel = hiltViewModel<MainActivityViewModel>(viewModelStoreOwner = activity)
    val model = hiltViewModel<MarketingPreferencesViewModel>()
    // The State object itself, not its value, is handed to addMarketingItems, so the list reads
    // the latest items each time its content runs.
    val state = model.viewState.collectAsStateWithLifecycle()
    val navigator by rememberNavigator()

    MainActivityEffect(mainModel)
    // Back is routed through the view model: the toolbar calls navigate, and the navigator
    // only acts when Back is emitted here.
    EventEffect(model.navigationFlow) {
        // Only Back is matched, and it pops through the navigator remembered above.
        when (it) {
            is Navigation.Back -> navigator.navigateBack()
        }
    }

    OsMaterialScaffold(modifier = Modifier
        .fillMaxSize(), windowInsets = safeWindowInsets(), topBar = {
        OsMaterialToolbar(
            title = stringResource(id = R.string.title_marketing_preferences),
            onBackPressed = model::navigate,
        )
    }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header text sits above the list, outside its scrolling area.
            AnalyticsDescription(stringResource(id = R.string.marketing_preferences_header))
            // The list background comes from the theme's content background colour, converted to
            // ULong to build a Color, and items are spaced by the theme's spacing4 value in dp.
            LazyColumn(
                modifier = Modifier.background(
                    Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong()),
                    RectangleShape,
                ),
                verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                content = addMarketingItems(state, model),
            )
        }
    }
}
