/*
 * Shows the undo drawable as an icon with a null content description, so it has no spoken label.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

@Composable
internal fun UndoIcon() = Icon(
    painterResource(R.drawable.ic_undo),
    null,
)
