package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import androidx.compose.runtime.Composable
import uk.co.norralio.material.theme.OsMaterialTheme

internal object WelcomeFragmentComposables {

    val welcomeContent: @Composable () -> Unit = { WelcomeBottomSheet() }
    /**
     * Applies OsMaterialTheme around welcomeContent. The fragment's view uses this themed variant.
     */
    val themedWelcomeContent: @Composable () -> Unit = { OsMaterialTheme(welcomeContent) }
}
