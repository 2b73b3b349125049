/*
 * Packs many unrelated single-argument callbacks into one class, with the constructor's selector
 * choosing which body invoke runs. Most branches first cast the argument to the type they expect,
 * so a selector paired with the wrong argument type throws ClassCastException. The bodies range
 * over navigation graph and animation setup, consumers that return Unit, identity and negation on
 * integers, toast configuration, serializer lookup, JSON descriptor building, JSON entry
 * formatting and preference migration setup. The result type differs per branch, so each caller
 * has to know what its selector returns.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.p
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.a
import java.io.File
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull
import timber.log.Timber
import uk.co.norralio.material.component.toast.Icon
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.`ComposableSingletons$TrackingNavigationKt`
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.app.feature.pois.model.POIToastContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.preferences.datastore.preferenceDataStoreMigration
import app.suppliers.SupplierLambda

/**
 * Single-argument lambda whose body is chosen by [selector].
 */
class ActionLambda(
    val selector: Int,
) : Function1<Any?, Any?>{
    /**
     * Selector values above 28, and negative ones, fall to the else branch that builds the
     * preference migration list.
     */
    override fun invoke(p1: Any?): Any?=
        when(selector){
            // Passes the Tracking destination's class, type map and deep links, then four nulls
            // and the tracking composable singleton, to the builder.
            0 ->{
                (p1 as NavGraphBuilder).a(
                    TrackingDestination.Tracking::class,
                    TrackingDestination.Tracking.typeMap,
                    TrackingDestination.Tracking.deepLinks,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$TrackingNavigationKt`.a
                )
                Unit
            }
            // Mutates the given options in place, switching all three flags on; this branch never
            // clears them.
            1 ->{
                (p1 as NavigatorOptions).apply {
                    setOmitAllAnimations = true
                    setExitAnimationsToEnd = true
                    setDisableSharedTransitions = true
                }
                Unit
            }
            // Returns true for any TraversableNode, so the argument only has to pass the cast.
            2 ->{
                p1 as TraversableNode
                true
            }
            // Branches 3, 4, 5, 8, 15, 16 and 19 only check the argument's type and return Unit.
            3 ->{
                (p1 as String)
                Unit
            }
            4 ->{
                (p1 as Boolean)
                Unit
            }
            5 ->{
                (p1 as Placeable.PlacementScope)
                Unit
            }
            // Rebuilds a text field state: a non-null saved value inside the given state is turned
            // back into a TextFieldValue and wrapped in a new state that keeps the old mutation
            // policy.
            6 ->{
                val mutableState = (p1 as MutableState<*>)
                // The policy is only readable on SnapshotMutableState, so any other MutableState
                // is rejected with IllegalArgumentException.
                require(mutableState is SnapshotMutableState<*>)
                val restored = if (mutableState.value != null) {
                    TextFieldValue.Saver.restore(mutableState.value!!)
                } else {
                    // A null saved value gives a new state holding null rather than an empty
                    // TextFieldValue.
                    null
                }
                mutableStateOf(restored, mutableState.policy as SnapshotMutationPolicy<Any?>)
            }
            // Identity branch: returns the argument as is, of any type and including null, with no
            // cast.
            7 -> p1
            8 ->{
                (p1 as TextLayoutResult)
                Unit
            }
            // Returns the integer unchanged, whereas branches 10 to 13 return its negation, so 40
            // becomes -40.
            9 ->{
                (p1 as Int)
            }
            // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE.
            10 ->{
                -(p1 as Int)
            }
            11 ->{
                -(p1 as Int)
            }
            12 ->{
                -(p1 as Int)
            }
            13 ->{
                -(p1 as Int)
            }
            14 ->{
                val receiver = (p1 as SemanticsPropertyReceiver)
                receiver.p(0)
                Unit
            }
            15 ->{
                (p1 as Entry)
                Unit
            }

            16 ->{
                (p1 as ActivityHistoryItemDetails)
                Unit
            }
            // Builds the message from the entry's string form and passes it to Timber.Forest.a,
            // then returns Unit.
            17 ->{
                val entry = (p1 as Entry)
                Timber.Forest.a("Entry clicked = $entry")
                Unit
            }
            // Returns the string unchanged; any non-String argument fails the cast.
            18 ->{
                (p1 as String)
            }
            19 ->{
                (p1 as WaypointItem.Key)
                Unit
            }
            // Maps a legend country to its label.
            20 ->{
                (p1 as LegendCountry).label
            }
            // Configures the given toast in place for a lost connection: a warning type carrying
            // the Wi-Fi-off icon.
            21 ->{
                val toast: Toast = (p1 as Toast)
                toast.message = R.string.internet_connection_lost_message
                toast.toastType = ToastType.Warning(
                    Icon(R.drawable.ic_wifi_off)
                )
                Unit
            }
            22 ->{
                val kc = (p1 as KClass<Any>)
                // Looks up a serializer for the class; when none is found, an interface gets a
                // PolymorphicSerializer and any other class yields null.
                kc.serializerOrNull() ?: if (kc.isInterface()) PolymorphicSerializer(kc) else null
            }
            // Same lookup as branch 22, but a found serializer is wrapped so it also accepts null
            // values; a missing serializer still gives null.
            23 ->{
                val kc = (p1 as KClass<Any>)
                val serializer = kc.serializerOrNull() ?: if (kc.isInterface()) PolymorphicSerializer(kc) else null
                serializer?.nullable
            }
            // Branches 24 and 25 both tag the toast with POIToastContext; 24 uses a warning with
            // no icon given, while 25 adds the zoom-in icon.
            24 ->{
                val toast: Toast = (p1 as Toast)
                toast.message = R.string.poi_no_data_toast
                toast.context = POIToastContext
                toast.toastType = ToastType.Warning()
                Unit
            }
            25 ->{
                val toast: Toast = (p1 as Toast)
                toast.message = R.string.poi_zoom_in_to_find_places
                toast.context = POIToastContext
                toast.toastType = ToastType.Warning(
                    Icon(R.drawable.ic_zoom_in)
                )
                Unit
            }
            26 ->{
                val file = (p1 as File)
                // Returns whatever the helper returns for this file.
                com.braze.triggers.managers.a.a(file)
            }
            // Declares the five element kinds of a JSON element descriptor; each element
            // descriptor is wrapped in defer, so it is built only when first needed, which lets
            // descriptors that refer to each other be declared without an initialisation cycle.
            27 ->{
                val builder = (p1 as ClassSerialDescriptorBuilder)
                builder.element("JsonPrimitive", defer(SupplierLambda(23)))
                builder.element("JsonNull", defer(SupplierLambda(24)))
                builder.element("JsonLiteral", defer(kotlinx.serialization.json.a()))
                builder.element("JsonObject", defer(SupplierLambda(25)))
                builder.element("JsonArray", defer(SupplierLambda(26)))
                Unit
            }
            28 ->{
                (p1 as Map.Entry<String, JsonElement>).let {
                    // Formats one object entry as quoted key, colon, then the value's string form,
                    // so key a with value 1 gives "a":1.
                    buildString {
                        printQuoted(it.key)
                        append(':')
                        append(it.value)
                    }
                }
            }
            else ->{
                // Default branch: passes the context, its package name and the two key names to
                // preferenceDataStoreMigration and returns the result in a one-element list.
                val context = (p1 as Context)
                val preferenceNames = setOf(
                    "filter_description",
                    "filter_mode_key"
                )
                listOf(
                    preferenceDataStoreMigration(
                        context,
                        context.packageName,
                        preferenceNames
                    )
                )
            }
        }
}
