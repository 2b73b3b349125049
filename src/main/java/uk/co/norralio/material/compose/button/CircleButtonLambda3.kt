/*
 * Lays out circular buttons in three rows: CircleButton, CircleIconButton and CircleFab, each
 * showing the filled Search icon. Every row shows a default size and a smaller size taken from the
 * button_fab_small_size and button_icon_small_size dimension resources, and the first two rows
 * also show each size disabled. The layout is held as one composable value, so callers invoke
 * INSTANCE from inside composition, as CircleButtonLambda4 does.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

internal object CircleButtonLambda3 {
  /**
   * The Column spaces the rows 8.dp apart, while each Row fills the width, takes its padding and
   * gaps from OsMaterialTheme.dimens and centres its buttons vertically. In the first two rows the
   * order is default, disabled, small, then small disabled, and the CircleFab row has only default
   * and small. Every trailing click lambda is empty, so taps change nothing, and
   * contentDescription is null, so the icons carry no spoken label.
   */
  val INSTANCE: @Composable () -> Unit = { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { Row(modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.dimens.padding), horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.spacing), verticalAlignment = Alignment.CenterVertically) { CircleButton(icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleButton(enabled = false, icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleButton(size = dimensionResource(id = R.dimen.button_fab_small_size), iconSize = dimensionResource(id = R.dimen.button_icon_small_size), icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleButton(enabled = false, size = dimensionResource(id = R.dimen.button_fab_small_size), iconSize = dimensionResource(id = R.dimen.button_icon_small_size), icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } } ; Row(modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.dimens.padding), horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.spacing), verticalAlignment = Alignment.CenterVertically) { CircleIconButton(icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleIconButton(enabled = false, icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleIconButton(size = dimensionResource(id = R.dimen.button_fab_small_size), iconSize = dimensionResource(id = R.dimen.button_icon_small_size), icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleIconButton(enabled = false, size = dimensionResource(id = R.dimen.button_fab_small_size), iconSize = dimensionResource(id = R.dimen.button_icon_small_size), icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } } ; Row(modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.dimens.padding), horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.spacing), verticalAlignment = Alignment.CenterVertically) { CircleFab(icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } ; CircleFab(size = dimensionResource(id = R.dimen.button_fab_small_size), iconSize = dimensionResource(id = R.dimen.button_icon_small_size), icon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }) {  } } } }
}
