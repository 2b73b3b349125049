/*
 * Wires the app's dependency graph in the shape Hilt expects: Builder takes the
 * ApplicationContextModule and creates SingletonCImpl, whose initialize() stores one provider per
 * cached binding, each a SwitchingProvider whose id picks a case in get(). Uncached bindings are
 * methods that build a new object on every call, and a few singletons are built lazily under
 * synchronized getters. Child components keep references to their parents and reach shared objects
 * only through the root. The application is injected first with the worker factory; view models
 * come from a class-name map that must match ActivityCImpl's key set.
 */
package uk.co.norralio.cyrilor.app.core.screen.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.preferences.Parser;
import uk.co.norralio.route.config.RoutesLibrary;
import uk.co.norralio.route.repository.route.RouteRepositoryInjector;
import uk.co.norralio.route.worker.download.worker.DownloadWorker;
import uk.co.norralio.route.worker.upload.worker.UploadWorker;
import uk.co.norralio.route.worker.bookmark.BookmarkWorker;
import uk.co.norralio.route.worker.photo.worker.RoutePhotoUpdateWorker;
import uk.co.norralio.media.api.MediaApi;
import uk.co.norralio.media.worker.delete.MediaRemoveWorker;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel;
import uk.co.norralio.trail.core.serializer.ParserInjector;
import uk.co.norralio.ui.bottomSheet.anchor.AnchorBottomSheetFragment;
import uk.co.norralio.cyrilor.app.feature.main.MainActivity;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel;
import uk.co.norralio.cyrilor.app.feature.home.domain.GetWelcomeBulletsUseCase;
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeViewModel;
import uk.co.norralio.cyrilor.app.core.feature.deeplink.DeepLinkHandlerImpl;
import uk.co.norralio.cyrilor.app.feature.profile.api.UserMediaApi;
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi;
import uk.co.norralio.cyrilor.app.feature.profile.di.UserProfile;
import uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker;
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser;
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager;
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManagerImpl;
import uk.co.norralio.time.provider.KotlinTimeProvider;
import androidx.work.WorkManager;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector;
import uk.co.norralio.route.worker.RouteWorkerKey;
import uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloader;
import uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloaderImpl;
import uk.co.norralio.route.worker.lastOpened.update.LastOpenedRouteUpdater;
import uk.co.norralio.route.worker.lastOpened.update.LastOpenedRouteUpdaterImpl;
import uk.co.norralio.route.worker.remove.RouteRemover;
import uk.co.norralio.route.worker.remove.RouteRemoverImpl;
import uk.co.norralio.route.worker.RouteWorkerHelper;
import uk.co.norralio.route.repository.database.RoutesDatabaseInjector;
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl;
import uk.co.norralio.route.repository.file.FileMetadataProviderInjector;
import uk.co.norralio.route.repository.file.repository.FileRepositoryInjector;
import kotlinx.coroutines.Dispatchers;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.preferences.datastore.PreferencesDataStore;
import uk.co.norralio.preferences.datastore.PreferencesKeysKt;
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl;
import uk.co.norralio.cyrilor.app.feature.preferences.domain.GetMarketingPreferencesUseCase;
import uk.co.norralio.cyrilor.app.feature.preferences.domain.UpdateMarketingPreferencesUseCase;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesViewModel;
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel;
import uk.co.norralio.cyrilor.app.feature.home.domain.PopularRoutesSectionUseCase;
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider;
import uk.co.norralio.cyrilor.app.feature.home.domain.PlanYourAdventureSectionUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase;
import uk.co.norralio.time.provider.KotlinTimeProvider;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesDataStoreProvider;
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel;
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel;
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel;
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl;
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory;
import uk.co.norralio.cyrilor.app.feature.map.domain.legend.GetMapLegendsUseCase;
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper;
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl;
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.InMemorySearchFilterStore;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.PersistentSearchFilterStore;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.credentials.CredentialManager;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import uk.co.norralio.authenticator.auth2Api.Adb2cService;
import uk.co.norralio.authenticator.auth2Api.Adb2cServiceImpl;
import uk.co.norralio.authenticator.auth2Api.Auth2Api;
import uk.co.norralio.authenticator.authapi.ApiConfiguration;
import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.authenticator.authapi.AuthServiceProvider;
import uk.co.norralio.authenticator.marketing.EditMarketingPreferencesResponseHandler;
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler;
import uk.co.norralio.authenticator.password.change.ChangePasswordResponseHandler;
import uk.co.norralio.authenticator.session.AuthInterceptor;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.authenticator.session.SessionStorage;
import uk.co.norralio.authenticator.userapi.UserApiInjector;
import uk.co.norralio.authenticator.userapi.UserService;
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailResponseHandler;
import uk.co.norralio.jwtdecoder.JwtDecoderApi;
import uk.co.norralio.media.worker.MediaUploadWorker;
import uk.co.norralio.preferences.datastore.DataStorePreferences;
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase;
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore;
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.ExpiryStore;
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountServiceImpl;
import uk.co.norralio.cyrilor.app.feature.account.service.AndroidComponentTerminatorService;
import uk.co.norralio.cyrilor.app.feature.account.service.MetadataRemovalService;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesServiceImpl;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker;
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProviderImpl;
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.OnSubscriptionTerminatedUseCase;
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent;
import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.LoggedAnalyticsService;
import uk.co.norralio.preferences.AndroidPreferences;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl;
import uk.co.norralio.cyrilor.app.feature.saved.SavedViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel;
import android.app.Application;
import android.content.ClipboardManager;
import uk.co.norralio.map.tracker.LocationModeProvider;
import uk.co.norralio.cyrilor.app.core.util.clipboard.ClipboardHelper;
import uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase;
import uk.co.norralio.cyrilor.util.ShareLinkService;
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProviderImpl;
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker;
import uk.co.norralio.cyrilor.activities.ActivitiesApi;
import uk.co.norralio.route.worker.bookmark.BookmarkUpdaterInjector;
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.location.provider.flow.FlowLocationProviderWrapper;
import uk.co.norralio.location.provider.core.GoogleLocationProvider;
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityServiceImpl;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper;
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase;
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.DayPeriodProvider;
import uk.co.norralio.cyrilor.app.feature.draft.ActivityDraftServiceImpl;
import uk.co.norralio.activities.repository.file.draft.ActivityDraftInjector;
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityStatisticsService;
import uk.co.norralio.route.util.services.distance.DistanceService;
import uk.co.norralio.cyrilor.app.feature.wear.service.WearServiceBridge;
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient;
import com.google.android.gms.wearable.Wearable;
import uk.co.norralio.cyrilor.connectivity.WearableDataClient;
import uk.co.norralio.cyrilor.wearcommon.data.WearDataMapper;
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver;
import uk.co.norralio.cyrilor.app.feature.activities.domain.create.AddActivityUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.domain.follow.PersistFollowedRouteUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteMetadataFlowUseCase;
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySavingRequestBuilder;
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager;
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManagerImpl;
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.service.follow.statistics.FollowRouteStatisticsServiceImpl;
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl;
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileViewModel;
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddOptionsUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfileActionsUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserReviewsCounterUseCase;
import uk.co.norralio.ratings.repository.rating.RatingRepositoryImpl;
import uk.co.norralio.ratings.api.v4.RatingApiV4;
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.SyncLastOpenedRoutesUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.AddBookmarkUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.RemoveBookmarkUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteServiceImpl;
import uk.co.norralio.route.worker.download.RouteDownloaderImpl;
import uk.co.norralio.cyrilor.app.feature.home.domain.GetNearbySavedRoutesSectionUseCase;
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification;
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotificationImpl;
import uk.co.norralio.cyrilor.app.feature.tracking.notification.TrackingNotificationService;
import uk.co.norralio.cyrilor.app.feature.tracking.notification.TrackingNotificationServiceImpl;
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.follow.FollowNotificationImpl;
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.followAndRecord.FollowAndRecordNotificationImpl;
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.record.RecordNotificationImpl;
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.alerts.TrackingAlertsNotificationImpl;
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService;
import uk.co.norralio.permissions.AndroidFlowPermission;
import uk.co.norralio.permissions.PermissionActivity;
import uk.co.norralio.cyrilor.app.core.feature.network.NetworkService;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.ResetPasswordUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.ProfileUpdateEventProvider;
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager;
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfilePictureUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.UploadProfilePictureUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteProfilePictureUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.worker.ProfilePictureUploader;
import uk.co.norralio.media.worker.MediaUploader;
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.service.image.ImageConversionServiceImpl;
import uk.co.norralio.cyrilor.device.DeviceDetailsImpl;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast;
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCacheImpl;
import uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider;
import uk.co.norralio.time.formatter.KotlinDateFormatter;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel;
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.ManageUserPhotoOptionsUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteUserPhotoUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.LocallyDeletedContentRepository;
import uk.co.norralio.media.worker.delete.MediaRemover;
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileViewModel;
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserDetailsUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.EditProfileUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddProfilePictureOptionsUseCase;
import uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesViewModel;
import uk.co.norralio.cyrilor.app.feature.preferences.service.PreferenceSyncWorker;
import androidx.core.app.NotificationManagerCompat;
import uk.co.norralio.cyrilor.app.core.feature.notification.channel.TrackedActivityChannelManager;
import uk.co.norralio.cyrilor.app.core.di.interceptor.CreateRouteInterceptorFactory;
import uk.co.norralio.cyrilor.app.core.di.interceptor.CreateRouteUriInterceptorFactory;
import uk.co.norralio.cyrilor.app.core.di.interceptor.MapDownloadUriInterceptorFactory;
import uk.co.norralio.cyrilor.app.core.di.interceptor.NavigationInterceptorFactory;
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.FindRouteUriInterceptor;
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor;
import uk.co.norralio.cyrilor.app.feature.preferences.api.PreferencesApi;
import uk.co.norralio.cyrilor.app.feature.preferences.api.PreferencesRemoteSourceServiceImpl;
import uk.co.norralio.cyrilor.app.feature.preferences.domain.PreferencesUnitSyncUseCase;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitPreferenceViewModel;
import uk.co.norralio.cyrilor.app.feature.account.preferences.PreferencesSyncImpl;
import uk.co.norralio.cyrilor.app.feature.account.preferences.UserPreferencesRepository;
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.StyleConfiguration;
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.StylePreferencesServiceImpl;
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsApi;
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsResponseHandler;
import uk.co.norralio.cyrilor.app.feature.livedata.worker.CreateReportWorker;
import uk.co.norralio.cyrilor.app.feature.livedata.worker.UploadReportResponseWorker;
import uk.co.norralio.model.event.PathConditionsEvent;

/**
 * The program's component, written in the shape Dagger gives a Hilt root: SingletonCImpl is the
 * root, every child component is a nested *Impl that keeps its parents, and each binding is a
 * provider field (SwitchingProvider with an id) or a private factory method. It binds what is in
 * the build. A part that joins adds its bindings here: a worker factory to the worker map, a view
 * model to ViewModelCImpl's map and ActivityCImpl's key set, an injector to the component that
 * injects it. The builders of the retained, activity and view model components are the
 * ActivityRetainedCBuilder, DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCBuilder
 * and ViewModelComponentBuilderImpl files beside this one.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC {
  /**
   * Holds only nested types; the graph is reached through builder().
   */
  private DaggerCyriLorApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    // Each call gives a new Builder, and each built component is an independent graph with its own
    // singletons, so the app must keep the one it builds and never build a second for the same
    // process.
    return new Builder();
  }

  public static final class Builder {
    /**
     * Set only through applicationContextModule(); build() refuses to run while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException here, at the call site, so a null module never
      // reaches build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public CyriLorApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called; every context-dependent binding reads this module, so there is no default to fall
      // back on.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize() before it returns, so every provider field is set before
      // any caller can ask the component for a binding.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root of the graph. Cached bindings live in the provider fields that initialize() sets;
   * uncached ones are package-private methods that build a new object per call; a few lazily built
   * singletons are volatile Object fields filled under synchronized methods. Every child component
   * keeps a reference to this instance and reads shared objects through it, so a singleton exists
   * once per SingletonCImpl.
   */
  public static final class SingletonCImpl extends CyriLorApplication_HiltComponents.SingletonC {
    /**
     * The source of the Context for every binding, read through
     * ApplicationContextModule_ProvideContextFactory.provideContext. Several bindings cast that
     * context to Application, so those casts hold only while the module carries the Application
     * object itself.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to every SwitchingProvider so the providers can call back into this
     * component for the dependencies of the value they build.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Worker factories are wrapped in SingleCheck, which caches the first value but takes no lock:
     * two threads racing on the first get() can each build one, and the one stored last is what
     * later reads return. They are read through the worker map only.
     */
    Provider<WorkerAssistedFactory<UploadWorker>> uploadWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<DownloadWorker>> downloadWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<PictureProfileWorker>> pictureProfileWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<RoutePhotoUpdateWorker>> routePhotoUpdateWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<MediaRemoveWorker>> mediaRemoveWorkerAssistedFactoryProvider;

    /**
     * One Gson for the whole graph: the Retrofit converter, the session storage, the sign-in
     * services, the response handlers and parser() all take this instance.
     */
    Provider<Gson> provideGsonProvider;

    /**
     * The one Retrofit for the back end; every API interface in this component is created from it
     * with create(), so all of them share its base URL, the signed-in HTTP client and the Gson
     * converter.
     */
    Provider<Retrofit> provideConsumerPlatformRetrofitProvider;

    /**
     * One toast queue, so toasts from the profile, route, map and membership screens and from
     * ProfilePictureManager are ordered in the same place.
     */
    Provider<ToastManager> provideToastManagerProvider;

    Provider<LastOpenedRouteDownloader> provideLastOpenedRouteDownloaderProvider;

    Provider<LastOpenedRouteUpdater> provideLastOpenedRouteUpdaterProvider;

    Provider<RouteRemover> provideRouteRemoverProvider;

    /**
     * The app's preferences DataStore. Many small providers and view models wrap it, and they stay
     * consistent only because each reaches this one cached instance; DataStore permits a single
     * active instance per file, so this binding has to stay cached.
     */
    Provider<OsDataStore> provideOsDataStoreProvider;

    /**
     * One unit preference for the app; tracking, route lists, home sections and the unit screen
     * all read this instance.
     */
    Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

    /**
     * Cached so route discovery's filter and results are one state shared by the Discovery, Sort
     * options, Providers and Find-routes filter view models and reset by log out.
     */
    Provider<RouteDiscoveryManager> provideRouteDiscoveryManagerProvider;

    Provider<InAppUriFactory> inAppUriFactoryProvider;

    Provider<WorkerAssistedFactory<MediaUploadWorker>> mediaUploadWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<MarketingPreferencesWorker>> marketingPreferencesWorkerAssistedFactoryProvider;

    /**
     * The stored session; the auth interceptor, the authenticators, the three sign-in services and
     * the offline tiles interceptor all read this one instance.
     */
    Provider<SessionStorage> provideSessionStorageProvider;

    Provider<AuthService> provideAuthServiceProvider;

    Provider<Adb2cService> provideAdb2cServiceProvider;

    Provider<UserService> provideUserServiceProvider;

    /**
     * The one account service; the accountService field below is the very same provider under
     * another name.
     */
    Provider<AccountService> provideAccountServiceProvider;

    /**
     * Subscription change events: this one flow goes into AccountServiceImpl and into
     * HomeViewModel, so what the account service emits reaches Home while Home collects.
     */
    Provider<MutableSharedFlow<SubscriptionChangedEvent>> provideSubscriptionStateChangeFlowProvider;

    Provider<AnalyticsService> provideAnalyticsServiceProvider;

    Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    Provider<WorkerAssistedFactory<BookmarkWorker>> bookmarkWorkerAssistedFactoryProvider;

    /**
     * One my-location mode for the app, shared by the map control, dropped location and maps view
     * models; LocalScopedLocationMapControlViewModel is built without it.
     */
    Provider<LocationModeProvider> locationModeProvider;

    Provider<WorkerAssistedFactory<ActivityUploadWorker>> activityUploadWorkerAssistedFactoryProvider;

    /**
     * One permission requester: PermissionActivity is injected with this same instance, so the
     * requests made by view models and the answers the activity gives meet in one object.
     */
    Provider<AndroidFlowPermission> androidFlowPermissionProvider;

    Provider<WorkerAssistedFactory<ListenableWorker>> signUpForNewsletterWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<PreferenceSyncWorker>> preferenceSyncWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<ListenableWorker>> createReportWorkerAssistedFactoryProvider;

    Provider<WorkerAssistedFactory<ListenableWorker>> uploadReportResponseWorkerAssistedFactoryProvider;

    /**
     * Id 120 belongs to the membership card sync worker; ids need not be contiguous, only matched
     * to a case in SwitchingProvider.get().
     */
    Provider<WorkerAssistedFactory<ListenableWorker>> membershipCardSyncWorkerAssistedFactoryProvider;

    /**
     * Path-condition report events: every CreateReportWorker run receives this one flow, so all
     * runs emit into the same stream.
     */
    Provider<MutableSharedFlow<PathConditionsEvent>> pathConditionsEventsProvider;

    /**
     * The search managers are cached, so place and route search keep their managers, and the
     * recents providers inside them, across new view model instances.
     */
    Provider<uk.co.norralio.search.manager.locationSearch.LocationSearchManager> locationSearchManagerProvider;

    Provider<uk.co.norralio.search.manager.routeSearch.RouteSearchManager> routeSearchManagerProvider;

    /** The user service under the name the checked-in worker factories read. */
    Provider<UserService> userServiceProvider;

    /**
     * The tracking chain is cached end to end: notification service over tracking manager over
     * record service over location provider, so the foreground service and the tracking screens
     * observe one recording.
     */
    Provider<TrackingNotificationService> trackingNotificationServiceProvider;

    Provider<TrackedActivityNotification> trackedActivityNotificationProvider;

    Provider<TrackingManager> trackingManagerProvider;

    Provider<RecordActivityServiceImpl> recordActivityServiceProvider;

    Provider<FlowLocationProvider> flowLocationProviderProvider;

    Provider<ContentAuthorProvider> contentAuthorProviderProvider;

    Provider<ProfilePictureManager> profilePictureManagerProvider;

    /**
     * One profile update event source shared by the profile, edit and photos screens, which links
     * what happens on one to the others.
     */
    Provider<ProfileUpdateEventProvider> profileUpdateEventProvider;

    /**
     * One connectivity check, read by login, register and the reset-password screen.
     */
    Provider<NetworkService> networkServiceProvider;

    /** The account service under the name the checked-in interceptor factories read. */
    Provider<AccountService> accountService;

    /**
     * Stores the module before initialize(); nothing in initialize() reads it, because
     * SwitchingProvider cases touch the module only when get() is first called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Must run in the constructor so the component is complete before Builder.build() hands it
      // out.
      initialize();
    }

    /**
     * Only assigns fields and never calls get(), so the order of the provider assignments does not
     * change which instances are built. The two aliases at the end are the exception: each copies
     * a field assigned earlier and would copy null if moved above that assignment.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0, 1 and 2 are the upload, download and picture profile worker factories. Each id
      // passed here needs a case in SwitchingProvider.get(); otherwise the first get() throws
      // AssertionError carrying the id.
      this.uploadWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 0));
      this.downloadWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 1));
      this.pictureProfileWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 2));
      // DoubleCheck locks on first get(), so case 3 runs at most once per component and every
      // reader gets the same Gson; the later DoubleCheck fields work the same way.
      this.provideGsonProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 3));
      this.provideConsumerPlatformRetrofitProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 4));
      this.provideToastManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 5));
      this.provideLastOpenedRouteDownloaderProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 6));
      this.provideLastOpenedRouteUpdaterProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 7));
      this.provideRouteRemoverProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 8));
      this.provideOsDataStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 9));
      this.provideUnitPreferenceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 10));
      this.provideRouteDiscoveryManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 11));
      this.inAppUriFactoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 12));
      // Ids 13 to 16 are the route photo, media remove, media upload and marketing preferences
      // worker factories.
      this.routePhotoUpdateWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 13));
      this.mediaRemoveWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 14));
      this.mediaUploadWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 15));
      this.marketingPreferencesWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 16));
      // Ids 17 to 21 are the session storage and the sign-in chain built over it; they reach each
      // other only through these cached providers, so each is built once no matter which is asked
      // for first.
      this.provideSessionStorageProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 17));
      this.provideAuthServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 18));
      this.provideAdb2cServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 19));
      this.provideUserServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 20));
      this.provideAccountServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 21));
      this.provideSubscriptionStateChangeFlowProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 22));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 23));
      this.provideAnalyticsHelperProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 24));
      this.bookmarkWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 25));
      this.locationModeProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 26));
      this.activityUploadWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 27));
      this.androidFlowPermissionProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 28));
      // Ids 38 to 41 and 120 are the newsletter, preference sync, report creation, report response
      // and membership card sync worker factories.
      this.signUpForNewsletterWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 38));
      this.preferenceSyncWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 39));
      this.createReportWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 40));
      this.uploadReportResponseWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 41));
      this.membershipCardSyncWorkerAssistedFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 120));
      // Id 42 is the report events flow; ids 80 and 81 are the place and route search managers.
      this.pathConditionsEventsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 42));
      this.locationSearchManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 80));
      this.routeSearchManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 81));
      // Alias: both names return the very same provider and so the one UserService; it must stay
      // below the assignment of provideUserServiceProvider.
      this.userServiceProvider = provideUserServiceProvider;
      // Ids 37 down to 29 are assigned in reverse order; since nothing is fetched during
      // initialize(), the order does not change which instance any caller receives.
      this.trackingNotificationServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 37));
      this.trackedActivityNotificationProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 36));
      this.trackingManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 35));
      this.recordActivityServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 34));
      this.flowLocationProviderProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 33));
      this.contentAuthorProviderProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 32));
      this.profilePictureManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 31));
      this.profileUpdateEventProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 30));
      this.networkServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, 29));
      // Alias of provideAccountServiceProvider; same rule as the user service alias above.
      this.accountService = provideAccountServiceProvider;
    }

    /** The user's grid reference format, as the Units screen reads it (the app's data store). */
    uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProviderImpl preferencesUnitProvider() {
      // New on each call over the shared data store. The Units screen and the coordinate use cases
      // of dropped location, compass and path conditions read the grid format through it, while
      // the metric or imperial unit lives in the cached unitPreferenceProvider().
      return new uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProviderImpl(provideOsDataStoreProvider.get());
    }

    /** The search API (places and public routes) of the back end. */
    uk.co.norralio.search.api.SearchApi searchApi() {
      // Creates a new Retrofit proxy for SearchApi on each call; each search manager calls it
      // once, when it is first built.
      return provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.search.api.SearchApi.class);
    }

    /** The recently picked places and routes of the search (the app's data store). */
    uk.co.norralio.search.provider.recents.RecentsProvider searchRecentsProvider() {
      // RecentsProvider takes the two services by position: index 0 must be the place recents and
      // index 1 the route recents, the order in which searchRecents() builds them.
      java.util.List<uk.co.norralio.search.service.recents.RecentsService> recents = searchRecents();
      return new uk.co.norralio.search.provider.recents.RecentsProvider(recents.get(0), recents.get(1));
    }

    /** The recent picks of the place search and of the route search. */
    java.util.List<uk.co.norralio.search.service.recents.RecentsService> searchRecents() {
      // Two services over the one data store, each under its own key and with its own Gson. Log
      // out receives a fresh list from this method, so the recents it resets are exactly the ones
      // listed here; a service added to the list is cleared there too.
      return java.util.Arrays.asList(new uk.co.norralio.search.service.recents.RecentsService(provideOsDataStoreProvider.get(), "search_location_recents", 10, new Gson()), new uk.co.norralio.search.service.recents.RecentsService(provideOsDataStoreProvider.get(), "search_route_recents", 10, new Gson()));
    }

    /** When the preferences were last synced or changed here (the app's data store). */
    PreferencesSyncDateDataStoreProviderImpl preferencesSyncDateDataStoreProvider() {
      // The key "synchronization_date_key" is also given to the date provider that
      // AccountServiceImpl receives in case 21; both must use the same key name to read and write
      // the same date.
      return new PreferencesSyncDateDataStoreProviderImpl(provideOsDataStoreProvider.get(), new DataStorePreferences.Key<>(PreferencesKeys.longKey("synchronization_date_key")));
    }

    /** Queues a sync of the user's preferences with the back end (PreferenceSyncWorker). */
    PreferencesSyncImpl preferencesSync() {
      // Enqueues through a new WorkEnqueuerImpl over the process's WorkManager; the unit, speed
      // and route styling screens schedule their syncs through it.
      return new PreferencesSyncImpl(new WorkEnqueuerImpl(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))));
    }

    /** A line style kept in the app's data store under the keys [prefix]_color, _width and _opacity. */
    StylePreferencesServiceImpl stylePreferencesService(String prefix, PreferenceColor defaultColor) {
      // Worked example: prefix "route" with RED gives the keys route_color, route_width and
      // route_opacity with red as the default colour; prefix "activity" with PURPLE gives
      // activity_color and so on. The preference sync worker and RouteStylingViewModel both call
      // this and must pass the same prefix and default to read the same style.
      return new StylePreferencesServiceImpl(provideOsDataStoreProvider.get(), new StyleConfiguration(PreferencesKeysKt.stringKey(prefix + "_color"), new DataStorePreferences.Key<>(PreferencesKeys.intKey(prefix + "_width")), new DataStorePreferences.Key<>(PreferencesKeys.floatKey(prefix + "_opacity")), defaultColor));
    }

    /** Maps a recorded activity to what the app shows and saves of it. */
    ActivityMapper activityMapper() {
      // New on each call: the record service, the wear bridges, the activity saver and the save
      // screen each get their own mapper, all over the application's resources.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      return new ActivityMapper(new GetActivityTypesUseCase(), new KotlinDateFormatter(), new DayPeriodProvider(context.getResources()), context.getResources());
    }

    /** Saves a recorded activity (the activities' upload worker) and the route it followed. */
    ActivitySaver activitySaver() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // One repository instance is shared by the followed-route and route metadata use cases
      // inside this saver, so both see the same route state.
      FlowRouteMetadataRepository routes = FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context);
      // The request builder reads the user through the cached account service; the saver itself is
      // new on each call, and the activity is queued through WorkManager by AddActivityUseCase.
      return new ActivitySaver(new AddActivityUseCase(context, WorkManager.getInstance(context)), new PersistFollowedRouteUseCase(routes), new GetRouteMetadataFlowUseCase(routes), new ActivitySavingRequestBuilder(accountService(), new KotlinTimeProvider()), activityMapper());
    }

    NetworkService networkService() {
      // Returns the one cached connectivity check; the accessors below follow the same pattern, so
      // every caller gets the same instance.
      return networkServiceProvider.get();
    }

    ProfileUpdateEventProvider profileUpdateEventProvider() {
      return profileUpdateEventProvider.get();
    }

    ProfilePictureManager profilePictureManager() {
      return profilePictureManagerProvider.get();
    }

    UserDataProvider userDataProvider() {
      // A new wrapper each time over the shared data store; log out and the membership card
      // service read the user's stored data through it, and AccountServiceImpl holds its own
      // wrapper over the same store.
      return new UserDataProvider(provideOsDataStoreProvider.get());
    }

    ImageCacheImpl imageCache() {
      // Each call builds a new cache with its own OkHttpClient; ProfilePictureManager (case 31)
      // builds one more inline.
      return new ImageCacheImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new OkHttpClient());
    }

    uk.co.norralio.cyrilor.app.feature.membershipCard.service.MembershipCardServiceImpl membershipCardService() {
      // New on each call, over a new work enqueuer and image cache; it shares the cached
      // ProfilePictureManager with the profile screens and log out, and reads the user through
      // GetUserDetailsUseCase over the account service.
      return new uk.co.norralio.cyrilor.app.feature.membershipCard.service.MembershipCardServiceImpl(new WorkEnqueuerImpl(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))), imageCache(), profilePictureManager(), userDataProvider(), new GetUserDetailsUseCase(accountService()));
    }

    /** The user's routes kept in step with the server: log out cancels its work, the activities-with-routes sync waits for it. */
    uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncService routeSyncService() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // New on each call, over WorkManager and the routes database. RoutesLibrary's backoff
      // configuration is read twice at construction, once for the upload request builder and once
      // for its helper, so both use the configuration current at that moment.
      return new uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncService(WorkManager.getInstance(context), RoutesDatabaseInjector.INSTANCE.getInstance(context), new uk.co.norralio.route.worker.upload.UploadRequestBuilder(RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration(), new RouteWorkerHelper(RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration())));
    }

    /**
     * Holds the one scheduler once built; volatile, and only written inside the synchronized
     * getter below.
     */
    private volatile Object syncActivitiesWithRoutesScheduler;

    /** Once neither route nor activity sync runs, fetches the routes that stored activities followed and links the activities to the stored routes; one for the app (MainActivityViewModel starts it). */
    synchronized uk.co.norralio.cyrilor.app.feature.home.domain.sync.SyncActivitiesWithRoutesScheduler syncActivitiesWithRoutesScheduler() {
      // The first call builds the scheduler and later calls return it, so the app has a single
      // scheduler however many MainActivityViewModel instances ask for one.
      if (syncActivitiesWithRoutesScheduler == null) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        WorkManager workManager = WorkManager.getInstance(context);
        // One ActivitySync and one WorkManager are shared by the in-progress check and the linking
        // use case, so both look at the same work.
        uk.co.norralio.activities.sync.ActivitySync activitySync = new uk.co.norralio.activities.sync.ActivitySync(context, workManager);
        // Wiring: the route-sync check over a new RouteSyncService, the activities-sync check, the
        // followed-route download (activities read from the local database, downloads through the
        // local and file route repositories) and the linking use case over the route metadata
        // repository, all run on Dispatchers.IO.
        syncActivitiesWithRoutesScheduler = new uk.co.norralio.cyrilor.app.feature.home.domain.sync.SyncActivitiesWithRoutesScheduler(new uk.co.norralio.cyrilor.app.feature.home.domain.sync.IsRouteSyncInProgressUseCase(routeSyncService()), new uk.co.norralio.cyrilor.app.feature.home.domain.sync.IsActivitiesSyncInProgressUseCase(activitySync), new uk.co.norralio.cyrilor.app.feature.routes.domain.follow.FollowedRouteDownloadUseCase(new uk.co.norralio.cyrilor.app.feature.activities.domain.load.ActivitiesUseCase(new uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepositoryImpl(new uk.co.norralio.activities.repository.database.LocalActivityRepositoryImpl(new uk.co.norralio.activities.repository.database.dao.ActivitiesDao(context)))), new uk.co.norralio.route.sync.FollowedRouteDownloaderImpl(RouteRepositoryInjector.INSTANCE.getLocalRepository(context), FileRepositoryInjector.INSTANCE.getRouteFileRepository(context), workManager)), new uk.co.norralio.cyrilor.app.feature.home.domain.sync.SyncActivitiesWithRoutesUseCase(activitySync, FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context)), Dispatchers.getIO());
      }
      // The cast back is needed because the field is typed Object.
      return (uk.co.norralio.cyrilor.app.feature.home.domain.sync.SyncActivitiesWithRoutesScheduler) syncActivitiesWithRoutesScheduler;
    }

    /** Settings' log out: the account's session and the per-user data, map state and work it resets. */
    uk.co.norralio.cyrilor.app.feature.account.domain.LogoutUseCase logoutUseCase() {
      // Each log out builds a fresh use case and fresh helpers for what it resets; the cached
      // singletons it receives (account, route discovery, recording, profile picture, active map
      // style) are the app-wide instances, so resetting them resets what every screen sees.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      WorkManager workManager = WorkManager.getInstance(context);
      // One MapStyleRepository is passed for two constructor parameters, so both roles act on the
      // same style store.
      uk.co.norralio.cyrilor.app.feature.offline.repository.style.MapStyleRepository mapStyleRepository = new uk.co.norralio.cyrilor.app.feature.offline.repository.style.MapStyleRepository(new uk.co.norralio.map.utils.MapStylesFileStore(context, Dispatchers.getIO()));
      // Each helper takes its dependencies fresh from this component: search recents from
      // searchRecents(), the whats-new store under "whats_new", the membership card service and
      // the feature updater from their own methods, and a WearLoginManager with its own IO scope
      // whose SupervisorJob keeps one failed child from cancelling the others.
      return new uk.co.norralio.cyrilor.app.feature.account.domain.LogoutUseCase(accountService(), routeSyncService(), routeDiscoveryManager(), mapStyleRepository, mapStyleRepository, analyticsHelper(), new uk.co.norralio.cyrilor.app.feature.analytics.domain.ResetUserIdUseCase(), mapsActiveStyleProvider(), new uk.co.norralio.cyrilor.app.feature.account.repository.UserOriginRepository(provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.home.domain.sync.CancelSyncActivitiesUseCase(workManager), new uk.co.norralio.cyrilor.app.feature.map.analytics.MapTilesAnalyticsManager(), new uk.co.norralio.cyrilor.wearcommon.WearLoginManager(new WearableDataClient(Wearable.getDataClient(context), new WearDataMapper()), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)))), recordActivityService(), new uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProviderImpl(provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.search.domain.ResetSearchRecentsUseCase(provideOsDataStoreProvider.get(), searchRecents()), new uk.co.norralio.notifications.MessagingService() {}, new uk.co.norralio.cyrilor.app.feature.analytics.domain.ResetAnalyticsUseCase(new AndroidPreferences(sharedPreferences())), new uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewServiceImpl(provideOsDataStoreProvider.get(), parser(), new KotlinTimeProvider(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringKey("whats_new")), userDataProvider(), new DownloadRouteServiceImpl(new uk.co.norralio.route.worker.download.RouteDownloaderImpl(workManager, uk.co.norralio.route.config.RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration(), new uk.co.norralio.route.worker.RouteWorkerHelper(uk.co.norralio.route.config.RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration()))), membershipCardService(), profilePictureManager(), uk.co.norralio.cyrilor.app.feature.map.config.style.BaseMapStyle.Companion.getStandard(), featureConfigUpdater());
    }

    /**
     * The refresh of the features for the current user: experiments from the Amplitude Experiment stand-in, settings from
     * Firebase Remote Config, read when refreshed (while Firebase is not set up, the local values stand).
     */
    uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigUpdater featureConfigUpdater() {
      // A new experiment client per call; the same client goes into the setup's experiment
      // configuration and into FeatureConfigUpdater, so both talk to one client.
      com.amplitude.experiment.DefaultExperimentClient experimentClient = new com.amplitude.experiment.DefaultExperimentClient();
      // Wraps the remote values source so that each getValues call builds a new
      // FirebaseRemoteConfiguration; FirebaseRemoteConfig.getInstance() therefore runs only when
      // values are read, not when the updater is built.
      uk.co.norralio.remoteconfig.RemoteConfiguration firebase = new uk.co.norralio.remoteconfig.RemoteConfiguration() {
        @Override
        public Object getValues(java.util.Set<? extends uk.co.norralio.remoteconfig.model.RemoteKey> keys, kotlin.coroutines.Continuation<? super java.util.List<? extends uk.co.norralio.remoteconfig.model.RemoteValue>> continuation) {
          // The Kotlin suspend function is called from Java with its Continuation passed through,
          // and whatever it returns (a value or the suspension marker) goes straight back to the
          // caller.
          return new uk.co.norralio.remoteconfig.FirebaseRemoteConfiguration(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()).getValues(keys, continuation);
        }
      };
      uk.co.norralio.cyrilor.app.feature.remoteConfig.di.FeatureModule featureModule = new uk.co.norralio.cyrilor.app.feature.remoteConfig.di.FeatureModule();
      // Setup gets the remote source, the experiment configuration,
      // LocalFeatureConfiguration.INSTANCE for fallback values, feature preferences in the package
      // SharedPreferences through parser(), and its own IO scope. AppFeatureConfig in the view
      // models reads the same SharedPreferences, so it sees what the setup stores.
      uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigSetup setup = uk.co.norralio.cyrilor.app.feature.remoteConfig.di.FeatureModule_ProvidesFeatureSetupFactory.providesFeatureSetup(featureModule, firebase, uk.co.norralio.cyrilor.app.feature.remoteConfig.di.FeatureModule_ProvidesAmplitudeExperimentConfigurationFactory.providesAmplitudeExperimentConfiguration(featureModule, experimentClient), uk.co.norralio.cyrilor.app.feature.remoteConfig.config.fallback.LocalFeatureConfiguration.INSTANCE, uk.co.norralio.cyrilor.app.feature.remoteConfig.di.FeatureModule_ProvidesFeatureConfigPreferencesFactory.providesFeatureConfigPreferences(featureModule, new AndroidPreferences(sharedPreferences()), parser()), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))), parser());
      // The updater receives the same experiment client as the setup, plus the account and
      // analytics singletons.
      return new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigUpdater(experimentClient, setup, accountService(), analyticsHelper());
    }

    ContentAuthorProvider contentAuthorProvider() {
      // ContentAuthorProvider is cached, so the reviews, photos and profile screens resolve
      // authors through one object.
      return contentAuthorProviderProvider.get();
    }

    FlowLocationProvider flowLocationProvider() {
      return flowLocationProviderProvider.get();
    }

    RecordActivityServiceImpl recordActivityService() {
      return recordActivityServiceProvider.get();
    }

    TrackingManager trackingManager() {
      return trackingManagerProvider.get();
    }

    TrackedActivityNotification trackedActivityNotification() {
      return trackedActivityNotificationProvider.get();
    }

    TrackingNotificationService trackingNotificationService() {
      return trackingNotificationServiceProvider.get();
    }

    /** The app's toast queue, one for the whole app. */
    ToastManager toastManager() {
      // Cached at id 5, so every caller gets the same ToastManagerImpl.
      return provideToastManagerProvider.get();
    }

    /** Downloads the routes opened last, through the route workers. */
    LastOpenedRouteDownloader lastOpenedRouteDownloader() {
      // Cached at id 6; Home and the last-opened screen share it, so a sync started on one is
      // visible to the other.
      return provideLastOpenedRouteDownloaderProvider.get();
    }

    /** Marks a route as opened last, locally and on the back end, through the route workers. */
    LastOpenedRouteUpdater lastOpenedRouteUpdater() {
      // Cached at id 7; route details record openings through it with a KotlinTimeProvider clock.
      return provideLastOpenedRouteUpdaterProvider.get();
    }

    /** Removes a route's record and files, or only unfollows a kept one. */
    RouteRemover routeRemover() {
      // Cached at id 8, used by route details.
      return provideRouteRemoverProvider.get();
    }

    /** The user's marketing choices, kept in the app's data store. */
    MarketingPreferencesDataStoreProvider marketingPreferencesDataStoreProvider() {
      // New on each call over the shared data store, with the keys "inspiration" and
      // "details_offers"; the marketing screen builds two of these, and they agree because both
      // reach the same store.
      return new MarketingDataStoreProviderImpl(provideOsDataStoreProvider.get(), PreferencesKeysKt.booleanKey("inspiration"), PreferencesKeysKt.booleanKey("details_offers"));
    }

    /** The user's unit (metric or imperial), kept in the app's data store; the locale's until one is chosen. */
    UnitPreferenceProvider unitPreferenceProvider() {
      return provideUnitPreferenceProvider.get();
    }

    /** The activities kept on the device and on the server, as the activities sync and its workers read them. */
    uk.co.norralio.cyrilor.activities.ActivitiesDataManager activitiesDataManager() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // Each call creates a new ActivitiesApi proxy from the shared Retrofit. The remote add and
      // delete worker factories in the worker map pass this::activitiesDataManager, so every
      // worker run gets its own manager.
      return new uk.co.norralio.cyrilor.activities.ActivitiesDataManagerImpl(context, provideConsumerPlatformRetrofitProvider.get().create(ActivitiesApi.class));
    }

    /** The activities sync: an activity saved or deleted on the device, then on the server by its workers. */
    uk.co.norralio.cyrilor.activities.ActivitiesSync activitiesSync() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // Uses the cyrilor.work WorkEnqueuerImpl, a different class from the app.core.feature.work
      // one used elsewhere in this component; MyActivitiesViewModel gives one instance of this
      // sync to both its delete use case and itself.
      return new uk.co.norralio.cyrilor.activities.ActivitiesSyncImpl(activitiesDataManager(), new uk.co.norralio.cyrilor.work.WorkEnqueuerImpl(WorkManager.getInstance(context)));
    }

    /** Route discovery's filter (kept, or handed in by a link) and the routes found with it. */
    RouteDiscoveryManager routeDiscoveryManager() {
      // Cached at id 11, so every filter screen edits the same discovery state.
      return provideRouteDiscoveryManagerProvider.get();
    }

    /** Makes the app's own links to its screens. */
    InAppUriFactory inAppUriFactory() {
      // Cached at id 12; Home sections, tips, learn and the offline library build links with the
      // same factory.
      return inAppUriFactoryProvider.get();
    }

    /** The signed-in user's account: sign-in, registration, profile, role and sign-out. */
    AccountService accountService() {
      // Cached at id 21; every screen that reads the signed-in user gets this instance.
      return provideAccountServiceProvider.get();
    }

    /** Whether the signed-in user's e-mail is verified: the verify-email screen tells it, Home's notifications follow it. */
    private volatile Object verificationServiceImpl;

    /**
     * Made once, on first call, under the component's lock; SettingsViewModel, HomeViewModel and
     * VerificationViewModel all receive this instance, so a verification state set through one is
     * what the others read.
     */
    synchronized uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl verificationServiceImpl() {
      if (verificationServiceImpl == null) verificationServiceImpl = new uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl();
      return (uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl) verificationServiceImpl;
    }

    /** The app's analytics events and user properties. */
    private volatile Object mapsStyleConfiguration;
    /**
     * These map objects are volatile Objects set only inside their synchronized getters and cast
     * back on return, so each is built at most once per component.
     */
    private volatile Object mapsActiveStyleProvider;
    private volatile Object mapsOfflineMapsRepository;
    private volatile Object mapsStyleEvents;

    /** The map styles the selector offers. */
    synchronized uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration mapsStyleConfiguration() {
      // The style list comes from BaseMapStyle.Companion.getAll() once; the active style provider,
      // ApplyMapConfigUseCase and the map selector all read this instance.
      if (mapsStyleConfiguration == null) mapsStyleConfiguration = new uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration(uk.co.norralio.cyrilor.app.feature.map.config.style.BaseMapStyle.Companion.getAll());
      return (uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration) mapsStyleConfiguration;
    }

    /** The active map style and overlays, in the app's data store. */
    synchronized uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider mapsActiveStyleProvider() {
      // Built on first use with the standard style as the default and its own IO scope. It calls
      // mapsStyleConfiguration(), which takes the same component lock; Java monitors are
      // reentrant, so the nested call does not block.
      if (mapsActiveStyleProvider == null) mapsActiveStyleProvider = new uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl(provideOsDataStoreProvider.get(), mapsStyleConfiguration(), uk.co.norralio.cyrilor.app.feature.map.config.style.BaseMapStyle.Companion.getStandard(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
      return (uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider) mapsActiveStyleProvider;
    }

    /** The map views' style: the active style's URI, for every map view model (MapViewModel's eventStyle) to load. */
    @SuppressWarnings("unchecked")
    synchronized kotlinx.coroutines.flow.MutableSharedFlow<uk.co.norralio.model.event.StyleEvent> mapsStyleEvents() {
      // Calls mapsActiveStyleProvider() under the same reentrant lock. The flow is built once from
      // the active style, the style repository (context, MapStyleApi, package SharedPreferences)
      // and StyleUrl, and every MapViewModel gets this one flow, so a style change reaches every
      // open map.
      if (mapsStyleEvents == null) mapsStyleEvents = uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleEventsKt.styleEvents(mapsActiveStyleProvider(), new uk.co.norralio.cyrilor.map.repository.MapStyleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.cyrilor.map.api.MapStyleApi.class), new AndroidPreferences(sharedPreferences())), new uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
      return (kotlinx.coroutines.flow.MutableSharedFlow<uk.co.norralio.model.event.StyleEvent>) mapsStyleEvents;
    }

    /** The offline map products the user holds. */
    synchronized uk.co.norralio.offline.repository.OfflineMapsRepository mapsOfflineMapsRepository() {
      // One offline maps repository, shared by the maps view model's offline-maps and smart-maps
      // use cases.
      if (mapsOfflineMapsRepository == null) mapsOfflineMapsRepository = new uk.co.norralio.offline.repository.OfflineMapsRepository();
      return (uk.co.norralio.offline.repository.OfflineMapsRepository) mapsOfflineMapsRepository;
    }

    AnalyticsHelper analyticsHelper() {
      // Cached at id 24; every screen and worker logs events through this one helper.
      return provideAnalyticsHelperProvider.get();
    }

    /** The app's shared preferences (the package's file). */
    SharedPreferences sharedPreferences() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // Context.getSharedPreferences returns the same object for the same name within a process,
      // so the many AndroidPreferences wrappers built over this method share one store and see
      // each other's writes.
      return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The parser of the app's stored and transferred JSON. */
    Parser parser() {
      // A new GsonParser on each call, always over the one cached Gson, so parsing rules are the
      // same everywhere.
      return new GsonParser(provideGsonProvider.get());
    }

    /** The profile API on the app's back end (Configuration.CONSUMER_PLATFORM_URL). */
    UserProfileApi userProfileApi() {
      // A new UserProfile module object and a new API proxy on each call, both over the shared
      // Retrofit.
      return new UserProfile().provideProfilePictureApi(provideConsumerPlatformRetrofitProvider.get());
    }

    /** The user media API on the app's back end. */
    UserMediaApi userMediaApi() {
      // Same pattern as the profile API: a new module object and proxy per call.
      return new UserProfile().provideUserMediaApi(provideConsumerPlatformRetrofitProvider.get());
    }

    /**
     * Not volatile: it is read and written only inside the synchronized getter, whose lock gives
     * the needed visibility.
     */
    private uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService subscriptionService;

    /**
     * The user's subscriptions, one for the app (SubscriptionServiceImpl): the store through the billing
     * stand-in and the entitlement API on the app's back end (SubscriptionsModule).
     */
    synchronized uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService subscriptionService() {
      // Built once on first use; the upsell, subscription management and cancel screens share it,
      // and the management screen's manageable-subscriptions and upgrade use cases receive the
      // same instance.
      if (subscriptionService == null) {
        uk.co.norralio.cyrilor.app.feature.subscription.di.SubscriptionsModule module = new uk.co.norralio.cyrilor.app.feature.subscription.di.SubscriptionsModule();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // SubscriptionsModule's factory methods build the billing manager from the context and the
        // entitlement API from the shared Retrofit; the package name is the third argument.
        subscriptionService = new uk.co.norralio.cyrilor.subscription.service.SubscriptionServiceImpl(
            uk.co.norralio.cyrilor.app.feature.subscription.di.SubscriptionsModule_ProvideBillingManagerFactory.provideBillingManager(module, context),
            uk.co.norralio.cyrilor.app.feature.subscription.di.SubscriptionsModule_ProvideEntitlementApiFactory.provideEntitlementApi(module, provideConsumerPlatformRetrofitProvider.get()),
            context.getPackageName());
      }
      // Later calls return the instance built on the first call.
      return subscriptionService;
    }

    /**
     * Worker class name to its assisted factory. The factories beside this file
     * (MembershipCardSyncWorker, PictureProfileWorker, PreferenceSyncWorker,
     * SignUpForNewsletterWorker) join with their workers' parts.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys must be exactly the worker class names WorkManager records when work is queued;
      // HiltWorkerFactory looks the name up and returns null for an absent one, leaving
      // WorkManager's default factory to try. buildOrThrow throws IllegalArgumentException on a
      // repeated key; the size 13 is only a capacity hint. FollowedRouteDownloadWorker and the
      // remote add and delete activity workers are not cached fields, so each map build makes new
      // providers for them.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(13).put("uk.co.norralio.route.worker.upload.worker.UploadWorker", (Provider) uploadWorkerAssistedFactoryProvider).put("uk.co.norralio.route.worker.download.worker.DownloadWorker", (Provider) downloadWorkerAssistedFactoryProvider).put("uk.co.norralio.route.sync.FollowedRouteDownloadWorker", (Provider) new SwitchingProvider(singletonCImpl, 1700)).put("uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker", (Provider) pictureProfileWorkerAssistedFactoryProvider).put("uk.co.norralio.route.worker.photo.worker.RoutePhotoUpdateWorker", (Provider) routePhotoUpdateWorkerAssistedFactoryProvider).put("uk.co.norralio.media.worker.delete.MediaRemoveWorker", (Provider) mediaRemoveWorkerAssistedFactoryProvider).put("uk.co.norralio.media.worker.MediaUploadWorker", (Provider) mediaUploadWorkerAssistedFactoryProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker", (Provider) marketingPreferencesWorkerAssistedFactoryProvider).put("uk.co.norralio.route.worker.bookmark.BookmarkWorker", (Provider) bookmarkWorkerAssistedFactoryProvider).put("uk.co.norralio.activities.worker.upload.ActivityUploadWorker", (Provider) activityUploadWorkerAssistedFactoryProvider).put("uk.co.norralio.cyrilor.activities.work.AddRemoteActivityWorker", (Provider) uk.co.norralio.cyrilor.activities.work.AddRemoteActivityWorker_AssistedFactory_Impl.create(uk.co.norralio.cyrilor.activities.work.AddRemoteActivityWorker_Factory.create(this::activitiesDataManager))).put("uk.co.norralio.cyrilor.activities.work.DeleteRemoteActivityWorker", (Provider) uk.co.norralio.cyrilor.activities.work.DeleteRemoteActivityWorker_AssistedFactory_Impl.create(uk.co.norralio.cyrilor.activities.work.DeleteRemoteActivityWorker_Factory.create(this::activitiesDataManager))).put("uk.co.norralio.cyrilor.app.feature.onboarding.worker.SignUpForNewsletterWorker", (Provider) signUpForNewsletterWorkerAssistedFactoryProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.service.PreferenceSyncWorker", (Provider) preferenceSyncWorkerAssistedFactoryProvider).put("uk.co.norralio.cyrilor.app.feature.livedata.worker.CreateReportWorker", (Provider) createReportWorkerAssistedFactoryProvider).put("uk.co.norralio.cyrilor.app.feature.livedata.worker.UploadReportResponseWorker", (Provider) uploadReportResponseWorkerAssistedFactoryProvider).put("uk.co.norralio.cyrilor.app.feature.membershipCard.worker.MembershipCardSyncWorker", (Provider) membershipCardSyncWorkerAssistedFactoryProvider).buildOrThrow();
    }

    HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new map on each call; only injectCyriLorApplication2 calls it, so the application
      // holds a single factory.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @Override
    public void injectCyriLorApplication(CyriLorApplication application) {
      // Hilt_CyriLorApplication reaches this through the injector interface; the field assignments
      // happen in injectCyriLorApplication2.
      injectCyriLorApplication2(application);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set: nothing contributes a value, so Hilt keeps its own default for that flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder, and so later a new retained component, each time Hilt asks; it gets the
      // root so the retained component can reach singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Hilt calls this for every injected service; ServiceCBuilder requires the service to be set
      // before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    private CyriLorApplication injectCyriLorApplication2(CyriLorApplication instance) {
      // The application holds the factory built from the worker map; work whose class name is not
      // a key gets no factory from it.
      instance.workerFactory = hiltWorkerFactory();
      // A new signed-in client for routes; its interceptor and authenticator fetch the session and
      // sign-in services per request, so nothing of sign-in is built during injection.
      instance.routesHttpClient = signedInHttpClient();
      // The channel manager is built here and handed to the application, which creates the channel
      // from it.
      instance.trackedActivityChannelManager = trackedActivityChannelManager();
      // A method reference, not a value: offlineLibrary() runs each time the application invokes
      // it, building a new library then, not during injection.
      instance.offlineLibrary = this::offlineLibrary;
      // Returns the same instance it was given, now filled.
      return instance;
    }

    /**
     * An HTTP client that sends the signed-in user's token, refreshed on a 401, as UserService's
     * client does; the sign-in services are taken on the first request, not when the app starts.
     */
    OkHttpClient signedInHttpClient() {
      // The interceptor and the authenticator are lambdas that fetch the cached providers and
      // build a new AuthInterceptor or Authenticator on every request or 401, so the session
      // storage and sign-in services are created lazily and each request reads the current
      // session. OkHttp calls the authenticator on a 401 and retries only with the request it
      // returns.
      return new OkHttpClient.Builder().addInterceptor(chain -> new AuthInterceptor(provideSessionStorageProvider.get()).intercept(chain)).authenticator((route, response) -> new Authenticator(provideAuthServiceProvider.get(), provideAdb2cServiceProvider.get(), provideSessionStorageProvider.get(), null).authenticate(route, response)).build();
    }

    /** The offline maps sync's handle (OfflineModule's): it queues MapsSyncWorker. */
    uk.co.norralio.offlinemaps.sync.MapsSync mapsSync() {
      // A new OfflineModule and MapsSync per call; MainActivityViewModel and
      // SaveOfflineMapViewModel each get their own handle.
      return uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule_ProvideMapsSyncFactory.provideMapsSync(new uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The offline maps library's setup (OfflineLibrary_Factory's ten values): the aerial and leisure base styles, the
     * offline style URLs, the back end's maps API with the app's client and tiles interceptor, and the stored routes.
     */
    uk.co.norralio.cyrilor.app.feature.offline.config.OfflineLibrary offlineLibrary() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // One StyleUrl serves both the offline style URL provider and the topo resolver inside it.
      uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl styleUrl = new uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl();
      // The ten values go in the order OfflineLibrary_Factory.newInstance declares: context,
      // aerial and leisure styles, URL provider, link factory, a plain OkHttpClient,
      // Configuration, the shared Gson, the routes connection (metadata repository, routes
      // service, a new RouteSyncService) and a TilesInterceptor over the shared session storage.
      return uk.co.norralio.cyrilor.app.feature.offline.config.OfflineLibrary_Factory.newInstance(context, uk.co.norralio.cyrilor.app.feature.map.config.style.BaseMapStyle.Companion.getAerial(), uk.co.norralio.cyrilor.app.feature.map.config.style.BaseMapStyle.Companion.getLeisure(), uk.co.norralio.cyrilor.app.feature.offline.config.OfflineStyleUrlProviderImpl_Factory.newInstance(styleUrl, uk.co.norralio.cyrilor.app.feature.offline.config.OfflineTopoStyleUrlResolver_Factory.newInstance(styleUrl)), inAppUriFactory(), new OkHttpClient(), new Configuration(), provideGsonProvider.get(), uk.co.norralio.cyrilor.app.feature.offline.config.OfflineMapRoutesConnection_Factory.newInstance(FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context), RouteRepositoryInjector.INSTANCE.getRoutesService(), routeSyncService()), new uk.co.norralio.cyrilor.app.core.feature.network.interceptor.TilesInterceptor(provideSessionStorageProvider.get()));
    }

    /** The tracked activity's notification channel (TrackedActivityNotification's), which the app creates at start. */
    TrackedActivityChannelManager trackedActivityChannelManager() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // Uses TrackedActivityNotification.CHANNEL_ID, so the channel and the notification class
      // share one id; the name is read from tracking_notification_channel_name and the importance
      // is IMPORTANCE_LOW.
      return new TrackedActivityChannelManager(context, NotificationManagerCompat.from(context), TrackedActivityNotification.CHANNEL_ID, context.getString(uk.co.norralio.cyrilor.R.string.tracking_notification_channel_name), NotificationManagerCompat.IMPORTANCE_LOW, false, false);
    }

    /**
     * The singleton bindings by id: the workers' assisted factories (the route workers take their
     * repositories from the routes library's injector and its configuration; the factory classes
     * beside this file read the bindings they need from [impl]), the Gson and the back end's
     * Retrofit.
     */
    public static final class SwitchingProvider implements Provider<Object> {
      /** The sign-in API key and client id: not configured in this build (see the README). */
      static final String SIGN_IN_NOT_CONFIGURED = "not-configured";

      /**
       * The owning component; every case reads shared bindings and the context through it.
       */
      public final SingletonCImpl impl;

      /**
       * Selects the case in get(); fixed at construction.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Each call runs the case afresh. Caching comes only from the SingleCheck or DoubleCheck
        // wrapper around this provider, so a provider used without one (as id 1700 in the worker
        // map) builds a new value on every get().
        switch (id) {
          case 0: // uk.co.norralio.route.worker.upload.worker.UploadWorker_AssistedFactory
          // The factory is a lambda that builds a new UploadWorker per run, taking repositories
          // from RouteRepositoryInjector with the worker's own context and the backoff
          // configuration current when the worker is created.
          return (WorkerAssistedFactory<UploadWorker>) (context, params) -> new UploadWorker(context, params, RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(context), RouteRepositoryInjector.INSTANCE.getRouteRepository(context), RouteRepositoryInjector.INSTANCE.getRoutesService(), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration());

          case 1700: // uk.co.norralio.route.sync.FollowedRouteDownloadWorker_AssistedFactory
          // The repositories are cast to LocalRouteRepositoryImpl and RouteFileRepositoryImpl, so
          // creating this worker throws ClassCastException if the injectors return other
          // implementations.
          return (WorkerAssistedFactory<uk.co.norralio.route.sync.FollowedRouteDownloadWorker>) (context, params) -> new uk.co.norralio.route.sync.FollowedRouteDownloadWorker(context, params, (uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl) RouteRepositoryInjector.INSTANCE.getLocalRepository(context), (uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl) FileRepositoryInjector.INSTANCE.getRouteFileRepository(context), RouteRepositoryInjector.INSTANCE.getRouteRepository(context), RouteRepositoryInjector.INSTANCE.getRoutesService());
          case 1: // uk.co.norralio.route.worker.download.worker.DownloadWorker_AssistedFactory
          // Download worker: same pattern as upload, with the route repository and the current
          // backoff configuration.
          return (WorkerAssistedFactory<DownloadWorker>) (context, params) -> new DownloadWorker(context, params, RouteRepositoryInjector.INSTANCE.getRouteRepository(context), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration());

          case 2: // uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker_AssistedFactory
          // A PictureProfileWorkerFactory that keeps this provider and reads the component's
          // bindings through its impl field.
          return new PictureProfileWorkerFactory(this);

          case 3: // com.google.gson.Gson
          // Run once under DoubleCheck, so one plain Gson with default settings serves the graph.
          return new Gson();

          case 4: // retrofit2.Retrofit of the back end, sending the signed-in user's token (refreshed on a 401) as UserService's client does
          // The base URL is read from a new Configuration once, when DoubleCheck first runs this
          // case; Retrofit rejects a base URL whose path does not end in '/'. The client is
          // signedInHttpClient() and the converter uses the shared Gson, so every API created from
          // this Retrofit shares them.
          return new Retrofit.Builder().baseUrl(new Configuration().CONSUMER_PLATFORM_URL).client(impl.signedInHttpClient()).addConverterFactory(GsonConverterFactory.create(impl.provideGsonProvider.get())).build();

          case 5: // uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
          // The toast queue gets its own KotlinTimeProvider for timing.
          return new ToastManagerImpl(new KotlinTimeProvider());

          case 6: // uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloader
          // Enqueues route work under RouteWorkerKey.instance and reads the local route metadata
          // repository; both context lookups go through the same module.
          return new LastOpenedRouteDownloaderImpl(new WorkerEnqueuer(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)), RouteWorkerKey.instance), FlowRouteMetadataRepositoryInjector.INSTANCE.getLocalRouteMetadataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)));

          case 7: // uk.co.norralio.route.worker.lastOpened.update.LastOpenedRouteUpdater
          // Updates are queued under RouteWorkerKey.instance and written to a
          // LocalRouteRepositoryImpl over the routes database, with backoff from RoutesLibrary
          // read at construction.
          return new LastOpenedRouteUpdaterImpl(new WorkerEnqueuer(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)), RouteWorkerKey.instance), new LocalRouteRepositoryImpl(RoutesDatabaseInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration(), new RouteWorkerHelper(RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration()));

          case 8: // uk.co.norralio.route.worker.remove.RouteRemover
          // Database, file metadata and file repository come from their injectors; file work runs
          // on Dispatchers.IO.
          return new RouteRemoverImpl(RoutesDatabaseInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)), FileMetadataProviderInjector.INSTANCE.getFileMetadataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)), FileRepositoryInjector.INSTANCE.getFileRepository$cyrilor(), Dispatchers.getIO());

          case 9: // uk.co.norralio.preferences.datastore.OsDataStore of the app
          // Creates the DataStore for the file "preferences" with no corruption handler, no
          // migrations and the library's default scope; the file lambda runs only when the store
          // first needs its file. Because DataStore allows one active instance per file, this case
          // sits behind DoubleCheck and every reader goes through the cached provider.
          return new PreferencesDataStore(PreferenceDataStoreFactory.INSTANCE.create(null, java.util.Collections.emptyList(), () -> PreferenceDataStoreFile.preferencesDataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule), "preferences")));

          case 10: // uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
          // Reads and writes the unit under "preferences_units_key" in the shared store, with
          // LocaleProviderImpl supplying the locale.
          return new UnitPreferenceProviderImpl(impl.provideOsDataStoreProvider.get(), new LocaleProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)), PreferencesKeysKt.stringKey("preferences_units_key"));

          case 11: // uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
          // The persistent filter has its own DataStore file, "route_search_filter", so it too
          // must be built once; the in-memory store lives as long as the cached manager, that is,
          // for the process. Discovery queries the routes service, and the unit provider is the
          // shared one.
          return new RouteDiscoveryManager(new PersistentSearchFilterStore(PreferenceDataStoreFactory.INSTANCE.create(null, java.util.Collections.emptyList(), () -> PreferenceDataStoreFile.preferencesDataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule), "route_search_filter"))), new InMemorySearchFilterStore(), new DiscoverRoutesUseCase(RouteRepositoryInjector.INSTANCE.getRoutesService()), impl.provideUnitPreferenceProvider.get(), Dispatchers.getIO());

          case 12: // uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
          // No dependencies; cached only so every caller shares one factory.
          return new InAppUriFactory();

          case 13: // uk.co.norralio.route.worker.photo.worker.RoutePhotoUpdateWorker_AssistedFactory
          // Uses ParserInjector's parser rather than this component's GsonParser, with the local
          // route repository and the routes service.
          return (WorkerAssistedFactory<RoutePhotoUpdateWorker>) (context, params) -> new RoutePhotoUpdateWorker(context, params, RouteRepositoryInjector.INSTANCE.getLocalRepository(context), RouteRepositoryInjector.INSTANCE.getRoutesService(), ParserInjector.INSTANCE.getInstance(), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration());

          case 14: // uk.co.norralio.media.worker.delete.MediaRemoveWorker_AssistedFactory
          // Each worker run creates a new MediaApi proxy from the shared Retrofit.
          return (WorkerAssistedFactory<MediaRemoveWorker>) (context, params) -> new MediaRemoveWorker(context, params, impl.provideConsumerPlatformRetrofitProvider.get().create(MediaApi.class));

          case 15: // uk.co.norralio.media.worker.MediaUploadWorker_AssistedFactory
          // Upload runs get a new MediaApi proxy and a new GsonParser over the shared Gson.
          return (WorkerAssistedFactory<MediaUploadWorker>) (context, params) -> new MediaUploadWorker(context, params, impl.provideConsumerPlatformRetrofitProvider.get().create(MediaApi.class), impl.parser());

          case 16: // uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker_AssistedFactory
          // Each run wraps the cached UserService in a new MarketingPreferencesServiceImpl.
          return (WorkerAssistedFactory<MarketingPreferencesWorker>) (context, params) -> new MarketingPreferencesWorker(context, params, new MarketingPreferencesServiceImpl(impl.provideUserServiceProvider.get()));

          case 17: // uk.co.norralio.authenticator.session.SessionStorage
          // The session storage needs Gson for what it stores; each sign-in service below receives
          // this same instance.
          return new SessionStorage(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule), impl.provideGsonProvider.get());

          // Sign-in is a service that is not rebuilt: the authenticator's clients talk to the back
          // end's address (the replacement's sign-in in a run here). The API key and the sign-in
          // client id of a real deployment are not configured in this build.
          case 18: // uk.co.norralio.authenticator.authapi.AuthService
          // Points the auth service at CONSUMER_PLATFORM_URL with the SIGN_IN_NOT_CONFIGURED
          // constant and no third value, sharing the session storage and Gson.
          return AuthServiceProvider.INSTANCE.createAuthService(new ApiConfiguration(SIGN_IN_NOT_CONFIGURED, new Configuration().CONSUMER_PLATFORM_URL, null), impl.provideSessionStorageProvider.get(), impl.provideGsonProvider.get());

          case 19: // uk.co.norralio.authenticator.auth2Api.Adb2cService
          // Built with a plain OkHttpClient: the signed-in client's authenticator itself calls
          // this service, and the plain client sends no session header and runs no authenticator
          // of its own.
          return new Adb2cServiceImpl(new Retrofit.Builder().baseUrl(new Configuration().CONSUMER_PLATFORM_URL).client(new OkHttpClient()).addConverterFactory(GsonConverterFactory.create(impl.provideGsonProvider.get())).build().create(Auth2Api.class), SIGN_IN_NOT_CONFIGURED, impl.provideSessionStorageProvider.get(), impl.provideGsonProvider.get());

          case 20: // uk.co.norralio.authenticator.userapi.UserService
          // Builds the user API with its own Authenticator and AuthInterceptor over the same
          // cached sign-in services and session, plus one response handler per kind of call, each
          // over the shared Gson.
          return new UserService(UserApiInjector.INSTANCE.createUserApi(SIGN_IN_NOT_CONFIGURED, new Configuration().CONSUMER_PLATFORM_URL, new Authenticator(impl.provideAuthServiceProvider.get(), impl.provideAdb2cServiceProvider.get(), impl.provideSessionStorageProvider.get(), null), new AuthInterceptor(impl.provideSessionStorageProvider.get()), null, null), new CommonGetResponseHandler(impl.provideGsonProvider.get()), new EditMarketingPreferencesResponseHandler(impl.provideGsonProvider.get()), new ChangePasswordResponseHandler(impl.provideGsonProvider.get()), new VerifyChangeEmailResponseHandler(impl.provideGsonProvider.get()));

          case 21: { // uk.co.norralio.cyrilor.app.feature.account.service.AccountService
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            // One ExpiryStore goes both to AccountServiceImpl and to
            // OnSubscriptionTerminatedUseCase, so an expiry one writes is what the other reads.
            ExpiryStore expiryStore = new ExpiryStore(impl.sharedPreferences());
            // The account service gets the credential manager, the three sign-in services, a JWT
            // decoder, a terminator over the system NotificationManager, role and expiry stores
            // over the package SharedPreferences, the shared data store through two providers (the
            // date one under "synchronization_date_key") and the subscription flow that Home also
            // collects.
            return new AccountServiceImpl(context, CredentialManager.Companion.create(context), impl.provideAuthServiceProvider.get(), impl.provideAdb2cServiceProvider.get(), impl.provideUserServiceProvider.get(), new JwtDecoderApi(), new AndroidComponentTerminatorService(context, context.getSystemService(NotificationManager.class)), new MetadataRemovalService(impl.unitPreferenceProvider()), new RoleStore(impl.sharedPreferences()), expiryStore, new UserDataProvider(impl.provideOsDataStoreProvider.get()), new PreferencesSyncDateDataStoreProviderImpl(impl.provideOsDataStoreProvider.get(), new DataStorePreferences.Key<>(PreferencesKeys.longKey("synchronization_date_key"))), new OnSubscriptionTerminatedUseCase(expiryStore), impl.provideSubscriptionStateChangeFlowProvider.get());
          }

          case 22: // the account's subscription changes (kotlinx.coroutines.flow.MutableSharedFlow<SubscriptionChangedEvent>)
          // Replay 0 and no extra buffer with SUSPEND: emit suspends until every current collector
          // has taken the value, and an event emitted while nobody collects is dropped.
          return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

          case 23: // uk.co.norralio.analytics.AnalyticsService (the stand-in of stubs/: the analytics SDK is not served)
          // Cached, so MainActivity, the subscription screens, the reset-password screen and the
          // analytics helper share one service.
          return new LoggedAnalyticsService();

          case 24: // uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
          // The helper wraps the cached analytics service and keeps its own state in the package
          // SharedPreferences.
          return new AnalyticsHelperImpl(impl.provideAnalyticsServiceProvider.get(), new AndroidPreferences(impl.sharedPreferences()));

          case 25: // uk.co.norralio.route.worker.bookmark.BookmarkWorker_AssistedFactory
          // Each bookmark worker run takes the routes service and the backoff configuration
          // current at that moment.
          return (WorkerAssistedFactory<BookmarkWorker>) (context, params) -> new BookmarkWorker(context, params, RouteRepositoryInjector.INSTANCE.getRoutesService(), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration());

          case 26: // uk.co.norralio.map.tracker.LocationModeProvider (the map's my-location mode, one for the app)
          // No dependencies; cached so the map screens share one mode.
          return new LocationModeProvider();

          case 27: // uk.co.norralio.activities.worker.upload.ActivityUploadWorker_AssistedFactory
          // Each run gets a new ActivitiesApi proxy from the shared Retrofit.
          return (WorkerAssistedFactory<ActivityUploadWorker>) (context, params) -> new ActivityUploadWorker(context, params, impl.provideConsumerPlatformRetrofitProvider.get().create(ActivitiesApi.class));

          case 33: // uk.co.norralio.location.provider.flow.FlowLocationProvider
          // One location source for the app: the Google provider behind the flow wrapper;
          // tracking, maps, home sections, route creation, compass and report creation all read
          // this instance.
          return new FlowLocationProviderWrapper(new GoogleLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)));

          case 34: { // uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityServiceImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            // Statistics get a wall-clock lambda and a DistanceService; the wear bridge has its
            // own message and data clients and mapper; drafts are kept through
            // ActivityDraftInjector; the service runs on Dispatchers.Default and saves through a
            // new ActivitySaver.
            return new RecordActivityServiceImpl(impl.flowLocationProvider(), new ActivityDraftServiceImpl(ActivityDraftInjector.INSTANCE.getDraft(context)), Dispatchers.getDefault(), new RecordActivityStatisticsService(new DistanceService(), () -> System.currentTimeMillis()), new KotlinTimeProvider(), new WearServiceBridge(new WearableMessageClient(Wearable.getMessageClient(context), Wearable.getNodeClient(context)), new WearableDataClient(Wearable.getDataClient(context), new WearDataMapper()), impl.unitPreferenceProvider(), context.getResources(), impl.activityMapper()), impl.activitySaver());
          }

          case 35: // uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager
          // Takes the cached record service and location provider, so the tracking manager and the
          // recorder see the same fixes; follow-route statistics read the speed stored under
          // "SPEED_KEY".
          return new TrackingManagerImpl(impl.recordActivityService(), impl.flowLocationProvider(), new GetRouteUseCase(RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))), new FollowRouteStatisticsServiceImpl(new SpeedDataStoreProviderImpl(impl.provideOsDataStoreProvider.get(), ParserInjector.INSTANCE.getInstance(), PreferencesKeysKt.stringPreferencesKey("SPEED_KEY")), new MeasurementsServiceImpl()), Dispatchers.getDefault());

          case 36: // uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
          // Cached so the service and the notification service share one notification object.
          return new TrackedActivityNotificationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule));

          case 37: { // uk.co.norralio.cyrilor.app.feature.tracking.notification.TrackingNotificationService
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            // Combines one notification builder per mode (follow, follow and record, record,
            // alerts) with the cached tracking manager and tracked notification; this same
            // instance is injected into TrackingAndroidService and given to TrackingViewModel.
            return new TrackingNotificationServiceImpl(impl.trackingManager(), new FollowNotificationImpl(context), new FollowAndRecordNotificationImpl(context), new RecordNotificationImpl(context), impl.trackedActivityNotification(), new TrackingAlertsNotificationImpl(context), impl.unitPreferenceProvider(), new WearableMessageClient(Wearable.getMessageClient(context), Wearable.getNodeClient(context)), Dispatchers.getDefault());
          }

          case 39: // uk.co.norralio.cyrilor.app.feature.preferences.service.PreferenceSyncWorker_AssistedFactory
          // Passes the activity style first and the route style second, the reverse of
          // RouteStylingViewModel's argument order; each position must match this worker's
          // constructor. The worker also syncs speed, unit and the last sync date through a
          // UserPreferencesRepository over PreferencesApi, and messages the watch.
          return (WorkerAssistedFactory<PreferenceSyncWorker>) (context, params) -> new PreferenceSyncWorker(context, params, new SpeedDataStoreProviderImpl(impl.provideOsDataStoreProvider.get(), impl.parser(), PreferencesKeysKt.stringPreferencesKey("SPEED_KEY")), impl.unitPreferenceProvider(), impl.stylePreferencesService("activity", PreferenceColor.PURPLE), impl.stylePreferencesService("route", PreferenceColor.RED), impl.preferencesSyncDateDataStoreProvider(), new UserPreferencesRepository(new PreferencesRemoteSourceServiceImpl(impl.provideOsDataStoreProvider.get(), impl.parser(), impl.provideConsumerPlatformRetrofitProvider.get().create(PreferencesApi.class), new ApiResponseHandler()), impl.provideGsonProvider.get()), new WearableMessageClient(Wearable.getMessageClient(context), Wearable.getNodeClient(context)));

          case 40: // uk.co.norralio.cyrilor.app.feature.livedata.worker.CreateReportWorker_AssistedFactory
          // Report creation gets a new PathConditionsApi proxy, the parser, a response handler,
          // analytics and the shared report events flow.
          return (WorkerAssistedFactory<ListenableWorker>) (context, params) -> new CreateReportWorker(context, params, impl.provideConsumerPlatformRetrofitProvider.get().create(PathConditionsApi.class), impl.parser(), new PathConditionsResponseHandler(impl.provideGsonProvider.get()), impl.analyticsHelper(), impl.pathConditionsEventsProvider.get());

          case 41: // uk.co.norralio.cyrilor.app.feature.livedata.worker.UploadReportResponseWorker_AssistedFactory
          // Response uploads use a new PathConditionsApi proxy and their own response handler.
          return (WorkerAssistedFactory<ListenableWorker>) (context, params) -> new UploadReportResponseWorker(context, params, impl.provideConsumerPlatformRetrofitProvider.get().create(PathConditionsApi.class), new PathConditionsResponseHandler(impl.provideGsonProvider.get()));

          case 120: // uk.co.norralio.cyrilor.app.feature.membershipCard.worker.MembershipCardSyncWorker_AssistedFactory
          // A MembershipCardSyncWorkerFactory that reads the component's bindings through this
          // provider.
          return new MembershipCardSyncWorkerFactory(this);

          case 42: // the path-condition reports' events (kotlinx.coroutines.flow.MutableSharedFlow<PathConditionsEvent>), one for the app
          // Same flow rules as the subscription flow: replay 0, no buffer, and events emitted with
          // no collector are dropped.
          return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

          case 80: // uk.co.norralio.search.manager.locationSearch.LocationSearchManager: places and nearby categories, one for the app
          // Each manager gets a new RecentsProvider over the shared data store keys and its own
          // SearchApi proxy; this one holds the API-backed place provider and the nearby provider.
          return new uk.co.norralio.search.manager.locationSearch.LocationSearchManagerImpl(impl.searchRecentsProvider(), java.util.Arrays.asList(new uk.co.norralio.search.provider.location.LocationSearchProvider(impl.searchApi()), new uk.co.norralio.search.provider.location.NearbySearchProvider()));

          case 81: // uk.co.norralio.search.manager.routeSearch.RouteSearchManager: public routes, one for the app
          // Route search holds one provider, over its own SearchApi proxy.
          return new uk.co.norralio.search.manager.routeSearch.RouteSearchManagerImpl(impl.searchRecentsProvider(), java.util.Collections.singletonList(new uk.co.norralio.search.provider.route.RouteSearchProvider(impl.searchApi())));

          case 38: // uk.co.norralio.cyrilor.app.feature.onboarding.worker.SignUpForNewsletterWorker_AssistedFactory
          // A SignUpForNewsletterWorkerFactory that reads the bindings it needs through this
          // provider.
          return new SignUpForNewsletterWorkerFactory(this);

          case 28: // uk.co.norralio.permissions.AndroidFlowPermission (one for the app: PermissionActivity answers its requests)
          // Built over the application context, so it outlives any one activity.
          return new AndroidFlowPermission(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule));

          case 29: { // uk.co.norralio.cyrilor.app.core.feature.network.NetworkService
            // the app's network service (the older Hilt component's, in the list) tells whether the device is online
            final uk.co.norralio.cyrilor.network.NetworkServiceImpl network = new uk.co.norralio.cyrilor.network.NetworkServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule));
            // Adapts the connectivity module's class to the app's NetworkService;
            // isNetworkConnected() asks hasInternetConnection() afresh on every call, so the
            // answer is never cached.
            return new NetworkService() {
              @Override
              public boolean isNetworkConnected() {
                return network.hasInternetConnection();
              }
            };
          }

          case 30: // uk.co.norralio.cyrilor.app.feature.profile.screen.profile.ProfileUpdateEventProvider
          // No dependencies; cached so the profile screens share one event source.
          return new ProfileUpdateEventProvider();

          case 31: { // uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            WorkManager workManager = WorkManager.getInstance(context);
            // Fetch and delete go through the profile API, uploads are queued through WorkManager
            // via ProfilePictureUploader and MediaUploader, and the shared permission requester,
            // toast queue and analytics are reused, so its prompts and toasts share the app's
            // queues.
            return new ProfilePictureManager(new GetProfilePictureUseCase(impl.userProfileApi(), new ApiResponseHandler()), new UploadProfilePictureUseCase(new ProfilePictureUploader(new WorkEnqueuerImpl(workManager), new MediaUploader(workManager, impl.parser()))), new DeleteProfilePictureUseCase(impl.userProfileApi()), new ImageConversionServiceImpl(context), impl.androidFlowPermissionProvider.get(), new DeviceDetailsImpl(), impl.toastManager(), new UserProfileToast(), impl.analyticsHelper(), new ImageCacheImpl(context, new OkHttpClient()), context);
          }

          case 32: // uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider
          // Reads the signed-in user from the account service and pictures from the cached
          // ProfilePictureManager.
          return new ContentAuthorProvider(impl.accountService(), impl.profilePictureManager(), new KotlinDateFormatter());

          // An id with no case throws AssertionError carrying the id at the first get(), not when
          // the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Lives for an activity across configuration changes; holds only the retained lifecycle and
   * builds activity components.
   */
  public static final class ActivityRetainedCImpl extends CyriLorApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck gives one ActivityRetainedLifecycle per retained component, so every activity
      // component built below it sees the same lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance gets a new activity component built from this retained one and the
      // root.
      return new DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Hilt reads the lifecycle here to run clear callbacks when the retained scope ends.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Delegates to Hilt's lifecycle module; the DoubleCheck wrapper runs this once.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 exists for this component.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The activity component. Its members come from the checked-in ActivityCImpl.kt as the parts
   * they need join: the interceptor factories and injectMainActivity's navigationInterceptorFactory
   * (app-navigation interceptors over SingletonCImpl.inAppUriFactory()) and the view model keys of
   * the parts not in yet.
   */
  public static final class ActivityCImpl extends CyriLorApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    /** The singleton component under the name the checked-in interceptor factories read. */
    public final SingletonCImpl singletonComponent;

    /**
     * Kept so view model components built here can be given the retained component.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    Provider<CreateRouteUriInterceptorFactory> createRouteUriInterceptorFactoryProvider;

    Provider<CreateRouteInterceptorFactory> createRouteInterceptorFactoryProvider;

    Provider<MapDownloadUriInterceptorFactory> mapDownloadUriInterceptorFactoryProvider;

    @SuppressWarnings("unchecked")
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Same root under a second name; both fields must point to the same component.
      this.singletonComponent = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // SingleCheck makes each activity component cache its own three interceptor factories,
      // reused by every injectMainActivity into that component.
      this.createRouteUriInterceptorFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, activityCImpl, 0));
      this.createRouteInterceptorFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, activityCImpl, 1));
      this.mapDownloadUriInterceptorFactoryProvider = dagger.internal.SingleCheck.provider((Provider) new SwitchingProvider(singletonCImpl, activityCImpl, 2));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelComponentBuilderImpl per call; Hilt's factory uses the key set to decide
      // which classes it builds itself, and the builder to create a ViewModelCImpl for each of
      // them.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Keys are fully qualified class names: one for each view model in the build.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Must list exactly the classes ViewModelCImpl.getHiltViewModelMap() can build: a class here
      // but not there fails when Hilt creates it, and one there but not here is passed to the
      // default factory instead. buildOrThrow throws on a repeated key; the two
      // MapLegendsViewModel entries differ by package. The size 20 is only a capacity hint.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put("uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel", true).put("uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewModel", true).put("uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel", true).put("uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel", true).put("uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewViewModel", true).put("uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.select.SelectPhotoViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.preview.ProfilePreviewViewModel", true).put("uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemViewModel", true).put("uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardViewModel", true).put("uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel", true).put("uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelViewModel", true).put("uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel", true).put("uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryViewModel", true).put("uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel", true).put("uk.co.norralio.cyrilor.app.feature.saved.SavedViewModel", true).put("uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel", true).put("uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel", true).put("uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel", true).put("uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialViewModel", true).put("uk.co.norralio.cyrilor.app.feature.tips.TipsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel", true).put("uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitPreferenceViewModel", true).put("uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel", true).put("uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel", true).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel", true).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel", true).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterViewModel", true).put("uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailViewModel", true).put("uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordViewModel", true).put("uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel", true).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileViewModel", true).put("uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel", true).put("uk.co.norralio.map.screen.MapViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel", true).put("uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel", true).put("uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraViewModel", true).put("uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel", true).put("uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel", true).put("uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel", true).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel", true).put("uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel", true).put("uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel", true).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel", true).put("uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordViewModel", true).put("uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel", true).put("uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel", true).put("uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel", true).put("uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel", true).put("uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesViewModel", true).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.SnapToPathPreferenceViewModel", true).buildOrThrow());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The same builder kind as getHiltInternalFactoryFactory() uses, new per call.
      return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get the root, retained and activity components so they can reach each
      // level.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components keep the three parents but have no bindings of their own.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new NavigationInterceptorFactory for each injection, over this component's cached
     * interceptor factories; FindRouteUriInterceptor is built directly. The user's unit reads a
     * find-routes link's distances.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      mainActivity.navigationInterceptorFactory = new NavigationInterceptorFactory(createRouteUriInterceptorFactoryProvider.get(), createRouteInterceptorFactoryProvider.get(), mapDownloadUriInterceptorFactoryProvider.get(), new FindRouteUriInterceptor(singletonCImpl.inAppUriFactoryProvider.get()));
      // The unit provider and analytics service are app-wide singletons, the same instances the
      // rest of the app reads.
      mainActivity.unitPreferenceProvider = singletonCImpl.unitPreferenceProvider();
      mainActivity.analyticsService = singletonCImpl.provideAnalyticsServiceProvider.get();
    }

    /** The interceptor factories by id (the checked-in factory classes beside this file). */
    public static final class SwitchingProvider implements Provider<Object> {
      /**
       * Public so the interceptor factories created in get() can read the root through it.
       */
      public final SingletonCImpl singletonComponent;

      public final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonComponent, ActivityCImpl activityCImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          // Cases 0 and 2 pass this provider to their factories; case 1's factory needs nothing
          // from the graph.
          case 0: return new DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_1(this);
          case 1: return new DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_2();
          case 2: return new DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_3(this);
          // Only ids 0 to 2 exist; any other throws AssertionError on get().
          default: throw new AssertionError(id);
        }
      }
    }

    /** The permission requests' one AndroidFlowPermission, which the activity answers. */
    @Override
    public void injectPermissionActivity(PermissionActivity activity) {
      // Sets the one cached requester, the same object view models use, so the activity answers
      // their requests.
      activity.androidFlowPermission = singletonCImpl.androidFlowPermissionProvider.get();
    }
  }

  /**
   * A new instance for each view model Hilt creates, with that view model's SavedStateHandle. Its
   * providers are unscoped, so each get() builds a new view model; only the singletons pulled from
   * the root are shared between view models.
   */
  public static final class ViewModelCImpl extends CyriLorApplication_HiltComponents.ViewModelC {
    /**
     * The handle of the view model being created; the cases that restore arguments or state (Home,
     * Discovery, Route details, Maps and others) read it from here.
     */
    public final SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonImpl;

    public final ActivityRetainedCImpl activityRetainedImpl;

    public final ViewModelCImpl viewModelImpl = this;

    /**
     * Provider fields exist for some ids only; the rest are created inline in
     * getHiltViewModelMap().
     */
    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<OnboardingViewModel> onboardingViewModelProvider;

    Provider<WelcomeViewModel> welcomeViewModelProvider;

    Provider<MainTabPreferenceViewModel> mainTabPreferenceViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel> analyticsViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsViewModel> speedSettingsViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceViewModel> aerial3DPreferenceViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordViewModel> autoRecordViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel> settingsViewModelProvider;

    Provider<UpsellViewModel> upsellViewModelProvider;

    Provider<TrackingControlViewModel> trackingControlViewModelProvider;

    Provider<SupportViewModel> supportViewModelProvider;

    Provider<AboutViewModel> aboutViewModelProvider;

    Provider<MarketingPreferencesViewModel> marketingPreferencesViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<MapLegendsViewModel> mapLegendsViewModelProvider;

    Provider<DiscoveryViewModel> discoveryViewModelProvider;

    Provider<SortOptionsViewModel> sortOptionsViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel> flyThroughViewModelProvider;

    Provider<ProvidersViewModel> providersViewModelProvider;

    Provider<SavedViewModel> savedViewModelProvider;

    Provider<RouteListViewModel> routeListViewModelProvider;

    Provider<DroppedLocationViewModel> droppedLocationViewModelProvider;

    Provider<MapControlViewModel> mapControlViewModelProvider;

    Provider<LocalScopedLocationMapControlViewModel> localScopedLocationMapControlViewModelProvider;

    Provider<RouteDetailsViewModel> routeDetailsViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel> activityExportViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewModel> addActivityViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel> activityOverviewViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel> myActivitiesViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewViewModel> addReviewViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsViewModel> reviewsViewModelProvider;

    Provider<LastOpenedViewModel> lastOpenedViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel> createRouteViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel> saveRouteViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel> editWaypointViewModelProvider;
    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel> activityTypeBottomSheetViewModelProvider;

    Provider<UserProfileViewModel> userProfileViewModelProvider;

    Provider<EditProfileViewModel> editProfileViewModelProvider;

    Provider<UserPhotosViewModel> userPhotosViewModelProvider;

    Provider<ResetPasswordLinkViewModel> resetPasswordViewModelProvider;

    Provider<RegisterViewModel> registerViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<SharedRoutesViewModel> sharedRoutesViewModelProvider;

    Provider<UnitPreferenceViewModel> unitPreferenceViewModelProvider;

    Provider<uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel> trackingViewModelProvider;

    Provider<uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel> saveActivityViewModelProvider;

    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel> findRoutesFilterViewModelProvider;

    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportViewModel> reportViewModelProvider;

    Provider<uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel> routeExportViewModelProvider;

    Provider<uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel> changeVisibilityToShareViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonImpl, ActivityRetainedCImpl activityRetainedImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Plain SwitchingProviders with no caching wrapper, so each get() runs its case and returns
      // a new view model.
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 0);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 1);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 2);
      this.mainTabPreferenceViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 3);
      // Ids in the 9000s (9100–9105, 9004, 9300–9305, 9601–9604) only need to be distinct within
      // this switch and matched by a case.
      this.analyticsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9104);
      this.speedSettingsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9103);
      this.aerial3DPreferenceViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9102);
      this.autoRecordViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9101);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9100);
      this.upsellViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 4);
      this.trackingControlViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 5);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 6);
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 7);
      this.marketingPreferencesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9);
      this.mapLegendsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 10);
      this.discoveryViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 11);
      this.sortOptionsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 12);
      this.flyThroughViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9004);
      this.providersViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 13);
      this.savedViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 14);
      this.routeListViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 15);
      this.droppedLocationViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 16);
      this.mapControlViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 17);
      this.localScopedLocationMapControlViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 18);
      this.routeDetailsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 19);
      this.activityExportViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9305);
      this.addActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9304);
      this.activityOverviewViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9303);
      this.myActivitiesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9302);
      this.addReviewViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9301);
      this.reviewsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9300);
      this.lastOpenedViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 27);
      this.createRouteViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9601);
      this.saveRouteViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9602);
      this.editWaypointViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9603);
      this.activityTypeBottomSheetViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9604);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 26);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 25);
      this.userPhotosViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 24);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 23);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 22);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 21);
      this.sharedRoutesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 20);
      this.unitPreferenceViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 28);
      this.trackingViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 30);
      this.saveActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 31);
      this.findRoutesFilterViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 32);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 33);
      this.routeExportViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 34);
      this.changeVisibilityToShareViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 35);
    }

    /**
     * One provider for each key of ActivityCImpl.getViewModelKeys().
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Built per call, with a new provider for every id not stored in a field. The key strings
      // must match ActivityCImpl.getViewModelKeys() one for one, buildOrThrow rejects a repeated
      // key, and Hilt looks up only the key of the view model it is creating.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20).put("uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel", (Provider) createRouteViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel", (Provider) saveRouteViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel", (Provider) editWaypointViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel", (Provider) activityTypeBottomSheetViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel", (Provider) routeDetailsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel", (Provider) activityExportViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewModel", (Provider) addActivityViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel", (Provider) activityOverviewViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel", (Provider) myActivitiesViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewViewModel", (Provider) addReviewViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsViewModel", (Provider) reviewsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9740)).put("uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9320)).put("uk.co.norralio.cyrilor.app.feature.profile.screen.select.SelectPhotoViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9321)).put("uk.co.norralio.cyrilor.app.feature.profile.screen.preview.ProfilePreviewViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9322)).put("uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9700)).put("uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9120)).put("uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9150)).put("uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9151)).put("uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9950)).put("uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9330)).put("uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9340)).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel", (Provider) mapControlViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel", (Provider) localScopedLocationMapControlViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel", (Provider) droppedLocationViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.saved.SavedViewModel", (Provider) savedViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9810)).put("uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9811)).put("uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel", (Provider) routeListViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel", (Provider) homeViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9960)).put("uk.co.norralio.cyrilor.app.feature.tips.TipsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9961)).put("uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel", (Provider) providersViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel", (Provider) sortOptionsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel", (Provider) flyThroughViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel", (Provider) discoveryViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel", (Provider) mapLegendsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesViewModel", (Provider) sharedRoutesViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitPreferenceViewModel", (Provider) unitPreferenceViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel", (Provider) trackingViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel", (Provider) saveActivityViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel", (Provider) findRoutesFilterViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportViewModel", (Provider) reportViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel", (Provider) routeExportViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel", (Provider) changeVisibilityToShareViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel", (Provider) loginViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9170)).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterViewModel", (Provider) registerViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9911)).put("uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9912)).put("uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9913)).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel", (Provider) resetPasswordViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel", (Provider) userPhotosViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileViewModel", (Provider) editProfileViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileViewModel", (Provider) userProfileViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel", (Provider) lastOpenedViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 200)).put("uk.co.norralio.map.screen.MapViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 201)).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 202)).put("uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 203)).put("uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9450)).put("uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 204)).put("uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 205)).put("uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 206)).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 207)).put("uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 208)).put("uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9870)).put("uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9871)).put("uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 209)).put("uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 210)).put("uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 211)).put("uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 212)).put("uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 213)).put("uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 214)).put("uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel", (Provider) mainActivityViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel", (Provider) onboardingViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeViewModel", (Provider) welcomeViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel", (Provider) mainTabPreferenceViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel", (Provider) analyticsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsViewModel", (Provider) speedSettingsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceViewModel", (Provider) aerial3DPreferenceViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9110)).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordViewModel", (Provider) autoRecordViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel", (Provider) settingsViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel", (Provider) upsellViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel", (Provider) trackingControlViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel", (Provider) supportViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel", (Provider) aboutViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesViewModel", (Provider) marketingPreferencesViewModelProvider).put("uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.SnapToPathPreferenceViewModel", (Provider) new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9105)).buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here takes assisted arguments.
      return ImmutableMap.<Class<?>, Object>of();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonImpl;

      public final ActivityRetainedCImpl activityRetainedImpl;

      public final ViewModelCImpl viewModelImpl;

      private final int id;

      /**
       * Holds all three components so each case can read singletons, the retained component and
       * this view model's SavedStateHandle.
       */
      SwitchingProvider(SingletonCImpl singletonImpl, ActivityRetainedCImpl activityRetainedImpl, ViewModelCImpl viewModelImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.viewModelImpl = viewModelImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new view model and new helpers; only objects fetched from
        // singletonImpl's cached providers or synchronized getters are shared between view models.
        switch (id) {
          case 0: // uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
          // Gets the single sync scheduler, a new MapsSync handle and the app's toast queue.
          return (T) new MainActivityViewModel(singletonImpl.syncActivitiesWithRoutesScheduler(), singletonImpl.mapsSync(), singletonImpl.toastManager());

          case 1: // uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
          // The onboarding config reads feature values through AppFeatureConfig over the package
          // SharedPreferences, the same preferences FeatureConfigUpdater's setup receives.
          return (T) new OnboardingViewModel(new DeepLinkHandlerImpl(), singletonImpl.accountService(), new uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingConfig(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences(new uk.co.norralio.preferences.AndroidPreferences(singletonImpl.sharedPreferences()), singletonImpl.parser()))));

          case 2: // uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeViewModel
          // The welcome bullets come from a use case with no dependencies.
          return (T) new WelcomeViewModel(new GetWelcomeBulletsUseCase());

          case 9100: // uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel
          // Settings gets a fresh LogoutUseCase each time it is created, along with the shared
          // account and verification services, a compass visibility use case over the data store,
          // and an account hub provider built from the context and Configuration.
          return (T) new uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel(singletonImpl.provideOsDataStoreProvider.get(), new uk.co.norralio.cyrilor.app.feature.preferences.domain.UpdateCompassVisibilityUseCase(new uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider(singletonImpl.provideOsDataStoreProvider.get()), singletonImpl.analyticsHelper()), new uk.co.norralio.cyrilor.account.accounthub.AccountHubProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), new uk.co.norralio.configuration.core.Configuration()), singletonImpl.logoutUseCase(), singletonImpl.accountService(), singletonImpl.verificationServiceImpl());

          case 9101: // uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordViewModel
          // Auto-record reads and writes straight through the shared data store.
          return (T) new uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordViewModel(singletonImpl.provideOsDataStoreProvider.get());

          case 9102: // uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceViewModel
          // Reads and writes the 3D aerial choice through the shared data store, the store
          // Aerial3DProviderImpl reads for the map controls.
          return (T) new uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceViewModel(singletonImpl.provideOsDataStoreProvider.get());

          case 9110: // uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingViewModel
          // Route style first ("route", RED), then activity ("activity", PURPLE), matching this
          // screen's constructor; saving schedules a sync through SchedulePreferencesSyncUseCase,
          // which also reads the last sync date.
          return (T) new uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingViewModel(singletonImpl.stylePreferencesService("route", PreferenceColor.RED), singletonImpl.stylePreferencesService("activity", PreferenceColor.PURPLE), new uk.co.norralio.cyrilor.app.feature.preferences.domain.SchedulePreferencesSyncUseCase(singletonImpl.preferencesSync(), singletonImpl.preferencesSyncDateDataStoreProvider(), new KotlinTimeProvider()), Dispatchers.getIO());

          case 9103: // uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsViewModel
          // Speed is read and written under "SPEED_KEY", the key the tracking statistics and the
          // preference sync worker also use.
          return (T) new uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsViewModel(new uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringPreferencesKey("SPEED_KEY")), singletonImpl.unitPreferenceProvider(), new uk.co.norralio.cyrilor.app.feature.preferences.domain.SchedulePreferencesSyncUseCase(singletonImpl.preferencesSync(), singletonImpl.preferencesSyncDateDataStoreProvider(), new KotlinTimeProvider()));

          case 9105: // uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.SnapToPathPreferenceViewModel
          // Snap-to-path reads and writes straight through the shared data store.
          return (T) new uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.SnapToPathPreferenceViewModel(singletonImpl.provideOsDataStoreProvider.get());

          case 9104: // uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel
          // Reads the analytics choice from the package SharedPreferences, where
          // AnalyticsHelperImpl keeps its own state.
          return (T) new uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel(new uk.co.norralio.preferences.AndroidPreferences(singletonImpl.sharedPreferences()), singletonImpl.analyticsHelper());

          case 3: // uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel
          // Takes only the application context.
          return (T) new MainTabPreferenceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 4: // uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel
          // Gets the one subscription service and checks premium status through the shared account
          // service.
          return (T) new UpsellViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), singletonImpl.subscriptionService(), new IsPremiumUserUseCase(singletonImpl.accountService()), new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences(new uk.co.norralio.preferences.AndroidPreferences(singletonImpl.sharedPreferences()), singletonImpl.parser())));

          case 5: // uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel
          // Tracking control, support and about take no dependencies.
          return (T) new TrackingControlViewModel();

          case 6: // uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel
          return (T) new SupportViewModel();

          case 7: // uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel
          return (T) new AboutViewModel();

          case 8: // uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesViewModel
          // Two MarketingDataStoreProviderImpl instances over the same store and keys, one for
          // reading and one inside the update use case, which also queues the sync work; they
          // agree because both reach the same store.
          return (T) new MarketingPreferencesViewModel(new GetMarketingPreferencesUseCase(singletonImpl.marketingPreferencesDataStoreProvider()), new UpdateMarketingPreferencesUseCase(new WorkEnqueuerImpl(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), singletonImpl.marketingPreferencesDataStoreProvider()), Dispatchers.getIO());

          case 9: // uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel
          // Each Home section gets its own use case, many over new RouteListDetailsMapper,
          // WhatsNewServiceImpl or AppFeatureConfig instances; these duplicates agree because they
          // all read the shared data store or package SharedPreferences. The subscription flow,
          // verification service, account service and location provider are the app-wide ones, so
          // Home reflects changes made elsewhere.
          return (T) new HomeViewModel(new WelcomeTextProvider(new KotlinTimeProvider()), new PlanYourAdventureSectionUseCase(singletonImpl.inAppUriFactory()), new IsPremiumUserUseCase(singletonImpl.accountService()), new GetLastOpenedRoutesUseCase(singletonImpl.lastOpenedRouteDownloader()), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis), new GetNearbySavedRoutesSectionUseCase(singletonImpl.flowLocationProvider(), RouteRepositoryInjector.INSTANCE.getRoutesService(), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis), FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), new PopularRoutesSectionUseCase(singletonImpl.flowLocationProvider(), RouteRepositoryInjector.INSTANCE.getRoutesService(), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis)), singletonImpl.androidFlowPermissionProvider.get(), new uk.co.norralio.cyrilor.app.feature.home.domain.GetPartnersNearbySectionStateUseCase(new uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataServiceImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser()), new uk.co.norralio.cyrilor.app.feature.account.domain.GetUserOriginUseCase(singletonImpl.provideOsDataStoreProvider.get()), singletonImpl.flowLocationProvider(), RouteRepositoryInjector.INSTANCE.getRoutesService()), singletonImpl.analyticsHelper(), new uk.co.norralio.cyrilor.app.feature.home.domain.GetHomeBannersUseCase(new uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences(new uk.co.norralio.preferences.AndroidPreferences(singletonImpl.sharedPreferences()), singletonImpl.parser()))), new uk.co.norralio.cyrilor.app.feature.home.domain.DismissLocateMeBannerUseCase(new uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get())), new uk.co.norralio.cyrilor.app.feature.home.domain.GetWhatsNewSectionUseCase(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences(new uk.co.norralio.preferences.AndroidPreferences(singletonImpl.sharedPreferences()), singletonImpl.parser())), new uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewServiceImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser(), new uk.co.norralio.time.provider.KotlinTimeProvider(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringKey("whats_new"))), new uk.co.norralio.cyrilor.app.feature.home.domain.DismissWhatsNewBannerUseCase(new uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewServiceImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser(), new uk.co.norralio.time.provider.KotlinTimeProvider(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringKey("whats_new"))), new uk.co.norralio.cyrilor.app.feature.home.domain.NotificationsSectionUseCase(singletonImpl.provideUserServiceProvider.get(), new uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get())), new uk.co.norralio.cyrilor.app.feature.home.domain.DismissUserMetadataSurveyBannerUseCase(new uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get())), singletonImpl.inAppUriFactory(), new uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataServiceImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser()), viewModelImpl.savedStateHandle, Dispatchers.getIO(), new uk.co.norralio.cyrilor.app.feature.home.domain.GetTopReviewNearbySectionStateUseCase(singletonImpl.flowLocationProvider(), new RatingRepositoryImpl(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(RatingApiV4.class)), FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), singletonImpl.unitPreferenceProvider(), new uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteTimeUseCase(singletonImpl.unitPreferenceProvider(), new uk.co.norralio.cyrilor.app.feature.routes.screen.create.service.RouteDetailsCalculator(new uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringPreferencesKey("SPEED_KEY"))))), new uk.co.norralio.cyrilor.app.feature.home.domain.QuickActionsSectionUseCase(singletonImpl.inAppUriFactory()), new uk.co.norralio.cyrilor.app.feature.home.domain.PromoBannersSectionUseCase(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig(new uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences(new uk.co.norralio.preferences.AndroidPreferences(singletonImpl.sharedPreferences()), singletonImpl.parser()))), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), new uk.co.norralio.cyrilor.app.feature.home.domain.LearnSectionUseCase(singletonImpl.inAppUriFactory()), new AddBookmarkUseCase(BookmarkUpdaterInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), new RemoveBookmarkUseCase(BookmarkUpdaterInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), singletonImpl.provideSubscriptionStateChangeFlowProvider.get(), singletonImpl.verificationServiceImpl(), singletonImpl.accountService());

          case 10: // uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel
          // Legends are read from the handle's arguments and a use case with no dependencies.
          return (T) new MapLegendsViewModel(viewModelImpl.savedStateHandle, new GetMapLegendsUseCase());

          case 11: // uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel
          // Uses the shared discovery manager, so a filter set on another screen applies here;
          // route lines use the style under prefix "route" with RED as the default.
          return (T) new DiscoveryViewModel(viewModelImpl.savedStateHandle, singletonImpl.routeDiscoveryManager(), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis), Dispatchers.getIO(), singletonImpl.analyticsHelper(), BookmarkUpdaterInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), singletonImpl.stylePreferencesService("route", PreferenceColor.RED));

          case 9004: // uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel
          // Speeds come from two use cases with no dependencies; the animation works on
          // Dispatchers.Default.
          return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel(new uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.domain.GetFlyThroughSpeedsUseCase(), new uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.domain.GetFlyThroughDefaultSpeedUseCase(), Dispatchers.getDefault());

          case 12: // uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel
          // Sort options change the shared discovery manager that Discovery reads.
          return (T) new SortOptionsViewModel(singletonImpl.routeDiscoveryManager(), Dispatchers.getIO());

          case 13: // uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel
          // Providers also write into the shared discovery manager and list them from the routes
          // service.
          return (T) new ProvidersViewModel(singletonImpl.routeDiscoveryManager(), RouteRepositoryInjector.INSTANCE.getRoutesService(), Dispatchers.getIO());

          case 14: // uk.co.norralio.cyrilor.app.feature.saved.SavedViewModel
          // Saved gets the handle, analytics and a premium check over the shared account service.
          return (T) new SavedViewModel(viewModelImpl.savedStateHandle, singletonImpl.analyticsHelper(), new uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase(singletonImpl.accountService()));

          case 16: { // uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Casts the context to Application and reads the clipboard through getSystemService;
            // coordinates use the grid format from preferencesUnitProvider(), and the my-location
            // mode is the shared one.
            return (T) new DroppedLocationViewModel((Application) context, viewModelImpl.savedStateHandle, singletonImpl.analyticsHelper(), new GetCoordinatesUseCase(singletonImpl.preferencesUnitProvider()), new ClipboardHelper((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)), singletonImpl.toastManager(), new GetLocationActionsUseCase(), new ShareLinkService(context.getResources(), new Configuration()), singletonImpl.locationModeProvider.get(), Dispatchers.getIO());
          }

          case 17: // uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel (the app's my-location mode)
          // Bearing depends on the active map style through BearingFactoryImpl with the leisure
          // bearing calculator.
          return (T) new MapControlViewModel(singletonImpl.locationModeProvider.get(), new Aerial3DProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), singletonImpl.flowLocationProvider(), new uk.co.norralio.cyrilor.app.feature.map.service.bearing.BearingFactoryImpl(singletonImpl.mapsActiveStyleProvider(), new uk.co.norralio.cyrilor.app.feature.map.service.bearing.LeisureMapBearingCalculator()));

          case 18: // uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel (a my-location mode of its own)
          return (T) new LocalScopedLocationMapControlViewModel(new Aerial3DProviderImpl(singletonImpl.provideOsDataStoreProvider.get()));

          case 9300: { // uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsViewModel
            // Two rating clients: the v1 RatingService over ApiResponseExtractor with
            // GsonProvider's Gson, and the v4 repository, both from the shared Retrofit.
            return (T) new uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsViewModel(new uk.co.norralio.route.api.v1.rating.RatingService(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.route.api.v1.rating.RatingApi.class), new uk.co.norralio.route.api.response.ApiResponseExtractor(uk.co.norralio.route.di.GsonProvider.INSTANCE.getGson())), new uk.co.norralio.ratings.repository.rating.RatingRepositoryImpl(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.ratings.api.v4.RatingApiV4.class)), new uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase(uk.co.norralio.route.repository.route.RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), kotlinx.coroutines.Dispatchers.getIO());
          }
          case 9740: { // uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // One data store provider is shared by the launch counter, the prompt check and the
            // view model, so a count one writes is what the others read; the time calculator uses
            // the zone from KotlinTimeZoneProvider.
            uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl rateAppDataStoreProvider = new uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser());
            return (T) new uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel(new uk.co.norralio.cyrilor.app.feature.rateMyApp.domain.IncreaseLaunchCounterIfShouldUseCase(rateAppDataStoreProvider, new uk.co.norralio.time.service.KotlinTimeCalculator(new KotlinTimeProvider(), uk.co.norralio.time.provider.KotlinTimeZoneProvider.INSTANCE.getTimezone())), new uk.co.norralio.cyrilor.app.feature.rateMyApp.domain.ShouldPromptRateAppUseCase(rateAppDataStoreProvider, new uk.co.norralio.cyrilor.app.feature.routes.domain.MyRoutesUseCase(FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context)), new KotlinTimeProvider()), rateAppDataStoreProvider, new uk.co.norralio.cyrilor.app.feature.rateMyApp.manager.AppRateManagerImpl(context), new KotlinTimeProvider());
          }
          case 9810: // uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel
            // Download uses the active style provider and the shared location provider.
            return (T) new uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel(singletonImpl.mapsActiveStyleProvider(), singletonImpl.flowLocationProvider());
          case 9811: // uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapViewModel
            // Gets a downloader from OfflineModule and a new MapsSync handle.
            return (T) new uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapViewModel(uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule_ProvideMapDownloaderFactory.provideMapDownloader(new uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), singletonImpl.mapsSync());
          case 9120: // uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardViewModel
            // Gets a new MembershipCardServiceImpl and the app's toast queue.
            return (T) new uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardViewModel(singletonImpl.membershipCardService(), singletonImpl.toastManager(), new uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardToast());
          case 9150: { // uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel
            Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Gets the one subscription service three times: directly, in the
            // manageable-subscriptions use case and in the upgrade use case.
            return (T) new uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel(singletonImpl.provideAnalyticsServiceProvider.get(), singletonImpl.subscriptionService(), new uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.GetManageableSubscriptionsUseCase(singletonImpl.subscriptionService()), new uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.UpgradeSubscriptionUseCase(singletonImpl.accountService(), singletonImpl.subscriptionService()), new Configuration(), singletonImpl.toastManager(), new uk.co.norralio.time.service.DateHelper(), Dispatchers.getIO(), application);
          }
          case 9151: // uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelViewModel
            // Cancel uses the same subscription service as management.
            return (T) new uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelViewModel(singletonImpl.subscriptionService(), new uk.co.norralio.time.service.DateHelper(), (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
          case 9700: { // uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemViewModel: the voucher API and the smart maps of the back end
            retrofit2.Retrofit retrofit = singletonImpl.provideConsumerPlatformRetrofitProvider.get();
            uk.co.norralio.cyrilor.app.feature.offline.di.RedeemModule redeemModule = new uk.co.norralio.cyrilor.app.feature.offline.di.RedeemModule();
            // The redeem API and service come from RedeemModule's factory methods over the shared
            // Retrofit.
            uk.co.norralio.cyrilor.app.feature.offline.service.redeem.RedeemService redeemService = uk.co.norralio.cyrilor.app.feature.offline.di.RedeemModule_ProvideRedeemVoucherServiceFactory.provideRedeemVoucherService(redeemModule, uk.co.norralio.cyrilor.app.feature.offline.di.RedeemModule_ProvideRedeemApiFactory.provideRedeemApi(redeemModule, retrofit), new uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemResponseHandler());
            // The style URL is CONSUMER_PLATFORM_URL with the map-style path appended, so the two
            // join correctly only when that base URL ends in '/', as Retrofit already requires.
            uk.co.norralio.cyrilor.app.feature.offline.api.converter.MapDefinitionConverter converter = new uk.co.norralio.cyrilor.app.feature.offline.api.converter.MapDefinitionConverter(new Configuration().CONSUMER_PLATFORM_URL + "map-style-api/v2/mapstyle?legacyLayer=true&style=EXPLORER");
            uk.co.norralio.offlinemaps.smartmap.SmartMapSaver saver = uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule_ProvideSmartMapSaverFactory.provideSmartMapSaver(new uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
            // Smart maps read the package SharedPreferences and an entitlement API from the shared
            // Retrofit, then convert and save definitions.
            return (T) new uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemViewModel(redeemService, uk.co.norralio.cyrilor.app.feature.offline.domain.smart.GetSmartMapsUseCase_Factory.newInstance(new AndroidPreferences(singletonImpl.sharedPreferences()), uk.co.norralio.cyrilor.app.feature.offline.di.SmartMapsModule_ProvideEntitlementApiFactory.provideEntitlementApi(new uk.co.norralio.cyrilor.app.feature.offline.di.SmartMapsModule(), retrofit), converter, saver), Dispatchers.getIO());
          }
          case 9322: // uk.co.norralio.cyrilor.app.feature.profile.screen.preview.ProfilePreviewViewModel
            // Preview shares the cached ProfilePictureManager and toast queue with the other
            // profile screens.
            return (T) new uk.co.norralio.cyrilor.app.feature.profile.screen.preview.ProfilePreviewViewModel(new AddProfilePictureOptionsUseCase(), singletonImpl.profilePictureManager(), new UserProfileToast(), singletonImpl.toastManager(), singletonImpl.analyticsHelper(), Dispatchers.getIO());
          case 9321: // uk.co.norralio.cyrilor.app.feature.profile.screen.select.SelectPhotoViewModel
            // Photo selection reads its arguments from the handle and uploads through the shared
            // ProfilePictureManager.
            return (T) new uk.co.norralio.cyrilor.app.feature.profile.screen.select.SelectPhotoViewModel(viewModelImpl.savedStateHandle, singletonImpl.profilePictureManager(), new UserProfileToast(), singletonImpl.toastManager(), Dispatchers.getIO(), (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
          case 9320: { // uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Reviews come from the v4 repository; route times use the speed stored under
            // "SPEED_KEY"; bookmarks and downloads are queued through WorkManager, and authors
            // resolve through the cached ContentAuthorProvider.
            return (T) new uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsViewModel(new uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserReviewsUseCase(new RatingRepositoryImpl(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(RatingApiV4.class)), singletonImpl.unitPreferenceProvider(), new uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteTimeUseCase(singletonImpl.unitPreferenceProvider(), new uk.co.norralio.cyrilor.app.feature.routes.screen.create.service.RouteDetailsCalculator(new uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringPreferencesKey("SPEED_KEY")))), new uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.BookmarkedStateUseCase(FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context)), FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context), singletonImpl.contentAuthorProvider()), singletonImpl.analyticsHelper(), new AddBookmarkUseCase(BookmarkUpdaterInjector.INSTANCE.getInstance(context)), new RemoveBookmarkUseCase(BookmarkUpdaterInjector.INSTANCE.getInstance(context)), new DownloadRouteServiceImpl(new RouteDownloaderImpl(WorkManager.getInstance(context), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration(), new RouteWorkerHelper(RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration()))), Dispatchers.getIO());
          }
          case 9950: // uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel
            // User metadata is kept in the shared data store through the parser.
            return (T) new uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel(new uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataServiceImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser()));
          case 9960: // uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialViewModel
            // The tutorial reads the handle and checks premium through the shared account service.
            return (T) new uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialViewModel(viewModelImpl.savedStateHandle, singletonImpl.analyticsHelper(), new IsPremiumUserUseCase(singletonImpl.accountService()));
          case 9961: // uk.co.norralio.cyrilor.app.feature.tips.TipsViewModel
            // Tips reuse Home's learn section use case over the shared link factory.
            return (T) new uk.co.norralio.cyrilor.app.feature.tips.TipsViewModel(new uk.co.norralio.cyrilor.app.feature.home.domain.LearnSectionUseCase(singletonImpl.inAppUriFactory()));
          case 9330: { // uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            FlowRouteMetadataRepository routes = FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context);
            // One route metadata repository serves the media lookup, the page's metadata flow and
            // the view model; deleted photos are tracked in
            // LocallyDeletedReviewRepository.INSTANCE, the same object the delete use case and the
            // view model receive.
            return (T) new uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryViewModel(new uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase(routes, singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(RatingApiV4.class)), new uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetReviewImageOptionsUseCase(singletonImpl.accountService()), new uk.co.norralio.cyrilor.app.feature.routes.domain.review.DeletePhotoUseCase(new MediaRemover(WorkManager.getInstance(context)), uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.repository.LocallyDeletedReviewRepository.INSTANCE), routes, singletonImpl.toastManager(), new uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.ReviewToast(), uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.repository.LocallyDeletedReviewRepository.INSTANCE, singletonImpl.analyticsHelper(), new GetRouteMetadataFlowUseCase(routes), Dispatchers.getMain());
          }
          case 9340: { // uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Photos read media through the shared Retrofit and queue photo updates through
            // RoutePhotoUpdaterInjector.
            return (T) new uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel(viewModelImpl.savedStateHandle, new uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase(FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context), singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(RatingApiV4.class)), uk.co.norralio.cyrilor.app.feature.photosOnRoutes.repository.LocalRouteMediaRepository.INSTANCE, uk.co.norralio.route.worker.photo.RoutePhotoUpdaterInjector.INSTANCE.getInstance(context));
          }
          case 9301: { // uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewViewModel
            // Two separate RatingService instances over two API proxies: one for the screen, one
            // inside RouteRatingUpdater.
            return (T) new uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewViewModel(new uk.co.norralio.route.api.v1.rating.RatingService(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.route.api.v1.rating.RatingApi.class), new uk.co.norralio.route.api.response.ApiResponseExtractor(uk.co.norralio.route.di.GsonProvider.INSTANCE.getGson())), new uk.co.norralio.cyrilor.app.feature.routes.domain.rating.UpdateRouteRatingUseCase(new uk.co.norralio.route.worker.rating.RouteRatingUpdater(new uk.co.norralio.route.api.v1.rating.RatingService(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.route.api.v1.rating.RatingApi.class), new uk.co.norralio.route.api.response.ApiResponseExtractor(uk.co.norralio.route.di.GsonProvider.INSTANCE.getGson()))), new uk.co.norralio.time.provider.KotlinTimeProvider()), kotlinx.coroutines.Dispatchers.getIO());
          }
          case 9302: { // uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel
            uk.co.norralio.cyrilor.activities.ActivitiesSync activitiesSync = singletonImpl.activitiesSync();
            // One ActivitiesSync is shared by the delete use case and the view model.
            return (T) new uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel((android.app.Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), singletonImpl.unitPreferenceProvider(), new uk.co.norralio.domain.interactor.activity.DeleteActivityUseCase(activitiesSync), activitiesSync, new uk.co.norralio.cyrilor.myactivities.util.ActivityPeriodDistanceProvider(), new uk.co.norralio.cyrilor.myactivities.util.ActivityPeriodLabelProvider(), kotlinx.coroutines.Dispatchers.getIO());
          }
          case 9303: { // uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel
            // Route conversion takes elevation from RoutesLibrary's Retrofit and Gson, not this
            // component's, with one elevation file repository type fetched twice from its
            // injector.
            return (T) new uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel(viewModelImpl.savedStateHandle, (android.app.Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), new uk.co.norralio.cyrilor.activities.domain.ConvertActivityToRouteUseCase(new uk.co.norralio.trail.core.elevation.service.ElevationServiceImpl(new uk.co.norralio.trail.core.elevation.repository.ElevationRepositoryImpl(uk.co.norralio.route.config.RoutesLibrary.Companion.getRoutesRetrofit().create(uk.co.norralio.route.api.elevation.RouteElevationApi.class), uk.co.norralio.activities.elevation.ActivityElevationFileRepositoryInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), new uk.co.norralio.route.api.response.ApiResponseExtractor(uk.co.norralio.route.config.RoutesLibrary.Companion.getGson())), uk.co.norralio.activities.elevation.ActivityElevationFileRepositoryInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)))), uk.co.norralio.route.repository.draft.DraftRepositoryInjector.INSTANCE.getFlowDraftRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), singletonImpl.unitPreferenceProvider(), kotlinx.coroutines.Dispatchers.getIO());
          }
          case 9304: { // uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewModel
            // Manual activities are queued through WorkManager by AddActivityUseCase, with a
            // wall-clock lambda.
            return (T) new uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewModel(new uk.co.norralio.cyrilor.app.feature.activities.domain.create.AddActivityUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), androidx.work.WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), System::currentTimeMillis, kotlinx.coroutines.Dispatchers.getIO());
          }
          case 9305: { // uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel
            // Export uses the Application and Dispatchers.IO only.
            return (T) new uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel((android.app.Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), kotlinx.coroutines.Dispatchers.getIO());
          }
          case 19: { // uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Route details combine the flow route repository, routes service, bookmarks, the
            // last-opened updater with a clock, the cached RouteRemover and route media;
            // ShareLinkService builds links from a new Configuration.
            return (T) new RouteDetailsViewModel(viewModelImpl.savedStateHandle, new GetRouteUseCase(RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(context)), RouteRepositoryInjector.INSTANCE.getRoutesService(), RouteRepositoryInjector.INSTANCE.getRouteRepository(context), BookmarkUpdaterInjector.INSTANCE.getInstance(context), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis), FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context), new uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.UpdateLastOpenedRouteUseCase(singletonImpl.lastOpenedRouteUpdater(), new KotlinTimeProvider()), singletonImpl.routeRemover(), new uk.co.norralio.cyrilor.util.ShareLinkService(context.getResources(), new uk.co.norralio.configuration.core.Configuration()), new uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteActionsUseCase(), new uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase(FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context), singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(RatingApiV4.class)), Dispatchers.getIO());
          }

          case 20: // uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesViewModel
          // No dependencies.
          return (T) new SharedRoutesViewModel();

          case 21: // uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel
          // Login gets the account service and the shared connectivity check.
          return (T) new LoginViewModel(singletonImpl.accountService(), singletonImpl.networkService());

          case 9170: // uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel
          // The newsletter screen queues its sign-up through WorkManager.
          return (T) new uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)));

          case 22: // uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterViewModel
          // Register gets the same pair as login.
          return (T) new RegisterViewModel(singletonImpl.accountService(), singletonImpl.networkService());

          case 9911: // uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailViewModel
          // Change e-mail and change password both go through the shared account service.
          return (T) new uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailViewModel(singletonImpl.accountService());

          case 9912: // uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordViewModel
          return (T) new uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordViewModel(singletonImpl.accountService());

          case 9913: // uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel
          // Verification shares the cached verification service with Settings and Home.
          return (T) new uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel(singletonImpl.accountService(), singletonImpl.provideUserServiceProvider.get(), singletonImpl.verificationServiceImpl());

          case 23: // uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel
          // Reset-password reads its link from the handle and checks connectivity through the
          // shared network service.
          return (T) new ResetPasswordLinkViewModel(viewModelImpl.savedStateHandle, new ResetPasswordUseCase(singletonImpl.accountService()), singletonImpl.provideAnalyticsServiceProvider.get(), singletonImpl.networkService(), (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), Dispatchers.getIO());

          case 24: // uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel
          // Deleted photos are tracked in LocallyDeletedContentRepository.INSTANCE, which
          // GetUserMediaUseCase, DeleteUserPhotoUseCase and the view model all receive, so the
          // three agree on what is removed.
          return (T) new UserPhotosViewModel(viewModelImpl.savedStateHandle, new GetUserMediaUseCase(singletonImpl.userMediaApi(), new ApiResponseHandler(), LocallyDeletedContentRepository.INSTANCE), new ManageUserPhotoOptionsUseCase(singletonImpl.accountService()), new DeleteUserPhotoUseCase(new MediaRemover(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), LocallyDeletedContentRepository.INSTANCE), LocallyDeletedContentRepository.INSTANCE, singletonImpl.contentAuthorProvider(), new UserProfileToast(), singletonImpl.toastManager(), singletonImpl.profileUpdateEventProvider(), singletonImpl.analyticsHelper(), Dispatchers.getIO(), (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 25: // uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileViewModel
          // The shared ProfileUpdateEventProvider goes to this screen and to the profile and
          // photos screens, linking the three; edits go through the profile API.
          return (T) new EditProfileViewModel(viewModelImpl.savedStateHandle, new GetUserDetailsUseCase(singletonImpl.accountService()), new EditProfileUseCase(singletonImpl.userProfileApi(), singletonImpl.analyticsHelper()), new AddProfilePictureOptionsUseCase(), singletonImpl.profilePictureManager(), singletonImpl.toastManager(), new UserProfileToast(), singletonImpl.analyticsHelper(), singletonImpl.profileUpdateEventProvider(), Dispatchers.getIO(), (Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 26: // uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileViewModel
          // AddOptionsUseCase reads the cached tracking manager; reviews are counted through the
          // v4 repository.
          return (T) new UserProfileViewModel(new AddOptionsUseCase(singletonImpl.trackingManager()), new AddProfilePictureOptionsUseCase(), new GetProfileActionsUseCase(), new GetUserMediaUseCase(singletonImpl.userMediaApi(), new ApiResponseHandler(), LocallyDeletedContentRepository.INSTANCE), new GetUserDetailsUseCase(singletonImpl.accountService()), new GetUserReviewsCounterUseCase(new RatingRepositoryImpl(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(RatingApiV4.class))), singletonImpl.profilePictureManager(), singletonImpl.contentAuthorProvider(), singletonImpl.analyticsHelper(), singletonImpl.profileUpdateEventProvider(), Dispatchers.getIO());

          case 9601: // uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
            // Route creation uses the draft and route repositories, the content resolver, the
            // shared data store and location provider, and the route style under "route" with RED.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel(viewModelImpl.savedStateHandle, new uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl(), uk.co.norralio.route.repository.draft.DraftRepositoryInjector.INSTANCE.getFlowDraftRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), uk.co.norralio.route.repository.route.RouteRepositoryInjector.INSTANCE.getRouteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule).getContentResolver(), singletonImpl.provideOsDataStoreProvider.get(), new ClipboardHelper((ClipboardManager) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule).getSystemService(Context.CLIPBOARD_SERVICE)), singletonImpl.toastManager(), new GetRouteUseCase(RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), singletonImpl.analyticsHelper(), singletonImpl.flowLocationProvider(), singletonImpl.stylePreferencesService("route", PreferenceColor.RED));
          case 9603: // uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel
            // No dependencies.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel();
          case 9604: { // uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel
            uk.co.norralio.cyrilor.app.feature.preferences.service.activity.PreferredActivityTypeDataStoreProviderImpl preferredActivityType = new uk.co.norralio.cyrilor.app.feature.preferences.service.activity.PreferredActivityTypeDataStoreProviderImpl(singletonImpl.provideOsDataStoreProvider.get(), uk.co.norralio.preferences.datastore.PreferencesKeysKt.stringKey("preferred_activity_type"));
            // One PreferredActivityTypeDataStoreProviderImpl, keyed "preferred_activity_type",
            // serves both the has-last-used and get-last-used checks.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel(new uk.co.norralio.cyrilor.app.feature.userMetadata.domain.FetchPreferredActivityTypeUseCase(new uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataServiceImpl(singletonImpl.provideOsDataStoreProvider.get(), singletonImpl.parser())), new uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.HasLastUsedActivityTypeUseCase(preferredActivityType), new uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetLastUsedActivityTypeUseCase(preferredActivityType), new uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase());
          }
          case 9602: // uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel
            // RouteUploaderImpl queues the upload through RouteWorkerEnqueuer with backoff read
            // from RoutesLibrary at construction.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel(viewModelImpl.savedStateHandle, uk.co.norralio.route.repository.draft.DraftRepositoryInjector.INSTANCE.getFlowDraftRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), new uk.co.norralio.route.worker.upload.RouteUploaderImpl(uk.co.norralio.route.repository.route.RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), new uk.co.norralio.route.worker.RouteWorkerEnqueuer(androidx.work.WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), new uk.co.norralio.route.worker.upload.UploadRequestBuilder(uk.co.norralio.route.config.RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration(), new uk.co.norralio.route.worker.RouteWorkerHelper(uk.co.norralio.route.config.RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration()))), uk.co.norralio.route.repository.route.RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)));
          case 27: { // uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Both last-opened use cases read the cached downloader, so the list and its sync act
            // on one state.
            return (T) new LastOpenedViewModel(new GetLastOpenedRoutesUseCase(singletonImpl.lastOpenedRouteDownloader()), new SyncLastOpenedRoutesUseCase(singletonImpl.lastOpenedRouteDownloader()), new AddBookmarkUseCase(BookmarkUpdaterInjector.INSTANCE.getInstance(context)), new RemoveBookmarkUseCase(BookmarkUpdaterInjector.INSTANCE.getInstance(context)), new DownloadRouteServiceImpl(new RouteDownloaderImpl(WorkManager.getInstance(context), RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration(), new RouteWorkerHelper(RoutesLibrary.Companion.getConfiguration().getBackoffConfiguration()))), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis), Dispatchers.getIO());
          }

          case 30: { // uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // The tracking screen gets the cached notification service and recorder, the same ones
            // the foreground service uses, plus a new wear bridge; path-condition reports are
            // queued through WorkManager.
            return (T) new uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel(viewModelImpl.savedStateHandle, singletonImpl.trackingNotificationService(), singletonImpl.recordActivityService(), singletonImpl.unitPreferenceProvider(), new uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsServiceImpl(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(PathConditionsApi.class), new PathConditionsResponseHandler(singletonImpl.provideGsonProvider.get()), new WorkEnqueuerImpl(WorkManager.getInstance(context)), singletonImpl.parser()), new GetRouteUseCase(RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(context)), singletonImpl.flowLocationProvider(), new uk.co.norralio.cyrilor.wearcommon.feature.livedata.screen.tracking.domain.ShouldShowNotificationForReportUseCase(new MeasurementsServiceImpl(), new KotlinTimeProvider()), new WearServiceBridge(new WearableMessageClient(Wearable.getMessageClient(context), Wearable.getNodeClient(context)), new WearableDataClient(Wearable.getDataClient(context), new WearDataMapper()), singletonImpl.unitPreferenceProvider(), context.getResources(), singletonImpl.activityMapper()), singletonImpl.analyticsHelper(), new ClipboardHelper((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)));
          }

          case 31: { // uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Saving shares the cached recorder with tracking and gets a new saver and mapper.
            return (T) new uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel(singletonImpl.activitySaver(), singletonImpl.recordActivityService(), singletonImpl.activityMapper(), singletonImpl.unitPreferenceProvider());
          }

          case 32: { // uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // The filter analytics use case reads the same discovery manager as the view model.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel(singletonImpl.routeDiscoveryManager(), new uk.co.norralio.cyrilor.app.feature.routes.domain.filter.GetFilterParamsForActivityUseCase(singletonImpl.unitPreferenceProvider()), new uk.co.norralio.cyrilor.app.feature.routes.domain.filter.SendFilterAnalyticsEventUseCase(singletonImpl.analyticsHelper(), singletonImpl.routeDiscoveryManager()), singletonImpl.analyticsHelper(), Dispatchers.getIO());
          }

          case 33: { // uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Route reports are queued through WorkManager and pin reports go through
            // RoutesLibrary's Retrofit; both reporters receive the SIGN_IN_NOT_CONFIGURED
            // constant, as the sign-in services do.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportViewModel(viewModelImpl.savedStateHandle, new uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportRouteUseCase(new uk.co.norralio.route.worker.report.RouteReporterImpl(WorkManager.getInstance(context), RouteRepositoryInjector.INSTANCE.getRouteRepository(context), SingletonCImpl.SwitchingProvider.SIGN_IN_NOT_CONFIGURED, System::currentTimeMillis)), new uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportPinUseCase(new uk.co.norralio.pins.report.PinReporterImpl(RoutesLibrary.Companion.getRoutesRetrofit().create(uk.co.norralio.route.api.v1.rating.RatingApi.class), SingletonCImpl.SwitchingProvider.SIGN_IN_NOT_CONFIGURED, System::currentTimeMillis)), new uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportReviewUseCase(uk.co.norralio.ratings.worker.report.ReportUploaderInjector.INSTANCE.provideReportUploader(context), new KotlinTimeProvider()), new uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportImageUseCase(uk.co.norralio.ratings.worker.report.reporter.ImageReporterInjector.INSTANCE.provideImageReporter(context)), Dispatchers.getIO());
          }

          case 34: { // uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Export and cleanup share the flow export service fetched from RouteExportInjector.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel(new uk.co.norralio.cyrilor.app.feature.routes.domain.export.ExportRouteUseCase(uk.co.norralio.route.export.RouteExportInjector.INSTANCE.getFlowRouteExportService(context), RouteRepositoryInjector.INSTANCE.getFlowRouteRepository(context)), new uk.co.norralio.cyrilor.app.feature.routes.domain.export.RemoveExportFileUseCase(uk.co.norralio.route.export.RouteExportInjector.INSTANCE.getFlowRouteExportService(context)), (Application) context, Dispatchers.getIO());
          }

          case 35: { // uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
            // Visibility changes go through the routes service.
            return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel(RouteRepositoryInjector.INSTANCE.getRoutesService(), Dispatchers.getIO());
          }

          case 28: // uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitPreferenceViewModel
          // Two unit providers: the cached one for metric or imperial and
          // preferencesUnitProvider() for the grid format; the sync use case schedules the push to
          // the back end.
          return (T) new UnitPreferenceViewModel(singletonImpl.unitPreferenceProvider(), singletonImpl.preferencesUnitProvider(), new PreferencesUnitSyncUseCase(singletonImpl.preferencesSync(), singletonImpl.preferencesSyncDateDataStoreProvider(), new KotlinTimeProvider()), Dispatchers.getIO());

          case 200: // uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel
          // Smart maps are fetched by a lambda that creates an EntitlementApi proxy on each call;
          // offline maps, active style and style configuration are the cached map objects.
          return (T) new uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel(viewModelImpl.savedStateHandle, singletonImpl.analyticsHelper(), new uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase(singletonImpl.accountService()), new uk.co.norralio.cyrilor.app.feature.map.domain.GetAllOfflineMapsUseCase(singletonImpl.mapsOfflineMapsRepository()), new uk.co.norralio.cyrilor.app.feature.offline.domain.smart.SyncSmartMapsUseCase(singletonImpl.mapsOfflineMapsRepository(), continuation -> uk.co.norralio.cyrilor.app.feature.offline.domain.smart.SyncSmartMapsUseCaseKt.fetchSmartMaps(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi.class), continuation)), singletonImpl.mapsActiveStyleProvider(), new uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), singletonImpl.toastManager(), singletonImpl.locationModeProvider.get(), uk.co.norralio.cyrilor.app.feature.map.deeplink.DeepLinkHelper.INSTANCE, new uk.co.norralio.cyrilor.app.feature.map.domain.ApplyMapConfigUseCase(singletonImpl.mapsStyleConfiguration(), singletonImpl.mapsActiveStyleProvider(), new uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveOverlayUseCase(singletonImpl.mapsActiveStyleProvider()), new uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get())), singletonImpl.unitPreferenceProvider(), Dispatchers.getIO());

          case 201: // uk.co.norralio.map.screen.MapViewModel
          // Camera state lives in its own SharedPreferences file "camera"; the style events flow
          // is the shared one, while the two other flows are new for each MapViewModel, so their
          // events stay inside it.
          return (T) new uk.co.norralio.map.screen.MapViewModel((Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), new uk.co.norralio.mappreferences.camera.CameraPreferences(new uk.co.norralio.preferences.AndroidPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule).getSharedPreferences("camera", Context.MODE_PRIVATE))), Dispatchers.getIO(), new uk.co.norralio.map.utils.MapStylesFileStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), Dispatchers.getIO()), singletonImpl.mapsStyleEvents(), kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND), kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));

          case 202: // uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
          // No dependencies.
          return (T) new uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel();

          case 203: // uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel
          // The compass uses the shared location provider and permission requester, coordinates in
          // the stored grid format, and the sensor service from the context.
          return (T) new uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel(singletonImpl.flowLocationProvider(), singletonImpl.androidFlowPermissionProvider.get(), new uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase(singletonImpl.preferencesUnitProvider()), (android.hardware.SensorManager) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule).getSystemService(Context.SENSOR_SERVICE), new uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get()));

          case 9450: // uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraViewModel
          // The camera uses the shared permission requester and the sensor service.
          return (T) new uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraViewModel(singletonImpl.androidFlowPermissionProvider.get(), (android.hardware.SensorManager) ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule).getSystemService(Context.SENSOR_SERVICE));

          case 204: // uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
          return (T) new uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel();

          case 205: // uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel
          // Gets the cached route search manager, so recents and results survive a new view model.
          return (T) new uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel(singletonImpl.routeSearchManagerProvider.get());

          case 206: // uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
          // Gets the cached place search manager.
          return (T) new uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel(singletonImpl.locationSearchManagerProvider.get());

          case 207: // uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
          // Map options read the premium check and the shared data store.
          return (T) new uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel(new uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.GetMapOptionsUseCase(), new uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase(singletonImpl.accountService()), singletonImpl.provideOsDataStoreProvider.get());

          case 208: // uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
          // Pin screens read the dao from PinsDatabase.Companion.getInstance and filter through
          // the shared data store.
          return (T) new uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel(uk.co.norralio.pins.repository.local.database.PinsDatabase.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)).pinsDao(), new uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.pins.screen.details.GetPinActionsUseCase(), Dispatchers.getIO(), System::currentTimeMillis);

          case 9870: // uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsViewModel
          return (T) new uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsViewModel(uk.co.norralio.pins.repository.local.database.PinsDatabase.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)).pinsDao(), Dispatchers.getIO());

          case 9871: // uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel
          return (T) new uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel(uk.co.norralio.pins.repository.local.database.PinsDatabase.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)).pinsDao(), Dispatchers.getIO(), System::currentTimeMillis);

          case 209: // uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
          // Directions query the package manager for external apps and read the shared location
          // provider.
          return (T) new uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel(new uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.external.GetDirectionsExternalAppHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule).getPackageManager()), singletonImpl.flowLocationProvider());

          case 210: // uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
          // Report creation queues its upload through WorkManager, with the parser and shared
          // location provider.
          return (T) new uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel(new uk.co.norralio.cyrilor.app.feature.livedata.domain.GetPathConditionCategoriesUseCase(), new WorkEnqueuerImpl(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), singletonImpl.parser(), singletonImpl.flowLocationProvider());

          case 211: // uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
          // Path conditions share the preference provider kind used by the map selector and maps
          // view model, over the same data store.
          return (T) new uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel(new uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsServiceImpl(singletonImpl.provideConsumerPlatformRetrofitProvider.get().create(PathConditionsApi.class), new PathConditionsResponseHandler(singletonImpl.provideGsonProvider.get()), new WorkEnqueuerImpl(WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule))), singletonImpl.parser()), new uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase(singletonImpl.preferencesUnitProvider()));

          case 212: // uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
          return (T) new uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel();

          case 213: // uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
          // Pin filter, path conditions and offline providers are each built twice, once for
          // GetMapInfoUseCase and once for the service; both copies read the shared data store,
          // and the styles come from the cached map objects.
          return (T) new uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel(new uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.service.MapSelectorService(singletonImpl.mapsActiveStyleProvider(), singletonImpl.analyticsHelper(), new uk.co.norralio.cyrilor.app.feature.map.domain.GetMapInfoUseCase(singletonImpl.mapsStyleConfiguration(), singletonImpl.mapsActiveStyleProvider(), new uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase(singletonImpl.accountService()), new uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get())), new uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveStyleUseCase(singletonImpl.mapsStyleConfiguration(), singletonImpl.mapsActiveStyleProvider()), new uk.co.norralio.cyrilor.app.feature.map.domain.ResetMapActiveStyleUseCase(singletonImpl.mapsActiveStyleProvider(), uk.co.norralio.cyrilor.app.feature.map.config.style.BaseMapStyle.Companion.getStandard()), new uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveOverlayUseCase(singletonImpl.mapsActiveStyleProvider()), new uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get()), new uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProviderImpl(singletonImpl.provideOsDataStoreProvider.get())));

          case 214: // uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
          // Legends come from a use case with no dependencies.
          return (T) new uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel(new uk.co.norralio.cyrilor.app.feature.map.domain.legend.GetMapLegendsUseCase());

          case 15: // uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel
          // My routes read the route metadata repository and map rows with the shared unit
          // provider.
          return (T) new RouteListViewModel(FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)), new RouteListDetailsMapper(singletonImpl.unitPreferenceProvider(), System::currentTimeMillis), Dispatchers.getIO());

          // An unknown id throws AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by ActivityCImpl for each fragment Hilt injects.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Throws NullPointerException at once for a null fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The fragment is only checked, not passed on: FragmentCImpl needs nothing from it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * The current program's fragments (HomeFragment, MapsFragment, RoutesFragment, ...) add their injectors here as
   * their parts join.
   */
  private static final class FragmentCImpl extends CyriLorApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so fragment view models use the same keys and builder as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside fragments get all four parent components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * AnchorBottomSheetFragment has no injected members.
     */
    @Override
    public void injectAnchorBottomSheetFragment(AnchorBottomSheetFragment anchorBottomSheetFragment) {
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Throws NullPointerException at once for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // ViewWithFragmentCImpl has no bindings, so the view is only checked.
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends CyriLorApplication_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Same as the fragment-view builder: the view is checked and then dropped.
      return new ViewCImpl();
    }
  }

  private static final class ViewCImpl extends CyriLorApplication_HiltComponents.ViewC {
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Throws NullPointerException at once for a null service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Only the root is passed on; the service is checked, not kept.
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * TrackingAndroidService (app.feature.tracking.service) adds its injector here with f-tracking.
   */
  private static final class ServiceCImpl extends CyriLorApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /** The tracking service's notifications over the app's one tracking manager. */
    @Override
    public void injectTrackingAndroidService(TrackingAndroidService trackingAndroidService) {
      // The same notification service the tracking screen receives, so the service and the screen
      // observe one tracking state.
      trackingAndroidService.manager = singletonCImpl.trackingNotificationService();
      // The cached notification object, shared with the notification service.
      trackingAndroidService.trackedActivityNotification = singletonCImpl.trackedActivityNotification();
    }
  }
}
