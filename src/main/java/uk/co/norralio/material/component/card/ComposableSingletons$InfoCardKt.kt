/*
 * Holds composable lambdas that draw one no-location InfoCard twice, each inside an OsSurface. The
 * first pair centres the card's content horizontally, while the second pair leaves horizontal
 * alignment to InfoCard's default.
 */
package uk.co.norralio.material.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.cyrilor.R

object `ComposableSingletons$InfoCardKt` {
    /**
     * Every argument is passed by position, including the horizontal alignment, so the title,
     * description, icon and action resources must follow InfoCard's parameter order.
     */
    val `lambda-1`: @Composable () -> Unit = {
        InfoCard(
            Modifier.fillMaxWidth(1.0f).height(250.dp),
            Arrangement.Center,
            Alignment.CenterHorizontally,
            R.string.info_card_no_location_title,
            R.string.find_no_location_description,
            R.drawable.ic_home_marker_pin,
            R.string.info_card_no_location_action,
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        OsSurface(content = `lambda-1`)
    }

    // Same card, left with the default horizontal alignment
    val `lambda-3`: @Composable () -> Unit = {
        InfoCard(
            Modifier.fillMaxWidth(1.0f).height(250.dp),
            Arrangement.Center,
            titleRes = R.string.info_card_no_location_title,
            descriptionRes = R.string.find_no_location_description,
            iconRes = R.drawable.ic_home_marker_pin,
            actionRes = R.string.info_card_no_location_action,
        )
    }

    /**
     * Wraps the default-alignment card, mirroring lambda-2 for the centred one.
     */
    val `lambda-4`: @Composable () -> Unit = {
        OsSurface(content = `lambda-3`)
    }
}
