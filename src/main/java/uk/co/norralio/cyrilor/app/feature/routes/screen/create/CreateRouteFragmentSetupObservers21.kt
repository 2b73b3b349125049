/*
 * Turns create-route navigation events into fragment actions: popping the back stack, opening the
 * save screen, opening a URL in the browser, or asking the main activity view model to show the
 * activity-type sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.CreateRouteDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteKey

internal class CreateRouteFragmentSetupObservers21(
    private val fragment: CreateRouteFragment,
) : (CreateRouteNavigation) -> Unit {
    override fun invoke(navigation: CreateRouteNavigation) { navigate(navigation) }

    private fun navigate(navigation: CreateRouteNavigation) {
        Timber.d("Navigate to: $navigation")
        // GoBack is matched by equality and the others by type; because this when is a statement,
        // a kind matching no branch is only logged.
        when {
            navigation == CreateRouteNavigation.GoBack -> fragment.navigator.value.navController.popBackStack()

            // The save key holds the route id and details built from the title and description,
            // with its last argument null.
            navigation is CreateRouteNavigation.Save ->
                fragment.navigator.value.navigate(
                    CreateRouteFragmentDirections.navigateToSave(
                        SaveRouteKey(navigation.routeId, CreateRouteDetails(navigation.title, navigation.description), null),
                    ),
                )

            // requireContext throws if the fragment has no context when the event arrives.
            navigation is CreateRouteNavigation.ShowUrl -> fragment.requireContext().openInBrowser(navigation.url)

            // The chosen activity type is delivered back through
            // ActivityTypeSelectedHandler, not returned here.
            navigation is CreateRouteNavigation.ActivityTypeBottomSheet ->
                fragment.mainActivityViewModel.value.bottomSheetRequest.value = BottomSheetItem.SelectActivityType(
                    navigation.selectedActivityType,
                    ActivityTypeSelectedHandler(fragment),
                )
        }
    }
}
