package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The discovery screen's map state, kept across recompositions. */
@Composable
fun rememberMapContractState(): MapContractState = remember { MapContractState() }
