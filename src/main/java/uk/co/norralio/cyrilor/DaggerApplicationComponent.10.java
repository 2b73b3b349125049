/*
 * Fills the dependency members of the app's activities and fragments once the screen object
 * already exists. Each private inject method passes the screen to the matching MembersInjector
 * static setters, one dependency per call, and returns the same object, now populated. Values come
 * from three kinds of source: Provider fields read with get() at injection time, private getters
 * such as getNavigator() called on every injection, and factory methods invoked directly on the
 * two module objects. When a screen also receives members through another type's injector, those
 * calls run first and the screen's own setters follow.
 */
package uk.co.norralio.cyrilor;
import android.content.SharedPreferences;
import android.content.res.Resources;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.activitiyuser.history.ActivityHistoryFragment;
import uk.co.norralio.cyrilor.activitiyuser.history.ActivityHistoryFragment_MembersInjector;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.MyActivitiesFragment;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.MyActivitiesFragment_MembersInjector;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RouteAddActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RouteAddActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.BaseInjectionActivity;
import uk.co.norralio.cyrilor.app.BaseInjectionActivity_MembersInjector;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment_MembersInjector;
import uk.co.norralio.cyrilor.di.Module_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.flow.FlowActivity_MembersInjector;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationFragment;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationFragment_MembersInjector;
import uk.co.norralio.cyrilor.image.ImageLoader;
import uk.co.norralio.cyrilor.information.AboutFragment;
import uk.co.norralio.cyrilor.information.AboutFragment_MembersInjector;
import uk.co.norralio.cyrilor.information.BrowserFragment;
import uk.co.norralio.cyrilor.information.BrowserFragment_MembersInjector;
import uk.co.norralio.cyrilor.information.LegendFragment;
import uk.co.norralio.cyrilor.information.LegendFragment_MembersInjector;
import uk.co.norralio.cyrilor.information.PdfFragment;
import uk.co.norralio.cyrilor.information.PdfFragment_MembersInjector;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordFragment;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordFragment_MembersInjector;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordPresenter;
import uk.co.norralio.cyrilor.launch.login.LoginFragment;
import uk.co.norralio.cyrilor.launch.login.LoginFragment_MembersInjector;
import uk.co.norralio.cyrilor.launch.login.LoginPresenter;
import uk.co.norralio.cyrilor.launch.signup.SignUpFragment;
import uk.co.norralio.cyrilor.launch.signup.SignUpFragment_MembersInjector;
import uk.co.norralio.cyrilor.launch.signup.SignUpPresenter;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment_MembersInjector;
import uk.co.norralio.cyrilor.mapchooser.screens.BasemapChooserFragment;
import uk.co.norralio.cyrilor.mapchooser.screens.BasemapChooserFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.LogoutFragment;
import uk.co.norralio.cyrilor.myaccount.LogoutFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.LogoutPresenter;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.MyAccountPresenter;
import uk.co.norralio.cyrilor.mypreferences.MyPreferencesFragment;
import uk.co.norralio.cyrilor.mypreferences.MyPreferencesFragment_MembersInjector;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.activity.app.ActivitySelectorFragment;
import uk.co.norralio.cyrilor.routes.activity.app.ActivitySelectorFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.rating.AddRouteRatingFragment;
import uk.co.norralio.cyrilor.routes.rating.AddRouteRatingFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingFragment;
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingFragment_MembersInjector;
import uk.co.norralio.cyrilor.search.app.SearchActivity;
import uk.co.norralio.cyrilor.search.app.SearchActivity_MembersInjector;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.os.elements.search.android.providers.recents.RecentsManager;

/**
 * Generated component that injects members into the application's activities and fragments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each inject method calls get() on these providers at the moment it populates a screen. A
   * screen therefore receives whatever the provider yields on that call; this class keeps no copy
   * of the result.
   */
  private Provider<AlertService> provideAlertServiceProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<RecentsManager> provideRecentsManagerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  /**
   * Among the inject methods here, only FlowActivity reads this provider.
   */
  private Provider<SearchResultManager> searchResultManagerProvider;

  /**
   * These five presenter providers each serve exactly one fragment: forgot-password, login,
   * sign-up, logout and my-account. Every other screen's presenter comes from a getter method
   * instead.
   */
  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  /**
   * The full package name is needed because, without an import, a bare Module would resolve to
   * java.lang.Module. The scheduler factory is called directly on this object, not through a
   * Provider, so it runs on every FlowActivity injection.
   */
  private final uk.co.norralio.cyrilor.di.Module module;

  /**
   * Read only by injectBrowserFragment, which calls the clipboard-manager factory on it each time
   * a BrowserFragment is injected.
   */
  private final ApplicationModule applicationModule;

  /**
   * The two members set through BaseInjectionActivity's injector come first, then eight of
   * FlowActivity's own, for ten setter calls in all. provideAnalyticsServiceProvider.get() is
   * called twice along the way, once for each injector.
   */
  private FlowActivity injectFlowActivity(FlowActivity instance) {
    BaseInjectionActivity_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    BaseInjectionActivity_MembersInjector.injectRxPermission(instance, getRxPermission());
    FlowActivity_MembersInjector.injectMFlowPresenter(instance, getFlowPresenter());
    FlowActivity_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
    FlowActivity_MembersInjector.injectMSearchResultManager(
        instance, searchResultManagerProvider.get());
    FlowActivity_MembersInjector.injectMNavigator(instance, getNavigator());
    FlowActivity_MembersInjector.injectMNotificationService(instance, getNotificationService());
    // The scheduler is built here by calling the factory on module rather than through a Provider
    // field, so the factory runs once per FlowActivity injection.
    FlowActivity_MembersInjector.injectMSchedulerProvider(
        instance, Module_ProvideSchedulerFactory.provideScheduler(module));
    FlowActivity_MembersInjector.injectMSharedPreferences(
        instance, provideSharedPreferencesProvider.get());
    // This analytics call goes through FlowActivity's injector and makes its own get() call. It
    // does not reuse the value passed to the BaseInjectionActivity setter above.
    FlowActivity_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the analytics service and the RxPermission member. FlowActivity and SearchActivity
   * do not route through here; their own methods repeat these same two calls. A change to the base
   * members must therefore be made in all three methods.
   */
  private BaseInjectionActivity injectBaseInjectionActivity(BaseInjectionActivity instance) {
    BaseInjectionActivity_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    BaseInjectionActivity_MembersInjector.injectRxPermission(instance, getRxPermission());
    return instance;
  }

  /**
   * Follows the same order as FlowActivity: the base pair first, then the search manager, the
   * recents manager and a second analytics value. Each get() call is separate.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseInjectionActivity_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    BaseInjectionActivity_MembersInjector.injectRxPermission(instance, getRxPermission());
    SearchActivity_MembersInjector.injectMSearchManager(instance, getSearchManager());
    SearchActivity_MembersInjector.injectMRecentsManager(
        instance, provideRecentsManagerProvider.get());
    SearchActivity_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * The unit preference comes from a Provider field. The navigator and presenter come from getter
   * calls made on this injection.
   */
  private ManualActivityFragment injectManualActivityFragment(ManualActivityFragment instance) {
    ManualActivityFragment_MembersInjector.injectMUnitPreferenceProvider(
        instance, provideUnitPreferenceProvider.get());
    ManualActivityFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    ManualActivityFragment_MembersInjector.injectMPresenter(
        instance, getManualActivityAddPresenter());
    return instance;
  }

  /**
   * Sets only a presenter. Unlike most fragments here, this one receives no navigator.
   */
  private ActivityHistoryFragment injectActivityHistoryFragment(
      ActivityHistoryFragment instance) {
    ActivityHistoryFragment_MembersInjector.injectMPresenter(
        instance, getActivityHistoryPresenter());
    return instance;
  }

  /**
   * The presenter is set before the navigator. Both come from getter calls made on each injection.
   */
  private MyActivitiesFragment injectMyActivitiesFragment(MyActivitiesFragment instance) {
    MyActivitiesFragment_MembersInjector.injectMPresenter(instance, getMyActivitiesPresenter());
    MyActivitiesFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets only the navigator. FollowRouteAddActivityFragment reuses this injector's navigator
   * setter, so both methods must change together.
   */
  private RouteAddActivityFragment injectRouteAddActivityFragment(
      RouteAddActivityFragment instance) {
    RouteAddActivityFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Receives only a navigator. LegendFragment, PdfFragment and BasemapChooserFragment are injected
   * the same way.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Gets a navigator and an analytics service but no presenter.
   */
  private ActivitySelectorFragment injectActivitySelectorFragment(
      ActivitySelectorFragment instance) {
    ActivitySelectorFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    ActivitySelectorFragment_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * The navigator is set first, then a presenter obtained from its getter on this call.
   */
  private AddRouteRatingFragment injectAddRouteRatingFragment(AddRouteRatingFragment instance) {
    AddRouteRatingFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    AddRouteRatingFragment_MembersInjector.injectMPresenter(instance, getAddRouteRatingPresenter());
    return instance;
  }

  /**
   * The presenter is set before the navigator. Each value comes from a getter call made on every
   * injection.
   */
  private ArFragment injectArFragment(ArFragment instance) {
    ArFragment_MembersInjector.injectMPresenter(instance, getArPresenter());
    ArFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets the navigator and alert service shared by the AR database screens. The setup and update
   * methods below repeat these two ArDatabaseFragment calls before adding their own presenter. A
   * new shared member must be added in all three methods.
   */
  private ArDatabaseFragment injectArDatabaseFragment(ArDatabaseFragment instance) {
    ArDatabaseFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    ArDatabaseFragment_MembersInjector.injectMAlertService(
        instance, provideAlertServiceProvider.get());
    return instance;
  }

  /**
   * Makes the two shared ArDatabaseFragment calls, then sets the setup presenter, three setter
   * calls in all.
   */
  private ArDatabaseSetupFragment injectArDatabaseSetupFragment(
      ArDatabaseSetupFragment instance) {
    ArDatabaseFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    ArDatabaseFragment_MembersInjector.injectMAlertService(
        instance, provideAlertServiceProvider.get());
    ArDatabaseSetupFragment_MembersInjector.injectMPresenter(
        instance, getArDatabaseSetupPresenter());
    return instance;
  }

  /**
   * Mirrors the setup method above: the two shared ArDatabaseFragment calls, then the update
   * presenter.
   */
  private ArDatabaseUpdateFragment injectArDatabaseUpdateFragment(
      ArDatabaseUpdateFragment instance) {
    ArDatabaseFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    ArDatabaseFragment_MembersInjector.injectMAlertService(
        instance, provideAlertServiceProvider.get());
    ArDatabaseUpdateFragment_MembersInjector.injectMPresenter(
        instance, getArDatabaseUpdatePresenter());
    return instance;
  }

  /**
   * Unlike the other fragments here, this one also receives Resources, read from a Provider field
   * at injection time.
   */
  private ArLayerChooserFragment injectArLayerChooserFragment(ArLayerChooserFragment instance) {
    ArLayerChooserFragment_MembersInjector.injectMPresenter(
        instance, getArLayerChooserPresenter());
    ArLayerChooserFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    ArLayerChooserFragment_MembersInjector.injectMResources(
        instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Sets only the navigator. This injector's setter is named injectNavigator, not injectMNavigator
   * as in most of the others.
   */
  private BasemapChooserFragment injectBasemapChooserFragment(BasemapChooserFragment instance) {
    BasemapChooserFragment_MembersInjector.injectNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * The clipboard manager is obtained by calling the factory on applicationModule on every
   * injection, not through a Provider field.
   */
  private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
    BrowserFragment_MembersInjector.injectMClipboardManager(
        instance,
        ApplicationModule_ProvideClipboardManagerFactory.provideClipboardManager(
            applicationModule));
    // The SSL socket factory comes from getCyriLorSSLSocketFactory() each time a BrowserFragment is
    // injected.
    BrowserFragment_MembersInjector.injectMCyriLorSSLSocketFactory(
        instance, getCyriLorSSLSocketFactory());
    // The navigator is set last, after the clipboard manager and the socket factory.
    BrowserFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * The navigator goes through RouteAddActivityFragment's injector and the presenter through this
   * fragment's own. Any change to how RouteAddActivityFragment is injected has to be mirrored
   * here.
   */
  private FollowRouteAddActivityFragment injectFollowRouteAddActivityFragment(
      FollowRouteAddActivityFragment instance) {
    RouteAddActivityFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    FollowRouteAddActivityFragment_MembersInjector.injectMPresenter(
        instance, getFollowRouteAddActivityPresenter());
    return instance;
  }

  /**
   * The navigator is set first, then a presenter from its getter, fetched on each injection.
   */
  private GpxRouteStylingFragment injectGpxRouteStylingFragment(
      GpxRouteStylingFragment instance) {
    GpxRouteStylingFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    GpxRouteStylingFragment_MembersInjector.injectMPresenter(
        instance, getGpxRouteStylingPresenter());
    return instance;
  }

  /**
   * Sets a navigator and an alert service; the alert service is read from its Provider field.
   */
  private HomeLocationFragment injectHomeLocationFragment(HomeLocationFragment instance) {
    HomeLocationFragment_MembersInjector.injectNavigator(instance, getNavigator());
    HomeLocationFragment_MembersInjector.injectAlertService(
        instance, provideAlertServiceProvider.get());
    return instance;
  }

  /**
   * Sets only a navigator.
   */
  private LegendFragment injectLegendFragment(LegendFragment instance) {
    LegendFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets only a navigator.
   */
  private PdfFragment injectPdfFragment(PdfFragment instance) {
    PdfFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets the alert service, the presenter and the navigator, in that order. The presenter comes
   * from forgotPasswordPresenterProvider.get() rather than a getter, like the other launch
   * screens.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectMAlertService(
        instance, provideAlertServiceProvider.get());
    ForgotPasswordFragment_MembersInjector.injectMPresenter(
        instance, forgotPasswordPresenterProvider.get());
    ForgotPasswordFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Same three members and the same order as the forgot-password screen, with the presenter from
   * loginPresenterProvider.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    LoginFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Adds an analytics service to the usual alert service, presenter and navigator, for four setter
   * calls in all.
   */
  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    SignUpFragment_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    SignUpFragment_MembersInjector.injectMPresenter(instance, signUpPresenterProvider.get());
    SignUpFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Gets a navigator and an alert service but no presenter. Its setter names omit the m prefix.
   */
  private SubscribeFragment injectSubscribeFragment(SubscribeFragment instance) {
    SubscribeFragment_MembersInjector.injectNavigator(instance, getNavigator());
    SubscribeFragment_MembersInjector.injectAlertService(
        instance, provideAlertServiceProvider.get());
    return instance;
  }

  /**
   * The logout presenter comes from its Provider field and is set before the navigator.
   */
  private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
    LogoutFragment_MembersInjector.injectMLogoutPresenter(
        instance, logoutPresenterProvider.get());
    LogoutFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Analytics is set first, then a presenter from myAccountPresenterProvider and then the
   * navigator, for three calls.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    MyAccountFragment_MembersInjector.injectMPresenter(instance, myAccountPresenterProvider.get());
    MyAccountFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * The last screen here: the navigator is set first, then a presenter from a getter, fetched
   * again on each injection.
   */
  private MyPreferencesFragment injectMyPreferencesFragment(
      MyPreferencesFragment instance) {
    MyPreferencesFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    MyPreferencesFragment_MembersInjector.injectMPresenter(instance, getMyPreferencesPresenter());
    return instance;
  }
}
