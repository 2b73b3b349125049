/*
 * Holds composable lambdas that nest into one another, so running the outermost draws an OsSurface
 * wrapping a full-width, 250 dp GradientBoardCard whose content is an empty Box.
 */
package uk.co.norralio.material.component.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSurface

object `ComposableSingletons$GradientBoardCardKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize())
    }

    /**
     * The click handler does nothing, so tapping the card has no effect.
     */
    val `lambda-2`: @Composable () -> Unit = {
        GradientBoardCard(
            Modifier.fillMaxWidth(1.0f).height(250.dp),
            onClick = {},
            content = `lambda-1`,
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        OsSurface(content = `lambda-2`)
    }
}
