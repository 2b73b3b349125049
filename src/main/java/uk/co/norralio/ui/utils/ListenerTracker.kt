package uk.co.norralio.ui.utils

import android.view.View
import androidx.annotation.IdRes

/**
 * Each resource id is a separate tag slot, so one view can track one listener per id.
 */
internal object ListenerTracker {

    /**
     * This function tracks listeners to views via a tag. The listener previously tracked for
     * the [listenerResourceId] is replaced by [listener] and returned, if there was one.
     */
    inline fun <reified T> trackListener(view: View, listener: T, @IdRes listenerResourceId: Int): T? {
        // T is reified, so a tag of another type throws ClassCastException here. An unset tag
        // returns null.
        val currentListener = view.getTag(listenerResourceId) as T?
        view.setTag(listenerResourceId, listener)
        return currentListener
    }

    /**
     * This function gets the current listener being tracked for the [listenerResourceId] against the [view].
     */
    inline fun <reified T> getListener(view: View, @IdRes listenerResourceId: Int): T? =
        view.getTag(listenerResourceId) as T?
}
