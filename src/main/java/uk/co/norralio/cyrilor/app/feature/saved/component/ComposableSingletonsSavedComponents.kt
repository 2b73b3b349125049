/*
 * Holds composable lambdas for the saved-section components as stored values, so each is created
 * once and the same instance is reused. The first four each render one card with its default
 * arguments. The fifth places the first four, in order, inside a column.
 */
package uk.co.norralio.cyrilor.app.feature.saved.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSurface

internal object ComposableSingletonsSavedComponentsKt {
  public val `lambda-1`: @Composable () -> Unit = @Composable {
    SavedSectionCard()
  }

  public val `lambda-2`: @Composable () -> Unit = @Composable {
    SavedSummaryCard()
  }

  public val `lambda-3`: @Composable () -> Unit = @Composable {
    // An empty click handler is passed so the card renders without triggering any action.
    SavedActionCard {}
  }

  public val `lambda-4`: @Composable () -> Unit = @Composable {
    SavedHintCard()
  }

  // Shows each saved component on its own surface, stacked vertically.
  public val `lambda-5`: @Composable () -> Unit = @Composable {
    // Arrangement.spacedBy puts 16dp between neighbouring surfaces only, not before the first or
    // after the last.
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      // Each surface takes one of the stored lambdas as its content rather than a new inline
      // lambda, so the same instances are passed on every composition.
      OsSurface(
        content = ComposableSingletonsSavedComponentsKt.`lambda-1`,
      )
      OsSurface(
        content = ComposableSingletonsSavedComponentsKt.`lambda-2`,
      )
      OsSurface(
        content = ComposableSingletonsSavedComponentsKt.`lambda-3`,
      )
      OsSurface(
        content = ComposableSingletonsSavedComponentsKt.`lambda-4`,
      )
    }
  }
}
