/*
 * Shows the welcome screen as a dialog fragment whose view is a Compose view hosting the themed
 * welcome content, with Hilt injecting its dependencies. Once the view exists, it observes the
 * view model's events and answers a back event by navigating up. When the dialog is shown, it
 * adjusts the window flags and clears translucent navigation.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model.WelcomeNavigation

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Scoped to this fragment, so the view model outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel by viewModels<WelcomeViewModel>()

    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createComposeView(
        context = this,
        content = WelcomeFragmentComposables.themedWelcomeContent,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties the observer to the view, so recreating the view does not
        // stack duplicate handlers.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WelcomeNavigation.Back -> navigator.navigateUp()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                requireDialog().window?.apply {
                    setFlags(DEFAULT_FLAG, DEFAULT_FLAG)
                    // This stops the dialog window from being laid out under a translucent
                    // navigation bar.
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
            }
        }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
