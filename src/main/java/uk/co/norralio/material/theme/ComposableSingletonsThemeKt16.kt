package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

// Content of a ComponentRow
internal val iconRow: @Composable RowScope.() -> Unit = {
  val modifier = Modifier.padding(horizontal = 8.dp)
  Icon(
    painterResource(R.drawable.abc_vector_test),
    contentDescription = null,
    modifier = modifier,
  )
}
