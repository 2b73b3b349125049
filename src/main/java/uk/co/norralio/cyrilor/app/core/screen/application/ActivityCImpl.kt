/*
 * Builds the activity-level part of the app's dependency graph. ActivityCImpl keeps references to
 * the singleton and activity-retained parents and uses them to inject MainActivity and
 * PermissionActivity. It also supplies the view-model key map and the view-model component builder
 * that Hilt's default view-model factories use. Three interceptor factories come from
 * SwitchingProvider, which picks what to build by an integer id; each is wrapped in SingleCheck,
 * so one activity component keeps reusing one factory, while each create() call on a factory still
 * builds a new interceptor. The parent references must be assigned before the provider fields are
 * initialised, because those initialisers pass singletonCImpl into SwitchingProvider.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import dagger.internal.SingleCheck
import uk.co.norralio.map.screen.MapViewModel_HiltModules
import uk.co.norralio.map.screen.MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.core.di.interceptor.CreateRouteInterceptorFactory
import uk.co.norralio.cyrilor.app.core.di.interceptor.CreateRouteUriInterceptorFactory
import uk.co.norralio.cyrilor.app.core.di.interceptor.MapDownloadUriInterceptorFactory
import uk.co.norralio.cyrilor.app.core.di.interceptor.NavigationInterceptorFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteInterceptor
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteUriInterceptor
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.FindRouteUriInterceptor
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.MapDownloadUriInterceptor
import uk.co.norralio.cyrilor.app.feature.account.PremiumViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.account.PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapsViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel_HiltModules
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import uk.co.norralio.permissions.PermissionActivity

/**
 * Takes its two parent components as constructor arguments and overrides the ActivityC hooks for
 * injection and view-model creation; it creates nothing until a provider's get() is first called.
 */
internal class ActivityCImpl(
    singletonC: DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl,
    activityRetainedComponent: DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityRetainedCImpl
) : CyriLorApplication_HiltComponents.ActivityC() {
    /**
     * Source of every application-wide dependency used here, such as dispatchers, the legends
     * repository, the in-app URI factory and the flow permission; it is passed on to
     * SwitchingProvider and to ViewModelCBuilder.
     */
    val singletonCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl

    /**
     * Kept only so it can be handed to ViewModelCBuilder together with singletonCImpl, giving
     * view-model components both parents.
     */
    val activityRetainedCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityRetainedCImpl

    /**
     * Kotlin runs property initialisers and init blocks in the order they are written. This block
     * must stay above the provider fields: if it were moved below them, those fields would read
     * singletonCImpl before it is set.
     */
    init {
        singletonCImpl = singletonC
        activityRetainedCImpl = activityRetainedComponent
    }

    /**
     * Index 0 must stay paired with this cast. Both the cast here and the one inside
     * SwitchingProvider are unchecked, so a wrong id would only fail with a ClassCastException
     * where the value is first used as this factory type.
     */
    val createRouteUriInterceptorFactoryProvider:
            Provider<CreateRouteUriInterceptorFactory> =
        SingleCheck.provider(
            SwitchingProvider<Any>(singletonCImpl, this, 0)
        ) as Provider<CreateRouteUriInterceptorFactory>

    /**
     * Index 1 goes with CreateRouteInterceptorFactory. SingleCheck caches the first factory that
     * SwitchingProvider returns, so later get() calls on this field return that same object.
     */
    val createRouteInterceptorFactoryProvider: Provider<CreateRouteInterceptorFactory> =
        SingleCheck.provider(
            SwitchingProvider<Any>(singletonCImpl, this, 1)
        ) as Provider<CreateRouteInterceptorFactory>

    /**
     * Index 2 goes with MapDownloadUriInterceptorFactory. Passing this from inside an initialiser
     * is acceptable here only because SwitchingProvider stores the reference and reads nothing
     * from it until get() runs.
     */
    val mapDownloadUriInterceptorFactoryProvider:
            Provider<MapDownloadUriInterceptorFactory> =
        SingleCheck.provider(
            SwitchingProvider<Any>(singletonCImpl, this, 2)
        ) as Provider<MapDownloadUriInterceptorFactory>

    /**
     * Pairs the key map with a fresh ViewModelCBuilder. Both getViewModelKeys and the builder
     * constructor run again on every call, so nothing is cached between calls.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        return DefaultViewModelFactories.InternalFactoryFactory(
            getViewModelKeys(),
            DaggerCyriLorApplication_HiltComponents_SingletonC.ViewModelCBuilder(
                singletonCImpl,
                activityRetainedCImpl
            )
        )
    }

    /**
     * Only navigationInterceptorFactory is set on MainActivity. Calling this again assigns a new
     * NavigationInterceptorFactory, although the three factories inside it are the same cached
     * instances.
     */
    override fun injectMainActivity(activity: MainActivity) {

        // The arguments are positional and must match the NavigationInterceptorFactory constructor
        // order: create-route URI, create-route, and map-download factories first, then a
        // ready-made FindRouteUriInterceptor. Unlike the other three, that interceptor is built
        // directly on each injection instead of through a cached factory.
        activity.navigationInterceptorFactory = NavigationInterceptorFactory(
            createRouteUriInterceptorFactoryProvider.get(),
            createRouteInterceptorFactoryProvider.get(),
            mapDownloadUriInterceptorFactoryProvider.get(),
            FindRouteUriInterceptor(
                singletonCImpl.inAppUriFactoryProvider
                    .get()
            )
        )
    }

    /**
     * Rebuilt from scratch on every call. Each view model that can be created through this
     * activity's view-model factories needs an entry here. Most keys are class-name strings mapped
     * to true; a few are taken from that view model's own KeyModule.
     */
    override fun getViewModelKeys(): LazyClassKeyMap<Boolean> {
        // The expected size only pre-sizes the builder's storage; it neither limits nor checks the
        // number of entries later put into it.
        val builder: ImmutableMap.Builder<String, Boolean> =
            ImmutableMap.builderWithExpectedSize(98)
        // The entries are ordered by simple class name, which makes a missing or repeated view
        // model easier to spot when adding one.
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty.DifficultiesViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel",
            true
        )
        // Both the key and the value of this entry come from DownloadMapViewModel's KeyModule, so
        // this entry's value is whatever provide() returns and is not written here as true.
        builder.put(
            DownloadMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DownloadMapViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.dropdown.screen.DropdownViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.gpx.GpxExportOptionsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.list.HistoryViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel",
            true
        )
        // Keys are full package-qualified names, so this HomeViewModel and the one under
        // feature.home give two separate keys. The same holds for the two MapLegendsViewModel
        // entries under feature.map and feature.support.
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.HomeViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel",
            true
        )
        // MapViewModel lives in a separate map module, so its key name and value come from that
        // module's KeyModule, not from a literal string.
        builder.put(
            MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            MapViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel",
            true
        )
        // Like the other module-provided entries, OfflineMapsViewModel's key and value come from
        // its KeyModule; changing that module changes this entry without any edit here.
        builder.put(
            OfflineMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            OfflineMapsViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesFilterViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsViewModel",
            true
        )
        builder.put(
            PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            PremiumViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel",
            true
        )
        builder.put(
            RedeemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            RedeemViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.options.RouteOptionsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel",
            true
        )
        builder.put(
            SaveOfflineMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            SaveOfflineMapViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.saved.SavedViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.map.screen.component.scale.ScaleViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsViewModel",
            true
        )
        builder.put(
            SubscriptionCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            SubscriptionCancelViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            SubscriptionManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            SubscriptionManagementViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.tips.TipsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitPreferenceViewModel",
            true
        )
        builder.put(
            UpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            UpsellViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            UserMetadataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            UserMetadataViewModel_HiltModules.KeyModule.provide()
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel",
            true
        )
        builder.put(
            "uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeViewModel",
            true
        )
        // The finished string-keyed map is wrapped in a LazyClassKeyMap, which is the form
        // getHiltInternalFactoryFactory passes to InternalFactoryFactory.
        return LazyClassKeyMap(builder.a(true))
    }

    /**
     * PermissionActivity gets a single dependency, drawn directly from the singleton component
     * instead of through an activity-level provider.
     */
    override fun injectPermissionActivity(activity: PermissionActivity) {

        // The same androidFlowPermissionProvider also feeds MapDownloadUriInterceptor, so this
        // activity and that interceptor draw from one provider.
        activity.androidFlowPermission = singletonCImpl.androidFlowPermissionProvider.get()
    }

    /**
     * Each call returns a new builder with the same two parents that getHiltInternalFactoryFactory
     * uses, so view models see the same dependency graph through either path.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
        return DaggerCyriLorApplication_HiltComponents_SingletonC.ViewModelCBuilder(
            singletonCImpl, activityRetainedCImpl
        )
    }

    /**
     * One Provider class serves all three interceptor factories, choosing by id. It is only used
     * wrapped in SingleCheck, so get() here normally runs once per field, and each run builds a
     * new anonymous factory object.
     */
    class SwitchingProvider<T>(
        singletonCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl,
        activityCImpl: ActivityCImpl,
        id: Int
    ) : Provider<T> {
        /**
         * Read only inside the factories' create() methods, so the singleton providers are called
         * each time an interceptor is created, not when the factory is made.
         */
        val singletonCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl

        /**
         * Stored but never read inside get(); it lets SwitchingProvider be created from
         * ActivityCImpl's own property initialisers.
         */
        val activityCImpl: ActivityCImpl

        /**
         * Valid values are 0, 1 and 2, matching the indices the three provider fields pass in; any
         * other value fails only when get() is called.
         */
        val id: Int

        init {
            this.singletonCImpl = singletonCImpl
            this.activityCImpl = activityCImpl
            this.id = id
        }

        // The id selects which interceptor factory this provider hands out.
        override fun get(): T {
            // The cast to T is unchecked because of type erasure, so the caller's field
            // declaration alone decides which type each id must produce.
            return when (id) {
                // The factory for id 0 gets both dispatchers and the legends repository from the
                // singleton on each create(), so every CreateRouteUriInterceptor is built from
                // fresh provider calls.
                0 ->
                    object : CreateRouteUriInterceptorFactory {
                        override fun create() = CreateRouteUriInterceptor(
                            singletonCImpl.provideUIScopeCoroutineDispatcherProvider.get(),
                            singletonCImpl.provideIODispatcherProvider.get(),
                            singletonCImpl.provideLegendsSourceDataRepositoryProvider.get()
                        )
                    } as T
                // The factory for id 1 needs no dependencies; each create() returns a new
                // CreateRouteInterceptor.
                1 ->
                    object : CreateRouteInterceptorFactory {
                        override fun create() = CreateRouteInterceptor()
                    } as T
                // The factory for id 2 passes the legends repository first and the flow permission
                // second, matching MapDownloadUriInterceptor's constructor order.
                2 ->
                    object : MapDownloadUriInterceptorFactory {
                        override fun create() = MapDownloadUriInterceptor(
                            singletonCImpl.provideLegendsSourceDataRepositoryProvider.get(),
                            singletonCImpl.androidFlowPermissionProvider.get()
                        )
                    } as T
                else ->
                    throw AssertionError(id)
            }
        }
    }
}
