/*
 * Tests how the scaffold lays out its bars, content padding and bottom sheet inside a fixed 300 by
 * 400 dp box. The first test captures the padding passed to the body and the bottom bar's
 * position. The second drives a sheet state owned by the test through show, expand and hide, and
 * checks where the sheet stands after each step. The sheet state functions are suspending, so they
 * are run from the test thread with runBlocking.
 */
package uk.co.norralio.material.scaffold

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsMaterialScaffoldTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun bodyIsPaddedByTheBarsAndTheBottomBarSitsAtTheBottom() {
        // Written from the body lambda, so it holds the padding the scaffold passed last.
        var padding: PaddingValues? = null
        compose.setContent {
            OsMaterialTheme {
                OsMaterialScaffold(
                    modifier = Modifier.size(300.dp, 400.dp),
                    windowInsets = WindowInsets(top = 24.dp),
                    topBar = { Box(Modifier.fillMaxWidth().height(56.dp)) },
                    bottomBar = { Box(Modifier.fillMaxWidth().height(40.dp).testTag("bottom")) },
                ) { padding = it }
            }
        }
        compose.waitForIdle()
        // The top padding is the 56 dp bar alone; the 24 dp top inset given as windowInsets is not
        // added to it.
        assertEquals(56.dp, padding!!.calculateTopPadding())
        assertEquals(40.dp, padding!!.calculateBottomPadding())
        // 400 dp tall minus the 40 dp bottom bar puts the bar's top at 360 dp.
        compose.onNodeWithTag("bottom").assertTopPositionInRootIsEqualTo(360.dp)
    }

    @Test
    fun sheetStandsWhereItsStateMovesIt() {
        lateinit var sheetState: OsMaterialBottomSheetState
        compose.setContent {
            OsMaterialTheme {
                // The sheet starts Hidden. The state is assigned to the outer var so the test can
                // call its suspending functions after composition.
                sheetState = rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "Test")
                OsMaterialScaffold(
                    modifier = Modifier.size(300.dp, 400.dp),
                    bottomBar = { Box(Modifier.fillMaxWidth().height(40.dp)) },
                    scaffoldState = rememberOsMaterialScaffoldState(sheetState),
                    sheetPeekHeight = 60.dp,
                    sheetContent = { Box(Modifier.fillMaxWidth().height(200.dp).testTag("sheet")) },
                ) {}
            }
        }
        compose.onNodeWithTag("sheet").assertIsNotDisplayed()
        runBlocking { sheetState.show() }
        // show() from Hidden stops at Collapsed, not Expanded.
        assertEquals(BottomSheetValue.Collapsed, sheetState.currentValue)
        // 400 dp minus the 40 dp bottom bar minus the 60 dp peek height gives 300 dp.
        compose.onNodeWithTag("sheet").assertTopPositionInRootIsEqualTo(300.dp)
        runBlocking { sheetState.expand() }
        // Expanded shows the whole 200 dp sheet above the bar: 400 minus 40 minus 200 gives 160
        // dp.
        compose.onNodeWithTag("sheet").assertTopPositionInRootIsEqualTo(160.dp)
        runBlocking { sheetState.hide() }
        // After hide() the state reports not visible and the sheet leaves the screen.
        assertEquals(false, sheetState.isVisible)
        compose.onNodeWithTag("sheet").assertIsNotDisplayed()
    }
}
