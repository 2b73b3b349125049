/*
 * Builds the change-email flow screen from ChangeEmailViewModel's view state, current step and
 * dialog flows. It shows a toolbar, a bottom bar for the current step, and an animated page for
 * each step. User input and clicks go back to the view model as calls. The view model sends
 * one-off navigation events, which become a back navigation or opening the email app. The
 * activity-scoped MainActivityViewModel is only used to hide the host's bottom navigation while
 * this screen is composed.
 */
package uk.co.norralio.cyrilor.app.feature.changeEmail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.compose.loading.Loading
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailNavigation
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailStep
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

@Composable
fun ChangeEmailScreenContent() {
    val context = LocalContext.current
    // requireNotNull throws if the context does not resolve to a ComponentActivity. The activity
    // is needed as the ViewModel owner, so that the main view model is the activity's shared
    // instance and not one scoped to this destination.
    val activity = requireNotNull(context.getComponentActivity())
    val mainViewModel = hiltViewModel<MainActivityViewModel>(activity)
    val viewModel = hiltViewModel<ChangeEmailViewModel>()
    val navigator by rememberNavigator()

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val step by viewModel.step.collectAsStateWithLifecycle()
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()

    // The steps' buttons are the scaffold's bottom bar: the main screen's bottom navigation is hidden while this screen shows.
    DisposableEffect(mainViewModel) {
        mainViewModel.setBottomNavigationVisible(false)
        // onDispose runs when this screen leaves composition, however it leaves, so the bottom
        // navigation is always restored.
        onDispose { mainViewModel.setBottomNavigationVisible(true) }
    }

    // Both events need this composable's navigator or context, which is why they are handled here
    // rather than in the view model.
    EventEffect(viewModel.events) {
        when (it) {
            ChangeEmailNavigation.GoBack -> navigator.navigateBack()
            ChangeEmailNavigation.EmailApp -> IntentUtils.openEmailApp(context)
        }
    }

    // Local copies of the text field values, seeded from the initial view state.
    var password by remember { mutableStateOf(viewState.password) }
    // remember has no key, so later changes to viewState.password or viewState.email are not
    // copied into these locals after the first composition.
    var email by remember { mutableStateOf(viewState.email) }

    // Sets the local value first so the field redraws with the typed text, then publishes the same
    // value to the view model.
    fun onPasswordChanged(value: String) {
        password = value
        viewModel.publishPassword(password)
    }

    fun onEmailChanged(value: String) {
        email = value
        viewModel.publishEmail(email)
    }

    // System back is routed to the view model, the same as the toolbar back button. On this
    // screen, leaving happens only through a GoBack event.
    BackHandler { viewModel.onBackClicked() }

    // A null dialog shows nothing. run makes the dialog the receiver, passed on as this.
    dialog?.run {
        DialogContainer(
            this,
            viewModel::onDialogPositiveClicked,
            viewModel::onDialogDismissed,
        )
    }

    // The transition compares step progress values. A lower target progress uses the from-left
    // pair; equal or higher uses the from-right pair. For example, going from progress 2 to 1
    // slides in from the left.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ChangeEmailToolbar(viewModel = viewModel) },
        bottomBar = {
            ChangeEmailBottomBar(
                step = step,
                isPasswordValid = viewState.isPasswordValid,
                isEmailValid = viewState.isEmailValid,
                emailErrorStatus = viewState.emailErrorStatus,
                hasEmailTakenTimerFinished = viewState.hasEmailTakenTimerFinished,
                onResendVerification = viewModel::onResendVerificationClicked,
                onNext = viewModel::onNextClicked,
                validateEmail = viewModel::validateEmail,
            )
        },
        contentWindowInsets = safeWindowInsets(),
    ) { innerPadding ->
        AnimatedContent(
            targetState = step,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = OsMaterialTheme.getDimens(currentComposer).margin16.dp)
                .padding(top = OsMaterialTheme.getDimens(currentComposer).margin24.dp),
            transitionSpec = {
                val isToLeft = targetState.progress < initialState.progress
                if (isToLeft) slideInFromLeft togetherWith slideOutToRight
                else slideInFromRight togetherWith slideOutToLeft
            },
            label = "Login flow",
        ) { targetStep ->
            when (targetStep) {
                is ChangeEmailStep.CurrentPassword -> {
                    CurrentPasswordPageContent(
                        password = password,
                        onChangePassword = ::onPasswordChanged,
                        errors = viewState.errors,
                    )
                }
                is ChangeEmailStep.NewEmail -> {
                    // Gets the same validateEmail callback as the bottom bar, so both can trigger
                    // validation.
                    NewEmailPageContent(
                        email = email,
                        onChangeEmail = ::onEmailChanged,
                        validateEmail = viewModel::validateEmail,
                        errors = viewState.errors,
                    )
                }
                is ChangeEmailStep.Verification -> {
                    // Shows the local email, the value the user typed, rather than
                    // viewState.email.
                    VerificationPageContent(
                        email = email,
                    )
                }
            }
        }
    }

    // Drawn after the scaffold, so it shows over it rather than in place of it.
    if (viewState.isLoading) {
        // Driven only by viewState.isLoading; the step content stays composed underneath.
        Loading()
    }
}
