/*
 * Builds a MapDownloadUriInterceptor around the MainActivityViewModel given to create, and leaves
 * construction details to the implementation.
 */
package uk.co.norralio.cyrilor.app.core.di.interceptor;

import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.MapDownloadUriInterceptor;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;

public interface MapDownloadUriInterceptorFactory {
    MapDownloadUriInterceptor create(MainActivityViewModel mainViewModel);
}
