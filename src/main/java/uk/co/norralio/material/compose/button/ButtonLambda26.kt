/*
 * Renders the ButtonLambda25 samples as the content of an OsSurface.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.OsSurface

internal val ButtonLambda26: @Composable (() -> Unit) = { OsSurface(content = ButtonLambda25) }
