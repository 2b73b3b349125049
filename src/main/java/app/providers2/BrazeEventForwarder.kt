/*
 * Adapts a fire-once event subscription: when the event fires, the stored callback, both
 * references and the Braze instance go with the event to one of two static Braze calls, chosen by
 * kind.
 */
package app.providers2

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback
import com.braze.events.internal.b
import kotlin.jvm.internal.Ref

class BrazeEventForwarder(
    val callback: IValueCallback<*>,
    val firstRef: Ref.ObjectRef<*>,
    val secondRef: Ref.ObjectRef<*>,
    val braze: Braze,
    val kind: Int
) : IFireOnceEventSubscriber<Any?> {
    override fun trigger(event: Any?) {
        when (kind) {
            // Only kind 0 casts the event to BannersUpdatedEvent, and every other kind casts it to
            // b, so an event of the other type throws ClassCastException.
            0 -> Braze.E2(
                callback,
                firstRef,
                secondRef,
                braze,
                event as BannersUpdatedEvent
            )

            else -> Braze.e0(
                callback,
                firstRef,
                secondRef,
                braze,
                event as b
            )
        }
    }
}
