/*
 * Draws the filled Search icon with no content description, which accessibility services skip;
 * ButtonLambda9 uses it as its leading icon.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// START OF LambdaSingleton-ButtonLambda7
internal val ButtonLambda7 = @Composable {
    Icon(Icons.Filled.Search, contentDescription = null)
}
// END OF LambdaSingleton-ButtonLambda7
