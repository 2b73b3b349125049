/*
 * Builds the support screen by combining an activity-scoped main view model, the support view
 * model, a Scaffold with a back toolbar and the SupportList. User clicks and back presses go to
 * the support view model, which emits SupportNavigation events. CollectFlowEffect turns each event
 * into a navigator call, a browser launch or an email intent. The list items come from the view
 * model's supportItems state. That state is collected with lifecycle awareness, so it updates only
 * while the screen is at least started.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import androidx.compose.material3.Scaffold
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.support.model.SupportNavigation

/**
 * This is the wrapper for the [SupportList] composable.
 * It defines what is provided to the [Scaffold] when the screen should be
 * shown to the user and provides the [SupportList] with the view model's stored content
 */
internal val SupportScreenContent = @Composable {
    // This instance is scoped to the hosting ComponentActivity rather than this destination, so it
    // is shared with the activity; requireNotNull throws IllegalArgumentException if no
    // ComponentActivity is found.
    val mainActivityViewModel =
        hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.getComponentActivity()))

    // This one uses the default view model store owner from the composition, unlike the
    // activity-scoped instance above.
    val supportViewModel = hiltViewModel<SupportViewModel>()
    val context = LocalContext.current
    val navigator by rememberNavigator()
    val items by supportViewModel.supportItems.collectAsStateWithLifecycle()
    MainActivityEffect(mainActivityViewModel)

    // Events are handled as they arrive; the handler captures the context and navigator taken from
    // this composition.
    CollectFlowEffect(supportViewModel.navigation) { event ->
        when (event) {
            is SupportNavigation.MapLegends -> navigateToMapLegends(navigator)
            is SupportNavigation.OpenWeb -> {
                // The event carries a string resource id that is resolved to the URL here, and the
                // contentColor resource is passed as a colour int.
                context.openInBrowser(
                    context.getColor(R.color.contentColor),
                    context.getString(event.url),
                )
            }

            is SupportNavigation.Feedback -> {
                // EXTRA_EMAIL expects a String array, so the single feedback address is wrapped in
                // a one-element array.
                val to =
                    arrayOf(
                        context.getString(R.string.feedback_email),
                    )
                val emailIntent =
                    Intent(Intent.ACTION_SEND).apply {
                        // The message/rfc822 MIME type steers the intent toward email apps.
                        type =
                            "message/rfc822"
                        putExtra(Intent.EXTRA_EMAIL, to)
                        putExtra(Intent.EXTRA_SUBJECT, "".replace("%20", " ").replaceFirst("Subject=", ""))
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "",
                        )
                    }

                // Launching is delegated to IntentUtils, which also receives the feedback_error
                // string for its own failure handling.
                IntentUtils.sendIntent(
                    context,
                    emailIntent,
                    context.getString(R.string.feedback_error),
                )
            }

            is SupportNavigation.GoBack -> navigator.navigateBack()
            is SupportNavigation.About -> navigateToAbout(navigator)
        }
    }

    // The Scaffold's paddingValues account for the top bar and the safe window insets; passing
    // them to SupportList keeps the list from drawing under those areas.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        contentWindowInsets = safeWindowInsets(),
        topBar = {
            OsMaterialToolbarWithBackButton(
                title = stringResource(R.string.title_support),
                onBackClicked = supportViewModel::onBackClicked,
            )
        },
        content = { paddingValues ->
            SupportList(
                paddingValues = paddingValues,
                items = items,
                onItemClicked = supportViewModel::onItemClicked,
            )
        },
    )
}
