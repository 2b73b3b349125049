/*
 * Supplies a composable lambda whose only content is MainScreen.
 */
package uk.co.norralio.cyrilor.app.feature.main

import androidx.compose.runtime.Composable

internal val mainActivityLambda: @Composable () -> Unit = {
    MainScreen()
}
