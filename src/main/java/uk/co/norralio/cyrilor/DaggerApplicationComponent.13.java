/*
 * Builds the application's dependency graph and fills injectable fields on the app's views and
 * alerts. Callers go through the nested Builder. They supply the two modules that have no default
 * and may override any other module, and build() fills every unset module with a fresh instance
 * before creating the component. The component keeps some modules and several lazily read
 * providers as fields. Its private inject helpers pull values from those providers and from getter
 * methods, then write them into a target through the generated MembersInjector classes. Each
 * helper runs the superclass injectors before the target's own class injectors.
 */
package uk.co.norralio.cyrilor;
import android.content.ClipboardManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityPresenter;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArPreview;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.base.PermissionView_MembersInjector;
import uk.co.norralio.cyrilor.config.di.ConfigModule;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.home.pin.PinMenuView;
import uk.co.norralio.cyrilor.home.pin.PinPointView;
import uk.co.norralio.cyrilor.home.pin.PinSearchView;
import uk.co.norralio.cyrilor.home.pin.StrokeTextView;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule;
import uk.co.norralio.cyrilor.launch.LaunchModule;
import uk.co.norralio.cyrilor.launch.subscribe.LoginAlert;
import uk.co.norralio.cyrilor.launch.subscribe.LoginAlert_MembersInjector;
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedDetailView;
import uk.co.norralio.cyrilor.map.styles.ActiveStyleImpl;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.mapbox.BaseMapView_MembersInjector;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.view.SmartmapVoucherEditText;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.packages.di.PackageModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorFragment;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationServiceImpl;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteFragment;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteView;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteView_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesPresenter;
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesView_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesPresenter;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesView_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.app.FavouriteRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.FavouriteRoutesView_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesPresenter;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesView_MembersInjector;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;
import uk.co.norralio.cyrilor.routes.recorder.app.RecorderRouteFragment;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.service.LegacyRouteServiceImpl;
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryMapView;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.di.UserModule;

/*
 * Dagger implementation of the application component: member-injection helpers for
 * views and alerts, the component's inject overloads, and the builder that creates
 * the component from its modules.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are not final, so they are assigned after construction rather than at
   * declaration. Each inject helper calls get() on them at injection time, so a view receives
   * whatever the provider yields at that moment.
   */
  private Provider<DiscoveredRoutesPresenter> discoveredRoutesPresenterProvider;

  private Provider<MyRoutesPresenter> myRoutesPresenterProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<AlertService> provideAlertServiceProvider;

  private Provider<BasemapCatalog> provideBasemapCatalogProvider;

  private Provider<RouteLayer> routeLayerProvider;

  /**
   * Only ten of the builder's twenty-seven modules are kept as final fields here. These are the
   * ones the component reads after construction; the rest are consumed by the builder's hand-off.
   */
  private final OfflineModule offlineModule;

  private final ConfigModule configModule;

  /**
   * This is the fully qualified project module type, named only Module, which the builder treats
   * as required alongside ApplicationModule.
   */
  private final uk.co.norralio.cyrilor.di.Module module;

  private final PresenterModule presenterModule;

  private final LayerModule layerModule;

  private final RouteModule routeModule;

  private final ApplicationModule applicationModule;

  private final MapboxModule mapboxModule;

  private final SmartMapsModule smartMapsModule;

  private final HomeLocationModule homeLocationModule;

  /**
   * Fills a route summary map view in superclass-first order: the permission-view navigator, then
   * the base-map-view active style and basemap catalog. The same instance is returned so a caller
   * can inject and use the view in one expression.
   */
  private RouteSummaryMapView injectRouteSummaryMapView(RouteSummaryMapView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    return instance;
  }

  /**
   * Fills every field the follow-route view inherits and declares. The first three calls cover the
   * PermissionView and BaseMapView parts, and the rest are the view's own alert service,
   * presenter, route layer, basemap catalog and compass service.
   */
  private FollowRouteView injectFollowRouteView(FollowRouteView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    FollowRouteView_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    FollowRouteView_MembersInjector.injectMPresenter(instance, getFollowRoutePresenter());
    FollowRouteView_MembersInjector.injectMRouteLayer(instance, routeLayerProvider.get());
    // The catalog is requested a second time here, for the view's own catalog field, separate from
    // the BaseMapView one set above. Each get() call supplies its own value to its own field.
    FollowRouteView_MembersInjector.injectMBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    FollowRouteView_MembersInjector.injectMCompassService(instance, getCompassService());
    return instance;
  }

  /**
   * The three route list views share this shape. The account service and navigator come from the
   * AbstractRoutesView injector, then the concrete class injects its presenter.
   */
  private MyRoutesView injectMyRoutesView(MyRoutesView instance) {
    AbstractRoutesView_MembersInjector.injectMAccountService(instance, provideAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, getNavigator());
    // The presenter comes from the provider field, while the favourites view below gets its
    // presenter from a getter instead.
    MyRoutesView_MembersInjector.injectMPresenter(instance, myRoutesPresenterProvider.get());
    return instance;
  }

  private FavouriteRoutesView injectFavouriteRoutesView(FavouriteRoutesView instance) {
    AbstractRoutesView_MembersInjector.injectMAccountService(instance, provideAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, getNavigator());
    // Unlike the my-routes and discovered-routes views, this presenter is obtained through
    // getFavouriteRoutesPresenter() rather than a stored provider.
    FavouriteRoutesView_MembersInjector.injectMPresenter(instance, getFavouriteRoutesPresenter());
    return instance;
  }

  private DiscoveredRoutesView injectDiscoveredRoutesView(DiscoveredRoutesView instance) {
    AbstractRoutesView_MembersInjector.injectMAccountService(instance, provideAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, getNavigator());
    DiscoveredRoutesView_MembersInjector.injectMPresenter(instance, discoveredRoutesPresenterProvider.get());
    return instance;
  }

  /**
   * The login alert needs only a navigator, taken from the same getNavigator() source used by the
   * views above.
   */
  private LoginAlert injectLoginAlert(LoginAlert instance) {
    LoginAlert_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  @Override
  public void inject(final ClipboardManager destination) {
  }

  @Override
  public void inject(final AccountService destination) {
  }

  @Override
  public void inject(final FollowRouteAddActivityPresenter destination) {
  }

  @Override
  public void inject(final ArPreview destination) {
  }

  @Override
  public void inject(final PinMenuView destination) {
  }

  @Override
  public void inject(final PinPointView destination) {
  }

  @Override
  public void inject(final PinSearchView destination) {
  }

  @Override
  public void inject(final StrokeTextView destination) {
  }

  @Override
  public void inject(final WhatsIncludedDetailView destination) {
  }

  @Override
  public void inject(final ActiveStyleImpl destination) {
  }

  @Override
  public void inject(final SmartmapVoucherEditText destination) {
  }

  @Override
  public void inject(final RouteEditorFragment destination) {
  }

  @Override
  public void inject(final RouteElevationServiceImpl destination) {
  }

  @Override
  public void inject(final FollowRouteFragment destination) {
  }

  @Override
  public void inject(final AbstractRoutesPresenter destination) {
  }

  @Override
  public void inject(final MyRoutesPresenter destination) {
  }

  @Override
  public void inject(final RouteOfflineMapService destination) {
  }

  @Override
  public void inject(final RecorderRouteFragment destination) {
  }

  @Override
  public void inject(final LegacyRouteServiceImpl destination) {
  }

  /**
   * The builder's constructor is private, so instances are created only from inside this class.
   * Each setter rejects null and returns the same builder, so calls can be chained in any order
   * before build().
   */
  public static final class Builder {
    /**
     * A field left null here is replaced in build() by a new default instance, except
     * applicationModule and module, which must be set explicitly.
     */
    private AccountModule accountModule;

    private ActivitiesModule activitiesModule;

    private AnalyticsModule analyticsModule;

    private ApplicationModule applicationModule;

    private ArModule arModule;

    private ConfigModule configModule;

    private DiscoverModule discoverModule;

    private ElevationModule elevationModule;

    private HomeLocationModule homeLocationModule;

    private LandRoverModule landRoverModule;

    private LaunchModule launchModule;

    private LayerModule layerModule;

    private MapboxModule mapboxModule;

    private uk.co.norralio.cyrilor.di.Module module;

    private OfflineModule offlineModule;

    private PackageModule packageModule;

    private PresenterModule presenterModule;

    private RecorderModule recorderModule;

    private RedeemModule redeemModule;

    private RetrofitModule retrofitModule;

    private RouteModule routeModule;

    private RouteStyleModule routeStyleModule;

    private SecureModule secureModule;

    private SmartMapsModule smartMapsModule;

    private SubscriptionsModule subscriptionsModule;

    private UserModule userModule;

    private ViewModelModule viewModelModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException when passed null, so a module cannot
     * be unset by passing null. Skipping the setter is the way to get the default.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      this.activitiesModule = Preconditions.checkNotNull(activitiesModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * ApplicationModule has no default in build(), so this setter must be called before building.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder arModule(ArModule arModule) {
      this.arModule = Preconditions.checkNotNull(arModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder elevationModule(ElevationModule elevationModule) {
      this.elevationModule = Preconditions.checkNotNull(elevationModule);
      return this;
    }

    public Builder homeLocationModule(HomeLocationModule homeLocationModule) {
      this.homeLocationModule = Preconditions.checkNotNull(homeLocationModule);
      return this;
    }

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder layerModule(LayerModule layerModule) {
      this.layerModule = Preconditions.checkNotNull(layerModule);
      return this;
    }

    public Builder mapboxModule(MapboxModule mapboxModule) {
      this.mapboxModule = Preconditions.checkNotNull(mapboxModule);
      return this;
    }

    /**
     * The project's Module type is the second required module. build() fails if this setter was
     * never called.
     */
    public Builder module(uk.co.norralio.cyrilor.di.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder offlineModule(OfflineModule offlineModule) {
      this.offlineModule = Preconditions.checkNotNull(offlineModule);
      return this;
    }

    public Builder packageModule(PackageModule packageModule) {
      this.packageModule = Preconditions.checkNotNull(packageModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder recorderModule(RecorderModule recorderModule) {
      this.recorderModule = Preconditions.checkNotNull(recorderModule);
      return this;
    }

    public Builder redeemModule(RedeemModule redeemModule) {
      this.redeemModule = Preconditions.checkNotNull(redeemModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder routeStyleModule(RouteStyleModule routeStyleModule) {
      this.routeStyleModule = Preconditions.checkNotNull(routeStyleModule);
      return this;
    }

    public Builder secureModule(SecureModule secureModule) {
      this.secureModule = Preconditions.checkNotNull(secureModule);
      return this;
    }

    public Builder smartMapsModule(SmartMapsModule smartMapsModule) {
      this.smartMapsModule = Preconditions.checkNotNull(smartMapsModule);
      return this;
    }

    public Builder subscriptionsModule(SubscriptionsModule subscriptionsModule) {
      this.subscriptionsModule = Preconditions.checkNotNull(subscriptionsModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * This setter sits after viewModelModule rather than in alphabetical order, and build()
     * handles this module last to match. Its position matches the last argument of the constructor
     * call.
     */
    public Builder landRoverModule(LandRoverModule landRoverModule) {
      this.landRoverModule = Preconditions.checkNotNull(landRoverModule);
      return this;
    }

    /**
     * Runs through the modules in a fixed order, creating defaults for unset optional ones and
     * checking the two required ones, then passes all twenty-seven to the constructor. Defaults
     * are stored back into the builder's fields, so a second build() on the same builder reuses
     * those instances instead of creating new ones.
     */
    public ApplicationComponent build() {
      // A null field means the setter was never called, because the setters themselves reject
      // null. For example, a builder with only the two required modules set creates twenty-five
      // default modules here and below.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activitiesModule == null) {
        this.activitiesModule = new ActivitiesModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Throws IllegalStateException if applicationModule was never set. This check runs before
      // the one for module, so when both are missing the error names ApplicationModule, and any
      // optional modules already defaulted stay assigned on the builder.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (arModule == null) {
        this.arModule = new ArModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (discoverModule == null) {
        this.discoverModule = new DiscoverModule();
      }
      if (elevationModule == null) {
        this.elevationModule = new ElevationModule();
      }
      if (homeLocationModule == null) {
        this.homeLocationModule = new HomeLocationModule();
      }
      if (launchModule == null) {
        this.launchModule = new LaunchModule();
      }
      if (layerModule == null) {
        this.layerModule = new LayerModule();
      }
      if (mapboxModule == null) {
        this.mapboxModule = new MapboxModule();
      }
      // This is the second required check, for the project Module type. It is reached only after
      // ApplicationModule passed, and an unset Module throws IllegalStateException here.
      Preconditions.checkBuilderRequirement(module, uk.co.norralio.cyrilor.di.Module.class);
      if (offlineModule == null) {
        this.offlineModule = new OfflineModule();
      }
      if (packageModule == null) {
        this.packageModule = new PackageModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (recorderModule == null) {
        this.recorderModule = new RecorderModule();
      }
      if (redeemModule == null) {
        this.redeemModule = new RedeemModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (routeStyleModule == null) {
        this.routeStyleModule = new RouteStyleModule();
      }
      if (secureModule == null) {
        this.secureModule = new SecureModule();
      }
      if (smartMapsModule == null) {
        this.smartMapsModule = new SmartMapsModule();
      }
      if (subscriptionsModule == null) {
        this.subscriptionsModule = new SubscriptionsModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      // The last default is created right before the constructor call, so every argument below is
      // non-null when the component is built.
      if (landRoverModule == null) {
        this.landRoverModule = new LandRoverModule();
      }
      // The argument order must match the constructor's parameter order exactly. Several module
      // types share no supertype, but any reordering of same-typed slots would silently wire
      // modules to the wrong places.
      return new DaggerApplicationComponent(accountModule, activitiesModule, analyticsModule, applicationModule, arModule, configModule, discoverModule, elevationModule, homeLocationModule, launchModule, layerModule, mapboxModule, module, offlineModule, packageModule, presenterModule, recorderModule, redeemModule, retrofitModule, routeModule, routeStyleModule, secureModule, smartMapsModule, subscriptionsModule, userModule, viewModelModule, landRoverModule);
    }
  }
}
