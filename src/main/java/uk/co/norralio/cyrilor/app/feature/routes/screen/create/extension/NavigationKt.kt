/*
 * Turns the CreateRouteNavigation events of a create-route flow into screen actions. Each event
 * received through collectEffect is logged and then dispatched by its type. Screen changes go to
 * the Navigator. The activity-type bottom sheet and the upsell prompt go to MainActivityViewModel,
 * with CreateRouteViewModel told when that sheet is dismissed.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import timber.log.Timber
import uk.co.norralio.material.utils.collectEffect
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.extension.showBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation

@Composable
fun StatefulFlowImpl<*, *, CreateRouteNavigation>.observeNavigation(
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
    createRouteViewModel: CreateRouteViewModel
) {
    val context = LocalContext.current
    collectEffect { navigation ->
        Timber.d("Navigate to: $navigation")
        when (navigation) {
            is CreateRouteNavigation.Save -> {
                // Opens the save destination with the event's route id, title and description; the
                // leading argument is an empty lambda.
                navigator.navigate(
                    { },
                    route = SingleRouteDestination.Save(
                        navigation.routeId,
                        navigation.title,
                        description = navigation.description
                    )
                )
            }

            CreateRouteNavigation.GoBack -> navigator.navigateBack()

            is CreateRouteNavigation.ActivityTypeBottomSheet -> {
                // colourSchemeOverridable is false for this sheet, and its dismissal calls back
                // into CreateRouteViewModel through the method reference.
                mainActivityViewModel.showBottomSheet(
                    colourSchemeOverridable = false,
                    fragment = navigation.bottomSheetFragment,
                    onDismiss = createRouteViewModel::onDismissActivityTypeBottomSheet
                )
            }

            is CreateRouteNavigation.UpSellScreen -> {
                // Sets the benefit for the upsell prompt and clears upSellContext, so no earlier
                // context stays attached to this request.
                mainActivityViewModel.upSellBenefit.value = navigation.benefit
                mainActivityViewModel.upSellContext = null
            }
        }
    }
}
