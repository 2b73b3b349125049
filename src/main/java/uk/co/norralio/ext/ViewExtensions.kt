package uk.co.norralio.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when visible is true, otherwise removes it from the layout. */
fun View.visibleElseGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view when visible is true, otherwise hides it but keeps its space. */
fun View.visibleElseInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Inflates layout with this group as parent, without attaching it. */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/** The direct children of group, in order. */
fun getViews(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }
