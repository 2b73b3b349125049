/*
 * Wraps a fragment as a no-argument function that returns its arguments bundle, throwing
 * IllegalStateException naming the fragment when no arguments were set.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment's arguments, failing fast if they're null.
 */
class FragmentArgumentsBundle(private val fragment: Fragment): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments")
    }
}
