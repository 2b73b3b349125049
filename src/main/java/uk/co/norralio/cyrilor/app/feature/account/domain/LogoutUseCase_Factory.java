/*
 * Builds LogoutUseCase objects for Dagger from twenty-four Provider fields, one per constructor
 * argument of LogoutUseCase. The constructor and the static create method only store the
 * providers, and nothing is fetched from them at that point. get later asks every provider for a
 * value, in the constructor's argument order, and hands the twenty-four values to newInstance,
 * which calls the LogoutUseCase constructor. Each get call therefore makes a new LogoutUseCase.
 * Whether the dependencies inside it are fresh or shared is left to the providers that were passed
 * in.
 */
package uk.co.norralio.cyrilor.app.feature.account.domain;

import dagger.internal.Provider;

import uk.co.norralio.notifications.MessagingService;
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider;
import uk.co.norralio.cyrilor.app.feature.account.repository.UserOriginRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProvider;
import uk.co.norralio.cyrilor.app.feature.analytics.domain.ResetAnalyticsUseCase;
import uk.co.norralio.cyrilor.app.feature.analytics.domain.ResetUserIdUseCase;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper;
import uk.co.norralio.cyrilor.app.feature.home.domain.sync.CancelSyncActivitiesUseCase;
import uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewService;
import uk.co.norralio.cyrilor.app.feature.map.analytics.MapTilesAnalyticsManager;
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.app.feature.membershipCard.service.MembershipCardService;
import uk.co.norralio.cyrilor.app.feature.offline.repository.style.MapStyleRepository;
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager;
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigUpdater;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteService;
import uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncService;
import uk.co.norralio.cyrilor.app.feature.search.domain.ResetSearchRecentsUseCase;
import uk.co.norralio.cyrilor.wearcommon.WearLoginManager;
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityService;

/**
 * Implements the raw Provider type but narrows get to return LogoutUseCase. Callers holding this
 * class get the concrete type without a cast, while callers using it as a plain Provider see an
 * Object.
 */
public final class LogoutUseCase_Factory implements Provider {
    /**
     * Fields are declared alphabetically, which differs from the constructor order. Only the
     * parameter order of the constructor, create, newInstance and get must line up; the order of
     * these field declarations has no effect.
     */
    private final Provider<AccountService> accountServiceProvider;
    private final Provider<ActiveStyleProvider> activeStyleProvider;
    private final Provider<Aerial3DProvider> aerial3DProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<CancelSyncActivitiesUseCase> cancelSyncActivitiesUseCaseProvider;
    private final Provider<DownloadRouteService> downloadRouteServiceProvider;
    private final Provider<FeatureConfigUpdater> featureConfigUpdaterProvider;
    private final Provider<MapStyleRepository> mapStyleRepositoryProvider;
    private final Provider<MapTilesAnalyticsManager> mapTilesAnalyticsManagerProvider;
    private final Provider<MembershipCardService> membershipCardServiceProvider;
    private final Provider<MessagingService> messagingServiceProvider;
    private final Provider<ProfilePictureManager> profilePictureManagerProvider;
    private final Provider<RecordActivityService> recordActivityServiceProvider;
    private final Provider<ResetAnalyticsUseCase> resetAnalyticsUseCaseProvider;
    private final Provider<ResetSearchRecentsUseCase> resetSearchRecentsUseCaseProvider;
    private final Provider<ResetUserIdUseCase> resetUserIdUseCaseProvider;
    private final Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;
    /**
     * Holds the RouteSyncService provider under the name syncServiceProvider. It is the second
     * constructor argument and supplies the second value passed by get.
     */
    private final Provider<RouteSyncService> syncServiceProvider;
    /**
     * Supplies a MapStyle that get passes as the 23rd argument, which is the mapStyle parameter of
     * newInstance.
     */
    private final Provider<MapStyle> standardProvider;
    private final Provider<UserDataProvider> userDataProvider;
    private final Provider<UserOriginRepository> userOriginRepositoryProvider;
    /**
     * Has the same type as mapStyleRepositoryProvider, so the two are told apart only by position.
     * This one is the fifth argument (mapStyleRepository2 in newInstance), and the other is the
     * fourth. Swapping them still compiles but gives LogoutUseCase each repository in the other's
     * slot.
     */
    private final Provider<MapStyleRepository> wearMapStyleRepositoryProvider;
    private final Provider<WearLoginManager> wearLoginManagerProvider;
    private final Provider<WhatsNewService> whatsNewServiceProvider;

    /**
     * Stores each provider as given, with no null checks. A null provider is only noticed when get
     * calls it and throws NullPointerException. The parameter order here matches create,
     * newInstance and the LogoutUseCase constructor.
     */
    public LogoutUseCase_Factory(Provider<AccountService> accountServiceProvider, Provider<RouteSyncService> syncServiceProvider, Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider, Provider<MapStyleRepository> mapStyleRepositoryProvider, Provider<MapStyleRepository> wearMapStyleRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ResetUserIdUseCase> resetUserIdUseCaseProvider, Provider<ActiveStyleProvider> activeStyleProvider, Provider<UserOriginRepository> userOriginRepositoryProvider, Provider<CancelSyncActivitiesUseCase> cancelSyncActivitiesUseCaseProvider, Provider<MapTilesAnalyticsManager> mapTilesAnalyticsManagerProvider, Provider<WearLoginManager> wearLoginManagerProvider, Provider<RecordActivityService> recordActivityServiceProvider, Provider<Aerial3DProvider> aerial3DProvider, Provider<ResetSearchRecentsUseCase> resetSearchRecentsUseCaseProvider, Provider<MessagingService> messagingServiceProvider, Provider<ResetAnalyticsUseCase> resetAnalyticsUseCaseProvider, Provider<WhatsNewService> whatsNewServiceProvider, Provider<UserDataProvider> userDataProvider, Provider<DownloadRouteService> downloadRouteServiceProvider, Provider<MembershipCardService> membershipCardServiceProvider, Provider<ProfilePictureManager> profilePictureManagerProvider, Provider<MapStyle> standardProvider, Provider<FeatureConfigUpdater> featureConfigUpdaterProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.syncServiceProvider = syncServiceProvider;
        this.routeDiscoveryManagerProvider = routeDiscoveryManagerProvider;
        this.mapStyleRepositoryProvider = mapStyleRepositoryProvider;
        this.wearMapStyleRepositoryProvider = wearMapStyleRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.resetUserIdUseCaseProvider = resetUserIdUseCaseProvider;
        this.activeStyleProvider = activeStyleProvider;
        this.userOriginRepositoryProvider = userOriginRepositoryProvider;
        this.cancelSyncActivitiesUseCaseProvider = cancelSyncActivitiesUseCaseProvider;
        this.mapTilesAnalyticsManagerProvider = mapTilesAnalyticsManagerProvider;
        this.wearLoginManagerProvider = wearLoginManagerProvider;
        this.recordActivityServiceProvider = recordActivityServiceProvider;
        this.aerial3DProvider = aerial3DProvider;
        this.resetSearchRecentsUseCaseProvider = resetSearchRecentsUseCaseProvider;
        this.messagingServiceProvider = messagingServiceProvider;
        this.resetAnalyticsUseCaseProvider = resetAnalyticsUseCaseProvider;
        this.whatsNewServiceProvider = whatsNewServiceProvider;
        this.userDataProvider = userDataProvider;
        this.downloadRouteServiceProvider = downloadRouteServiceProvider;
        this.membershipCardServiceProvider = membershipCardServiceProvider;
        this.profilePictureManagerProvider = profilePictureManagerProvider;
        this.standardProvider = standardProvider;
        this.featureConfigUpdaterProvider = featureConfigUpdaterProvider;
    }

    /**
     * Static entry point that forwards all twenty-four providers, in the same order, to the
     * constructor. It does no caching, so each call yields a separate factory holding the same
     * provider references.
     */
    public static LogoutUseCase_Factory create(Provider<AccountService> accountServiceProvider, Provider<RouteSyncService> syncServiceProvider, Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider, Provider<MapStyleRepository> mapStyleRepositoryProvider, Provider<MapStyleRepository> wearMapStyleRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ResetUserIdUseCase> resetUserIdUseCaseProvider, Provider<ActiveStyleProvider> activeStyleProvider, Provider<UserOriginRepository> userOriginRepositoryProvider, Provider<CancelSyncActivitiesUseCase> cancelSyncActivitiesUseCaseProvider, Provider<MapTilesAnalyticsManager> mapTilesAnalyticsManagerProvider, Provider<WearLoginManager> wearLoginManagerProvider, Provider<RecordActivityService> recordActivityServiceProvider, Provider<Aerial3DProvider> aerial3DProvider, Provider<ResetSearchRecentsUseCase> resetSearchRecentsUseCaseProvider, Provider<MessagingService> messagingServiceProvider, Provider<ResetAnalyticsUseCase> resetAnalyticsUseCaseProvider, Provider<WhatsNewService> whatsNewServiceProvider, Provider<UserDataProvider> userDataProvider, Provider<DownloadRouteService> downloadRouteServiceProvider, Provider<MembershipCardService> membershipCardServiceProvider, Provider<ProfilePictureManager> profilePictureManagerProvider, Provider<MapStyle> standardProvider, Provider<FeatureConfigUpdater> featureConfigUpdaterProvider) {
        return new LogoutUseCase_Factory(accountServiceProvider, syncServiceProvider, routeDiscoveryManagerProvider, mapStyleRepositoryProvider, wearMapStyleRepositoryProvider, analyticsHelperProvider, resetUserIdUseCaseProvider, activeStyleProvider, userOriginRepositoryProvider, cancelSyncActivitiesUseCaseProvider, mapTilesAnalyticsManagerProvider, wearLoginManagerProvider, recordActivityServiceProvider, aerial3DProvider, resetSearchRecentsUseCaseProvider, messagingServiceProvider, resetAnalyticsUseCaseProvider, whatsNewServiceProvider, userDataProvider, downloadRouteServiceProvider, membershipCardServiceProvider, profilePictureManagerProvider, standardProvider, featureConfigUpdaterProvider);
    }

    /**
     * Builds a LogoutUseCase directly from already resolved values, with no providers involved.
     * Its argument order must match the LogoutUseCase constructor exactly. Most neighbouring
     * parameters differ in type, so a mix-up there fails to compile, but the two
     * MapStyleRepository values in positions four and five can be exchanged silently.
     */
    public static LogoutUseCase newInstance(AccountService accountService, RouteSyncService routeSyncService, RouteDiscoveryManager routeDiscoveryManager, MapStyleRepository mapStyleRepository, MapStyleRepository mapStyleRepository2, AnalyticsHelper analyticsHelper, ResetUserIdUseCase resetUserIdUseCase, ActiveStyleProvider activeStyleProvider, UserOriginRepository userOriginRepository, CancelSyncActivitiesUseCase cancelSyncActivitiesUseCase, MapTilesAnalyticsManager mapTilesAnalyticsManager, WearLoginManager wearLoginManager, RecordActivityService recordActivityService, Aerial3DProvider aerial3DProvider, ResetSearchRecentsUseCase resetSearchRecentsUseCase, MessagingService messagingService, ResetAnalyticsUseCase resetAnalyticsUseCase, WhatsNewService whatsNewService, UserDataProvider userDataProvider, DownloadRouteService downloadRouteService, MembershipCardService membershipCardService, ProfilePictureManager profilePictureManager, MapStyle mapStyle, FeatureConfigUpdater featureConfigUpdater) {
        return new LogoutUseCase(accountService, routeSyncService, routeDiscoveryManager, mapStyleRepository, mapStyleRepository2, analyticsHelper, resetUserIdUseCase, activeStyleProvider, userOriginRepository, cancelSyncActivitiesUseCase, mapTilesAnalyticsManager, wearLoginManager, recordActivityService, aerial3DProvider, resetSearchRecentsUseCase, messagingService, resetAnalyticsUseCase, whatsNewService, userDataProvider, downloadRouteService, membershipCardService, profilePictureManager, mapStyle, featureConfigUpdater);
    }

    /**
     * Resolves every dependency afresh on each call. For example, calling get twice asks
     * accountServiceProvider, and each of the other twenty-three providers, twice, and yields two
     * distinct LogoutUseCase objects.
     */
    @Override
    public LogoutUseCase get() {
        // Java evaluates these arguments left to right, so the providers are queried in argument
        // order, from accountServiceProvider to featureConfigUpdaterProvider, and any side effects
        // of resolving them happen in that order. If one provider throws, the providers after it
        // are not called and no LogoutUseCase is created.
        return newInstance(this.accountServiceProvider.get(), this.syncServiceProvider.get(), this.routeDiscoveryManagerProvider.get(), this.mapStyleRepositoryProvider.get(), this.wearMapStyleRepositoryProvider.get(), this.analyticsHelperProvider.get(), this.resetUserIdUseCaseProvider.get(), this.activeStyleProvider.get(), this.userOriginRepositoryProvider.get(), this.cancelSyncActivitiesUseCaseProvider.get(), this.mapTilesAnalyticsManagerProvider.get(), this.wearLoginManagerProvider.get(), this.recordActivityServiceProvider.get(), this.aerial3DProvider.get(), this.resetSearchRecentsUseCaseProvider.get(), this.messagingServiceProvider.get(), this.resetAnalyticsUseCaseProvider.get(), this.whatsNewServiceProvider.get(), this.userDataProvider.get(), this.downloadRouteServiceProvider.get(), this.membershipCardServiceProvider.get(), this.profilePictureManagerProvider.get(), this.standardProvider.get(), this.featureConfigUpdaterProvider.get());
    }
}
