package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation

/**
 * Follows the create-route screen's navigation (as NavigationKt's observeNavigation does): save opens the save sheet
 * of the route, back leaves the screen, and the activity-type picker is asked of the main activity's bottom sheet,
 * its choice handed back to [createRouteViewModel].
 */
@Composable
fun NavigationEffect(
    navigation: Flow<CreateRouteNavigation>,
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
    createRouteViewModel: CreateRouteViewModel,
) {
    LaunchedEffect(navigation, navigator, mainActivityViewModel, createRouteViewModel) {
        navigation.collect { target ->
            Timber.d("Navigate to: $target")
            when (target) {
                is CreateRouteNavigation.Save ->
                    navigator.navigate(SingleRouteDestination.Save(target.routeId, target.title, target.description))

                CreateRouteNavigation.GoBack -> navigator.navigateBack()

                is CreateRouteNavigation.ActivityTypeBottomSheet ->
                    mainActivityViewModel.bottomSheetRequest.value =
                        BottomSheetItem.SelectActivityType(target.selectedActivityType, createRouteViewModel::onActivityTypeSelected)
            }
        }
    }
}
