package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.feature.saved.SavedScreenContent

/** The Saved tab's graph: the Saved screen, which the Saved links open at their page. */
fun NavGraphBuilder.savedGraph() {
    composable(
        SavedDestination.Saved::class,
        typeMap = SavedDestination.Saved.typeMap,
        deepLinks = SavedDestination.Saved.deepLinks,
    ) { SavedScreenContent() }
}
