package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellDialog

/**
 * The onboarding's upsell step (subscribe or skip): the general upsell's plans and purchase. Once
 * a purchase went through, leaving the upsell calls [onSubscribed]; leaving without one (the logo,
 * or the already-subscriber dialog) calls [onSkip].
 */
@Composable
fun OnboardingUpsellScreen(
    onSubscribed: (String?) -> Unit,
    onSkip: () -> Unit,
    upsellViewModel: UpsellViewModel = hiltViewModel(),
) {
    val dialog by upsellViewModel.dialog.collectAsStateWithLifecycle()
    var subscribed by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(dialog) {
        if (dialog is UpsellDialog.SubscribeSuccess) subscribed = true
    }
    LaunchedEffect(upsellViewModel) {
        upsellViewModel.navigation.collect {
            // the store's purchase names no e-mail of the app's account to hand on
            if (subscribed) onSubscribed(null) else onSkip()
        }
    }
    OsMaterialTheme {
        GeneralUpsellScreen(upsellViewModel, onLogoClicked = onSkip)
    }
}
