/*
 * Packs several unrelated callbacks into one Function1, and the selector decides which one runs.
 * The callbacks fill a NotificationCompat.Builder for a tracking alert, register two accessibility
 * actions built from a PagerState and a CoroutineScope, set semantics from a SnackbarData and a
 * String, attach a lifecycle observer to a back stack entry that is removed on dispose, or find
 * the Pin matching a map annotation and hand it to a callback. The constructors only store
 * payload, target, flag and selector. invoke then casts them, and the receiver, to the types its
 * branch expects, so any mismatch throws ClassCastException.
 */
package app.notification.tracking

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.i
import androidx.compose.material3.D
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.b
import androidx.compose.ui.semantics.m
import androidx.compose.ui.semantics.n
import androidx.core.app.NotificationCompat
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import pl.solnobex.maps.compose.pins.model.PointAnnotation
import uk.co.norralio.map.extension.toCoordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.alerts.TrackingAlertsNotificationImpl
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent

/**
 * All four fields are fixed at construction. payload and target are typed Any? because each branch
 * reinterprets them, so their real types depend entirely on selector.
 */
class BlockAction : Function1<Any, Any> {
    /**
     * Values 0 to 3 pick their own branch. Any other value, negatives included, falls through to
     * the PointAnnotation branch.
     */
    val selector: Int
    /**
     * What flag means depends on the branch: the ongoing state for 0, which action pair for 1,
     * whether m is called for 2, an argument to the observer for 3, and whether pins are searched
     * at all otherwise.
     */
    val flag: Boolean
    val payload: Any?
    val target: Any?

    constructor(
        notificationContent: NotificationContent,
        notificationImpl: TrackingAlertsNotificationImpl,
        flag: Boolean,
    ) {
        // This constructor hard-codes selector 0, so it can only produce the notification builder
        // branch.
        this.selector = 0
        this.payload = notificationContent
        this.target = notificationImpl
        this.flag = flag
    }

    /**
     * Stores the same fields as the next constructor, but takes flag first instead of second.
     */
    constructor(
        flag: Boolean,
        payload: Any?,
        target: Any?,
        selector: Int,
    ) {
        this.selector = selector
        this.flag = flag
        this.payload = payload
        this.target = target
    }

    constructor(
        payload: Any?,
        flag: Boolean,
        target: Any?,
        selector: Int,
    ) {
        this.selector = selector
        this.payload = payload
        this.flag = flag
        this.target = target
    }

    /**
     * Returns Unit for selectors 0 to 2, the onDispose result for 3, and a Boolean for every other
     * selector.
     */
    override fun invoke(receiver: Any): Any =
        Unit.let {
            // handled and pin are written only in the last branch. They stay false and null when
            // flag is false, the list is empty or no pin matches.
            var handled = false
            var pin: Pin? = null
            val target = this.target
            val payload = this.payload
            val flag = this.flag

            when (this.selector) {
                0 -> {
                    with(receiver as NotificationCompat.Builder) {
                        val content = payload as NotificationContent
                        setContentText(content.contentText)
                        setTicker(content.ticker)
                        val notificationImpl = target as TrackingAlertsNotificationImpl
                        setColor(notificationImpl.context.getColor(R.color.notification))
                        // A true flag makes the notification ongoing, so the user cannot swipe it
                        // away.
                        setOngoing(flag)
                        val context = notificationImpl.context
                        // The content intent takes the fixed arguments 1 and null. Unlike
                        // NotificationBuilderAction, no delete intent or auto-cancel is set here.
                        setContentIntent(
                            TrackingAndroidService.createContentIntent(
                                context,
                                1,
                                null,
                            ),
                        )
                    }
                    Unit
                }

                1 -> {
                    val receiver = receiver as SemanticsPropertyReceiver
                    val payload = payload as PagerState
                    val target = target as CoroutineScope
                    // flag picks one of two fixed action pairs: keys y and A when true, z and B
                    // when false. Each key is bound to an i result whose last argument is 0, 1, 2
                    // or 3 respectively.
                    if (flag) {
                        val pagerStateJumpToNextPage = i(payload, target, 0)
                        val action = SemanticsActions.y
                        // The AccessibilityAction gets a null label, so only its lambda is
                        // registered under the key.
                        receiver.c(
                            action,
                            AccessibilityAction(null, pagerStateJumpToNextPage),
                        )
                        val pagerStateJumpToPreviousPage = i(payload, target, 1)
                        val action2 = SemanticsActions.A
                        receiver.c(
                            action2,
                            AccessibilityAction(null, pagerStateJumpToPreviousPage),
                        )
                    } else {
                        val pagerStateJumpToNextPage2 = i(payload, target, 2)
                        val action3 = SemanticsActions.z
                        receiver.c(
                            action3,
                            AccessibilityAction(null, pagerStateJumpToNextPage2),
                        )
                        val pagerStateJumpToPreviousPage2 = i(payload, target, 3)
                        val action4 = SemanticsActions.B
                        receiver.c(
                            action4,
                            AccessibilityAction(null, pagerStateJumpToPreviousPage2),
                        )
                    }
                    Unit
                }

                2 -> {
                    val receiver = receiver as SemanticsPropertyReceiver
                    // m is called only when flag is true, while b and n are applied in every case.
                    if (flag) {
                        m(receiver, 0)
                    }
                    b(receiver, D(1, target as SnackbarData))
                    // payload must be a String here, and null or any other type fails the cast.
                    n(
                        receiver,
                        payload as String,
                    )
                    Unit
                }

                3 -> {
                    val receiver = receiver as DisposableEffectScope
                    val navBackStackEntry = payload as NavBackStackEntry
                    // target must be a SnapshotStateList. It goes with flag and the entry into the
                    // observer built on the next line.
                    val savedDialogList = target as SnapshotStateList
                    val lifecycleEventObserver =
                        androidx.navigation.compose.b(flag, savedDialogList, navBackStackEntry)
                    navBackStackEntry.h.j.a(lifecycleEventObserver)

                    // Removing the observer when the effect leaves composition stops it from
                    // receiving events after the effect is gone.
                    receiver.onDispose {
                        navBackStackEntry.lifecycle.removeObserver(lifecycleEventObserver)
                    }
                }

                else -> {
                    val receiver = receiver as PointAnnotation
                    // The list is read only when flag is true, and the cast is unchecked, so wrong
                    // element types fail later at the per-element Pin cast.
                    val pins: List<Pin>? = if (flag) payload as List<Pin> else null
                    if (pins != null) {
                        // Linear scan that stops at the first pin whose coordinates equal the
                        // annotation geometry converted by toCoordinates, so with duplicates the
                        // earliest wins. For pins [A, B] where only B matches, A is skipped, pin
                        // becomes B and the loop breaks.
                        val iterator = pins.iterator()
                        while (true) {
                            if (iterator.hasNext()) {
                                val element = iterator.next()
                                if ((element as Pin).coordinates == receiver.geometry.toCoordinates()) {
                                    pin = element
                                    break
                                }
                            } else {
                                break
                            }
                        }
                        // target is called only when a pin matched, and its Boolean becomes the
                        // result. Otherwise the result stays false.
                        if (pin != null) {
                            handled = (target as Function1<Pin, Boolean>).invoke(pin)
                        }
                    }

                    handled
                }
            }
        }
}
