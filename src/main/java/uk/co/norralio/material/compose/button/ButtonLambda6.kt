package uk.co.norralio.material.compose.button

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.OsSurface

// START OF LambdaSingleton-ButtonLambda6
internal val ButtonLambda6 = @Composable {
    // Draws the button column on an OsSurface.
    OsSurface(content = ButtonLambda5)
}
// END OF LambdaSingleton-ButtonLambda6
