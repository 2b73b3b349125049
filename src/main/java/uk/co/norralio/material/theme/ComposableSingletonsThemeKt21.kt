package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable

// Content of a ComponentRow
internal val bottomNavigationRow: @Composable RowScope.() -> Unit = {
  BottomNavigation(content = bottomNavigationItems)
}
