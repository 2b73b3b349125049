package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable

// Content of a BottomNavigation
internal val bottomNavigationItems: @Composable RowScope.() -> Unit = {
  BottomNavigationItem(
    selected = true,
    onClick = {},
    icon = firstSampleIcon,
  )
  BottomNavigationItem(
    selected = false,
    onClick = {},
    icon = secondSampleIcon,
  )
  BottomNavigationItem(
    selected = false,
    onClick = {},
    icon = thirdSampleIcon,
    enabled = false,
  )
}
