package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The values the screen's remembered states start with: kinds 7 to 9 of the R8-merged
 * OnboardingLazyValueSupplier (the onboarding survey's destinations share its class). A state
 * starts unset (false), a value empty.
 */

fun redeemScreenInitialState(): MutableState<Boolean> = mutableStateOf(false)

fun redeemScreenDefaultState(): MutableState<Boolean> = mutableStateOf(false)

fun redeemScreenInitialValue(): MutableState<String> = mutableStateOf("")
