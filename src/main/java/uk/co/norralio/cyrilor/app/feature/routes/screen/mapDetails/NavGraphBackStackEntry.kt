/*
 * Looks up, via the fragment's NavController, the back stack entry for route_details_nav_graph;
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uk.co.norralio.cyrilor.R

class NavGraphBackStackEntry(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {

    private val navGraphId: Int = R.id.route_details_nav_graph

    override fun invoke(): Any {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
