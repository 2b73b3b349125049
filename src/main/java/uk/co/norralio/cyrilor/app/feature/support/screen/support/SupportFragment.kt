/*
 * Hosts the support screen as a Compose view inside a fragment of the main activity and turns the
 * navigation events of its view model into actions. SupportViewModel emits SupportNavigation
 * values as a flow, and the fragment observes them once its view exists. Each event becomes either
 * a nav-graph move, a browser launch, an email intent or a back navigation. The activity-scoped
 * MainActivityViewModel is told to show the bottom navigation whenever the view is created.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.support.model.SupportNavigation

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments use.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Scoped to this fragment, so it outlives configuration changes but is cleared when the
     * fragment is destroyed.
     */
    private val supportViewModel by viewModels<SupportViewModel>()

    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        AppTheme {
            // SupportScreen reads the same view model (this fragment's store, the default key)
            SupportScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown as a regular screen of the main activity, with the bottom navigation (as
        // MainActivityEffect does for the compose destination).
        mainActivityViewModel.setBottomNavigationVisible(true)

        // Observing with viewLifecycleOwner ties collection to the view, so it stops when the view
        // is destroyed and a recreated view registers one new observer.
        supportViewModel.navigation.asLiveData().observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is SupportNavigation.MapLegends -> {
                    val action = ActionOnlyNavDirections(R.id.action_navigation_support_to_navigation_map_legends)
                    navigator.navigate(action)
                }
                is SupportNavigation.OpenWeb -> requireContext().let { context ->
                    context.openInBrowser(
                        toolbarColor = context.getColor(R.color.contentColor),
                        url = context.getString(
                            navigation.url
                        )
                    )
                }
                is SupportNavigation.Feedback -> requireContext().openFeedback()
                is SupportNavigation.GoBack -> navigator.navigateUp()
                // the fragment-era support graph has no About destination
                is SupportNavigation.About -> Unit
            }
        }
    }

    /**
     * ACTION_SEND with the message/rfc822 type targets email apps; the error text is passed to
     * IntentUtils.sendIntent along with the intent.
     */
    private fun Context.openFeedback() {
        // EXTRA_EMAIL takes a String array, even for a single recipient.
        val recipients = arrayOf(getString(R.string.feedback_email))
        val subject = ""
        val body = ""
        val intent = Intent(Intent.ACTION_SEND)
            .apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, recipients)
                putExtra(Intent.EXTRA_SUBJECT, subject.replace("%20", " ").replaceFirst("Subject=", ""))
                putExtra(Intent.EXTRA_TEXT, body)
            }
        IntentUtils.sendIntent(this, intent, getString(R.string.feedback_error))
    }
}
