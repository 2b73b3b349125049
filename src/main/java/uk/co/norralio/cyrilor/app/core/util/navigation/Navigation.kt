package uk.co.norralio.cyrilor.app.core.util.navigation

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator

/** Pops the current screen; false when there was nothing to pop. */
fun Navigator.navigateBack(): Boolean = navController.popBackStack()
