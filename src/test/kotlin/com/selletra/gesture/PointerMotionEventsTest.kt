/*
 * Sends a right swipe across a 200 dp box and records what detectPointerMotionEvents reports. The
 * main callback collects each pointer's x position, and the two pass callbacks mark the initial
 * and final pass of every event. materialComposeRule returns a pair: the compose rule sets the
 * content and sends input, and the rule chain is the part JUnit applies through @get:Rule.
 */
package com.selletra.gesture

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import uk.co.norralio.material.materialComposeRule
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PointerMotionEventsTest {

    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun detectorReportsADragInEveryPass() {
        val passes = mutableListOf<String>()
        val positions = mutableListOf<Float>()
        compose.setContent {
            Box(
                Modifier.size(200.dp).testTag("area").pointerInput(Unit) {
                    detectPointerMotionEvents(
                        onMotionEventPass = { passes += "initial" },
                        onMotionEvent = { positions += it.position.x },
                        onMotionEventFinalPass = { passes += "final" }
                    )
                }
            )
        }

        compose.onNodeWithTag("area").performTouchInput { swipeRight() }
        compose.waitForIdle()

        // More than two positions means the swipe delivered moves between its press and its
        // release. A larger last x shows that the swipeRight path runs from left to right.
        assertTrue(positions.size > 2)
        assertTrue(positions.last() > positions.first())
        // Equal counts tie each pass callback to the main one, once per event. The order of the
        // passes within an event is not checked.
        assertTrue(passes.count { it == "initial" } == positions.size && passes.count { it == "final" } == positions.size)
    }
}
