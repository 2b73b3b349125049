/*
 * Holds a kind code plus a target and an argument, and runs one cast-and-call when invoked as a
 * zero-argument function. invoke switches on kind, casts target and argument to the types that
 * branch expects, and makes one call: forwarding to a callback, replacing a state holder's value,
 * decoding an image, building a name map or removing a listener. Most branches return Unit, while
 * the decoding, static-helper, Navigator and name-map branches return the call's result. A kind
 * that doesn't match the types stored fails with ClassCastException on the first cast.
 */
package app.dispatch4

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import coil.decode.GifDecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.FrameDelayRewritingSource
import coil.decode.ImageSource
import coil.decode.SourceImageSource
import com.braze.models.IPropertiesObject
import com.braze.models.h
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.text.Regex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okio.buffer
import org.json.JSONArray
import uk.co.norralio.bearing.BearingListener
import uk.co.norralio.bearing.GoogleOrientationProvider
import uk.co.norralio.location.model.LocationListener
import uk.co.norralio.location.provider.core.GoogleLocationProvider
import uk.co.norralio.location.provider.flow.FlowLocationProviderWrapper
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.ActionOption
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.home.model.InfoSubsection
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionCard
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.RouteSectionAction
import uk.co.norralio.cyrilor.app.feature.home.screen.component.dispatchRouteSectionAction
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.selectLearnCard
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.model.Navigation
import uk.co.norralio.cyrilor.app.feature.map.model.Card
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.wearcommon.feature.component.SnackbarItem

class DispatchingThunk : Function0<Any?> {
    
    /**
     * Selects the branch in invoke: 0 to 28 each have their own branch, and any other value,
     * negative ones included, falls to the Card callback branch.
     */
    val kind: Int
    /**
     * The receiver or callback for the chosen branch; its required type depends entirely on kind.
     */
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Fixes kind to 1, so the navigator state and entry always reach the back-stack trimming
     * branch.
     */
    constructor(target: NavController.NavControllerNavigatorState, argument: NavBackStackEntry, flag: Boolean) {
        this.kind = 1
        this.target = target
        this.argument = argument
    }

    override fun invoke(): Any? {
        when (this.kind) {

            // Forwards the argument to a ProfileAction callback.
            0 -> {
                (target as (ProfileAction) -> Unit).invoke(argument as ProfileAction)
                return Unit
            }

            1 -> {
                // Keep only the back stack entries that precede the given entry
                val navigatorState = target as NavController.NavControllerNavigatorState
                val backStackEntry = argument as NavBackStackEntry

                // Reading and replacing the flow's value both happen while the lock on a_2 is
                // held, so another update that takes the same lock can't run between them.
                synchronized(navigatorState.a_2) {
                    val mutable = navigatorState.b as MutableStateFlow<Iterable<NavBackStackEntry>>

                    val oldList = mutable.value

                    val filtered = mutableListOf<NavBackStackEntry>()

                    // Copies entries up to the first one equal to the given entry; for [A, B, C,
                    // D] and C the result is [A, B], for A it is empty, and if the entry is absent
                    // the whole list is copied.
                    for (entry in oldList) {
                        if (entry == backStackEntry) break
                        filtered.add(entry)
                    }

                    // MutableStateFlow ignores a value equal to the current one, so an absent
                    // entry leads to an equal copy and no emission.
                    mutable.value = filtered
                }

                return Unit
            }

            2 -> {
                // ImageDecoderDecoder.decodeDrawable
                val flagRef = argument as Ref.BooleanRef
                val ref = Ref.ObjectRef<ImageDecoder>()

                val decoder = target as ImageDecoderDecoder
                // imageSource is a var because the GIF check below may replace it with a wrapping
                // source.
                var imageSource: ImageSource = decoder.a

                // When GifDecodeUtils.a is true for the source's f(), the source is wrapped in
                // FrameDelayRewritingSource, buffered and rebuilt as a SourceImageSource whose
                // closeable comes from coil.decode.a(0, ctx).
                if (GifDecodeUtils.a(imageSource.f())) {
                    val source = FrameDelayRewritingSource(imageSource.f()).buffer()
                    val ctx = decoder.b.a
                    val closeable = coil.decode.a(0, ctx)

                    imageSource = SourceImageSource(source, closeable, null)
                }

                // The finally closes whatever ImageDecoder ref holds and the current imageSource,
                // which is the replacement when one was built, on success and on exception alike;
                // ref.element stays null if nothing stored a decoder.
                try {
                    val buf = decoder.b(imageSource)

                    return ImageDecoder.decodeDrawable(
                        buf,
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(ref, decoder, flagRef),
                    )
                } finally {
                    ref.element?.close()
                    imageSource.close()
                }
            }

            3 -> {
                // IPropertiesObject.b
                val propertiesObject = argument as IPropertiesObject
                // Branches 3 to 7 and 9 only cast the pair and return the static helper's result
                // unchanged.
                return IPropertiesObject.b(target as String, propertiesObject)
            }

            4 -> {
                // h.a
                val jSONArray = argument as JSONArray

                return h.a(target, jSONArray)
            }

            5 -> {
                val brazePushReceiver = target as String
                val intent = argument as Intent
                return BrazePushReceiver.y(brazePushReceiver, intent)
            }

            6 -> {
                val stepData = argument as StepData
                return StepData.e(target as IntRange, stepData)
            }

            7 -> {
                // BackgroundInAppMessagePreparer.a
                val url = argument as String
                return BackgroundInAppMessagePreparer.a(target as IInAppMessageZippedAssetHtml, url)
            }

            8 -> {
                // A null callback makes this branch a no-op that returns Unit, and the argument is
                // then never cast, so any argument type passes.
                val deferred = target as ((ReviewedRoute) -> Unit)?

                if (deferred != null) {
                    val reviewedRoute = argument as ReviewedRoute
                    deferred.invoke(reviewedRoute)
                }

                return Unit
            }

            9 -> {
                // ViewUtils.f
                val view = target as View
                val viewGroup = argument as ViewGroup
                return ViewUtils.f(view, viewGroup)
            }

            10 -> {
                // Navigator
                val target2 = target as NavController
                // The cast to List<Nothing> checks only that the argument is a List; its elements
                // are not checked.
                val target3 = argument as List<Nothing>

                // Each call builds and returns a new Navigator.
                return Navigator(target2, target3)
            }

            11 -> {
                val text = argument as String
                return (target as Regex).b(text)
            }

            12 -> {
                // Maps every alternative JSON name to its element index, rejecting duplicates
                val alternativeNamesMap = LinkedHashMap<String, Int>()
                val json = argument as Json
                val configuration = json.configuration
                val descriptor = target as SerialDescriptor
                JsonNamesMapKt.d(descriptor, json)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    // singleOrNull yields null both when an element has no JsonNames annotation
                    // and when it has more than one, so neither case adds names.
                    val jsonNames = descriptor.getElementAnnotations(i)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // The kind word is used only in the duplicate error message.
                            val elementKind = if (descriptor.kind == SerialKind.ENUM) {
                                "enum value"
                            } else {
                                "property"
                            }
                            // Duplicates are caught across elements and within one element's list;
                            // if element 0 and element 2 both list "a", the exception names both
                            // elements, and "a" listed twice on one element names that element
                            // twice.
                            if (alternativeNamesMap.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '$name' for $elementKind ${descriptor.getElementName(i)}" +
                                        " is already one of the names for $elementKind " +
                                        "${descriptor.getElementName(alternativeNamesMap.getValue(name))} in $descriptor"
                                )
                            }
                            alternativeNamesMap[name] = i
                        }
                    }
                }
                // An empty result becomes emptyMap instead of the empty LinkedHashMap.
                return if (alternativeNamesMap.isEmpty()) emptyMap<String, Int>() else alternativeNamesMap
            }

            13 -> {
                // GoogleOrientationProvider
                val googleOrientationProvider = target as GoogleOrientationProvider
                val listener = argument as BearingListener

                googleOrientationProvider.orientationClient.f(listener)

                return Unit
            }

            14 -> {
                // FlowLocationProviderWrapper
                val flowLocationProviderWrapper = target as FlowLocationProviderWrapper

                // The cast accepts only a GoogleLocationProvider; any other provider type throws
                // ClassCastException.
                val flowProvider = flowLocationProviderWrapper.provider as GoogleLocationProvider
                val locationAvailabilityListener = argument as LocationListener.LocationAvailabilityListener

                // Branches 14 and 15 differ only in the listener type removed: availability here,
                // new-location updates in 15.
                flowProvider.removeListener(locationAvailabilityListener)
                return Unit
            }

            15 -> {
                // FlowLocationProviderWrapper
                val flowLocationProviderWrapper = target as FlowLocationProviderWrapper

                val flowProvider = flowLocationProviderWrapper.provider as GoogleLocationProvider
                val locationAvailabilityListener = argument as LocationListener.NewLocationListener

                flowProvider.removeListener(locationAvailabilityListener)
                return Unit
            }

            16 -> {
                val capturedImage = (target as (OsImageSource) -> Unit)
                capturedImage(argument as OsImageSource)
                return Unit
            }

            17 -> {
                // Remove the toast from the shown toasts
                val toastCoordinator = target as MutableState<Map<Toast, Any?>>
                val toMutableMap = toastCoordinator.value.toMutableMap()
                // Removing a toast that is not a key leaves an equal copy, which is still
                // assigned.
                toMutableMap.remove(argument as Toast)

                toastCoordinator.value = toMutableMap

                return Unit
            }

            18 -> {
                ((target as (Option) -> Unit).invoke(argument as Option))
                return Unit
            }

            19 -> {
                (target as (ActionOption) -> Unit).invoke(argument as ActionOption)
                return Unit
            }

            20 -> {
                // A null action skips dispatch, and the argument is then never cast.
                val routeSectionAction = (target as InfoSubsection).action
                if (routeSectionAction != null) {
                    dispatchRouteSectionAction(
                        routeSectionAction,
                        argument as PopularRoutesSectionActions,
                    )
                }

                return Unit
            }

            21 -> {
                val routeSectionAction = target as RouteSectionAction
                // Unlike branch 20, the action here is the target itself and cannot be absent.
                dispatchRouteSectionAction(
                    routeSectionAction,
                    argument as PopularRoutesSectionActions,
                )
                return Unit
            }

            22 -> {
                val routeListItemDetailsFunction = (target as (RouteListItemDetails) -> Unit)

                routeListItemDetailsFunction.invoke(argument as RouteListItemDetails)

                return Unit
            }

            23 -> {
                (target as PromoBannerActions).onBannerClicked(argument as BannerInfo)
                return Unit
            }

            24 -> {
                (target as QuickActionsSectionActions).onCardClicked(argument as QuickActionCard)
                return Unit
            }

            25 -> {
                val argumentVariable = argument

                // Returns whatever selectLearnCard returns instead of Unit.
                return selectLearnCard(
                    target as (LearnCard) -> Unit,
                    argumentVariable as LearnCard,
                )
            }

            26 -> {
                // The argument may be null, and Navigation.Login receives it as is.
                val login = Navigation.Login(argument as String?)
                (target as MainActivityViewModel).navigate(login)
                return Unit
            }

            27 -> {
                val rateAppViewModel = target as RateAppViewModel
                val context = argument as Context

                rateAppViewModel.rateApp(context)
                return Unit
            }

            28 -> {
                (target as (SnackbarItem) -> Unit).invoke(argument as SnackbarItem)
                return Unit
            }

            else -> {
                (target as (Card) -> Unit).invoke(argument as Card)
                return Unit
            }
        }
    }
}
