/*
 * Builds the onboarding landing screen on the shared OnboardingStep layout. The layout takes the
 * background, the texts and the primary action, and this file adds a secondary text button below
 * them. Both buttons only report a destination through onNavigate; with the default callback, a
 * tap does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.OnboardingStep
import uk.co.norralio.material.compose.button.OsTextButton

/**
 * The onboarding landing screen: the home background with the app's welcome text over it, and
 * the ways in: log in with email, or create an account ([onNavigate] follows them).
 */
@Composable
fun OnboardingScreen(
    @DrawableRes backgroundRes: Int,
    modifier: Modifier = Modifier,
    onNavigate: (OnboardingNavigation) -> Unit = {},
) {
    // Login(null) carries no email, so the login form starts empty.
    OnboardingStep(
        backgroundRes = backgroundRes,
        title = stringResource(R.string.onboarding_title),
        message = stringResource(R.string.onboarding_subtitle),
        primaryText = stringResource(R.string.onboarding_login_button),
        onPrimary = { onNavigate(OnboardingNavigation.Login(null)) },
        modifier = modifier,
    ) {
        // The text is white because the button sits over the background image.
        OsTextButton(
            text = stringResource(R.string.onboarding_register_button),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
            onClick = { onNavigate(OnboardingNavigation.Register) },
        )
    }
}
