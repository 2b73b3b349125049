/*
 * Draws the filled Close icon with no content description, which accessibility services skip;
 * ButtonLambda9 uses it as its trailing icon.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// START OF LambdaSingleton-ButtonLambda8
internal val ButtonLambda8 = @Composable {
    Icon(Icons.Filled.Close, contentDescription = null)
}
// END OF LambdaSingleton-ButtonLambda8
