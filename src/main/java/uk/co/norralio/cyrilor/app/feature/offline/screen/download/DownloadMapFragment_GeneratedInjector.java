/*
 * Lets the fragment's component, cast to this type, inject a DownloadMapFragment.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.download;

public interface DownloadMapFragment_GeneratedInjector {
  void injectDownloadMapFragment(DownloadMapFragment downloadMapFragment);
}
