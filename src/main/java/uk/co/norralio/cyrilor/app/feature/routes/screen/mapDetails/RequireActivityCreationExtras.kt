/*
 * Supplies CreationExtras tied to the fragment's activity: a producer's extras if it yields any,
 * else the activity's default extras; requireActivity throws when the fragment has no activity.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequireActivityCreationExtras(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): Any {
        return extrasProducer?.let { it() }
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
