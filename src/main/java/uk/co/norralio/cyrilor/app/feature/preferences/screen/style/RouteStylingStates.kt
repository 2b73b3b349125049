package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The values the screen's remembered states start with: kinds 18 and 19 of the R8-merged
 * OnboardingLazyValueSupplier (the onboarding survey's destinations share its class). A state
 * starts unset (false), a value empty.
 */

fun routeStylingInitialState(): MutableState<Boolean> = mutableStateOf(false)

fun routeStylingDefaultState(): MutableState<Boolean> = mutableStateOf(false)
