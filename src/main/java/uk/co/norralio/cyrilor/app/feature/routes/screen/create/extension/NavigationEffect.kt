package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation

/** Follows the create-route screen's navigation: the first commit's NavigationKt observeNavigation. */
@Composable
fun NavigationEffect(
    navigation: StatefulFlowImpl<CreateRouteNavigation>,
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
    createRouteViewModel: CreateRouteViewModel,
) = navigation.observeNavigation(navigator, mainActivityViewModel, createRouteViewModel)
