/*
 * Routes compass navigation events for the maps screen by casting the bound receiver to
 * MapsFragment and acting on the event. System settings open through the fragment's navigator. A
 * share event passes its text to IntentUtils.share as both arguments. Close does nothing here.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassNavigation

class MapsFragmentCompassObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<CompassNavigation, Any?> {

    override fun invoke(compassNavigation: CompassNavigation) {
        // The receiver must be a MapsFragment, or this cast throws ClassCastException on the first
        // event.
        val mapsFragment = receiver as MapsFragment
        when (compassNavigation) {
            CompassNavigation.SystemSettings -> mapsFragment.navigator.openSystemSettings()
            // Close is deliberately a no-op on this screen.
            CompassNavigation.Close -> Unit
            is CompassNavigation.Share ->
                IntentUtils.share(mapsFragment.context, compassNavigation.text, compassNavigation.text)
        }
    }
}
