/*
 * Declares the arguments for the login route: one optional string, isMockLogin, which is null when
 * the caller leaves it out.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.model

import androidx.navigation.NavType
import androidx.navigation.navArgument

sealed class OnboardingArguments {
    companion object {
        @JvmField
        val loginArguments = listOf(
            navArgument("isMockLogin") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    }
}
