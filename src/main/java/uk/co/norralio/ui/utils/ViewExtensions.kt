/*
 * Visibility shortcuts; hiding uses GONE, which frees layout space.
 */
package uk.co.norralio.ui.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleElseGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
