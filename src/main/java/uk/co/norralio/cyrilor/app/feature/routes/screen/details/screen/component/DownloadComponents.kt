/*
 * Keeps three composable lambdas as top-level values, each drawing one indicator: the download
 * drawable, a tick for the downloaded state, or a small loading spinner.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.compose.loading.LoadingSpinner
import uk.co.norralio.cyrilor.R

/**
 * A null content description makes accessibility services treat this icon as decorative.
 */
val downloadComponentLambda: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_download), null)
}

val downloadedIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_tick),
        stringResource(R.string.icon_downloaded_description)
    )
}

/**
 * The spinner's size comes from the 18 icon-size dimension resource.
 */
val loadingIndicatorLambda: @Composable () -> Unit = {
    LoadingSpinner(modifier = Modifier.size(dimensionResource(R.dimen.os_material_icon_size_18)))
}
