/*
 * Fills the two @Inject fields of GpxExportAndroidService, the export manager and the export
 * notification, from the providers given at construction. injectMembers asks each provider for a
 * value on every call and assigns them in order, manager first. Each static inject method writes
 * one field and needs no instance of this class.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.gpx.exporter.di.ExportGpxNotification;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;

public final class GpxExportAndroidService_MembersInjector implements MembersInjector<GpxExportAndroidService> {
  private final Provider<GpxExportManager> mGpxExportManagerProvider;

  private final Provider<ExportGpxNotification> mExportGpxNotificationProvider;

  public GpxExportAndroidService_MembersInjector(
      Provider<GpxExportManager> mGpxExportManagerProvider,
      Provider<ExportGpxNotification> mExportGpxNotificationProvider) {
    this.mGpxExportManagerProvider = mGpxExportManagerProvider;
    this.mExportGpxNotificationProvider = mExportGpxNotificationProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it keeps the two providers for later
   * injectMembers calls.
   */
  public static MembersInjector<GpxExportAndroidService> create(
      Provider<GpxExportManager> mGpxExportManagerProvider,
      Provider<ExportGpxNotification> mExportGpxNotificationProvider) {
    return new GpxExportAndroidService_MembersInjector(
        mGpxExportManagerProvider, mExportGpxNotificationProvider);
  }

  @Override
  public void injectMembers(GpxExportAndroidService instance) {
    injectMGpxExportManager(instance, mGpxExportManagerProvider.get());
    injectMExportGpxNotification(instance, mExportGpxNotificationProvider.get());
  }

  /**
   * Writes straight into the package-private field, which is why this class shares the service's
   * package.
   */
  public static void injectMGpxExportManager(GpxExportAndroidService instance,
      GpxExportManager mGpxExportManager) {
    instance.mGpxExportManager = mGpxExportManager;
  }

  public static void injectMExportGpxNotification(GpxExportAndroidService instance,
      ExportGpxNotification mExportGpxNotification) {
    instance.mExportGpxNotification = mExportGpxNotification;
  }
}
