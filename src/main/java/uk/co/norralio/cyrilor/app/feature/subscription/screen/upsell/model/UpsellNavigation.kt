/*
 * Navigation outcomes: skip, success with a go-back flag and a redirect Uri, or a chosen action's
 * Uri.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import android.net.Uri

sealed class UpsellNavigation {
    object Skip : UpsellNavigation()
    data class Success(val shouldGoBack: Boolean, val onboardingRedirectUri: Uri) : UpsellNavigation()
    data class SuccessAction(val uri: Uri) : UpsellNavigation()
}
