package uk.co.norralio.cyrilor.app.feature.onboarding.screen.password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The values the screen's remembered states start with: kinds 14 to 17 of the R8-merged
 * OnboardingLazyValueSupplier (the onboarding survey's destinations share its class). A state
 * starts unset (false), a value empty.
 */

fun resetPasswordInitialState(): MutableState<Boolean> = mutableStateOf(false)

fun resetPasswordDefaultState(): MutableState<Boolean> = mutableStateOf(false)

fun resetPasswordInitialValue(): MutableState<String> = mutableStateOf("")

fun resetPasswordDefaultValue(): MutableState<String> = mutableStateOf("")
