/*
 * Fills four fields of a WearService after it has been created. injectMembers takes one object
 * from each provider and assigns it to the matching field on the given service. Whether services
 * share those objects depends on how each provider is bound, since get() is called on every
 * injection. Each static inject method writes a single field and can be used without an injector
 * instance. The fields are assigned directly, so they must be visible from this package.
 */
package uk.co.norralio.cyrilor.wear;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.connectivity.WearPermissionManager;
import uk.co.norralio.cyrilor.connectivity.message.WearMessageMapper;
import uk.co.norralio.cyrilor.routes.tracking.TrackingManager;
import uk.co.norralio.permissions.FlowPermission;

public final class WearService_MembersInjector implements MembersInjector<WearService> {
  private final Provider<WearMessageMapper> wearMessageMapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<FlowPermission> permissionFlowProvider;

  private final Provider<WearPermissionManager> wearPermissionManagerProvider;

  public WearService_MembersInjector(
      Provider<WearMessageMapper> wearMessageMapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FlowPermission> permissionFlowProvider,
      Provider<WearPermissionManager> wearPermissionManagerProvider) {
    this.wearMessageMapperProvider = wearMessageMapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.permissionFlowProvider = permissionFlowProvider;
    this.wearPermissionManagerProvider = wearPermissionManagerProvider;
  }

  public static MembersInjector<WearService> create(
      Provider<WearMessageMapper> wearMessageMapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FlowPermission> permissionFlowProvider,
      Provider<WearPermissionManager> wearPermissionManagerProvider) {
    return new WearService_MembersInjector(wearMessageMapperProvider, trackingManagerProvider, permissionFlowProvider, wearPermissionManagerProvider);
  }

  @Override
  public void injectMembers(WearService instance) {
    // Each provider is queried just before its own assignment, so if one throws, the fields set
    // before it keep their values and the later ones stay unset.
    injectWearMessageMapper(instance, wearMessageMapperProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectPermissionFlow(instance, permissionFlowProvider.get());
    injectWearPermissionManager(instance, wearPermissionManagerProvider.get());
  }

  public static void injectWearMessageMapper(WearService instance,
      WearMessageMapper wearMessageMapper) {
    // The value is stored as given with no null check, replacing any earlier value in the field.
    instance.wearMessageMapper = wearMessageMapper;
  }

  public static void injectTrackingManager(WearService instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPermissionFlow(WearService instance, FlowPermission permissionFlow) {
    instance.permissionFlow = permissionFlow;
  }

  public static void injectWearPermissionManager(WearService instance,
      WearPermissionManager wearPermissionManager) {
    instance.wearPermissionManager = wearPermissionManager;
  }
}
