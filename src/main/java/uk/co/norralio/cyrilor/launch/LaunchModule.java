/*
 * Declares the Dagger bindings for the launch feature: image storage, the inspiration service and
 * the newsletter API, each marked @Singleton. The inspiration service is configured from app
 * resources, and the newsletter API is built from the RestAdapter qualified as "newsletter".
 */
package uk.co.norralio.cyrilor.launch;

import android.content.Context;
import android.content.res.Resources;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.launch.signup.api.NewsletterApi;
import uk.co.norralio.cyrilor.network.UrlDownloader;
import uk.co.norralio.cyrilor.storage.ImageStorageService;
import uk.co.norralio.cyrilor.storage.OsStorageService;

@dagger.Module
public class LaunchModule {
    /**
     * The binding is exposed as OsStorageService, with an ImageStorageService built from the
     * context and file service as the implementation.
     */
    @Provides @Singleton
    public OsStorageService providesImageStorageService(final Context ctx,
                                                        final FileIoService fileIoService) {
        return new ImageStorageService(ctx, fileIoService);
    }

    @Provides @Singleton
    public InspirationService provideInspirationService(Context context,
                                                        UrlDownloader urlDownloader,
                                                        ImageStorageService imageStorageService,
                                                        FileIoService fileIoService) {

        // The image URL and the array of category keys are read from resources, so changing them
        // means editing resource files, not this code.
        Resources resources = context.getResources();
        String urlCategory = resources.getString(R.string.inspiration_story_images_url);
        String[] categories = resources.getStringArray(R.array.inspiration_story_images_key);
        return new InspirationService(fileIoService, imageStorageService, urlCategory, categories, urlDownloader);
    }

    @Provides @Singleton
    public NewsletterApi provideNewsletterApi(@Named("newsletter") RestAdapter adapter) {
        // RestAdapter.create builds an implementation of the NewsletterApi interface from its
        // annotated methods.
        return adapter.create(NewsletterApi.class);
    }
}
