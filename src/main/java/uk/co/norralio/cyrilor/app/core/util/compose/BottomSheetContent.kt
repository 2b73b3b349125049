package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** A bottom sheet's content: the sheet's full width, kept clear of the navigation bar. */
fun Modifier.bottomSheetContent(): Modifier = fillMaxWidth().navigationBarsPadding()
