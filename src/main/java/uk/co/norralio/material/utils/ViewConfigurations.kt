package uk.co.norralio.material.utils

import androidx.compose.ui.platform.ViewConfiguration

/**
 * The view configuration with half the double-tap timeout, so that content which also handles
 * double taps reports single taps sooner.
 */
fun ViewConfiguration.applyConfiguration(): ViewConfiguration = object : ViewConfiguration by this {
    override val doubleTapTimeoutMillis: Long = this@applyConfiguration.doubleTapTimeoutMillis / 2
}
