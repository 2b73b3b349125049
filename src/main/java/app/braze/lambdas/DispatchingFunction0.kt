/*
 * Wraps a deferred call as a no-argument function: the selector fixed at construction decides, on
 * each invoke, which of thirty branches runs, and the stored receiver and argument are cast to the
 * types that branch needs. Nothing is checked at construction, so a receiver or argument of the
 * wrong type fails with ClassCastException only when invoke runs. Selectors 0 to 28 have their own
 * branches, and any other value, including a negative one, reaches the BrazeActionParser branch.
 * Branches that only cause a side effect return Unit, so every branch yields a value.
 */
package app.braze.lambdas

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.gapbuffer.SlotTableKt
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.window.layout.WindowInfoTrackerImpl
import builders.DispatchingAction
import app.ui.callbacks2.ResultConsumer
import com.braze.enums.Channel
import com.braze.storage.FeatureFlagsDataStoreProvider
import com.braze.storage.PushDeliveryDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.storage.SdkAuthenticationDataStoreProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.storage.TriggerDataStoreProvider
import com.braze.storage.q_2
import com.braze.storage.x0_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import descriptors.DescriptorBuilderAction
import java.io.File
import java.net.URL
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Receiver and argument are held as Any? and cast only inside invoke, so the caller must pair each
 * selector with values of the types its branch casts to.
 */
class DispatchingFunction0(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            // Selectors 0 to 5 share one pattern: the Context and a provider of the same class go
            // to that class's static g, so the provider must match the branch's class.
            0 -> FeatureFlagsDataStoreProvider.g(
                receiver as Context,
                argument as FeatureFlagsDataStoreProvider
            )
            1 -> PushDeliveryDataStoreProvider.g(
                receiver as Context,
                argument as PushDeliveryDataStoreProvider
            )
            2 -> PushMaxDataStoreProvider.g(receiver as Context, argument as PushMaxDataStoreProvider)
            3 -> SdkAuthenticationDataStoreProvider.g(
                receiver as Context,
                argument as SdkAuthenticationDataStoreProvider
            )
            4 -> SdkMetadataDataStoreProvider.g(
                receiver as Context,
                argument as SdkMetadataDataStoreProvider
            )
            5 -> TriggerDataStoreProvider.g(receiver as Context, argument as TriggerDataStoreProvider)
            // Selectors 6 and 7 both call l_2.a but reach different overloads through their cast
            // types, a LinkedHashSet with a Set versus an ObjectRef with an l_2 instance.
            6 -> com.braze.storage.l_2.a(receiver as LinkedHashSet<String>, argument as Set<String>)
            7 -> com.braze.storage.l_2.a(receiver as Ref.ObjectRef<Set<String>>, argument as com.braze.storage.l_2)
            8 -> q_2.a(receiver as Map<String, Long>, argument as Set<String>)
            // Selectors 9 and 10 likewise pick between x0_2.a overloads by the argument's cast
            // type.
            9 -> x0_2.a(receiver as x0_2, argument as com.braze.models.k_2)
            10 -> x0_2.a(receiver as x0_2, argument as Set<String>)
            11 -> BrazeImageUtils.t(receiver as URL, argument as BitmapFactory.Options)
            12 -> BrazeImageUtils.j(receiver as String, argument as Exception)
            13 -> BrazeImageUtils.b(receiver as Uri, argument as BitmapFactory.Options)
            14 -> IntentUtils.b(receiver as ComponentName, argument as Intent)
            15 -> WebContentUtils.j(receiver as File, argument as String)
            // Only the argument is cast here; the receiver is passed as it was stored.
            16 -> com.braze.support.delegates.a.a(receiver, argument as KProperty<*>)
            17 -> {
                val descriptorName = receiver as String
                val subclasses = argument as SealedClassSerializer<*>
                // The receiver string becomes the serial name of a sealed polymorphic descriptor,
                // and the sealed serializer goes to DescriptorBuilderAction together with 0 as the
                // builder block.
                buildSerialDescriptor(
                    descriptorName,
                    PolymorphicKind.SEALED,
                    builder = DescriptorBuilderAction(subclasses, 0)
                )
            }

            18 -> com.braze.triggers.actions.g.a(
                receiver as com.braze.triggers.actions.g,
                argument as com.braze.triggers.events.b
            )
            19 -> {
                val serializer = receiver as EnumSerializer<*>
                // The descriptor's element count is fixed from the size of the serializer's a
                // array before the loop; each constant's name is then passed with false to k in
                // array order, and an empty array gives a count of 0.
                EnumDescriptor(argument as String, serializer.a.size).apply {
                    for (enum in serializer.a) {
                        k(enum.name, false)
                    }
                }
            }

            // Builds an object-kind descriptor named by the receiver, with the object serializer
            // handed to DispatchingAction together with 13 as the builder.
            20 -> buildSerialDescriptor(
                receiver as String,
                StructureKind.OBJECT,
                builder = DispatchingAction(13, argument as ObjectSerializer<*>)
            )

            // Selectors 21 and 22 both call managers.a.a, with the overload picked by the cast
            // types of receiver and argument.
            21 -> com.braze.triggers.managers.a.a(
                receiver as com.braze.triggers.actions.a,
                argument as String
            )

            22 -> com.braze.triggers.managers.a.a(receiver as String, argument as Preferences.Key<*>)
            23 -> com.braze.triggers.managers.b.a(receiver as String, argument as Map<*, *>)
            24 -> com.braze.triggers.managers.f.a(
                receiver as com.braze.triggers.events.b,
                argument as Ref.ObjectRef<*>
            )

            25 -> UriAction.g(receiver as Uri, argument as Bundle)
            26 -> {
                // Find the group or slot that holds the argument, then build the stack trace from there.
                val context = receiver as CompositionErrorContextImpl
                // composer.c is the table scanned below; the same composer's I() and C also feed
                // the finished trace.
                val composer = context.a
                val table = composer.c
                // Stays null when nothing matches, which gives an empty frame list rather than an
                // error.
                var location: ObjectLocation? = null
                val reader = table.h()
                // reader.c() sits in finally, so it runs whether the scan breaks early, finishes,
                // or throws on a cast.
                try {
                    var index = 0
                    // Groups are visited in ascending index below table.b, and the first match
                    // ends the search through the labelled break, so a value held in several
                    // places resolves to the lowest index, with a group's own value checked before
                    // its slots.
                    search@ while (index < table.b) {
                        if (reader.l(index)) {
                            val value = reader.n(index)
                            // Matching is by reference identity, against either the value itself
                            // or, when it is a RememberObserverHolder, its a field; equal but
                            // distinct objects never match.
                            if (value === argument || (value as? RememberObserverHolder)?.a === argument) {
                                location = ObjectLocation(null, index)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = SlotTableKt.b(groups, index)
                        val nextIndex = index + 1
                        // The slot count is the int at position nextIndex * 5 + 4 of groups, or
                        // reader.e once nextIndex is not below reader.c, minus slotStart; for
                        // index 2 it reads groups[19], and if that is 12 with slotStart 9, slots
                        // 0, 1 and 2 are checked, while a difference of zero or less skips the
                        // loop.
                        val slotCount =
                            (if (nextIndex < reader.c) groups[nextIndex * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(index, slot)
                            if (value === argument || (value as? RememberObserverHolder)?.a === argument) {
                                // A slot match records both the slot and the group index, whereas
                                // the group-level match above records null for the slot.
                                location = ObjectLocation(slot, index)
                                break@search
                            }
                        }
                        index = nextIndex
                    }
                } finally {
                    reader.c()
                }
                val frames = if (location != null) {
                    // A second reader is opened for the trace builder and again closed in finally;
                    // location.a and location.b are passed on as stored.
                    val traceReader = table.h()
                    val locationFrames = try {
                        ComposeStackTraceBuilderKt.c(traceReader, location.a, location.b)
                    } finally {
                        traceReader.c()
                    }
                    // The frames found at the location are the first argument to W and
                    // composer.I() the second.
                    CollectionsKt.W(locationFrames, composer.I())
                } else {
                    emptyList()
                }
                // A ComposeStackTrace is returned even when no frames were found.
                ComposeStackTrace(frames, composer.C)
            }

            27 -> {
                (receiver as DialogNavigator).i(argument as NavBackStackEntry, false)
                Unit
            }
            28 -> {
                (receiver as WindowInfoTrackerImpl).b.a(argument as ResultConsumer)
                Unit
            }
            else -> BrazeActionParser.j(receiver as Channel, argument as Uri)
        }
    }
}
