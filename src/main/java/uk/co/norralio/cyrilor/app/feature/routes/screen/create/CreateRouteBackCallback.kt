/*
 * Sends system back presses to the route view model; the callback is created enabled, so it takes
 * back presses while registered.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.activity.OnBackPressedCallback

class CreateRouteBackCallback(private val fragment: CreateRouteFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.createRouteViewModel.onBackClicked()
    }
}
