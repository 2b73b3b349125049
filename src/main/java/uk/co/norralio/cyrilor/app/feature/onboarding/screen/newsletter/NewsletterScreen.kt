/*
 * Shows the newsletter step on the shared onboarding layout, with a sign-up button and a skip
 * button below it. The view model is taken from the component activity found through the context,
 * so a sign-up choice recorded here outlives this screen. Signing up records the choice and moves
 * on at once, without waiting for anything to be sent.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.model.NewsletterViewState
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.OnboardingStep

/** The newsletter step: sign up or not; either way [onFinished] goes on. */
@Composable
fun NewsletterScreen(
    viewModel: NewsletterViewModel = hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity())),
    onFinished: () -> Unit,
) {
    // Followed only while the lifecycle is at least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // signUp runs before onFinished, so the choice is recorded before the next step shows.
    NewsletterContent(
        viewState = viewState,
        onSignUp = {
            viewModel.signUp()
            onFinished()
        },
        onSkip = onFinished,
    )
}

/** A missing title or description of [viewState] shows the screen's own text. */
@Composable
private fun NewsletterContent(viewState: NewsletterViewState, onSignUp: () -> Unit, onSkip: () -> Unit) {
    // The sign-up button is the layout's primary action, and the skip button goes in the slot
    // below it.
    OnboardingStep(
        backgroundRes = R.drawable.onboarding_background_welcome,
        title = viewState.title ?: stringResource(R.string.newsletter_title),
        message = viewState.description ?: stringResource(R.string.newsletter_message),
        primaryText = stringResource(R.string.newsletter_sign_up),
        onPrimary = onSignUp,
    ) {
        // Skip calls onFinished directly and leaves the view model untouched, so no sign-up is
        // recorded.
        OsTextButton(
            text = stringResource(R.string.newsletter_skip),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
            onClick = onSkip,
        )
    }
}
