package uk.co.norralio.ui.compose.utils

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

/**
 * A dimension resource as a text size (sp), for font sizes and letter spacing.
 */
@Composable
@ReadOnlyComposable
fun dimenResource(@DimenRes id: Int): TextUnit =
    with(LocalDensity.current) { LocalContext.current.resources.getDimension(id).toSp() }
