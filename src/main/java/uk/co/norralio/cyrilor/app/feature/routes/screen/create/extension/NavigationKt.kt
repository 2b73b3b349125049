/*
 * Turns the CreateRouteNavigation events of a create-route flow into screen actions. Each event
 * received through observeEffect is logged and then dispatched by its type. Screen changes go to
 * the Navigator. The activity-type bottom sheet and the upsell prompt go to MainActivityViewModel,
 * with CreateRouteViewModel told the type picked in that sheet; a help page opens in the browser.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import timber.log.Timber
import uk.co.norralio.material.utils.observeEffect
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation

@Composable
fun StatefulFlowImpl<CreateRouteNavigation>.observeNavigation(
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
    createRouteViewModel: CreateRouteViewModel
) {
    val context = LocalContext.current
    observeEffect { navigation ->
        Timber.d("Navigate to: $navigation")
        when (navigation) {
            is CreateRouteNavigation.Save -> {
                // Opens the save destination with the event's route id, title and description; the
                // leading argument is an empty lambda.
                navigator.navigate(
                    options = { },
                    route = SingleRouteDestination.Save(
                        navigation.routeId,
                        navigation.title,
                        description = navigation.description
                    )
                )
            }

            CreateRouteNavigation.GoBack -> navigator.navigateBack()

            is CreateRouteNavigation.ActivityTypeBottomSheet -> {
                // The main screen's activity-type sheet; the type picked in it calls back into
                // CreateRouteViewModel through the method reference.
                mainActivityViewModel.bottomSheetRequest.value = BottomSheetItem.SelectActivityType(
                    navigation.selectedActivityType,
                    createRouteViewModel::onActivityTypeSelected
                )
            }

            is CreateRouteNavigation.ShowUrl -> context.openInBrowser(navigation.url)

            is CreateRouteNavigation.UpSellScreen -> {
                // Sets the benefit for the upsell prompt and clears upsellSource, so no earlier
                // link stays attached to this request.
                mainActivityViewModel.upsellBenefit.value = navigation.benefit
                mainActivityViewModel.upsellSource = null
            }
        }
    }
}
