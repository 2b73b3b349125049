/*
 * Builds and holds the application-wide Hilt dependency component, and the per-activity components
 * that hang off it. A nested Builder gathers module instances, fills in a default for each one
 * left unset, and passes them all to the singleton component. That component hands a reference to
 * itself to each child component it makes. The children are the activity-retained component and
 * the activity component, and they build their objects by reading providers and helper methods on
 * that singleton. The flow is application component, then retained component, then activity
 * component, then view-model factory, each made by a builder bound to its parents.
 */
package uk.co.norralio.cyrilor;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import main.uk.co.ordnancesurvey.configuration.ConfigModule;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.map.di.event.EventModule;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.activitiyuser.HiltWrapper_ActivitiesModule_Bindings;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.di.HiltWrapper_TooltipModule_Bindings;
import uk.co.norralio.cyrilor.di.ManagerModule;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.TooltipModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.parser.ParserModule;
import uk.co.norralio.cyrilor.di.preference.HiltWrapper_PreferenceModule_Bindings;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.rx.RxModule;
import uk.co.norralio.cyrilor.di.wear.WearModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.flow.FlowPresenter;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.signup.di.NewsletterModule;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.rateapp.interactor.IncreaseLaunchCounterIfShouldUseCase;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.permissions.di.PermissionModule;

/**
 * Root of the component tree: one instance holds every module and singleton-level provider that
 * the retained, activity and view-model components reach through their singletonC field.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC
    extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Self-reference passed into every child builder and component, so they can reach this
   * component's providers and module fields without holding the outer instance implicitly.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;
  /**
   * Module fields are final and read by child components; for example applicationContextModule
   * supplies the Context and Application used by ActivityCImpl.
   */
  private final ApplicationModule applicationModule;
  private final ApplicationContextModule applicationContextModule;
  private final PreferenceModule preferenceModule;
  private final ParserModule parserModule;
  private final RetrofitModule retrofitModule;
  private final ActivityModule activityModule;
  private final ConfigModule configModule;
  private final AccountModule accountModule;
  private final RouteModule routeModule;
  private final SecureModule secureModule;
  private final UserModule userModule;
  private final OfflineModule offlineModule;
  private final CoroutineModule coroutineModule;
  private final FeatureModule featureModule;
  private final LocationModule locationModule;
  private final ServiceModule serviceModule;
  private final DiscoveryModule discoveryModule;
  private final TooltipModule tooltipModule;
  private final AnalyticsModule analyticsModule;
  private final RecorderModule recorderModule;
  private final MapModule mapModule;
  private final RxModule rxModule;
  private final PermissionModule permissionModule;
  private final ArModule arModule;
  private final SubscriptionsModule subscriptionsModule;
  private final EventModule eventModule;
  private final FreeSubscriptionModule freeSubscriptionModule;
  private final ManagerModule managerModule;
  private final SmartMapsModule smartMapsModule;
  private final ElevationModule elevationModule;
  private final NewsletterModule newsletterModule;
  private final RedeemModule redeemModule;

  /**
   * Collects module instances before the component exists; each setter can be called in any order
   * and any number of times, and the last value set wins.
   */
  public static final class Builder {
    private AccountModule accountModule;
    private ActivityModule activityModule;
    private AnalyticsModule analyticsModule;
    private ApplicationContextModule applicationContextModule;
    private ApplicationModule applicationModule;
    private ArModule arModule;
    private ConfigModule configModule;
    private CoroutineModule coroutineModule;
    private DiscoveryModule discoveryModule;
    private ElevationModule elevationModule;
    private EventModule eventModule;
    private FeatureModule featureModule;
    private FreeSubscriptionModule freeSubscriptionModule;
    private LocationModule locationModule;
    private ManagerModule managerModule;
    private MapModule mapModule;
    private NewsletterModule newsletterModule;
    private OfflineModule offlineModule;
    private ParserModule parserModule;
    private PermissionModule permissionModule;
    private PreferenceModule preferenceModule;
    private RecorderModule recorderModule;
    private RedeemModule redeemModule;
    private RetrofitModule retrofitModule;
    private RouteModule routeModule;
    private RxModule rxModule;
    private SecureModule secureModule;
    private ServiceModule serviceModule;
    private SmartMapsModule smartMapsModule;
    private SubscriptionsModule subscriptionsModule;
    private TooltipModule tooltipModule;
    private UserModule userModule;

    /**
     * Rejects null with a NullPointerException from checkNotNull, stores the module and returns
     * this so calls can be chained; the other module setters follow the same pattern.
     */
    public Builder activityModule(ActivityModule module) {
      activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule module) {
      analyticsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationModule(ApplicationModule module) {
      applicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder featureModule(FeatureModule module) {
      featureModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder configModule(ConfigModule module) {
      configModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder arModule(ArModule module) {
      arModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder elevationModule(ElevationModule module) {
      elevationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder discoveryModule(DiscoveryModule module) {
      discoveryModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder newsletterModule(NewsletterModule module) {
      newsletterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mapModule(MapModule module) {
      mapModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder locationModule(LocationModule module) {
      locationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder serviceModule(ServiceModule module) {
      serviceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder offlineModule(OfflineModule module) {
      offlineModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder recorderModule(RecorderModule module) {
      recorderModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder redeemModule(RedeemModule module) {
      redeemModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder retrofitModule(RetrofitModule module) {
      retrofitModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder secureModule(SecureModule module) {
      secureModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder smartMapsModule(SmartMapsModule module) {
      smartMapsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder subscriptionsModule(SubscriptionsModule module) {
      subscriptionsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder userModule(UserModule module) {
      userModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder coroutineModule(CoroutineModule module) {
      coroutineModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder routeModule(RouteModule module) {
      routeModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder rxModule(RxModule module) {
      rxModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder parserModule(ParserModule module) {
      parserModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder freeSubscriptionModule(FreeSubscriptionModule module) {
      freeSubscriptionModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder managerModule(ManagerModule module) {
      managerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder permissionModule(PermissionModule module) {
      permissionModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder tooltipModule(TooltipModule module) {
      tooltipModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This is the one module build() never creates itself, so this setter must be called before
     * build() or building fails.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder eventModule(EventModule module) {
      eventModule = Preconditions.checkNotNull(module);
      return this;
    }

    // The wrapper bindings below are only null-checked; they are not kept.
    @Deprecated
    public Builder hiltWrapper_ActivitiesModule_Bindings(HiltWrapper_ActivitiesModule_Bindings bindings) {
      Preconditions.checkNotNull(bindings);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_PreferenceModule_Bindings(HiltWrapper_PreferenceModule_Bindings bindings) {
      Preconditions.checkNotNull(bindings);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_TooltipModule_Bindings(HiltWrapper_TooltipModule_Bindings bindings) {
      Preconditions.checkNotNull(bindings);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stored like the other setters; if never called, build() falls back to a new PreferenceModule
     * as its last default.
     */
    public Builder preferenceModule(PreferenceModule module) {
      preferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder wearModule(WearModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Every module still null gets a fresh instance from its no-arg constructor. For example, a
     * builder given only applicationContextModule and mapModule ends with 30 default modules plus
     * those 2 supplied ones. The one exception is the application context module, which is
     * required.
     */
    public CyriLorApplication_HiltComponents.SingletonC build() {
      if (accountModule == null) {
        accountModule = new AccountModule();
      }
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      if (applicationModule == null) {
        applicationModule = new ApplicationModule();
      }
      if (featureModule == null) {
        featureModule = new FeatureModule();
      }
      if (configModule == null) {
        configModule = new ConfigModule();
      }
      if (arModule == null) {
        arModule = new ArModule();
      }
      if (elevationModule == null) {
        elevationModule = new ElevationModule();
      }
      if (discoveryModule == null) {
        discoveryModule = new DiscoveryModule();
      }
      if (newsletterModule == null) {
        newsletterModule = new NewsletterModule();
      }
      if (mapModule == null) {
        mapModule = new MapModule();
      }
      if (locationModule == null) {
        locationModule = new LocationModule();
      }
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      if (offlineModule == null) {
        offlineModule = new OfflineModule();
      }
      if (recorderModule == null) {
        recorderModule = new RecorderModule();
      }
      if (redeemModule == null) {
        redeemModule = new RedeemModule();
      }
      if (retrofitModule == null) {
        retrofitModule = new RetrofitModule();
      }
      if (secureModule == null) {
        secureModule = new SecureModule();
      }
      if (smartMapsModule == null) {
        smartMapsModule = new SmartMapsModule();
      }
      if (subscriptionsModule == null) {
        subscriptionsModule = new SubscriptionsModule();
      }
      if (userModule == null) {
        userModule = new UserModule();
      }
      if (coroutineModule == null) {
        coroutineModule = new CoroutineModule();
      }
      if (routeModule == null) {
        routeModule = new RouteModule();
      }
      if (rxModule == null) {
        rxModule = new RxModule();
      }
      if (parserModule == null) {
        parserModule = new ParserModule();
      }
      if (freeSubscriptionModule == null) {
        freeSubscriptionModule = new FreeSubscriptionModule();
      }
      if (managerModule == null) {
        managerModule = new ManagerModule();
      }
      if (permissionModule == null) {
        permissionModule = new PermissionModule();
      }
      if (tooltipModule == null) {
        tooltipModule = new TooltipModule();
      }
      // The application context module has no default and must be supplied.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (eventModule == null) {
        eventModule = new EventModule();
      }
      if (preferenceModule == null) {
        preferenceModule = new PreferenceModule();
      }
      // Arguments must stay in the exact order the component constructor declares; several share
      // no type, but a swap between two of the same kind would not be caught when compiling.
      return new DaggerCyriLorApplication_HiltComponents_SingletonC(accountModule, activityModule,
          analyticsModule, applicationModule, featureModule, configModule, arModule, elevationModule,
          discoveryModule, newsletterModule, mapModule, locationModule, serviceModule, offlineModule,
          recorderModule, redeemModule, retrofitModule, secureModule, smartMapsModule, subscriptionsModule,
          userModule, coroutineModule, routeModule, rxModule, parserModule, freeSubscriptionModule,
          managerModule, permissionModule, tooltipModule, applicationContextModule, eventModule,
          preferenceModule);
    }
  }

  /**
   * Component for the scope that outlives a single activity instance; it owns the retained
   * lifecycle and makes activity components that share it.
   */
  private static final class ActivityRetainedCImpl extends CyriLorApplication_HiltComponents.ActivityRetainedC {
    /**
     * Raw Provider, so getActivityRetainedLifecycle has to cast its result.
     */
    private Provider lifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCImpl(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // initialize() runs from the constructor so the lifecycle provider exists before any getter
      // can be called.
      initialize();
    }

    private void initialize() {
      // DoubleCheck caches the first value, so each ActivityRetainedCImpl creates exactly one
      // lifecycle object and returns that same one on every later call; a second retained
      // component gets its own.
      lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call, tied to this retained component, so every activity it builds
      // shares this one lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the cached provider, so repeated calls return the same lifecycle instance.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Chooses which binding to create from an integer id rather than one class per binding; the id
     * is fixed when the provider is made.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      SwitchingProvider(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 (the retained lifecycle) is provided here.
        if (id != 0) {
          // Any id other than 0 fails fast with the id in the error, so adding a binding here
          // needs a new branch and a matching id in initialize().
          throw new AssertionError(id);
        }
        // Creates a new lifecycle on each call; caching comes only from the DoubleCheck wrapper
        // around this provider.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  private static final class ActivityRetainedCBuilder
      implements CyriLorApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CyriLorApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a separate retained component with its own lifecycle, all sharing the
      // one singleton component.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Per-activity component: objects it makes combine fresh activity-level instances with
   * dependencies taken from the singleton component.
   */
  private static final class ActivityCImpl extends CyriLorApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keeps only the two parent components; the activity argument is not stored in a field.
     */
    private ActivityCImpl(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, android.app.Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    private RouteRestoreService routeRestoreService() {
      // A new service on every call, built from the singleton's preferences and its metadata
      // repository and route remover providers.
      return new RouteRestoreService(singletonC.preferences(),
          singletonC.provideFlowActivityMetadataRepositoryProvider.get(),
          singletonC.provideFlowRouteMetadataRepositoryProvider.get(),
          singletonC.provideRouteRemoverProvider.get());
    }

    private IncreaseLaunchCounterIfShouldUseCase increaseLaunchCounterIfShouldUseCase() {
      // A new use case on every call, wrapping the rate-app service from the singleton component.
      return new IncreaseLaunchCounterIfShouldUseCase(singletonC.provideRateAppServiceProvider.get());
    }

    private FlowPresenter flowPresenter() {
      // Builds a presenter from seventeen arguments; routeRestoreService() and
      // increaseLaunchCounterIfShouldUseCase() are made fresh for each presenter, while the rest
      // come from singleton-level providers or helper methods. The argument order must match the
      // FlowPresenter constructor.
      return new FlowPresenter(singletonC.provideAccountServiceProvider.get(),
          singletonC.provideActivityRecordServiceProvider.get(), routeRestoreService(),
          increaseLaunchCounterIfShouldUseCase(), singletonC.provideInAppMessagingProvider.get(),
          singletonC.provideForegroundSessionProvider.get(), singletonC.provideAnalyticsHelperProvider.get(),
          singletonC.provideRouteDraftServiceProvider.get(), singletonC.preferences(),
          singletonC.provideInAppUpdateProvider.get(), singletonC.providesFeatureConfigProvider.get(),
          singletonC.legacyPreferencesMigrationServiceImpl(), singletonC.provideAccountHubProvider.get(),
          singletonC.shareLinkServiceProvider.get(), singletonC.provideDynamicLinksProvider.get(),
          singletonC.providesInAppMessageTriggerProvider.get(),
          singletonC.mapTilesAnalyticsManagerProvider.get());
    }

    private Navigator navigator() {
      // The Context comes straight from the application context module rather than from the
      // activity, so the Navigator holds the application context.
      return new Navigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
          singletonC.activeStyleProvider(), singletonC.provideAccountServiceProvider.get(),
          singletonC.arDatabasePreferencesService());
    }

    private ScreenTracker screenTracker() {
      // A new tracker per call, wrapping the analytics service from the singleton component.
      return new ScreenTracker(singletonC.provideAnalyticsServiceProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, the set of view-model keys and a new ViewModelCBuilder bound to
      // the retained component, so the view-model components hang off the retained component
      // rather than this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }
  }
}
