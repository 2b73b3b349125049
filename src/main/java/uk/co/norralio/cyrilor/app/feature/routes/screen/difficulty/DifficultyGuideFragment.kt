/*
 * Shows the difficulty guide as a dialog whose content is a Compose screen wrapped in OsTheme. The
 * superclass builds the dialog, which gets a DialogShowListener before it is returned.
 * onCreateView supplies the screen, whose close callback asks the navigator to navigate up.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.DialogShowListener

@AndroidEntryPoint
class DifficultyGuideFragment : Hilt_DifficultyGuideFragment() {

    private val navigator: Navigator by lazyNavigator()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set before the dialog is returned, so it is already attached when the
        // dialog first shows.
        dialog.setOnShowListener(DialogShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            OsTheme {
                DifficultyGuideScreen(
                    onCloseClick = ::onCloseClick,
                )
            }
        }
    }

    /**
     * Closing goes through the navigator instead of dismissing the dialog here.
     */
    private fun onCloseClick() {
        navigator.navigateUp()
    }
}
