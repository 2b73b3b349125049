package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the service's GpxImportManager field. injectMembers takes a value from the provider on
 * each call, and the static helper assigns a given manager directly, which needs the field to be
 * package-visible rather than private.
 */
public final class GpxImportAndroidService_MembersInjector
    implements MembersInjector<GpxImportAndroidService> {
  private final Provider<GpxImportManager> mGpxImportManagerProvider;

  public GpxImportAndroidService_MembersInjector(
      Provider<GpxImportManager> mGpxImportManagerProvider) {
    this.mGpxImportManagerProvider = mGpxImportManagerProvider;
  }

  public static MembersInjector<GpxImportAndroidService> create(
      Provider<GpxImportManager> mGpxImportManagerProvider) {
    return new GpxImportAndroidService_MembersInjector(mGpxImportManagerProvider);
  }

  @Override
  public void injectMembers(GpxImportAndroidService instance) {
    // Nothing is checked for null here; whatever the provider returns is stored.
    injectMGpxImportManager(instance, mGpxImportManagerProvider.get());
  }

  public static void injectMGpxImportManager(GpxImportAndroidService instance,
      GpxImportManager mGpxImportManager) {
    instance.mGpxImportManager = mGpxImportManager;
  }
}
