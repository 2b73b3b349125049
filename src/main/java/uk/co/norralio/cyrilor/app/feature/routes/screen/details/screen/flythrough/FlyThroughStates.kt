package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The value the screen's remembered state starts with: kind 25 of the R8-merged
 * OnboardingLazyValueSupplier (the onboarding survey's destinations share its class); it starts unset.
 */

fun flyThroughInitialState(): MutableState<Boolean> = mutableStateOf(false)
