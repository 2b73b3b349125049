/*
 * Holds reusable composable lambdas for the about screen. The larger lambda resolves the
 * activity-scoped MainActivityViewModel (requiring a ComponentActivity behind the current context)
 * and the screen's AboutViewModel. It then collects the items as lifecycle-aware state and listens
 * to the navigation flow. OpenWeb events open the resolved URL string in a browser tinted with the
 * contentColor resource, and GoBack events pop the navigator. The toolbar's back click and list
 * item clicks only forward to the view model, which decides the navigation, so UI events and
 * navigation stay one-directional.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.about

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import androidx.compose.material3.Scaffold
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.support.model.AboutNavigation

/**
 * Singleton container, so each lambda below is built once when the object is first used and the
 * same instance is shared by every caller.
 */
object ComposableSingletons {
    /**
     * Groups the about-screen lambdas; being vals inside an object, they are never re-created
     * across recompositions.
     */
    object AboutScreenLambdas {
        /** About screen content: toolbar with back navigation and the list of about items. */
        internal val `lambda$1486949911`: @Composable () -> Unit = {
            val activity = requireNotNull(LocalContext.current.getComponentActivity())
            val mainActivityViewModel: MainActivityViewModel = hiltViewModel(activity)
            val viewModel: AboutViewModel = hiltViewModel()
            val localContext = LocalContext.current
            val navigator by rememberNavigator()
            val items by viewModel.items.collectAsStateWithLifecycle()
            MainActivityEffect(mainActivityViewModel)
            CollectFlowEffect(viewModel.navigation) { navigation ->
                when (navigation) {
                    is AboutNavigation.OpenWeb -> localContext.openInBrowser(
                        localContext.getColor(R.color.contentColor),
                        localContext.getString(navigation.urlRes),
                    )
                    is AboutNavigation.GoBack -> navigator.navigateBack()
                }
            }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                contentWindowInsets = safeWindowInsets(),
                topBar = {
                    OsMaterialToolbarWithBackButton(
                        title = stringResource(R.string.title_about),
                        onBackClicked = viewModel::onBackClicked,
                    )
                },
                content = {
                    AboutList(
                        contentPadding = it,
                        items = items,
                        onItemClick = viewModel::onItemClicked,
                    )
                },
            )
        }

        /**
         * Parameterless wrapper that only invokes AboutScreen, giving callers a single shared
         * lambda instance instead of a new one each time.
         */
        internal val `lambda$_1939022741`: @Composable () -> Unit = {
            AboutScreen()
        }
    }
}
