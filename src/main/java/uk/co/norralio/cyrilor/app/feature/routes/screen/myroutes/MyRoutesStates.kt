package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The values the screen's remembered states start with: kinds 26 to 29 of the R8-merged
 * OnboardingLazyValueSupplier (the onboarding survey's destinations share its class). A state
 * starts unset (false), a value empty.
 */

fun myRoutesInitialState(): MutableState<Boolean> = mutableStateOf(false)

fun myRoutesDefaultState(): MutableState<Boolean> = mutableStateOf(false)

fun myRoutesInitialValue(): MutableState<String> = mutableStateOf("")

fun myRoutesDefaultValue(): MutableState<String> = mutableStateOf("")
