/*
 * Holds fixed composable lambdas that draw pieces of the offline maps UI, so each can be passed
 * around as one shared instance instead of a new lambda per use. Every callback handed down is
 * empty and every text is fixed sample data, so these draw but do not react. Some lambdas reuse
 * others: the two card variants take the details summary or the details column as their content.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.OsEmptyState
import uk.co.norralio.material.compose.SpaceComponents
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

// Shared composable lambdas used by the offline map components.
internal object OfflineMapComponentsSingletons {

    /**
     * The icon and its accessibility text are both read from resources when the lambda is
     * composed.
     */
    val optionsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_options),
            contentDescription = stringResource(id = R.string.options_description)
        )
    }

    /**
     * The BoxScope receiver is what allows align(Alignment.Center); padding is the theme's medium
     * spacing on the sides and none above or below.
     */
    val noMapsFoundEmptyState: @Composable BoxScope.() -> Unit = {
        OsEmptyState(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = OsMaterialTheme.spacings.medium, vertical = 0.dp),
            title = stringResource(id = R.string.saved_offline_maps_no_maps_found_title),
            description = stringResource(id = R.string.saved_offline_maps_no_maps_found_description)
        )
    }

    /**
     * Points straight at OfflineMapCardDetailsSummary instead of wrapping it in a new lambda.
     */
    val offlineMapCardDetailsSummary: @Composable ColumnScope.() -> Unit =
        OfflineMapCardDetailsSummary

    /**
     * The pull-refresh state is remembered across recompositions, starts as not refreshing, and
     * has an empty onRefresh, so pulling triggers nothing.
     */
    val errorComponentWithRefresh: @Composable () -> Unit = {
        ErrorComponent(pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = { }),
            false)
    }

    /**
     * Both flags and all three callbacks are passed by position, after the named modifier.
     */
    val offlineMapCardWithDetails: @Composable () -> Unit = {
        OfflineMapCard(
            modifier = Modifier.fillMaxSize(),
            true,
            true,
            { },
            { },
            { },
            offlineMapCardDetailsSummary
        )
    }

    /**
     * The progress value 0.43f matches the "43%" text shown in the details above it.
     */
    val offlineMapCardDetailsColumn: @Composable ColumnScope.() -> Unit = {
        OfflineCardTitle(text = "Offline Map name")
        DetailsSection(modifier = Modifier.fillMaxSize(), listOf("Topographic", "43%"))
        SpaceComponents(height = OsMaterialTheme.dimens.medium)
        ProgressComponent(
            modifier = Modifier.fillMaxSize(),
            percent = 0.43f,
            onActionButtonClicked = { }
        )
    }

    val goPremiumComponentWithCallback: @Composable () -> Unit = {
        GoPremiumComponent(onClick = { })
    }

    /**
     * Same card as above, but its content is the fuller details column.
     */
    val offlineMapCardNoDetails: @Composable () -> Unit = {
        OfflineMapCard(
            modifier = Modifier.fillMaxSize(),
            true,
            true,
            { },
            { },
            { },
            offlineMapCardDetailsColumn
        )
    }

    val loadingComponent: @Composable () -> Unit = {
        LoadingComponent()
    }

    val noMapsCreatedComponent: @Composable () -> Unit = {
        NoMapsCreatedComponent()
    }

    val noMapsFoundComponent: @Composable () -> Unit = {
        NoMapsFoundComponent()
    }

    val noPaperMapsComponent: @Composable () -> Unit = {
        NoPaperMapsComponent()
    }
}
