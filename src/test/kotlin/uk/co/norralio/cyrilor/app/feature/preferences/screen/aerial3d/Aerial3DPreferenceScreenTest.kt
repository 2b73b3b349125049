/*
 * Launches the main activity under Robolectric and goes from the Settings action down the
 * scrolling settings list into the Aerial 3D screen. It then sets the screen's first slider to 2
 * and presses reset. Each step waits on the rendered label, so the test passes only when the value
 * shows in the text, not merely when the slider moves.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.feature.main.MainActivity

/** The aerial 3D setting, opened from the settings list, changes the terrain height and resets it. */
@RunWith(AndroidJUnit4::class)
class Aerial3DPreferenceScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun terrainHeightChangesAndResets() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithContentDescription("Settings").performClick()
        // The settings list scrolls, so the row may not be in the tree yet; performScrollToNode
        // brings it into the tree before it is clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Aerial 3D"))
        compose.onNodeWithText("Aerial 3D").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // The first node that has a SetProgress action is taken as the terrain-height slider; any
        // slider placed before it on this screen would receive the value instead.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        // The label reads 2.0x only after the new value has come back to the screen, which can
        // take several frames, hence polling for up to 20 seconds.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Terrain height: 2.0x").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Reset to defaults").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Terrain height: 1.0x").fetchSemanticsNodes().isNotEmpty() }
    }
}
