/*
 * Runs one of thirty bodies each time the function is called, with caseId picking the body: 0 to
 * 28 map to their own branch, and any other value runs the search-filter branch. Each body first
 * casts the argument and the three captures to the types it expects, so a caseId paired with the
 * wrong captures fails with ClassCastException before anything happens. The object keeps no
 * mutable state of its own. Bodies that change something do it through what they were handed: an
 * IntRef, a MutableState, a lifecycle, a lazy list scope, an HTTP client builder or a DataStore.
 * Lifecycle and LiveData bodies return a dispose handle holding the same observer they registered,
 * so the effect can later remove exactly that observer.
 */
package app.lambda

import androidx.activity.c
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.livedata.`LiveDataAdapterKt$observeAsState$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.app.NotificationCompat
import androidx.core.view.b
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleEventEffect$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navigation

import coil.compose.AsyncImagePainter.State
import coil.request.NullRequestDataException

import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response

import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.Authenticator
import uk.co.norralio.authenticator.userapi.UserApiInjector
import uk.co.norralio.material.component.toast.`ToastComponentsKt$OsMaterialToastContainer$5$invoke$lambda$4$lambda$3$$inlined$items$default$2`
import uk.co.norralio.material.component.toast.`ToastComponentsKt$OsMaterialToastContainer$5$invoke$lambda$4$lambda$3$$inlined$items$default$3`
import uk.co.norralio.material.component.toast.`ToastComponentsKt$OsMaterialToastContainer$5$invoke$lambda$4$lambda$3$$inlined$items$default$4`
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.compose.`LiveDataKt$collectAsEffect$lambda$3$lambda$2$$inlined$onDispose$1`
import uk.co.norralio.cyrilor.app.core.feature.logs.DataDogLoggingInterceptor
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingNavigationBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordRouteLambda
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey.UserMetadataDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey.UserMetadataRouteLambda
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.follow.FollowNotificationImpl
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.followAndRecord.FollowAndRecordNotificationImpl
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.`OsMaterialOptionBottomSheetKt$OsMaterialOptionsBottomSheetContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.`OsMaterialOptionBottomSheetKt$OsMaterialOptionsBottomSheetContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`
import uk.co.norralio.cyrilor.app.feature.account.di.AccountModule
import uk.co.norralio.cyrilor.app.feature.account.di.IndexedSwitchLambda
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState
import uk.co.norralio.cyrilor.app.feature.home.screen.component.`PromoBannersComponentsKt$RemoteContentBanner$1$invoke$lambda$4$lambda$3$$inlined$items$default$2`
import uk.co.norralio.cyrilor.app.feature.home.screen.component.`PromoBannersComponentsKt$RemoteContentBanner$1$invoke$lambda$4$lambda$3$$inlined$items$default$3`
import uk.co.norralio.cyrilor.app.feature.home.screen.component.`PromoBannersComponentsKt$RemoteContentBanner$1$invoke$lambda$4$lambda$3$$inlined$items$default$4`
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.legendListContent
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.api.PreferencesRemoteSourceServiceImpl
import uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.component.`AnalyticsComponentsKt$AnalyticsSection$lambda$6$lambda$5$$inlined$itemsIndexed$default$2`
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.component.`AnalyticsComponentsKt$AnalyticsSection$lambda$6$lambda$5$$inlined$itemsIndexed$default$3`
import uk.co.norralio.cyrilor.app.feature.routes.feature.providers.RouteProvidersServiceImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.flyThroughLifecycleEffect
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.`VisibilityBottomSheetKt$ChangeVisibility$lambda$13$lambda$12$$inlined$itemsIndexed$default$2`
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.`VisibilityBottomSheetKt$ChangeVisibility$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent
import uk.co.norralio.preferences.datastore.DataStorePreferences
import app.dispatch.SwitchLambda
import observer.ObserverAdapter
import pl.solnobex.maps.compose.component.ComposeActionDispatcher

/**
 * Shared body of several single-argument lambdas; [caseId] selects which body runs
 * and the three captures hold that body's captured values.
 */
class DispatchingLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {

  /**
   * Builds the case 5 scroll step, putting node, job and scope into the first, second and third
   * captures in the order case 5 casts them.
   */
  constructor(
      node: ContentInViewNode,
      state: UpdatableAnimationState,
      job: Job,
      scope: NestedScrollScope,
  ) : this(node, job, scope, 5)

  /**
   * Bodies that only act return Unit. The others return what they build or what a helper returns:
   * a dispose handle, a mapped image state, a copied filter, or a configured client builder
   * result.
   */
  override fun invoke(p0: Any?): Any? {
   when (caseId) {
    0 -> {
      // The builder takes title, content text and ticker first, and field v is set to the
      // notification color from the asset repository. Only after that is the builder handed to
      // thirdCapture, so whatever thirdCapture applies comes after these settings.
      val p0 = p0 as NotificationCompat.Builder
      val firstCapture = firstCapture as NotificationContent
      val secondCapture = secondCapture as FollowNotificationImpl
      val thirdCapture = thirdCapture as SwitchLambda
      p0.e(firstCapture.title)
      p0.d(firstCapture.contentText)
      p0.k(firstCapture.ticker)
      p0.v = secondCapture.notificationAssetRepository.getColor(R.color.notification)
      thirdCapture(p0)
      return Unit
    }
    1 -> {
      val p0 = p0 as Offset
      val firstCapture = firstCapture as MutableState<TextLayoutResult?>
      val secondCapture = secondCapture as (Any?) -> Any?
      val thirdCapture = thirdCapture as AnnotatedString
      // Until a layout result has been stored in the state, a tap is dropped and secondCapture is
      // not called.
      val layoutResult = (firstCapture.value ?: return Unit)
      // Turns the tap position into a character offset within the laid-out text.
      val offset = layoutResult.getOffsetForPosition(p0)
      // Looks up "url_tag" annotations in a zero-width range at that offset and takes the first
      // one's item. A tap on unannotated text yields null, and that null is still passed on, so
      // secondCapture must accept it.
      val tag = thirdCapture.getStringAnnotations(tag = "url_tag", start = offset, end = offset).firstOrNull()?.item
      secondCapture(tag)
      return Unit
    }
    2 -> {
      // Same steps as case 0, with one extra g(true) call on the builder before it is handed to
      // thirdCapture, which here is a plain function.
      val p0 = p0 as NotificationCompat.Builder
      val firstCapture = firstCapture as NotificationContent
      val secondCapture = secondCapture as FollowAndRecordNotificationImpl
      val thirdCapture = thirdCapture as (Any?) -> Any?
      p0.e(firstCapture.title)
      p0.d(firstCapture.contentText)
      p0.k(firstCapture.ticker)
      p0.v = secondCapture.notificationAssetRepository.getColor(R.color.notification)
      p0.g(true)
      thirdCapture(p0)
      return Unit
    }
    3 -> {
      val p0 = p0 as DisposableEffectScope
      val firstCapture = firstCapture as LiveData<Any?>
      val secondCapture = secondCapture as LifecycleOwner
      val thirdCapture = thirdCapture as MutableState<Any?>
      // Wraps thirdCapture in an ObserverAdapter. The one instance is used both for observe and
      // for the dispose handle, so disposal removes the observer that was added.
      val observer = ObserverAdapter(0, thirdCapture)

      // Bound to the owner's lifecycle: LiveData delivers only while the owner is at least STARTED
      // and removes the observer itself when the owner is destroyed.
      firstCapture.observe(secondCapture, observer)
      // Returned as the effect's dispose result; it carries the LiveData and the same observer so
      // the pair can be undone together.
      return `LiveDataAdapterKt$observeAsState$lambda$1$0$$inlined$onDispose$1`(firstCapture, observer)
    }
    4 -> {
      val p0 = p0 as Float
      val firstCapture = firstCapture as Ref.IntRef
      val secondCapture = secondCapture as (Any?) -> Any?
      val thirdCapture = thirdCapture as List<Any?>
      // Example: a value of 2.6 rounds to 3, which is stored in the IntRef and selects the fourth
      // entry. 2.5 also gives 3, because roundToInt rounds ties up. The rounded value must be a
      // valid index of the list, otherwise the lookup throws IndexOutOfBoundsException after the
      // IntRef has already changed.
      val newIndex = p0.roundToInt()
      firstCapture.element = newIndex
      secondCapture(thirdCapture[newIndex])
      return Unit
    }
    5 -> {
      val p0 = p0 as Float
      val firstCapture = firstCapture as ContentInViewNode
      val secondCapture = secondCapture as Job
      val thirdCapture = thirdCapture as NestedScrollScope
      // A true q keeps p0's sign and a false q flips it. The same sign is multiplied back onto the
      // consumed amount, so the result can be compared with p0 directly.
      val sign = if (firstCapture.q) 1f else -1f
      val delta = sign * p0
      val scrollingLogic = firstCapture.p
      val scrollDelta = scrollingLogic.e(scrollingLogic.h(delta))
      // The nested scroll scope must be a ScrollingLogic$nestedScrollScope$1 at runtime, or this
      // cast throws.
      val outerLogic = (thirdCapture as `ScrollingLogic$nestedScrollScope$1`).a
      val consumed = scrollingLogic.g(scrollingLogic.e(outerLogic.c(outerLogic.k, scrollDelta, 1)))
      // Example: p0 = 10 with q false gives delta −10. If only −4 is consumed, relativeConsumed is
      // 4, and since 4 < 10 the job is cancelled. If all −10 is consumed, the magnitudes are equal
      // and the animation keeps running.
      val relativeConsumed = consumed * sign

      // Stop the animation once the scroll no longer consumes the full delta
      if (abs(relativeConsumed) < abs(p0)) {
            // The message records both amounts; cancelling secondCapture affects every coroutine
            // running in that job.
            secondCapture.cancel(
                CancellationException("Scroll animation cancelled because scroll was not consumed ($relativeConsumed < $p0)", null)
            )
          }
      return Unit
    }
    6 -> {
      val p0 = p0 as DisposableEffectScope
      val firstCapture = firstCapture as LifecycleOwner
      val secondCapture = secondCapture as Lifecycle.Event
      val thirdCapture = thirdCapture as MutableState<Any?>
      // The observer is built from the event and the state. The same instance goes to the
      // lifecycle and into the returned handle, so the handle can detach what was attached.
      val observer = c(2, secondCapture, thirdCapture)

      firstCapture.lifecycle.a(observer)
      return `LifecycleEffectKt$LifecycleEventEffect$lambda$4$lambda$3$$inlined$onDispose$1`(firstCapture, observer)
    }
    7 -> {
      val p0 = p0 as DisposableEffectScope
      val firstCapture = firstCapture as LifecycleOwner
      val secondCapture = secondCapture as LifecycleResumePauseEffectScope
      val thirdCapture = thirdCapture as (Any?) -> Any?
      val result = Ref.ObjectRef<Any?>()
      // result starts with a null element and is shared by the observer and the dispose handle.
      // Whatever the observer stores there is what the handle sees when it is disposed.
      val observer = b(2, result, secondCapture, thirdCapture)

      firstCapture.lifecycle.a(observer)
      return `LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`(firstCapture, observer, result)
    }
    8 -> {
      val p0 = p0 as DisposableEffectScope
      val firstCapture = firstCapture as LifecycleOwner
      val secondCapture = secondCapture as LifecycleStartStopEffectScope
      val thirdCapture = thirdCapture as (Any?) -> Any?
      val result = Ref.ObjectRef<Any?>()
      // Same shape as case 7, but with 1 as the first argument to b, a start/stop effect scope and
      // a different dispose handle class.
      val observer = b(1, result, secondCapture, thirdCapture)

      firstCapture.lifecycle.a(observer)
      return `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1`(firstCapture, observer, result)
    }
    9 -> {
      val p0 = p0 as State
      val firstCapture = firstCapture as ((Any?) -> Any?)?
      val secondCapture = secondCapture as ((Any?) -> Any?)?
      val thirdCapture = thirdCapture as ((Any?) -> Any?)?
      if (p0 is State.Loading) {
            firstCapture?.invoke(p0)
          } else if (p0 is State.Success) {
            secondCapture?.invoke(p0)
          } else if (p0 is State.Error) {
            thirdCapture?.invoke(p0)
          } else if (p0 !is State.Empty) {
            throw NoWhenBranchMatchedException()
          }
      return Unit
    }
    10 -> {
      val p0 = p0 as State
      val firstCapture = firstCapture as Painter?
      val secondCapture = secondCapture as Painter?
      val thirdCapture = thirdCapture as Painter?
      return if (p0 is State.Loading) {
            firstCapture?.let { State.Loading(painter = it) } ?: p0
          } else if (p0 is State.Error) {
            if (p0.result.throwable is NullRequestDataException) {
              secondCapture?.let { State.Error(painter = it, p0.result) } ?: p0
            } else {
              thirdCapture?.let { State.Error(painter = it, p0.result) } ?: p0
            }
          } else {
            p0
          }
    }
    // Cases 11 and 12 forward their nullable captures and the user to a static helper on
    // UserJavascriptInterfaceBase unchanged, nulls included, and return whatever it returns.
    11 -> {
      val p0 = p0 as BrazeUser
      val firstCapture = firstCapture as Int?
      val secondCapture = secondCapture as Month?
      val thirdCapture = thirdCapture as Int?
      return UserJavascriptInterfaceBase.j(firstCapture, secondCapture, thirdCapture, p0)
    }
    12 -> {
      val p0 = p0 as BrazeUser
      val firstCapture = firstCapture as String?
      val secondCapture = secondCapture as Double?
      val thirdCapture = thirdCapture as Double?
      return UserJavascriptInterfaceBase.l(firstCapture, secondCapture, thirdCapture, p0)
    }
    13 -> {
      val p0 = p0 as LifecycleOwner?
      val firstCapture = firstCapture as FragmentNavigator
      val secondCapture = secondCapture as Fragment
      val thirdCapture = thirdCapture as NavBackStackEntry
      // Looks in firstCapture.g for a pair whose first component equals the fragment's tag. A
      // match counts as pending and blocks the attach below.
      val queue = firstCapture.g
      val isPending = queue.any { entry -> entry.first == secondCapture.tag }
      // Attaching needs two things: a non-null owner delivered to this call, and no pending entry
      // for the fragment's tag.
      if (p0 != null && !isPending) {
            // Reading viewLifecycleOwner throws IllegalStateException if the fragment has no view
            // at that moment.
            val lifecycle = secondCapture.viewLifecycleOwner.lifecycle
            // Only when the view lifecycle is CREATED or later is firstCapture.i called with the
            // back-stack entry. Its result must be a LifecycleObserver, or the cast throws.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
              lifecycle.a(firstCapture.i.invoke(thirdCapture) as LifecycleObserver)
            }
          }
      return Unit
    }
    14 -> {
      // Cases 14 and 19 pass their captures and the builder straight to a configureHttpClient
      // function and return its result.
      val p0 = p0 as OkHttpClient.Builder
      val firstCapture = firstCapture as AuthInterceptor
      val secondCapture = secondCapture as Authenticator
      val thirdCapture = thirdCapture as (Any?) -> Any?
      return UserApiInjector.configureHttpClient(firstCapture, secondCapture, thirdCapture, p0)
    }
    15 -> {
      val p0 = p0 as GraphicsLayerScope
      val firstCapture = firstCapture as MutableFloatState
      val secondCapture = secondCapture as MutableFloatState
      val thirdCapture = thirdCapture as MutableFloatState
      // The layer scope must be a ReusableGraphicsLayerScope at runtime. firstCapture's value goes
      // to both j and l, while second and third go to q and r.
      val layerScope = p0 as ReusableGraphicsLayerScope
      layerScope.j(firstCapture.floatValue)
      layerScope.l(firstCapture.floatValue)
      layerScope.q(secondCapture.floatValue)
      layerScope.r(thirdCapture.floatValue)
      return Unit
    }
    16 -> {
      val p0 = p0 as LazyListScope
      val firstCapture = firstCapture as MutableState<Map<Any?, Any?>>
      val secondCapture = secondCapture as Function4<Any?, Any?, Any?, Any?, Any?>
      val thirdCapture = thirdCapture as (Any?) -> Any?
      val list = firstCapture.value.toList()
      val keyFactory = ComposeActionDispatcher(27)
      val size = list.size
      val key = `ToastComponentsKt$OsMaterialToastContainer$5$invoke$lambda$4$lambda$3$$inlined$items$default$2`(keyFactory, list)
      val contentType = `ToastComponentsKt$OsMaterialToastContainer$5$invoke$lambda$4$lambda$3$$inlined$items$default$3`(list)
      val itemContent = `ToastComponentsKt$OsMaterialToastContainer$5$invoke$lambda$4$lambda$3$$inlined$items$default$4`(list, secondCapture, thirdCapture)
      // The item content is wrapped as a composable lambda. The next call needs the scope to be a
      // LazyListIntervalContent at runtime.
      val content = ComposableLambdaImpl(802480018, true, itemContent)
      (p0 as LazyListIntervalContent).items(size, key, contentType, content)
      return Unit
    }
    17 -> {
      val p0 = p0 as DisposableEffectScope
      val firstCapture = firstCapture as LiveData<Any?>
      val secondCapture = secondCapture as LifecycleOwner
      val thirdCapture = thirdCapture as (Any?) -> Any?
      val observer = ObserverAdapter(1, thirdCapture)

      // Same registration pattern as case 3, except each LiveData value is handed to thirdCapture
      // instead of being written into a state.
      firstCapture.observe(secondCapture, observer)
      return `LiveDataKt$collectAsEffect$lambda$3$lambda$2$$inlined$onDispose$1`(firstCapture, observer)
    }
    18 -> {
      val p0 = p0 as LazyListScope
      val firstCapture = firstCapture as List<Any?>
      val secondCapture = secondCapture as (Any?) -> Any?
      val thirdCapture = thirdCapture as (Any?, Any?) -> Any?
      val list = firstCapture
      // The key passed to items() is null, so rows are identified by position only. The list is
      // passed twice to the item content builder.
      val size = list.size
      val contentType = `OsMaterialOptionBottomSheetKt$OsMaterialOptionsBottomSheetContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`(list)
      val itemContent = `OsMaterialOptionBottomSheetKt$OsMaterialOptionsBottomSheetContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`(list, list, secondCapture, thirdCapture)
      val content = ComposableLambdaImpl(2039820996, true, itemContent)
      (p0 as LazyListIntervalContent).items(size, null, contentType, content)
      return Unit
    }
    19 -> {
      val p0 = p0 as OkHttpClient.Builder
      val firstCapture = firstCapture as AccountModule
      val secondCapture = secondCapture as HttpLoggingInterceptor
      val thirdCapture = thirdCapture as DataDogLoggingInterceptor
      return AccountModule.configureHttpClient(firstCapture, secondCapture, thirdCapture, p0)
    }
    20 -> {
      val p0 = p0 as LazyListScope
      val firstCapture = firstCapture as PromoBannersSectionState
      val secondCapture = secondCapture as Modifier
      val thirdCapture = thirdCapture as PromoBannerActions
      // Unlike case 16, the banner list is read directly from the section state without copying.
      // Item count and the three builders must all see that same list.
      val promoBanners = firstCapture.promoBanners
      val keyFactory = IndexedSwitchLambda(8)
      val itemCount = promoBanners.size
      val key = `PromoBannersComponentsKt$RemoteContentBanner$1$invoke$lambda$4$lambda$3$$inlined$items$default$2`(keyFactory, promoBanners)
      val contentType = `PromoBannersComponentsKt$RemoteContentBanner$1$invoke$lambda$4$lambda$3$$inlined$items$default$3`(promoBanners)
      val itemContent = `PromoBannersComponentsKt$RemoteContentBanner$1$invoke$lambda$4$lambda$3$$inlined$items$default$4`(promoBanners, secondCapture, thirdCapture)
      val content = ComposableLambdaImpl(802480018, true, itemContent)
      (p0 as LazyListIntervalContent).items(itemCount, key, contentType, content)
      return Unit
    }
    21 -> {
      // Hands the entries, the legend map, the callback and the list scope to legendListContent
      // and returns its result.
      val p0 = p0 as LazyListScope
      val firstCapture = firstCapture as List<Any?>
      val secondCapture = secondCapture as LegendMap
      val thirdCapture = thirdCapture as (Any?) -> Any?
      return legendListContent(firstCapture, secondCapture, thirdCapture, p0)
    }
    22 -> {
      val p0 = p0 as DataStorePreferences
      val firstCapture = firstCapture as ActiveStyleProviderImpl
      val secondCapture = secondCapture as MapStyle
      val thirdCapture = thirdCapture as LinkedHashSet<Overlay>
      // Saves the style type's value under styleKey and the overlay names as a set under
      // overlaysKey. Two overlays with the same name are stored once.
      p0.set(firstCapture.styleKey, secondCapture.type.value)
      p0.set(firstCapture.overlaysKey, thirdCapture.map { it.name }.toSet())
      return Unit
    }
    23 -> {
      val p0 = p0 as NavGraphBuilder
      val firstCapture = firstCapture as OnboardingViewModel
      val secondCapture = secondCapture as ResetPasswordViewModel
      val thirdCapture = thirdCapture as Lazy<Navigator>

      // Reading the Lazy here creates the navigator while the graph is being built, not on first
      // navigation.
      val navigator = thirdCapture.value
      // Adds the main onboarding graph, starting at Home with an empty type map; the
      // reset-password and user-metadata graphs follow the same pattern.
      p0.navigation<Graph.Onboarding.Main>(
        OnboardingDestination.Home,
        emptyMap(),
        OnboardingNavigationBuilder(firstCapture, navigator)
      )

      // Reset password flow
      val resetPasswordNavigator = thirdCapture.value
      p0.navigation<Graph.Onboarding.ResetPassword>(
        ResetPasswordDestination.Email(null),
        emptyMap(),
        ResetPasswordRouteLambda(secondCapture, resetPasswordNavigator, firstCapture)
      )

      // User metadata flow
      val userMetadataNavigator = thirdCapture.value
      p0.navigation<Graph.Onboarding.UserMetadata>(
        UserMetadataDestination.UserMetadata,
        emptyMap(),
        UserMetadataRouteLambda(firstCapture, userMetadataNavigator)
      )
      return Unit
    }
    24 -> {
      val p0 = p0 as DataStorePreferences
      val firstCapture = firstCapture as PreferencesRemoteSourceServiceImpl
      val secondCapture = secondCapture as UserPreferences
      val thirdCapture = thirdCapture as Response<*>
      // Stores the preferences serialized to JSON by the parser, then the response's ETag. The
      // header lookup is case-insensitive, and the ETag key is written even when the response has
      // no ETag header.
      p0.set(PreferencesRemoteSourceServiceImpl.preferencesKey, firstCapture.parser.toJson(secondCapture, UserPreferences::class.java))
      p0.set(PreferencesRemoteSourceServiceImpl.eTagPreferencesKey, thirdCapture.headers()["ETag"].orEmpty())
      return Unit
    }
    25 -> {
      val p0 = p0 as LazyListScope
      val firstCapture = firstCapture as List<Any?>
      val secondCapture = secondCapture as Modifier
      val thirdCapture = thirdCapture as (Any?, Any?) -> Any?
      val items = firstCapture
      val size = items.size
      // Same item setup as case 18: the key is null, the list is passed twice, and the modifier
      // and callback go to each row.
      val contentType = `AnalyticsComponentsKt$AnalyticsSection$lambda$6$lambda$5$$inlined$itemsIndexed$default$2`(items)
      val itemContent = `AnalyticsComponentsKt$AnalyticsSection$lambda$6$lambda$5$$inlined$itemsIndexed$default$3`(items, secondCapture, thirdCapture, items)
      val content = ComposableLambdaImpl(2039820996, true, itemContent)
      (p0 as LazyListIntervalContent).items(size, null, contentType, content)
      return Unit
    }
    26 -> {
      val p0 = p0 as DataStorePreferences
      val firstCapture = firstCapture as RouteProvidersServiceImpl
      val secondCapture = secondCapture as List<*>
      val thirdCapture = thirdCapture as Response<*>
      // Same two writes as case 24, but the provider list is serialized with providersType and
      // stored under its own keys.
      p0.set(RouteProvidersServiceImpl.providersPreferencesKey, firstCapture.parser.toJson(secondCapture, firstCapture.providersType))
      p0.set(RouteProvidersServiceImpl.eTagPreferencesKey, thirdCapture.headers()["ETag"].orEmpty())
      return Unit
    }
    27 -> {
      val p0 = p0 as DisposableEffectScope
      val firstCapture = firstCapture as LifecycleOwner
      val secondCapture = secondCapture as FlyThroughViewModel
      val thirdCapture = thirdCapture as MutableState<Any?>
      // Hands owner, view model, state and effect scope to flyThroughLifecycleEffect and returns
      // its dispose result.
      return flyThroughLifecycleEffect(firstCapture, secondCapture, thirdCapture, p0)
    }
    28 -> {
      val p0 = p0 as LazyListScope
      val firstCapture = firstCapture as List<Any?>
      val secondCapture = secondCapture as Visibility
      val thirdCapture = thirdCapture as (Any?) -> Any?
      val size = firstCapture.size
      val contentType = `VisibilityBottomSheetKt$ChangeVisibility$lambda$13$lambda$12$$inlined$itemsIndexed$default$2`(firstCapture)
      // Same item setup as case 18. The current visibility is given to each row so a row can tell
      // whether it is the selected one.
      val itemContent = `VisibilityBottomSheetKt$ChangeVisibility$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`(firstCapture, secondCapture, thirdCapture, firstCapture)
      val content = ComposableLambdaImpl(2039820996, true, itemContent)
      (p0 as LazyListIntervalContent).items(size, null, contentType, content)
      return Unit
    }
    else -> {
      val p0 = p0 as SearchFilter
      val firstCapture = firstCapture as ClosedFloatingPointRange<Float>
      val secondCapture = secondCapture as FilterMode
      val thirdCapture = thirdCapture as ClosedFloatingPointRange<Float>
      // firstCapture is the chosen range and thirdCapture the full bounds. A lower end of 0 means
      // no minimum, and an upper end that has not moved below the bounds' end means no maximum.
      val distanceMin = firstCapture.start
      val distanceMax = firstCapture.endInclusive
      // Example: choosing 0..25 within bounds ending at 50 gives filterMin null and filterMax 25.
      // With ordinal 1 that copies to minDistance null and maxDistance 25.0.
      val filterMin = distanceMin.takeIf { distanceMin != 0f }
      // A range ending exactly at the bounds' end gives a null maximum, so the copy clears any
      // upper limit.
      val filterMax = distanceMax.takeIf { distanceMax < thirdCapture.endInclusive }

      // Ordinal 0 (Duration) fills the duration fields and ordinal 1 (Distance) the distance
      // fields; any other ordinal throws. toLong truncates a duration, while a distance keeps the fraction.
      return when (secondCapture.ordinal) {
            // Example: a minimum of 12.7 becomes minDuration 12.
            0 -> p0.copy(
              minDuration = filterMin?.toLong(),
              maxDuration = filterMax?.toLong()
            )
            // Any duration fields already set on p0 are kept, because copy replaces only the two
            // distance fields.
            1 -> p0.copy(
              minDistance = filterMin?.toDouble(),
              maxDistance = filterMax?.toDouble()
            )
            else -> throw NoWhenBranchMatchedException()
          }
    }
   }
  }
}
