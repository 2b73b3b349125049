/*
 * Implements five callback interfaces on one object, each working from the single captured string
 * layerId. Only construct looks at kind, picking one ConstructorConstructor factory, and any kind
 * other than 1 to 5 takes the default one. The test method matches an in-app campaign against
 * layerId, either through the foreground shortcut or through any of its triggering conditions.
 */
package app.ratelimit

import android.net.Uri
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.inappmessaging.CommonTypesProto
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.mapbox.bindgen.Expected
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.MapboxLogger
import io.reactivex.functions.Predicate

/**
 * Shared callback over a captured string; the behaviour of [construct] is selected by [kind].
 */
class KeyedCallbackHandler(@JvmField val layerId: String, @JvmField val kind: Int) :
    Predicate<Any?>,
    OnFailureListener,
    ObjectConstructor<Any?>,
    IBrazeEndpointProvider,
    Expected.Action<Any?> {
    override fun construct(): Any? =
        when(kind) {
            1 -> ConstructorConstructor.o(layerId)
            2 -> ConstructorConstructor.n(layerId)
            3 -> ConstructorConstructor.k(layerId)
            4 -> ConstructorConstructor.q(layerId)
            5 -> ConstructorConstructor.d(layerId)
            else -> ConstructorConstructor.u(layerId)
        }


    override fun getApiEndpoint(baseUrl: Uri?): Uri? {
        return Braze.q(baseUrl, layerId)
    }

    override fun onFailure(e: Exception) {
        GoogleActivityRecognition.a(layerId, e)
    }

    override fun run(value: Any) {
        // The value is taken as the error message, so a non-String throws ClassCastException
        // before anything is logged.
        val error = value as String
        MapboxLogger.logE("BaseAnnotationNode", "Failed to set slot property for layer $layerId: $error")
    }
    override fun test(o: Any?): Boolean {
        val message = o as CampaignProto.ThickContent
        // The shortcut returns true only when layerId is exactly ON_FOREGROUND and t() holds;
        // otherwise the conditions decide.
        if (layerId == "ON_FOREGROUND" && message.t()) return true
        // A condition matches when either the string form of r() or the r() of q() equals layerId.
        val predicate: (CommonTypesProto.TriggeringCondition) -> Boolean = {
            (it.r().toString() == layerId) || it.q().r() == layerId }
        // any gives false for an empty condition list, so such a campaign matches only through the
        // shortcut.
        return message.w().any(predicate)
    }
}
